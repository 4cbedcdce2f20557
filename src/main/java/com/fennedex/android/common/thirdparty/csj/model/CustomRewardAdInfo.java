/*
 * Collects what is known about one reward video ad into a single serializable record. The
 * constructor stamps the source id and the creation time, and the status flags stay null until
 * callers set them through the Lombok setters. Once the ad exists, refresh copies the shown ad's
 * eCPM details into flat fields and rebuilds extra, which getAdExtraInfo assembles with the two
 * toJSONObject overloads. Refresh can be called again, and each call that passes its null check
 * replaces extra.
 */
package com.fennedex.android.common.thirdparty.csj.model;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.Data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义的奖赏广告信息类，统一部分处理
 */
@Data
public class CustomRewardAdInfo implements Serializable {
    // uuid
    private String uuid = String.valueOf(UUID.randomUUID()).replaceAll("-", "");
    private int srcId; // 广告id
    /**
     * Epoch milliseconds, taken from new Date().getTime() only in the constructor.
     */
    private long time; // 创建时间

    private Integer errorCode; // 错误码
    private String errorMessage; // 错误信息

    /**
     * These flags are boxed and start as null, so a state nobody has set differs from an explicit
     * false.
     */
    private Boolean show; // 是否显示
    private Boolean click; // 是否点击
    private Boolean videoComplete; // 是否完整播放
    private Boolean videoError; // 是否出现错误
    private Boolean skipVideo; // 是否跳过
    private Boolean rewardVerify; // 是否奖励验证

    /**
     * Filled from the shown eCPM info's getEcpm in refresh.
     */
    private String preEcpm; // 广告收益

    private String adnName; // 广告的平台名字
    private String adnRitId; // 广告位id
    private Integer biddingType; // 竞价类型

    /**
     * Built by getAdExtraInfo on each refresh; stays null until the first successful refresh.
     */
    private JSONObject extra; // 广告的附加信息

    public CustomRewardAdInfo(int srcId) {
        this.srcId = srcId;
        this.time = new Date().getTime();
    }


    /**
     * Does nothing when the ad or its mediation manager is null, so earlier values survive.
     */
    public void refresh(TTRewardVideoAd rewardVideoAd) {
        if (rewardVideoAd == null || rewardVideoAd.getMediationManager() == null) {
            return;
        }

        MediationRewardManager manager = rewardVideoAd.getMediationManager();
        MediationAdEcpmInfo mediationAdEcpmInfo = manager.getShowEcpm();
        // With no shown eCPM the four fields keep their previous values, but extra below is still
        // rebuilt.
        if (mediationAdEcpmInfo != null) {
            this.setPreEcpm(mediationAdEcpmInfo.getEcpm());
            this.setAdnName(mediationAdEcpmInfo.getSdkName());
            this.setAdnRitId(mediationAdEcpmInfo.getSlotId());
            this.setBiddingType(mediationAdEcpmInfo.getReqBiddingType());
        }
        this.setExtra(getAdExtraInfo(manager));
    }

    /**
     * Each key is added only when its source is non-null and, for lists, non-empty. With nothing
     * to report the result is an empty object, not null.
     */
    private JSONObject getAdExtraInfo(MediationRewardManager manager) {
        if (manager == null) return null;
        JSONObject object = new JSONObject();
        if (manager.getAdLoadInfo() != null && !manager.getAdLoadInfo().isEmpty()) {
            // A JSONException here drops only this key; the later keys are still tried.
            try {
                // Entries that convert to null are filtered out, so the list holds only built
                // objects.
                List<JSONObject> list = manager.getAdLoadInfo().stream().map(this::toJSONObject)
                        .filter(Objects::nonNull).collect(Collectors.toList());
                object.put("adLoadInfo", list);
            } catch (JSONException e) {
            }
        }
        if (manager.getMultiBiddingEcpm() != null && !manager.getMultiBiddingEcpm().isEmpty()) {
            try {
                List<JSONObject> list = manager.getMultiBiddingEcpm().stream().map(this::toJSONObject)
                        .filter(Objects::nonNull).collect(Collectors.toList());
                object.put("multiBiddingEcpm", list);
            } catch (JSONException e) {
            }
        }
        if (manager.getBestEcpm() != null) {
            try {
                object.put("bestEcpm", toJSONObject(manager.getBestEcpm()));
            } catch (JSONException e) {
            }
        }
        if (manager.getShowEcpm() != null) {
            try {
                object.put("showEcpm", toJSONObject(manager.getShowEcpm()));
            } catch (JSONException e) {
            }
        }
        return object;
    }


    /**
     * Returns null for null input or when any put fails, so a half-built object is never returned.
     */
    private JSONObject toJSONObject(MediationAdLoadInfo loadInfo) {
        if (loadInfo == null) return null;
        try {
            JSONObject temp = new JSONObject();
            // JSONObject.put with a null value removes the key, so getters returning null leave
            // their key out.
            temp.put("mediationRit", loadInfo.getMediationRit());
            temp.put("adnName", loadInfo.getAdnName());
            temp.put("adType", loadInfo.getAdType());
            temp.put("errCode", loadInfo.getErrCode());
            temp.put("errMsg", loadInfo.getErrMsg());
            return temp;
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * Same contract as the load-info overload: null in, or a failed put, gives null.
     */
    private JSONObject toJSONObject(MediationAdEcpmInfo ecpmInfo) {
        if (ecpmInfo == null) return null;
        try {
            JSONObject temp = new JSONObject();
            temp.put("customData", ecpmInfo.getCustomData());
            temp.put("sdkName", ecpmInfo.getSdkName());
            temp.put("customSdkName", ecpmInfo.getCustomSdkName());
            temp.put("slotId", ecpmInfo.getSlotId());
            temp.put("levelTag", ecpmInfo.getLevelTag());
            temp.put("ecpm", ecpmInfo.getEcpm());
            temp.put("reqBiddingType", ecpmInfo.getReqBiddingType());
            temp.put("errorMsg", ecpmInfo.getErrorMsg());
            temp.put("requestId", ecpmInfo.getRequestId());
            temp.put("ritType", ecpmInfo.getRitType());
            temp.put("segmentId", ecpmInfo.getSegmentId());
            temp.put("channel", ecpmInfo.getChannel());
            temp.put("subChannel", ecpmInfo.getSubChannel());
            temp.put("abTestId", ecpmInfo.getAbTestId());
            temp.put("scenarioId", ecpmInfo.getScenarioId());
            return temp;
        } catch (JSONException e) {
        }
        return null;
    }


}
