/*
 * Sends "break the ice" requests through the IM service and plays a one-off entry animation on a
 * view. The class is a lazily created singleton. sendBreakIce reports start, success and failure
 * to the caller's listener. For two insufficient-coin error codes it also opens a recharge dialog
 * on the UI thread, and getRechargeEntry translates the request source into the recharge entry
 * code that the dialog uses. showAnim is independent of the request flow.
 */
package com.fennedex.android.common.breakice;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.blankj.utilcode.util.StringUtils;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.enums.ErrorCode;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;

public class BreakIceManager {

    private BreakIceManager() {
    }

    /**
     * The holder idiom creates the instance on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    public static BreakIceManager getInstance() {
        return InstanceHolder.instance;
    }

    //为了避免一开始就加载 BreakIceManager 对象
    private static class InstanceHolder {
        private static final BreakIceManager instance = new BreakIceManager();
    }

    public void showAnim(Context context, final View imageView) {
        // Passing false lets each child animation keep its own interpolator instead of sharing the
        // set's.
        AnimationSet aniSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // The view starts one full screen height below its laid-out position and slides up to it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, AppUtils.getScreenHeight(context), 0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f);
        alphaAnimation.setDuration(1000);
        translateAnimation.setDuration(1000);
        // Scale runs 1500 ms while the fade and slide take 1000 ms, so the set ends at 1500 ms.
        // The scale grows from half size around the default top-left pivot.
        scaleAnimation.setDuration(1500);
        aniSet.addAnimation(alphaAnimation);
        aniSet.addAnimation(translateAnimation);
        aniSet.addAnimation(scaleAnimation);
        aniSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden when the set ends, whatever its visibility was before, so the
                // animation is a transient flash.
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.startAnimation(aniSet);
    }

    /**
     * The listener is used without a null check, so callers must pass one. Dialogs are posted to
     * the UI thread explicitly because the callback thread is set by ApiCallBack.
     */
    public void sendBreakIce(Context context, String targetUid, EBreakTheIceSource source, String referId, String message, BreakIceListener listener) {
        BackendClient.getService(ImService.class)
                .breakTheIce(targetUid, source, referId, message)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The two code checks are independent ifs, not else-if. Whichever dialog
                        // is scheduled, listener.onFailed still runs afterwards with the display
                        // message.
                        if (ErrorCode.COIN_INSUFFICIENT.getCode() == e.getCode()) {
                            // For example, a RECOM_USER_PAGE source yields
                            // BREAK_THE_ICE_RECOM_USER_PAGE, and that entry's code is passed to
                            // the recharge dialog.
                            IRechargeEntry.SOURCE eventValueSource = getRechargeEntry(source);
                            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                                AppBizUtils.showRechargeDialog(context, eventValueSource.getCode());
                            });
                        }

                        if (ErrorCode.COIN_INSUFFICIENT_FIRST_RECHARGE.getCode() == e.getCode()) {
                            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                                AppBizUtils.showFirstRechargeCenterDialog();
                            });
                        }

                        listener.onFailed(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        listener.onSuccess();
                    }
                });
    }

    private IRechargeEntry.SOURCE getRechargeEntry(EBreakTheIceSource source) {
        // Sources are matched by code string in order, and a source with no match falls back to
        // UNKNOWN. Not all names line up: DESTINY_POP_UP maps to DESTINY_DIALOG, and
        // POST_DETAIL_PAGE maps to BREAK_THE_ICE_FOLLOW_POST_DETAIL_PAGE. A null source throws
        // when its getCode is called.
        if (StringUtils.equals(EBreakTheIceSource.RECOM_USER_PAGE.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.BREAK_THE_ICE_RECOM_USER_PAGE;
        } else if (StringUtils.equals(EBreakTheIceSource.LOCAL_USER_PAGE.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.BREAK_THE_ICE_LOCAL_USER_PAGE;
        } else if (StringUtils.equals(EBreakTheIceSource.USER_HOME_PAGE.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.BREAK_THE_ICE_USER_HOME_PAGE;
        } else if (StringUtils.equals(EBreakTheIceSource.DESTINY_POP_UP.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.DESTINY_DIALOG;
        } else if (StringUtils.equals(EBreakTheIceSource.LOCAL_POST_PAGE.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.BREAK_THE_ICE_LOCAL_POST_PAGE;
        } else if (StringUtils.equals(EBreakTheIceSource.FOLLOW_POST_PAGE.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.BREAK_THE_ICE_FOLLOW_POST_PAGE;
        } else if (StringUtils.equals(EBreakTheIceSource.POST_DETAIL_PAGE.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.BREAK_THE_ICE_FOLLOW_POST_DETAIL_PAGE;
        } else if (StringUtils.equals(EBreakTheIceSource.POST_PREVIEW_IMAGE_PAGE.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.BREAK_THE_ICE_POST_PREVIEW_IMAGE_PAGE;
        } else if (StringUtils.equals(EBreakTheIceSource.POST_PREVIEW_VIDEO_PAGE.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.BREAK_THE_ICE_POST_PREVIEW_VIDEO_PAGE;
        } else if (StringUtils.equals(EBreakTheIceSource.RECOM_POST_PAGE.getCode(), source.getCode())) {
            return IRechargeEntry.SOURCE.BREAK_THE_ICE_RECOM_POST_PAGE;
        } else {
            return IRechargeEntry.SOURCE.UNKNOWN;
        }

    }

    /**
     * Receives the request lifecycle forwarded by sendBreakIce. onFailed gets the error's display
     * message.
     */
    public interface BreakIceListener {

        void onStart();

        void onSuccess();

        void onFailed(String message);

    }

}
