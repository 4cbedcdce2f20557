/*
 * Replaces the entire base message row with a privacy-risk notice. After the base bind, it empties
 * baseRoot, inflates the notice, and constrains it horizontally inside baseRoot. This runs on
 * every bind, so a recycled holder never keeps base views or an older notice.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatBaseMessageViewHolder;

public class PrivacyRiskMessageViewHolder extends ChatBaseMessageViewHolder {

    private static final String TAG = "PrivacyRiskMessageViewHolder";
    public PrivacyRiskMessageViewHolder(ChatUiBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        baseViewBinding.baseRoot.removeAllViews();
        // Inflating with a null parent drops the XML root layout params. addView then supplies
        // ConstraintLayout's default wrap-content params, and the cast below relies on that.
        View privacyRiskView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_ui_holder_privacy_risk, null);
        baseViewBinding.baseRoot.addView(privacyRiskView);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) privacyRiskView.getLayoutParams();
        // With both left and right constrained to baseRoot, the wrap-content notice sits centered
        // horizontally.
        params.leftToLeft = R.id.baseRoot;
        params.rightToRight = R.id.baseRoot;
        privacyRiskView.setLayoutParams(params);
    }
}
