/*
 * Payload of msgType 21 that carries a single text, which also serves as its preview.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 破冰消息附件对象
 */
public class BreakTheIceMessageAttachment extends IMAttachment {

    private String text;

    public BreakTheIceMessageAttachment() {
        super(21);
    }

    @Override
    public void fromJson(String data) {
        // Parses into a temporary instance and copies its text; a null result leaves text
        // unchanged.
        BreakTheIceMessageAttachment tmp = GsonUtils.fromLocalJson(data, BreakTheIceMessageAttachment.class);
        if (tmp != null) {
            this.text = tmp.text;
        }
    }

    @Override
    public String getContent() {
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
