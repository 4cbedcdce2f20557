/*
 * Shows a centered hint message with optional action buttons, and reuses the same view for the
 * revoke notice. bindData makes sure the hint layout is inflated, picks the sender-side or
 * receiver-side hint text, and lays out zero, one or two buttons from the attachment's
 * label-to-link map. Each button routes its link through AppLinkUtils from an Activity context. In
 * the two-button layout, horizontal padding is recomputed after layout so icon and label sit
 * centered. Backgrounds are cleared, no read report is sent on attach, and onMessageRevoked swaps
 * in the revoke tip and an optional re-edit action.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.GeneralHintMessageAttachment;
import com.fennedex.base.utils.PixelUtil;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.databinding.ChatUiHolderGeneralHintBinding;
import com.fennedex.im.chat.ui.kit.common.MessageHelper;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Map;

public class GeneralHintMessageViewHolder extends NormalChatBaseMessageViewHolder {

    private static final String TAG = GeneralHintMessageViewHolder.class.getSimpleName();

    /**
     * Hint layout binding. It stays null until addViewToMessageContainer inflates into an empty
     * container, and every bind helper below dereferences it.
     */
    private ChatUiHolderGeneralHintBinding mBinding;

    public GeneralHintMessageViewHolder(ChatUiBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        ViewGroup messageContainer = getMessageContainer();
        if (messageContainer.getChildCount() == 0) {
            mBinding = ChatUiHolderGeneralHintBinding.inflate(LayoutInflater.from(parent.getContext()),
                    messageContainer, true);
        }
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preBean) {
        super.bindData(data, preBean);

        IMMessage imMessage = data.getMessageData().getMessage();
        Log.d(TAG, "bindData: imMessage: " + GsonUtils.toJson(imMessage));

        // mBinding 为 null 时尝试主动添加视图
        if (mBinding == null) {
            // addViewToMessageContainer inflates only into an empty container. If the container
            // already holds views, the binding stays null and this message is left unbound rather
            // than touching null views.
            addViewToMessageContainer();
            if (mBinding == null) {
                return;
            }
        }

        bindHintText(imMessage);
        bindButtons(imMessage);
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean data) {
        baseViewBinding.contentWithTopLayer.setBackground(null);
        baseViewBinding.contentWithBottomLayer.setBackground(null);
        baseViewBinding.contentWithAllLayer.setBackground(null);
        getMessageContainer().setBackground(null);
    }

    private void bindHintText(IMMessage imMessage) {
        IMAttachment bizAttachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
        if (bizAttachment instanceof GeneralHintMessageAttachment) {
            GeneralHintMessageAttachment attachment = (GeneralHintMessageAttachment) bizAttachment;
            String hintText;
            // Messages sent by the logged-in account show fromHint and all others show toHint; the
            // account id is compared with the message's sender.
            if (TextUtils.equals(AppKit.getImAccountProvider().getAccountId(), imMessage.getFromAccount())) {
                hintText = attachment.getFromHint();
            } else {
                hintText = attachment.getToHint();
            }

            // An empty hint leaves both baseRoot's visibility and the previous text unchanged.
            if (!TextUtils.isEmpty(hintText)) {
                baseViewBinding.baseRoot.setVisibility(View.VISIBLE);
                mBinding.tvHintText.setText(hintText);
            }
        }
    }

    /**
     * 绑定按钮数据，布局已经在 XML 中准备好，有1个按钮和2个按钮的两套布局：
     * - 如果只有1个按钮：显示 layoutButtons 和 tvSingleBtn，隐藏 tvLeftBtn/tvRightBtn
     * - 如果有2个按钮：隐藏 tvSingleBtn，显示 layoutButtons 和 tvLeftBtn/tvRightBtn
     * <p>
     * 两个按钮时，左侧绘制的icon和文字需要居中，按钮适当设定左右边距
     */
    private void bindButtons(IMMessage imMessage) {
        // 默认隐藏所有按钮
        hideAllButtons();

        IMAttachment bizAttachment = IMCoreService.getInstance().getMessageProvider().getBizAttachment(imMessage);
        if (bizAttachment instanceof GeneralHintMessageAttachment) {
            GeneralHintMessageAttachment attachment = (GeneralHintMessageAttachment) bizAttachment;

            // The map holds label to route link. Null, empty, one entry, and two or more entries
            // each select a different layout below.
            if (attachment.getBtns() == null) {
                hideAllButtons();
                return;
            }

            // Copies the entries into a list so they can be read by index. Their order is the
            // map's iteration order, and with more than two entries only the first two are shown.
            ArrayList<Map.Entry<String, String>> entryList = new ArrayList<>(attachment.getBtns().entrySet());

            if (entryList.isEmpty()) {
                // 没有按钮，隐藏所有按钮
                hideAllButtons();
                return;
            } else if (entryList.size() == 1) {
                // 单按钮：显示 tvSingleBtn，隐藏其他按钮
                showSingleButton(entryList.get(0));
            } else {
                // 两个按钮：显示 layoutButtons 和 tvLeftBtn/tvRightBtn，隐藏 tvSingleBtn
                showDoubleButtons(entryList);
            }
        }
    }

    /**
     * 隐藏所有按钮
     */
    private void hideAllButtons() {
        // GONE on all four views removes the button row entirely, so a hint without buttons takes
        // no extra height.
        mBinding.layoutButtons.setVisibility(View.GONE);
        mBinding.tvSingleBtn.setVisibility(View.GONE);
        mBinding.tvLeftBtn.setVisibility(View.GONE);
        mBinding.tvRightBtn.setVisibility(View.GONE);
    }

    /**
     * 显示单个按钮
     */
    private void showSingleButton(Map.Entry<String, String> firstEntry) {
        mBinding.layoutButtons.setVisibility(View.VISIBLE);
        mBinding.tvSingleBtn.setVisibility(View.VISIBLE);
        mBinding.tvLeftBtn.setVisibility(View.GONE);
        mBinding.tvRightBtn.setVisibility(View.GONE);

        // Passing true skips the padding pass, so the single button keeps the padding from its
        // layout.
        bindButton(mBinding.tvSingleBtn, firstEntry, true);
    }

    /**
     * 显示两个按钮
     * 按钮的 Drawable 和文字居中，设置适当的内边距
     */
    private void showDoubleButtons(ArrayList<Map.Entry<String, String>> entryList) {
        mBinding.layoutButtons.setVisibility(View.VISIBLE);
        mBinding.tvSingleBtn.setVisibility(View.GONE);
        mBinding.tvLeftBtn.setVisibility(View.VISIBLE);
        mBinding.tvRightBtn.setVisibility(View.VISIBLE);

        // The first entry goes left and the second goes right, each padded for its own label and
        // icon.
        bindButton(mBinding.tvLeftBtn, entryList.get(0), false);
        bindButton(mBinding.tvRightBtn, entryList.get(1), false);
    }

    /**
     * 绑定单个按钮数据
     * 支持跳转路由
     * <p>
     * 对于两个按钮的情况，设置内边距使 Drawable 和文字居中
     *
     * @param btnView    按钮 View
     * @param entry      按钮数据
     * @param isSingle   是否为单个按钮（true: 单按钮，false: 两个按钮中的一个）
     */
    private void bindButton(TextView btnView, Map.Entry<String, String> entry, boolean isSingle) {
        // 按钮文本
        if (TextUtils.isEmpty(entry.getKey())) {
            // 如果按钮文本为空，不绑定按钮
            return;
        }

        // Reached only with a non-empty label; an empty one has already returned, leaving text,
        // padding and listener as they were.
        btnView.setText(entry.getKey());

        // 对于两个按钮的情况，需要设置内边距使 Drawable 和文字居中
        if (!isSingle) {
            // The 5dp and 20dp bounds are converted to pixels here, so adjustButtonPadding works
            // only in pixels.
            adjustButtonPadding(btnView, PixelUtil.dp2px(5), PixelUtil.dp2px(20));
        }

        // 按钮点击事件
        btnView.setOnClickListener(v -> {
            Log.d(TAG, "button click: " + entry.getKey() + " -> " + entry.getValue());
            // Routing needs an Activity; if the view's context is not one, the click only logs a
            // warning.
            if (v.getContext() instanceof Activity) {
                AppLinkUtils.route((Activity) v.getContext(), entry.getValue());
            } else {
                Log.w(TAG, "context is not Activity, skip route");
            }
        });
    }

    /**
     * 调整按钮的内边距，使 Drawable 和文字在按钮中居中
     * 使用 TextPaint 测量文本宽度，然后根据按钮宽度、Drawable宽度和文本宽度计算合适的内边距
     *
     * @param btnView         TextView 按钮
     * @param paddingStartDp  最小内边距（px）
     * @param paddingEndDp    最大内边距（px）
     */
    private void adjustButtonPadding(TextView btnView, int paddingStartDp, int paddingEndDp) {
        // 延迟执行，确保布局已完成
        btnView.post(() -> {
            // 获取按钮宽度
            int buttonWidth = btnView.getWidth();
            // post runs after the pending layout pass. A width still at zero means the button was
            // not laid out, so the padding is left as is.
            if (buttonWidth <= 0) {
                // 如果宽度还未计算完成，不执行调整
                return;
            }

            // 获取文本宽度
            TextPaint textPaint = btnView.getPaint();
            String text = btnView.getText().toString();
            float textWidth = textPaint.measureText(text);

            // 获取 Drawable 宽度
            int drawableWidth = 0;
            Drawable[] drawables = btnView.getCompoundDrawables();
            // Only the left compound drawable and the drawable padding are counted; top, right and
            // bottom drawables are ignored.
            if (drawables[0] != null) {
                // 获取 Drawable 的实际宽度
                int intrinsicWidth = drawables[0].getIntrinsicWidth();
                drawableWidth = intrinsicWidth + btnView.getCompoundDrawablePadding();
            }

            // 计算可用宽度（按钮总宽度减去文本宽度和 Drawable 宽度）
            float availableWidth = buttonWidth - (textWidth + drawableWidth);

            // 内边距取可用宽度的一半，并限制在最小值和最大值之间
            int padding = Math.max(paddingStartDp, Math.min((int) availableWidth / 2, paddingEndDp));

            // 设置内边距，使 Drawable 和文字居中
            btnView.setPadding(padding, btnView.getPaddingTop(), padding, btnView.getPaddingBottom());
        });
    }

    /**
     * Left empty, without calling super, so no read report is sent when this hint comes into view.
     */
    @Override
    public void onAttachedToWindow() {
        // 不上报已读
    }

    @Override
    public void onLayoutConfig(ChatMessageBean messageData) {
        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) getMessageContainer().getLayoutParams();
        // A wrap-content width constrained to both parent edges with a 0.5 bias centers the hint;
        // super is not called.
        containerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        containerParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        containerParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        containerParams.horizontalBias = 0.5f;
        getMessageContainer().setLayoutParams(containerParams);
    }

    @Override
    public void onMessageRevoked(ChatMessageBean data) {
        // 先检查消息是否被撤回，如果被撤回才添加撤回视图
        if (!data.isRevoked()) {
            return;
        }

        // 撤回消息：addViewToMessageContainer + 撤回文案 + 可编辑消息「重新编辑」
        addViewToMessageContainer();

        // 确保 baseRoot 是可见的
        baseViewBinding.baseRoot.setVisibility(View.VISIBLE);

        // 设置 message_container 的 ConstraintLayout 属性
        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) getMessageContainer().getLayoutParams();
        containerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        containerParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        containerParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        containerParams.horizontalBias = 0.5f;
        getMessageContainer().setLayoutParams(containerParams);

        // A re-edit click passes the view, the adapter position and this message to the item click
        // listener, if one is set.
        mBinding.tvAction.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onReEditRevokeMessage(v, position, data);
            }
        });

        // The action is shown only when MessageHelper reports that the revoked message can be
        // edited again.
        boolean editable = MessageHelper.revokeMsgIsEdit(data);
        mBinding.tvAction.setVisibility(editable ? View.VISIBLE : View.GONE);

        // 设置撤回文案
        CharSequence revokeTipText = uiOptions.revokeUIOption.revokedTipText;
        // A null option text leaves the current text in place instead of clearing it.
        if (revokeTipText != null) {
            mBinding.tvHintText.setText(revokeTipText);
        }

        // 设置操作按钮文案
        CharSequence actionBtnText = uiOptions.revokeUIOption.actionBtnText;
        if (actionBtnText != null) {
            mBinding.tvAction.setText(actionBtnText);
        }
    }

}
