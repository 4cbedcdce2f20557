/*
 * Obtains an install channel string and uploads it when the installer is one of two store
 * packages. fetchSmartAttribution runs on a MultipleThreadExecutor worker. It first reads a
 * channel from a local SharedPreferences file, and only when that is empty does it call the
 * provider method "read_channel" and parse the JSON reply. Either source ends in
 * handleAttribution, which uploads unless the same origin is already stored under the device MMKV
 * key "vivo_attributed". That record is written after a successful upload and is the state kept
 * between runs.
 */
package com.fennedex.android.common.attribution;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.promotion.VivoAttributionParams;
import com.fennedex.android.kit.common.api.promotion.PromotionService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;

import org.json.JSONObject;

/**
 * Eagerly created singleton with no mutable fields.
 */
public class VivoAttributionManager {
    private static final String TAG = "VivoAttributionManager";

    /**
     * Either package name counts as the store installer.
     */
    private static final String PKG_BBK = "com.bbk.appstore";
    private static final String PKG_VIVO = "com.vivo.appstore";

    private static final String URI = "content://com.bbk.appstore.provider.appstatus";

    private static final VivoAttributionManager INSTANCE = new VivoAttributionManager();

    public static VivoAttributionManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (!isInstalledFromVivo(context)) {
            Log.d(TAG, "Package installer is not from vivo.");
            return;
        }
        Log.d(TAG, "Start fetching vivo attribution (Doc 497)...");
        fetchAttribution(context.getApplicationContext());
    }

    /**
     * 判断安装来源
     */
    private boolean isInstalledFromVivo(Context context) {
        try {
            // A null installer simply fails both comparisons, since TextUtils.equals accepts null.
            // Any exception also gives false.
            String installerPkg = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return TextUtils.equals(PKG_BBK, installerPkg) || TextUtils.equals(PKG_VIVO, installerPkg);
        } catch (Exception e) {
            return false;
        }
    }

    private void fetchAttribution(Context context) {
        // The whole lookup, including the SharedPreferences read, runs off the caller's thread.
        MultipleThreadExecutor.getInstance().execute(() -> fetchSmartAttribution(context));
    }

    private void fetchSmartAttribution(Context context) {
        try {
            // 1. 优先读取 SP 缓存
            String origin = read(context);
            
            // A non-empty cached channel takes priority, and the provider is not contacted in that
            // case.
            if (!TextUtils.isEmpty(origin)) {
                VivoAttributionParams params = new VivoAttributionParams();
                params.setOrigin(origin);
                handleAttribution(params);
                return;
            }

            Bundle bundle = new Bundle();
            // The package name goes in the extras Bundle under "package_name", and the arg
            // parameter is null.
            bundle.putString("package_name",context.getPackageName());
            Uri uri = Uri.parse(URI);
            Bundle result = null;
            // On Q and above the call goes through an unstable client. Below Q,
            // ContentResolver.call is used directly. A null client leaves result null, and nothing
            // is uploaded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                if (client != null)
                    result = client.call("read_channel", null, bundle);
            } else {
                result = context.getContentResolver().call(uri, "read_channel", null, bundle);
            }
            
            if (result != null) {
                String channelValue = result.getString("channelValue");
                // channelValue must parse as a JSON object. Malformed text throws and is caught by
                // the outer handler.
                if (channelValue != null) {
                    Log.i("channel","channelValue:"+channelValue);
                    JSONObject json = new JSONObject(channelValue);
                    // optInt returns 0 when "code" is absent, so such a reply is accepted. Any
                    // other code is dropped. optString yields an empty string when "value" is
                    // missing, and that string is passed on unchanged.
                    if (json.optInt("code") == 0) {
                        String value = json.optString("value");
                        VivoAttributionParams params = new VivoAttributionParams();
                        params.setOrigin(value);
                        handleAttribution(params);
                    }
                }
            }
        } catch (Throwable e) {
            // One handler covers preference, provider and JSON failures. The task ends with no
            // retry.
            Log.w(TAG, "Smart attribution fetch failed: " + e.getMessage());
        }
    }

    /**
     * Reads "channel" from a private preferences file. Returns null when the key is absent.
     */
    private static String read(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "com.bbk.appstore_install_referrer",
                Context.MODE_PRIVATE
        );
        String channel = preferences.getString("channel", null);
        return channel;
    }

    /**
     * 处理归因参数：本地去重 -> 服务端上报 -> 本地缓存
     */
    private void handleAttribution(VivoAttributionParams params) {
        // Deduplicates by origin against the stored record, then uploads.
        if (isAttributed(params)) {
            Log.d(TAG, "Vivo attribution already uploaded, skip.");
            return;
        }

        BackendClient.getService(PromotionService.class)
                .uploadVivoAttribution(params)
                .observeOnMain(false)
                .execute(new ApiCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.d(TAG, "Upload vivo attribution success.");
                        // Recorded only after success. A failure keeps the previous record and
                        // lets a later init upload again.
                        StorageUtils.deviceMMKV().putObject("vivo_attributed", params);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "Upload vivo attribution failed: " + e.getDisplayMessage());
                    }
                });
    }

    /**
     * 防重去重：针对 Origin 字段
     */
    private boolean isAttributed(VivoAttributionParams data) {
        // A missing record means not yet uploaded. Otherwise only the origin strings are compared.
        VivoAttributionParams attributed = StorageUtils.deviceMMKV().getObject("vivo_attributed", VivoAttributionParams.class);
        if (attributed == null) {
            return false;
        }
        return TextUtils.equals(data.getOrigin(), attributed.getOrigin());
    }
}
