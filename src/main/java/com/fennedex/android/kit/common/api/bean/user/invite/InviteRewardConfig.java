/*
 * Holds one reward entry's res, txt and reward strings, with accessors generated by Lombok.
 */
package com.fennedex.android.kit.common.api.bean.user.invite;

import lombok.Data;

@Data
public class InviteRewardConfig {

    private String res;
    private String txt;
    private String reward;

}
