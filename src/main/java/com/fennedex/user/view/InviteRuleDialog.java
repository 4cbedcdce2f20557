/*
 * Builds its views from the layout in the constructor and offers chainable setters for the three
 * texts, so a caller can configure and show it in one expression. The close icon and taps outside
 * dismiss it.
 */
package com.fennedex.user.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fennedex.user.R;

/**
 * 邀请规则弹窗: the rule title, the rule text and a closing note, as the invite config gives them.
 */
public class InviteRuleDialog extends Dialog {

    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvDesc;

    public InviteRuleDialog(Context context) {
        super(context, R.style.common_custom_dialog);
        setContentView(R.layout.user_dialog_invite_rule);
        setCanceledOnTouchOutside(true);
        // Looked up after setContentView, which must come first for these lookups to find the
        // views.
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvDesc = findViewById(R.id.tv_desc);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public InviteRuleDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public InviteRuleDialog setContent(String content) {
        mTvContent.setText(content);
        return this;
    }

    public InviteRuleDialog setDesc(String desc) {
        mTvDesc.setText(desc);
        return this;
    }
}
