/*
 * Callback for user-info changes: IMObserverManager calls onUpdate on each registered
 * implementation with the list of changed records.
 */
package com.fennedex.android.im.core.observer;

import com.fennedex.android.im.core.model.UserInfoBO;

import java.util.List;

/**
 * <p>====================================================================================</p></br>
 *
 * Description: 用户信息 变更 回调
 *
 * <p>====================================================================================</p></br>
 */

public interface IIMUserInfoObserver {
    void onUpdate(List<UserInfoBO> info);
}
