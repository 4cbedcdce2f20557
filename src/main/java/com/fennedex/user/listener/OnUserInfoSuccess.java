/*
 * Callback that hands a loaded UserInfo back to the caller that asked for it.
 */
package com.fennedex.user.listener;

import com.fennedex.android.kit.common.api.bean.user.UserInfo;

public interface OnUserInfoSuccess {
    void loadSuccess(UserInfo userInfo);
}
