/*
 * Shows a free audio call card as a centered, fixed-width message with no avatars, status views or
 * bubble background. addViewToMessageContainer inflates the card into the message container once.
 * bindData fills the card from the FreeAudioCardMessageAttachment returned for the message. Status
 * 0 shows a countdown with a call button, while status 1 or 2 hides the button and shows the
 * expired or used icon. The visibility, layout and background overrides replace the base styling
 * for this card.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.rtc.launcher.CallService;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.FreeAudioCardMessageAttachment;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderFreeAudioCardBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class FreeAudioCardMessageViewHolder extends NormalChatBaseMessageViewHolder {
    private static final String TAG = "FreeAudioCardMessageViewHolder";
    /**
     * Assigned in addViewToMessageContainer; bindData reads it for every view it fills.
     */
    private ChatUiHolderFreeAudioCardBinding mBinding;

    public FreeAudioCardMessageViewHolder(ChatUiBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        ViewGroup messageContainer = getMessageContainer();
        // The empty-container check means the card is inflated once per holder, so rebinding
        // reuses the same card and binding.
        if (messageContainer.getChildCount() == 0) {
            mBinding = ChatUiHolderFreeAudioCardBinding.inflate(LayoutInflater.from(parent.getContext()), messageContainer, true);
        }
    }

    @Override
    public void bindData(ChatMessageBean messageBean, ChatMessageBean nextItemData) {
        super.bindData(messageBean, nextItemData);
        IMMessage msg = messageBean.getMessageData().getMessage();
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(msg);
        // Any other attachment class leaves the card as it was last bound.
        if (attachment instanceof FreeAudioCardMessageAttachment) {
            FreeAudioCardMessageAttachment freeAudioCardMessageAttachment = (FreeAudioCardMessageAttachment) attachment;
            mBinding.tvTitle.setText(freeAudioCardMessageAttachment.getTitle());
            ImageLoaderKit.loadImage(mBinding.ivAvatar, freeAudioCardMessageAttachment.getAvatar());
            mBinding.tvMessage.setText(freeAudioCardMessageAttachment.getText());
            if (freeAudioCardMessageAttachment.getStatus() == 0) {
                // Remaining time is the expire time minus the current wall-clock milliseconds. A
                // positive value starts the countdown view with it and enables the button;
                // otherwise the countdown stops and the expired icon replaces the button.
                long countDownSeconds = freeAudioCardMessageAttachment.getExpireTime() - System.currentTimeMillis();
                if (countDownSeconds > 0) {
                    mBinding.tvBtnCall.setText(freeAudioCardMessageAttachment.getBtn()+"(剩余: ");
                    mBinding.cvCountdownView.start(countDownSeconds);
                    mBinding.llBtn.setEnabled(true);
                    mBinding.llBtn.setVisibility(View.VISIBLE);
                    mBinding.ivStatus.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.cvCountdownView.stop();
                    mBinding.llBtn.setEnabled(false);
                    mBinding.llBtn.setVisibility(View.INVISIBLE);
                    mBinding.ivStatus.setVisibility(View.VISIBLE);
                    mBinding.ivStatus.setImageDrawable(getMessageContainer().getContext().getDrawable(R.drawable.chat_ui_ic_message_expired));
                }
            } else if (freeAudioCardMessageAttachment.getStatus() == 1) {
                mBinding.llBtn.setVisibility(View.INVISIBLE);
                mBinding.ivStatus.setVisibility(View.VISIBLE);
                mBinding.ivStatus.setImageDrawable(getMessageContainer().getContext().getDrawable(R.drawable.chat_ui_ic_message_expired));
            } else if (freeAudioCardMessageAttachment.getStatus() == 2) {
                mBinding.llBtn.setVisibility(View.INVISIBLE);
                mBinding.ivStatus.setVisibility(View.VISIBLE);
                mBinding.ivStatus.setImageDrawable(getMessageContainer().getContext().getDrawable(R.drawable.chat_ui_ic_message_used));
            }

            // The listener is set for every status, and it starts a call to the attachment's uid
            // through CallService with 0 as the second argument.
            mBinding.llBtn.setOnClickListener(v -> {
                CallService.startCallTaskDirectly(v.getContext(), 0, freeAudioCardMessageAttachment.getUid().toString());
            });
        }
    }

    @Override
    public void onCommonViewVisibleConfig(ChatMessageBean item) {
        super.onCommonViewVisibleConfig(item);
        // These are hidden after the base config runs, so the base method cannot turn them back
        // on.
        baseViewBinding.otherUserAvatar.setVisibility(View.GONE);
        baseViewBinding.myAvatar.setVisibility(View.GONE);
        baseViewBinding.messageStatus.setVisibility(View.GONE);
        baseViewBinding.tvStatus.setVisibility(View.GONE);
    }

    @Override
    public void onLayoutConfig(ChatMessageBean messageData) {
        // The cast assumes the message container sits in a ConstraintLayout. The width is 300dp
        // converted to pixels, and both sides are tied to the parent with bias 0.5 and zero
        // margins, so the card is centered whichever side sent it.
        ViewGroup.LayoutParams lp = getMessageContainer().getLayoutParams();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lp;
        params.width = AppUtils.dip2px(getMessageContainer().getContext(), 300);
        params.matchConstraintMaxWidth = 0;
        params.matchConstraintPercentWidth = 1f;
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.horizontalBias = 0.5f;
        params.leftMargin = 0;
        params.rightMargin = 0;

        getMessageContainer().setLayoutParams(params);

    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean messageData) {
        // Every layer the base could paint as a bubble is cleared, so only the card's own layout
        // shows. The top layer gets a transparent color rather than a null background.
        baseViewBinding.contentWithTopLayer.setBackgroundResource(R.color.transparent);
        baseViewBinding.contentWithBottomLayer.setBackground(null);
        baseViewBinding.contentWithAllLayer.setBackground(null);
        getMessageContainer().setBackground(null);
    }
}
