/*
 * Payload of msgType 2013 describing a card with a uid, avatar, titles, text, button label, status
 * and expiry time. Its fields and flow match the audio card, and it differs only in its type.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 免费视频卡消息附件对象
 */
public class FreeVideoCardMessageAttachment extends IMAttachment {

    private Long uid;
    private String avatar;
    private String title;
    private String subTitle;
    private String text;
    private String btn;
    private int status;
    private long expireTime;

    public FreeVideoCardMessageAttachment() {
        super(2013);
    }

    @Override
    public void fromJson(String data) {
        // Copies every field from a freshly parsed instance. On a null result nothing changes, so
        // status and expireTime keep their previous values, which are zero for a new object.
        FreeVideoCardMessageAttachment tmp = GsonUtils.fromLocalJson(data, FreeVideoCardMessageAttachment.class);
        if (tmp != null) {
            this.uid = tmp.uid;
            this.avatar = tmp.avatar;
            this.title = tmp.title;
            this.subTitle = tmp.subTitle;
            this.text = tmp.text;
            this.btn = tmp.btn;
            this.status = tmp.status;
            this.expireTime = tmp.expireTime;
        }
    }

    @Override
    public String getContent() {
        // The preview is the title alone; subTitle and text are not part of it.
        return title;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public Long getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getText() {
        return text;
    }

    public String getBtn() {
        return btn;
    }

    public int getStatus() {
        return status;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
