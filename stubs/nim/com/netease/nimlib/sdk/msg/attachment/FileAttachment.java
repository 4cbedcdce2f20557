// Stand-in for the NetEase IM SDK (replacement for tests/offline runs; in-memory, see NimServer).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String url;
    protected long size;
    protected String displayName;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getPathForSave() { return path; }
    public String getThumbPath() { return path; }

    protected void put(JSONObject o) throws Exception {
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject o = new JSONObject();
            o.put("path", path);
            o.put("url", url == null ? (path == null ? null : "file://" + path) : url);
            o.put("size", size);
            o.put("name", displayName);
            put(o);
            return o.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
