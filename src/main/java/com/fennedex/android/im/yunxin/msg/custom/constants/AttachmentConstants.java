/*
 * Key names of the custom attachment envelope read by CustomAttachmentParser.
 */
package com.fennedex.android.im.yunxin.msg.custom.constants;

/**
 * 消息附件反序列化时用到的key常量
 */
public class AttachmentConstants {
    public static final String TYPE = "type";

    public static final String DATA = "data";
}
