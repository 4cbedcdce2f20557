// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.msg.attachment;

public class NetCallAttachment implements MsgAttachment {
    private final int type;
    private final int status;
    private final int duration;

    public NetCallAttachment(int type, int status, int duration) {
        this.type = type;
        this.status = status;
        this.duration = duration;
    }

    public int getType() { return type; }
    public int getStatus() { return status; }
    public int getDuration() { return duration; }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + type + ",\"status\":" + status + ",\"duration\":" + duration + "}";
    }
}
