/*
 * Describes a publishing guide: whether to show it, plus a title and an image.
 */
package com.fennedex.android.kit.common.api.bean.post;

import lombok.Data;

@Data
public class PostPublishGuideBean {

    private boolean show;
    private String title;
    private String image;
}
