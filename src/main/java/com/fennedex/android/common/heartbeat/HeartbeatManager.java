/*
 * Reports online time to the backend as session events: START when a session opens, HEARTBEAT
 * every interval while in the foreground, END on going to the background or a login change, and
 * COMPENSATE for a session left in storage by an earlier process. mCurrentData holds the last
 * acknowledged state of the current session and is mirrored to MMKV, so it survives a killed
 * process. Each report builds the next bean from mCurrentData. Only a successful reply with the
 * same session id advances mCurrentData and schedules the next heartbeat. The entry points are
 * synchronized and expect onForeground and onBackground to alternate.
 */
package com.fennedex.android.common.heartbeat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.OnlineReportBean;
import com.fennedex.android.kit.common.api.enums.EUserOnlineEventType;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.Objects;

/**
 * <h1>在线心跳管理器</h1>
 */
public class HeartbeatManager {
    private static final String TAG = "HeartbeatManager";
    /**
     * The delay is counted from a report's reply, not from when it was sent, so the real spacing
     * is 30 s plus the request time.
     */
    private static final long INTERVAL_MS = 30 * 1000;
    private static final String KEY_CACHED_ONLINE_REPORT = "V1:HB:ONLINE_REPORT";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The main-looper handler only does the timing; the report itself is handed to the executor
     * pool.
     */
    private final Runnable mHeartbeatTask = () -> MultipleThreadExecutor.getInstance().execute(() -> report(EUserOnlineEventType.HEARTBEAT));

    // 当前内存态数据
    private OnlineReportBean mCurrentData;
    /**
     * True between onForeground and onBackground. It drops repeated lifecycle calls and stops
     * heartbeats from being rescheduled.
     */
    private boolean mIsActive = false;

    public HeartbeatManager() {
        // A session saved by a previous process is loaded here; if one exists, the first
        // onForeground reports it as COMPENSATE.
        mCurrentData = StorageUtils.deviceMMKV().getObject(KEY_CACHED_ONLINE_REPORT, OnlineReportBean.class);
    }

    /**
     * 应用回到前台或冷启动触发
     */
    public synchronized void onForeground() {
        if (mIsActive) {
            return;
        }
        mIsActive = true;
        Log.d(TAG, "onForeground -> onForeground");
        // 1. 补报旧会话 (如果上次进程被杀，mCurrentData 会被重新加载)
        if (mCurrentData != null) {
            // startNewSession replaces mCurrentData right after this, so the COMPENSATE reply
            // takes the session-mismatch branch in executeReport.
            report(EUserOnlineEventType.COMPENSATE);
        }
        // 2. 开启新会话
        startNewSession();
    }

    /**
     * 应用进入后台触发
     */
    public synchronized void onBackground() {
        if (!mIsActive) {
            return;
        }
        Log.d(TAG, "onBackground -> onBackground");
        mIsActive = false;
        // END is built from the last acknowledged state, so its incMs covers the time since the
        // last successful report.
        report(EUserOnlineEventType.END);
        mHandler.removeCallbacks(mHeartbeatTask);
    }

    /**
     * 登录状态变化时触发，强制刷新会话
     */
    public synchronized void onLoginChange() {
        if (mIsActive) {
            Log.d(TAG, "onLoginChange -> onLoginChange");
            // 结束旧会话，开启新会话
            report(EUserOnlineEventType.END);
            startNewSession();
        }
    }

    private synchronized void startNewSession() {
        long now = System.currentTimeMillis();
        // A new session starts at seq 1 with zero totals and is saved before sending, so a process
        // killed before the reply is compensated on the next start.
        mCurrentData = OnlineReportBean.builder()
                .sessionId(StringUtils.generateUUID())
                .event(EUserOnlineEventType.START.getValue())
                .seq(1).incMs(0L).totalMs(0L)
                .startTs(now)
                .clientTs(now)
                .net(NetworkUtils.getNetworkType().name())
                .build();
        saveToLocal();
        executeReport(mCurrentData);
    }

    private synchronized void report(EUserOnlineEventType type) {
        if (mCurrentData == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // 如果是补报旧数据，inc_ms 应该是 0，因为不知道那个时刻具体在线了多久
        long inc = (type == EUserOnlineEventType.COMPENSATE || type == EUserOnlineEventType.START) ? 0 : (now - mCurrentData.getClientTs());
        long total = mCurrentData.getTotalMs() + inc;
        int nextSeq = mCurrentData.getSeq() + 1;
        // A new bean is built and mCurrentData stays untouched until success, so after a failure
        // the next attempt's inc covers the whole gap.
        OnlineReportBean nextData = OnlineReportBean.builder()
                // 补报任务保持原有 sid，当前任务沿用
                .sessionId(mCurrentData.getSessionId())
                .event(type.getValue())
                .seq(nextSeq)
                .incMs(inc)
                .totalMs(total)
                // 补报任务应当保持原有 startTs，当前任务沿用
                .startTs(mCurrentData.getStartTs())
                .clientTs(now)
                .net(NetworkUtils.getNetworkType().name())
                .build();
        executeReport(nextData);
    }

    private void executeReport(OnlineReportBean pending) {
        // Any pending heartbeat is dropped so that only this report's reply can schedule the next
        // one, keeping a single heartbeat chain.
        mHandler.removeCallbacks(mHeartbeatTask);
        Log.d(TAG, "online report data -> " + pending);
        BackendClient.getService(UserService.class)
                .onlineReport(pending)
                .observeOnMain(false)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onSuccess(boolean isReserved, Boolean data) {
                        Integer eventType = pending.getEvent();
                        String currentSid = pending.getSessionId();
                        synchronized (HeartbeatManager.this) {
                            // 验证当前内存中的会话是否还是刚才那个
                            boolean isSidMatched = mCurrentData != null && TextUtils.equals(currentSid, mCurrentData.getSessionId());
                            if (isSidMatched) {
                                // 场景 A：SID 匹配，说明这是当前会话的上报成功
                                mCurrentData.setSeq(pending.getSeq());
                                mCurrentData.setTotalMs(pending.getTotalMs());
                                mCurrentData.setClientTs(pending.getClientTs());
                                // A matching END closes the session: storage and mCurrentData are
                                // cleared, so later report calls return early until a new session
                                // starts.
                                if (Objects.equals(eventType, EUserOnlineEventType.END.getValue())) {
                                    // 如果刚才报的是 END 且 SID 匹配，说明后台闭环
                                    clearLocalById(currentSid);
                                } else {
                                    // 正常 START/HEARTBEAT：持久化并安排下一轮心跳
                                    saveToLocal();
                                    // If the app went to the background while the request was in
                                    // flight, no new heartbeat is queued.
                                    if (mIsActive) {
                                        mHandler.postDelayed(mHeartbeatTask, INTERVAL_MS);
                                    }
                                }
                            } else {
                                // 场景 B：SID 不匹配。说明：
                                // 1. 刚报完的是旧 SID 的补偿/结束，且这些已完成。
                                // 2. 当前内存可能已经指向了新的乱序 SID（正在报首包或处于后台）。
                                if (Objects.equals(eventType, EUserOnlineEventType.COMPENSATE.getValue())
                                        || Objects.equals(eventType, EUserOnlineEventType.END.getValue())) {
                                    // clearLocalById only removes storage that still holds this
                                    // session id, so a newer saved session is kept.
                                    clearLocalById(currentSid);
                                }
                                // 如果是 START 首包但 SID 不匹配（网络超时导致乱序），我们什么都不做，
                                // 让磁盘保持“有记录”的状态，以便下次 onForeground 补报它。
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed END is not retried, so its session stays in memory and storage
                        // and is sent as COMPENSATE on the next onForeground. Any other failure is
                        // retried as a HEARTBEAT after the interval, whatever event failed.
                        if (!mIsActive || Objects.equals(pending.getEvent(), EUserOnlineEventType.END.getValue())) {
                            return;
                        }
                        mHandler.postDelayed(mHeartbeatTask, INTERVAL_MS);
                    }
                });
    }

    /**
     * Writes the whole current state, so storage always matches the last acknowledged report or a
     * freshly started session; it does nothing when mCurrentData is null.
     */
    private void saveToLocal() {
        if (mCurrentData != null) {
            StorageUtils.deviceMMKV().putObject(KEY_CACHED_ONLINE_REPORT, mCurrentData);
        }
    }

    /**
     * 按 SID 物理清理，并确保清理逻辑原子化
     */
    private void clearLocalById(String sid) {
        // 物理清理磁盘记录
        OnlineReportBean disk = StorageUtils.deviceMMKV().getObject(KEY_CACHED_ONLINE_REPORT, OnlineReportBean.class);
        if (disk != null && TextUtils.equals(sid, disk.getSessionId())) {
            StorageUtils.deviceMMKV().remove(KEY_CACHED_ONLINE_REPORT);
            Log.d(TAG, "physical clear disk cache for sid: " + sid);
        }
        // 同步清理内存中的引用
        synchronized (this) {
            // Memory is cleared only for the same session, so a reply for an old session never
            // drops the live one.
            if (mCurrentData != null && TextUtils.equals(sid, mCurrentData.getSessionId())) {
                mCurrentData = null;
            }
        }
    }
}
