/*
 * Works as a single analytics fan-out point: every event or page call is forwarded, in
 * registration order, to each ITracker in a copy-on-write list, and the helper methods only build
 * a parameter map before calling trackEvent or trackPageEnd. initTracker should run first, because
 * it registers the CustomTracker that flush targets; until a tracker is added, all calls reach
 * nobody. Bean-based helpers turn their bean into a map by a Gson JSON round trip. Most helpers
 * catch Throwable, so in those a tracking failure never reaches the caller.
 */
package com.fennedex.android.common.tracker.event;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.fennedex.android.common.tracker.ITracker;
import com.fennedex.android.common.tracker.bean.DeleteAllContactEvent;
import com.fennedex.android.common.tracker.bean.MessageLoopClickEvent;
import com.fennedex.android.common.tracker.bean.PostListEngagement;
import com.fennedex.android.common.tracker.bean.RichTextViewClickEvent;
import com.fennedex.android.common.tracker.bean.UserContactEvent;
import com.fennedex.android.common.tracker.bean.UserListEngagement;
import com.fennedex.android.common.tracker.bean.UserPageEngagement;
import com.fennedex.android.kit.common.api.bean.data.TrackFailedBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 数据采集
 */
public class TrackerEvent implements ITracker {
    private static final String TAG = "TrackerEvent";

    /**
     * Target type for turning a bean's JSON back into a map. With Gson's default handling of
     * Object values, JSON numbers come back as Double, so a session count of 3 is sent as 3.0.
     */
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {}.getType();  // 通用的 Map 类型
    private Context mContext;

    // 监听器列表
    private final List<ITracker> trackers = new CopyOnWriteArrayList<>();  // 接口

    /**
     * 单例模式，内部类
     */
    private static final class Holder {
        /**
         * Created on the first getInstance call by the holder idiom; JVM class initialization
         * guarantees a single instance under concurrent first calls, without locking.
         */
        private static final TrackerEvent INSTANCE = new TrackerEvent();
    }

    private TrackerEvent() {
    }

    /**
     * 获取单例对象
     */
    public static TrackerEvent getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context context
     */
    public void initTracker(Context context) {
        // Calling initTracker again replaces the context but adds no second CustomTracker, because
        // addTracker rejects a class that is already present.
        this.mContext = context;
        addTracker(new CustomTracker(context));
    }

    /**
     * 添加监听器
     *
     * @param tracker tracker
     */
    public void addTracker(ITracker tracker) {
        // 检查是否已存在相同类型的监听器
        for (ITracker t : trackers) {
            // Duplicates are judged by exact class name, not by instance: a second tracker of a
            // registered class is dropped silently even if it is configured differently, while a
            // subclass counts as a new type.
            if (t.getClass().getName().equals(tracker.getClass().getName())) {
                return;
            }
        }
        trackers.add(tracker);
    }

    /**
     * 刷新
     */
    public void flush() {
        for (ITracker t : trackers) {
            if (t instanceof CustomTracker) {
                // flushTrackers is static, so it runs once for each registered tracker that is a
                // CustomTracker; trackers of other types get no flush.
                CustomTracker.flushTrackers();
            }
        }
    }

    /**
     * 事件 eventId
     *
     * @param eventId   eventId
     * @param timestamp timestamp
     * @param params    params
     */
    @Override
    public void trackEvent(String eventId, Long timestamp, Map<String, Object> params) {
        // Every tracker receives the same params map instance, so a tracker that changes it
        // affects the trackers after it.
        for (ITracker tracker : trackers) {
            tracker.trackEvent(eventId, timestamp, params);
        }
    }

    /**
     * 页面进入事件 pageName
     *
     * @param pageName pageName
     */
    @Override
    public void trackPageStart(String pageName) {
        Log.d(TAG, "trackPageStart: pageName = " + pageName);
        for (ITracker tracker : trackers) {
            tracker.trackPageStart(pageName);
        }
    }

    /**
     * 页面离开 pageName
     *
     * @param pageName pageName
     * @param properties properties
     */
    @Override
    public void trackPageEnd(String pageName, Map<String, Object> properties) {
        Log.d(TAG, "trackPageEnd: pageName = " + pageName);
        for (ITracker tracker : trackers) {
            tracker.trackPageEnd(pageName, properties);
        }
    }

    /**
     * Sends a page-end with the page's intent extras nested under the key "intent". A null Bundle
     * gives null properties; a non-null empty Bundle still gives {"intent": {}}, because the outer
     * map then holds one key.
     */
    public void pageEndEvent(String pageName, Bundle intentData) {
        // 使用try-catch包装所有操作，防止任何异常导致崩溃
        try {
            Map<String, Object> params = new HashMap<>();
            if (intentData != null) {
                Map<String, Object> intentParams = new HashMap<>();
                for (String key : intentData.keySet()) {
                    Object value = intentData.get(key);
                    // Strings, numbers and booleans are kept as they are, other non-null values
                    // are stored as their String.valueOf text, and null values are left out. For
                    // example, extras {id=7, tags=[a, b], x=null} become {id=7, tags="[a, b]"}.
                    if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                        // 基本类型直接添加
                        intentParams.put(key, value);
                    } else if (value != null) {
                        // 其他类型转为字符串
                        intentParams.put(key, String.valueOf(value));
                    }
                }
                params.put("intent", intentParams);
            }
            Log.d(TAG, "pageEndEvent: pageName = " + pageName);
            if (params.isEmpty()) {
                trackPageEnd(pageName, null);
            } else {
                trackPageEnd(pageName, params);
            }
        } catch (Throwable e) {
            // 捕获所有异常包括StackOverflowError，防止崩溃
            Log.e(TAG, "pageEndEvent StackOverflowError or other error: " + pageName, e);
            // The fallback still reports the page end without properties, so a bad extra costs
            // only the extras, not the event.
            try {
                // 尝试发送基本事件，不带可能导致问题的数据
                trackPageEnd(pageName, null);
            } catch (Throwable ex) {
                // 如果这也失败，就直接忽略
            }
        }
    }

    /**
     * Reports a button click as "eventClick" with the current time and both names; there is no
     * try-catch, so tracker exceptions propagate to the caller.
     */
    public void clickEvent(String pageName, String buttonName) {
        Map<String, Object> params = new HashMap<>();
        params.put("buttonName", buttonName);
        params.put("page", pageName);
        trackEvent("eventClick", System.currentTimeMillis(), params);
    }

    public void dialogEvent(String eventId, Long timestamp, Map<String, Object> params) {
        trackEvent(eventId, timestamp, params);
    }

    public void failedEvent(String eventId, String pageName, TrackFailedBean failedBean) {
        // 检查是否有有效的错误信息
        if (failedBean == null || !failedBean.isValid()) {
            Log.w(TAG, "failedEvent: skip tracking, no valid error info");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", pageName);
        params.put("code", failedBean.getCode());
        params.put("msg", failedBean.getMsg());
        Log.d(TAG, "failedEvent: params = " + GsonUtils.toJson(params));
        // getInstance returns this same singleton, so this is the same as calling trackEvent
        // directly.
        TrackerEvent.getInstance().trackEvent(eventId, System.currentTimeMillis(), params);
    }

    /**
     * 打点，仅上报事件码
     *
     * @param eventId event
     */
    public void groundEvent(String eventId, Long timestamp) {
        // Sends an empty mutable map rather than null, so trackers always get a non-null params
        // map from this path.
        this.trackEvent(eventId, timestamp, new HashMap<>());
    }

    /**
     * 用户留存
     *
     * @param eventId event
     * @param message message
     */
    public void userEngagementEvent(String eventId, UserListEngagement message) {
        // 使用try-catch包装，防止任何异常导致崩溃
        try {
            // The bean is serialized to JSON and parsed back into a map, so its serialized field
            // names become the event keys. If either step yields null, nothing is sent, and any
            // exception is only logged.
            String json = GsonUtils.toJson(message);
            if (json != null) {
                Map<String, Object> parmas = GsonUtils.fromJson(json, MAP_TYPE);
                if (parmas != null) {
                    TrackerEvent.getInstance().trackEvent(eventId, System.currentTimeMillis(), parmas);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "userEngagementEvent Error: " + eventId, e);
        }
    }

    /**
     * 帖子留存
     *
     * @param eventId event
     * @param message message
     */
    public void postEngagementEvent(String eventId, PostListEngagement message) {
        // 使用try-catch包装，防止任何异常导致崩溃
        try {
            String json = GsonUtils.toJson(message);
            if (json != null) {
                Map<String, Object> parmas = GsonUtils.fromJson(json, MAP_TYPE);
                if (parmas != null) {
                    TrackerEvent.getInstance().trackEvent(eventId, System.currentTimeMillis(), parmas);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "postEngagementEvent Error: " + eventId, e);
        }
    }

    /**
     * 用户详情留存
     *
     * @param eventId event
     * @param message message
     */
    public void userPageEngagementEvent(String eventId, UserPageEngagement message) {
        // 使用try-catch包装，防止任何异常导致崩溃
        try {
            String json = GsonUtils.toJson(message);
            if (json != null) {
                Map<String, Object> parmas = GsonUtils.fromJson(json, MAP_TYPE);
                if (parmas != null) {
                    TrackerEvent.getInstance().trackEvent(eventId, System.currentTimeMillis(), parmas);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "postEngagementEvent Error: " + eventId, e);
        }
    }

    /**
     * 一键清除聊天记录
     *
     * @param totalSessionNum totalSessionNum
     */
    public void deleteAllContactEvent(int totalSessionNum) {
        // 使用try-catch包装，防止任何异常导致崩溃
        try {
            // Sends fixed id "150100" with the session count wrapped in DeleteAllContactEvent,
            // mapped by the same JSON round trip as the engagement helpers.
            DeleteAllContactEvent message = DeleteAllContactEvent.builder().sessions(totalSessionNum).build();
            String json = GsonUtils.toJson(message);
            if (json != null) {
                Map<String, Object> parmas = GsonUtils.fromJson(json, MAP_TYPE);
                if (parmas != null) {
                    TrackerEvent.getInstance().trackEvent("150100", System.currentTimeMillis(), parmas);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "deleteAllContactEvent Error: 150100", e);
        }
    }

    /**
     * 消息环聊点击
     *
     * @param senderName  senderName
     * @param totalSessionNum totalSessionNum
     */
    public void messageLoopClickEvent(String senderName, int totalSessionNum) {
        // 使用try-catch包装，防止任何异常导致崩溃
        try {
            // The sender name goes into the bean's uid field alongside the session count, and the
            // result is sent under the fixed id "150300".
            MessageLoopClickEvent message = MessageLoopClickEvent.builder().sessions(totalSessionNum).uid(senderName).build();
            String json = GsonUtils.toJson(message);
            if (json != null) {
                Map<String, Object> parmas = GsonUtils.fromJson(json, MAP_TYPE);
                if (parmas != null) {
                    TrackerEvent.getInstance().trackEvent("150300", System.currentTimeMillis(), parmas);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "messageLoopClickEvent Error: 150300", e);
        }
    }

    /**
     * 富文本链接点击
     *
     * @param sign  sign
     * @param url   url
     */
    public void richTextViewClick(String sign, String url) {
        // 使用try-catch包装，防止任何异常导致崩溃
        try {
            // The sign becomes trackId and the url becomes link before the map round trip; the
            // event is sent under "160100".
            RichTextViewClickEvent message = RichTextViewClickEvent.builder().trackId(sign).link(url).build();
            String json = GsonUtils.toJson(message);
            if (json != null) {
                Map<String, Object> parmas = GsonUtils.fromJson(json, MAP_TYPE);
                if (parmas != null) {
                    TrackerEvent.getInstance().trackEvent("160100", System.currentTimeMillis(), parmas);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "richTextViewClick Error: 160100", e);
        }
    }

    public void userContactsEvent(int totalSessionNum) {
        // 使用try-catch包装，防止任何异常导致崩溃
        try {
            // Sends the session count under the fixed id "150200" using the same bean-to-map round
            // trip.
            UserContactEvent message = UserContactEvent.builder().sessions(totalSessionNum).build();
            String json = GsonUtils.toJson(message);
            if (json != null) {
                Map<String, Object> parmas = GsonUtils.fromJson(json, MAP_TYPE);
                if (parmas != null) {
                    TrackerEvent.getInstance().trackEvent("150200", System.currentTimeMillis(), parmas);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "deleteAllContactEvent Error: 150100", e);
        }
    }

    /**
     * 上传CPU架构信息到统计
     *
     * @param xmAbi 系统默认架构，如 arm64-v8a
     */
    public void cpuArchUploadEvent(String xmAbi) {
        // Puts the ABI string under "cpuArch" and sends it at once as "eventUploadCpuArch"; it is
        // not wrapped in try-catch.
        Map<String, Object> params = new HashMap<>();
        params.put("cpuArch", xmAbi);
        TrackerEvent.getInstance().trackEvent("eventUploadCpuArch", System.currentTimeMillis(), params);
    }

    /**
     * 用于通用的长页面埋点，支持传入页面 eventId和可选的intent参数
     * 用于需要埋点 但是不想补充页面关闭事件的情况
     * @param eventId
     * @param timestamp
     * @param intentData
     */
    public void longPageViewEvent(String eventId, long timestamp, Bundle intentData) {
        // 使用try-catch包装，防止任何异常导致崩溃
        try {
            // Unlike pageEndEvent, params are sent even when empty, so with no Bundle the trackers
            // get an empty map instead of null. Extras are converted by the same rules.
            Map<String, Object> params = new HashMap<>();
            if (intentData != null) {
                Map<String, Object> intentParams = new HashMap<>();
                for (String key : intentData.keySet()) {
                    Object value = intentData.get(key);
                    if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                        intentParams.put(key, value);
                    } else if (value != null) {
                        intentParams.put(key, String.valueOf(value));
                    }
                }
                params.put("intent", intentParams);
            }
            TrackerEvent.getInstance().trackEvent(eventId, timestamp, params);
            // Flushes right after this one event, so any registered CustomTracker flushes without
            // waiting for a later flush call.
            flush();
        } catch (Throwable e) {
            // 静默处理所有异常，防止埋点影响页面
            Log.e(TAG, "longPageViewEvent error", e);
        }
    }
}
