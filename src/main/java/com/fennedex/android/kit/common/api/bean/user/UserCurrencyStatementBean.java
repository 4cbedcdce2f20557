/*
 * Holds one currency statement entry with direction, change amount, balance, remark and time text.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; amounts are doubles, so binary
 * rounding applies.
 */
@Data
public class UserCurrencyStatementBean {
    /** 方向 */
    private String direction;
    /** 变化量 */
    private double delta;
    /** 余额 */
    private double balance;
    /** 备注 */
    private String remark;
    /** 发生时间 */
    private String createdTime;
}
