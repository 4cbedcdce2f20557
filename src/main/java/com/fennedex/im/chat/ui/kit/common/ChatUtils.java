/*
 * Helper that merges a MessageExtBean's fields into an IMMessage's remote extension map.
 */
package com.fennedex.im.chat.ui.kit.common;

import com.blankj.utilcode.util.GsonUtils;
import com.fennedex.android.im.core.bean.MessageExtBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息构建的小工具
 */
public class ChatUtils {

    /**
     * 把业务扩展并入消息的远程扩展（同名键以新值为准），返回同一条消息
     */
    @SuppressWarnings("unchecked")
    public static IMMessage setRemoteExtension(IMMessage message, MessageExtBean extBean) {
        // Works on a copy of the extension, so a null extension starts out empty and the message's
        // existing map is never changed in place.
        Map<String, Object> ext = message.getRemoteExtension() == null ? new HashMap<>() : new HashMap<>(message.getRemoteExtension());
        if (extBean != null) {
            // The bean is turned into JSON and back into a map, so its fields become keys, and
            // numbers come back as Double through Gson. A null extBean leaves the copied extension
            // as it was.
            Map<String, Object> values = GsonUtils.fromJson(GsonUtils.toJson(extBean), Map.class);
            if (values != null) {
                ext.putAll(values);
            }
        }
        message.setRemoteExtension(ext);
        return message;
    }
}
