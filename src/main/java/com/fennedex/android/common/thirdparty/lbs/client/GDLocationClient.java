/*
 * Wraps the AMap location SDK behind LocationService as one process-wide instance. init() must run
 * first: it records privacy consent, sets the API key and builds a single AMapLocationClient with
 * continuous high-accuracy options and the shared listener. Until then start(), stop() and
 * destroy() do nothing. Each fix reaches locationListener. On error code 0 it copies the fields
 * into a LocationBean on a background executor, hands it to LocationHelper and stops updates;
 * otherwise locating goes on. Every lifecycle method guards locationClient with the instance
 * monitor.
 */
package com.fennedex.android.common.thirdparty.lbs.client;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fennedex.android.common.bean.LocationBean;
import com.fennedex.android.common.thirdparty.lbs.LocationService;
import com.fennedex.android.common.utils.LocationHelper;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;

/**
 * 高德定位
 */
public class GDLocationClient implements LocationService {
    private static final String TAG = GDLocationClient.class.getSimpleName();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile GDLocationClient client;
    private Context context;

    private final String apiKey;
    private AMapLocationClient locationClient;


    /**
     * Only the first call's context and apiKey are stored; later calls return that instance and
     * ignore their arguments.
     */
    public static GDLocationClient getInstance(Context context, String apiKey) {
        if (client == null) {
            synchronized (GDLocationClient.class) {
                if (client == null) {
                    client = new GDLocationClient(context, apiKey);
                }
            }
        }

        return client;
    }

    private GDLocationClient(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    @Override
    public void init() {
        try {
            // Uses the same monitor as start, stop and destroy, so concurrent init calls build at
            // most one client. An exception before the constructor leaves locationClient null,
            // which turns the other lifecycle methods into no-ops.
            synchronized (GDLocationClient.this) {
                if (locationClient == null) {
                    // The consent and key calls run before the client is constructed, because the
                    // new client is created under these settings.
                    AMapLocationClient.updatePrivacyShow(context, true, true);
                    AMapLocationClient.updatePrivacyAgree(context, true);
                    AMapLocationClient.setApiKey(apiKey);

                    locationClient = new AMapLocationClient(context);
                    locationClient.setLocationOption(getDefaultOption());
                    locationClient.setLocationListener(locationListener);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, String.format("init gaode location service failed! %s", e.getLocalizedMessage()));
        }
    }

    @Override
    public void start() {
        synchronized (this) {
            if (locationClient != null) {
                // The isStarted check makes repeated calls harmless, including the ones the
                // listener makes after every failed fix.
                if (!locationClient.isStarted()) {
                    locationClient.startLocation();
                }
            }
        }
    }

    @Override
    public void stop() {
        synchronized (this) {
            if (locationClient != null) {
                if (locationClient.isStarted()) {
                    locationClient.stopLocation();
                }
            }
        }
    }

    @Override
    public void destroy() {
        synchronized (this) {
            if (locationClient != null) {
                if (locationClient.isStarted()) {
                    locationClient.onDestroy();
                }
            }
        }
    }


    /**
     * Runs for every fix produced by the options in getDefaultOption, so it sees a result roughly
     * every 2000 ms until a fix succeeds.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                Log.d(TAG, String.format("province %s, city %s, region %s, lat %s, lon %s",
                        aMapLocation.getProvince(),
                        aMapLocation.getCity(),
                        aMapLocation.getDistrict(),
                        aMapLocation.getLatitude(),
                        aMapLocation.getLongitude()

                ));
                // Only error code 0 counts as a usable fix; the first such fix is saved and ends
                // the updates, so one successful reading per start() is stored.
                if (aMapLocation.getErrorCode() == 0) {
                    // 获取位置信息成功
                    save(aMapLocation);
                    stop();
                    return;
                }

                // Updates are still running after a failed fix, so this start() only matters if
                // something has stopped the client.
                start();
                Log.e(TAG, String.format("get location failed! errorCode %s, errorInfo %s, locationDetail %s",
                        aMapLocation.getErrorCode(),
                        aMapLocation.getErrorInfo(),
                        aMapLocation.getLocationDetail()
                ));
            } else {
                //定位失败，重新开始定位
                start();
            }
        }

        // Builds and stores the bean on MultipleThreadExecutor instead of the SDK callback thread;
        // the AMapLocation is captured as a final reference.
        private void save(final AMapLocation location) {
            MultipleThreadExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    LocationBean locationBean = new LocationBean();
                    locationBean.setLatitude(location.getLatitude());
                    locationBean.setLongitude(location.getLongitude());
                    locationBean.setCountry(location.getCountry());
                    locationBean.setProvince(location.getProvince());
                    locationBean.setCity(location.getCity());
                    locationBean.setDistrict(location.getDistrict());
                    locationBean.setStreet(location.getStreet());
                    locationBean.setStreetNum(location.getStreetNum());
                    locationBean.setAddress(location.getAddress());
                    locationBean.setDescription(location.getDescription());
                    locationBean.setAccuracy((double) location.getAccuracy());
                    locationBean.setAdcode(location.getAdCode());

                    LocationHelper.getInstance().updateLocation(locationBean);
                }
            });
        }
    };

    /**
     * Continuous mode (onceLocation false) with a 2000 ms interval and a 30000 ms HTTP timeout.
     * Address lookup is enabled so the province, city and street fields that save() copies are
     * filled. setLocationProtocol is static and applies to every AMap client in the process.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

}
