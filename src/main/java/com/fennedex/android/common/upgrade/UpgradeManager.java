/*
 * Decides whether an offered app upgrade should go ahead and reports the answer to a listener. One
 * shared manager, created on first request, starts a background task that packs the options and
 * the listener into a Message. Back on the main thread, the task runs three checks in turn. It
 * then calls the listener once, with either a reason to stop or the go-ahead.
 */
package com.fennedex.android.common.upgrade;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.upgrade.bean.UpgradeOptions;
import com.fennedex.android.common.upgrade.listener.OnUpgradeListener;
import com.fennedex.android.common.upgrade.service.UpgradeService;
import com.fennedex.android.common.upgrade.utils.UpgradeUtil;
import com.fennedex.android.common.utils.FileUtil;

import java.lang.ref.WeakReference;

public class UpgradeManager {

    private final Context mContext;
    private volatile static UpgradeManager mInstance;

    private CheckForUpgradeTask mTask;

    public UpgradeManager(Context context) {
        this.mContext = context;
    }

    /**
     * Double-checked locking on the volatile field builds a single instance. The Activity from the
     * first call is kept as its context, and the argument of every later call is ignored.
     */
    public static UpgradeManager getInstance(Activity context) {
        if (mInstance == null) {
            synchronized (UpgradeManager.class){
                if (mInstance == null) {
                    mInstance = new UpgradeManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 检查版本
     * @param upgrade 更新参数
     * @param listener 回调
     */
    public void checkForUpgrade(UpgradeOptions upgrade, OnUpgradeListener listener) {
        execute(upgrade, listener);
    }

    private void execute(UpgradeOptions upgrade, OnUpgradeListener listener) {
        // An AsyncTask runs only once, so a task that has already been started is replaced by a new one.
        if (mTask == null || mTask.getStatus() != AsyncTask.Status.PENDING) {
            mTask = new CheckForUpgradeTask(mContext);
        }
        // The options must come first and the listener second, because the task reads them by
        // position.
        mTask.execute(upgrade, listener);
    }

    private static class CheckForUpgradeTask extends AsyncTask<Object, Void, Message> {
        private final WeakReference<Context> reference;

        private CheckForUpgradeTask(Context context) {
            reference = new WeakReference<>(context);
        }

        /**
         * Does no real work off the main thread: it only carries the listener in obj and the
         * options in a Bundle, under the key that onPostExecute reads back.
         */
        @Override
        protected Message doInBackground(Object... objects) {
            Message message = new Message();
            message.obj = objects[1];
            message.setData(new Bundle());

            UpgradeOptions option = (UpgradeOptions) objects[0];
            message.getData().putSerializable("upgrade_options", option);
            return message;
        }

        /**
         * Runs on the main thread and stops at the first failing check: version not newer, then
         * too little storage, then the upgrade service already running. onUpgradeAvailable is
         * called only when all three pass.
         */
        @Override
        protected void onPostExecute(Message message) {
            UpgradeOptions option = (UpgradeOptions) message.getData().getSerializable("upgrade_options");
            OnUpgradeListener listener = (OnUpgradeListener) message.obj;
            if (ignoreVersion(reference.get(), option.getVersion())) {
                listener.onUpgradeUnavailable("当前已是最新版本！");
                return;
            }
            if (!storageAvailable()) {
                listener.onUpgradeUnavailable("存储空间不足！");
                return;
            }
            if (UpgradeUtil.isServiceRunning(reference.get(), UpgradeService.class.getName())) {
                listener.onUpgradeUnavailable("正在升级，请勿重复操作！");
                return;
            }
            listener.onUpgradeAvailable();
        }

        /**
         * A version of 0 means nothing is offered. Otherwise the installed version code must be
         * lower: with 12 installed, an offered 12 is ignored while an offered 13 goes on.
         */
        private boolean ignoreVersion(Context context, int version) {
            return version == 0 || AppUtils.getVersionCode(context) >= version;
        }

        private boolean storageAvailable() {
            // 200 MiB is 209,715,200 bytes, which still fits in int arithmetic before widening to
            // long. Free space must be strictly larger than this.
            long size = 200*1024*1024;
            long availableSize = FileUtil.getAvailableStorageSize();
            return size < availableSize;
        }
    }
}
