/*
 * Serializable Lombok data holder for one gift: id, name, image, animation, sound effect with
 * volume, and integer price.
 */
package com.fennedex.android.kit.common.api.bean.gift;

import java.io.Serializable;

import lombok.Data;

@Data
public class GiftConfigItemBean implements Serializable {
    private String id;
    private String name;
    private String image;
    private String anim;
    private String animType;
    private String soundEffects;
    private float volume;
    private int price;

}
