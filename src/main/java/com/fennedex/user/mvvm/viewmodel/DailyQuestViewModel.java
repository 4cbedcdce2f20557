/*
 * Requests the daily quest list once per call and hands it to the view on the main thread. The
 * list goes to onSuccess, or the error's display message goes to onFailed.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.DailyQuestBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindDailyQuestView;

import java.util.List;

public class DailyQuestViewModel extends MvmBaseViewModel<IBindDailyQuestView,
        SuperBaseModel> {

    /**
     * Empty because no state is kept between requests.
     */
    public DailyQuestViewModel() {
    }

    @Override
    protected void initModel() {
    }

    public void getDailyQuest() {
        BackendClient.getService(UserService.class).getDailyQuest()
                .observeOnMain(true)
                .execute(new ApiCallBack<List<DailyQuestBean>>() {
                    @Override
                    public void onSuccess(List<DailyQuestBean> beans) {
                        // Skipped when the view detached before the response arrived.
                        if (getPageView() != null) {
                            getPageView().onSuccess(beans);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }
}
