/*
 * Holds daily and total invite income and user counts as strings, each paired with a description
 * string; Lombok @Data generates accessors, equals and hashCode.
 */
package com.fennedex.android.kit.common.api.bean.user.invite;

import lombok.Data;

@Data
public class InviteStatInfo {

    private String dayIncome;
    private String totalIncome;
    private String dayIncomeDesc;
    private String totalIncomeDesc;
    private String dayUsers;
    private String totalUsers;
    private String dayUsersDesc;
    private String totalUsersDesc;

}
