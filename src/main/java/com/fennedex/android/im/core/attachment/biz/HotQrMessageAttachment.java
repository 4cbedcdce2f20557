/*
 * Payload of msgType 2010 that carries only a list of question strings, read from and written to
 * JSON.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import java.util.List;

/**
 * 客服热门问题消息附件对象
 */
public class HotQrMessageAttachment extends IMAttachment {

    private List<String> questions;

    public HotQrMessageAttachment() {
        super(2010);
    }

    @Override
    public void fromJson(String data) {
        HotQrMessageAttachment tmp = GsonUtils.fromLocalJson(data, HotQrMessageAttachment.class);
        if (tmp != null) {
            this.questions = tmp.questions;
        }
    }

    @Override
    public String getContent() {
        // A question list has no single preview text, so this always returns null.
        return null;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public List<String> getQuestions() {
        return questions;
    }
}
