package com.fennedex.android.login.api.bean;

import lombok.Builder;
import lombok.Data;

/**
 * 微信用户基础信息
 *
 */
@Data
@Builder
public class WxUserInfo {

    /**
     * 微信昵称
     */
    private String nick;
    /**
     * 微信头像
     */
    private String avatar;

}
