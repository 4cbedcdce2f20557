/*
 * View model for the main screen that requests three configuration tables through the app's config
 * provider and builds no model of its own.
 */
package com.fennedex.main.mvvm.viewmodel;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.user.config.AdministrativeCityBean;
import com.fennedex.android.kit.common.api.bean.user.config.BasicConfigBean;
import com.fennedex.android.kit.common.api.bean.user.config.ExperimentConfigBean;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.main.mvvm.view.IMainView;

import java.util.List;

public class MainViewModel extends MvmBaseViewModel<IMainView, SuperBaseModel> {

    /**
     * Issues the geo, basic and experiment config fetches in that order; each callback is an empty
     * anonymous subclass, so this method handles no result itself.
     */
    public void loadConfig() {

        // 加载地域配置表
        AppKit.getConfigProvider().fetchGeoConfig(new ApiCallBack<List<AdministrativeCityBean>>() {});

        // 加载基本配置表
        AppKit.getConfigProvider().fetchBasicConfig(new ApiCallBack<BasicConfigBean>() {});

        // 加载实验配置表
        AppKit.getConfigProvider().fetchExpConfig(new ApiCallBack<ExperimentConfigBean>() {});
    }

    /**
     * Left empty, so no model is created here.
     */
    @Override
    protected void initModel() {

    }
}
