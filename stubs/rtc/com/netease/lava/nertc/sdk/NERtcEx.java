/* Stand-in for NetEase NERtc (com.netease.lava), a device and media service with native libraries. Keeps the local switches the app sets; no camera, no audio, no frames. */
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();

    private boolean localVideoEnabled;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speakerphoneOn = true;
    private boolean frontCamera = true;
    private NERtcVideoView localCanvas;
    private NERtcVideoCallback videoCallback;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    /**
     * Returns 0 at once, as every setter here does, with no init call needed; NERtc needs init
     * first and can answer with a nonzero error code.
     */
    public int enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
        return 0;
    }

    public int setupLocalVideoCanvas(NERtcVideoView view) {
        localCanvas = view;
        return 0;
    }

    /** The callback would see every captured frame; with no camera it is only kept. */
    public int setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420) {
        videoCallback = callback;
        return 0;
    }

    public int muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
        return 0;
    }

    public int muteLocalVideoStream(boolean mute) {
        localVideoMuted = mute;
        return 0;
    }

    public int setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }
}
