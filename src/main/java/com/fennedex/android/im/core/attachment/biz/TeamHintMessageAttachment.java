/*
 * Holds a group-chat hint message: the group id, the hint text, and optional positive and negative
 * buttons, each a label with a link. Lombok's @Data supplies the accessors, while equals and
 * hashCode also consult IMAttachment. fromJson copies the four fields from a GsonUtils-parsed
 * instance, and toJson writes them back.
 */
package com.fennedex.android.im.core.attachment.biz;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 群聊消息提示附件对象
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TeamHintMessageAttachment extends IMAttachment {

    /**
     * 群ID
     */
    private Long teamId;
    private String hint;
    /**
     * 积极选择按钮
     */
    private HintAction positive;

    /**
     * 消极选择按钮
     */
    private HintAction negative;

    public TeamHintMessageAttachment() {
        super(3010);
    }

    public TeamHintMessageAttachment(Long teamId, String hint) {
        this();
        this.teamId = teamId;
        this.hint = hint;
    }

    @Override
    public void fromJson(String data) {
        TeamHintMessageAttachment tmp = GsonUtils.fromLocalJson(data, TeamHintMessageAttachment.class);
        if (tmp != null) {
            this.hint = tmp.hint;
            this.teamId = tmp.teamId;
            this.positive = tmp.positive;
            this.negative = tmp.negative;
        }
    }

    @Override
    public String getContent() {
        // Falls back to a fixed default when hint is null, so the preview is never null.
        return this.hint != null ? this.hint : "提示信息";
    }

    /**
     * Ignores flag and returns the same text as getContent().
     */
    @Override
    public String getContent(boolean flag) {
        return getContent();
    }

    @Override
    public String toJson() {
        return GsonUtils.toJson(this);
    }

    @Override
    public String toString() {
        // Because this is written by hand, Lombok does not generate a toString; this one lists
        // only this class's four fields.
        return "TeamHintMessageAttachment(hint=" + getHint() + ", teamId=" + getTeamId() + ", positive=" + getPositive()
                + ", negative=" + getNegative() + ")";
    }

    @Data
    public static class HintAction {
        /**
         * 按钮文案
         */
        private String btn;

        /**
         * 链接
         */
        private String link;
    }
}
