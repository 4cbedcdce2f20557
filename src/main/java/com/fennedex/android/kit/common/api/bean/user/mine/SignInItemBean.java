/*
 * Holds one day of the sign-in calendar: its day number, icon, description and hint.
 */
package com.fennedex.android.kit.common.api.bean.user.mine;

import lombok.Data;

/**
 * 签到日
 */
@Data
public class SignInItemBean {

    private int day;

    private String ic;

    private String desc;

    private String hint;
}
