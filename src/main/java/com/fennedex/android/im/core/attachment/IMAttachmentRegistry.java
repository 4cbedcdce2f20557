/*
 * Static map from custom message type to attachment class, backed by a ConcurrentHashMap so
 * registration and lookup may run on different threads.
 */
package com.fennedex.android.im.core.attachment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 业务消息类型与附件类的注册表
 */
public class IMAttachmentRegistry {

    private static final Map<Integer, Class<? extends IMAttachment>> REGISTRY = new ConcurrentHashMap<>();

    public static void registry(int type, Class<? extends IMAttachment> clazz) {
        // Registering the same type again replaces the earlier class.
        REGISTRY.put(type, clazz);
    }

    public static Class<? extends IMAttachment> get(int type) {
        // Returns null for an unregistered type.
        return REGISTRY.get(type);
    }

    public static int[] getAllTypes() {
        // Snapshot of the registered keys, in no set order.
        return REGISTRY.keySet().stream().mapToInt(Integer::intValue).toArray();
    }
}
