/*
 * Provides a tap-to-play audio control that plays one resource string through an AudioManager,
 * showing a pause icon and a frame animation while playing and a play icon afterwards.
 * AudioManager callbacks drive isPlaying and the UI, while the setters and clicks start or stop
 * playback. Auto-play follows a per-account stored flag that taps update. bindToLifecycle or
 * bindToDialog decides when release runs; after that the player is null and the view cannot play
 * again.
 */
package com.fennedex.android.common.ui.audio;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonUiPlayAudioSignViewBinding;
import com.fennedex.android.common.thirdparty.audio.AudioManager;
import com.fennedex.android.common.utils.StorageUtils;

/**
 * 共用- 音频播放控件
 */
public class CommonAudioPlayView extends FrameLayout implements DefaultLifecycleObserver {

    private String resource;
    private boolean autoPlay = false;
    /**
     * Set to true only by onAudioStarted, and cleared through stopAnimation on finish, error or
     * release; it gates both clicks and auto-play.
     */
    private boolean isPlaying;
    private AudioManager mAudioManager;
    private AnimationDrawable mAnim;
    private Lifecycle mLifecycle;
    private CommonUiPlayAudioSignViewBinding mBinding;

    public CommonAudioPlayView(Context context) {
        this(context, null);
    }

    public CommonAudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = CommonUiPlayAudioSignViewBinding.inflate(LayoutInflater.from(context), this, true);
        init();
    }

    private void init() {
        mAudioManager = new AudioManager();
        initListener();
    }

    private void initListener() {
        mAudioManager.setPlayerCallback(new AudioManager.AudioPlayerCallback() {
            @Override
            public void onAudioStarted() {
                isPlaying = true;
                startAnimation();
                mBinding.ivPlay.setImageResource(R.drawable.common_icon_pause_white);
            }

            @Override
            public void onAudioFinished() {
                stopAnimation();
                mBinding.ivPlay.setImageResource(R.drawable.common_icon_play_white);
            }

            @Override
            public void onAudioProgress(long currentPosition) {
            }

            @Override
            public void onAudioError(String errorMessage) {
                stopAnimation();
                mBinding.ivPlay.setImageResource(R.drawable.common_icon_play_white);
            }
        });

        mBinding.clPlayAudioSign.setOnClickListener(v -> {
            if (autoPlay) {
                // With auto-play on, a tap saves the opposite of the current state. Stopping saves
                // false, which disables auto-play for this account until a later tap to play saves
                // true.
                StorageUtils.accountMMKV().putObject("V1:USER:AUDIO:PLAY_STATUS", !isPlaying);
            }
            if (isPlaying) {
                mAudioManager.stopAudio();
            } else if (resource != null && mAudioManager != null) {
                mAudioManager.playAudio(resource);
            }
        });
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        if (mAnim == null) {
            // The animPlay background must be an AnimationDrawable; it is fetched once and reused
            // until release clears it.
            mAnim = (AnimationDrawable) mBinding.animPlay.getBackground();
        }
        mAnim.start();
    }

    /**
     * 停止动画
     */
    private void stopAnimation() {
        isPlaying = false;
        if (mAnim != null) {
            mAnim.stop();
        }
    }

    /**
     * 自动启动
     *
     * @param autoPlay autoPlay
     * @return CommonAudioPlayView
     */
    public CommonAudioPlayView setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        checkAndPlay();
        return this;
    }

    /**
     * 设置资源
     *
     * @param audio audio
     * @return CommonAudioPlayView
     */
    public CommonAudioPlayView setResource(String audio) {
        this.resource = audio;
        checkAndPlay();
        return this;
    }

    /**
     * 设置语音时长
     *
     * @param duration duration
     */
    public CommonAudioPlayView setDuration(int duration) {
        // For example, a duration of 12 shows as "12″".
        mBinding.tvDuration.setText(String.format("%s″", duration));
        return this;
    }

    /**
     * 检查 并播放
     */
    private void checkAndPlay() {
        // Both setters call this method, so their order does not matter: for example, setResource
        // followed by setAutoPlay(true) starts playback in the second call.
        if (!autoPlay || isPlaying || resource == null || mAudioManager == null) {
            return;
        }
        // A missing stored flag defaults to true, so auto-play is on until the user stops playback
        // once.
        Boolean play = StorageUtils.accountMMKV().getObject("V1:USER:AUDIO:PLAY_STATUS", Boolean.class, true);
        if (play) {
            mAudioManager.playAudio(resource);
        }
    }

    /**
     * 绑定生命周期
     *
     * @param lifecycle lifecycle
     */
    public void bindToLifecycle(Lifecycle lifecycle) {
        // Detaches from the previous lifecycle first, so only one lifecycle can trigger release.
        if (mLifecycle != null){
            mLifecycle.removeObserver(this);
        }
        mLifecycle = lifecycle;
        mLifecycle.addObserver(this);
    }

    /**
     * 弹窗关闭时释放
     *
     * @param dialog dialog
     */
    public void bindToDialog(Dialog dialog) {
        // Dismiss and cancel both call release; a second run does little, because the player and
        // animation are already null and isPlaying is false.
        dialog.setOnDismissListener(dialog1 -> release());
        dialog.setOnCancelListener(dialog1 -> release());
    }

    /**
     * 释放资源
     */
    private void release() {
        if (isPlaying) {
            mAudioManager.stopAudio();
        }
        stopAnimation();
        if (mAudioManager != null) {
            mAudioManager.release();
        }
        mAudioManager = null;
        mAnim = null;
        if (mLifecycle != null) {
            try {
                // Observer removal is skipped once the lifecycle is DESTROYED, and any exception
                // from it is ignored; the reference is cleared either way.
                if (mLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                    mLifecycle.removeObserver(CommonAudioPlayView.this);
                }
            } catch (Exception ignored) {
            }
            mLifecycle = null;
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
    }
}
