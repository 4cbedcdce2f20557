/*
 * Voice-call control bar that inflates its button layout into itself and forwards each button tap
 * to one listener method. The owner reads the binding to update the button states. Until
 * setOnItemClickListener is called, the buttons have no click listeners and taps do nothing.
 */
package com.fennedex.android.rtc.yunxincallkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fennedex.android.rtc.yunxincallkit.databinding.YunxinCallkitViewAudioBottomBarBinding;

/**
 * Buttons of a voice call: microphone, speaker and hang up.
 */
public class InTheAudioCallBottomBar extends FrameLayout {

    public interface OnItemClickListener {
        void onMicroPhoneButtonClick();

        void onAudioButtonClick();

        void onHangupButtonClick();
    }

    private final YunxinCallkitViewAudioBottomBarBinding mBinding;

    public InTheAudioCallBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child and its
        // root needs no separate add.
        mBinding = YunxinCallkitViewAudioBottomBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public YunxinCallkitViewAudioBottomBarBinding getViewBinding() {
        return mBinding;
    }

    /**
     * Replaces any earlier listener. The lambdas call the listener without a null check, so a null
     * listener fails on the first tap.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mBinding.ivMicrophone.setOnClickListener(v -> listener.onMicroPhoneButtonClick());
        mBinding.ivAudio.setOnClickListener(v -> listener.onAudioButtonClick());
        mBinding.ivHangup.setOnClickListener(v -> listener.onHangupButtonClick());
    }
}
