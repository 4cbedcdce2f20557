/*
 * Shows a gift message as a left or right bubble with the gift's icon, name and amount, and lets
 * the user send a gift back. addViewToMessageContainer inflates the side chosen by isRight and
 * creates an EffectManager on the current activity. bindData sets that flag before the parent
 * bind, then fills views found on rootView. The send button opens GiftDialog, builds an attachment
 * from the chosen gift and amount, and sends it as a P2P custom message. On success the gift
 * animation is queued on the UI thread, and the effect manager is released when the holder
 * detaches.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fennedex.android.common.effect.EEffectType;
import com.fennedex.android.common.effect.EffectManager;
import com.fennedex.android.common.effect.EffectSource;
import com.fennedex.android.common.gift.dialog.GiftDialog;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.GiftMessageAttachment;
import com.fennedex.android.im.core.bean.GiftBean;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.core.model.IMMessageBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.api.bean.gift.GiftAmountItemBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.app.ActivityLifecycleManager;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderGiftLeftBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderGiftRightBinding;
import com.fennedex.im.chat.ui.kit.common.MessageHelper;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class GiftMessageViewHolder extends NormalChatBaseMessageViewHolder {

    private static final String TAG = "GiftMessageViewHolder";
    /**
     * Root of the side layout inflated last; bindData finds the gift views on it by id.
     */
    private View rootView;
    /**
     * True for messages this user sent; these take the right-side layout and get setMsgAck.
     */
    private boolean isRight = false;

    /**
     * Null when no activity was current at inflation; animations are skipped while it is null.
     */
    private EffectManager mEffectManager;

    public GiftMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        // 左侧或者右侧样式
        if (isRight) {
            ChatUiHolderGiftRightBinding rightViewBinding = ChatUiHolderGiftRightBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
            rootView = rightViewBinding.getRoot();
        } else {
            ChatUiHolderGiftLeftBinding leftViewBinding = ChatUiHolderGiftLeftBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
            rootView = leftViewBinding.getRoot();
        }

        // 初始化动画管理器
        Activity topActivity = ActivityLifecycleManager.getInstance().getCurrentActivity();
        if (topActivity != null) {
            mEffectManager = new EffectManager(topActivity);
        }
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        IMAttachment bizAttachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(data.getMessageData().getMessage());
        IMMessage imMessage = data.getMessageData().getMessage();

        if (bizAttachment instanceof GiftMessageAttachment) {
            GiftMessageAttachment attachment = (GiftMessageAttachment) bizAttachment;
            // 先确定左右样式，再调用父类绑定
            isRight = !MessageHelper.isReceivedMessage(data);
            super.bindData(data, preBean);

            // 填充内容
            TextView tv_send_gift = rootView.findViewById(R.id.tv_send_gift);
            ImageView iv_gift = rootView.findViewById(R.id.iv_gift);
            TextView tv_gift_info = rootView.findViewById(R.id.tv_gift_info);
            if (isRight) {
                setMsgAck(data);
            }

            ImageLoaderKit.loadImage(iv_gift, attachment.getIcon());
            // Name, amount and the send listener are set only when the remote extension data
            // parses; otherwise only the icon is updated.
            if (MessageUtils.parseRemoteExt(imMessage) != null) {
                tv_gift_info.setText(attachment.getName() + " x" + attachment.getAmount());
                tv_send_gift.setOnClickListener(v -> {
                    showGiftDialog(imMessage.getSessionId());
                });
            }
        }
    }

    private void showGiftDialog(String sessionId) {
        GiftDialog giftDialog = new GiftDialog();
        giftDialog.setOnSendGiftListener((giftConfig, giftAmount) -> {
            GiftMessageAttachment giftMessageAttachment = getGiftMessageAttachment(giftConfig, giftAmount);

            sendGiftMessage(sessionId, giftMessageAttachment, giftConfig);
        });
        // The container's context must be a FragmentActivity, because the cast supplies the
        // fragment manager for the dialog.
        giftDialog.show(((FragmentActivity) getMessageContainer().getContext()).getSupportFragmentManager(), null);
    }

    private void sendGiftMessage(String sessionId, GiftMessageAttachment giftMessageAttachment, GiftConfigItemBean giftConfig) {
        // The session id is parsed with Long.valueOf, so it must hold a decimal long. The message
        // is sent as a P2P custom message with the GIFT scene code.
        IMCoreService.getInstance().getMessageProvider().sendCustomMessage(Long.valueOf(sessionId), ESessionType.P2P, IMSceneType.GIFT.getCode(), giftMessageAttachment, null, new IIMCallback<IMMessageBO>() {
            @Override
            public void onSuccess(IMMessageBO result) {
                // IM 消息发送成功
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                    // 播放动画
                    if (mEffectManager != null) {
                        playAnim(giftConfig);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // IM 消息发送失败
            }
        });
    }

    private void playAnim(GiftConfigItemBean attachment) {
        // An unknown animation type parses to null, and then nothing is queued.
        EEffectType eEffectType = EEffectType.parseCode(attachment.getAnimType());
        if (eEffectType != null) {
            EffectSource effectSource = EffectSource.builder()
                    .image(attachment.getImage())
                    .type(eEffectType)
                    .anim(attachment.getAnim())
                    .sound(attachment.getSoundEffects())
                    .volume(attachment.getVolume())
                    .build();
            // Reached only when the caller has found mEffectManager non-null.
            mEffectManager.addSource(effectSource);
        }
    }

    /**
     * Copies the chosen config's id, name, price, animation, animation type, sound and volume into
     * a GiftBean, with its image as the icon, and pairs it with the selected amount.
     */
    private GiftMessageAttachment getGiftMessageAttachment(GiftConfigItemBean giftConfig, GiftAmountItemBean giftAmount) {
        GiftBean giftBean = new GiftBean();
        giftBean.setId(giftConfig.getId());
        giftBean.setName(giftConfig.getName());
        giftBean.setIcon(giftConfig.getImage());
        giftBean.setPrice(giftConfig.getPrice());
        giftBean.setAnim(giftConfig.getAnim());
        giftBean.setAnimType(giftConfig.getAnimType());
        giftBean.setSoundEffects(giftConfig.getSoundEffects());
        giftBean.setVolume(giftConfig.getVolume());

        GiftMessageAttachment giftMessageAttachment = new GiftMessageAttachment(giftAmount.getAmount(), giftBean);
        return giftMessageAttachment;
    }

    @Override
    public void onAttachedToWindow() {
        // Reports the bound message as read on every attach, skipping the call if the reader or
        // message data is missing; super is not called.
        if (messageReader != null && currentMessage != null && currentMessage.getMessageData() != null) {
            messageReader.messageRead(currentMessage.getMessage());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The released manager stays in the field; a new one is created only the next time
        // addViewToMessageContainer runs.
        if (mEffectManager != null) {
            mEffectManager.release();
        }
    }
}
