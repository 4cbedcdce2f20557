/*
 * Reads install attribution from a store's content provider and reports it to the backend, only
 * for installs whose installer package equals HUAWEI_MARKET_PKG. The flow is the same as the class
 * comment describes: init filters by installer, and fetchAttribution runs on a
 * MultipleThreadExecutor worker and builds HuaweiAttributionParams from the cursor's first row.
 * handleAttribution then uploads unless an equal object is already stored under the device MMKV
 * key "hw_attributed". That record is written only after a successful upload and is the only state
 * kept between runs.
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
import com.fennedex.android.kit.common.api.bean.promotion.HuaweiAttributionParams;
import com.fennedex.android.kit.common.api.promotion.PromotionService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;

/**
 * <p>华为渠道归因管理器</p>
 *
 * <p>流程：</p>
 * <ol>
 *   <li>仅当应用由华为应用市场安装（installer_pkg == com.huawei.appmarket）时才获取渠道归因信息；</li>
 *   <li>通过应用市场 ContentProvider 读取 trackid/referrer_ex；</li>
 *   <li>将读取到的归因信息上报服务端，上报成功后本地记录以便去重。</li>
 * </ol>
 */
public class HuaweiAttributionManager {
    private static final String TAG = "HuaweiAttributionManager";

    private static final String HUAWEI_MARKET_PKG = "com.huawei.appmarket";
    private static final String HUAWEI_REFERRER_URI = "content://com.huawei.appmarket.commondata/item/5";

    /**
     * Column 0 is never read. Columns 1 to 4 are required, and column 5 is read only when the
     * cursor has it.
     */
    private static final int INDEX_ENTER_AG_TIME = 1;
    private static final int INDEX_INSTALLED_FINISH_TIME = 2;
    private static final int INDEX_START_DOWNLOAD_TIME = 3;
    private static final int INDEX_TRACKID = 4;
    private static final int INDEX_REFERRER_EX = 5;

    /**
     * Eagerly created singleton with no mutable fields.
     */
    private static final HuaweiAttributionManager INSTANCE = new HuaweiAttributionManager();

    public static HuaweiAttributionManager getInstance() {
        return INSTANCE;
    }

    /**
     * 启动归因获取流程。
     *
     * @param context 应用上下文
     */
    public void init(Context context) {
        if (!isInstalledFromHuawei(context)) {
            Log.d(TAG, "installed package is not from huawei.");
            return;
        }

        Log.d(TAG, "start query huawei attribution...");
        // The application context is handed to the background task so it does not retain a
        // shorter-lived context.
        fetchAttribution(context.getApplicationContext());
    }

    /**
     * 判断是否由华为应用市场安装。
     */
    private boolean isInstalledFromHuawei(Context context) {
        // A null or empty installer name, or any package manager exception, gives false, and
        // attribution is then skipped.
        try {
            String installerPkg = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (TextUtils.isEmpty(installerPkg)) {
                return false;
            }
            return TextUtils.equals(HUAWEI_MARKET_PKG, installerPkg);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 查询华为应用市场 ContentProvider，提取 trackid/referrer_ex。
     */
    private void fetchAttribution(Context context) {
        MultipleThreadExecutor.getInstance().execute(() -> {
            Cursor cursor = null;
            try {
                Uri uri = Uri.parse(HUAWEI_REFERRER_URI);
                String[] selectionArgs = new String[]{context.getPackageName()};

                Log.d(TAG, "query huawei attribution...");
                cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null);
                Log.d(TAG, "query huawei attribution end");
                // A column count of INDEX_TRACKID or less means fewer than five columns. For
                // example, a count of 4 would put trackid out of range, so the row is rejected
                // before any getString call.
                if (cursor == null || !cursor.moveToFirst() || cursor.getColumnCount() <= INDEX_TRACKID) {
                    Log.w(TAG, "ContentProvider is null or empty.");
                    return;
                }

                // 列索引：1 enter_ag_time，2 installed_finish_time，3 start_download_time，4 trackid，5 referrer_ex（可选）
                String enterAgTime = cursor.getString(INDEX_ENTER_AG_TIME);
                String installedFinishTime = cursor.getString(INDEX_INSTALLED_FINISH_TIME);
                String startDownloadTime = cursor.getString(INDEX_START_DOWNLOAD_TIME);
                String trackId = cursor.getString(INDEX_TRACKID);
                // A count of 5 yields null here, while a count of 6 reads index 5.
                String referrerEx = cursor.getColumnCount() > INDEX_REFERRER_EX
                        ? cursor.getString(INDEX_REFERRER_EX)
                        : null;

                // trackId is the only required field. Empty time values are still uploaded.
                if (TextUtils.isEmpty(trackId)) {
                    return;
                }

                HuaweiAttributionParams params = new HuaweiAttributionParams();
                params.setEnterAgTime(enterAgTime);
                params.setInstalledFinishTime(installedFinishTime);
                params.setStartDownloadTime(startDownloadTime);
                params.setTrackId(trackId);
                // An empty referrer_ex leaves the params field unset rather than setting it to an
                // empty string.
                if (!TextUtils.isEmpty(referrerEx)) {
                    params.setReferrerEx(referrerEx);
                }

                handleAttribution(params);
            } catch (Throwable e) {
                // Catching Throwable keeps any provider failure inside the worker. No retry
                // happens until init is called again.
                Log.w(TAG, "query ContentProvider got exception: " + e.getMessage());
            } finally {
                // Closes the cursor on every exit, including the early returns.
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Only params that differ from the stored record, judged by HuaweiAttributionParams.equals, or
     * the absence of any record, reach the upload.
     */
    private void handleAttribution(HuaweiAttributionParams params) {
        if (isAttributed(params)) {
            return;
        }
        BackendClient.getService(PromotionService.class)
                .uploadHuaweiAttribution(params)
                .observeOnMain(false)
                .execute(new ApiCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Written only on success. A failed upload keeps the old record, so a
                        // later init tries again.
                        StorageUtils.deviceMMKV().putObject("hw_attributed", params);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "upload failed: " + e.getMessage());
                    }
                });
    }

    /**
     * A missing record means nothing was uploaded yet. Otherwise the result is the equals
     * comparison.
     */
    private boolean isAttributed(HuaweiAttributionParams data) {
        HuaweiAttributionParams attributed = StorageUtils.deviceMMKV().getObject("hw_attributed", HuaweiAttributionParams.class);
        if (attributed == null) {
            return false;
        }
        return data.equals(attributed);
    }
}
