/*
 * Serializable in-app notice payload holding display text, an image, two button labels and a link,
 * with accessors generated by Lombok @Data.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppNoticeContent implements Serializable{
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * logo图片链接
     */
    private String image;
    /**
     * 确认按钮文案
     */
    private String confirm;
    /**
     * 取消按钮文案
     */
    private String cancel;
    /**
     * 跳转链接
     */
    private String link;
}
