/*
 * Runs as a foreground service for the length of an RTC call. Each start command records the
 * channel id and call type; the first one also starts a security audit, marks the call type as
 * pending upload and schedules a one-second tick. Each tick computes elapsed seconds and updates
 * the notification and CallStateManager's duration. It also retries any pending call-type upload,
 * checks the balance at second 10 and then once a minute, and fetches call tips every third
 * second. A negative balance or a hangup action from the audit calls stop, which hangs up, resets
 * state, removes the notification and shuts the ticker down; onDestroy calls stop as well.
 */
package com.fennedex.android.rtc.yunxincallkit.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.impl.user.BalanceChecker;
import com.fennedex.android.common.business.model.user.IBalanceChecker;
import com.fennedex.android.common.event.rtc.CallEndTimeEvent;
import com.fennedex.android.common.event.rtc.CallTipsEvent;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.RTCCallInfoBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.rtc.yunxincallkit.enums.ECallSpamActionType;
import com.fennedex.android.rtc.yunxincallkit.utils.SecurityAuditManager;
import com.fennedex.android.rtc.yunxincallkit.utils.spam.CallSpamBean;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 音视频通话检测账户金额
 */
public class BalanceCheckerService extends Service {

    private static final String TAG = BalanceCheckerService.class.getSimpleName();

    /**
     * The same number is also used, as a string, for the notification channel id and group.
     */
    private static final int NOTIFY_ID = 30992;

    private NotificationManager mNotificationManager;
    private Notification.Builder mBuilder;

    /**
     * Audit messages arrive in handleSecurityData, which can end the call or update the tip state.
     */
    private final SecurityAuditManager mSecurityAuditManager = new SecurityAuditManager();

    //频道ID
    private Long mChannelId;
    //类型:0:audio;1:video
    private int mType;
    //基准时间
    private long mBaseTime;
    /**
     * Created in init and shut down in stop; with a single thread, ticks never overlap.
     */
    private ScheduledExecutorService mScheduler;
    /**
     * Guards init and stop, so repeated start commands do not schedule a second ticker, and stop's
     * teardown runs once per call.
     */
    private volatile boolean mRunning = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // The builder must exist before onStartCommand, which passes it to startForeground.
        initNotify();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent keeps the previous channel id and type.
        if (intent != null) {
            // The -1 defaults fail the channel id > 0 checks, so uploads and tip fetches are
            // skipped.
            mChannelId = intent.getLongExtra("channel_id", -1L);
            mType = intent.getIntExtra("type", -1);
        }

        // Called on every start command, so the service is promoted to the foreground even when
        // the ticker is already running.
        startForeground(NOTIFY_ID, mBuilder.build());

        // Later start commands during a running call only replace the channel id and type.
        if (!mRunning) {
            init();
        }

        // The system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    private void init() {
        mSecurityAuditManager.startAudit(this::handleSecurityData);

        // 标记需要上传通话类型
        cacheUploadCallType();

        // elapsedRealtime does not change with wall-clock adjustments, so the shown duration
        // cannot jump.
        mBaseTime = SystemClock.elapsedRealtime();
        mRunning = true;
        mScheduler = Executors.newSingleThreadScheduledExecutor();
        // With a zero initial delay, the first tick reports duration 0 right away.
        mScheduler.scheduleAtFixedRate(this::start, 0, 1, TimeUnit.SECONDS);
    }

    private void start() {
        // Truncated to whole seconds. For example, 125,400 ms elapsed gives 125, shown as "02:05".
        long duration = (SystemClock.elapsedRealtime() - mBaseTime) / 1000;
        setNotify(duration);

        // 告知时长更新
        CallStateManager.getInstance().updateDuration(duration);

        // 设置其他周期性事件
        checkBalance(duration);
    }

    private void checkBalance(long duration) {
        // 上传通话类型
        uploadCallType();

        // 检测音视频场景
        if (duration == 10 || duration % 60 == 58) {
            // Reached at second 10 and then at 58, 118, 178 and so on, two seconds before each
            // full minute. Any type other than 0 or 1 is only logged.
            if (mType == 0) {
                checkAudio();
            } else if (mType == 1) {
                checkVideo();
            } else {
                Log.e(TAG, "Unsupported type " + mType + " on audio call or video call!");
            }
        }

        // 获取通话TIPS
        if (duration % 3 == 0) {
            // Tips are fetched at seconds 0, 3, 6 and so on.
            fetchCallTips();
        }
    }

    private void checkVideo() {
        BalanceChecker.getInstance().onVideoStream(mChannelId, new IBalanceChecker.StreamCallback() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "Check account balance failed: " + e.getDisplayMessage());
            }

            @Override
            public void onStream(int status, Long endTime) {

                // Unlike the audio path, this callback passes 1 to checkEndTime to mark the video
                // type.
                Log.d(TAG, "Check account balance coins: " + status + ", endTime: " +endTime);

                // 检测结束时间，1分钟内检测一次
                checkEndTime(1, endTime);

                // 检测金额并决策挂断
                checkBalanceAndStop(status);
            }
        });
    }

    private void checkAudio() {
        BalanceChecker.getInstance().onAudioStream(mChannelId, new IBalanceChecker.StreamCallback() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "Check account balance failed: " + e.getDisplayMessage());
            }

            @Override
            public void onStream(int status, Long endTime) {

                // 检测结束时间
                checkEndTime(0, endTime);

                // 检测金额并决策挂断
                checkBalanceAndStop(status);
            }
        });
    }

    /**
     * 检测通话结束时间
     *
     * @param callType 0:语音；1：视频
     * @param endTime  有效期
     */
    private void checkEndTime(int callType, Long endTime) {
        // A null or non-positive end time reports no limit, so no event is sent.
        if (endTime == null || endTime <= 0) return;

        // 距离有效期超过5秒时，发送结束时间事件
        if (endTime - System.currentTimeMillis() > 5 * 1000) {
            // An event is posted only when more than 5 s remain. For example, endTime = now + 4000
            // posts nothing. It is posted sticky, so late subscribers still receive the latest
            // event.
            new CallEndTimeEvent(callType, endTime).postSticky();
        }
    }

    private void checkBalanceAndStop(int coins) {
        // Only a negative status ends the call; 0 and positive values let it continue.
        if (coins < 0) {
            AppUtils.showToast(getApplication(), "您的账户余额已不足，通话结束");
            stop();
        }
    }

    //动态更新RTC通话类型
    private void uploadCallType() {
        // The pending-flag read and the request run on the shared executor rather than on the
        // ticker thread.
        MultipleThreadExecutor.getInstance().execute(() -> {
            // A pending upload is marked by a stored value other than -1 under the key for this
            // channel and type. init sets it and onCompleted removes it.
            if (isCallTypeNeedUpload()) {
                // The upload needs a known, positive channel id, so the -1 default skips it while
                // the flag stays pending.
                if (mChannelId != null && mChannelId > 0) {
                    BackendClient.getService(ImService.class).uploadRTCCallType(mChannelId, mType)
                            .observeOnMain(false)
                            .execute(new ApiCallBack<Boolean>() {
                                @Override
                                public void onError(ApiException e) {
                                    // The flag is written again, so the next one-second tick
                                    // retries the upload.
                                    super.onError(e);
                                    // 针对更新失败的情况，跟随下一个定时轮询账号进行的尝试
                                    cacheUploadCallType();
                                }

                                @Override
                                public void onCompleted() {
                                    // 更新完成后，清除更新数据
                                    clearUploadCallType();
                                }
                            });
                }
            }
        });
    }

    /**
     * 获取通话TIPS
     */
    private void fetchCallTips() {
        // Tips are requested only for a real channel; errors are ignored, and the next attempt
        // comes three seconds later.
        if (mChannelId != null && mChannelId > 0) {
            BackendClient.getService(ImService.class).getRTCCallInfo(mChannelId)
                    .observeOnMain(true)
                    .execute(new SimpleCallBack<RTCCallInfoBean>() {
                        @Override
                        public void onSuccess(boolean isFromCache, RTCCallInfoBean d) {
                            // Posted sticky, so a call screen that subscribes later still gets the
                            // latest tips.
                            new CallTipsEvent(d).postSticky();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // 忽略异常
                        }
                    });
        }
    }

    /**
     * 缓存待上传的 RTC 通话类型，以便后续找到合适的时机上传到远端服务器
     */
    private void cacheUploadCallType() {
        // The stored value is the call type, but only its presence is checked in
        // isCallTypeNeedUpload.
        StorageUtils.accountMMKV().putObject(getUploadCacheKey(), mType);
    }

    /**
     * 清除缓存去更新的类型
     */
    private void clearUploadCallType() {
        StorageUtils.accountMMKV().remove(getUploadCacheKey());
    }

    /**
     * 是否需要去更新通话类型
     */
    private boolean isCallTypeNeedUpload() {
        // The -1 default stands for an absent key, meaning no upload is pending.
        return StorageUtils.accountMMKV().getObject(getUploadCacheKey(), Integer.class, -1) != -1;
    }

    /**
     * 获取需要更新的缓存key
     */
    private String getUploadCacheKey() {
        // The key includes both the channel and the type. For example, channel 42 with type 1
        // gives "V1:RTC:CHANNEL_ID:CALL_TYPE:42:1".
        return "V1:RTC:CHANNEL_ID:CALL_TYPE:" + mChannelId + ":" + mType;
    }

    /**
     * 处理安全模块发送的消息
     */
    private void handleSecurityData(CallSpamBean merge) {
        // A hangup action ends the call whatever its channel id. Other actions are applied only
        // when they belong to this channel.
        if (ECallSpamActionType.HANGUP.getCode().equals(merge.getAction())) {
            AppUtils.showToast(getApplication(), merge.getContent());
            stop();
        } else {
            // 仅处理当前频道的消息
            if (mChannelId.longValue() == merge.getChannelId()) {
                CallStateManager.getInstance().updateSecurityTipsModel(merge);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    /**
     * 初始化前台推送消息
     */
    private void initNotify() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Android O and later require a notification channel before a notification can be posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    String.valueOf(NOTIFY_ID),
                    "音视频通话", NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            // The channel is silent: no sound, no vibration and no badge.
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            channel.setBypassDnd(true);

            mNotificationManager.createNotificationChannel(channel);
            mBuilder = new Notification.Builder(this, String.valueOf(NOTIFY_ID))
                    .setGroup(String.valueOf(NOTIFY_ID))
                    .setSmallIcon(getApplicationInfo().icon)
                    .setContentTitle("正在通话中")
                    .setContentText("正在通话中")
                    .setAutoCancel(false)
                    .setOngoing(true);
        } else {
            mBuilder = new Notification.Builder(this)
                    .setSmallIcon(getApplicationInfo().icon)
                    .setContentTitle("正在通话中")
                    .setContentText("正在通话中")
                    .setAutoCancel(false)
                    .setOngoing(true);
        }
        // Posted at once, so the notification exists before the first tick rewrites its text.
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    /**
     * 设置推送消息
     */
    private void setNotify(long duration) {
        // Minutes are not wrapped into hours. For example, 3725 s shows as "62:05".
        String text = String.format("%02d:%02d", duration / 60, duration % 60);
        mBuilder.setContentText("正在通话 " + text);
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    private void clearNotify() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFY_ID);
        }
    }

    private void stop() {
        // The mRunning check makes a second call, for example from onDestroy after a balance stop,
        // a no-op.
        if (mRunning) {
            mRunning = false;
            // The call is hung up before the channel id is reset.
            hangUp();
            // Resetting to -1 makes the channel id > 0 checks skip any upload or tip fetch that is
            // still in flight.
            mChannelId = -1L;
            mType = -1;
            mBaseTime = 0;

            mSecurityAuditManager.stopAudit();

            // Observers are reset to duration 0 and no security tip.
            CallStateManager.getInstance().updateDuration(0);
            CallStateManager.getInstance().updateSecurityTipsModel(null);

            clearNotify();
            stopForeground(true);
            if (mScheduler != null) {
                // Stops further ticks. A later start command can run init again, because mRunning
                // is now false.
                mScheduler.shutdownNow();
            }
        }
    }

    private void hangUp() {
        NEHangupParam mHangupParam = new NEHangupParam();
        // 由 service 执行挂断业务，无需关注结果
        NECallEngine.sharedInstance().hangup(mHangupParam, null);
    }

    @Override
    public void onDestroy() {
        // Covers the case where the system or a caller destroys the service while a call is still
        // running.
        stop();
        super.onDestroy();
    }
}
