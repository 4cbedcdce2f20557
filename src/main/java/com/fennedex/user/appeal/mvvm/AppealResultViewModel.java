/*
 * Loads the detail of one appeal and publishes it to the screen. The raw AppealBean goes to
 * appealDetail, and refreshData maps its status to a result label, an icon, the result remark and
 * the reason. Every field is written with postValue, so the request can be observed off the main
 * thread, which observeOnMain(false) allows.
 */
package com.fennedex.user.appeal.mvvm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.AppealBean;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.R;

public class AppealResultViewModel extends MvmBaseViewModel {

    public static final String TAG = "AppealResultViewModel";

    public final MutableLiveData<String> result = new MutableLiveData<>();
    public final MutableLiveData<Integer> appealIcon = new MutableLiveData<>();
    public final MutableLiveData<String> resultDesc = new MutableLiveData<>();
    public final MutableLiveData<String> reason = new MutableLiveData<>();
    public final MutableLiveData<AppealBean> appealDetail = new MutableLiveData<>();

    @Override
    public void initModel() {

    }

    public void getAppealDetail(String accountId, String appealId) {
        BackendClient.getService(UserCenterService.class)
                .getAppealDetail(accountId, appealId)
                .observeOnMain(false)
                .execute(new SimpleCallBack<AppealBean>() {
                    @Override
                    public void onSuccess(boolean isCache, AppealBean appealBean) {
                        Log.d(TAG, "onSuccess: appealBean: " + appealBean);
                        appealDetail.postValue(appealBean);
                        refreshData(appealBean);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Expects a non-null bean. Status 0 maps to "processing", 1 to "approved" and 2 to "not
     * approved", each with its own icon. Any other status leaves all four fields unchanged.
     */
    public void refreshData(AppealBean appealBean) {
        int checkStatus = appealBean.getStatus();
        Log.d(TAG, "refreshData: status: " + checkStatus);
        switch (checkStatus) {
            case 0: // 待审核
                result.postValue("处理中");
                resultDesc.postValue(appealBean.getResultRemark());
                appealIcon.postValue(R.mipmap.ic_appeal_processed);
                reason.postValue(appealBean.getReason());
                break;
            case 1: // 审核通过
                result.postValue("已通过");
                reason.postValue(appealBean.getReason());
                resultDesc.postValue(appealBean.getResultRemark());
                appealIcon.postValue(R.mipmap.ic_appeal_approved);
                break;
            case 2: // 驳回
                result.postValue("不通过");
                appealIcon.postValue(R.mipmap.ic_appeal_not_approved);
                resultDesc.postValue(appealBean.getResultRemark());
                reason.postValue(appealBean.getReason());
                break;
        }
    }

}
