/*
 * Hands out MMKV-backed stores: one shared device store, and one store per logged-in user cached
 * by uid. Also provides helpers to move data between stores and to wipe a user's store.
 */
package com.fennedex.android.common.utils;

import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.base.storage.MmkvHelper;

import java.util.HashMap;
import java.util.Map;

public class StorageUtils {

    private static final String TAG = "StorageUtils";

    private static final String DEVICE_MMKV_ID = "mmkv.global";
    /**
     * One helper per uid, read and written only under the StorageUtils class lock.
     */
    private static final Map<String, MmkvHelper> sAccountMmkvDict = new HashMap<>();
    private static MmkvHelper sDeviceMmkv;

    /**
     * 获取设备级别的存储MMKV
     */
    public static MmkvHelper deviceMMKV() {
        // Created on first call and reused afterwards.
        if (sDeviceMmkv == null) {
            sDeviceMmkv = new MmkvHelper(DEVICE_MMKV_ID);
        }
        return sDeviceMmkv;
    }

    /**
     * 用户级别的存储MMKV
     */
    public static MmkvHelper accountMMKV() {
        // With no user logged in, the default instance is returned, so data written then belongs
        // to no account.
        if (!AppKit.isLogin()) {
            // 未登录情况下却使用用户MMKV存储
            Log.e(TAG, "[BUG] Use account mmkv when not login.");
            return MmkvHelper.getDefaultInstance();
        }

        // 返回对应用户的MMKV
        String uid = AppKit.getUid();
        synchronized (StorageUtils.class) {
            if (!sAccountMmkvDict.containsKey(uid)) {
                sAccountMmkvDict.put(uid, new MmkvHelper(uid));
            }
            return sAccountMmkvDict.get(uid);
        }
    }

    /**
     * 将源MMKV中的数据迁移到目标MMKV
     */
    public static void migrate(MmkvHelper srcMmkv, MmkvHelper destMMKV) {
        String[] keys = srcMmkv.allKeys();
        // An empty source returns early and is left uncleared.
        if (keys == null || keys.length <= 0) {
            return;
        }

        // Existing destination values win: src {a:1,b:2} into dest {b:9} leaves dest {a:1,b:9},
        // then src is emptied.
        for (String key : keys) {
            // 目标MMKV中不存在的key，才可以进行迁移
            if (!destMMKV.containsKey(key)) {
                Object value = srcMmkv.getObject(key, Object.class);
                destMMKV.putObject(key, value);
            }
        }

        // 清除原来的MMKV数据
        srcMmkv.clearAll();
    }

    /**
     * 清理指定用户的account MMKV
     *
     * @param uid 要清理的用户ID
     */
    public static void clearAccountMmkv(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        // 从缓存字典中移除并清理MMKV
        synchronized (StorageUtils.class) {
            MmkvHelper mmkv = sAccountMmkvDict.get(uid);
            if (mmkv != null) {
                mmkv.clearAccountCache();
            }
            // Removing the entry makes the next accountMMKV call for this uid create a fresh
            // helper.
            sAccountMmkvDict.remove(uid);
        }

        // 同时清理旧版本的MMKV文件
        MmkvHelper.clearAccountMmkvByUid(uid);

        Log.d(TAG, "Low version account MMKV cleared for UID: " + uid);
    }

}
