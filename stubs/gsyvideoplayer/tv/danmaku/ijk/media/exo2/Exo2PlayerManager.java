// GSYVideoPlayer stand-in (the video decoder is not rebuilt): playback runs through its states but
// no frame is decoded or shown. The ExoPlayer engine choice.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
