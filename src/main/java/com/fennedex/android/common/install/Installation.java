/*
 * Tracks the app's install identity and install state in device MMKV storage. getId returns a
 * persistent random id, and install reports the running channel and version to the user-center
 * backend only when they differ from the last saved record. activate calls the backend's
 * activation endpoint. The saved AppInfoBean is what isNewInstall compares against, and sync
 * writes it back after reporting.
 */
package com.fennedex.android.common.install;

import android.content.Context;
import android.text.TextUtils;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.ActivationBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.base.base.BaseApplication;

import java.util.UUID;

import lombok.Data;

/**
 * 描述：用户侧安装记录类，用于同步安装信息
 */
public class Installation {
    /**
     * 唯一键，首次调用时生成并保存
     *
     * @return 唯一键
     */
    public static String getId() {
        // Created on the first call and reused afterwards; clearing this MMKV store yields a new
        // id.
        String id = StorageUtils.deviceMMKV().getObject("V1:APP:INSTALL:ID", String.class);
        if (id == null) {
            // A UUID string has 36 characters with four dashes, so the stored id is 32 uppercase
            // hex characters.
            id = UUID.randomUUID().toString()
                    .replace("-", "").toUpperCase();
            StorageUtils.deviceMMKV().putObject("V1:APP:INSTALL:ID", id);
        }
        return id;
    }

    /**
     * 如果是新安装或更新，则同步安装信息
     */
    public static void install() {
        if (isNewInstall()) {
            sync();
        }
    }

    /**
     * 激活接口
     *
     * @param cb 回调接口
     */
    public static void activate(CallBack<ActivationBean> cb) {
        BackendClient.getService(UserCenterService.class)
                .appActivate()
                .observeOnMain(false)
                .execute(cb);
    }

    /**
     * 是否是新的App安装，包括新安装，更新也算
     *
     * @return true表示是新的，否则不是
     */
    private static boolean isNewInstall() {
        AppInfoBean appInfoBean = StorageUtils.deviceMMKV().getObject("V1:APP:INSTALL:INFO", AppInfoBean.class);
        // No saved record, as on first launch, counts as new.
        if (appInfoBean == null) {
            return true;
        }

        String channel = AppUtils.getChannel(BaseApplication.getInstance().getApplicationContext());
        String version = AppUtils.getVersionName(BaseApplication.getInstance().getApplicationContext());
        Integer vcode = AppUtils.getVersionCode(BaseApplication.getInstance().getApplicationContext());

        // Any change counts: a saved version code of 10 against a running code of 11 returns true,
        // as does a different channel or version name.
        return !(TextUtils.equals(appInfoBean.getChannel(), channel) &&
                TextUtils.equals(appInfoBean.getVersion(), version) &&
                vcode.equals(appInfoBean.getVcode()));

    }

    /**
     * 内部同步方法
     */
    private static void sync() {
        // Checked again here, so a direct sync call with unchanged info sends nothing.
        if (!isNewInstall()) {
            return;
        }

        // The running app's channel and version info is sent.
        AppInfoBean appInfoBean = new AppInfoBean(BaseApplication.getInstance().getApplicationContext());

        BackendClient.getService(UserCenterService.class)
                .syncInstall(appInfoBean.getChannel(), appInfoBean.getVersion(), appInfoBean.getVcode())
                .observeOnMain(false)
                .execute(new ApiCallBack<Object>() {
                    @Override
                    public void onCompleted() {
                        // The record is saved only when the request reaches onCompleted; until
                        // then every install call reports again.
                        StorageUtils.deviceMMKV().putObject("V1:APP:INSTALL:INFO",
                                new AppInfoBean(BaseApplication.getInstance().getApplicationContext()));
                    }

                    @Override
                    public void onSuccess(boolean action, Object data) {

                    }
                });
    }

    @Data
    public static class AppInfoBean {
        private String channel;
        private String version;
        private Integer vcode;

        public AppInfoBean() {
        }

        public AppInfoBean(Context ctx) {

            this.channel = AppUtils.getChannel(ctx);
            this.version = AppUtils.getVersionName(ctx);
            this.vcode = AppUtils.getVersionCode(ctx);
        }
    }
}
