/*
 * Receives playback events for a single shown reward video. It records each one as a flag on the
 * shared CustomRewardAdInfo and calls refresh against the ad to copy the latest ad state. The info
 * goes upstream through IRewardAdListener.upload twice: when the reward arrives and again when the
 * ad closes. At close the mediation manager is destroyed.
 */
package com.fennedex.android.common.thirdparty.csj;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fennedex.android.common.thirdparty.csj.interfaces.IRewardAdListener;
import com.fennedex.android.common.thirdparty.csj.model.CustomRewardAdInfo;
import com.fennedex.android.common.thirdparty.csj.model.RewardAdBundleBean;
import com.fennedex.android.kit.common.clog.CLog;

public class CSJRewardAdInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    private static final String TAG = "CSJRewardAdInteractionListener";
    /**
     * The ad object is needed at close, both for the final refresh and to destroy its mediation
     * manager.
     */
    private final TTRewardVideoAd ttRewardVideoAd;
    /**
     * The same instance created in CSJRewardAdManager.loadVideoAd, so its uuid and srcId stay with
     * every upload for this ad.
     */
    private final CustomRewardAdInfo customRewardAdInfo;
    private final IRewardAdListener rewardAdListener;

    public CSJRewardAdInteractionListener(TTRewardVideoAd ad, CustomRewardAdInfo info, IRewardAdListener l) {
        this.ttRewardVideoAd = ad;
        this.customRewardAdInfo = info;
        this.rewardAdListener = l;
    }

    @Override
    public void onAdShow() {
        CLog.d(TAG, "onAdShow()");
        customRewardAdInfo.setShow(true);
    }

    @Override
    public void onAdVideoBarClick() {
        CLog.d(TAG, "onAdVideoBarClick()");
        customRewardAdInfo.setClick(true);
    }

    @Override
    public void onAdClose() {
        CLog.d(TAG, "onAdClose()");
        // Refreshes before uploading so the close report carries the ad's final state along with
        // every flag set so far.
        customRewardAdInfo.refresh(ttRewardVideoAd);
        if (rewardAdListener != null) {
            rewardAdListener.upload(customRewardAdInfo);
        }
        // 主动销毁
        if (ttRewardVideoAd.getMediationManager() != null) {
            // Destroy runs last, after refresh and upload have read from the ad.
            ttRewardVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public void onVideoComplete() {
        CLog.d(TAG, "onVideoComplete()");
        customRewardAdInfo.setVideoComplete(true);
        customRewardAdInfo.refresh(ttRewardVideoAd);
    }

    @Override
    public void onVideoError() {
        CLog.d(TAG, "onVideoError()");
        customRewardAdInfo.setVideoError(true);
        customRewardAdInfo.refresh(ttRewardVideoAd);
    }

    @Override
    @Deprecated
    public void onRewardVerify(boolean boo1, int i, String s, int i1, String s1) {
        CLog.d(TAG, "onRewardVerify [deprecated]");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        CLog.d(TAG, "onRewardArrived");
        CLog.d(TAG, "extraInfo = " + new RewardAdBundleBean(extraInfo));
        // Records whether the reward is valid, then uploads right away. The same info object is
        // uploaded again in onAdClose with the later flags.
        customRewardAdInfo.setRewardVerify(isRewardValid);
        customRewardAdInfo.refresh(ttRewardVideoAd);
        if (rewardAdListener != null) {
            rewardAdListener.upload(customRewardAdInfo);
        }
    }

    @Override
    public void onSkippedVideo() {
        CLog.d(TAG, "onSkippedVideo()");
        // The refresh runs before the skip flag is set, so this refresh reads the ad without the
        // skip flag.
        customRewardAdInfo.refresh(ttRewardVideoAd);
        customRewardAdInfo.setSkipVideo(true);
    }
}
