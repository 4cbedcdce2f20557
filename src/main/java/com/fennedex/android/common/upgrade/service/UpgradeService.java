/*
 * Downloads an upgrade APK in a service that is both started and bound, showing progress in a
 * foreground notification and pushing it to bound clients over Messenger. start() starts and binds
 * the service, onStartCommand fills in defaults on the options and builds the notification, and a
 * DownloadTask then moves status through 4097 (started), 4098 (progress), 4100 (finished) or 4099
 * (failed). Each change updates the notification and is sent to every client registered through
 * ServerHandler, which handles messages on its own HandlerThread. When the download finishes, a
 * non-required upgrade opens InstallActivity at once if the app is in the foreground, or later
 * through a main-looper poller, and the service then stops itself.
 */
package com.fennedex.android.common.upgrade.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.upgrade.activity.InstallActivity;
import com.fennedex.android.common.upgrade.bean.UpgradeOptions;
import com.fennedex.android.common.upgrade.utils.UpgradeUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用更新的服务(此服务在主线程不能处理耗时操作,耗时的操作需要抛出后台线程执行)
 * 缺陷:因不支持断点下载,如果服务被杀则下载中断,如需要大文件下载需要处理
 */
public class UpgradeService extends Service {
    /**
     * Set only on the notification's PendingIntent, so it marks InstallActivity launches from the
     * notification, unlike launchInstallDialogActivity's intent, which has no action.
     */
    public static final String ACTION_INSTALL_FROM_NOTIFY = "com.fennedex.upgrade.ACTION_INSTALL_FROM_NOTIFY";
    private static final String TAG = "UpgradeService";
    /** 通知消息实例 */
    private NotificationManager notificationManager;
    /** 通知构建器 */
    private Notification.Builder builder;
    /** 升级选项 */
    private UpgradeOptions upgradeOptions;
    /** 当前服务器状态 */
    private volatile int status;
    /** 总进度 */
    private volatile long total;
    /** 当前下载进度 */
    private volatile long current;
    /** 是否已经初始化完毕 */
    private boolean isInit;
    /** 服务端信息通行连接 */
    private Messenger server;
    /** 客户端通行信鸽列表 */
    private List<Messenger> clients;
    /** app运行状态检测处理器 */
    private Handler appStateHandler;
    /** app运行状态检测任务 */
    private Runnable checkAppStateRunnable;
    /** 是否显示安装提示 */
    private boolean showInstallDialog;
    /** 下载开始时间戳，用于埋点记录 */
    private long downloadStartTimeMs;

    /**
     * 启动升级服务
     * @param context
     * @param upgradeOptions
     */
    public static void start(Context context, UpgradeOptions upgradeOptions, ServiceConnection serviceConnection) {
        // Options travel as a Serializable extra under "upgrade_options", which onStartCommand
        // reads back. startService keeps the service running after clients unbind, while
        // bindService delivers the Messenger binder from onBind to the given connection.
        Intent serviceIntent = new Intent(context, UpgradeService.class);
        serviceIntent.putExtra("upgrade_options", upgradeOptions);
        context.startService(serviceIntent);
        context.bindService(serviceIntent, serviceConnection, Context.BIND_ABOVE_CLIENT);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // init is guarded by isInit, so the server Messenger, its HandlerThread and the client
        // list are created once per service instance.
        this.init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no options, so the default result is returned without touching the
        // current download.
        if (null == intent) {
            return super.onStartCommand(null, flags, startId);
        }
        int result = super.onStartCommand(intent, flags, startId);
        // A repeated start after a finished download installs at once. While status is 4097, 4098
        // or 4099 the new request is ignored, so only one download runs at a time; any other
        // status, such as the initial 0, falls through and starts a new one.
        if (this.status == 4100) {
            // 下载完成，立即安装
            this.completeImmediate();
            return result;
        } else if (this.status == 4097 || this.status == 4099
                || this.status == 4098) {
            // 正在下载
            // 错误且正在重试下载（应该不会出现）
            // 下载中
            return result;
        }
        // Missing notification fields get app defaults. The default storage file is the download
        // path plus the URL's last segment with its leading separator, e.g. ".../files/app.apk"
        // gives getDownloadPath(this) + "/app.apk".
        UpgradeOptions options = (UpgradeOptions) intent.getSerializableExtra("upgrade_options");
        if (null != options) {
            options.setNotifyIcon(null == options.getNotifyIcon() ? UpgradeUtil.getAppIcon(this)
                    : options.getNotifyIcon());
            options.setNotifyTitle(null == options.getNotifyTitle() ? AppUtils.getAppName(this)
                    : options.getNotifyTitle());
            options.setNotifyDesc(null == options.getNotifyDesc() ? getString(R.string.common_upgrade_notify_desc)
                    : options.getNotifyDesc());
            options.setStorage(null == options.getStorage() ? new File(UpgradeUtil.getDownloadPath(this)
                    + options.getUrl().substring(options.getUrl().lastIndexOf(File.separator))) : options.getStorage());
        } else {
            return result;
        }
        // The options must be stored before initNotify, because the notification and its
        // PendingIntent read title, icon and storage path from them.
        this.upgradeOptions = options;
        this.initNotify();
        this.initAppStateHandler(this.upgradeOptions.isRequired());
        // Uses id 26384, the same id initNotify just posted under, so that notification becomes
        // the foreground one; the download starts only after this.
        this.startForeground(26384, this.builder.build());
        this.start();
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopForeground(true) also removes the notification. The app-state poller is removed here
        // too, so it cannot fire after the service is gone.
        this.stopForeground(true);
        if (null != this.appStateHandler) {
            /* 服务销毁前应该调用该句来移除全部消息，否则可能会有内存泄漏 */
            this.appStateHandler.removeCallbacks(this.checkAppStateRunnable);
        }
        showInstallDialog = false;
    }

    private void init() {
        if (this.isInit) {
            return;
        }
        this.isInit = true;
        this.server = new Messenger(ServerHandler.create(this));
        this.clients = new CopyOnWriteArrayList<>();
    }

    /**
     * 初始化app状态检测处理器(如果需要检测app状态)
     *
     * @param isMandatory
     */
    private void initAppStateHandler(boolean isMandatory) {
        // Required upgrades return here and leave appStateHandler null, which is why stop and
        // onDestroy check it before use.
        if (isMandatory) {
            return;
        }
        this.appStateHandler = new Handler(Looper.getMainLooper());
        this.checkAppStateRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper from the moment the download starts and reposts itself
                // every 1000 ms. It launches the install dialog only once the app is in the
                // foreground, status is 4100 and no dialog has been shown, and then stops
                // reposting.
                if (!AppUtils.isAppInBackground(getApplicationContext()) && status == 4100 && !showInstallDialog) {
                    // 弹出安装弹框
                    UpgradeService.this.launchInstallDialogActivity(upgradeOptions.getStorage().getPath(), upgradeOptions.getInstallTitle(), upgradeOptions.getInstallTips());
                } else {
                    appStateHandler.postDelayed(this, 1000);
                }
            }
        };
        this.appStateHandler.post(this.checkAppStateRunnable);
    }

    /**
     * 通知栏初始化
     */
    private void initNotify() {
        this.notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The visibility event is recorded once per start command, before the notification is
        // first posted.
        this.trackNotifyVisible();
        // On API 26 and up a channel is required. 26384 serves as channel id, group key and
        // notification id, so every later notify or cancel with 26384 targets this one
        // notification.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(String.valueOf(26384), this.upgradeOptions.getTitle(), NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true); // 开启指示灯，如果设备有的话。
            channel.setLightColor(Color.GREEN); // 设置指示灯颜色
            channel.setShowBadge(false); // 是否显示角标
            // Null sound and vibration keep the channel quiet, which matters because setNotify
            // reposts the notification on every progress update.
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            channel.setBypassDnd(true);
            this.notificationManager.createNotificationChannel(channel);
            this.builder = new Notification.Builder(this, String.valueOf(26384))
                    .setGroup(String.valueOf(26384))
                    .setGroupSummary(false)
                    .setSmallIcon(android.R.drawable.stat_sys_download) // 设置顶部状态栏的小图标
                    .setLargeIcon(this.upgradeOptions.getNotifyIcon()) // 设置下拉列表中的图标(大图标)
                    .setContentTitle(this.upgradeOptions.getNotifyTitle()) // 设置下拉列表里的标题
                    .setSubText(this.upgradeOptions.getNotifyDesc()) // 设置上下文内容
                    .setWhen(System.currentTimeMillis()) // 设置该通知发生的时间
                    .setPriority(Notification.PRIORITY_DEFAULT) // 设置该通知优先级
                    // 点击通知后不自动清除
                    .setAutoCancel(false)
                    // 常驻通知栏
                    .setOngoing(true)
                    .setDefaults(Notification.FLAG_AUTO_CANCEL);
            // From API 31 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT makes a
            // repeated call replace the extras of an existing PendingIntent.
            if (Build.VERSION.SDK_INT >= 31) {
                this.builder.setContentIntent(this.getDefaultIntent(PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            } else {
                this.builder.setContentIntent(this.getDefaultIntent(PendingIntent.FLAG_UPDATE_CURRENT));
            }
        } else {
            this.builder = new Notification.Builder(this)
                    .setSmallIcon(android.R.drawable.stat_sys_download) // 设置顶部状态栏的小图标
                    .setLargeIcon(upgradeOptions.getNotifyIcon()) // 设置下拉列表中的图标(大图标)
                    .setContentIntent(this.getDefaultIntent(PendingIntent.FLAG_UPDATE_CURRENT)) //该通知要启动的Intent
                    .setContentTitle(this.upgradeOptions.getNotifyTitle()) // 设置下拉列表里的标题
                    .setSubText(this.upgradeOptions.getNotifyDesc()) // 设置上下文内容
                    .setWhen(System.currentTimeMillis()) // 设置该通知发生的时间
                    .setPriority(Notification.PRIORITY_DEFAULT) // 设置该通知优先级
                    // 点击通知后不自动清除
                    .setAutoCancel(false)
                    // 常驻通知栏
                    .setOngoing(true)
                    .setDefaults(Notification.FLAG_AUTO_CANCEL);
        }
        this.notificationManager.notify(26384, this.builder.build());
    }

    /**
     * 设置通知栏文字
     *
     * @param text
     */
    private void setNotify(String text) {
        // With status 4098 the bar shows a percentage, e.g. current 512000 of total 1024000 gives
        // (0.5 * 100) = 50, capped at 100. Any other status apart from 4097, such as finished or
        // failed, switches to the done icon and lets a tap clear the notification.
        if (this.status == 4097) {
            this.builder.setSmallIcon(android.R.drawable.stat_sys_download);
        } else if (this.status == 4098) {
            int progress = (int) ((current / (float) total) * 100);
            this.builder.setProgress(100, Math.min(progress, 100), false);
            this.builder.setSmallIcon(android.R.drawable.stat_sys_download);
        } else {
            this.builder.setAutoCancel(true);
            this.builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        }
        this.builder.setContentText(text);
        this.notificationManager.notify(26384, this.builder.build());
    }

    /**
     * 清除通知栏
     */
    private void clearNotify() {
        this.notificationManager.cancel(26384);
    }

    /**
     * 获取默认通知点击Intent
     *
     * @return
     */
    private PendingIntent getDefaultIntent(int flag) {
        // Carries the same extras as launchInstallDialogActivity plus the notify action, so a tap
        // on the notification opens the same install screen with the stored APK path.
        Intent intent = new Intent(this, InstallActivity.class);
        intent.setAction(ACTION_INSTALL_FROM_NOTIFY);
        intent.putExtra("upgrade_apk_file", this.upgradeOptions.getStorage().getPath());
        intent.putExtra("install_title", this.upgradeOptions.getInstallTitle());
        intent.putExtra("install_content", this.upgradeOptions.getInstallTips());
        intent.putExtra("track_id", this.upgradeOptions.getTrackId());
        return PendingIntent.getActivity(this, 0, intent, flag);
    }

    /**
     * 清除当前apk包
     */
    private void clearPackage() {
        // Guarded because upgradeOptions stays null until a start command with options arrives.
        if (null != this.upgradeOptions) {
            UpgradeUtil.clearApk(this.upgradeOptions.getStorage().getPath());
        }
    }

    /**
     * 安装当前apk包
     */
    private void install() {
        // stopForeground(true) drops foreground state and the notification. setNotify then posts
        // id 26384 again as an ordinary notification with the install text before the installer is
        // launched.
        this.stopForeground(true);
        this.setNotify(this.getString(R.string.common_upgrade_notify_install));
        UpgradeUtil.installApk(this, this.upgradeOptions.getStorage().getPath());
    }

    /**
     * 重置状态
     */
    private void reset() {
        // Clears progress from any earlier run so onProgressUpdate's "only forward" check starts
        // at zero.
        if (current != 0) {
            current = 0;
        }
        total = 0;
        showInstallDialog = false;
    }

    /**
     * 启动下载流程
     */
    private void start() {
        this.reset();
        File storage = this.upgradeOptions.getStorage();
        // The storage path is handed to UpgradeUtil.clearApk before the new file is written to the
        // same path.
        this.clearPackage(); // 新版本升级前清理老版本
        File parent = storage.getParentFile();
        // FileOutputStream in DownloadTask cannot create missing directories, so the parent is
        // created here first.
        if (null != parent && !parent.exists()) {
            parent.mkdirs();
        }
        this.download();
    }

    /**
     * 下载流程
     */
    private void download() {
        // The timestamp feeds durationMs in trackDownloadResult. Constructing the task runs
        // onStart on this thread, before execute moves the network work to the background.
        downloadStartTimeMs = System.currentTimeMillis();
        new DownloadTask().execute();
    }

    /**
     * 下载完成并且立即安装
     */
    private void completeImmediate() {
        // Marking the dialog as shown keeps the poller and complete() from opening InstallActivity
        // a second time.
        showInstallDialog = true;
        this.clearNotify();
        this.install();
    }

    /**
     * 下载完成
     */
    private void complete() {
        // Required upgrades and a backgrounded app skip the dialog here. In the second case the
        // poller, if one exists, opens it later.
        if (!this.upgradeOptions.isRequired() && !AppUtils.isAppInBackground(getApplicationContext()) && !showInstallDialog) {
            // 不是强制更新 && app在前台且安装弹窗未弹出
            this.launchInstallDialogActivity(this.upgradeOptions.getStorage().getPath(), this.upgradeOptions.getInstallTitle(), this.upgradeOptions.getInstallTips());
        }
    }

    /**
     * 启动apk安装对话框(一般在app在前台时用)
     *
     * @param packagePath:apk文件路径
     * @param installTitle:安装提示标题
     * @param installContent:安装提示文案
     */
    private void launchInstallDialogActivity(String packagePath, String installTitle, String installContent) {
        // The flag is set before launching, and stop() follows, so the service ends and its
        // notification is cleared once the install screen is opened.
        showInstallDialog = true;
        Intent intent = new Intent(this, InstallActivity.class);
        intent.putExtra("upgrade_apk_file", packagePath);
        intent.putExtra("install_title", installTitle);
        intent.putExtra("install_content", installContent);
        if (null != this.upgradeOptions) {
            intent.putExtra("track_id", this.upgradeOptions.getTrackId());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在service启动activity需要本行代码
        this.startActivity(intent);
        this.stop();
    }

    /**
     * 停止升级服务
     */
    private void stop() {
        // stopSelf only requests destruction; onDestroy runs later and also removes foreground
        // state.
        if (null != this.appStateHandler) {
            /* 服务销毁前应该调用该句来移除全部消息，否则可能会有内存泄漏 */
            this.appStateHandler.removeCallbacks(this.checkAppStateRunnable);
        }
        this.stopSelf();
        this.clearNotify();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bound client gets the same server Messenger, so all client requests end up in
        // ServerHandler.handleMessage.
        return this.server.getBinder();
    }

    /**
     * 传递消息给所有客户端
     *
     * @param status 消息状态
     * @param data   消息内容
     */
    private void sendMessageToClient(int status, Bundle data) {
        // The list is a CopyOnWriteArrayList, so the loop walks a snapshot and a registration made
        // meanwhile on the handler thread does not disturb it.
        Iterator<Messenger> iterator = this.clients.listIterator();
        while (iterator.hasNext()) {
            Messenger client = iterator.next();
            if (null == client) {
                iterator.remove();
                continue;
            }
            this.sendMessageToClient(status, data, client);
        }
    }

    /**
     * 传递消息给指定客户端
     *
     * @param status 消息状态
     * @param data   消息内容
     * @param client 客户端
     */
    private void sendMessageToClient(int status, Bundle data, Messenger client) {
        Message message = Message.obtain();
        // replyTo is set to the server, so a client can answer on the same channel.
        message.replyTo = this.server;
        message.what = status;
        message.setData(data);
        try {
            client.send(message);
        } catch (RemoteException e) {
            // A failed send is only logged. The client stays in the list and will be tried again
            // on the next status change.
            Log.d(TAG, "Send message to client failed! + \n" + e.getMessage());
        }
    }

    /**
     * 埋点：下载完成或失败
     *
     * @param result     成功 - 1；失败 - 0
     * @param failReason 失败原因；成功时为null
     */
    private void trackDownloadResult(int result, String failReason) {
        // Does nothing before options arrive. The result is 1 or 0, and the duration is measured
        // from the timestamp set in download().
        if (null == upgradeOptions) {
            return;
        }
        Map<String, Object> prop = new HashMap<>();
        prop.put("trackId", upgradeOptions.getTrackId());
        prop.put("result", result);
        prop.put("durationMs", System.currentTimeMillis() - downloadStartTimeMs);
        if (null != failReason) {
            prop.put("failReason", failReason);
        }

        TrackerEvent.getInstance().trackEvent("170200", System.currentTimeMillis(), prop);
    }

    /**
     * 埋点：下载过程中通知显示
     */
    private void trackNotifyVisible() {
        if (null == upgradeOptions) {
            return;
        }
        Map<String, Object> prop = new HashMap<>();
        prop.put("trackId", upgradeOptions.getTrackId());
        TrackerEvent.getInstance().trackEvent("170400", System.currentTimeMillis(), prop);
    }

    /**
     * 埋点：点击通知栏
     *
     * @param status 通知状态
     */
    private void trackNotifyClick(int status) {
        if (null == upgradeOptions) {
            return;
        }
        Map<String, Object> prop = new HashMap<>();
        prop.put("trackId", upgradeOptions.getTrackId());
        prop.put("status", status);
        TrackerEvent.getInstance().trackEvent("170401", System.currentTimeMillis(), prop);
    }

    /**
     * 消息处理器 通过这个进行与客户端通信
     */
    private static class ServerHandler extends Handler {
        /**
         * The soft reference lets the handler, which lives on its own thread, avoid holding the
         * service strongly.
         */
        private final SoftReference<UpgradeService> reference;

        private ServerHandler(Looper looper, UpgradeService service) {
            super(looper);
            this.reference = new SoftReference<>(service);
        }


        /**
         * 自建一个线程和处理器,这样就不会占用主线程资源
         *
         * @param service
         * @return
         */
        private static Handler create(UpgradeService service) {
            // The thread is started before its looper is read. Client messages, and the stop or
            // install calls they trigger, therefore run on this thread rather than the main
            // thread.
            HandlerThread handlerThread = new HandlerThread(ServerHandler.class.getSimpleName());
            handlerThread.start();
            return new ServerHandler(handlerThread.getLooper(), service);
        }

        @Override
        public void handleMessage(Message msg) {
            UpgradeService service = reference.get();
            Messenger client = msg.replyTo;
            Bundle data = new Bundle();
            switch (msg.what) {
                // Registration: a new client gets code 0, a duplicate gets 10045, and either way
                // the result is sent back to that client alone.
                case 8193:
                    // 客户端注册监听下载进度
                    if (!service.clients.contains(client)) {
                        service.clients.add(client);
                        data.putInt("code", 0);
                    } else {
                        data.putInt("code", 10045);
                    }
                    service.sendMessageToClient(8193, data, client);
                    break;
                // Unregistering removes the client and then stops the whole service, whether or
                // not the client was in the list.
                case 8209:
                    // 客户端取消注册，停止服务
                    if (service.clients.remove(client)) {
                        data.putInt("code", 0);
                    } else {
                        data.putInt("code", 10045);
                    }
                    service.stop();
                    break;
                case 8305:
                    // 主动停止服务
                    service.stop();
                    break;
                // Install requests bypass the status check and call completeImmediate directly.
                case 8289:
                    // 客户端检测到更新信息后通知服务立即安装
                    service.completeImmediate();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 下载任务
     */
    private class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
        /**
         * One bundle is reused for every message, so the finish and failure messages still carry
         * the last currentSize and totalSize written by onProgress.
         */
        private final Bundle data;

        public DownloadTask() {
            this.data = new Bundle();
            // Runs on the thread that creates the task, so status is 4097 and clients are told
            // before doInBackground starts.
            this.onStart();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            Boolean flag = false; // 下载是否成功
            InputStream input = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(upgradeOptions.getUrl());
                // Any response other than 200 returns false, which leads to onFailed. total is the
                // reported content length, and getContentLength gives -1 when the server does not
                // send one.
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                int responseCode = connection.getResponseCode();
                if (200 != responseCode) {
                    return false;
                }
                total = connection.getContentLength();
                input = new BufferedInputStream(url.openStream());
                fos = new FileOutputStream(upgradeOptions.getStorage());
                // Each read publishes the running total len, not the chunk size, so
                // onProgressUpdate always receives the number of bytes downloaded so far.
                byte[] data = new byte[1024000];
                int count; // 本次读取大小
                int len = 0; // 已下载大小
                while ((count = input.read(data)) != -1) {
                    len += count;
                    this.publishProgress(len);
                    fos.write(data, 0, count);
                }
                flag = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A failure while closing or flushing turns an otherwise complete download into a
                // failure.
                try {
                    if (null != input) {
                        input.close();
                    }
                    if (null != fos) {
                        fos.flush();
                        fos.close();
                    }
                } catch (IOException io) {
                    io.printStackTrace();
                    flag = false;
                }
            }
            return flag;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the main thread and accepts only a value larger than the current one, so
            // progress never moves backwards.
            if (values[0] > current) {
                current = values[0];
                this.onProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                this.onFinished();
            } else {
                this.onFailed();
            }
        }

        private void onStart() {
            // Client message 8225 announces that the download has started, with an empty bundle.
            status = 4097;
            setNotify(getString(R.string.common_upgrade_notify_downloading));
            sendMessageToClient(8225, this.data);
        }

        private void onProgress(long progress) {
            // Client message 8241 carries currentSize and totalSize, and the notification text
            // shows both formatted by UpgradeUtil.formatByte.
            status = 4098;
            setNotify(UpgradeUtil.formatByte(progress) + "/" + UpgradeUtil.formatByte(total));
            this.data.putLong("currentSize", progress);
            this.data.putLong("totalSize", total);
            sendMessageToClient(8241, this.data);
        }

        private void onFinished() {
            // Status must be 4100 before complete() and the poller run, since both check it.
            // Clients get 8273, and the result is tracked as 1.
            status = 4100;
            setNotify(getString(R.string.common_upgrade_notify_download_complete));
            sendMessageToClient(8273, this.data);
            trackDownloadResult(1, null);
            complete();
        }

        private void onFailed() {
            // Clients get 8257 and the result is tracked as 0. stop() then ends the service and
            // clears the notification.
            status = 4099;
            setNotify(getString(R.string.common_upgrade_notify_error));
            sendMessageToClient(8257, this.data);
            trackDownloadResult(0, "下载失败，请稍后重试！");
            stop();
        }
    }
}
