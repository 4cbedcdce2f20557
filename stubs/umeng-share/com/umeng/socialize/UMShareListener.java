// Umeng share / social sign-in stand-in (WeChat, QQ and Douyin are not rebuilt): no platform app is
// installed, so nothing is shared and nobody is signed in. Share results.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
