/*
 * A break-ice button: after setParams has supplied a uid and source, a tap on the initial
 * animation view notifies the listener, plays that animation and asks BreakIceManager to send a
 * break-ice. On success it switches to a second animation view, whose assets depend on the
 * with-chat flag, and posts a sticky SendBreakIceEvent. On failure it returns to the initial view
 * and toasts the code. While the second animation plays, the container is disabled. At its end,
 * without chat, the view resets; tapping the second view opens a one-to-one chat with mUid.
 */
package com.fennedex.android.common.ui.chat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.breakice.BreakIceManager;
import com.fennedex.android.common.databinding.CommonUiBreakIceBtnBinding;
import com.fennedex.android.common.event.SendBreakIceEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.base.utils.OnLimitClickHelper;

/**
 * 破冰按钮组件
 */
public class CommonBreakIceBtnView extends FrameLayout {
    private final CommonUiBreakIceBtnBinding mBinding;
    private final Context mContext;

    /**
     * Set only through setParams. Both click handlers and the send request read these, so
     * setParams must run before taps matter.
     */
    private String mUid;
    private EBreakTheIceSource mSrc;
    private String mTrackId;
    /**
     * Chooses the click animation's asset folder and whether the button resets to the initial view
     * after that animation ends.
     */
    private boolean mWithChat;

    public void setOnBreakIceClickListener(CommonBreakIceListener listener) {
        this.mListener = listener;
    }

    /**
     * Optional; each callback is skipped when null.
     */
    private CommonBreakIceListener mListener;

    public CommonBreakIceBtnView(Context context) {
        this(context, null);
    }

    public CommonBreakIceBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonBreakIceBtnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBinding = CommonUiBreakIceBtnBinding.inflate(LayoutInflater.from(context), this, true);
        mContext = context;
        init();
    }

    private void init() {
        // Starts with the click view hidden and the initial animation rewound to frame zero.
        showInit();

        // 防止事件穿透
        setClickable(true);
        mBinding.viewInit.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.viewInit.setOnClickListener(
                new OnLimitClickHelper(v -> {
                    // A tap with an empty uid or null source does nothing at all: no callback, no
                    // animation and no request.
                    if (!StringUtils.isNullOrEmpty(mUid) && mSrc != null) {
                        if (mListener != null) {
                            mListener.onBreakClick(mUid, mSrc);
                        }
                        // The animation starts at once, before the request's result is known.
                        play();
                        sendBreakIce();
                    }
                }));
        mBinding.viewClick.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.viewClick.setOnClickListener(
                new OnLimitClickHelper(v -> {
                    // Unlike the initial tap, this path has no uid or source check.
                    if (mListener != null) {
                        mListener.onChatClick(mUid, mSrc);
                    }
                    RouterUtils.startPageImChatP2P(mContext, mUid);
                }));

        // Clearing first keeps exactly one listener on the click view if this setup runs again.
        mBinding.viewClick.removeAllAnimatorListeners();
        mBinding.viewClick.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                clickEnable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                clickEnable(true);
                // With chat, the click view stays visible after playing, so the chat tap remains
                // reachable.
                if (!mWithChat) {
                    showInit();
                }
            }
        });
    }

    /**
     * Toggles the container's own clickable and enabled state.
     */
    private void clickEnable(boolean enable) {
        setClickable(enable);
        setEnabled(enable);
    }

    private void showClick() {
        mBinding.viewInit.setVisibility(GONE);
        mBinding.viewClick.setVisibility(VISIBLE);
        mBinding.viewClick.setImageAssetsFolder(mWithChat ? "lottie/break_ice_btn_click_with_chat/images/" : "lottie/break_ice_btn_click_no_chat/images/");
        mBinding.viewClick.setAnimation(mWithChat ? "lottie/break_ice_btn_click_with_chat/data.json" : "lottie/break_ice_btn_click_no_chat/data.json");
        // Rewinds so each success replays the animation from the start.
        mBinding.viewClick.setProgress(0);
        mBinding.viewClick.playAnimation();
    }

    private void showInit() {
        mBinding.viewClick.setVisibility(GONE);
        mBinding.viewInit.setVisibility(VISIBLE);
        mBinding.viewInit.setProgress(0);
    }

    private void play() {
        mBinding.viewInit.playAnimation();
    }

    private void sendBreakIce() {
        // This button never sends a post id.
        BreakIceManager.getInstance().sendBreakIce(mContext, mUid, mSrc, null, mTrackId, new BreakIceManager.BreakIceListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                showClick();

                new SendBreakIceEvent(mSrc, mUid).postSticky();
            }

            @Override
            public void onFailed(String code) {
                // The initial view is rewound to frame zero, but its animation is not cancelled
                // here.
                showInit();

                AppUtils.showToast(getContext(), code);
            }
        });
    }

    /**
     * Returns this so the call can be chained; it changes no view state itself.
     */
    public CommonBreakIceBtnView setParams(String uid, EBreakTheIceSource src, boolean withChat, String trackId) {
        mUid = uid;
        mSrc = src;
        mWithChat = withChat;
        mTrackId = trackId;
        return this;
    }
}
