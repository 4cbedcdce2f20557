/*
 * Stores a single text as a message attachment, set by the constructor or by fromJson, and
 * serialized with GsonUtils.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 带积分的文本消息
 *
 */
public class TextWithPointsMessageAttachment extends IMAttachment {

    private static final String TAG = "TextWithPointsMessageAttachment";

    private String text;

    public TextWithPointsMessageAttachment() {
        super(18);
    }

    public TextWithPointsMessageAttachment(String text) {
        this();
        this.text = text;
    }

    @Override
    public void fromJson(String data) {
        // A null parse result keeps the earlier text, such as one given to the constructor.
        TextWithPointsMessageAttachment tmp = GsonUtils.fromLocalJson(data, TextWithPointsMessageAttachment.class);
        if (tmp != null) {
            this.text = tmp.text;
        }
    }

    @Override
    public String getContent() {
        // Returns the stored text unchanged, with no rich-text conversion, so it is null until
        // text has been set.
        return text;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public String getText() {
        return text;
    }

}
