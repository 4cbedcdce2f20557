/*
 * Immutable value for one strip cell; Lombok supplies getUrl(), isVideo() and a (url, video)
 * constructor.
 */
package com.fennedex.user.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One cell of the profile's photo/post strip: the image url and whether it stands for a video.
 */
@Getter
@AllArgsConstructor
public class ImageVideoItemBean {
    private final String url;
    private final boolean video;
}
