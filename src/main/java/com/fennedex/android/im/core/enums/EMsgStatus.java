/*
 * Enumerates message delivery and read states, each pairing the integer code stored on a message
 * with a Chinese description; only DRAFT uses a negative code.
 */
package com.fennedex.android.im.core.enums;

public enum EMsgStatus {
    DRAFT(-1, "草稿"), SENDING(0, "正在发送中"), SUCCESS(1, "发送成功"), FAIL(2, "发送失败"), READ(3, "消息已读"), UNREAD(4, "消息未读");

    private final int code;
    private final String remark;

    EMsgStatus(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

}
