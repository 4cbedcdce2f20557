/*
 * Customizes the text and category of NIM SDK message notifications. Team messages get "sender
 * nick:body" as both the content and the ticker, while other sessions return null so the SDK keeps
 * its default wording. Revoke tips compare the revoking account with the logged-in IM account.
 * makeCategory maps message types onto Android notification categories.
 */
package com.fennedex.android.im.yunxin.msg.custom.push;

import android.app.Notification;
import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.im.yunxin.msg.custom.utils.PushHelper;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.base.base.BaseApplication;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class NotifierCustomization implements MessageNotifierCustomization {

    private static final String TAG = "YunxinSDKOptionsConfig";

    @Override
    public final String makeNotifyContent(String account, IMMessage message) {
        // Example: a team message from nick "Ann" with body "hi" gives "Ann:hi".
        if (message.getSessionType() == SessionTypeEnum.Team) {// 群消息
            return message.getFromNick() + ":" + MessageUtils.getMsgBody(BaseApplication.getInstance(), message);
        }
        return null; // 采用SDK默认文案
    }

    @Override
    public final String makeTicker(String account, IMMessage message) {
        if (message.getSessionType() == SessionTypeEnum.Team) {
            return message.getFromNick() + ":" + MessageUtils.getMsgBody(BaseApplication.getInstance(), message);
        }
        return null;
    }

    @Override
    public final String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
        String tip;
        // Only an exact match with the current IM account gives the self-revoke tip, and any other
        // account gives the other-party tip.
        if (TextUtils.equals(AppKit.getImAccountProvider().getAccountId(), revokeAccount)) {
            tip = "你撤回了一条消息";
        } else {
            tip = "对方撤回了一条消息";
        }
        return tip;
    }

    @Override
    public final String makeCategory(IMMessage message) {
        Log.d(TAG, "makeCategory: message = " + GsonUtils.toJson(message));

        // Plain content types map to the message category, avchat to call, and notification to
        // reminder.
        switch (message.getMsgType()) {
            case text:
            case image:
            case audio:
            case video:
            case location:
            case file:
                return Notification.CATEGORY_MESSAGE;
            case avchat:
                return Notification.CATEGORY_CALL;
            case notification:
                return Notification.CATEGORY_REMINDER;
            // The RTC check runs first, so a custom message that is an RTC message counts as a
            // call even if isHuman would match. Custom messages that match neither check get no
            // category.
            case custom:
                if (PushHelper.isRTCMessage(message)) {
                    return Notification.CATEGORY_CALL;
                }
                if (MessageUtils.isHuman(message)) {
                    return Notification.CATEGORY_MESSAGE;
                }
                return null;
            default:
                return null;
        }

    }
}
