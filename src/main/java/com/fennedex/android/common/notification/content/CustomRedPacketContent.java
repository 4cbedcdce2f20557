/*
 * Serializable red-packet notification payload of six strings (title, subtitle, text, icon, link
 * and hint), all with Lombok @Data accessors.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomRedPacketContent implements Serializable {

    //接入红包title
    private String title;
    //接入红包subTitle
    private String subTitle;
    //接入红包text
    private String text;
    //PC眼贴图标
    private String icon;
    //跳转链接
    private String link;
    //提示文字
    private String hint;
}
