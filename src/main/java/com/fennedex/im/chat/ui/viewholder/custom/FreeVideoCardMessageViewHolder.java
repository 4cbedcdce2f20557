/*
 * Renders a free video call card as a centered, fixed-width card with no avatars, status marks or
 * bubble background. bindData reads the message's business attachment and fills the title,
 * subtitle, text and avatar. It then shows either a call button with a live countdown or an
 * expired or used badge, chosen from the attachment's status and expiry time. The layout,
 * visibility and background hooks remove the usual chat chrome that the base holder applies.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.fennedex.android.common.rtc.launcher.CallService;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.FreeVideoCardMessageAttachment;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderFreeVideoCardBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.common.utils.SizeUtils;

public class FreeVideoCardMessageViewHolder extends NormalChatBaseMessageViewHolder {

    private static final String TAG = FreeVideoCardMessageViewHolder.class.getSimpleName();

    /**
     * Binding of the inflated card, set only by addViewToMessageContainer and only when the
     * container is still empty.
     */
    private ChatUiHolderFreeVideoCardBinding mBinding;

    public FreeVideoCardMessageViewHolder(ChatUiBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        ViewGroup messageContainer = getMessageContainer();
        if (messageContainer.getChildCount() == 0) {
            mBinding = ChatUiHolderFreeVideoCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                    messageContainer, true);
        }
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        super.bindData(data, preBean);

        IMMessage imMessage = data.getMessageData().getMessage();
        Log.d(TAG, "bindData: imMessage: " + GsonUtils.toJson(imMessage));

        // The card is drawn only when the message carries a FreeVideoCardMessageAttachment; with
        // any other attachment the views keep what they already show.
        IMAttachment bizAttachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
        if (bizAttachment instanceof FreeVideoCardMessageAttachment) {
            FreeVideoCardMessageAttachment attachment = (FreeVideoCardMessageAttachment) bizAttachment;

            mBinding.tvTitle.setText(attachment.getTitle());
            mBinding.tvSubTitle.setText(attachment.getSubTitle());
            mBinding.tvDesc.setText(attachment.getText());
            ImageLoaderKit.loadImage(mBinding.ivLeft, attachment.getAvatar());

            // In status 0 the expiry time decides between the countdown and the expired badge.
            // Statuses 1 and 2 show fixed badges, and any other value changes no visibility.
            if (attachment.getStatus() == 0) {
                // Milliseconds left, measured against the device clock. An expiry 90000 ms after
                // now gives 90000; an expiry already passed gives a negative value and takes the
                // expired branch.
                long remainTime = attachment.getExpireTime() - System.currentTimeMillis();
                // 倒计时中
                if (remainTime > 0) {
                    // The button label gets a remaining-time prefix, and the countdown view is
                    // started with the milliseconds left.
                    mBinding.tvBtnCall.setText(attachment.getBtn() + "(剩余: ");
                    mBinding.cvCountdownView.start(remainTime);
                    mBinding.llBtn.setEnabled(true);

                    mBinding.llBtn.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the badge's space in the layout, so
                    // switching between button and badge does not resize the card.
                    mBinding.ivStatus.setVisibility(View.INVISIBLE);
                } else { // 已过期
                    // Stops any countdown left running from an earlier bind of this holder.
                    mBinding.cvCountdownView.stop();
                    mBinding.llBtn.setEnabled(false);

                    mBinding.llBtn.setVisibility(View.INVISIBLE);
                    mBinding.ivStatus.setVisibility(View.VISIBLE);
                    mBinding.ivStatus.setImageDrawable(
                            getMessageContainer().getContext().getDrawable(R.drawable.chat_ui_ic_message_expired));
                }
            } else if (attachment.getStatus() == 1) { // 已过期
                mBinding.llBtn.setVisibility(View.INVISIBLE);
                mBinding.ivStatus.setVisibility(View.VISIBLE);
                mBinding.ivStatus.setImageDrawable(
                        getMessageContainer().getContext().getDrawable(R.drawable.chat_ui_ic_message_expired));
            } else if (attachment.getStatus() == 2) { // 已使用
                mBinding.llBtn.setVisibility(View.INVISIBLE);
                mBinding.ivStatus.setVisibility(View.VISIBLE);
                mBinding.ivStatus.setImageDrawable(
                        getMessageContainer().getContext().getDrawable(R.drawable.chat_ui_ic_message_used));
            }

            // 点击打电话
            mBinding.llBtn.setOnClickListener(v -> {
                // Starts a call to the uid from the attachment, passing the literal 1 and the uid
                // as a string. The listener is replaced on every bind, so it targets the
                // attachment bound last.
                CallService.startCallTaskDirectly(v.getContext(), 1, attachment.getUid().toString());
            });
        }
    }

    @Override
    public void onCommonViewVisibleConfig(ChatMessageBean data) {
        super.onCommonViewVisibleConfig(data);
        // Hides both avatars and both status views after the parent's setup, so the card appears
        // without sender or delivery marks.
        baseViewBinding.otherUserAvatar.setVisibility(View.GONE);
        baseViewBinding.myAvatar.setVisibility(View.GONE);
        baseViewBinding.messageStatus.setVisibility(View.GONE);
        baseViewBinding.tvStatus.setVisibility(View.GONE);
    }

    @Override
    public void onLayoutConfig(ChatMessageBean data) {
        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) getMessageContainer().getLayoutParams();
        // Fixes the width at 300dp and resets max width and percent width to their defaults, so no
        // match-constraint sizing competes with it.
        containerParams.width = SizeUtils.dp2px(300);
        containerParams.matchConstraintMaxWidth = 0;
        containerParams.matchConstraintPercentWidth = 1.0f;
        // Both sides are constrained to the parent with a 0.5 bias and zero margins, so the card
        // is centered whichever side sent it.
        containerParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        containerParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        containerParams.horizontalBias = 0.5f;
        containerParams.leftMargin = 0;
        containerParams.rightMargin = 0;
        getMessageContainer().setLayoutParams(containerParams);
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean data) {
        // The top layer gets a transparent color and the other layers and the container lose their
        // backgrounds, so no bubble is drawn behind the card.
        baseViewBinding.contentWithTopLayer.setBackgroundResource(R.color.transparent);
        baseViewBinding.contentWithBottomLayer.setBackground(null);
        baseViewBinding.contentWithAllLayer.setBackground(null);
        getMessageContainer().setBackground(null);
    }

}
