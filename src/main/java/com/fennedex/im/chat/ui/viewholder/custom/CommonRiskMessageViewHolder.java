/*
 * Renders a common risk message by swapping the base root's children for the risk layout each time
 * the holder is bound. The new view's left and right edges are pinned to the root so it sits
 * centered.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatBaseMessageViewHolder;

public class CommonRiskMessageViewHolder extends ChatBaseMessageViewHolder {

    private static final String TAG = "CommonRiskMessageViewHolder";

    public CommonRiskMessageViewHolder(ChatUiBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void bindData(ChatMessageBean item, ChatMessageBean next) {
        super.bindData(item, next);
        // Without this removal, each rebind of a recycled holder would add another copy of the
        // risk layout.
        baseViewBinding.baseRoot.removeAllViews();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_ui_holder_common_risk, null);
        baseViewBinding.baseRoot.addView(view);
        // Inflation used a null parent, so these params are whatever baseRoot generated during
        // addView. The cast assumes baseRoot is a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        lp.leftToLeft = R.id.baseRoot;
        lp.rightToRight = R.id.baseRoot;
        view.setLayoutParams(lp);
    }
}
