/*
 * A Serializable holder for one string id, with Lombok-generated accessors.
 */
package com.fennedex.android.kit.common.api.bean.ucenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActivationBean implements Serializable {

    private String id;

}
