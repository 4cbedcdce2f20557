/*
 * Serializable Lombok data holder pairing a name with an integer amount.
 */
package com.fennedex.android.kit.common.api.bean.gift;

import java.io.Serializable;

import lombok.Data;

@Data
public class GiftAmountItemBean implements  Serializable {

    private String name;
    private int amount;

}
