/*
 * Plain data holder for a QR-code poster share, with Lombok-generated accessors and value
 * equality. It is Serializable so it can go into a Bundle, and saveOnly defaults to false.
 */
package com.fennedex.android.common.thirdparty.umeng.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

import lombok.Data;

/**
 * A poster to share: background image URL with a QR code of url drawn on it. With saveOnly the
 * poster is only saved to the gallery.
 */
@Data
public class ShareQRCodeBean implements Serializable {
    private SHARE_MEDIA media;
    private String url;
    private String bgUrl;
    private String thumb;
    private boolean saveOnly;
}
