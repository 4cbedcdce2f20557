// Stand-in for the NetEase Yunxin corekit-im (replacement; works with the in-memory NIM stand-in).
package com.netease.yunxin.kit.corekit.im.custom;

import java.util.HashMap;
import java.util.Map;

/** Which attachment class a custom message type is read into. */
public class CustomAttachParser {
    public static final Companion Companion = new Companion();
    private static final CustomAttachParser sInstance = new CustomAttachParser();
    private final Map<Integer, Class<? extends CustomAttachment>> types = new HashMap<>();

    public static final class Companion {
        public CustomAttachParser getSInstance() {
            return sInstance;
        }
    }

    public void addCustomAttach(int type, Class<? extends CustomAttachment> clazz) {
        types.put(type, clazz);
    }

    public Class<? extends CustomAttachment> getCustomAttach(int type) {
        return types.get(type);
    }
}
