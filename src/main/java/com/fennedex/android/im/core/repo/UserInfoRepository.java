/*
 * Caches user profiles in the local database and keeps them current through the IM core's
 * user-info provider. Reads try the DAO and then fall back to the provider. Bulk saves write
 * provider hits directly and send misses to a fetch whose callback stores them and notifies
 * observers. Single-user refreshes and alias edits are posted to DBThread, and both callback
 * classes re-enter this one shared instance through saveUserInfosAndNotify.
 */
package com.fennedex.android.im.core.repo;

import android.util.Log;

import com.fennedex.android.data.db.DatabaseManager;
import com.fennedex.android.data.db.entity.UserInfoEntity;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.provider.IIMUserInfoProvider;
import com.fennedex.android.kit.common.libs.thread.DBThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserInfoRepository {

    static final String TAG = "UserInfoRepository";

    private static final UserInfoRepository INSTANCE = new UserInfoRepository();

    private UserInfoRepository() {

    }

    public static UserInfoRepository getInstance() {
        return INSTANCE;
    }

    /**
     * A cached entity is wrapped and returned; a provider result is returned without being written
     * to the database.
     */
    public UserInfoBO getUserInfo(Long uid) {
        UserInfoEntity entity = DatabaseManager.userInfoDao().getByUid(uid);
        if (entity != null) {
            return new UserInfoBO(entity);
        }
        // 未缓存
        IIMUserInfoProvider userInfoProvider = IMCoreService.getInstance().getUserInfoProvider();
        if (userInfoProvider == null) {
            return null;
        }
        return userInfoProvider.getUserInfo(uid);
    }

    private void saveDBSync(List<UserInfoEntity> userInfos) {
        Log.e(TAG, "【BUG】>>> saveDBSync: " + userInfos);
        DatabaseManager.userInfoDao().insertOrReplaceInTx(userInfos);
    }

    /**
     * Converts and writes every profile in one batch before notifying, so observers are told only
     * after the write has been issued. An empty list neither writes nor notifies.
     */
    public void saveUserInfosAndNotify(List<UserInfoBO> list) {
        if (list.isEmpty()) {
            return;
        }
        List<UserInfoEntity> entityList = new ArrayList<>();
        for (UserInfoBO bo : list) {
            entityList.add(bo.toEntity());
        }
        saveDBSync(entityList);
        IMObserverManager.getInstance().notifyUserInfoUpdate(list);
    }

    /**
     * Provider hits are saved here without notifying observers. Ids for which the provider returns
     * null go to fetchUserInfo and are saved and notified by UserInfoSaveCallback. Example: for
     * [7, 8] with only 7 known, 7 is written here and [8] is fetched.
     */
    public void saveUserInfosSync(List<Long> uidList) {
        if (uidList.isEmpty()) {
            return;
        }
        Log.e(TAG, "【BUG】>>> saveUserInfos: " + uidList);
        IIMUserInfoProvider userInfoProvider = IMCoreService.getInstance().getUserInfoProvider();
        if (userInfoProvider == null) {
            return;
        }
        List<Long> save = new ArrayList<>();
        List<UserInfoEntity> list = new ArrayList<>();
        for (Long uid : uidList) {
            UserInfoBO userInfo = userInfoProvider.getUserInfo(uid);
            if (userInfo != null) {
                list.add(userInfo.toEntity());
            } else {
                save.add(uid);
            }
        }
        // 保存数据
        if (!list.isEmpty()) {
            saveDBSync(list);
        }
        // 查询无数据Id不为空，需要重新拉取数据
        if (!save.isEmpty()) {
            userInfoProvider.fetchUserInfo(save, new UserInfoSaveCallback(this));
        }
    }

    /**
     * The synchronized lock covers only handing the task to DBThread. The provider lookup and
     * fetch happen inside the task, and UserInfoUpdateCallback saves and broadcasts the result.
     */
    public synchronized void updateUserInfo(Long uid) {
        DBThread.getInstance().execute(() -> {
            IIMUserInfoProvider userInfoProvider = IMCoreService.getInstance().getUserInfoProvider();
            Log.e(TAG, "【BUG】>>> updateUserInfo: " + uid);
            if (userInfoProvider == null) {
                return;
            }
            userInfoProvider.fetchUserInfo(Collections.singletonList(uid), new UserInfoUpdateCallback(this));
        });
    }

    /**
     * The alias write is posted to DBThread, and observers are not notified of it.
     */
    public void updateAlias(Long uid, String alias) {
        DBThread.getInstance().execute(() -> DatabaseManager.userInfoDao().updateAlias(uid, alias));
    }
}
