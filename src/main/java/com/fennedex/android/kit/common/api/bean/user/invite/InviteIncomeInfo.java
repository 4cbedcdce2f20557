/*
 * Holds one invite income entry's description, reward and time as strings, with Lombok-generated
 * accessors.
 */
package com.fennedex.android.kit.common.api.bean.user.invite;

import lombok.Data;

@Data
public class InviteIncomeInfo {

    private String desc;
    private String reward;
    private String time;

}
