/*
 * Starts a one-to-one audio or video call through the call kit UI. The two public entry points
 * pass a channel type to toCallPage. That method checks that the kit is initialised and that an IM
 * account is signed in. It then packs caller and callee details into an extra-info object and
 * hands the kit a call parameter carrying that object as JSON, a generated channel name and a push
 * config built from the same object.
 */
package com.fennedex.android.rtc.yunxincallkit.utils;

import android.content.Context;
import android.text.TextUtils;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.android.rtc.yunxincallkit.model.CustomCallParamExtraInfo;
import com.fennedex.android.rtc.yunxincallkit.model.RTCUserBean;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;

import java.util.HashMap;

public class NavUtils {
    private static final String TAG = "NavUtils";

    /**
     * Returns with a toast when the kit is not initialised, but silently when no account is
     * available; bean must be non-null because its uid, nick and avatar are read unchecked.
     */
    private static void toCallPage(Context context, RTCUserBean bean /*目标用户*/, int callType) {
        if (!CallKitUI.INSTANCE.getInit()) {
            AppUtils.showToast(context, "callkit has not init");
            return;
        }
        ImAccountInfo imAccountInfo = AppKit.getImAccountProvider().getAccount();
        if (imAccountInfo == null) {
            return;
        }
        //构造用户自定义参数
        CustomCallParamExtraInfo customExtraParam = CustomCallParamExtraInfo.builder()
                .appVersion(AppUtils.getVersionName(context))
                .appVCode(AppUtils.getVersionCode(context))
                .callerUid(imAccountInfo.getUid())
                .callerUserName(imAccountInfo.getNickname())
                .callerUserAvatar(imAccountInfo.getAvatar())
                .calledUid(bean.getUid())
                .calledUserName(bean.getNick())
                .calledUserAvatar(bean.getAvatar())
                .build();

        CallKitUI.startSingleCall(
                context,
                //拨打p2p参数
                new CallParam.Builder()
                        .callType(callType)
                        .rtcChannelName(buildChannelName(StringUtils.generateUUID(), getBizCallType(callType)))
                        .callExtraInfo(GsonUtils.toJson(customExtraParam))
                        .calledAccId(bean.getUid())
                        .callerAccId(imAccountInfo.getUid())
                        //推送配置
                        .pushConfig(providePushConfig(context, imAccountInfo, customExtraParam))
                        .build());
    }

    private static NECallPushConfig providePushConfig(Context context, ImAccountInfo imAccountInfo, CustomCallParamExtraInfo customExtraParam) {
        String nicke = imAccountInfo.getNickname();
        // Prefers the caller name stored in the extra info and falls back to the account nickname
        // when it is null or empty.
        String displayName = !TextUtils.isEmpty(customExtraParam.getCallerUserName()) ? customExtraParam.getCallerUserName() : nicke;
        HashMap<String, Object> pushPayload = new HashMap<>();
        // The push payload holds the extra-info object itself under "attachment", not its JSON
        // string.
        pushPayload.put("attachment", customExtraParam);
        return new NECallPushConfig(
                true,
                AppUtils.getAppName(context),
                displayName,
                pushPayload
        );
    }

    /**
     * Adds the suffix only if it is missing, so "abc" with type 1 becomes "abc_1" while "abc_1"
     * stays unchanged.
     */
    private static String buildChannelName(String roomName, int callType) {
        String callTypeStr = "_" + callType;
        if (roomName.endsWith(callTypeStr)) {
            return roomName;
        }
        return roomName + callTypeStr;
    }

    /**
     * Maps audio to 0, video to 1 and any other channel type to -1.
     */
    private static int getBizCallType(int callType) {
        if (callType == ChannelType.AUDIO.getValue()) {
            return 0;
        } else if (callType == ChannelType.VIDEO.getValue()) {
            return 1;
        }
        return -1;
    }

    public static void toCallAudioPage(Context context, RTCUserBean bean) {
        toCallPage(context, bean, ChannelType.AUDIO.getValue());
    }

    public static void toCallVideoPage(Context context, RTCUserBean bean) {
        toCallPage(context, bean, ChannelType.VIDEO.getValue());
    }
}
