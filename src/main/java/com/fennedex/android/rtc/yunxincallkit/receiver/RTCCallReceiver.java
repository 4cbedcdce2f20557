/*
 * Handles the broadcast that starts a one-to-one audio or video call. It reads the peer uid, the
 * call type and a tariff flag from the intent, then takes the current foreground activity and
 * branches on the flag. With the flag set, it runs an audio balance pre-check and shows a price
 * panel whose buttons hand the call straight to CallService. Otherwise it pre-checks the requested
 * call type and rejects it on low balance, a block or low intimacy with a toast or dialog. When
 * the check passes, it loads the peer's account info and opens the audio or video page. Each
 * pre-check shows a loading dialog that both of its callbacks dismiss.
 */
package com.fennedex.android.rtc.yunxincallkit.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.user.IBalanceChecker;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.gift.dialog.GiftDialog;
import com.fennedex.android.common.rtc.launcher.CallProtocol;
import com.fennedex.android.common.rtc.launcher.CallService;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.ChatBenefitConfigBean;
import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.api.bean.im.P2PChatInfo;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.rtc.yunxincallkit.dialog.RTCTariffDialog;
import com.fennedex.android.rtc.yunxincallkit.model.RTCTariffParams;
import com.fennedex.android.rtc.yunxincallkit.model.RTCUserBean;
import com.fennedex.android.rtc.yunxincallkit.utils.NavUtils;
import com.fennedex.base.app.ActivityLifecycleManager;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * 发起单聊音视频
 */
public class RTCCallReceiver extends BroadcastReceiver {

    private final static String TAG = RTCCallReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored, so only the single-call action reaches the
        // logic below.
        if (intent == null || !CallProtocol.ACTION_START_SINGLE_CALL.equals(intent.getAction())) {
            return;
        }

        // The type defaults to -1 when the extra is missing, which the direct path treats as
        // nothing to do. The tariff flag defaults to false, so the direct path is the default.
        final String useruid = intent.getStringExtra("extra_call_uid");
        final int type = intent.getIntExtra("extra_call_type", -1);
        final boolean showTariff = intent.getBooleanExtra("extra_call_show_tariff", false);
        // Without a peer uid there is nobody to call, so the broadcast is dropped silently.
        if (StringUtils.isNullOrEmpty(useruid)) {
            return;
        }

        // Dialogs and pages need a live Activity rather than the receiver's Context, so the
        // tracked foreground activity is used.
        final Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();

        // 防止异常
        if (activity == null || AppUtils.isContextDestroyed(activity)) {
            return;
        }

        // 是否需要先弹出收费面板
        if (showTariff) {
            // The tariff path ignores the type extra, because the panel lets the user pick video
            // or audio.
            handleTariffScenario(activity, useruid);
        } else {
            handleDirectCallScenario(activity, useruid, type);
        }
    }

    /**
     * 决策场景 - 弹出收费面板
     *
     * @param activity Activity
     * @param useruid  用户ID
     */
    private void handleTariffScenario(Activity activity, String useruid) {
        AppUtils.showLoadingDialog(activity);
        // Only the audio pre-check runs here, yet the panel reads both the video and the audio
        // status and charge fields from this single result.
        AppKit.getBalanceChecker().checkAudioCall(useruid, new IBalanceChecker.PreCheckCallback() {
            @Override
            public void onSuccess(P2PChatInfo info) {
                AppUtils.dismissLoadingDialog();
                // The response can arrive after the activity was closed, and a dialog cannot be
                // shown on a destroyed activity, so the flow stops here.
                if (AppUtils.isContextDestroyed(activity)) return;
                showRtcTariffDialog(activity, useruid, info);
            }

            @Override
            public void onError(ApiException e) {
                AppUtils.dismissLoadingDialog();
                showToast(activity, e.getDisplayMessage());
            }
        });
    }

    /**
     * 决策场景 - 直接发起通话
     *
     * @param activity Activity
     * @param useruid  用户ID
     * @param type     类别
     */
    private void handleDirectCallScenario(Activity activity, String useruid, int type) {
        // -1 is the missing-extra default, so no loading dialog or request is started for it.
        if (type == -1) return;

        // Only 1 selects video. Any other value except -1 takes the audio pre-check and the audio
        // status fields below.
        final boolean isVideo = type == 1;

        AppUtils.showLoadingDialog(activity);
        // 检测通话业务
        IBalanceChecker.PreCheckCallback checkCallback = new IBalanceChecker.PreCheckCallback() {
            @Override
            public void onSuccess(P2PChatInfo info) {
                AppUtils.dismissLoadingDialog();
                // performBizValid already shows its own toast or dialog on rejection, so nothing
                // else happens when it returns false.
                if (performBizValid(activity, info, isVideo)) {
                    // 业务校验通过，去启动页面
                    fetchUserInfoAndStartCall(activity, useruid, type);
                }
            }

            @Override
            public void onError(ApiException e) {
                AppUtils.dismissLoadingDialog();
                showToast(activity, e.getDisplayMessage());
            }
        };

        if (isVideo) {
            AppKit.getBalanceChecker().checkVideoCall(useruid, checkCallback);
        } else {
            AppKit.getBalanceChecker().checkAudioCall(useruid, checkCallback);
        }
    }

    /**
     * 业务校验 - 彩币、礼物、黑名单
     * <p>
     * 校验失败，会提示不能发起通话。
     * <p>
     * 检测到余额不足, 弹出充值或者提示
     *
     * @param activity               Activity
     * @param info                   会话信息
     * @param isVideo                是否是视频
     * @return true:检测通过  false:不通过
     */
    private boolean performBizValid(Activity activity, P2PChatInfo info, boolean isVideo) {

        // 防止异常
        if (AppUtils.isContextDestroyed(activity)) return false;

        // 通话状态 - 1:亲密度不足  2:余额不足
        int callStatus = isVideo ? info.getVideoCallStatus() : info.getAudioCallStatus();
        // The recharge source tells the recharge dialog whether an audio or a video tip opened it.
        IRechargeEntry.SOURCE source = isVideo ? IRechargeEntry.SOURCE.TIPS_VIDEO : IRechargeEntry.SOURCE.TIPS_AUDIO;

        // 彩币
        if (callStatus == 2) {
            // Balance is tested before the block and intimacy checks. For example, a blocked peer
            // with status 2 gets the recharge dialog, not the block toast.
            showQuickRechargeDialog(activity, source, getCoinInsufficientTips(isVideo));
            return false;
        }

        // 黑名单校验
        if (info.isBlocked()) {
            // Reached only when the balance status is not 2, so a block outranks low intimacy.
            showToast(activity, isVideo ? "您已拉黑对方，无法发起视频通话！" : "您已拉黑对方，无法发起语音通话！");
            return false;
        }

        // 亲密度校验
        if (callStatus == 1) {
            showIntimacyDialog(activity, isVideo);
            return false;
        }

        // Reached only when the status is neither 1 nor 2 and the peer is not blocked.
        return true;
    }

    /**
     * 弹出收费面板
     *
     * @param activity Activity
     * @param useruid  用户ID
     * @param info     会话信息
     */
    private void showRtcTariffDialog(Activity activity, final String useruid, final P2PChatInfo info) {

        String videoText;
        String audioText;

        // The price is left out when the call is locked (status 1), free (charge 0) or covered by
        // call cards (count above 0). For example, status 0, charge 30 and no cards give
        // "视频通话（30金币/分钟）".
        if (info.getVideoCallStatus() == 1 || info.getVideoCharge() == 0 || info.getCallCardCount() > 0) {
            videoText = "视频通话";
        } else {
            videoText = String.format("视频通话（%s金币/分钟）", info.getVideoCharge());
        }

        if (info.getAudioCallStatus() == 1 || info.getVoiceCharge() == 0 || info.getCallCardCount() > 0) {
            audioText = "语音通话";
        } else {
            audioText = String.format("语音通话（%s金币/分钟）", info.getVoiceCharge());
        }

        // Only status 1 locks a button. A balance status of 2 still leaves the button enabled in
        // the panel.
        RTCTariffParams params = RTCTariffParams.builder()
                .video(videoText)
                .videoLock(info.getVideoCallStatus() == 1)
                .audio(audioText)
                .audioLock(info.getAudioCallStatus() == 1)
                .callCardCount(info.getCallCardCount())
                .callCardMinutes(info.getCallCardMinutes())
                .build();

        RTCTariffDialog dialog = new RTCTariffDialog(activity, params);
        // The buttons pass 1 for video and 0 for audio straight to CallService, skipping
        // performBizValid and the user-info fetch of the direct path.
        dialog.setListener(new RTCTariffDialog.OnRTCTariffListener() {
            @Override
            public void onClickVideo() {
                CallService.startCallTaskDirectly(activity, 1, useruid);
            }

            @Override
            public void onClickAudio() {
                CallService.startCallTaskDirectly(activity, 0, useruid);
            }
        });
        dialog.show();
    }

    /**
     * 获取用户信息并进入通话页面
     *
     * @param activity Activity
     * @param useruid  用户ID
     */
    private void fetchUserInfoAndStartCall(Activity activity, String useruid, int type) {
        // No loading dialog covers this request, so a failure only shows a toast.
        BackendClient.getService(ImService.class).getYunxinUserInfo(useruid)
                .observeOnMain(true)
                .execute(new SimpleCallBack<ImAccountInfo>() {
                    @Override
                    public void onSuccess(boolean isFromCache, ImAccountInfo d) {
                        RTCUserBean bean = buildRTCUserBean(d);
                        // Here 0 opens the audio page and every other value opens the video page.
                        if (type == 0) {
                            NavUtils.toCallAudioPage(activity, bean);
                        } else {
                            NavUtils.toCallVideoPage(activity, bean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(activity, e.getDisplayMessage());
                    }
                });
    }

    /**
     * 构建RTC的用户信息
     *
     * @param d 返回结果
     * @return RTC用户信息
     */
    private RTCUserBean buildRTCUserBean(ImAccountInfo d) {
        // Only the uid, nickname and avatar are copied into the call page's user model.
        return RTCUserBean.builder()
                .uid(d.getUid())
                .nick(d.getNickname())
                .avatar(d.getAvatar())
                .build();
    }

    /**
     * 亲密度不足提示
     *
     * @param activity Activity
     * @param isVideo  是否是视频
     */
    private void showIntimacyDialog(Activity activity, boolean isVideo) {
        // "送礼物" is the negative button and opens the gift dialog; "文字聊" only closes the prompt.
        // Both paths dismiss the dialog.
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setTitle("温馨提示")
                .setContent(getIntimacyInsufficientTips(isVideo))
                .setNegativeButton("送礼物")
                .setPositiveButton("文字聊")
                .setOnCloseListener(isPositive -> {
                    if (!isPositive) {
                        new GiftDialog().show(activity);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * 显示快速充值提示
     *
     * @param activity Activity
     * @param source   充值来源
     * @param message  全局提示语
     */
    private void showQuickRechargeDialog(Activity activity, IRechargeEntry.SOURCE source, final String message) {
        // The toast appears only when the configured tip is non-empty; the recharge dialog opens
        // either way.
        if (!StringUtils.isNullOrEmpty(message)) {
            showToast(activity, message);
        }
        AppBizUtils.showRechargeDialog(activity, source.getCode());
    }

    /**
     * 彩币不足的 Tips
     *
     * @param isVideo 是否是视频
     * @return Tips
     */
    private String getCoinInsufficientTips(boolean isVideo) {
        // Tips come from the chat benefit config, with separate audio and video sections.
        ChatBenefitConfigBean benefitConfig = AppKit.getImConfigProvider().getChatBenefitConfig();

        return isVideo ?
                benefitConfig.getVideoCallTips().getCoinInsufficientTips() :
                benefitConfig.getAudioCallTips().getCoinInsufficientTips();
    }

    /**
     * 亲密度不足的 Tips
     *
     * @param isVideo 是否是视频
     * @return Tips
     */
    private String getIntimacyInsufficientTips(boolean isVideo) {
        ChatBenefitConfigBean benefitConfig = AppKit.getImConfigProvider().getChatBenefitConfig();

        return isVideo ?
                benefitConfig.getVideoCallTips().getIntimacyTips() :
                benefitConfig.getAudioCallTips().getIntimacyTips();
    }

    /**
     * 弹出 Toast 提示
     *
     * @param context Context
     * @param message 消息
     */
    private void showToast(Context context, String message) {
        // Every message in this receiver goes through here and is shown centred.
        AppUtils.showToast(context, message, MToastConfig.MToastGravity.CENTRE);
    }
}
