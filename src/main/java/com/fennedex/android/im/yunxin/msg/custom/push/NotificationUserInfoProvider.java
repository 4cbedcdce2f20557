/*
 * Supplies avatars and display names to the NIM SDK when it builds status-bar notifications, and
 * user info whenever the SDK asks for it. Session ids and account ids are parsed as long and
 * looked up in the app's team and user repositories. The results are then cut down or wrapped to
 * the types the SDK interface expects. The stored context is used for image loading and for the
 * default avatar resource.
 */
package com.fennedex.android.im.yunxin.msg.custom.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.repo.TeamRepository;
import com.fennedex.android.im.core.repo.UserInfoRepository;
import com.fennedex.android.im.yunxin.R;
import com.fennedex.android.im.yunxin.msg.custom.converter.bean.YunxinUserInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 为通知栏提供用户头像与名称
 */
public final class NotificationUserInfoProvider implements UserInfoProvider {

    public final Context context;

    public NotificationUserInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
        // Team sessions use the team avatar, and every other session type is looked up as a single
        // user keyed by sessionId.
        String avatar = null;
        if (sessionType == SessionTypeEnum.Team) {
            IMTeamBO team = TeamRepository.getInstance().getTeamInfoSync(Long.valueOf(sessionId));
            if (team != null) {
                avatar = team.getAvatar();
            }
        } else {
            UserInfoBO user = UserInfoRepository.getInstance().getUserInfo(Long.valueOf(sessionId));
            if (user != null) {
                avatar = user.getAvatar();
            }
        }
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(avatar)) {
            // An empty avatar, or no bitmap from the cache lookup, leaves bitmap null and falls
            // through to the default avatar below.
            bitmap = ImageLoaderKit.getNotificationBitmapFromCache(context, avatar, 2000L);
        }
        if (bitmap == null) {
            // 显示默认的头像
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.im_avatar_default,null);
            // If the default resource is not a BitmapDrawable, the method returns null.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        return bitmap;
    }

    @Override
    public final String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        // The name comes from the sender's account, not from sessionId, and an unknown user yields
        // null.
        UserInfoBO user = UserInfoRepository.getInstance().getUserInfo(Long.valueOf(account));
        if (user == null) {
            return null;
        }

        return user.getShowName();
    }

    @Override
    public final String getDisplayTitleForMessageNotifier(IMMessage message) {
        // Returns null for every message.
        return null;
    }

    // SDK会调用
    @Override
    public final UserInfo getUserInfo(String account) {
        // An empty account, or any exception thrown while parsing or looking it up (for example
        // "abc" failing in Long.valueOf), yields null instead of reaching the SDK.
        if (!TextUtils.isEmpty(account)) {
            try {
                UserInfoBO userInfoBO =  UserInfoRepository.getInstance().getUserInfo(Long.valueOf(account));
                return userInfoBO != null ? new YunxinUserInfo(userInfoBO) : null;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }


}
