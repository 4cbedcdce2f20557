/*
 * Watches the IM SDK's online status and blacklist changes and turns them into app actions;
 * register(true/false) adds or removes both observers together. A status that won't auto-login
 * schedules a logout and a sticky kick-out event on a main-thread handler 2 seconds later. A
 * LOGINED status cancels that pending task, marks IM login done and dispatches the service-ready
 * signal. The wontAutoLogin flag allows one kick-out per drop. Blacklist additions and removals
 * hide or unhide the matching recent contacts on the DB thread.
 */
package com.fennedex.android.im.yunxin.msg.custom.observer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.event.im.KickoutEvent;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.kit.common.libs.thread.DBThread;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;

/**
 * 账号与系统事件观测者
 * 职责：监听 IM 核心连接状态、黑名单动态及基础登录异常。
 */
public class YunxinAccountObserver {

    private static final String TAG = YunxinAccountObserver.class.getSimpleName();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the first status that won't auto-login until the next LOGINED, so repeated failure
     * statuses in between schedule no further kick-out.
     */
    private boolean wontAutoLogin = false;
    private Runnable kickoutRunnable = null;

    public void register(boolean register) {
        Log.e(TAG, "【BUG】>>> register：" + register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(mStatusObserver, register);
        NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(mBlackListChangedNotifyObserver, register);
    }

    private final Observer<StatusCode> mStatusObserver = code -> {

        Log.e(TAG, "【BUG】>>> mStatusObserver: status: " + code + ", autoLogin: " + code.wontAutoLogin());

        // Checked first: a status that won't auto-login while the flag is already set falls
        // through to the later branches, so it neither reschedules nor counts as a login.
        if (code.wontAutoLogin() && !wontAutoLogin) {
            wontAutoLogin = true;
            handleAccountKickout();

        } else if (code == StatusCode.LOGINED) {

            wontAutoLogin = false;
            cancelKickoutTask();

            IMCoreService.getInstance().onIMLoginSuccess();

            // IM 登录完成，分发 App-Service-Ready 信号
            AppLifecycleDispatcher.getInstance().dispatchAppServiceReady();

        } else if (code.shouldReLogin()) {
            Log.e(TAG, "【BUG】>>> IM is reconnecting/relogging...");
        }
    };

    private void cancelKickoutTask() {
        if (kickoutRunnable != null) {
            handler.removeCallbacks(kickoutRunnable);
            kickoutRunnable = null;
        }
    }

    private void handleAccountKickout() {

        // Clearing any earlier task first keeps at most one kick-out pending, so the single cancel
        // on LOGINED is enough to stop it.
        cancelKickoutTask();

        kickoutRunnable = () -> {
            Log.w(TAG, "【BUG】>>> Executing kickout logic: releasing physical resources...");
            AppBizUtils.logout(false);
            (new KickoutEvent(true)).postSticky();
        };

        // 延迟 2 秒执行，期间重新登录成功则取消
        handler.postDelayed(kickoutRunnable, 2000L);
    }

    private final Observer<BlackListChangedNotify> mBlackListChangedNotifyObserver = notify -> {

        Log.e(TAG, "【BUG】>>> mBlackListChangedNotifyObserver：" + notify);

        // Blacklist notifications that arrive while logged out change nothing locally.
        if (!AppKit.isLogin()) {
            return;
        }

        DBThread.getInstance().execute(() -> {
            for (String account : notify.getAddedAccounts()) {
                // Account strings must be numeric, since Long.valueOf throws NumberFormatException
                // inside the DB task otherwise; added accounts get hidden value 1 and removed ones
                // 0.
                RecentContactRepository.getInstance().updateHidden(Long.valueOf(account), 1);
            }
            for (String account : notify.getRemovedAccounts()) {
                RecentContactRepository.getInstance().updateHidden(Long.valueOf(account), 0);
            }
        });
    };
}
