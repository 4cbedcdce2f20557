/*
 * Serializable location value holding coordinates, an address and a map URL, with Lombok-generated
 * accessors and equality.
 */
package com.fennedex.android.im.core.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LocationBean implements Serializable {
  private double latitude;
  private double longitude;
  private String address;
  private String mapUrl;
}
