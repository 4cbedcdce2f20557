/*
 * Payload of msgType 16 holding two hint texts, one for each side of the conversation, plus a
 * string-to-string map under btns. fromJson copies all three from a parsed instance.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import java.util.Map;

/**
 * 通用提示消息附件对象
 */
public class GeneralHintMessageAttachment extends IMAttachment {

    private String fromHint;
    private String toHint;
    private Map<String, String> btns;

    public GeneralHintMessageAttachment() {
        super(16);
    }

    @Override
    public void fromJson(String data) {
        GeneralHintMessageAttachment tmp = GsonUtils.fromLocalJson(data, GeneralHintMessageAttachment.class);
        if (tmp != null) {
            this.fromHint = tmp.fromHint;
            this.toHint = tmp.toHint;
            // The map is taken over by reference, not copied.
            this.btns = tmp.btns;
        }
    }

    @Override
    public String getContent() {
        // This overload has no side-neutral text and always yields null; the hint comes from the
        // flagged overload.
        return null;
    }

    @Override
    public String getContent(boolean isReceived) {
        // Chooses by direction: a received message shows toHint and a sent one shows fromHint. For
        // example, getContent(true) returns toHint.
        return isReceived ? toHint : fromHint;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public String getFromHint() {
        return fromHint;
    }

    public String getToHint() {
        return toHint;
    }

    public Map<String, String> getBtns() {
        return btns;
    }
}
