/*
 * Red-packet popup built on a plain Dialog. The constructor inflates the layout through data
 * binding, installs it as content and wires the close icon. Callers then fill the title, subtitle,
 * name, icon, link and tips with chained setters and call show(). Each setter writes straight into
 * its bound view and returns the same dialog, so the setters can be called in any order.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonCustomDialogRedPacketBinding;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;

/**
 * 自定义红包弹出框
 */
public class CustomRedPacketDialog extends Dialog {

    private final Context mContext;
    /**
     * Assigned in the constructor before any setter can run, so every setter can write into it
     * without a null check.
     */
    private final CommonCustomDialogRedPacketBinding mBinding;

    public CustomRedPacketDialog(Context context) {
        super(context, R.style.common_custom_dialog);
        mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.common_custom_dialog_red_packet, null, false);
        setContentView(mBinding.getRoot());
        // A tap outside the dialog closes it, as does the close icon wired in initListener().
        setCanceledOnTouchOutside(true);
        initListener();
    }

    public CustomRedPacketDialog setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public CustomRedPacketDialog setSubTitle(String subTitle) {
        mBinding.tvSubTitle.setText(subTitle);
        return this;
    }

    public CustomRedPacketDialog setName(String name) {
        mBinding.tvName.setText(name);
        return this;
    }

    public CustomRedPacketDialog setIcon(String icon) {
        ImageLoaderKit.loadImage(mBinding.ivIcon, icon);
        return this;
    }

    public CustomRedPacketDialog setLink(String link) {
        // A null or empty link hides the view with GONE, so it takes no space. A non-empty link
        // sets the text and forces the view VISIBLE again, so a real link given after an empty one
        // still shows.
        if (TextUtils.isEmpty(link)) {
            mBinding.tvLink.setVisibility(View.GONE);
        } else {
            mBinding.tvLink.setText(link);
            mBinding.tvLink.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public CustomRedPacketDialog setTips(String tips) {
        mBinding.tvTips.setText(tips);
        return this;
    }

    private void initListener() {
        // 关闭
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}
