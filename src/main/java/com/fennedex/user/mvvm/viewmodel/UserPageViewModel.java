/*
 * Fetches a user's profile page configuration and follows or unfollows that user through
 * UserService, passing results to the attached IBindUserPageView. Each method gets the service
 * from BackendClient, sends one request and handles the outcome in its own anonymous ApiCallBack.
 * Every view call is guarded, because the view may be absent when the response arrives. Follow
 * changes are not pushed to the view. Instead they are broadcast as a UserRelationUpdatedEvent, so
 * anything that shows the relation has to listen for that event.
 */
package com.fennedex.user.mvvm.viewmodel;

import android.util.Log;

import com.fennedex.android.common.event.user.UserRelationUpdatedEvent;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.userpage.UserPageBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindUserPageView;
import com.maning.mndialoglibrary.config.MToastConfig;

public class UserPageViewModel extends MvmBaseViewModel<IBindUserPageView, SuperBaseModel> {

    private static final String TAG = "UserPageViewModel";

    @Override
    protected void initModel() {
    }

    /**
     * 获取用户的基础页面信息
     *
     * @param uid 用户uid
     */
    public void getUserPageConfig(String uid, int sourceType, String source) {
        // A null uid ends the call before any request is made, so the view gets neither
        // onLoadConfig nor onLoadFailed. sourceType and source go to the service unchanged.
        if (null == uid) {
            Log.w(TAG, "getUserPageConfig: uid is null");
            return;
        }

        // This request passes false to observeOnMain, while follow and unfollow pass true.
        BackendClient.getService(UserService.class)
                .getUserPageConfig(uid, sourceType, source)
                .observeOnMain(false)
                .execute(new ApiCallBack<UserPageBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs first, then the view receives the exception's
                        // display message as the failure text.
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onLoadFailed(e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSuccess(UserPageBean bean) {
                        if (getPageView() != null) {
                            getPageView().onLoadConfig(bean);
                        }
                    }
                });
    }

    /**
     * Success is signalled only through the event posted in onCompleted, with true as its second
     * argument. The view itself is touched only on error, as a centred toast.
     */
    public void follow(String uid) {
        BackendClient.getService(UserService.class)
                .follow(uid)
                .observeOnMain(true)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onCompleted() {
                        new UserRelationUpdatedEvent(uid, true).post();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != getPageView()) {
                            getPageView().showToast(e.getDisplayMessage(), MToastConfig.MToastGravity.CENTRE);
                        }
                    }
                });
    }

    public void unfollow(String uid) {
        BackendClient.getService(UserService.class)
                .unfollow(uid)
                .observeOnMain(true)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onCompleted() {
                        // Same as follow except for the endpoint and the false second argument to
                        // the event.
                        new UserRelationUpdatedEvent(uid, false).post();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != getPageView()) {
                            getPageView().showToast(e.getDisplayMessage(), MToastConfig.MToastGravity.CENTRE);
                        }
                    }
                });
    }

}
