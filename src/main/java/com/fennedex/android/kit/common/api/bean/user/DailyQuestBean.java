/*
 * String-only Lombok @Data holder for one task entry: group, scene, displayed title, content,
 * reward text and icon, plus the button's label, style and link.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.Data;

@Data
public class DailyQuestBean {
    /**
     * 任务组
     */
    private String group;
    /**
     * 任务场景
     */
    private String scene;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * 奖励描述
     */
    private String rewardDesc;
    /**
     * 任务icon
     */
    private String icon;
    /**
     * 按钮文字
     */
    private String btnText;
    /**
     * 按钮样式
     */
    private String btnStyle;
    /**
     * 按钮跳转链接
     */
    private String btnLink;
}
