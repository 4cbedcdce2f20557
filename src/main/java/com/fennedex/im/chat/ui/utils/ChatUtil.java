/*
 * Sends IM messages through the NIM MsgService and turns failed sends into follow-up on screen.
 * sendMessage sets the message's ack flag and sends it. It then passes each outcome to an optional
 * FetchCallback, but on failure it first hands the code to handleErrorCode. That method either
 * saves a local hint message for code 7101 or maps the code to a YunxinCallbackResponse and may
 * open a recharge or verification dialog. The source argument is carried from sendMessage into
 * handleErrorCode and decides whether the verification dialogs are shown.
 */
package com.fennedex.im.chat.ui.utils;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.im.chat.ui.enums.YunxinCallbackResponse;
import com.fennedex.im.chat.ui.kit.common.MessageHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

public class ChatUtil {

    private static final String TAG = "ChatUtil";

    public static void handleErrorCode(int code, IMMessage message, IRechargeEntry.SOURCE source) {
        Log.d(TAG, "handleErrorCode: code: " + code);
        // Code 7101 is handled before the enum lookup and returns early, so it never reaches the
        // switch.
        if (code == 7101) {
            // local account is blacked by peer account: save a local hint message
            MessageHelper.saveLocalBlackTipMessageAndNotify(message);
            return;
        }

        YunxinCallbackResponse yunxinCallbackResponse = YunxinCallbackResponse.parseCode(code);
        // The first-recharge case ignores source, but the two verification cases show a dialog
        // only when source is P2P_CHAT_DIALOG_HINT. Any other parsed value is only logged.
        switch (yunxinCallbackResponse) {
            case INSUFFICIENT_BALANCE_FIRST_RECHARGE:
                AppBizUtils.showFirstRechargeBottomDialog();
                break;

            case NEED_REAL_PERSON_AUTH:
                if (source == IRechargeEntry.SOURCE.P2P_CHAT_DIALOG_HINT) {
                    // need show dialog for need real person auth
                    DialogUtil.showRealPersonDialog();
                }
                break;

            case NEED_REAL_NAME_AUTH:
                if (source == IRechargeEntry.SOURCE.P2P_CHAT_DIALOG_HINT) {
                    // need show dialog for need real name auth
                    DialogUtil.showRealNameDialog();
                }
                break;
            default:
                break;
        }
    }

    public static void sendMessage(IMMessage message, boolean resend, Context context, IRechargeEntry.SOURCE source, FetchCallback<Void> callback) {
        Log.d(TAG, "sendMessage: message: " + GsonUtils.toJson(message));
        // The ack flag is set on every send, including resends, and on the same object that the
        // failure path later passes to handleErrorCode.
        message.setMsgAck();
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Log.d(TAG, "onSuccess: result: " + param);
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                Log.e(TAG, "onFailed: code: " + code);
                // Error handling runs before the caller's onFailed, so the hint or dialog still
                // happens when callback is null.
                handleErrorCode(code, message, source);
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions bypass handleErrorCode, so only the caller's callback sees them.
                Log.e(TAG, "onException: exception: " + exception.getMessage());
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }
}
