// Stand-in for the NetEase Yunxin corekit-im (replacement; works with the in-memory NIM stand-in).
package com.netease.yunxin.kit.corekit.im.custom;

import java.util.ArrayList;
import java.util.List;

/** The messages of a session that mention (@) the current account. */
public class AitInfo {
    private final String sessionId;
    private final List<String> msgUidList = new ArrayList<>();

    public AitInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<String> getMsgUidList() {
        return msgUidList;
    }

    public void addMsgUid(String uuid) {
        if (!msgUidList.contains(uuid)) {
            msgUidList.add(uuid);
        }
    }

    public boolean hasMsgUid() {
        return !msgUidList.isEmpty();
    }
}
