package com.fennedex.android.login.api.bean;

import lombok.Builder;
import lombok.Data;

/**
 * qq 用户基础信息
 *
 */
@Data
@Builder
public class QQUserInfo {

    /**
     * QQ昵称
     */
    private String nick;
    /**
     * QQ头像
     */
    private String avatar;

}
