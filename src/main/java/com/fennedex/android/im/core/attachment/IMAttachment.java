/*
 * Base type for custom message payloads: each subclass fixes its msgType in the constructor,
 * converts its own fields to and from JSON, and supplies a preview text.
 */
package com.fennedex.android.im.core.attachment;

import java.io.Serializable;

/**
 * 业务消息附件基类
 * <p>
 * msgType is the custom message type the attachment is registered under; subclasses read and
 * write their own fields as JSON.
 */
public abstract class IMAttachment implements Serializable {

    /**
     * Transient, so Java serialization leaves it out; only the constructor sets it.
     */
    private final transient int msgType;

    public IMAttachment(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * 从业务数据 JSON 还原字段
     */
    public abstract void fromJson(String data);

    /**
     * 消息预览文本
     */
    public abstract String getContent();

    /**
     * 消息预览文本，flag 由子类解释
     */
    public String getContent(boolean flag) {
        // Subclasses that do not override this overload ignore the flag and get the plain preview.
        return getContent();
    }

    /**
     * 业务数据 JSON
     */
    public abstract String toJson();
}
