/*
 * Fetches user profiles from UserService and keeps the current user's profile in
 * StorageUtils.accountMMKV() under "V4:USER:INFO". Any fetched profile goes to AppKit's user-info
 * observable, but only one whose uid matches AppKit.getUid() is saved and announced with a sticky
 * UserInfoUpdatedEvent. getUserInfo and clear work on that stored copy only.
 */
package com.fennedex.android.common.business.impl.user;

import android.text.TextUtils;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.user.IUserInfoProvider;
import com.fennedex.android.common.event.user.UserInfoUpdatedEvent;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;

/**
 * 用户信息提供相关处理
 */
public class UserInfoProvider implements IUserInfoProvider {

    static class InstanceHolder {
        static final UserInfoProvider instance = new UserInfoProvider();
    }

    public static UserInfoProvider getInstance() {
        return UserInfoProvider.InstanceHolder.instance;
    }

    @Override
    public void fetchUserInfo(CallBack<UserInfo> back) {
        // Uses the current uid from AppKit, so a matching reply is stored and announced.
        fetchUserInfo(AppKit.getUid(), back);
    }

    @Override
    public void fetchUserInfo(String account, final CallBack<UserInfo> callback) {
        BackendClient.getService(UserService.class)
                .getUserInfo(account)
                .execute(new ApiCallBack<UserInfo>() {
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
                    public void onSuccess(boolean isCache, UserInfo result) {
                        // Saving comes before the sticky event, so a subscriber that reads
                        // getUserInfo on that event sees the new profile; profiles of other users
                        // skip both steps.
                        if (TextUtils.equals(result.getUid(), AppKit.getUid())) {
                            StorageUtils.accountMMKV().putObject("V4:USER:INFO", result);
                            new UserInfoUpdatedEvent().postSticky();
                        }
                        AppKit.getUserInfoObservable().notifyUserInfoChanged(result);
                        callback.onSuccess(isCache, result);
                    }

                    @Override
                    public void onCompleted() {
                        callback.onCompleted();
                    }
                }, true);
    }


    @Override
    public UserInfo getUserInfo() {
        // Returns null when nothing has been stored, for example after clear.
        return StorageUtils.accountMMKV().getObject("V4:USER:INFO", UserInfo.class);
    }

    @Override
    public UserInfo getUserInfoAndRefresh() {
        // Fires a fetch whose callback ignores the result; the refreshed profile reaches storage,
        // the sticky event and observers through fetchUserInfo's success path, while this method
        // returns whatever getUserInfo reads when it runs.
        fetchUserInfo(new ApiCallBack<UserInfo>() {
            @Override
            public void onSuccess(boolean isCache, UserInfo result) {
            }
        });
        return getUserInfo();
    }

    @Override
    public void clear() {
        // Removes only the stored profile; observers and any posted sticky event are left as they
        // are.
        StorageUtils.accountMMKV().remove("V4:USER:INFO");
    }

}
