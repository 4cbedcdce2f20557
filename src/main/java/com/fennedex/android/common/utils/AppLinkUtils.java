package com.fennedex.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.biz.ad.AdManager;
import com.fennedex.android.common.enums.ERealPersonAuthStatus;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.team.FamilyJoinEvent;
import com.fennedex.android.common.gift.dialog.GiftDialog;
import com.fennedex.android.common.im.api.IMClient;
import com.fennedex.android.common.rtc.launcher.CallService;
import com.fennedex.android.common.settings.AppSettings;
import com.fennedex.android.common.ui.dialog.RewardRuleDialog;
import com.fennedex.android.common.ui.dialog.SignIn30Dialog;
import com.fennedex.android.common.ui.dialog.SignIn7Dialog;
import com.fennedex.android.common.ui.dialog.team.MemberProfileDialog;
import com.fennedex.android.common.ui.dialog.team.RedPacketDetailDialog;
import com.fennedex.android.common.ui.dialog.team.RedPacketOpenDialog;
import com.fennedex.android.common.upgrade.UpgradeManager;
import com.fennedex.android.common.upgrade.bean.UpgradeOptions;
import com.fennedex.android.common.upgrade.listener.OnUpgradeListener;
import com.fennedex.android.common.upgrade.view.UpgradeDialog;
import com.fennedex.android.common.views.AuthResultDialog;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketStatusBean;
import com.fennedex.android.kit.common.api.bean.ucenter.AppUpgradeInfoBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.app.ActivityLifecycleManager;
import com.fennedex.base.utils.ToastUtil;
import com.maning.mndialoglibrary.config.MToastConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * App链接工具类
 *
 * 示例：
 * lt://page/goto?path=/wallet/withdraw
 * lt://h5/goto?title=Test&path=https%3a%2f%2fwww.baidu.com
 *
 */
public class AppLinkUtils {

    private static final String TAG = AppLinkUtils.class.getSimpleName();

    /**
     * Null or empty links are ignored, and so is any link whose prefix matches no branch.
     */
    public static void route(Context ctx, String link) {

        if (StringUtils.isNullOrEmpty(link)) return;

        if (!link.startsWith("lt://")) link = StringUtils.decodeURL(link);

        Log.d(TAG, "route: link: " + link);

        // Branches are tested in order with startsWith, so a new prefix must not begin with an
        // earlier one or the earlier handler will take it; the current prefixes do not overlap.
        if (link.startsWith("lt://page/goto")) {
            gotoPage(ctx, link);
        } else if (link.startsWith("lt://ad/goto")) {
            gotoAD(link);
        } else if (link.startsWith("lt://h5/goto")){
            gotoH5(ctx, link);
        } else if (link.startsWith("lt://dialog/goto/signIn7")) {
            showSignIn7Dialog(ctx);
        } else if (link.startsWith("lt://dialog/goto/signIn30")) {
            showSignIn30Dialog();
        } else if (link.startsWith("lt://dialog/goto/realPerson")) {
            showRealPersonAuthDialog(ctx, link);
        }  else if (link.startsWith("lt://dialog/goto/guide/realPerson")) {
            showRealPersonGuide(ctx);
        } else if (link.startsWith("lt://dialog/goto/gift")) {
            showGiftDialog(ctx);
        } else if (link.startsWith("lt://dialog/goto/rewardRules")) {
            showRewardRuleDialog(ctx);
        } else if (link.startsWith("lt://dialog/goto/appUpgrade")) {
            showAppUpgradeDialog(ctx);
        } else if (link.startsWith("lt://rtc/single/call")) {
            startRTCSingleCall(ctx, link);
        } else if (link.startsWith("lt://dialog/goto/quickRecharge")) {
            showQuickRechargeDialog(ctx, link);
        } else if (link.startsWith("lt://perm/goto")) {
            requestPermission(link);
        } else if (link.startsWith("lt://dialog/goto/redPacketOpen")) {
            showRedPacketOpenDialog(link);
        } else if (link.startsWith("lt://dialog/goto/redPacketDetail")) {
            showRedPacketDetailDialog(link);
        } else if (link.startsWith("lt://action/team/redPacketStatus")) {
            checkRedPacketStatus(ctx, link);
        } else if (link.startsWith("lt://action/team/signIn")) {
            executeFamilySignIn(ctx, link);
        } else if (link.startsWith("lt://action/team/inviteStatus")) {
            executeFamilyInviteStatus(link);
        } else if (link.startsWith("lt://dialog/goto/team/notice")) {
            showTeamNoticeDialog(link);
        } else if (link.startsWith("lt://dialog/goto/memberProfile")) {
            showMemberProfileDialog(link);
        }

    }

    /**
     * Opens the router page named by the path parameter and forwards every other query parameter
     * as a string extra.
     */
    private static void gotoPage(Context ctx, String link) {

        Uri data = Uri.parse(link);
        Set<String> paramNames = data.getQueryParameterNames();

        if (paramNames.isEmpty() || !paramNames.contains("path")) return;

        String path = data.getQueryParameter("path");
        Map<String, String> map = new HashMap<>();

        for (String paramName : paramNames) {
            if ("path".equals(paramName)) continue;
            // getQueryParameter returns the first decoded value, so a repeated name keeps only its
            // first value.
            String param = data.getQueryParameter(paramName);
            map.put(paramName, param);
        }

        RouterUtils.startActivity(ctx, path, map);

    }

    /**
     * Loads a rewarded video ad in the current Activity, since an ad needs a live Activity rather
     * than any Context.
     */
    private static void gotoAD(String link) {

        String src = parseValue(link, "src");

        Activity ac = ActivityLifecycleManager.getInstance().getCurrentActivity();

        if (AppUtils.isActivityDestroy(ac)) return;

        // A missing or empty src becomes source 0; when present, src must be a decimal integer for
        // Integer.parseInt.
        AdManager.loadRewardVideoAd(ac, StringUtils.isNullOrEmpty(src) ? 0 : Integer.parseInt(src));

    }

    /**
     * Opens a web view with a title; both title and path are required, and Uri decodes them, so
     * path=https%3a%2f%2f... arrives as a full URL.
     */
    private static void gotoH5(Context ctx, String link) {

        String title = parseValue(link, "title");
        String path = parseValue(link, "path");

        if (StringUtils.isNullOrEmpty(title) || StringUtils.isNullOrEmpty(path)) return;

        // A path that is not an http URL is treated as a route inside the H5 app: the host comes
        // from the fennedex.h5.host system property, or its built-in default, and the path follows
        // "/h5/#", so path=/wallet becomes <host>/h5/#/wallet.
        if (!StringUtils.isHttpUrl(path)) {
            path = System.getProperty("fennedex.h5.host", "https://m.app.example") + "/h5/#" + path;
        }

        RouterUtils.startPageWebView(ctx, title, path);
    }

    private static void showSignIn7Dialog(Context ctx) {
        new SignIn7Dialog(ctx).show();
    }

    /**
     * Unlike the 7-day dialog, this one is built on the current Activity, not on the passed
     * Context.
     */
    private static void showSignIn30Dialog() {

        Activity ac = ActivityLifecycleManager.getInstance().getCurrentActivity();

        if (AppUtils.isActivityDestroy(ac)) return;

        new SignIn30Dialog(ac).show();

    }

    /**
     * Shows a result dialog only for the approving and approved status codes; the codes are
     * compared as strings, so any other or non-numeric status shows nothing.
     */
    private static void showRealPersonAuthDialog(Context ctx, String link) {

        String status = parseValue(link, "status");
        if (StringUtils.isNullOrEmpty(status)) return;

        if (String.valueOf(ERealPersonAuthStatus.APPROVING.getCode()).equals(status)) {
            new AuthResultDialog(ctx)
                    .setStatus(AuthResultDialog.EStatus.IN_PROGRESS)
                    .setTitle("真人认证审核中")
                    .setDescription("我们将尽快完成您的真人认证，请您耐心等待")
                    .show();
        } else if (String.valueOf(ERealPersonAuthStatus.APPROVED.getCode()).equals(status)) {
            new AuthResultDialog(ctx)
                    .setStatus(AuthResultDialog.EStatus.SUCCESS)
                    .setTitle("已经完成认证")
                    .setDescription("恭喜，您已完成真人认证。")
                    .show();
        }

    }

    /**
     * Explains that real-person verification must come first, and opens the verification page only
     * when the user confirms.
     */
    private static void showRealPersonGuide(Context ctx) {

        CustomDialog customDialog = new CustomDialog(ctx);
        customDialog.setTitle("温馨提示")
                .setContent("通过真人认证后才能进行实名认证哦~")
                .setNegativeButton("暂不")
                .setPositiveButton("立即认证")
                .setOnCloseListener(confirm -> {

                    if (confirm) {
                        RouterUtils.startPageAuthRealPerson(ctx);
                    }

                });
        customDialog.show();

    }

    /**
     * A missing src falls back to the UNKNOWN recharge source code; when present, src must be an
     * integer.
     */
    private static void showQuickRechargeDialog(Context ctx, String link) {

        String src = parseValue(link, "src");
        AppBizUtils.showRechargeDialog(ctx, StringUtils.isNullOrEmpty(src) ? IRechargeEntry.SOURCE.UNKNOWN.getCode() : Integer.parseInt(src));

    }

    /**
     * The dialog is posted to the UI thread, and the Context is checked again when the task runs
     * because it may have been destroyed after the post.
     */
    private static void showGiftDialog(Context ctx) {
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {

            if (AppUtils.isContextDestroyed(ctx)) return;

            new GiftDialog().show(ctx);
        });
    }

    private static void showRewardRuleDialog(Context ctx) {
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {

            if (AppUtils.isContextDestroyed(ctx)) return;

            new RewardRuleDialog(ctx).show();
        });
    }

    /**
     * Fetches upgrade info from the user center service; the loading dialog opens in onStart and
     * is dismissed on both outcomes before upgrade() or an error toast.
     */
    private static void showAppUpgradeDialog(Context ctx) {

        BackendClient.getService(UserCenterService.class).getOpUpgradeInfo().observeOnMain(true).execute(new ApiCallBack<AppUpgradeInfoBean>() {
            @Override
            public void onStart() {
                AppUtils.showLoadingDialog(ctx, "获取更新中...");
            }

            @Override
            public void onError(ApiException t) {
                super.onError(t);
                AppUtils.dismissLoadingDialog();
                ToastUtil.show(ctx, "获取更新失败，请稍候重试！");
            }

            @Override
            public void onSuccess(AppUpgradeInfoBean data) {
                AppUtils.dismissLoadingDialog();
                AppLinkUtils.upgrade(ctx, data);
            }
        });

    }

    /**
     * Copies the server fields into UpgradeOptions and lets UpgradeManager decide whether an
     * upgrade applies; the dialog appears only when it reports one, otherwise its message is shown
     * as a centered toast.
     */
    private static void upgrade(Context ctx, AppUpgradeInfoBean data) {

        UpgradeOptions upgradeOptions = UpgradeOptions.builder()
                .version(data.getVcode())
                .url(data.getUrl())
                .title(data.getTitle())
                .content(data.getMsg())
                .required(data.isRequired())
                .wifiContent(data.getWifiMsg())
                .installTitle(data.getInstallTitle())
                .installTips(data.getInstallTips())
                .trackId(data.getTrackId())
                .build();
        UpgradeManager upgradeManager = new UpgradeManager(ctx);

        upgradeManager.checkForUpgrade(upgradeOptions, new OnUpgradeListener() {
            @Override
            public void onUpgradeAvailable() {
                new UpgradeDialog(ctx, upgradeOptions).show();
            }

            @Override
            public void onUpgradeUnavailable(String msg) {
                AppUtils.showToast(ctx, msg, MToastConfig.MToastGravity.CENTRE);
            }
        });
    }

    /**
     * Starts a one-to-one call directly; type must be an integer other than -1 and uid must be
     * present, or nothing happens.
     */
    private static void startRTCSingleCall(Context ctx, String link) {

        String type = parseValue(link, "type");
        String uid = parseValue(link, "uid");

        if (StringUtils.isNullOrEmpty(type) || Integer.parseInt(type) == -1 || StringUtils.isNullOrEmpty(uid)) return;

        CallService.startCallTaskDirectly(ctx, Integer.parseInt(type), uid);

    }

    /**
     * Reads the id at once but shows the dialog on the UI thread over whatever Activity is current
     * when the task runs.
     */
    private static void showRedPacketOpenDialog(String link) {
        String id = parseValue(link, "id");
        if (StringUtils.isNullOrEmpty(id)) return;

        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            // 获取当前Activity
            Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();
            if (AppUtils.isActivityDestroy(activity)) {
                return;
            }
            new RedPacketOpenDialog(activity, id, null).show();
        });
    }

    /**
     * Same flow as the open dialog but shows the details of the red packet with the given id.
     */
    private static void showRedPacketDetailDialog(String link) {
        String id = parseValue(link, "id");
        if (StringUtils.isNullOrEmpty(id)) return;

        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            // 获取当前Activity
            Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();
            if (AppUtils.isActivityDestroy(activity)) {
                return;
            }
            RedPacketDetailDialog.show(activity, id);
        });
    }

    /**
     * Both ids are parsed inside the posted task, so a non-numeric team_id or uid is logged there
     * instead of failing the caller.
     */
    private static void showMemberProfileDialog(String link) {
        String teamIdText = parseValue(link, "team_id");
        String uidText = parseValue(link, "uid");
        if (StringUtils.isNullOrEmpty(teamIdText) || StringUtils.isNullOrEmpty(uidText)) return;

        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();
            if (AppUtils.isActivityDestroy(activity)) {
                return;
            }

            try {
                long teamId = Long.parseLong(teamIdText);
                long uid = Long.parseLong(uidText);
                new MemberProfileDialog(activity, teamId, uid).show();
            } catch (Exception e) {
                Log.e(TAG, "showMemberProfileDialog failed", e);
            }
        });
    }

    /**
     * Asks the backend whether the red packet is already claimed, then reuses the open or detail
     * handler by building a link for it: unclaimed opens it, claimed shows details.
     */
    private static void checkRedPacketStatus(Context ctx, String link) {
        String id = parseValue(link, "id");
        if (TextUtils.isEmpty(id)) return;

        // The loading dialog is shown before the request and dismissed in both callbacks, so every
        // outcome closes it.
        AppUtils.showLoadingDialog(ctx);
        BackendClient.getService(ImService.class).getRedPacketStatus(id).observeOnMain(true)
            .execute(new ApiCallBack<FamilyRedPacketStatusBean>() {
                @Override
                public void onSuccess(boolean flag, FamilyRedPacketStatusBean data) {
                    AppUtils.dismissLoadingDialog();
                    if (!data.isClaimed()) {
                        AppLinkUtils.showRedPacketOpenDialog("lt://dialog/goto/redPacketOpen?id=" + id);
                    } else {
                        AppLinkUtils.showRedPacketDetailDialog("lt://dialog/goto/redPacketDetail?id=" + id);
                    }
                }

                @Override
                public void onError(ApiException t) {
                    AppUtils.dismissLoadingDialog();
                    AppUtils.showToast(ctx, t.getDisplayMessage());
                }
            });
    }

    /**
     * Performs the family sign-in for team_id, which must be numeric for Long.parseLong; success
     * and error both end with a toast.
     */
    private static void executeFamilySignIn(Context ctx, String link) {
        String teamIdText = AppLinkUtils.parseValue(link, "team_id");
        if (TextUtils.isEmpty(teamIdText)) return;

        AppUtils.showLoadingDialog(ctx);
        BackendClient.getService(ImService.class).familySignIn(Long.parseLong(teamIdText)).observeOnMain(true)
            .execute(new ApiCallBack<Boolean>() {
                @Override
                public void onSuccess(boolean flag, Boolean data) {
                    AppUtils.dismissLoadingDialog();
                    AppUtils.showToast(ctx, "完成签到，需在家族主页领取活跃值");
                }

                @Override
                public void onError(ApiException t) {
                    AppUtils.dismissLoadingDialog();
                    AppUtils.showToast(ctx, t.getDisplayMessage());
                }
            });
    }

    /**
     * Checks whether the user already belongs to the family: a member is taken to the team chat, a
     * non-member triggers a FamilyJoinEvent for listeners to handle.
     */
    private static void executeFamilyInviteStatus(String link) {
        String teamIdText = AppLinkUtils.parseValue(link, "team_id");
        if (TextUtils.isEmpty(teamIdText)) return;

        // The current Activity is used rather than a passed Context, and it is captured once, so
        // the callbacks later use this same Activity.
        Activity ctx = ActivityLifecycleManager.getInstance().getCurrentActivity();
        if (AppUtils.isActivityDestroy(ctx)) return;

        Long teamId = Long.valueOf(teamIdText);

        AppUtils.showLoadingDialog(ctx);
        BackendClient.getService(ImService.class).getFamilyInviteStatus(teamId).observeOnMain(true)
            .execute(new ApiCallBack<Boolean>() {

                @Override
                public void onSuccess(Boolean data) {
                    AppUtils.dismissLoadingDialog();

                    // true 已经加入家族
                    if (data) {
                        RouterUtils.startPageTeamChat(ctx, teamId);
                    } else {
                        new FamilyJoinEvent(teamId).post();
                    }
                }

                @Override
                public void onError(ApiException t) {
                    AppUtils.dismissLoadingDialog();
                    AppUtils.showToast(ctx, t.getDisplayMessage());
                }
            });
    }

    /**
     * Content is required and title falls back to a default family notice title; the dialog has a
     * single close button and its close icon is hidden.
     */
    private static void showTeamNoticeDialog(String link) {
        String title = AppLinkUtils.parseValue(link, "title");
        String content = AppLinkUtils.parseValue(link, "content");
        if (StringUtils.isNullOrEmpty(content)) return;

        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();
            if (AppUtils.isActivityDestroy(activity)) {
                return;
            }

            CustomDialog dialog = new CustomDialog(activity);
            dialog
                .setTitle(TextUtils.isEmpty(title) ? "家族公告" : title)
                .setContent(content)
                .setSingleButton(true)
                .setPositiveButton("关闭")
                .setHiddenClose(true);
            dialog.show();
        });
    }

    /**
     * Matches the whole link, so these cases fire only for exactly these strings; any extra query
     * parameter matches no case.
     */
    private static void requestPermission(String link) {

        Log.d(TAG, "requestPermission: link: " + link);

        Activity ac = ActivityLifecycleManager.getInstance().getCurrentActivity();

        if (AppUtils.isActivityDestroy(ac)) return;

        switch (link) {

            case "lt://perm/goto?path=/notification":

                // The three checks cover the cases where system permission and the stored
                // message-notification flag disagree, and each re-reads the permission: denied and
                // flag off asks for permission and applies the result to IM notifications; granted
                // and flag off turns IM notifications on; denied and flag on asks and stores the
                // result only in the mob notification flag. Granted and flag on needs nothing.
                if (!PermissionHelper.notificationGranted(ac) && !AppSettings.isMsgNotificationEnabled()) {
                    PermissionHelper.requestNotificationPermission(ac, (flag) -> {
                        nimMsgEnable(ac, flag);
                    });
                }

                // This runs right after the request above has started, without waiting for its
                // callback, so it sees the permission state from before the user answers.
                if (PermissionHelper.notificationGranted(ac) && !AppSettings.isMsgNotificationEnabled()) {
                    nimMsgEnable(ac, true);
                }

                if (!PermissionHelper.notificationGranted(ac) && AppSettings.isMsgNotificationEnabled()) {
                    PermissionHelper.requestNotificationPermission(ac, (flag) -> {
                        AppSettings.setMobNotificationEnabled(flag);
                    });
                }

                break;

            case "lt://perm/goto?path=/overlay":
                PermissionHelper.requestOverlayPermission(ac, flag -> {

                });
                break;

        }

    }

    /**
     * Turns IM notifications on or off and keeps the NIM toggle and both stored flags in line with
     * the result.
     */
    private static void nimMsgEnable(Context ctx, boolean flag) {
        IMClient.enable(flag, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                NIMClient.toggleNotification(flag);
                AppSettings.setMsgNotificationEnabled(flag);
                AppSettings.setMobNotificationEnabled(flag);
            }

            @Override
            public void onFailed(int code) {

                Log.e(TAG, "onFailed: code: " + code);

                // Code 2 is handled exactly like success by calling onSuccess; code 416 gets its
                // own message, and every other code gets a message naming whether enabling or
                // disabling failed.
                if (code == 2) {
                    onSuccess(null);
                } else if (code == 416) {
                    doOnFailed("操作过于频繁，请稍后重试");
                } else {
                    doOnFailed(String.format("%s新消息通知失败，请稍后重试", flag ? "开启" : "关闭"));
                }

            }

            @Override
            public void onException(Throwable exception) {

                Log.e(TAG, "onException: e: " + exception.getMessage());

                doOnFailed(exception.getMessage());
            }

            // Any failure turns notifications off in NIM and in both stored flags before showing
            // the message, whatever flag was requested.
            private void doOnFailed(String msg) {
                NIMClient.toggleNotification(false);
                AppSettings.setMsgNotificationEnabled(false);
                AppSettings.setMobNotificationEnabled(false);

                AppUtils.showToast(ctx, msg, MToastConfig.MToastGravity.CENTRE);
            }

        });
    }

    /**
     * Returns the decoded value of the named query parameter, or null when the link has no query
     * or lacks that name; a name present with an empty value returns an empty string, which
     * callers treat like a missing one.
     */
    private static String parseValue(String link, String name) {

        Uri data = Uri.parse(link);
        Set<String> paramNames = data.getQueryParameterNames();

        if (paramNames.isEmpty() || !paramNames.contains(name)) return null;

        return data.getQueryParameter(name);

    }

}
