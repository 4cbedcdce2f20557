// GSYVideoPlayer stand-in (the video decoder is not rebuilt): playback runs through its states but
// no frame is decoded or shown. Tracks the one player that is playing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYVideoView current;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Stops whichever player is playing. */
    public static void releaseAllVideos() {
        GSYVideoView playing = INSTANCE.current;
        INSTANCE.current = null;
        if (playing != null) {
            playing.release();
        }
    }

    /** List position of the playing player, or -1 when none plays. */
    public int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    public String getPlayTag() {
        return current == null ? "" : current.getPlayTag();
    }

    /**
     * Only stored here; nothing mutes playback, whereas the library mutes the playing video.
     */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setCurrent(GSYVideoView player) {
        if (current != null && current != player) {
            GSYVideoView previous = current;
            current = null;
            previous.release();
        }
        current = player;
    }

    public void clearCurrent(GSYVideoView player) {
        if (current == player) {
            current = null;
        }
    }
}
