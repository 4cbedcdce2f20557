// SVGA player stand-in (the animation renderer is not rebuilt): files are read but no frame is drawn;
// a parsed animation with no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public int getFrames() {
        return 0;
    }
}
