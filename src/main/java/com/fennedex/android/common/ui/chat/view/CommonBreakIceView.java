/*
 * A break-ice control built like the button variant, with a post id forwarded to BreakIceManager.
 * A guarded tap on the initial view notifies the listener, plays its animation and sends the
 * request. Success shows and plays the click view, then posts a sticky SendBreakIceEvent. Failure
 * toasts the code and resets. After success nothing here returns to the initial view except
 * reset(), and play() lets a host start the initial animation without sending anything.
 */
package com.fennedex.android.common.ui.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.breakice.BreakIceManager;
import com.fennedex.android.common.databinding.CommonUiBreakIceBinding;
import com.fennedex.android.common.event.SendBreakIceEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.base.utils.OnLimitClickHelper;

/**
 * 破冰组件
 */
public class CommonBreakIceView extends FrameLayout {
    private final CommonUiBreakIceBinding mBinding;
    private final Context mContext;

    private String mUid;
    private EBreakTheIceSource mSrc;
    private String mPostId;
    private String mTrackId;

    public void setOnBreakIceClickListener(CommonBreakIceListener listener) {
        this.mListener = listener;
    }

    private CommonBreakIceListener mListener;

    public CommonBreakIceView(Context context) {
        this(context, null);
    }

    public CommonBreakIceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonBreakIceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBinding = CommonUiBreakIceBinding.inflate(LayoutInflater.from(context), this, true);
        mContext = context;
        init();
    }

    private void init() {
        showInit();

        // 防止事件穿透
        setClickable(true);
        mBinding.viewInit.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.viewInit.setOnClickListener(
                new OnLimitClickHelper(v -> {
                    // Empty uid or null source makes the tap a no-op.
                    if (!StringUtils.isNullOrEmpty(mUid) && mSrc != null) {
                        if (mListener != null) {
                            mListener.onBreakClick(mUid, mSrc);
                        }
                        play();
                        sendBreakIce();
                    }
                }));
        mBinding.viewClick.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.viewClick.setOnClickListener(
                new OnLimitClickHelper(v -> {
                    if (mListener != null) {
                        mListener.onChatClick(mUid, mSrc);
                    }
                    RouterUtils.startPageImChatP2P(mContext, mUid);
                }));
    }

    private void sendBreakIce() {
        // mPostId may be null when setParams was given none.
        BreakIceManager.getInstance().sendBreakIce(mContext, mUid, mSrc, mPostId, mTrackId, new BreakIceManager.BreakIceListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // The click view stays shown after its animation, and its tap opens the one-to-one
                // chat.
                showClick();

                new SendBreakIceEvent(mSrc, mUid).postSticky();
            }

            @Override
            public void onFailed(String code) {
                AppUtils.showToast(getContext(), code);
                showInit();
            }
        });
    }

    private void showClick() {
        mBinding.viewInit.setVisibility(GONE);
        mBinding.viewClick.setVisibility(VISIBLE);
        mBinding.viewClick.setProgress(0);
        mBinding.viewClick.playAnimation();
    }

    private void showInit() {
        mBinding.viewClick.setVisibility(GONE);
        mBinding.viewInit.setVisibility(VISIBLE);
        mBinding.viewInit.setProgress(0);
        // Cancelling stops a play() or tap animation, so a failed or reset control shows a still
        // first frame.
        mBinding.viewInit.cancelAnimation();
    }

    /**
     * Must be called before the initial tap can send anything; returns this for chaining.
     */
    public CommonBreakIceView setParams(String uid, EBreakTheIceSource src, String postId, String trackId) {
        mUid = uid;
        mSrc = src;
        mPostId = postId;
        mTrackId = trackId;
        return this;
    }

    /**
     * Plays only the animation; it sends no request and fires no callback.
     */
    public void play() {
        mBinding.viewInit.playAnimation();
    }

    /**
     * Hides the click view and rewinds and stops the initial animation.
     */
    public void reset() {
        showInit();
    }
}
