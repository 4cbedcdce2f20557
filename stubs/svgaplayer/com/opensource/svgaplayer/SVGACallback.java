// SVGA player stand-in (the animation renderer is not rebuilt): files are read but no frame is drawn;
// playback events.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
