/*
 * Collects touch positions and text reports on a background handler thread and passes them on for
 * sending, either singly or as comma-joined batches. Only the first init call does any setup: it
 * loads ReportConfig, starts a worker HandlerThread with a ReportHandler on its looper, and runs
 * an InitTask on the main thread. Work then arrives as messages whose what is one of the three
 * MSG_ codes. The handler throttles touches to one per 200 ms and batch reports to one per 2 s.
 * release unregisters the lifecycle callbacks and stops the worker thread.
 */
package com.netease.htprotect.behavior;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.netease.htprotect.poly.ReportSender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public class EventReporter {

    /**
     * MSG_TOUCH carries a MotionEvent in obj, while MSG_BATCH and MSG_SINGLE carry a String;
     * handleMessage ignores other codes and other payload types.
     */
    public static final int MSG_TOUCH = 10001;
    public static final int MSG_BATCH = 10002;
    public static final int MSG_SINGLE = 10003;
    /**
     * Main-looper handler used to run InitTask and the delayed TimeoutTask on the main thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static HandlerThread workerThread;
    static volatile boolean enabled = false;
    static volatile LifecycleCallbacks lifecycleCallbacks;
    /**
     * Set at the start of init, so later calls return true at once; release does nothing until it
     * is set.
     */
    private static volatile boolean initialized = false;

    public synchronized static boolean init(Context context) {
        if (context == null)
            return false;
        if (initialized)
            return true;

        initialized = true;
        // Assumes the application context is an Application instance.
        Application application = (Application) context.getApplicationContext();
        ReportConfig.getInstance().init(context);
        ReportHandler handler;
        synchronized (ReportHandler.class) {
            workerThread = new HandlerThread("YDHandler");
            workerThread.start();
            handler = new ReportHandler(workerThread.getLooper());
        }
        Runnable task = new InitTask(handler, application);

        // When init is called off the main thread, the task is posted, so init returns true before
        // InitTask has run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
        return true;
    }

    /**
     * Delay is 1000 * 60 = 60 000 ms; the TimeoutTask is given the worker handler.
     */
    private static void postTimeout(Handler handler) {
        mainHandler.postDelayed(new TimeoutTask(handler), 1000 * 60);
    }

    /**
     * Returns true only when lifecycle callbacks are registered; in that case they are
     * unregistered and the worker thread is stopped. The second read inside the lock rechecks the
     * field under the class lock.
     */
    private static boolean release(Context context) {
        if (context == null) {
            return false;
        }
        if (!initialized) {
            return false;
        }
        Application application = (Application) context.getApplicationContext();
        if (lifecycleCallbacks != null) {
            synchronized (EventReporter.class) {
                if (lifecycleCallbacks != null) {
                    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                } else {
                    return false;
                }
                if (workerThread != null) {
                    // quitSafely lets messages that are already due finish before the looper
                    // stops; the field is nulled so the thread is not quit twice.
                    workerThread.quitSafely();
                    workerThread = null;
                }
                return true;
            }
        }
        return false;
    }

    //发送事件处理器
    public static class ReportHandler extends Handler {
        /**
         * Time of the last accepted touch and batch report, read and written in handleMessage on
         * this handler's looper thread.
         */
        private long lastTouchTime = 0;
        private long lastBatchTime = 0;
        /**
         * Holds at most 5 reports before they are flushed as one batch.
         */
        private final ArrayBlockingQueue pendingQueue = new ArrayBlockingQueue<String>(5);

        public ReportHandler(Looper looper) {
            super(looper);
        }

        // Queues the report; once the queue is full, its contents are sent as one batch
        private void enqueue(String report) {
            if (pendingQueue.remainingCapacity() > 0) {
                pendingQueue.offer(report);
                return;
            }
            // In the full-queue path the incoming report is not added. The five queued reports
            // a,b,c,d,e are sent as "a,b,c,d,e". offerSuccess is set before sending, so an
            // exception from sendBatch leaves the queue already emptied, and the queue is cleared
            // only when draining yields nothing or throws.
            if (pendingQueue.size() > 0) {
                boolean offerSuccess = false;
                try {
                    List<String> reports = new ArrayList<>();
                    int drained = pendingQueue.drainTo(reports);
                    if (drained > 0) {
                        offerSuccess = true;
                        if (reports.size() > 0) {
                            ReportSender.sendBatch(String.join(",", reports));
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    if (!offerSuccess) {
                        pendingQueue.clear();
                    }
                }
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null)
                return;

            ReportConfig reportConfig = ReportConfig.getInstance();
            if (msg.what == MSG_TOUCH) {
                // Touches are reported only when reporting is on globally and either touch or
                // batch reporting is enabled.
                if (!ReportConfig.isEnabled()) return;
                if (!reportConfig.isTouchEnabled() && !reportConfig.isBatchEnabled())
                    return;
                try {
                    Object obj = msg.obj;
                    if (obj instanceof MotionEvent) {
                        long time = System.currentTimeMillis();
                        // Touches at 1000, 1150 and 1250 ms: 1000 is kept, 1150 is dropped (150 ≤
                        // 200), and 1250 is kept (250 > 200 since the last kept one).
                        if (time - lastTouchTime > 200) {
                            lastTouchTime = time;
                            MotionEvent event = (MotionEvent) obj;
                            // Reported as "x,y,timeMillis" with float coordinates, e.g.
                            // "12.5,40.0,1700".
                            reportConfig.report(event.getX() + "," + event.getY() + "," + time);
                        }
                    }
                } catch (Exception ignored) {
                }
            } else if (msg.what == MSG_BATCH) {
                try {
                    Object obj = msg.obj;
                    if (!(obj instanceof String)) return;
                    String report = (String) obj;
                    if (TextUtils.isEmpty(report))
                        return;

                    long time = System.currentTimeMillis();
                    // Reports arriving within 2000 ms of the last accepted one are dropped, not
                    // queued.
                    if (time - lastBatchTime > 2000) {
                        lastBatchTime = time;
                        if (pendingQueue.remainingCapacity() > 0) {
                            pendingQueue.offer(report);
                        } else {
                            if (pendingQueue.size() > 0) {
                                boolean offerSuccess = false;
                                try {
                                    List<String> reports = new ArrayList<>();
                                    int drained = pendingQueue.drainTo(reports);
                                    if (drained > 0) {
                                        offerSuccess = true;
                                        if (reports.size() > 0) {
                                            ReportSender.sendBatch(String.join(",", reports));
                                        }
                                    }
                                } catch (Exception ignored) {
                                } finally {
                                    if (!offerSuccess) {
                                        pendingQueue.clear();
                                    }
                                }
                            }
                            // Unlike enqueue, this path queues the new report after the flush, so
                            // the sixth accepted report sends the first five and becomes the only
                            // queued entry.
                            pendingQueue.offer(report);
                        }
                    }
                } catch (Exception ignored) {
                }
            } else if (msg.what == MSG_SINGLE) {
                try {
                    Object obj = msg.obj;
                    if (!(obj instanceof String)) return;
                    String report = (String) obj;
                    if (TextUtils.isEmpty(report))
                        return;
                    // Single reports skip the config checks and throttling and are sent at once;
                    // any failure is swallowed.
                    ReportSender.sendSingle(report);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
