/*
 * Runs app-start work on a shared background executor. The early hook queues a one-time
 * CPU-architecture report. The initialize hook queues login, a background build step and, when
 * location permission is held, the location service. A device-level key-value flag records that
 * the report was sent, so later launches skip it.
 */
package com.fennedex.main.application;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.lbs.LocationServiceManager;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.ProcessUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.app.lifecycle.IAppLifecycleObserver;

public class MainLifecycleProxy implements IAppLifecycleObserver {

    @Override
    public void onAppInitAhead(Context context) {
        // The report is queued only when the context belongs to the main process.
        if (ProcessUtils.isMainProcess(context)) {
            // CPU Arch上报
            MultipleThreadExecutor.getInstance().execute(this::saveCpuArch);
        }
    }

    @Override
    public void onAppInitialize(Context context, Long costTime) {
        // These steps run in this order inside one executor task, so login is called before the
        // build step and before location startup.
        MultipleThreadExecutor.getInstance().execute(() -> {

            // 登录
            AppKit.login();

            // 内建提前执行
            AppKit.buildInBackground();

            // 定位
            if (PermissionHelper.locationGranted(context)) {
                LocationServiceManager.getInstance().getLocationService().init();
                LocationServiceManager.getInstance().getLocationService().start();
            }
        });
    }

    private void saveCpuArch() {
        // A missing flag reads as false, so a fresh install reports once.
        boolean hasReport = StorageUtils.deviceMMKV().getObject("V1:CPU_ARCH:SAVED", Boolean.class, Boolean.FALSE);
        if (!hasReport) {
            String abis = DeviceUtils.getABIs()[0];
            if (!StringUtils.isNullOrEmpty(abis)) {
                TrackerEvent.getInstance().cpuArchUploadEvent(abis);
                // The flag is stored only after an upload with a non-empty ABI, so an empty value
                // leaves it unset and the next run tries again.
                StorageUtils.deviceMMKV().putObject("V1:CPU_ARCH:SAVED", Boolean.TRUE);
            }
        }
    }

}
