/*
 * Holds a shared location (coordinates, a place title and a map URL) as a message attachment,
 * filled either from a LocationBean or by fromJson. Both fromJson and toJson go through GsonUtils
 * with the same JSON keys. getContent gives only a fixed placeholder, never the address.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.google.gson.annotations.SerializedName;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.bean.LocationBean;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 定位消息附件对象
 *
 */
public class LocationMessageAttachment extends IMAttachment {

    /**
     * The annotations set the JSON keys, so incoming JSON must use lng, lat, title and mapUrl;
     * title fills the field read by getAddress.
     */
    @SerializedName("lng")
    private double    longitude;

    @SerializedName("lat")
    private double    latitude;

    @SerializedName("title")
    private String    address;

    @SerializedName("mapUrl")
    private String mapUrl;

    public LocationMessageAttachment() {
        super(2007);
    }

    /**
     * bean must be non-null; its four values are copied once, so later changes to the bean do not
     * reach this attachment.
     */
    public LocationMessageAttachment(LocationBean bean) {
        this();
        this.latitude = bean.getLatitude();
        this.longitude = bean.getLongitude();
        this.address = bean.getAddress();
        this.mapUrl = bean.getMapUrl();
    }

    @Override
    public void fromJson(String data) {
        LocationMessageAttachment bean = GsonUtils.fromLocalJson(data, LocationMessageAttachment.class);
        if (bean != null) {
            this.latitude = bean.latitude;
            this.longitude = bean.longitude;
            this.address = bean.address;
            this.mapUrl = bean.mapUrl;
        }
    }

    @Override
    public String getContent() {
        return "[位置]";
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    public String getMapUrl() {
        return mapUrl;
    }
}
