/*
 * Reads this app's install attribution from a store's content provider and uploads it to the
 * backend, but only when the installer package equals HONOR_MARKET_PKG. init checks the installer
 * on the caller's thread. fetchAttribution then queries the provider on a MultipleThreadExecutor
 * worker and copies five columns of the first row into HonorAttributionParams. handleAttribution
 * uploads those params unless an equal object is already stored under the device MMKV key
 * "honor_attributed". Only a successful upload writes that record, and the record is the only
 * state kept between runs.
 */
package com.fennedex.android.common.attribution;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.promotion.HonorAttributionParams;
import com.fennedex.android.kit.common.api.promotion.PromotionService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;

/**
 * Eagerly created singleton with no mutable fields, so repeated init calls each start an
 * independent query.
 */
public class HonorAttributionManager {
    private static final String TAG = "HonorAttributionManager";

    private static final String HONOR_MARKET_PKG = "com.hihonor.appmarket";
    private static final String HONOR_REFERRER_URI = "content://com.hihonor.appmarket.commondata/item/wisepackage";
    /**
     * Column positions in the first row. The query passes a null projection, so these rely on the
     * provider's own column order. INDEX_CODE is the highest, which is why a row with fewer than
     * five columns is rejected.
     */
    private static final int INDEX_CLICK_TIME       = 0;
    private static final int INDEX_DOWNLOAD_TIME       = 1;
    private static final int INDEX_INSTALL_TIME      = 2;
    private static final int INDEX_WISE_PARAMS      = 3;
    private static final int INDEX_CODE  = 4;

    private static final HonorAttributionManager INSTANCE = new HonorAttributionManager();

    public static HonorAttributionManager getInstance() {
        return INSTANCE;
    }


    /**
     * Only the installer check runs here. The query and upload run later on a worker, so init
     * returns before any result exists. The application context is passed on so the background
     * task does not hold a shorter-lived context.
     */
    public void init(Context context) {
        if (!isInstalledFromHonor(context)) {
            Log.d(TAG, "installed package is not from honor market.");
            return;
        }
        Log.d(TAG, "start query honor attribution...");
        fetchAttribution(context.getApplicationContext());
    }


    /**
     * A null or empty installer name, or any exception from the package manager, yields false, so
     * attribution is skipped without error.
     */
    private boolean isInstalledFromHonor(Context context) {
        try {
            String installerPkg = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (TextUtils.isEmpty(installerPkg)) {
                return false;
            }
            return TextUtils.equals(HONOR_MARKET_PKG, installerPkg);
        } catch (Exception e) {
            return false;
        }
    }

    private void fetchAttribution(Context context) {
        MultipleThreadExecutor.getInstance().execute(() -> {
            Cursor cursor = null;
            try {
                Uri uri = Uri.parse(HONOR_REFERRER_URI);
                String[] selectionArgs = new String[]{context.getPackageName()};

                Log.d(TAG, "query honor attribution...");
                // The package name is sent in selectionArgs while selection is null. How it
                // filters rows is decided by the provider.
                cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null);
                // moveToFirst must succeed before any getString call, and only that first row is
                // read. With fewer than five columns INDEX_CODE (4) would be out of range, so that
                // case is treated as empty.
                if (cursor == null || !cursor.moveToFirst() || cursor.getColumnCount() < 5) {
                    Log.w(TAG, "Honor ContentProvider is null or empty.");
                    return;
                }

                String clickTime = cursor.getString(INDEX_CLICK_TIME);
                String downloadTime = cursor.getString(INDEX_DOWNLOAD_TIME);
                String installedTime = cursor.getString(INDEX_INSTALL_TIME);
                String wiseParams = cursor.getString(INDEX_WISE_PARAMS);
                String code = cursor.getString(INDEX_CODE);

                // wiseParams is the only required field. Null or empty time values and code are
                // still uploaded.
                if (TextUtils.isEmpty(wiseParams)) {
                    return;
                }

                HonorAttributionParams params = new HonorAttributionParams();
                params.setClickTime(clickTime);
                params.setInstallTime(installedTime);
                params.setDownloadTime(downloadTime);
                params.setWiseParams(wiseParams);
                params.setCode(code);
                handleAttribution(params);

            } catch (Throwable e) {
                // Catching Throwable keeps any provider failure inside the worker task. Nothing is
                // retried until init is called again.
                Log.w(TAG, "query Honor ContentProvider got exception: " + e.getMessage());
            } finally {
                // Closes the cursor on every exit, including the early returns above.
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Uploads at most once per distinct params value, judged by HonorAttributionParams.equals
     * against the stored record.
     */
    private void handleAttribution(HonorAttributionParams params) {
        if (isAttributed(params)) {
            return;
        }
        BackendClient.getService(PromotionService.class)
                .uploadHonorAttribution(params)
                .observeOnMain(false)
                .execute(new ApiCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Written only on success, replacing any earlier record. A failed upload
                        // stores nothing, so the next init uploads again.
                        StorageUtils.deviceMMKV().putObject("honor_attributed", params);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "honor upload failed: " + e.getMessage());
                    }
                });
    }

    /**
     * Returns false when no record exists, otherwise the equals result. A change in any field that
     * equals compares leads to a new upload.
     */
    private boolean isAttributed(HonorAttributionParams data) {
        HonorAttributionParams attributed = StorageUtils.deviceMMKV().getObject("honor_attributed", HonorAttributionParams.class);
        if (attributed == null) {
            return false;
        }
        return data.equals(attributed);
    }
}
