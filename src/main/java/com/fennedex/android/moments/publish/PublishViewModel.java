/*
 * Fetches the account's lock status from the user-center service and stores it in the account MMKV
 * store under a fixed key; getRemainMuteTime later reads that stored copy synchronously. The two
 * methods communicate only through storage, so the remaining time reflects the last successful
 * fetch or nothing at all.
 */
package com.fennedex.android.moments.publish;

import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.AppLockStatusBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.base.activity.IBaseView;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.Date;

public class PublishViewModel extends MvmBaseViewModel<IBaseView, SuperBaseModel> {
    @Override
    protected void initModel() {

    }

    @Override
    protected void loadData() {
        // 加载禁用状态
        loadLockStatus();
    }

    @Override
    public void detachUi() {
        super.detachUi();
    }

    /**
     * NO_CACHE skips the request cache. Only a successful response is written, so a failed request
     * leaves whatever was stored before.
     */
    public void loadLockStatus() {
        BackendClient.getService(UserCenterService.class)
                .getLockStatus(CacheMode.NO_CACHE)
                .execute(new ApiCallBack<AppLockStatusBean>() {
                    @Override
                    public void onSuccess(AppLockStatusBean body) {
                        StorageUtils.accountMMKV().putObject("V2:USER:LOCK_STATUS", body);
                    }
                });
    }

    /**
     * 返回剩余禁用毫秒数，如果可以直接发布则返回0
     */
    public long getRemainMuteTime() {
        AppLockStatusBean statusBean = StorageUtils.accountMMKV().getObject("V2:USER:LOCK_STATUS", AppLockStatusBean.class);
        // With no stored record, or no unlock time in it, publishing is not blocked.
        if (statusBean == null || statusBean.getPostUnlockTime() == null) {
            return 0;
        }
        // The result is the unlock time minus now, and it turns negative once the unlock time has
        // passed; an unlock time 3000 ms ahead returns 3000.
        return statusBean.getPostUnlockTime() - new Date().getTime();
    }
}
