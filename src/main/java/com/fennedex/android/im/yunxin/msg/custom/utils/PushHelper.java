/*
 * Prepares push notification data for Yunxin messages and registers this device for vendor push.
 * setPushContent fills in the push text from getContent, then setPushPayload builds the payload.
 * The payload holds the session id, session type and a title looked up from the team or user
 * repository. An RTC or IM push channel, chosen by isRTCMessage, then adds its own entries.
 * initMixPushConfig sets up the Honor, HMS and Heytap SDKs and the mixed-push handler, but only in
 * the main process; registerPush watches for push tokens and uploads each one to the backend on a
 * worker thread.
 */
package com.fennedex.android.im.yunxin.msg.custom.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.support.common.ActivityMgr;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.repo.TeamRepository;
import com.fennedex.android.im.core.repo.UserInfoRepository;
import com.fennedex.android.im.yunxin.msg.custom.push.config.ImPushChannel;
import com.fennedex.android.im.yunxin.msg.custom.push.config.RTCPushChannel;
import com.fennedex.android.im.yunxin.msg.custom.push.handler.ImMixPushMessageHandler;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.base.BaseApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushServiceObserve;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.util.HashMap;

public class PushHelper {

    private static final String TAG = "PushHelper";

    /**
     * Text messages use their content as is. Custom messages use the CustomAttachment's content,
     * or else the type's send tip without brackets. Other types use the existing push content
     * first, then the content, then the tip in brackets. Only the text and custom paths can return
     * null or empty text.
     */
    public static String getContent(IMMessage message) {
        MsgTypeEnum msgType = message.getMsgType();
        if (msgType == MsgTypeEnum.text) {
            return message.getContent();
        } else if (msgType == MsgTypeEnum.custom) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment instanceof CustomAttachment) {
                return ((CustomAttachment) attachment).getContent();
            } else {
                return message.getMsgType().getSendMessageTip();
            }
        } else {
            String pushContent = message.getPushContent();
            if (!StringUtils.isNullOrEmpty(pushContent)) {
                return pushContent;
            }
            String content = message.getContent();
            if (!StringUtils.isNullOrEmpty(content)) {
                return content;
            }
            return "[" + msgType.getSendMessageTip() + "]";
        }
    }

    public static String getPushSchemeUri(int sessionType, Long sessionId, String target_app_pkg) {
        // Builds a VIEW intent for the "pushscheme" deep link of the given package and turns it
        // into a string with URI_INTENT_SCHEME, so the extras and the flag travel inside that
        // string. sessionId must not be null, because toString is called on it.
        String SCHEMA = "pushscheme://" + target_app_pkg + ".push/deeplink?";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(SCHEMA);
        intent.setData(uri);
        intent.putExtra("sessionId", sessionId.toString());
        intent.putExtra("sessionType", sessionType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent.toUri(Intent.URI_INTENT_SCHEME);
    }

    public static void initMixPushConfig(Context context) {
        // All vendor setup runs only in the main process; in other processes the method does
        // nothing.
        if (NIMUtil.isMainProcess(context)) {
            boolean isHonorSupported = false;
            try {
                isHonorSupported = HonorPushClient.getInstance().checkSupportHonorPush(context);
                if (isHonorSupported) {
                    HonorPushClient.getInstance().init(context, true);
                }
            } catch (Exception e) {
            }
            // HMS ActivityMgr is set up only when Honor push is unsupported and the context is an
            // Application; otherwise only a log line is written. isHonorSupported stays false if
            // the support check throws.
            if (isHonorSupported || !(context instanceof Application)) {
                Log.d(TAG, "com.huawei.hms.support.common.ActivityMgr init failed! context = " + context);
            } else {
                ActivityMgr.INST.init((Application) context);
            }
            HeytapPushManager.init(context, true);

            NIMPushClient.registerMixPushMessageHandler(new ImMixPushMessageHandler());
        }
    }

    public static boolean isRTCMessage(IMMessage imMessage) {
        Log.d(TAG, "isRTCMessage: MsgType = " + imMessage.getMsgType());
        // Legacy avchat and nrtc_netcall types always count as RTC.
        if (imMessage.getMsgType() == MsgTypeEnum.avchat) {
            return true;
        }
        if (imMessage.getMsgType() == MsgTypeEnum.nrtc_netcall) {
            return true;
        }
        if (imMessage.getMsgType() == MsgTypeEnum.custom) {
            MsgAttachment attachment = imMessage.getAttachment();
            // Custom attachments are matched by a class simple name that contains
            // "AVChatAttachment", so the check does not import that class.
            return (attachment != null && attachment.getClass().getSimpleName().contains("AVChatAttachment"));
        }
        return false;
    }

    public static void registerPush() {
        NIMClient.getService(MixPushServiceObserve.class)
                .observeMixPushToken(token -> MultipleThreadExecutor.getInstance().execute(() -> {
                    String type = token.getPushType().name();
                    String pushToken = token.getToken();
                    uploadPushRegID(type, pushToken);
                }), true);
    }

    public static void setPushContent(IMMessage message) {
        String pushContent = PushHelper.getContent(message);
        // The existing push content is kept when getContent returns null or empty; the payload is
        // set in either case.
        if (!StringUtils.isNullOrEmpty(pushContent)) {
            message.setPushContent(pushContent);
        }
        PushHelper.setPushPayload(message);
    }

    public static void setPushPayload(IMMessage message) {
        String sessionId = null;
        // Team messages are keyed by team id and P2P messages by the sender's account. Other
        // session types have no id, so no payload is set for them.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            sessionId = message.getSessionId();
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
            sessionId = message.getFromAccount();
        }

        if (TextUtils.isEmpty(sessionId)) {
            Log.d(TAG, "setPushPayload (Receiver) failed: sessionId is empty");
            return;
        }

        int sessionType = message.getSessionType().getValue();

        // 查询推送标题：群名或发送方昵称
        String pushNick = null;
        if (sessionType == SessionTypeEnum.Team.getValue()) {
            // Both lookups parse sessionId with Long.valueOf, so the id must be numeric; the team
            // lookup runs synchronously. If no name is found, pushTitle is left out of the
            // payload.
            IMTeamBO teamInfo = TeamRepository.getInstance().getTeamInfoSync(Long.valueOf(sessionId));
            if (teamInfo != null) {
                pushNick = teamInfo.getName();
            }
        } else {
            UserInfoBO senderInfo = UserInfoRepository.getInstance().getUserInfo(Long.valueOf(sessionId));
            if (senderInfo != null) {
                pushNick = senderInfo.getShowName();
            }
        }

        HashMap<String, Object> payload = new HashMap<>();
        payload.put("sessionId", sessionId);
        payload.put("sessionType", sessionType);
        if (!TextUtils.isEmpty(pushNick)) {
            payload.put("pushTitle", pushNick);
        }

        Integer localClientId = AppUtils.getClientId(BaseApplication.getInstance());
        // RTC messages get RTCPushChannel and all others get ImPushChannel. The chosen channel
        // receives the payload, session type, id and local client id before the map is attached to
        // the message.
        boolean isRTC = isRTCMessage(message);
        Log.d(TAG, "setPushPayload (Receiver): isRTCMessage = " + isRTC + ", localClientId = " + localClientId);
        (isRTC ? new RTCPushChannel() : new ImPushChannel()).apply(payload, sessionType, Long.valueOf(sessionId), localClientId);
        message.setPushPayload(payload);
    }

    private static void uploadPushRegID(String type, String pushToken) {
        // The upload is skipped when the type or token is empty. The result goes to
        // DefaultApiCallBack with observeOnMain set to false.
        if (!StringUtils.isNullOrEmpty(type) && !StringUtils.isNullOrEmpty(pushToken)) {
            BackendClient.getService(ImService.class)
                    .uploadPushRegID(type, pushToken)
                    .observeOnMain(false)
                    .execute(new DefaultApiCallBack());
        }
    }
}
