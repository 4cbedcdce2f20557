package com.fennedex.android.im.core.provider;

/**
 * IM 好友扩展接口
 * <p>
 * 用于获取好友关系相关的信息，如备注名等。
 */
public interface IIMFriendProvider {

    /**
     * 获取好友备注名
     *
     * @param friendId 好友的 accountId
     * @return 备注名
     */
    String getAlias(Long friendId);
}
