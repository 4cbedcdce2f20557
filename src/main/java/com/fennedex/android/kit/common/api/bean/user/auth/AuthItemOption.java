/*
 * Carries one authentication item for display: icon, title, description, button label, the link
 * opened on click, and completion state with its tips.
 */
package com.fennedex.android.kit.common.api.bean.user.auth;

import lombok.Data;

/**
 * Lombok generates the accessors; the boolean is read through isFinished().
 */
@Data
public class AuthItemOption {

    /**
     * 图标
     */
    private String ic;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String desc;

    /**
     * 按钮标题
     */
    private String btn;

    /**
     * 点击后跳转链接
     */
    private String link;

    /**
     * 是否已完成
     */
    private boolean finished;

    /**
     * 已完成的tips
     */
    private String tips;
}
