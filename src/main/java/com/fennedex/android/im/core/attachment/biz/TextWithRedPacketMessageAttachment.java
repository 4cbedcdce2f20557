/*
 * Keeps a single text for a message attachment, read and written as JSON through GsonUtils. Unlike
 * getText, getContent returns the text after CustomRichTextUtil.toRaw.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.client.utils.CustomRichTextUtil;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 带红包的文本消息
 *
 */
public class TextWithRedPacketMessageAttachment extends IMAttachment {

    private static final String TAG = "TextWithRedPacketMessageAttachment";

    private String text;

    public TextWithRedPacketMessageAttachment() {
        super(19);
    }

    @Override
    public void fromJson(String data) {
        // Copies only text from the parsed instance; when parsing yields null, the previous text
        // stays.
        TextWithRedPacketMessageAttachment tmp = GsonUtils.fromLocalJson(data, TextWithRedPacketMessageAttachment.class);
        if (tmp != null) {
            this.text = tmp.text;
        }
    }

    @Override
    public String getContent() {
        return CustomRichTextUtil.toRaw(this.text);
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public String getText() {
        return text;
    }
}
