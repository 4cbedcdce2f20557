/*
 * Starts a reward video load. A new CustomRewardAdInfo is built for the ad source, and its uuid,
 * srcId and time are written as JSON into every mediation network's extra data. That same info
 * object goes to CSJRewardVideoAdListener, so load, show and interaction events all update one
 * record.
 */
package com.fennedex.android.common.thirdparty.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.fennedex.android.common.thirdparty.csj.interfaces.IRewardAdListener;
import com.fennedex.android.common.thirdparty.csj.model.CustomRewardAdInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穿山甲SDK激励视频广告管理类
 */
class CSJRewardAdManager {
    private static final String TAG = "CSJRewardAdManager";

    /**
     * 加载激励广告
     * @param activity 广告展示容器
     * @param srcId 广告对应资源id
     * @param listener 广告监听适配
     */
    public static void loadVideoAd(Activity activity, int srcId, String codeId, String userId, IRewardAdListener listener) {
        // One info object per load request. It is the shared record that every later callback for
        // this ad writes into.
        CustomRewardAdInfo customRewardAdInfo = new CustomRewardAdInfo(srcId);
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadRewardVideoAd(createAdSlot(codeId, userId, customRewardAdInfo),
                        new CSJRewardVideoAdListener(activity, customRewardAdInfo, listener));
    }

    /**
     * The user ID may be null when CSJAdManager has no segment.
     */
    private static AdSlot createAdSlot(String mCodeId, String userId, CustomRewardAdInfo customRewardAdInfo) {
        return new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setOrientation(1)
                .setUserID(userId)
                .setMediationAdSlot(createMediationAdSlot(customRewardAdInfo))
                .build();
    }

    private static MediationAdSlot createMediationAdSlot(CustomRewardAdInfo customRewardAdInfo) {
        // The same JSON string is attached under each network key, so whichever network fills the
        // slot receives the same identifiers.
        String extraObject = getAdSlotExtraObject(customRewardAdInfo); // 格式 { uuid, srcId, time }
        return new MediationAdSlot.Builder()
                .setMuted(true) //【可选】静音
                .setVolume(0f) //【可选】广告音量
                .setUseSurfaceView(true) //【可选】
                .setBidNotify(true)  //【可选】
                .setScenarioId("var1-scenario") //【可选】
                .setRewardName("金币奖励") //【可选】
                .setRewardAmount(30)   //【可选】
                .setExtraObject("gromoreExtra", extraObject) //【可选】gromore 广告扩展数据
                .setExtraObject("pangle", extraObject) //【可选】穿山甲 广告扩展数据
                .setExtraObject("gdt", extraObject) //【可选】广点通  广告扩展数据
                .setExtraObject("baidu", extraObject) //【可选】百度 广告扩展数据
                .build();
    }

    /**
     * If a put throws, the error is swallowed. The string then holds only the fields added before
     * the failure, and an empty object if the first put failed.
     */
    private static String getAdSlotExtraObject(CustomRewardAdInfo customRewardAdInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uuid", customRewardAdInfo.getUuid());
            jsonObject.put("srcId", customRewardAdInfo.getSrcId());
            jsonObject.put("time", customRewardAdInfo.getTime());
        } catch (JSONException e) {
            // ignore
        }
        return jsonObject.toString();
    }
}
