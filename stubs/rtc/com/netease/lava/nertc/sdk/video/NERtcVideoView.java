/* Stand-in for NetEase NERtc (com.netease.lava), a device and media service with native libraries. Keeps the local switches the app sets; no camera, no audio, no frames. */
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The surface a local or remote video is drawn on; here it stays blank. */
public class NERtcVideoView extends SurfaceView {
    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How the video fills the view; nothing is drawn here. */
    public void setScalingType(int scalingType) {
    }
}
