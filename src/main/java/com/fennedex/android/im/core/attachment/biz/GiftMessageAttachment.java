/*
 * Payload of msgType 17 describing a gift: its identity, name, pictures, count, price, and
 * animation and sound settings. It is built either from a GiftBean plus an amount, or through
 * fromJson from parsed JSON.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.bean.GiftBean;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

/**
 * 礼物消息附件对象
 */
public class GiftMessageAttachment extends IMAttachment {
    private String giftId;
    private String name;
    private String icon;
    private String image;
    /**
     * Starts at 1, so an attachment made with the no-argument constructor counts one gift.
     */
    private int amount = 1;
    private int price;
    private String anim;
    private String animType;
    private String soundEffects;
    private float volume;

    public GiftMessageAttachment() {
        super(17);
    }

    /**
     * gift must not be null, because every field is read from it; this() runs first so msgType is
     * 17.
     */
    public GiftMessageAttachment(int amount, GiftBean gift) {
        this();
        this.amount = amount;
        this.giftId = gift.getId();
        this.name = gift.getName();
        this.icon = gift.getIcon();
        this.image = gift.getIcon();
        this.price = gift.getPrice();
        this.anim = gift.getAnim();
        this.animType = gift.getAnimType();
        this.soundEffects = gift.getSoundEffects();
        this.volume = gift.getVolume();
    }

    @Override
    public void fromJson(String data) {
        GiftMessageAttachment tmp = GsonUtils.fromLocalJson(data, GiftMessageAttachment.class);
        if (tmp != null) {
            this.giftId = tmp.giftId;
            this.name = tmp.name;
            this.icon = tmp.icon;
            this.image = tmp.image;
            // amount is copied from the parsed instance like the other fields, replacing whatever
            // this object held.
            this.amount = tmp.amount;
            this.price = tmp.price;
            this.anim = tmp.anim;
            this.animType = tmp.animType;
            this.soundEffects = tmp.soundEffects;
            this.volume = tmp.volume;
        }
    }

    @Override
    public String getContent() {
        // The preview puts the tag in front of the gift name; by Java string concatenation a null
        // name prints as "[礼物]null".
        return "[礼物]" + name;
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    public String getGiftId() { return giftId; }
    public String getName() { return name; }
    public String getIcon() { return icon; }
    public String getImage() { return image; }
    public int getAmount() { return amount; }
    public int getPrice() { return price; }
    public String getAnim() { return anim; }
    public String getAnimType() { return animType; }
    public String getSoundEffects() { return soundEffects; }
    public float getVolume() { return volume; }
}
