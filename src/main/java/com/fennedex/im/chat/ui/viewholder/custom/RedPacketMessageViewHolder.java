/*
 * Displays a group red-packet message and drives its tap flow. bindData reads the red-packet
 * attachment and chooses the status label, icon and selected state from three inputs: the status
 * code, whether the current uid is in the claimed list, and a "clicked" flag kept in the message's
 * local extension. Taps go through OnLimitClickHelper and open either RedPacketOpenDialog or
 * RedPacketDetailDialog. Opening records the local flag and writes the message back through
 * MsgService.updateIMMessage, so later binds show the spent look. onMessageBackgroundConfig strips
 * every bubble background layer.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.ui.dialog.team.RedPacketDetailDialog;
import com.fennedex.android.common.ui.dialog.team.RedPacketOpenDialog;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.RedPacketMessageAttachment;
import com.fennedex.android.kit.common.api.enums.ERedPacketStatus;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderRedPacketBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 红包消息
 */
public class RedPacketMessageViewHolder extends NormalChatBaseMessageViewHolder {

    private static final String TAG = "RedPacketMessageViewHolder";
    /**
     * Card binding, inflated once into the empty message container and reused on rebinds.
     */
    private ChatUiHolderRedPacketBinding mBinding;

    public RedPacketMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    /**
     * Only the presence of the key counts; the stored value is never read.
     */
    private boolean isLocalClicked(IMMessage message) {
        Map<String, Object> localExt = message.getLocalExtension();
        return localExt != null && localExt.containsKey("RED_PACKET_CLICKED");
    }

    /**
     * Returns early when the key already exists, so repeated taps do not write the message again.
     */
    private void markAsLocalClicked(IMMessage message) {
        if (isLocalClicked(message)) {
            return;
        }
        Map<String, Object> localExt = message.getLocalExtension();
        // A message without a local extension gets a new map. An existing map is changed in place
        // and then set back.
        if (localExt == null) {
            localExt = new HashMap<>();
        }
        localExt.put("RED_PACKET_CLICKED", true);
        message.setLocalExtension(localExt);
        // Writes the changed message back through the NIM MsgService, so the flag is stored with
        // the message and not only on this object.
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    /**
     * A null or empty list means not claimed. Otherwise the current uid string is parsed as a Long
     * and looked up, so uid "1024" matches the entry 1024L. A non-numeric uid makes parseLong
     * throw.
     */
    private boolean selfClaimed(List<Long> claimedUid) {
        if (claimedUid == null || claimedUid.isEmpty()) {
            return false;
        }
        return claimedUid.contains(Long.parseLong(AppKit.getUid()));
    }

    @Override
    public void addViewToMessageContainer() {
        ViewGroup container = getMessageContainer();
        // Same guard as in the other custom holders: the layout is inflated only when the
        // container has no child yet.
        if (container.getChildCount() == 0) {
            mBinding = ChatUiHolderRedPacketBinding.inflate(LayoutInflater.from(parent.getContext()), container, true);
        }
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastData) {
        super.bindData(data, lastData);
        IMMessage message = data.getMessageData().getMessage();
        IMAttachment imAttachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(message);

        if (imAttachment instanceof RedPacketMessageAttachment) {
            RedPacketMessageAttachment redPacketMessageAttachment = (RedPacketMessageAttachment) imAttachment;
            mBinding.tvTitle.setText(redPacketMessageAttachment.getText());
            // 这里的selected是代表被点击过后的颜色
            boolean selected = redPacketMessageAttachment.getStatus() != 0;
            // Any nonzero status starts out selected, and the branches below may override it. A
            // status matching none of the three handled codes keeps this value, along with
            // whatever label and icon the recycled view had.
            mBinding.clRoot.setSelected(selected);

            Context context = mBinding.ivIcon.getContext();

            // 本地是否点击过
            boolean clicked = isLocalClicked(data.getMessageData().getMessage());

            // The available case ignores the local flag. The claimed list alone chooses between
            // the claimed look and the "去领取" (go claim) look.
            if (redPacketMessageAttachment.getStatus() == ERedPacketStatus.AVAILABLE.getCode()) {
                // 可领取
                if (selfClaimed(redPacketMessageAttachment.getClaimedUids())) {
                    // 是否领过
                    mBinding.tvStatus.setText("已领取");
                    mBinding.clRoot.setSelected(true);
                    mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet_claimed));
                } else {
                    // 没领过，显示红色
                    mBinding.tvStatus.setText("去领取");
                    mBinding.clRoot.setSelected(false);
                    mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet));
                }
            } else if (redPacketMessageAttachment.getStatus() == ERedPacketStatus.COMPLETED.getCode()) {
                // 领完
                if (clicked) {
                    mBinding.clRoot.setSelected(true);
                    mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet_claimed));
                    mBinding.tvStatus.setText("已领完");
                } else if (selfClaimed(redPacketMessageAttachment.getClaimedUids())) {
                    // 是否领过
                    mBinding.tvStatus.setText("已领取");
                    mBinding.clRoot.setSelected(true);
                    mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet_claimed));
                }else {
                    mBinding.tvStatus.setText("去领取");
                    // This branch is reached only when clicked is false, so the re-read flag here
                    // is also false.
                    mBinding.clRoot.setSelected(isLocalClicked(data.getMessageData().getMessage()));
                    mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet));
                }
            } else if (redPacketMessageAttachment.getStatus() == ERedPacketStatus.EXPIRED.getCode()) {
                // Same precedence as the completed case, with "已过期" (expired) as the label for a
                // clicked packet.
                if (clicked) {
                    mBinding.clRoot.setSelected(true);
                    mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet_claimed));
                    // 过期
                    mBinding.tvStatus.setText("已过期");
                } else if (selfClaimed(redPacketMessageAttachment.getClaimedUids())) {
                    // 是否领过
                    mBinding.tvStatus.setText("已领取");
                    mBinding.clRoot.setSelected(true);
                    mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet_claimed));
                } else {
                    mBinding.tvStatus.setText("去领取");
                    mBinding.clRoot.setSelected(isLocalClicked(data.getMessageData().getMessage()));
                    mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet));
                }
            }

            // The listener reads the attachment captured at this bind, so a status change shows
            // only after the next bind.
            mBinding.clRoot.setOnClickListener(new OnLimitClickHelper(view -> {
                if (redPacketMessageAttachment.getStatus() == ERedPacketStatus.COMPLETED.getCode()) {
                    // 已经领完
                    if (!selfClaimed(redPacketMessageAttachment.getClaimedUids())) {
                        // 自己未领取：显示开红包弹窗，并更改成已领完状态
                        RedPacketOpenDialog dialog = new RedPacketOpenDialog(view.getContext(), redPacketMessageAttachment.getId(), null);
                        dialog.show();
                        // 点击后更改背景颜色
                        // 本地数据库
                        markAsLocalClicked(data.getMessageData().getMessage());
                        mBinding.clRoot.setSelected(true);
                        mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet_claimed));
                        mBinding.tvStatus.setText("已领完");
                    } else {
                        // 自己已领取：显示红包详情弹窗；
                        RedPacketDetailDialog.show(view.getContext(), redPacketMessageAttachment.getId());
                    }
                }
                if (redPacketMessageAttachment.getStatus() == ERedPacketStatus.EXPIRED.getCode()) {
                    if (!selfClaimed(redPacketMessageAttachment.getClaimedUids())) {
                        // 自己未领取：显示开红包弹窗，并更改成已过期状态
                        RedPacketOpenDialog dialog = new RedPacketOpenDialog(view.getContext(), redPacketMessageAttachment.getId(), null);
                        dialog.show();
                        // 点击后更改背景颜色
                        // 本地数据库
                        markAsLocalClicked(data.getMessageData().getMessage());
                        mBinding.clRoot.setSelected(true);
                        mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet_claimed));
                        mBinding.tvStatus.setText("已过期");
                    } else {
                        // 自己已领取：显示红包详情弹窗；
                        RedPacketDetailDialog.show(view.getContext(), redPacketMessageAttachment.getId());
                    }
                }
                if (redPacketMessageAttachment.getStatus() == ERedPacketStatus.AVAILABLE.getCode()) {
                    if (!selfClaimed(redPacketMessageAttachment.getClaimedUids())) {
                        // 自己未领取：显示开红包弹窗，点击开完之后更改成已领取状态
                        RedPacketOpenDialog dialog = new RedPacketOpenDialog(view.getContext(), redPacketMessageAttachment.getId(), () -> {
                            markAsLocalClicked(data.getMessageData().getMessage());
                            mBinding.clRoot.setSelected(true);
                            mBinding.tvStatus.setText("已领取");
                            mBinding.ivIcon.setImageDrawable(context.getDrawable(R.drawable.chat_ui_ic_red_packet_claimed));
                        });
                        dialog.show();
                    } else {
                        // 自己已领取：显示红包详情弹窗；
                        RedPacketDetailDialog.show(view.getContext(), redPacketMessageAttachment.getId());
                    }
                }
            }));

        }
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean messageBean) {
        // All three base layers and the container lose their backgrounds, so only the red-packet
        // layout's own drawables show.
        baseViewBinding.contentWithTopLayer.setBackground(null);
        baseViewBinding.contentWithBottomLayer.setBackground(null);
        baseViewBinding.contentWithAllLayer.setBackground(null);
        getMessageContainer().setBackground(null);
    }
}
