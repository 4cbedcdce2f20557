/*
 * Sign-in status with Lombok accessors, where keepDays starts at 0 and signed at false.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.Data;

@Data
public class SignInBean {
    private String title;
    private String subtitle;

    private int keepDays = 0;
    private boolean signed = false;

    private String btn;
}
