/*
 * Carries the texts for the real-person check screen: title, steps, tips, avatar, sample, rules,
 * remark, button text, and whether the sample dialog shows.
 */
package com.fennedex.android.kit.common.api.bean.user.auth;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; the flag is read through
 * isShowSampleDialog().
 */
@Data
public class RealPersonConfigBean {

    /**
     * 主标题
     */
    private String title;

    /**
     * 步骤
     */
    private String content;

    /**
     * 提示
     */
    private String tips;

    /**
     * 显示的头像
     */
    private String avatar;

    /**
     * 识别的例子
     */
    private String sample;

    /**
     * 规则标题
     */
    private String ruleTitle;

    /**
     * 规则
     */
    private String rules;

    /**
     * 备注
     */
    private String remark;

    /**
     * 按钮内容
     */
    private String btn;

    /**
     * 是否显示例子弹窗
     */
    private boolean showSampleDialog;
}
