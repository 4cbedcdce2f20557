/*
 * Sign-in configuration with SignInBean's fields plus a default icon, reward, period and item
 * list, all with Lombok-generated accessors.
 */
package com.fennedex.android.kit.common.api.bean.user;

import com.fennedex.android.kit.common.api.bean.user.mine.SignInItemBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SignInConfigBean {
    private String title;
    private String subtitle;

    private int keepDays = 0;
    private boolean signed = false;

    private String btn;

    private String defaultIc;
    private int defaultReward;

    private int period;

    /**
     * Starts as an empty list, so getItems() returns non-null until a null is set.
     */
    private List<SignInItemBean> items = new ArrayList<>();

}
