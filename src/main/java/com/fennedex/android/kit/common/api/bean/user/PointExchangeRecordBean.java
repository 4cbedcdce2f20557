/*
 * Mutable record of one point exchange; every field is a string, and Lombok generates accessors,
 * equality and toString.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Setter
@Getter
public class PointExchangeRecordBean {

    private String ic;
    private String name;
    private String point;
    private String time;

}
