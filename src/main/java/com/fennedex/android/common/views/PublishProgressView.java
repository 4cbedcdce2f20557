/*
 * A publishing banner that shows the user's avatar, a message and a progress bar whose value is
 * animated rather than set directly. start() shows the view and animates linearly toward 92% of
 * max. complete() retargets the bar to 100% with a short accelerate-decelerate run. Reaching max
 * starts the closing set, which after CLOSING_DELAY fades and shrinks the view, then hides it and
 * clears both running flags. failed() shows the retry and close controls, clears the flags and
 * animates the bar back to 0.
 */
package com.fennedex.android.common.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.R;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.databinding.CommonPublishProgressViewBinding;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;

public class PublishProgressView extends ConstraintLayout {

    private CommonPublishProgressViewBinding mBinding;

    /**
     * Primary animation.
     * <p>
     * 进度条动画，范围：0 ~ max
     */
    private ValueAnimator mPrimaryAnimator;

    /**
     * Dismiss animation.
     * <p>
     * 动画结束的关闭动画集合；内部包含<see>mShrinkAnimator</see>、<see>mAlphaAnimator</see>
     */
    private AnimatorSet mClosingAnimatorSet;

    /**
     * Shrink animation.
     * <p>
     * PrimaryProgressBar的clip缩小动画；
     * <p>
     * 范围：0.0 ~ 1.0
     */
    private ValueAnimator mShrinkAnimator = ValueAnimator.ofFloat(0, 1);

    /**
     * Alpha animation.
     * <p>
     * 透明度渐变动画；范围：1.0 ~ 0.25
     */

    private ValueAnimator mAlphaAnimator = ValueAnimator.ofFloat(1, 0.25f);

    /**
     * Running state of primary animation.
     */
    private boolean mIsRunning = false;

    /**
     * Running state of success animation.
     */
    private boolean mIsRunningCompleteAnimation = false;

    /**
     * Clip region to display the progress image.
     */
    private float mClipRegion = 0;

    /**
     * The expected progress.
     * <p>
     * 预期进度；范围0 ~ max
     */
    private int mExpectedProgress = 0;

    /**
     * The full length of the finishing run. It is scaled by the fraction of the bar still
     * unfilled.
     */
    private static final int FINISHED_DURATION = 300;

    /**
     * These are fractions of max used as animation targets: complete() aims at 1.0 × max and
     * start() aims at 0.92 × max.
     */
    private static final float ACCELERATE_DECELERATE_MAX_RADIX_SEGMENT = 1.0f;
    private static final float LINEAR_MAX_RADIX_SEGMENT = 0.92f;

    /**
     * 进度条动画时长
     */
    public static int PROGRESS_DURATION = 2000;

    /**
     * 动画结束后过度动画延迟时间
     */
    private static final int CLOSING_DELAY = 200;
    /**
     * The shrink and alpha animators share this duration and run together.
     */
    private static final int CLOSING_DURATION = 600;

    private static final int RADIX = 100;


    /**
     * Both interpolators are kept as fields and swapped onto the primary animator depending on
     * whether the target is max.
     */
    private AccelerateDecelerateInterpolator mAccelerateDecelerateInterpolator =
        new AccelerateDecelerateInterpolator();

    private LinearInterpolator mLinearInterpolator = new LinearInterpolator();

    public PublishProgressView(Context context) {
        this(context, null);
    }

    public PublishProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Sets the bar without animation. The primary animator's update listener calls it on each
     * frame.
     */
    private void setProgressImmediately(int progress) {
        mBinding.progress.setProgress(progress);
    }

    public void setPublishRetryListener(OnClickListener listener){
        mBinding.publishRetry.setOnClickListener(listener);
    }

    public void setPublishCloseListener(OnClickListener listener){
        mBinding.publishClose.setOnClickListener(listener);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.common_publish_progress_view, this, true);

        // The small avatar URL is used when present; otherwise a default image is chosen by
        // gender. When there is no user info, the layout's default image is kept.
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if(userInfo != null){
            if(userInfo.getAvatarS() != null){
                ImageLoaderKit.loadImage(mBinding.avatar, userInfo.getAvatarS());
            } else {
                if (EUserGender.FEMALE.getCode().equals(userInfo.getGender())) {
                    ImageLoaderKit.loadImage(mBinding.avatar, R.drawable.common_avatar_female);
                } else {
                    ImageLoaderKit.loadImage(mBinding.avatar, R.drawable.common_avatar_male);
                }
            }
        }

        //  初始化动画
        mPrimaryAnimator = ValueAnimator.ofInt(mBinding.progress.getProgress(), mBinding.progress.getMax());
        // These initial settings are overwritten by setProgressInternal before every run.
        mPrimaryAnimator.setInterpolator(new LinearInterpolator());
        mPrimaryAnimator.setDuration((long) (PROGRESS_DURATION * LINEAR_MAX_RADIX_SEGMENT));
        mPrimaryAnimator.addUpdateListener(mListener);
        mPrimaryAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Animator.cancel() also fires onAnimationEnd. This check is what keeps a mid-run
                // retarget from closing the view, because the bar is then below max.
                if (mBinding.progress.getProgress() == mBinding.progress.getMax()) {
                    animateClosing();
                }
            }
        });

        mClosingAnimatorSet = new AnimatorSet();

        mAlphaAnimator.setDuration(CLOSING_DURATION);
        mAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Alpha follows the animated value from 1.0 down to 0.25.
                setAlpha((Float) animation.getAnimatedValue());
            }
        });
        mAlphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Alpha is restored to 1 on both cancel and end, so the view is opaque the next
                // time start() shows it.
                setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setAlpha(1f);
            }
        });

        mShrinkAnimator.setDuration(CLOSING_DURATION);
        mShrinkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mShrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float clipRegion = (float) animation.getAnimatedValue();
                // invalidate() is called only when the clip value actually changes.
                if (PublishProgressView.this.mClipRegion != clipRegion) {
                    PublishProgressView.this.mClipRegion = clipRegion;
                    invalidate();
                }
            }
        });
        mShrinkAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mClipRegion = 0;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding the view and clearing both flags here is what lets a later start() run
                // again.
                PublishProgressView.this.setVisibility(GONE);
                mIsRunning = false;
                mIsRunningCompleteAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mClipRegion = 0;
                PublishProgressView.this.setVisibility(GONE);
                mIsRunning = false;
                mIsRunningCompleteAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Playing the two animators together makes both run over the same 600 ms.
        mClosingAnimatorSet.playTogether(mShrinkAnimator, mAlphaAnimator);
    }

    /**
     * This field initializer runs before the constructor body, so the listener already exists when
     * initView registers it on the primary animator.
     */
    private ValueAnimator.AnimatorUpdateListener mListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator was created with ofInt, so its animated value is an Integer.
            PublishProgressView.this.setProgressImmediately((Integer) mPrimaryAnimator.getAnimatedValue());
        }
    };

    public void start() {
        // Calls made while a run is in progress are ignored, including after complete() until the
        // closing animation ends.
        if (mIsRunning) {
            return;
        }
        mBinding.publishRetry.setVisibility(View.GONE);
        mBinding.publishClose.setVisibility(View.GONE);
        mBinding.progressMessage.setText("发布中...");

        mIsRunning = true;
        setVisibility(VISIBLE);
        // Resets the bar to 0, then animates toward 92%. For example, with max 100 the target is
        // 92 and the duration is 2000 × (1 − 0/92) = 2000 ms.
        setProgressImmediately(0);
        setProgressInternal((int) (mBinding.progress.getMax() *
            LINEAR_MAX_RADIX_SEGMENT));
    }

    private void setProgressInternal(int progress) {
        // Clamps the target to the range 0..max.
        int newProgress = Math.max(0, Math.min(progress, mBinding.progress.getMax()));
        mExpectedProgress = newProgress;

        // When moving backward from a full bar, the bar jumps to 0 instead of animating down. From
        // a partial bar, the value animates down instead.
        if (newProgress < this.mBinding.progress.getProgress() &&
            this.mBinding.progress.getProgress() == this.mBinding.progress.getMax()) {
            setProgressImmediately(0);
        }

        if (this.mPrimaryAnimator != null) {
            // The finishing run takes the unfilled share of FINISHED_DURATION. For example, at 92
            // of 100 it takes (1 − 0.92) × 300 = 24 ms.
            if (newProgress == this.mBinding.progress.getMax()) {
                this.mPrimaryAnimator.setDuration((long) ((1f
                    - Float.valueOf(this.mBinding.progress.getProgress()) /
                    this.mBinding.progress.getMax()) * FINISHED_DURATION));
                this.mPrimaryAnimator.setInterpolator(mAccelerateDecelerateInterpolator);
            } else {
                // The linear run takes the remaining share of the 92% segment. For example, at 46
                // of 100 it takes 2000 × (1 − 46/92) = 1000 ms, and at 50 (when failed() is
                // called) 2000 × (1 − 50/92) ≈ 913 ms.
                this.mPrimaryAnimator.setDuration((long) (PROGRESS_DURATION
                    * (1f - Float.valueOf(this.mBinding.progress.getProgress()) /
                    (this.mBinding.progress.getMax() * LINEAR_MAX_RADIX_SEGMENT))));
                this.mPrimaryAnimator.setInterpolator(mLinearInterpolator);
            }
            // The old run is cancelled before the new values are set, so the new run starts from
            // the value currently shown.
            this.mPrimaryAnimator.cancel();
            this.mPrimaryAnimator.setIntValues(this.mBinding.progress.getProgress(), newProgress);
            this.mPrimaryAnimator.start();
        } else {
            setProgressImmediately(newProgress);
        }
    }

    public void complete() {
        // Ignored before start() or after failed(), and ignored on repeat calls while the
        // finishing run is already under way.
        if (mIsRunningCompleteAnimation || !mIsRunning) {
            return;
        }
        mIsRunningCompleteAnimation = true;
        // The target works out to exactly max, which selects the short accelerate-decelerate
        // branch of setProgressInternal.
        setProgressInternal((int) (mBinding.progress.getMax() *
            ACCELERATE_DECELERATE_MAX_RADIX_SEGMENT));
    }

    public void failed(){
        // 发布失败
        mBinding.publishRetry.setVisibility(View.VISIBLE);
        mBinding.publishClose.setVisibility(View.VISIBLE);
        mBinding.progressMessage.setText("发布失败");

        // Clearing both flags lets the retry path call start() again.
        mIsRunning = false;
        this.mIsRunningCompleteAnimation = false;
        setProgressInternal(0);
    }

    public void animateClosing() {
        // Any closing set already running is cancelled first. When the view is not attached to a
        // window, getHandler() returns null and nothing is scheduled.
        mClosingAnimatorSet.cancel();
        Handler handler = getHandler();
        if (handler != null) {
            // The fade and shrink begin CLOSING_DELAY (200 ms) after the bar reaches max.
            handler.postDelayed(() -> mClosingAnimatorSet.start(), CLOSING_DELAY);
        }
    }
}
