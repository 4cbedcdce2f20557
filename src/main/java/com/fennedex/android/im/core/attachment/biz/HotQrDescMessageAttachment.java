/*
 * Payload of msgType 2011 for one answer: an id, a title, description text and a list of related
 * questions. The title serves as the preview.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import java.util.List;

/**
 * 客服问题解答消息附件对象
 */
public class HotQrDescMessageAttachment extends IMAttachment {

    private String id;
    private String title;
    private String desc;
    private List<String> relatedQuestions;

    public HotQrDescMessageAttachment() {
        super(2011);
    }

    @Override
    public void fromJson(String data) {
        HotQrDescMessageAttachment tmp = GsonUtils.fromLocalJson(data, HotQrDescMessageAttachment.class);
        // All four fields come from the parsed instance; the list is taken by reference, and
        // nothing changes when parsing gives null.
        if (tmp != null) {
            this.id = tmp.id;
            this.title = tmp.title;
            this.desc = tmp.desc;
            this.relatedQuestions = tmp.relatedQuestions;
        }
    }

    @Override
    public String getContent() {
        return title;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getRelatedQuestions() {
        // Returns the held list itself, which is null until fromJson sets one.
        return relatedQuestions;
    }
}
