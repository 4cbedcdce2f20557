/*
 * Asks a store's track provider for one opaque string and uploads it to the backend when the
 * installer is either of two market packages. init checks the installer. fetchAttribution then
 * runs on a MultipleThreadExecutor worker, calls the provider method "getTrackInfo" through a
 * ContentProviderClient and reads "key_track_info" from the returned Bundle. handleAttribution
 * uploads that string unless the same value is already stored under the device MMKV key
 * "oppo_attributed". A successful upload writes that record.
 */
package com.fennedex.android.common.attribution;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.promotion.OppoAttributionParams;
import com.fennedex.android.kit.common.api.promotion.PromotionService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;

/**
 * <p>OPPO/Heytap 渠道归因管理器</p>
 *
 * <p>通过应用市场 ContentProvider Call（getTrackInfo）读取 key_track_info，
 * 原样上报服务端，上报成功后本地记录以便去重。</p>
 */
public class OppoAttributionManager {
    private static final String TAG = "OppoAttributionManager";

    private static final String OPPO_MARKET_PKG = "com.oppo.market";
    private static final String HEYTAP_MARKET_PKG = "com.heytap.market";

    /**
     * The same provider authority is used whichever of the two installer packages matched.
     */
    private static final String OPPO_URI = "content://com.heytap.market.TrackProvider";


    private static final OppoAttributionManager INSTANCE = new OppoAttributionManager();

    public static OppoAttributionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the installer check runs on the caller's thread. The provider call and the upload
     * happen later on a worker.
     */
    public void init(Context context) {
        if (!isInstalledFromOppo(context)) {
            Log.d(TAG, "installed package is not from oppo market.");
            return;
        }
        Log.d(TAG, "start query oppo attribution...");
        fetchAttribution(context.getApplicationContext());
    }

    /**
     * 判断安装来源是否为 OPPO/Heytap 市场，仅在市场安装时读取归因。
     */
    private boolean isInstalledFromOppo(Context context) {
        // Any exception, or a null or empty installer name, returns false.
        try {
            String installerPkg = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (TextUtils.isEmpty(installerPkg)) {
                return false;
            }
            return TextUtils.equals(OPPO_MARKET_PKG, installerPkg) || TextUtils.equals(HEYTAP_MARKET_PKG, installerPkg);
        } catch (Exception e) {
            return false;
        }
    }

    private void fetchAttribution(Context context) {
        MultipleThreadExecutor.getInstance().execute(() -> {
            ContentProviderClient client = null;
            try {
                ContentResolver resolver = context.getContentResolver();
                if (resolver != null) {
                    // An unstable client means a crash in the provider's process does not take
                    // this app's process with it. A missing provider yields a null client and ends
                    // the task.
                    client = resolver.acquireUnstableContentProviderClient(Uri.parse(OPPO_URI));
                }
                if (client == null) {
                    return;
                }

                // The method name alone forms the request, with null arg and extras. A null Bundle
                // means there is nothing to report.
                Bundle response = client.call("getTrackInfo", null, null);
                if (response == null) {
                    return;
                }

                String keyTrackInfo = response.getString("key_track_info");
                // An empty value counts as no attribution, so nothing is uploaded or stored.
                if (TextUtils.isEmpty(keyTrackInfo)) {
                    return;
                }

                OppoAttributionParams params = new OppoAttributionParams();
                // 原始 track_info 原样上报
                params.setKeyTrackInfo(keyTrackInfo);
                handleAttribution(params);
            } catch (Throwable e) {
                // Any Throwable, including one from the provider call, is logged and ends the
                // task. The finally block still runs.
                Log.w(TAG, "query Oppo ContentProvider failed: " + e.getMessage());
                return;
            } finally {
                // close is guarded separately so a failure while closing cannot escape the worker
                // task.
                if (client != null) {
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                        // ignore
                    }
                }
            }
        });
    }

    /**
     * Uploads only if the track string differs from the stored one. A failure stores nothing, so a
     * later init retries.
     */
    private void handleAttribution(OppoAttributionParams params) {
        if (isAttributed(params)) {
            Log.d(TAG,"oppo attribution already uploaded, skip.");
            return;
        }
        BackendClient.getService(PromotionService.class)
                .uploadOppoAttribution(params)
                .observeOnMain(false)
                .execute(new ApiCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        Log.d(TAG,"oppo attribution upload success");
                        // The whole params object is stored, but isAttributed compares only its
                        // key track info.
                        StorageUtils.deviceMMKV().putObject("oppo_attributed", params);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "oppo attribution upload failed: " + e.getMessage());
                    }
                });
    }

    /**
     * Compares string values with TextUtils.equals. The incoming value is never empty here,
     * because fetchAttribution returns earlier for an empty string.
     */
    private boolean isAttributed(OppoAttributionParams data) {
        OppoAttributionParams attributed = StorageUtils.deviceMMKV().getObject("oppo_attributed", OppoAttributionParams.class);
        if (attributed == null) {
            return false;
        }
        return TextUtils.equals(data.getKeyTrackInfo(), attributed.getKeyTrackInfo());
    }

}
