/*
 * Loads the current user's profile for a newcomer guide page through loadData. The profile request
 * uses SimpleCallBack, whose success callback also carries an empty flag that is ignored here, so
 * the view receives the data as returned. onError calls no super method and goes straight to
 * loadFailed.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.INewerGuideView;

public class NewerGuideViewModel extends MvmBaseViewModel<INewerGuideView, SuperBaseModel> {

    @Override
    protected void initModel() {

    }

    @Override
    public void loadData() {
        // This is the same profile request with the same view calls as the avatar guide's
        // loadData, without the upload steps.
        BackendClient.getService(UserService.class).getProfileInfo()
                .observeOnMain(true)
                .execute(new SimpleCallBack<ProfileInfoBean>() {
                    @Override
                    public void onSuccess(boolean empty, ProfileInfoBean data) {
                        if (getPageView() != null) {
                            getPageView().loadProfileInfo(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getPageView() != null) {
                            getPageView().loadFailed(e.getDisplayMessage());
                        }
                    }
                });
    }
}
