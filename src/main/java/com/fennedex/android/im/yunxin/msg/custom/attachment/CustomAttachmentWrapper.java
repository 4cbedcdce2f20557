/*
 * Adapts a business IMAttachment to YunxinKit's CustomAttachment so that NIM and the kit can carry
 * it. The type comes from the business object, and content, packing and parsing all delegate to
 * it.
 */
package com.fennedex.android.im.yunxin.msg.custom.attachment;

import android.util.Log;

import com.fennedex.android.im.core.attachment.IMAttachment;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 自定义消息包装类，继承 YunxinKit 的 CustomAttachment
 * <p>
 * packData() 和 parseData() 委托给 biz 对象。
 */
public class CustomAttachmentWrapper extends CustomAttachment {
    private static final String TAG = "CustomAttachmentWrapper";
    private final IMAttachment mBizAttachment;

    public CustomAttachmentWrapper(IMAttachment bizAttachment) {
        // The kit-side type is taken from the business attachment, so a null attachment throws
        // here.
        super(bizAttachment.getMsgType());
        mBizAttachment = bizAttachment;
    }

    /**
     * 获取原始的业务消息附件
     */
    public IMAttachment getBizAttachment() {
        return mBizAttachment;
    }

    @Override
    public String getContent() {
        return mBizAttachment.getContent();
    }

    /**
     * 将业务附件对象序列化为 JSON，并清理值为 null 的字段。
     */
    @Override
    public JSONObject packData() {
        try {
            String json = mBizAttachment.toJson();
            JSONObject jo = new JSONObject(json);

            // Null-valued keys are collected first and removed afterwards, because removing them
            // during the keys() iteration would change the object being iterated.
            Iterator<String> it = jo.keys();
            ArrayList<String> nullKeys = new ArrayList<>();
            while (it.hasNext()) {
                String key = it.next();
                if (jo.isNull(key)) {
                    nullKeys.add(key);
                }
            }
            for (String key : nullKeys) {
                jo.remove(key);
            }

            return jo;
        } catch (Exception e) {
            Log.e(TAG, "packData failed for " + mBizAttachment.getClass().getSimpleName() + ": " + e.getMessage());
            // Serialisation failures are logged and yield an empty object instead of propagating.
            return new JSONObject();
        }
    }

    @Override
    public void parseData(JSONObject data) {
        // A null payload leaves the business attachment as it is; otherwise the attachment is
        // refilled from the whole JSON text.
        if (data != null) {
            mBizAttachment.fromJson(data.toString());
        }
    }


}
