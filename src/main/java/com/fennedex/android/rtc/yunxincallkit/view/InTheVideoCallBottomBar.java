/*
 * Video-call control bar that inflates its five buttons into itself and routes each tap to the
 * matching listener method. Owners update the button states through the binding. Until
 * setOnItemClickListener is called, the buttons have no click listeners and taps do nothing.
 */
package com.fennedex.android.rtc.yunxincallkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fennedex.android.rtc.yunxincallkit.databinding.YunxinCallkitViewVideoBottomBarBinding;

/**
 * Buttons of a video call: microphone, speaker, switch camera, camera on/off and hang up.
 */
public class InTheVideoCallBottomBar extends FrameLayout {

    public interface OnItemClickListener {
        void onMicroPhoneButtonClick();

        void onAudioButtonClick();

        void onSwitchCameraButtonClick();

        void onOpenOrCloseCameraButtonClick();

        void onHangupButtonClick();
    }

    private final YunxinCallkitViewVideoBottomBarBinding mBinding;

    public InTheVideoCallBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the layout is added as this view's child here.
        mBinding = YunxinCallkitViewVideoBottomBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public YunxinCallkitViewVideoBottomBarBinding getViewBinding() {
        return mBinding;
    }

    /**
     * Each call replaces all five click listeners. The listener is called without a null check
     * when a button is tapped, so it must not be null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mBinding.ivMicrophone.setOnClickListener(v -> listener.onMicroPhoneButtonClick());
        mBinding.ivAudio.setOnClickListener(v -> listener.onAudioButtonClick());
        mBinding.ivSwitchCamera.setOnClickListener(v -> listener.onSwitchCameraButtonClick());
        mBinding.ivOpenOrCloseCamera.setOnClickListener(v -> listener.onOpenOrCloseCameraButtonClick());
        mBinding.ivHangup.setOnClickListener(v -> listener.onHangupButtonClick());
    }
}
