/*
 * Holds one text string as a message attachment, loaded and saved as JSON through GsonUtils.
 * getText returns the stored text as is, while getContent passes it through
 * CustomRichTextUtil.toRaw for the preview.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.client.utils.CustomRichTextUtil;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 自动匹配文本消息附件对象
 *
 */
public class TextAutoMatchMessageAttachment extends IMAttachment {

    private static final String TAG = "TextAutoMatchMessageAttachment";

    private String text;

    public TextAutoMatchMessageAttachment() {
        super(22);
    }

    @Override
    public void fromJson(String data) {
        // Only text is copied; a null parse result leaves it unchanged.
        TextAutoMatchMessageAttachment tmp = GsonUtils.fromLocalJson(data, TextAutoMatchMessageAttachment.class);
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
