/*
 * Wraps a single URL as a message attachment, set either through the constructor or by fromJson,
 * which parses the JSON through GsonUtils and copies only url.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 超喜欢消息附件对象
 *
 */
public class SuperLikeMessageAttachment extends IMAttachment {

    private static final String TAG = "SuperLikeMessageAttachment";

    private String url;

    public SuperLikeMessageAttachment() {
        super(2004);
    }

    public SuperLikeMessageAttachment(String url) {
        this();
        this.url = url;
    }

    @Override
    public void fromJson(String data) {
        // If parsing yields null, url keeps its earlier value, such as one given to the
        // constructor.
        SuperLikeMessageAttachment tmp = GsonUtils.fromLocalJson(data, SuperLikeMessageAttachment.class);
        if (tmp != null) {
            this.url = tmp.getUrl();
        }
    }

    @Override
    public String getContent() {
        return "[超喜欢]";
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public String getUrl() {
        return url;
    }
}
