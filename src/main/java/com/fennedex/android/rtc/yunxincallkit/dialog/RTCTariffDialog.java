/*
 * Shows a bottom-sheet dialog with video and audio call prices taken from RTCTariffParams, plus
 * lock icons and a call-card banner. onCreate first builds the views, sizing the window to full
 * width at the bottom and filling the text. It then wires the clicks. Tapping the video or audio
 * row calls the listener registered through setListener and then dismisses the dialog.
 */
package com.fennedex.android.rtc.yunxincallkit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.rtc.yunxincallkit.R;
import com.fennedex.android.rtc.yunxincallkit.databinding.RTCDialogTariffBinding;
import com.fennedex.android.rtc.yunxincallkit.model.RTCTariffParams;

/**
 * 视频价目表
 */
public class RTCTariffDialog extends Dialog {

    /**
     * Callback for the two price rows; each method runs before the dialog dismisses itself.
     */
    public interface OnRTCTariffListener {
        void onClickVideo();

        void onClickAudio();
    }

    private final Context mContext;
    private RTCDialogTariffBinding mBinding;
    private OnRTCTariffListener mListener;
    private final RTCTariffParams mParams;

    /**
     * params may be null, in which case initView leaves the icons and texts as the layout defines
     * them.
     */
    public RTCTariffDialog(Context context, RTCTariffParams params) {
        super(context, R.style.CommonBottomSheetDialogStyle);
        mContext = context;
        mParams = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The layout is inflated without a parent, so the width, height and gravity are set on the
        // window below instead.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.rtc_dialog_tariff, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window mWindow = getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(lp);
            mWindow.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }
        // The steps below read params only after this null check, so a null params skips all of
        // them.
        if (mParams != null) {
            // A locked video option swaps its icon for the lock drawable, but its price text is
            // still shown.
            mBinding.ivVideo.setImageDrawable(mContext.getDrawable(mParams.isVideoLock() ? R.drawable.common_ic_lock : R.drawable.common_ic_call_video));
            mBinding.tvVideo.setText(mParams.getVideo());
            mBinding.ivAudio.setImageDrawable(mContext.getDrawable(mParams.isAudioLock() ? R.drawable.common_ic_lock : R.drawable.common_ic_call_audio));
            mBinding.tvAudio.setText(mParams.getAudio());
            //通话卡提示
            if (mParams.getCallCardCount() > 0) {
                mBinding.tvTopBanner.setVisibility(View.VISIBLE);
                mBinding.tvAudioFreeTips.setVisibility(View.VISIBLE);
                mBinding.tvVideoFreeTips.setVisibility(View.VISIBLE);

                // The count and minutes get their unit suffixes here, and the same suffixed
                // strings are passed on as highlight targets. For example, a count of 2 and 10
                // minutes highlights "2张" and "10分钟" in yellow.
                String str = String.format("你有%s通话卡未使用，可免费通话%s", mParams.getCallCardCount() + "张", mParams.getCallCardMinutes() + "分钟");
                AppUtils.setHighlightText(mBinding.tvTopBanner, str, Color.parseColor("#FFD12B"), mParams.getCallCardCount() + "张", mParams.getCallCardMinutes() + "分钟");

                int color = mContext.getColor(R.color.common_font_pink);
                AppUtils.setHighlightText(mBinding.tvVideoFreeTips, "（免费视频卡即将过期）", color, "免费", "即将过期");
                AppUtils.setHighlightText(mBinding.tvAudioFreeTips, "（免费语音卡即将过期）", color, "免费", "即将过期");
            } else {
                // A count of zero or less hides the banner and both free-card tips.
                mBinding.tvTopBanner.setVisibility(View.GONE);
                mBinding.tvAudioFreeTips.setVisibility(View.GONE);
                mBinding.tvVideoFreeTips.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        mBinding.llVideo.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // mListener is read at tap time, so with no listener a tap neither notifies anyone nor
        // dismisses.
        mBinding.llVideo.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickVideo();
                dismiss();
            }
        });
        mBinding.llAudio.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.llAudio.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickAudio();
                dismiss();
            }
        });
        // Cancel dismisses without calling the listener.
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Replaces any earlier listener; passing null leaves both rows inactive.
     */
    public void setListener(OnRTCTariffListener listener) {
        mListener = listener;
    }
}
