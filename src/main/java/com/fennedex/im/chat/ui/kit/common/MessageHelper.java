/*
 * Static checks on chat list items, plus a helper that writes a local tip message into a
 * conversation. The checks read the wrapped IMMessage from a ChatMessageBean and return false when
 * it is absent. The tip helper builds a tip in the same session as a given message and saves it
 * only on the device.
 */
package com.fennedex.im.chat.ui.kit.common;

import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.provider.IIMMessageProvider;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * 消息判断与本地提示消息
 */
public class MessageHelper {

    public static boolean isReceivedMessage(ChatMessageBean bean) {
        IMMessage message = bean.getMessage();
        // Only incoming messages count; a bean with no message gives false.
        return message != null && message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * 自己撤回、且本地保留了原文的撤回提示可以重新编辑
     */
    public static boolean revokeMsgIsEdit(ChatMessageBean bean) {
        IMMessage message = bean.getMessage();
        if (message == null || !MessageUtils.isRevokeMsg(message)) {
            return false;
        }
        Map<String, Object> local = message.getLocalExtension();
        // Editable only when the revoke left its text under this local-extension key; a revoke tip
        // without that entry returns false.
        return local != null && local.get("revoke_message_content") != null;
    }

    /**
     * 被对方拉黑时在会话中留一条本地提示
     */
    public static void saveLocalBlackTipMessageAndNotify(IMMessage message) {
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tip.setContent("消息已发出，但被对方拒收了");
        tip.setFromAccount(message.getFromAccount());
        // The tip is stamped one millisecond after now so it sorts after the message it refers to,
        // and the true flag has the SDK notify observers so an open chat shows it.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, true, System.currentTimeMillis() + 1);
    }
}
