// GSYVideoPlayer stand-in (the video decoder is not rebuilt): playback runs through its states but
// no frame is decoded or shown. A playback engine type.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
