package com.fennedex.android.im.core.observer;

import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;

/**
 * <p>====================================================================================</p></br>
 *
 * Description: 群信息/群成员 变更回调
 *
 * <p>====================================================================================</p></br>
 */

public interface IIMTeamObserver {

    /**
     * 群成员 移除 回调
     *
     * @param member 群成员
     */
    default void onMemberRemove(IMTeamMemberBO member) {
    }

    /**
     * 群成员信息 变更 回调
     *
     * @param member 群成员
     */
    default void onMemberUpdate(IMTeamMemberBO member) {
    }

    /**
     * 群 解散 回调
     *
     * @param team 群信息
     */
    default void onTeamRemove(IMTeamBO team) {
    }

    /**
     * 群信息 变更 回调
     *
     * @param team 群信息
     */
    default void onTeamUpdate(IMTeamBO team) {
    }
}
