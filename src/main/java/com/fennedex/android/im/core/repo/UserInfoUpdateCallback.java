/*
 * Receives the result of the single-user refresh that UserInfoRepository.updateUserInfo schedules,
 * and passes a non-empty list to saveUserInfosAndNotify. Errors are only logged.
 */
package com.fennedex.android.im.core.repo;

import android.util.Log;

import com.fennedex.android.im.core.provider.IIMCallback;

import java.util.List;

public final class UserInfoUpdateCallback implements IIMCallback {

    public final UserInfoRepository repository;

    public UserInfoUpdateCallback(UserInfoRepository userInfoRepository) {
        this.repository = userInfoRepository;
    }

    @Override // com.fennedex.android.im.core.provider.IIMCallback
    public final void onError(int code, String reason) {
        Log.e(UserInfoRepository.TAG, "【BUG】>>> updateUserInfo onError: " + reason);
    }

    @Override // com.fennedex.android.im.core.provider.IIMCallback
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // A null or empty result ends here, so observers hear nothing when the fetch returns no
        // profile.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.repository.saveUserInfosAndNotify(list);
    }
}
