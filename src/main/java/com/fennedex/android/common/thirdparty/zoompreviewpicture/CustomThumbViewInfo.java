/*
 * Captures one preview thumbnail: its path, an optional extension and the view's on-screen
 * rectangle at construction time. It also tells videos from images by file type for the preview
 * helper.
 */
package com.fennedex.android.common.thirdparty.zoompreviewpicture;

import android.graphics.Rect;
import android.view.View;

/**
 * One thumbnail of a preview: its image path or URL, its on-screen bounds (taken from the view when
 * built) and the file extension when known.
 */
public class CustomThumbViewInfo {
    private final String url;
    private final String extension;
    private final Rect bounds = new Rect();

    public CustomThumbViewInfo(View view, String url) {
        this(view, url, null);
    }

    public CustomThumbViewInfo(View view, String url, String extension) {
        this.url = url;
        this.extension = extension;
        if (view != null) {
            // Bounds are read once, in window coordinates. With a null view they stay an empty
            // rectangle at 0,0.
            view.getGlobalVisibleRect(bounds);
        }
    }

    public String getUrl() {
        return url;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * Returns the internal Rect itself, so changes made by the caller show up here.
     */
    public Rect getBounds() {
        return bounds;
    }

    /**
     * A thumbnail is a video when its extension (or, without one, its path) names a video type.
     */
    public boolean isVideo() {
        // An explicit extension wins, even an empty one. Otherwise the text after the last dot is
        // used: "clip.MP4" gives "mp4" and counts as a video, while "clip.mp4?t=1" gives "mp4?t=1"
        // and does not.
        String ext = extension != null ? extension : (url != null && url.contains(".") ? url.substring(url.lastIndexOf('.') + 1) : "");
        ext = ext.toLowerCase();
        return ext.equals("mp4") || ext.equals("mov") || ext.equals("3gp") || ext.equals("avi") || ext.equals("mkv");
    }
}
