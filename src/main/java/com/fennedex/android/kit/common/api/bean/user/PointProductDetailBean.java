/*
 * Point product detail whose Lombok all-arguments constructor takes type, ic, value, points and
 * desc in that order.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PointProductDetailBean {

    private String type;

    private String ic;

    private String value;

    private double points;
    private String desc;

}
