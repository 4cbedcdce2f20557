/* Stand-in for NetEase NERtc (com.netease.lava), a device and media service with native libraries. Keeps the local switches the app sets; no camera, no audio, no frames. */
package com.netease.lava.nertc.sdk.video;

public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame frame);
}
