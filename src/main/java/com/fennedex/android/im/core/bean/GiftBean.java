/*
 * Gift data that GiftMessageAttachment copies field by field when it is built from a bean; Lombok
 * generates the accessors.
 */
package com.fennedex.android.im.core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 礼物信息
 */
@Data
public class GiftBean implements Serializable {
    private String id;
    private String name;
    private String icon;
    private int price;
    private String anim;
    private String animType;
    private String soundEffects;
    private float volume;
}
