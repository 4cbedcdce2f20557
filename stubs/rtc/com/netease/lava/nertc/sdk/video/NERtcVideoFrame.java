/* Stand-in for NetEase NERtc (com.netease.lava), a device and media service with native libraries. Keeps the local switches the app sets; no camera, no audio, no frames. */
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoFrame {
    public byte[] data;
    public int textureId;
    public int width;
    public int height;
    public Format format;

    public enum Format {
        I420, TEXTURE_OES, TEXTURE_RGB
    }
}
