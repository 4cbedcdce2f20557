/*
 * Describes a gift sent in a group chat: the gift itself (id, name, icon, count, price), its
 * animation and sound settings, and the sending and receiving users. fromJson parses the payload
 * through GsonUtils into a temporary instance and copies all thirteen fields. toJson serializes
 * this object with the field names as keys. getContent builds the chat preview from the gift name.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 群聊礼物消息附件对象
 *
 */
public class TeamGiftMessageAttachment extends IMAttachment {

    private static final String TAG = "TeamGiftMessageAttachment";

    private String giftId;
    private String name;
    private String icon;
    /**
     * Starts at 1 on a new object; fromJson overwrites it with the parsed instance's value.
     */
    private int amount = 1;
    private int price;
    private String anim;
    private String animType;
    private String soundEffects;
    private float volume;
    /**
     * Boxed user ids stay null when the JSON omits them, unlike the int and float fields, which
     * default to 0.
     */
    private Long fromUid;
    private String fromNick;
    private Long toUid;
    private String toNick;

    public TeamGiftMessageAttachment() {
        super(3001);
    }

    @Override
    public void fromJson(String data) {
        TeamGiftMessageAttachment tmp = GsonUtils.fromLocalJson(data, TeamGiftMessageAttachment.class);
        if (tmp != null) {
            this.giftId = tmp.giftId;
            this.name = tmp.name;
            this.icon = tmp.icon;
            this.amount = tmp.amount;
            this.price = tmp.price;
            this.anim = tmp.anim;
            this.animType = tmp.animType;
            this.soundEffects = tmp.soundEffects;
            this.volume = tmp.volume;
            this.fromUid = tmp.fromUid;
            this.fromNick = tmp.fromNick;
            this.toUid = tmp.toUid;
            this.toNick = tmp.toNick;
        }
    }

    @Override
    public String getContent() {
        // String concatenation turns a null name into the text null; a name of Rose gives
        // 送出[Rose].
        return "送出[" + name + "]";
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public String getGiftId() {
        return giftId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getAmount() {
        return amount;
    }

    public int getPrice() {
        return price;
    }

    public String getAnim() {
        return anim;
    }

    public String getAnimType() {
        return animType;
    }

    public String getSoundEffects() {
        return soundEffects;
    }

    public float getVolume() {
        return volume;
    }

    public Long getFromUid() {
        return fromUid;
    }

    public String getFromNick() {
        return fromNick;
    }

    public Long getToUid() {
        return toUid;
    }

    public String getToNick() {
        return toNick;
    }
}
