// Stand-in for the NetEase Yunxin corekit-im (replacement; works with the in-memory NIM stand-in).
package com.netease.yunxin.kit.corekit.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

/** A custom attachment: {"type": type, "data": packData()} on the wire. */
public abstract class CustomAttachment implements MsgAttachment {
    private final int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return null;
    }

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type);
            JSONObject data = packData();
            if (data != null) {
                o.put("data", data);
            }
        } catch (Exception ignored) {
        }
        return o.toString();
    }
}
