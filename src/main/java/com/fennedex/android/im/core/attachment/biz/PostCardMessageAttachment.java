/*
 * Carries a post card preview (author avatar and nickname, text, link, and a thumbnail with its
 * type) as a message attachment. fromJson parses the payload through GsonUtils into a temporary
 * instance and copies its six fields over. toJson serializes this object the same way, so the JSON
 * keys are the field names.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 动态卡片附件对象
 *
 */
public class PostCardMessageAttachment extends IMAttachment {

    private static final String TAG = "PostCardMessageAttachment";

    private String avatar;
    private String nickName;
    private String link;
    private String text;
    /**
     * Boxed, so a missing thumbType stays null after parsing instead of becoming 0; callers of
     * getThumbType must handle null.
     */
    private Integer thumbType;
    private String thumb;


    public PostCardMessageAttachment() {
        super(2009);
    }

    @Override
    public void fromJson(String data) {
        PostCardMessageAttachment tmp = GsonUtils.fromLocalJson(data, PostCardMessageAttachment.class);
        if (tmp != null) {
            this.avatar = tmp.avatar;
            this.nickName = tmp.nickName;
            this.text = tmp.text;
            this.thumbType = tmp.thumbType;
            this.thumb = tmp.thumb;
            this.link = tmp.link;
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getText() {
        return text;
    }

    public Integer getThumbType() {
        return thumbType;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLink() {
        return link;
    }

    @Override
    public String getContent() {
        return "[动态卡片]";
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
