/*
 * Payload of msgType 2001 with a title, content, image and link. fromJson copies the parsed fields
 * into this instance, and the preview is the content text.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 官方助手消息附件对象
 */
public class AssistantMessageAttachment extends IMAttachment {

    private String title;
    private String content;
    private String image;
    private String link;

    public AssistantMessageAttachment() {
        super(2001);
    }

    @Override
    public void fromJson(String data) {
        // Parses into a fresh instance and copies it field by field, because an object cannot
        // replace itself. When parsing gives null, the current fields stay as they were.
        AssistantMessageAttachment tmp = GsonUtils.fromLocalJson(data, AssistantMessageAttachment.class);
        if (tmp != null) {
            this.title = tmp.title;
            this.content = tmp.content;
            this.image = tmp.image;
            this.link = tmp.link;
        }
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public String getTitle() {
        return title;
    }


    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
