/*
 * Holds one location fix as a serializable value: coordinates, accuracy and address parts.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.fennedex.android.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LocationBean implements Serializable {
    /**
     * 地点
     */
    private Double latitude;
    private Double longitude;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String address;
    private String description;
    private Double accuracy;
    private String adcode;
}
