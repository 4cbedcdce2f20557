/*
 * Serializable holder for an int updated result, with Lombok accessors.
 */
package com.fennedex.android.kit.common.api.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateBean implements Serializable {
    private int updated;
}
