/*
 * Renders one chat row for team hint attachments and team notifications by inflating a general
 * hint layout into the base holder's message container, then filling its text and buttons in
 * bindData. bindData asks the core message provider for the business attachment. A
 * TeamHintMessageAttachment supplies the team id, the hint text and the actions passed to
 * renderButtons, while a notification message takes its text from TeamNotificationHelper and hides
 * the buttons. onLayoutConfig and onMessageBackgroundConfig centre the container and strip the
 * bubble backgrounds. onMessageRevoked reuses the same binding to show the revoke tip and an
 * optional re-edit action that reports to itemClickListener.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.TeamHintMessageAttachment;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderGeneralHintBinding;
import com.fennedex.im.chat.ui.kit.common.MessageHelper;
import com.fennedex.im.chat.ui.kit.common.TeamNotificationHelper;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Shows a team hint attachment as centred text with no, one or two action buttons, and a team
 * notification as centred text. It also reuses the same hint view to show the revoked-message tip.
 */
public class TeamHintMessageViewHolder extends NormalChatBaseMessageViewHolder {

    /**
     * Null until addViewToMessageContainer inflates the hint layout; bindData, renderButtons and
     * onMessageRevoked all write through it.
     */
    private ChatUiHolderGeneralHintBinding mBinding;


    public TeamHintMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    /**
     * The body is empty and super is not called, so nothing runs when this row attaches; the text
     * holders in this package report a read here instead.
     */
    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public void addViewToMessageContainer() {
        ViewGroup layout = getMessageContainer();
        // Inflation happens only into an empty container, so a recycled holder that already holds
        // the hint layout does not get a second copy.
        if (layout.getChildCount() == 0) {
            // Passing true as attachToParent adds the inflated hint view straight into the
            // container.
            mBinding = ChatUiHolderGeneralHintBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    layout,
                    true
            );
        }
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean preChatMessageBean) {
        super.bindData(message, preChatMessageBean);

        // Makes sure a binding exists before the hint fields below are written.
        if (mBinding == null) {
            addViewToMessageContainer();
        }

        IMMessage imMessage = message.getMessageData().getMessage();
        // Any attachment other than a team hint, including null, falls through to the notification
        // check; a message that matches neither branch keeps whatever this recycled holder showed
        // before.
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
        if (attachment instanceof TeamHintMessageAttachment) {

            TeamHintMessageAttachment hintMessage = (TeamHintMessageAttachment) attachment;
            baseViewBinding.baseRoot.setVisibility(View.VISIBLE);
            mBinding.tvHintText.setTeamId(hintMessage.getTeamId());
            mBinding.tvHintText.setText(hintMessage.getHint());

            renderButtons(hintMessage);
        } else if (imMessage.getMsgType() == MsgTypeEnum.notification) {
            // 群通知（入群、退群、资料变更等）
            baseViewBinding.baseRoot.setVisibility(View.VISIBLE);
            // For a team notification the session id is used as the team id; Long.valueOf throws
            // NumberFormatException if it is not numeric.
            mBinding.tvHintText.setTeamId(Long.valueOf(imMessage.getSessionId()));
            mBinding.tvHintText.setText(TeamNotificationHelper.getTeamNotificationText(imMessage));
            // Notifications never show buttons, so buttons left visible by an earlier hint bind
            // are hidden here.
            mBinding.layoutButtons.setVisibility(View.GONE);
        }
    }

    private void bindButton(TextView tvBtn, TeamHintMessageAttachment.HintAction action) {
        // A null action returns without changing the button's text or click listener.
        if (action == null) {
            return;
        }
        tvBtn.setText(action.getBtn());
        // The action's link is routed through AppLinkUtils only when the view's context is an
        // Activity; from any other context the click does nothing.
        tvBtn.setOnClickListener(v -> {
            if (v.getContext() instanceof Activity) {
                Activity activity = (Activity) v.getContext();

                AppLinkUtils.route(activity, action.getLink());
            }
        });
    }

    /**
     * Only the negative action decides the layout. With no actions, the button row is hidden. With
     * a positive action and no negative, the single button is used. When a negative action exists,
     * it goes on the left and the positive on the right. Example: positive "Join" and negative
     * null shows only tvSingleBtn labelled "Join".
     */
    private void renderButtons(TeamHintMessageAttachment hintMessage) {
        // All four views are hidden first, so buttons from a previous bind of this recycled holder
        // cannot remain visible.
        mBinding.layoutButtons.setVisibility(View.GONE);
        mBinding.tvSingleBtn.setVisibility(View.GONE);
        mBinding.tvLeftBtn.setVisibility(View.GONE);
        mBinding.tvRightBtn.setVisibility(View.GONE);


        TeamHintMessageAttachment.HintAction positiveAction = hintMessage.getPositive();
        TeamHintMessageAttachment.HintAction negativeAction = hintMessage.getNegative();
        if (positiveAction == null && negativeAction == null) {
            return;
        }

        mBinding.layoutButtons.setVisibility(View.VISIBLE);
        if (negativeAction == null) {
            mBinding.tvSingleBtn.setVisibility(View.VISIBLE);
            bindButton(mBinding.tvSingleBtn, positiveAction);

        } else {
            mBinding.tvLeftBtn.setVisibility(View.VISIBLE);
            mBinding.tvRightBtn.setVisibility(View.VISIBLE);
            bindButton(mBinding.tvLeftBtn, negativeAction);
            bindButton(mBinding.tvRightBtn, positiveAction);

        }
    }

    @Override
    public void onLayoutConfig(ChatMessageBean message) {
        // The cast requires the container to sit in a ConstraintLayout; any other parent's params
        // would throw ClassCastException.
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) getMessageContainer().getLayoutParams();
        // Wrap-content width with both sides tied to the parent and a bias of 0.5 centres the
        // container horizontally.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.horizontalBias = 0.5f;
        getMessageContainer().setLayoutParams(layoutParams);
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean message) {
        // All three layer backgrounds and the container's own are cleared, so the hint appears as
        // bare text rather than in a bubble.
        baseViewBinding.contentWithTopLayer.setBackground(null);
        baseViewBinding.contentWithBottomLayer.setBackground(null);
        baseViewBinding.contentWithAllLayer.setBackground(null);
        getMessageContainer().setBackground(null);
    }

    @Override
    public void onMessageRevoked(ChatMessageBean message) {
        // Non-revoked messages leave the view untouched.
        if (message.isRevoked()) {
            addViewToMessageContainer();

            baseViewBinding.baseRoot.setVisibility(View.VISIBLE);

            // Applies the same horizontal centring as onLayoutConfig and also wraps the height.
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) getMessageContainer().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.horizontalBias = 0.5f;
            getMessageContainer().setLayoutParams(layoutParams);

            // A re-edit click is forwarded to itemClickListener with the holder's position and the
            // revoked message; with no listener set, the click does nothing.
            mBinding.tvAction.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onReEditRevokeMessage(v, position, message);
                }
            });
            // The re-edit action is visible only when MessageHelper reports the revoked message as
            // re-editable.
            boolean isReEdit = MessageHelper.revokeMsgIsEdit(message);
            mBinding.tvAction.setVisibility(isReEdit ? View.VISIBLE : View.GONE);

            // The tip text and the action label both come from revokeUIOption; when either is
            // null, the text already in that view is kept.
            CharSequence revokedTipText = uiOptions.revokeUIOption.revokedTipText;
            if (revokedTipText != null) {
                mBinding.tvHintText.setText(revokedTipText);
            }

            CharSequence actionBtnText = uiOptions.revokeUIOption.actionBtnText;
            if (actionBtnText != null) {
                mBinding.tvAction.setText(actionBtnText);
            }
        }
    }
}
