/*
 * Serializable holder of an id and an order string, with Lombok-generated accessors.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class AlipayOrderBean implements Serializable {

    private String id;

    private String order;

}
