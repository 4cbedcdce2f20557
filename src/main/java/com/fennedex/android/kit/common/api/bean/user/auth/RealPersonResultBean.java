/*
 * Carries a real-person check result for display: texts, avatar, capture, a seal with an int
 * position, the result text, button reversal and approval state.
 */
package com.fennedex.android.kit.common.api.bean.user.auth;

import lombok.Data;

/**
 * Lombok generates the accessors; the booleans are read through isBtnReverse() and isApproved().
 */
@Data
public class RealPersonResultBean {
    /**
     * 主标题
     */
    private String title;

    /**
     * 提示
     */
    private String content;

    /**
     * tips
     */
    private String tips;

    /**
     * 头像
     */
    private String avatar;


    /**
     * 截图
     */
    private String capture;

    /**
     * 印章
     */
    private String seal;

    /**
     * 印章位置
     */
    private int pos;

    /**
     * 结果
     */
    private String result;

    /**
     * 按钮样式是否反转
     */
    private boolean btnReverse;

    /**
     * 是否通过审核
     */
    private boolean approved;



}
