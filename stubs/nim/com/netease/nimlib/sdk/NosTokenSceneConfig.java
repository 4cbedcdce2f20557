// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NosTokenSceneConfig {
    private int defaultIMSceneExpireTime;
    private final Map<String, Integer> customScenes = new HashMap<>();

    public void updateDefaultIMSceneExpireTime(int days) {
        defaultIMSceneExpireTime = days;
    }

    public void appendCustomScene(String key, int expireDays) {
        customScenes.put(key, expireDays);
    }

    public Map<String, Integer> getCustomScenes() {
        return customScenes;
    }

    public int getDefaultIMSceneExpireTime() {
        return defaultIMSceneExpireTime;
    }
}
