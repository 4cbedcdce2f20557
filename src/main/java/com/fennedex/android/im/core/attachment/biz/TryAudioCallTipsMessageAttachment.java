/*
 * Carries a title and a content text as a message attachment, parsed from and serialized to JSON
 * through GsonUtils.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 语音畅聊引导消息附件对象
 *
 */
public class TryAudioCallTipsMessageAttachment extends IMAttachment {

    private static final String TAG = "TryAudioCallTipsMessageAttachment";

    private String title;
    private String content;

    public TryAudioCallTipsMessageAttachment() {
        super(2002);
    }

    @Override
    public void fromJson(String data) {
        TryAudioCallTipsMessageAttachment tmp = GsonUtils.fromLocalJson(data, TryAudioCallTipsMessageAttachment.class);
        if (tmp != null) {
            this.title = tmp.title;
            this.content = tmp.content;
        }
    }

    @Override
    public String getContent() {
        // The preview is the content field itself, so it is null when the JSON omits content; the
        // title is reached only through getTitle.
        return this.content;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public String getTitle() {
        return title;
    }
}
