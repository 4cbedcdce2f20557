/*
 * Plain data holder for a link share. Lombok @Data generates getters, setters, equals, hashCode
 * and toString, and Serializable lets it go into a Bundle.
 */
package com.fennedex.android.common.thirdparty.umeng.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

import lombok.Data;

/**
 * A web link to share: target platform, URL, title, description and thumbnail URL.
 */
@Data
public class ShareLinkBean implements Serializable {
    private SHARE_MEDIA media;
    private String url;
    private String title;
    private String description;
    private String thumb;
}
