/*
 * Fills a title, a picture loaded through ImageLoaderKit from the sampleUI value, and a
 * description, all once in the constructor with no way to change them afterwards. The confirm
 * button and taps outside both only dismiss it.
 */
package com.fennedex.user.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserDialogVipBenefitSampleUiBinding;

/**
 * Shows how a VIP benefit looks: its title, a sample picture and a line of explanation.
 */
public class VIPBenefitInfoItemSampleUIDialog extends Dialog {

    public VIPBenefitInfoItemSampleUIDialog(Context context, String title, String sampleUI, String sampleDesc) {
        super(context, R.style.common_custom_dialog);
        UserDialogVipBenefitSampleUiBinding binding = UserDialogVipBenefitSampleUiBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.tvTitle.setText(title);
        // sampleUI is passed straight to the image loader as the picture source.
        ImageLoaderKit.loadImage(binding.ivSample, sampleUI);
        binding.tvDesc.setText(sampleDesc);
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
