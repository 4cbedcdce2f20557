// SVGA player stand-in (the animation renderer is not rebuilt): files are read but no frame is drawn;
// a started animation ends at once (onFinished is posted) since it has no frames to show.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private boolean running;
    private int loops;
    private boolean clearsAfterStop = true;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The loop count is stored but never read, so even 0, which SVGAPlayer treats as endless,
     * finishes once; onRepeat and onStep never fire.
     */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public boolean isAnimating() {
        return running;
    }

    public void startAnimation() {
        running = true;
        post(this::end);
    }

    public void stopAnimation(boolean clear) {
        end();
        if (clear) {
            clear();
        }
    }

    private void end() {
        if (!running) {
            return;
        }
        running = false;
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void clear() {
        videoItem = null;
        setImageDrawable(null);
    }
}
