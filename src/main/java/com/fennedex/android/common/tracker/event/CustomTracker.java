/*
 * Collects page-visit and custom tracking events as PageVisitLogBean records and uploads them to
 * the backend in batches, with several app processes sharing the work through MMKV device storage.
 * trackEvent and trackPageEnd stamp each record with an end time and the current uid, add it to
 * one static in-memory list and call checkFlush. In the main process, that call uploads the list
 * once it holds 50 records and otherwise copies the whole list to storage; any other process
 * appends its memory to its own storage key and empties memory. flushTrackers lets the main
 * process gather the ":upgrade" key together with its own memory or cache and upload everything in
 * one request. init must run before these calls, because mContext decides which process is main,
 * and all state is static, so every instance shares it.
 */
package com.fennedex.android.common.tracker.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.tracker.ITracker;
import com.fennedex.android.common.utils.ProcessUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.data.PageVisitLogBean;
import com.fennedex.android.kit.common.api.data.DataService;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 自定义数据上报
 */
public class CustomTracker implements ITracker {

    private static final String TAG = "CustomTracker";

    /**
     * Set once by the first init call and then read by each isMainProcess check in checkFlush and
     * flushTrackers.
     */
    private static Context mContext;

    /**
     * Once true, later init calls return early, so the first context and process suffix stay for
     * the life of the process.
     */
    private static volatile boolean mInitialized;
    /**
     * Stays empty in a process whose name has no colon, so that process uses the bare base key.
     */
    private static String mProcessSuffix = "";

    /**
     * Storage-key suffixes that the main process reads in flushTrackers; the empty entry is
     * skipped there because the main process's own key is handled separately, next to memory.
     */
    private static final String[] PROCESS_SUFFIXES = {"", ":upgrade"};

    private static final String TRACK_EVENT_BASE_KEY = "V1:LOG:VISIT_PAGES";
    /**
     * CopyOnWriteArrayList lets trackEvent and trackPageEnd add records outside UPLOAD_LOCK while
     * the locked code copies or iterates the list without a ConcurrentModificationException.
     */
    private static final List<PageVisitLogBean> mTrackEventList = new CopyOnWriteArrayList<>();
    /**
     * Holds at most one open page visit; a new trackPageStart replaces any visit that has not
     * ended yet.
     */
    private static final AtomicReference<PageVisitLogBean> mPageEvent = new AtomicReference<>();

    /**
     * Size at which checkFlush uploads the main process's memory directly instead of copying it to
     * storage.
     */
    private static final int MAX_CACHE_SIZE = 50;

    /* 上报与缓存读写共用的锁 */
    private static final Object UPLOAD_LOCK = new Object();

    public CustomTracker(Context context) {
        // Only the first construction or init call in a process takes effect; later calls leave
        // the stored context unchanged.
        init(context);
    }

    public static void init(Context context) {
        Log.d(TAG, "init: mInitialized = " + mInitialized);
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        mContext = context;

        String processName = ProcessUtils.getProcessName(context);
        if (processName != null && processName.contains(":")) {
            // For a process named "app:upgrade" the suffix becomes ":upgrade", giving the key
            // "V1:LOG:VISIT_PAGES:upgrade".
            int index = processName.indexOf(":");
            mProcessSuffix = processName.substring(index);
        }
    }

    private static String getCurProcessKey() {
        return TRACK_EVENT_BASE_KEY + mProcessSuffix;
    }

    /**
     * 主进程汇总各进程缓存及内存中的埋点后上报，其他进程将内存中的埋点写入缓存
     * key: V1:LOG:VISIT_PAGES + 进程名后缀
     * value: 上报的埋点数据。
     */
    public static void flushTrackers() {
        // Held for the whole read-merge-remove sequence, so checkFlush cannot write the same keys
        // between a read here and its remove.
        synchronized (UPLOAD_LOCK) {
            if (ProcessUtils.isMainProcess(mContext)) {
                List<PageVisitLogBean> allList = new ArrayList<>();
                // 主进程汇总上报
                for (String suffix : PROCESS_SUFFIXES) {
                    if (TextUtils.isEmpty(suffix)) {
                        continue;
                    }
                    String key = TRACK_EVENT_BASE_KEY + suffix;
                    // The TypeToken gives Gson the generic List<PageVisitLogBean> type, so the
                    // stored JSON comes back as beans and not as raw maps.
                    List<PageVisitLogBean> list = (List<PageVisitLogBean>) StorageUtils.deviceMMKV()
                            .getObject(key, new TypeToken<List<PageVisitLogBean>>(){}.getType());
                    if (list != null && !list.isEmpty()) {
                        allList.addAll(list);
                        // Each key is removed as soon as its records are merged, so the next flush
                        // does not upload them again.
                        StorageUtils.deviceMMKV().remove(key);
                    }
                }
                // In the main process, checkFlush mirrors the whole memory list under the base
                // key, so that cache repeats the memory; it is dropped rather than merged, which
                // keeps records from being duplicated.
                if (!mTrackEventList.isEmpty()) {// 内存有数据的场景
                    allList.addAll(mTrackEventList);
                    mTrackEventList.clear();
                    StorageUtils.deviceMMKV().remove(TRACK_EVENT_BASE_KEY);
                } else {
                    // 内存没数据时读取主进程缓存
                    List<PageVisitLogBean> list = (List<PageVisitLogBean>) StorageUtils.deviceMMKV()
                            .getObject(TRACK_EVENT_BASE_KEY, new TypeToken<List<PageVisitLogBean>>(){}.getType());
                    if (list != null && !list.isEmpty()) {
                        allList.addAll(list);
                        StorageUtils.deviceMMKV().remove(TRACK_EVENT_BASE_KEY);
                    }
                }
                uploadTrackers(allList);
                return;
            }
            // A non-main process only saves its records under its own suffixed key, where a later
            // main-process flush picks them up.
            appendMemoryToCache();
        }
    }

    @Override
    public void trackEvent(String eventId, Long startTime, @Nullable Map<String, Object> params) {
        if (params == null) {
            // A null map becomes empty, so the isEmpty check below decides the case, and an empty
            // map leaves the record's params unset.
            params = new HashMap<>();
        }
        // 埋点先放到内存中，再检查是否上报
        PageVisitLogBean pageEvent = new PageVisitLogBean();
        pageEvent.setEventId(eventId);
        pageEvent.setStartTime(startTime);
        // The end time is always the moment of this call, while startTime comes from the caller
        // and may be null.
        pageEvent.setEndTime(System.currentTimeMillis());
        pageEvent.setUid(AppKit.getUid());
        if (!params.isEmpty()) {
            pageEvent.setParams(params);
        }
        mTrackEventList.add(pageEvent);
        checkFlush();
    }

    @Override
    public void trackPageStart(String eventId) {
        PageVisitLogBean pageEvent = new PageVisitLogBean();
        pageEvent.setEventId(eventId);
        pageEvent.setStartTime(System.currentTimeMillis());
        mPageEvent.set(pageEvent);
    }

    @Override
    public void trackPageEnd(String eventId, @Nullable Map<String, Object> params) {
        // getAndSet(null) takes and clears the open visit in one step, so a page start is ended at
        // most once; if the ids differ, the started record is still cleared and dropped: start
        // "A", then end "B", records nothing.
        PageVisitLogBean pageEvent = mPageEvent.getAndSet(null);
        if (pageEvent == null || !TextUtils.equals(eventId, pageEvent.getEventId())) {
            return;
        }
        pageEvent.setEndTime(System.currentTimeMillis());
        pageEvent.setUid(AppKit.getUid());
        if (params != null && !params.isEmpty()) {
            pageEvent.setParams(params);
        }
        mTrackEventList.add(pageEvent);
        checkFlush();
    }

    /**
     * 检查是否达到上报条件
     */
    private void checkFlush() {
        synchronized (UPLOAD_LOCK) {
            if (ProcessUtils.isMainProcess(mContext)) {
                // When the 50th record arrives, all 50 are copied, memory is cleared, the batch is
                // uploaded and the mirrored storage key is removed; below 50, the full list
                // overwrites that key on every add.
                if (mTrackEventList.size() >= MAX_CACHE_SIZE) {
                    List<PageVisitLogBean> list = new ArrayList<>(mTrackEventList);
                    mTrackEventList.clear();
                    uploadTrackers(list);
                    StorageUtils.deviceMMKV().remove(getCurProcessKey());
                } else {
                    // 存到缓存里
                    StorageUtils.deviceMMKV().putObject(getCurProcessKey(), mTrackEventList);
                }
                return;
            }
            // 非主进程先存到缓存里
            if (!mTrackEventList.isEmpty()) {
                // appendMemoryToCache also clears memory, so a non-main process keeps no records
                // in memory between calls.
                appendMemoryToCache();
            }
        }
    }

    /**
     * 将内存中的埋点数据追加写入当前进程的缓存中
     */
    private static void appendMemoryToCache() {
        // Both callers hold UPLOAD_LOCK, so this read-modify-write of the storage key is not
        // interleaved with another locked call in the same process.
        if (mTrackEventList.isEmpty()) {
            return;
        }
        List<PageVisitLogBean> cacheList = (List<PageVisitLogBean>) StorageUtils.deviceMMKV()
                .getObject(getCurProcessKey(), new TypeToken<List<PageVisitLogBean>>(){}.getType());
        if (cacheList == null) {
            cacheList = new ArrayList<>();
        }
        // The stored list grows by the memory records, for example 3 cached plus 2 in memory gives
        // 5 stored and memory cleared.
        cacheList.addAll(mTrackEventList);
        StorageUtils.deviceMMKV().putObject(getCurProcessKey(), cacheList);
        mTrackEventList.clear();
    }

    /**
     * 上报埋点
     */
    public static void uploadTrackers(List<PageVisitLogBean> list) {
        Log.d(TAG, "uploadTrackers: list = " + GsonUtils.toJson(list));
        if (list == null || list.isEmpty()) {
            return;
        }
        DataService dataService = BackendClient.getService(DataService.class);
        // Only onSuccess is overridden, so on failure the callback adds nothing beyond
        // ApiCallBack's own handling.
        dataService.uploadVisitLogs(list).observeOnMain(false).execute(new ApiCallBack<Object>() {
            @Override
            public void onSuccess(@Nullable Object data) {
                Log.d(TAG, "uploadTrackers success");
            }
        });
    }
}
