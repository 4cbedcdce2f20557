/*
 * Sets up a third-party reward-video ad SDK and loads reward video ads. preInit builds the app
 * config and optional user segmentation data, then hands both to CSJAdManager.preInit.
 * loadRewardVideoAd then loads an ad, first running the SDK init if it is not ready. Every load
 * shares one static listener, which turns each reported ad event into a log bean and posts it to
 * the backend.
 */
package com.fennedex.android.common.biz.ad;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.csj.CSJAdManager;
import com.fennedex.android.common.thirdparty.csj.interfaces.IRewardAdListener;
import com.fennedex.android.common.thirdparty.csj.model.CSJAppConfig;
import com.fennedex.android.common.thirdparty.csj.model.CustomRewardAdInfo;
import com.fennedex.android.common.thirdparty.csj.model.UserInfoForSegment;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.bean.user.ad.AdLogBean;
import com.fennedex.android.kit.common.api.user.UserService;

public class AdManager {

    /**
     * A single stateless listener is shared by all loads, so it captures no activity and outlives
     * any screen that started a load.
     */
    private static final IRewardAdListener rewardAdListener = new IRewardAdListener() {

        @Override
        public void upload(CustomRewardAdInfo adInfo) {
            // A fastjson round trip copies the fields whose JSON names match between the two
            // classes; fields with no match keep the bean's defaults.
            AdLogBean adLogBean = JSON.parseObject(JSON.toJSONString(adInfo), AdLogBean.class);
            // entry is filled from the ad info's source id apart from the JSON copy.
            adLogBean.setEntry(adInfo.getSrcId());

            // The upload result is ignored, and failures are not reported to the user.
            BackendClient.getService(UserService.class).uploadAdLog(adLogBean).execute(new ApiCallBack<Object>() {
                @Override
                public void onSuccess(boolean flag, Object data) {

                }
            });
        }
    };

    public static void preInit(Context context) {
        CSJAppConfig appConfig = new CSJAppConfig();
        appConfig.setAppId("YOUR_CSJ_APP_ID");
        appConfig.setDebug(false);
        appConfig.setWxAppId(AppBizUtils.appDecrypt("toi1oee5lpu4aCre/BOEHQx6WfFyHOT9"));

        // An empty segment object is still passed when no user is known, so preInit always
        // receives a non-null object.
        UserInfoForSegment userInfoForSegment = new UserInfoForSegment();
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo != null) {
            userInfoForSegment.setUid(userInfo.getUid());
            userInfoForSegment.setGender(userInfo.getGender());
            userInfoForSegment.setAge(userInfo.getAge());
            // The channel is only set together with the user fields, so a logged-out start sends
            // no channel either.
            userInfoForSegment.setChannel(AppUtils.getChannel(context));
        }

        CSJAdManager.preInit(context, appConfig, userInfoForSegment);
    }

    /**
     * 加载激励视频
     */
    public static void loadRewardVideoAd(final Activity activity, int srcId) {
        // When the SDK is not ready, the load runs only inside the init success callback, so no
        // load is attempted after a failed init.
        if (!CSJAdManager.isSdkReady()) {
            CSJAdManager.init(new CSJAdManager.InitCallback() {
                @Override
                public void onSuccess() {
                    CSJAdManager.loadRewardVideoAd(activity, srcId, "YOUR_REWARD_AD_CODE_ID", rewardAdListener);
                }

                @Override
                public void onFailed(int code, String msg) {
                    // An init failure with an empty message fails silently, with no toast.
                    if (!StringUtils.isEmpty(msg)) {
                        AppUtils.showToast(activity, msg);
                    }
                }
            });
        } else {
            CSJAdManager.loadRewardVideoAd(activity, srcId, "YOUR_REWARD_AD_CODE_ID", rewardAdListener);
        }
    }

}
