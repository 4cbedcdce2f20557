/*
 * Receives the profiles fetched for ids that UserInfoRepository.saveUserInfosSync could not
 * resolve, and hands a non-empty list to saveUserInfosAndNotify so they are stored and broadcast.
 * Errors are only logged.
 */
package com.fennedex.android.im.core.repo;

import android.util.Log;

import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.provider.IIMCallback;

import java.util.List;

public final class UserInfoSaveCallback implements IIMCallback {

    public final UserInfoRepository repository;

    public UserInfoSaveCallback(UserInfoRepository userInfoRepository) {
        this.repository = userInfoRepository;
    }

    @Override // com.fennedex.android.im.core.provider.IIMCallback
    public final void onError(int code, String reason) {
        Log.e(UserInfoRepository.TAG, "【BUG】>>> saveUserInfos onError: " + reason);
    }

    @Override // com.fennedex.android.im.core.provider.IIMCallback
    public final void onSuccess(Object obj) {
        // The payload is cast to a list of UserInfoBO; an empty list returns before any write or
        // notification.
        List<UserInfoBO> list = (List) obj;
        if (list.isEmpty()) {
            return;
        }
        this.repository.saveUserInfosAndNotify(list);
    }
}
