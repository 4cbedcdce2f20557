package com.fennedex.im.oneonone.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.bean.IntimacyBenefitItemBean;

public class IntimacyBenefitDialog extends Dialog {

    private TextView mLabel, mLabelDesc, mBtn;
    private ImageView mLabelIcon, mLockIcon;

    public IntimacyBenefitDialog(@NonNull Context context, IntimacyBenefitItemBean intimacyBenefitItemBean) {
        super(context, R.style.common_custom_dialog);
        init(intimacyBenefitItemBean);
    }

    private void init(IntimacyBenefitItemBean intimacyBenefitItemBean) {
        setContentView(R.layout.oneonone_dialog_intimacy_benefit);
        mLabel = findViewById(R.id.tv_label);
        mLabelDesc = findViewById(R.id.tv_label_desc);
        mBtn = findViewById(R.id.tv_confirm);

        mLabelIcon = findViewById(R.id.iv_label_icon);
        mLockIcon = findViewById(R.id.iv_lock);

        mLabel.setText(intimacyBenefitItemBean.getTitle());
        ImageLoaderKit.loadImage(mLabelIcon, intimacyBenefitItemBean.getIcon());
        mLockIcon.setVisibility(intimacyBenefitItemBean.isUnlocked() ? View.GONE : View.VISIBLE);
        mLabelDesc.setText(intimacyBenefitItemBean.getDesc());

        mBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBtn.setOnClickListener(v -> {
            dismiss();
        });
    }
}
