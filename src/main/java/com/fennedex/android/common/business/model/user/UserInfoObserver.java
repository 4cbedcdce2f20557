/*
 * Called by UserInfoObservable on the main thread with the changed UserInfo.
 */
package com.fennedex.android.common.business.model.user;

import com.fennedex.android.kit.common.api.bean.user.UserInfo;

public interface UserInfoObserver {
    void onUserInfoChanged(UserInfo userInfo);
}
