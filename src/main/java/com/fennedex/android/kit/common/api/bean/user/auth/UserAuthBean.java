/*
 * Holds the verification center's title, tips and hint texts along with its list of verification
 * items.
 */
package com.fennedex.android.kit.common.api.bean.user.auth;

import java.util.List;

import lombok.Data;

/**
 * 认证中心配置
 */
@Data
public class UserAuthBean {

    private String title;

    private String tips;

    private String hint;

    private List<AuthItemOption> items;
}
