/*
 * Carries the id, name, avatar and owner for creating a family, with accessors generated by
 * Lombok.
 */
package com.fennedex.android.kit.common.api.bean.im;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FamilyCreateParams implements Serializable {

    private Long familyId;
    private String name;
    private String avatar;
    private Long owner;
}
