/*
 * Represents a red packet message attachment whose id, status, text, owner nickname and claimed
 * user ids are loaded from JSON and written back through GsonUtils. Lombok generates the getters,
 * and an equals/hashCode that also consults IMAttachment's equals.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * 红包消息附件对象
 *
 */
@Getter
@EqualsAndHashCode(callSuper = true)
public class RedPacketMessageAttachment extends IMAttachment {

    private String       id;
    private int status;
    private String text;
    private String ownerNick;

    /**
     * fromJson assigns the parsed list itself, so this is null when the JSON has no claimedUids.
     */
    private List<Long> claimedUids;

    public RedPacketMessageAttachment() {
        super(3000);
    }

    @Override
    public String getContent() {
        return "发了红包，快来试试手气~";
    }

    @Override
    public void fromJson(String data) {
        RedPacketMessageAttachment tmp = GsonUtils.fromLocalJson(data, RedPacketMessageAttachment.class);
        if (tmp != null) {
            this.id = tmp.id;
            this.text = tmp.text;
            this.status = tmp.status;
            this.ownerNick = tmp.ownerNick;
            this.claimedUids = tmp.claimedUids;
        }
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

}
