/*
 * A banner for the latest chat message: it starts hidden, slides down when setChatMessage is given
 * a message and hides itself after a delay. It also hides on an upward swipe, or opens that chat
 * when tapped. The hide timer mRunnable, the show time offset and the animation flags are shared
 * state, and each is set by the host before setChatMessage. Hiding always ends in doHide, which
 * notifies the float listener, clears the global manager when in global mode and resets the
 * elapsed time. Setting visibility to GONE cancels any pending timer.
 */
package com.fennedex.android.common.ui.chat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonUiChatRecentMsgTopViewBinding;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.chat.callback.FloatMessageViewListener;
import com.fennedex.android.common.utils.DensityUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.libs.utils.SystemTypeUtil;
import com.fennedex.base.base.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 最近聊天消息弹窗
 */
public class RecentMsgTopView extends FrameLayout {

    private static final String TAG = "RecentMsgTopView";

    /**
     * Slide distance for the show and hide animations, converted from 124dp; the swipe threshold
     * below is 40dp.
     */
    private final int Y_DISTANCE = DensityUtils.dp2px(getContext(), 124);
    private final int SLIP_DISTANCE = DensityUtils.dp2px(getContext(), 40);
    private final CommonUiChatRecentMsgTopViewBinding mBinding;
    private boolean isFloatingMode;

    public RecentMsgTopView(Context context) {
        this(context, null);
    }

    public RecentMsgTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecentMsgTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registration happens on construction and unregistration on detach.
        EventBus.getDefault().register(this);
        mBinding = CommonUiChatRecentMsgTopViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
        setOnTouchListener();
    }

    private IChatMessage mChatMessage;
    private boolean doStartAnim = true;
    private boolean doEndAnim = true;
    /**
     * Milliseconds the message has already been shown elsewhere; it shortens the auto-hide delay
     * outside floating mode.
     */
    private long currentShowTime = 0;//已经显示的时间
    /**
     * When true, every hide also asks GlobalMsgTopManager to clear its message.
     */
    private boolean isGlobal = false;

    private void setOnTouchListener() {
        setOnTouchListener(new OnTouchListener() {
            private float mPosY;
            private float mCurPosY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosY = event.getY();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Positive means the finger moved down. For example, a 60dp upward swipe
                        // gives -60dp, below -40dp, so the banner hides.
                        float toPosY = mCurPosY - mPosY;
                        // A downward swipe beyond the threshold does nothing; any movement within
                        // ±40dp counts as a tap.
                        if (toPosY > SLIP_DISTANCE) {
                            // 向下滑不处理
                        } else if (toPosY < -SLIP_DISTANCE) {
                            // 向上滑关闭
                            hideAnim();
                        } else {
                            // 点击进入聊天
                            if (mChatMessage != null) {
                                RouterUtils.startPageImChat(getContext(), mChatMessage.getSessionId(), mChatMessage.getSessionType());
                                doHide();
                            }
                        }
                        break;
                }
                // Consumes every touch event, so the banner's own child views get no clicks
                // through it.
                return true;
            }
        });
    }

    public void setChatMessage(IChatMessage chatMessage) {
        mChatMessage = chatMessage;
        // A null message is stored but shows nothing and starts no timer.
        if (mChatMessage == null) {
            return;
        }
        ImageLoaderKit.loadAvatar(mBinding.ivAvatar, mChatMessage.getAvatar());
        mBinding.tvNick.setText(mChatMessage.getNick());
        mBinding.tvMsg.setText(mChatMessage.getContent());
        mBinding.tvMsg.setTextColor(getContext().getResources().getColor(R.color.common_c_333333));
        // For this one session id the reply label is hidden; it is shown for any other id.
        if ("610200".equals(mChatMessage.getSessionId().toString())) {
            // 该会话不显示"回复"
            mBinding.tvReply.setVisibility(GONE);
        } else {
            mBinding.tvReply.setVisibility(VISIBLE);
        }

        // Showing again while already visible replays the slide-in and restarts the timer below.
        showAnim();

        // Drops any earlier hide timer, so only the newest message's countdown runs.
        removeCallbacks(mRunnable);
        long delay = 3 * 1000;
        if (isFloatingMode) {
            postDelayed(mRunnable, delay);
        } else {
            // Subtracts the time already shown from 3000 ms: 1200 ms shown gives 1800 ms, and 4000
            // ms shown gives 0. A negative elapsed time leaves the delay at 3000 ms.
            long temp = delay - currentShowTime;
            if (temp < 0) {
                delay = 0;
            } else if (temp <= delay) {
                delay = temp;
            }
            postDelayed(mRunnable, delay);
        }
    }

    private void showAnim() {
        setVisibility(VISIBLE);
        if (mFloatMessageViewListener != null) {
            mFloatMessageViewListener.onShow();
        }
        if (doStartAnim) {
            String el = SystemTypeUtil.getSystem();
            // In floating mode with system type "sys_emui", the view appears at its current
            // translation with no slide.
            if (isFloatingMode && "sys_emui".equals(el)) {
                return;
            }
            // Slides down from 124dp above into place over 600 ms.
            ObjectAnimator showAnim = ObjectAnimator.ofFloat(this, "translationY", -Y_DISTANCE, 0);
            showAnim.setDuration(600);
            showAnim.start();
        } else {
            setTranslationY(0);
        }
    }

    private void hideAnim() {
        if (doEndAnim) {
            String el = SystemTypeUtil.getSystem();
            if (isFloatingMode && "sys_emui".equals(el)) {
                doHide();
                return;
            }
            // doHide runs only when the slide-up ends, so the view stays visible during the
            // animation.
            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(this, "translationY", 0, -Y_DISTANCE);
            hideAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    doHide();
                }
            });
            hideAnim.setDuration(600);
            hideAnim.start();
        } else {
            doHide();
        }
    }

    /**
     * The auto-hide timer, posted by setChatMessage and removed whenever the view goes GONE.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            hideAnim();
        }
    };

    private void doHide() {
        setVisibility(GONE);
        if (mFloatMessageViewListener != null) {
            mFloatMessageViewListener.onHide();
        }

        if (isGlobal) {
            GlobalMsgTopManager.getInstance().messageClear();
        }

        // Resetting here means a later message gets the full 3000 ms unless the host sets the time
        // again.
        currentShowTime = 0;
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any hide path, including a direct host call, cancels the pending auto-hide.
        if (visibility == GONE) {
            removeCallbacks(mRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {

    }

    /**
     * Floating mode ignores currentShowTime and can skip the animations on "sys_emui".
     */
    public void setFloatingMode(boolean floatingMode) {
        isFloatingMode = floatingMode;
    }

    private FloatMessageViewListener mFloatMessageViewListener;

    public void setFloatMessageViewListener(FloatMessageViewListener floatMessageViewListener) {
        mFloatMessageViewListener = floatMessageViewListener;
    }

    public void setDoAnim(boolean startAnim, boolean endAnim) {
        doStartAnim = startAnim;
        doEndAnim = endAnim;
    }

    /**
     * Read only on the next non-floating setChatMessage.
     */
    public void setCurrentShowTime(long currentShowTime) {
        this.currentShowTime = currentShowTime;
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }

    /**
     * Does nothing when the banner is not visible, so it never runs the hide callbacks twice.
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            hideAnim();
        }
    }


    public interface IChatMessage {
        Long getSessionId();

        int getSessionType();

        String getAvatar();

        String getNick();

        String getContent();
    }
}
