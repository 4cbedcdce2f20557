/*
 * Three flags for a phone number lookup; Lombok names the getters isExist, isValid and isPwdSet.
 */
package com.fennedex.android.kit.common.api.bean.ucenter;

import lombok.Data;

@Data
public class MobileExistBean {

    /**
     * 用户是否存在：true 存在，false 不存在
     */
    private boolean exist;

    /**
     * 手机号是否有效
     */
    private boolean valid;

    /**
     * 是否设置密码
     * true:已经设置过密码，false:未设置密码
     */
    private boolean pwdSet;

}
