/*
 * Shows a team gift message in a sent or received layout and offers a button to return the gift or
 * send the same gift. bindData sets isRight from MessageHelper.isReceivedMessage before calling
 * the base bindData. rootView, which only addViewToMessageContainer sets from that flag, is read
 * right after that call. A tap builds a FamilyMemberItemBean target and opens GiftDialog with
 * member selection for the session's team id.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.gift.dialog.GiftDialog;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.TeamGiftMessageAttachment;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.repo.TeamRepository;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderTeamGiftLeftBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderTeamGiftRightBinding;
import com.fennedex.im.chat.ui.kit.common.MessageHelper;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TeamGiftMessageViewHolder extends NormalChatBaseMessageViewHolder {

    private static final String TAG = "TeamGiftMessageViewHolder";

    // 通过此判断是发的还是收的
    private boolean isRight = false;

    /**
     * Root of the side layout last inflated. bindData looks up every gift view by id from it.
     */
    private View rootView;

    public TeamGiftMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    /**
     * Requires the container's context to be a FragmentActivity for the cast. It passes selection
     * enabled, the team id and the preselected target to setSupportSelectMember.
     */
    private void showGiftDialog(Long teamId, FamilyMemberItemBean targetUser) {
        GiftDialog giftDialog = new GiftDialog();
        giftDialog.setSupportSelectMember(true, teamId, targetUser);
        FragmentManager fragmentManager = ((FragmentActivity) getMessageContainer().getContext()).getSupportFragmentManager();
        giftDialog.show(fragmentManager, null);
    }

    @Override
    public void addViewToMessageContainer() {
        // 根据收发加载不同的布局
        if (isRight) {
            // bindData expects both layouts to contain iv_gift, tv_to_nick, tv_gift_info and
            // tv_send_gift.
            rootView = ChatUiHolderTeamGiftRightBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true).getRoot();
        } else {
            rootView = ChatUiHolderTeamGiftLeftBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true).getRoot();
        }
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastData) {
        // The base bind runs only inside the team-gift branch, so any other attachment leaves the
        // holder entirely unbound.
        IMMessage message = data.getMessageData().getMessage();
        IMAttachment attachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(message);
        if (attachment instanceof TeamGiftMessageAttachment) {
            TeamGiftMessageAttachment giftMessageAttachment = (TeamGiftMessageAttachment) attachment;
            // 其他 view 的布局都在基类中，这里需要加载对应的布局
            isRight = !MessageHelper.isReceivedMessage(data);
            // 重点，基类中判断 addViewToMessageContainer 使用的布局，因为需要通过 isRight 判断，这里在基类的 bindData 方法之前要调用
            super.bindData(data, lastData);


            ImageView ivGift = rootView.findViewById(R.id.iv_gift);
            TextView tvToNick = rootView.findViewById(R.id.tv_to_nick);
            TextView tvGiftInfo = rootView.findViewById(R.id.tv_gift_info);
            TextView tvSendGift = rootView.findViewById(R.id.tv_send_gift);
            if (isRight) {
                // Only sent messages get setMsgAck; received ones get the action-button styling
                // instead.
                setMsgAck(data);
            } else {
                // 接收的
                Context context = getMessageContainer().getContext();
                // Compares the current uid with the recipient's uid as strings; for example,
                // "1024" matches a toUid of 1024. A match shows "回赠礼物" (return a gift) in white,
                // otherwise "赠送同款" (send the same) in pink.
                if (AppKit.getUid().equals(giftMessageAttachment.getToUid().toString())) {
                    tvSendGift.setText("回赠礼物");
                    tvSendGift.setTextColor(context.getColor(R.color.common_white));
                    tvSendGift.setBackground(context.getDrawable(R.drawable.chat_ui_bg_confirm_button_light));
                } else {
                    // 礼物不是送给自己的
                    tvSendGift.setText("赠送同款");
                    tvSendGift.setTextColor(context.getColor(R.color.common_font_pink));
                    tvSendGift.setBackground(context.getDrawable(R.drawable.chat_ui_bg_confirm_button_white));
                }
            }
            // Label reads "送给" ("to") followed by the recipient nickname.
            tvToNick.setText("送给" + giftMessageAttachment.getToNick());
            ImageLoaderKit.loadImage(ivGift, giftMessageAttachment.getIcon());
            // Built as name, " x", amount, for example "Rose x3".
            tvGiftInfo.setText(giftMessageAttachment.getName() + " x" + giftMessageAttachment.getAmount());
            tvSendGift.setOnClickListener(view -> {
                FamilyMemberItemBean targetUser = new FamilyMemberItemBean();
                // The session id is parsed as a Long team id at tap time, and a non-numeric id
                // throws. The uid comparison is repeated here, so the target always matches the
                // label.
                Long tid = Long.valueOf(message.getSessionId());
                if (AppKit.getUid().equals(giftMessageAttachment.getToUid().toString())) {
                    // 回赠礼物 - 将目标设置为送礼人
                    targetUser.setUid(giftMessageAttachment.getFromUid());
                    targetUser.setNick(giftMessageAttachment.getFromNick());
                    // Avatar comes from the sender info when present. Gender is not set on this
                    // path.
                    if (data.getMessageData().getFromUser() != null) {
                        targetUser.setAvatar(data.getMessageData().getFromUser().getAvatar());
                    }
                } else {
                    // 赠送同款 - 送给同样的人，头像和性别从群成员信息中补充
                    targetUser.setUid(giftMessageAttachment.getToUid());
                    targetUser.setNick(giftMessageAttachment.getToNick());

                    // The recipient's member record is looked up at tap time. A null result leaves
                    // avatar and gender unset, and the dialog still opens.
                    IMTeamMemberBO member = TeamRepository.getInstance().queryTeamMemberSync(tid, giftMessageAttachment.getToUid());
                    if (member != null) {
                        targetUser.setAvatar(member.getAvatar());
                        targetUser.setGender(member.getGender());
                    }
                }

                showGiftDialog(tid, targetUser);
            });
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Marks the current message as read through messageReader, but only when the reader, the
        // message and its data are all present.
        if (messageReader != null && currentMessage != null && currentMessage.getMessageData() != null) {
            messageReader.messageRead(currentMessage.getMessage());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
