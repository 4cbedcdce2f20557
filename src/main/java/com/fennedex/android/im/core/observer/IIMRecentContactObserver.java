package com.fennedex.android.im.core.observer;

import com.fennedex.android.im.core.model.RecentContactBO;

import java.util.List;

/**
 * <p>====================================================================================</p></br>
 *
 * Description: 会话更新回调监听
 *
 * <p>====================================================================================</p></br>
 */

public interface IIMRecentContactObserver {

    /**
     * 删除会话 回调
     *
     * @param recentContact 会话{@link RecentContactBO}
     */
    void onDelete(RecentContactBO recentContact);

    /**
     * 删除所有会话
     *
     * @param recentContact 会话{@link List<RecentContactBO>}
     */
    default void onDeleteAll(List<RecentContactBO> recentContact) {
    }

    /**
     * 会话列表 变更 回调
     *
     * @param recentContactList 新增/变更会话集合
     */
    void onUpdate(List<RecentContactBO> recentContactList);
}
