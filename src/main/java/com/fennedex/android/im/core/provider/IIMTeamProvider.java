package com.fennedex.android.im.core.provider;

import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;

import java.util.List;

/**
 * IM 群管理相关接口
 * <p>
 * 封装群的增删改、成员管理、加群申请等操作。
 * </p>
 */
public interface IIMTeamProvider {

    // ========================= 本地查询 =========================

    /**
     * 获取群信息
     *
     * @param teamId 群 ID
     * @return 群信息 BO
     */
    IMTeamBO getTeamInfo(Long teamId);

    /**
     * 根据群 ID 获取群成员信息
     *
     * @param teamId  群 ID
     * @param accountId 用户 accountId
     * @return 群成员信息
     */
    IMTeamMemberBO getTeamMemberSync(Long teamId, Long accountId);

    /**
     * 获取当前已加入的群数量
     *
     * @return 数量
     */
    int getJoinedTeamCount();

    /**
     * 判断当前登录用户是否是某个群的成员
     *
     * @param teamId 群 ID
     * @return true 表示已加入，false 表示未加入
     */
    boolean isJoined(Long teamId);

    // ========================= 远程查询 =========================

    /**
     * 拉取群成员列表
     *
     * @param teamId   群 ID
     * @param callback 拉取结果回调
     */
    void fetchTeamMembers(Long teamId, IIMCallback<List<IMTeamMemberBO>> callback);

    /**
     * 拉取群信息
     *
     * @param teamIds  群 ID 集合
     * @param callback 拉取结果回调
     */
    void fetchTeamInfo(List<Long> teamIds, IIMCallback<List<IMTeamBO>> callback);

    // ========================= 群管理操作 =========================

    /**
     * 创建普通群
     *
     * @param name     群名称
     * @param intro    群简介
     * @param avatar   群头像
     * @param notice   群公告
     * @param callback 创建结果回调
     */
    void createTeam(String name, String intro, String avatar, String notice, IIMCallback<IMTeamBO> callback);

    /**
     * 解散群
     *
     * @param teamId   群 ID
     * @param callback 解散结果回调
     */
    void dismissTeam(Long teamId, IIMCallback<IMTeamMemberBO> callback);

    /**
     * 设置群免打扰
     *
     * @param teamId   群 ID
     * @param mute     是否设为免打扰，true 设为免打扰
     * @param callback 结果回调
     */
    void muteTeam(Long teamId, boolean mute, IIMCallback<IMTeamBO> callback);

    /**
     * 群主/管理员移除成员
     */
    void removeMember(Long teamId, Long accountId, IIMCallback<IMTeamMemberBO> callback);

    /**
     * 群主/管理员添加成员
     */
    void addMember(Long teamId, Long accountId, IIMCallback<IMTeamMemberBO> callback);

    /**
     * 群主/管理员通过加群申请
     */
    void passApply(Long teamId, Long accountId, IIMCallback<IMTeamMemberBO> callback);

    /**
     * 群主/管理员拒绝加群申请
     */
    void rejectApply(Long teamId, Long accountId, IIMCallback<IMTeamMemberBO> callback);

    /**
     * 群主设置管理员
     */
    void addManager(Long teamId, Long accountId, IIMCallback<IMTeamMemberBO> callback);

    /**
     * 群主移除管理员
     */
    void removeManager(Long teamId, Long accountId, IIMCallback<IMTeamMemberBO> callback);

    // ========================= 加入/退出群 =========================

    /**
     * 加入群聊
     *
     * @param teamId   群 ID
     * @param callback 加入结果回调
     */
    void joinTeam(Long teamId, String inviterIds, IIMCallback<IMTeamBO> callback);

    /**
     * 群聊用户主动退出接口
     *
     * @param teamId   群 ID
     * @param callback 退群结果回调
     */
    void quitTeam(Long teamId, IIMCallback<IMTeamMemberBO> callback);

    // ========================= 群信息更新 =========================

    /**
     * 更新群名称
     *
     * @param teamId   群 ID
     * @param name     新群名称
     * @param callback 更新结果回调
     */
    void updateTeamName(Long teamId, String name, IIMCallback<IMTeamBO> callback);

    /**
     * 更新群头像
     *
     * @param teamId   群 ID
     * @param avatar   群头像
     * @param callback 更新结果回调
     */
    void updateTeamAvatar(Long teamId, String avatar, IIMCallback<IMTeamBO> callback);

    /**
     * 更新群简介
     *
     * @param teamId   群 ID
     * @param intro   群简介
     * @param callback 更新结果回调
     */
    void updateTeamIntro(Long teamId, String intro, IIMCallback<IMTeamBO> callback);

    /**
     * 更新群公告
     *
     * @param teamId   群 ID
     * @param notice   公告内容
     * @param callback 更新结果回调
     */
    void updateNotice(Long teamId, String notice, IIMCallback<IMTeamBO> callback);
}
