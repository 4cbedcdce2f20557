/*
 * Shows an accost message by replacing everything inside the holder's base root with a freshly
 * inflated accost layout on every bind. The new view is centered horizontally within that root.
 */
package com.fennedex.im.chat.ui.viewholder.custom;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.view.message.viewholder.ChatBaseMessageViewHolder;

public class AccostMessageViewHolder extends ChatBaseMessageViewHolder {
    private static final String TAG = "AccostMessageViewHolder";
    public AccostMessageViewHolder(ChatUiBaseMessageViewHolderBinding viewBinding,int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void bindData(ChatMessageBean item, ChatMessageBean next) {
        super.bindData(item, next);
        // Clearing first keeps a recycled holder from stacking another copy of the layout on each
        // rebind.
        baseViewBinding.baseRoot.removeAllViews();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_ui_holder_accost, null);
        baseViewBinding.baseRoot.addView(view);
        // The layout was inflated without a parent, so these params are the ones baseRoot created
        // in addView. The cast relies on baseRoot being a ConstraintLayout, and tying both sides
        // to baseRoot centers the view.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        lp.leftToLeft = R.id.baseRoot;
        lp.rightToRight = R.id.baseRoot;
        view.setLayoutParams(lp);
    }
}
