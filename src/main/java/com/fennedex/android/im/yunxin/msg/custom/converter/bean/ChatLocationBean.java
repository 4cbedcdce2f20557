/*
 * Holds one place picked on a map: its title, address, city, coordinates, distance and whether it
 * is selected, with Lombok-made accessors and an all-fields constructor.
 */
package com.fennedex.android.im.yunxin.msg.custom.converter.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 地图选点结果
 */
@Data
@AllArgsConstructor
public class ChatLocationBean implements Serializable {
    private String title;
    private String address;
    private String city;
    private double lat;
    private double lng;
    private int distance;
    private boolean selected;
}
