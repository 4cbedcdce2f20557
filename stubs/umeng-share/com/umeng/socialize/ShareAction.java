// Umeng share / social sign-in stand-in (WeChat, QQ and Douyin are not rebuilt): no platform app is
// installed, so nothing is shared: share() reports an error to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    /**
     * The media is discarded; Umeng would send it to the platform.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA target = platform;
        final UMShareListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(target);
            l.onError(target, new IllegalStateException(target + " is not installed"));
        });
    }
}
