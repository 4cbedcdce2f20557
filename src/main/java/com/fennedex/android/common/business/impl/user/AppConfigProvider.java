/*
 * Caches three kinds of app configuration from UserService: geographic city lists, basic settings
 * and experiment settings. It hands each to callers either from storage or from a network fetch.
 * Each kind follows the same pattern: a private getter reads a versioned AppConfigBean from
 * StorageUtils.accountMMKV() under a key ending in the app version name, and a public getter
 * returns that bean's data. The fetch sends the stored version and keeps the server's bean only
 * when its version differs and it carries data. The cached-or-fetch overloads skip the network
 * once the stored bean has a non-null version, and the three sections share nothing but the store.
 */
package com.fennedex.android.common.business.impl.user;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.model.user.IConfigProvider;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.config.AdministrativeCityBean;
import com.fennedex.android.kit.common.api.bean.user.config.AppConfigBean;
import com.fennedex.android.kit.common.api.bean.user.config.BasicConfigBean;
import com.fennedex.android.kit.common.api.bean.user.config.ExperimentConfigBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton with a private constructor and no fields of its own, so every read goes back to
 * storage and reflects the last accepted fetch.
 */
public class AppConfigProvider implements IConfigProvider {
    private static final String TAG = "AppConfigProvider";

    /**
     * Class-initialization rules create the single instance once, on the first getInstance call,
     * without explicit locking.
     */
    static class InstanceHolder {
        static final AppConfigProvider instance = new AppConfigProvider();
    }

    public static AppConfigProvider getInstance() {
        return AppConfigProvider.InstanceHolder.instance;
    }

    private AppConfigProvider() {
    }


    /**
     * 城市版本初始化
     */
    private AppConfigBean<List<AdministrativeCityBean>> getGeoConfigVersion() {
        // The key includes AppUtils.getVersionName(), so each app version name has its own cached
        // entry, and after a version change the first read finds nothing and falls back to the
        // default below.
        AppConfigBean<List<AdministrativeCityBean>> model = StorageUtils.accountMMKV().getObject(
                "V1:APP:CONFIG:GEO:" + AppUtils.getVersionName(), new TypeToken<AppConfigBean<List<AdministrativeCityBean>>>() {
                }.getType());
        // Never returns null: a missing entry yields a new bean built from null and an empty
        // ArrayList, so callers of getGeoConfig get an empty list instead of null.
        return model != null ? model : new AppConfigBean<List<AdministrativeCityBean>>(null, new ArrayList<AdministrativeCityBean>());
    }

    /**
     * Writes the whole server bean, version and data together, under the same key string the
     * getter reads; the two key strings must stay identical or saved data is never read back.
     */
    private void setGeoConfigVersion(AppConfigBean<List<AdministrativeCityBean>> bean) {
        StorageUtils.accountMMKV().putObject("V1:APP:CONFIG:GEO:" + AppUtils.getVersionName(), bean);
    }

    @Override
    public List<AdministrativeCityBean> getGeoConfig() {
        // Reads storage on every call, returning the data of the last accepted fetch or the
        // default empty list.
        return getGeoConfigVersion().getData();
    }

    @Override
    public void fetchGeoConfig(final CallBack<List<AdministrativeCityBean>> callback) {
        // Passes the currently stored version as the request argument; the reply is merged in
        // onSuccess below.
        BackendClient.getService(UserService.class)
                .getGeoConfig(getGeoConfigVersion().getVersion())
                .execute(new ApiCallBack<AppConfigBean<List<AdministrativeCityBean>>>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        // Runs ApiCallBack's own error handling first, then forwards the same
                        // exception to the caller.
                        super.onError(apiException);
                        callback.onError(apiException);
                    }

                    @Override
                    public void onSuccess(boolean isCache, AppConfigBean<List<AdministrativeCityBean>> result) {
                        // Re-reads storage when the reply arrives instead of reusing the version
                        // that was sent with the request.
                        AppConfigBean<List<AdministrativeCityBean>> model = getGeoConfigVersion();
                        List<AdministrativeCityBean> values = model.getData();
                        // TextUtils.equals treats two nulls as equal. Example: stored "3" and
                        // reply "3" keeps the stored list; reply "4" with a list saves and returns
                        // it; reply "4" with null data keeps and returns the stored list and
                        // leaves storage untouched.
                        if (!TextUtils.equals(result.getVersion(), model.getVersion()) && result.getData() != null) {
                            values = result.getData();
                            setGeoConfigVersion(result);
                        }
                        // The caller always gets a value, either the new data or the previously
                        // stored or default data, with isCache passed through unchanged.
                        callback.onSuccess(isCache, values);
                    }

                    @Override
                    public void onCompleted() {
                        callback.onCompleted();
                    }
                }, true);

    }

    @Override
    public void fetchGeoConfig(CallBack<List<AdministrativeCityBean>> back, boolean useCache) {
        // A cache hit needs useCache and a non-null stored version, and it calls only onSuccess
        // with isCache true, never onStart or onCompleted, so callers must not wait for
        // onCompleted on that path; otherwise the full fetch runs.
        if (useCache && getGeoConfigVersion().getVersion() != null) {
            back.onSuccess(true, getGeoConfig());
        } else {
            fetchGeoConfig(back);
        }
    }

    /*  Basic Settings   ------------------------------------------------------------------------------------*/

    /**
     * 基础配置版本初始化
     */
    private AppConfigBean<BasicConfigBean> getBasicConfigVersion() {
        // Same pattern as the geo section with its own key prefix; the default data is a new
        // BasicConfigBean, so a missing entry never makes getBasicConfig return null.
        AppConfigBean<BasicConfigBean> model = StorageUtils.accountMMKV().getObject(
                "V3:APP:CONFIG:BASIC:" + AppUtils.getVersionName(), new TypeToken<AppConfigBean<BasicConfigBean>>() {
                }.getType());
        return model != null ? model : new AppConfigBean<BasicConfigBean>(null, new BasicConfigBean());
    }

    private void setBasicConfigVersion(AppConfigBean<BasicConfigBean> bean) {
        StorageUtils.accountMMKV().putObject("V3:APP:CONFIG:BASIC:" + AppUtils.getVersionName(), bean);
    }

    @Override
    public BasicConfigBean getBasicConfig() {
        return getBasicConfigVersion().getData();
    }

    @Override
    public void fetchBasicConfig(final CallBack<BasicConfigBean> callback) {
        BackendClient.getService(UserService.class)
                .getBasicConfig(getBasicConfigVersion().getVersion())
                .execute(new ApiCallBack<AppConfigBean<BasicConfigBean>>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        callback.onError(apiException);
                    }

                    @Override
                    public void onSuccess(boolean isCache, AppConfigBean<BasicConfigBean> result) {
                        AppConfigBean<BasicConfigBean> model = getBasicConfigVersion();
                        BasicConfigBean values = model.getData();
                        // Same merge rule as the geo reply: storage changes only when the version
                        // differs and the data is non-null.
                        if (!TextUtils.equals(result.getVersion(), model.getVersion()) && result.getData() != null) {
                            values = result.getData();
                            setBasicConfigVersion(result);
                        }
                        callback.onSuccess(isCache, values);
                    }

                    @Override
                    public void onCompleted() {
                        callback.onCompleted();
                    }
                }, true);

    }

    @Override
    public void fetchBasicConfig(CallBack<BasicConfigBean> back, boolean useCache) {
        // Same cache rule as the geo overload: only onSuccess fires on a hit.
        if (useCache && getBasicConfigVersion().getVersion() != null) {
            back.onSuccess(true, getBasicConfig());
        } else {
            fetchBasicConfig(back);
        }
    }

    /*  experiment Config   ------------------------------------------------------------------------------------*/

    /**
     * 运营实验室版本初始化
     */
    private AppConfigBean<ExperimentConfigBean> getExpConfigVersion() {
        // The key prefix differs from the other two sections, so the three caches never overwrite
        // each other; the default data is a new ExperimentConfigBean.
        AppConfigBean<ExperimentConfigBean> model = StorageUtils.accountMMKV().getObject(
                "V5:APP:CONFIG:EXP:" + AppUtils.getVersionName(), new TypeToken<AppConfigBean<ExperimentConfigBean>>() {
                }.getType());
        return model != null ? model : new AppConfigBean<ExperimentConfigBean>(null, new ExperimentConfigBean());
    }

    private void setExpConfigVersion(AppConfigBean<ExperimentConfigBean> bean) {
        StorageUtils.accountMMKV().putObject("V5:APP:CONFIG:EXP:" + AppUtils.getVersionName(), bean);
    }

    @Override
    public ExperimentConfigBean getExpConfig() {
        return getExpConfigVersion().getData();
    }

    @Override
    public void fetchExpConfig(final CallBack<ExperimentConfigBean> callback) {
        BackendClient.getService(UserService.class)
                .getExpConfig(getExpConfigVersion().getVersion())
                .execute(new ApiCallBack<AppConfigBean<ExperimentConfigBean>>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        callback.onError(apiException);
                    }

                    @Override
                    public void onSuccess(boolean isCache, AppConfigBean<ExperimentConfigBean> result) {
                        AppConfigBean<ExperimentConfigBean> model = getExpConfigVersion();
                        ExperimentConfigBean values = model.getData();
                        // Unchanged or data-less replies leave the stored experiment settings in
                        // place and return them.
                        if (!TextUtils.equals(result.getVersion(), model.getVersion()) && result.getData() != null) {
                            values = result.getData();
                            setExpConfigVersion(result);
                        }
                        callback.onSuccess(isCache, values);
                    }

                    @Override
                    public void onCompleted() {
                        callback.onCompleted();
                    }
                }, true);
    }

    @Override
    public void fetchExpConfig(CallBack<ExperimentConfigBean> back, boolean useCache) {
        // As with the other sections, a hit returns the stored experiment settings with isCache
        // true without contacting the server.
        if (useCache && getExpConfigVersion().getVersion() != null) {
            back.onSuccess(true, getExpConfig());
        } else {
            fetchExpConfig(back);
        }
    }
}
