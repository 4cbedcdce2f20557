/*
 * Plain Serializable holder with Lombok accessors. Amount and unit arrive as separate strings, and
 * the primitive animation flag starts false until it is set.
 */
package com.fennedex.android.common.notification.content;

import java.io.Serializable;

import lombok.Data;

/**
 * A system red packet: its title, amount with unit, a hint line and whether it opens animated.
 */
@Data
public class RedPacketContent implements Serializable {
    private String title;
    private String amount;
    private String unit;
    private String hint;
    private boolean animation;
}
