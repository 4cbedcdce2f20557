/*
 * Both public methods go through authorize, which asks UMShareAPI for the platform's user info and
 * converts the SDK listener into the simpler AuthCallBack. onStart and onCancel pass straight
 * through, onComplete maps the key-value data into an AuthInfo, and onError reduces the throwable
 * to a message.
 */
package com.fennedex.android.common.thirdparty.umeng;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * WeChat and QQ sign-in through the Umeng social SDK: asks the platform for the user's profile
 * and hands back the open id, access token, nickname and avatar.
 */
public class UmengAuthHelper {

    public static void authorizeWx(Activity activity, AuthCallBack callBack) {
        authorize(activity, SHARE_MEDIA.WEIXIN, callBack);
    }

    public static void authorizeQQ(Activity activity, AuthCallBack callBack) {
        authorize(activity, SHARE_MEDIA.QQ, callBack);
    }

    private static void authorize(Activity activity, SHARE_MEDIA platform, AuthCallBack callBack) {
        // The activity both obtains the SDK instance and hosts the platform's authorization
        // screen.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                callBack.onStart();
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // Fields are assigned directly: the outer class can reach the nested class's
                // private fields, and AuthInfo has no setters.
                AuthInfo info = new AuthInfo();
                // Platforms name this key differently, so the code tries openid first and then
                // uid; data that holds only uid fills openId from uid.
                info.openId = data.get("openid") != null ? data.get("openid") : data.get("uid");
                // accessToken is tried before access_token; if neither key exists, the field stays
                // null.
                info.accessToken = data.get("accessToken") != null ? data.get("accessToken") : data.get("access_token");
                // name and iconurl are read as given, and a missing key leaves the field null.
                info.nickname = data.get("name");
                info.avatar = data.get("iconurl");
                callBack.onComplete(info);
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                // A null throwable gets a fixed fallback message; otherwise getMessage is passed
                // on, and that may itself be null.
                callBack.onError(t == null ? "授权失败" : t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                callBack.onCancel();
            }
        });
    }

    /**
     * The signed-in platform user.
     */
    public static class AuthInfo {
        /**
         * Read-only to callers: the values are set only inside authorize.
         */
        private String openId;
        private String accessToken;
        private String nickname;
        private String avatar;

        public String getOpenId() {
            return openId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Uses only plain strings and AuthInfo, so callers handle the result without any of the SDK's
     * types.
     */
    public interface AuthCallBack {
        void onStart();

        void onComplete(AuthInfo authInfo);

        void onError(String errorMessage);

        void onCancel();
    }
}
