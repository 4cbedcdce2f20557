/*
 * Lombok data bean for one red packet receipt, giving the receiver's profile, coins, best-luck
 * flag and receive time.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class FamilyRedPacketRecordBean {

    private String id;
    private Long uid;
    private Integer gender;
    private String nick;
    private String avatar;
    private int age;
    /**
     * coins is a boxed Integer, so it can be null.
     */
    private Integer coins;
    private boolean bestLuck;
    private String receiveTime;
}
