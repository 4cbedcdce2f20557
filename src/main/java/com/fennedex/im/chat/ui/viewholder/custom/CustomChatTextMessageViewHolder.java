/*
 * Extends the text message holder so that, after the base binding, the shown text is adjusted by
 * message type and a reward hint row is added or removed under the bubble. bindData runs
 * handleMessageDisplay, then setRewardHint, then setMsgAck. Non-empty text messages keep what the
 * base class set, break-the-ice custom messages show emoji-parsed attachment text, and other types
 * show the not-supported string. The hint row lives in messageBottomGroup and is tracked by
 * mRewardHintBinding, which showBottomHint creates lazily and hideRewardLayout clears.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.fennedex.android.common.emoji.EmojiParser;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.BreakTheIceMessageAttachment;
import com.fennedex.android.im.core.bean.MessageExtBean;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.yunxin.msg.custom.model.YunxinCheckCallbackExt;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderRewardHintBinding;
import com.fennedex.im.chat.ui.kit.common.MessageHelper;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class CustomChatTextMessageViewHolder extends ChatTextMessageViewHolder {
    private static final String TAG = "CustomChatTextMessageViewHolder";
    /**
     * Keeps the hint view between binds, so a recycled holder reuses it while hints keep being
     * shown.
     */
    private ChatUiHolderRewardHintBinding mRewardHintBinding;

    public CustomChatTextMessageViewHolder(ChatUiBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    private void addRewardHintViewToBottomGroup() {
        // attachToRoot is true, so a hint view is added to messageBottomGroup only when none is
        // currently held, and mRewardHintBinding refers to it.
        if (mRewardHintBinding == null) {
            mRewardHintBinding = ChatUiHolderRewardHintBinding.inflate(LayoutInflater.from(parent.getContext()), baseViewBinding.messageBottomGroup, true);
        }
    }

    private void handleMessageDisplay(IMMessage imMessage) {
        if (imMessage == null) {
            return;
        }
        MsgTypeEnum type = imMessage.getMsgType();
        Log.d(TAG, "handleMessageDisplay: type: " + type + ", value: " + type.getValue());
        // For text messages, only empty content is overwritten; non-empty text keeps what the base
        // class displayed.
        if (type == MsgTypeEnum.text) {
            if (TextUtils.isEmpty(imMessage.getContent())) {
                textBinding.messageText.setText("");
            }
        } else if (type == MsgTypeEnum.custom) {
            // isBreakTheIceMessage sets the text itself when it returns true, so the not-supported
            // string appears only when one of its checks fails.
            if (!isBreakTheIceMessage(imMessage)) {
                textBinding.messageText.setText(parent.getContext().getString(R.string.chat_ui_message_not_support_tips));
            }
        } else {
            textBinding.messageText.setText(parent.getContext().getString(R.string.chat_ui_message_not_support_tips));
        }
    }

    /**
     * Hides and detaches only the view this binding refers to and drops the reference, so repeated calls are
     * harmless until a hint is shown again.
     */
    private void hideRewardLayout() {
        if (mRewardHintBinding != null) {
            mRewardHintBinding.getRoot().setVisibility(View.GONE);
            baseViewBinding.messageBottomGroup.removeView(mRewardHintBinding.getRoot());
            mRewardHintBinding = null;
        }
    }

    /**
     * 是否破冰消息解析、展示
     */
    private boolean isBreakTheIceMessage(IMMessage imMessage) {
        // Each early return leaves the text untouched: a missing remote ext, a scene type other
        // than the two break-the-ice codes, an attachment of another class, or empty attachment
        // text.
        MessageExtBean extBean = MessageUtils.parseRemoteExt(imMessage);
        if(extBean==null){
            return false;
        }
        int messageType= extBean.getSceneType();
        boolean isBreakTheIceType = (messageType == IMSceneType.BREAK_THE_ICE_MALE.getCode() || messageType == IMSceneType.BREAK_THE_ICE_FEMALE.getCode());
        if (!isBreakTheIceType) {
            return false;
        }
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
        if (!(attachment instanceof BreakTheIceMessageAttachment)) {
            return false;
        }
        String content = ((BreakTheIceMessageAttachment) attachment).getText();
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        SpannableString spannableString = new SpannableString(content);
        // Emoji codes in the text become spans before the string is shown.
        EmojiParser.applyEmoji(textBinding.getRoot().getContext(), spannableString);
        textBinding.messageText.setText(spannableString);
        return true;
    }

    private void setRewardHint(ChatMessageBean item) {
        IMMessage imMessage = item.getMessageData().getMessage();
        Log.d(TAG, "setRewardHint: imMessage: " + GsonUtils.toJson(imMessage));
        if (!MessageHelper.isReceivedMessage(item)) {
            // 仅针对收到的消息
            hideRewardLayout();
            return;
        }
        // Received messages with a non-zero subtype never get a hint.
        if (imMessage.getSubtype() != 0) {
            hideRewardLayout();
            return;
        }
        // A bottomTips value in the remote ext takes precedence over points. It is passed with
        // points 0, so showBottomHint shows the text without the point icon.
        MessageExtBean messageExtBean = MessageUtils.parseRemoteExt(imMessage);
        if (messageExtBean != null) {
            if (messageExtBean.getBottomTips() != null) {
                showBottomHint(0, messageExtBean.getBottomTips());
                return;
            }
        }
        // Otherwise the callback extension JSON supplies points: zero or less hides the row, and a
        // positive value shows it. An empty extension or a null parse result falls through to
        // hiding.
        String json = imMessage.getCallbackExtension();
        if (!TextUtils.isEmpty(json)) {
            YunxinCheckCallbackExt extData = GsonUtils.fromJson(json, YunxinCheckCallbackExt.class);
            if (extData != null) {
                if (extData.getPoints() <= 0) {
                    // 若为0则隐藏
                    hideRewardLayout();
                } else {
                    showBottomHint(extData.getPoints(), null);
                }
                return;
            }
        }
        // 隐藏
        hideRewardLayout();

    }

    /**
     * A non-empty text hint wins and clears the left drawable. Otherwise positive points get the
     * point icon and a two-decimal amount, e.g. 12.5 becomes "12.50" inserted into the points hint
     * string. The default locale decides the decimal separator.
     */
    private void showBottomHint(double points, String hint) {
        // 显示积分数
        addRewardHintViewToBottomGroup();
        mRewardHintBinding.getRoot().setVisibility(View.VISIBLE);
        mRewardHintBinding.tvHint.setVisibility(View.VISIBLE);
        Context context = mRewardHintBinding.tvHint.getContext();
        if (!TextUtils.isEmpty(hint)) {
            mRewardHintBinding.tvHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mRewardHintBinding.tvHint.setText(hint);
        } else if (points > 0) {
            mRewardHintBinding.tvHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_icon_point, 0, 0, 0);
            String cash = String.format("%.2f", points);
            hint = String.format(context.getString(R.string.chat_ui_text_with_points_hint), cash);
            mRewardHintBinding.tvHint.setText(hint);
        }
    }


    @Override
    public void addViewToMessageContainer() {
        super.addViewToMessageContainer();
    }

    @Override
    public void bindData(ChatMessageBean itemData, ChatMessageBean nextItemData) {
        super.bindData(itemData, nextItemData);
        // This check comes after the base binding. Without message data, the type fix-up, reward
        // hint and ack steps are all skipped.
        if (itemData == null || itemData.getMessageData() == null) {
            return;
        }
        handleMessageDisplay(itemData.getMessageData().getMessage());
        setRewardHint(itemData);
        setMsgAck(itemData);
    }

}
