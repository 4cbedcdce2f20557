/*
 * Handles the load stage of a reward video. When the ad loads, a loading dialog is shown. When it
 * is cached, the dialog is dismissed, CSJRewardAdInteractionListener is attached and the ad is
 * shown on the stored activity. On error the user sees a toast, and the code and message go
 * upstream in the shared CustomRewardAdInfo. UI work is posted as an LtTask on
 * MultipleThreadExecutor and handled in its onCompleted.
 */
package com.fennedex.android.common.thirdparty.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.csj.interfaces.IRewardAdListener;
import com.fennedex.android.common.thirdparty.csj.model.CustomRewardAdInfo;
import com.fennedex.android.kit.common.clog.CLog;
import com.fennedex.android.kit.common.libs.thread.LtTask;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;

public class CSJRewardVideoAdListener implements TTAdNative.RewardVideoAdListener {
    private static final String TAG = "CSJRewardVideoAdListener";
    private final Activity activity;
    private final CustomRewardAdInfo customRewardAdInfo;
    private final IRewardAdListener rewardAdListener;

    public CSJRewardVideoAdListener(Activity a, CustomRewardAdInfo info, IRewardAdListener l) {
        this.activity = a;
        this.customRewardAdInfo = info;
        this.rewardAdListener = l;
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        CLog.d(TAG, "reward video ad load success");
        // The dialog is only opened here and stays up until onRewardVideoCached or onError closes
        // it.
        MultipleThreadExecutor.getInstance().execute(new LtTask<Void>() {
            @Override
            public void onCompleted(Void session) {
                AppUtils.showLoadingDialog(activity, "正在加载视频，请稍候");
            }
        });
    }

    @Override
    @Deprecated
    public void onRewardVideoCached() {
        CLog.d(TAG, "reward video cached success [deprecated]");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        CLog.d(TAG, "reward video cached success");
        MultipleThreadExecutor.getInstance().execute(new LtTask<Void>() {
            @Override
            public void onCompleted(Void session) {
                AppUtils.dismissLoadingDialog();
            }
        });
        // The interaction listener is attached before the ad is shown, so the first show event is
        // captured.
        ad.setRewardAdInteractionListener(new CSJRewardAdInteractionListener(ad, customRewardAdInfo, rewardAdListener));
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void onError(int code, String message) {
        CLog.d(TAG, "reward video ad load fail: errCode: " + code + ", errMsg: " + message);
        MultipleThreadExecutor.getInstance().execute(new LtTask<Void>() {
            /**
             * 提示加载失败
             */
            @Override
            public void onCompleted(Void session) {
                AppUtils.dismissLoadingDialog();
                // Code 20005 gets its own message, and every other code shares a generic retry
                // toast.
                if (code == 20005) {
                    AppUtils.showToast(activity, "暂未找到适合您的视频，请稍候再试。");
                } else {
                    AppUtils.showToast(activity, "视频请求失败，请重试");
                }
            }
        });

        // Error details go into the same info record as the rest of this ad's events, so the
        // upload ties the failure to its uuid and srcId.
        customRewardAdInfo.setErrorCode(code);
        customRewardAdInfo.setErrorMessage(message);
        if (rewardAdListener != null) {
            rewardAdListener.upload(customRewardAdInfo);
        }
    }
}
