/*
 * Keeps the local recent-contact table in step with the SDK's recent-contact updates. For each
 * batch, on the DB thread, it converts SDK contacts to entities and drops team sessions that the
 * family gate or membership rules reject. It then preloads user info for one-to-one peers and team
 * info for team sessions, writes the batch synchronously and passes the returned records to
 * IMObserverManager. The preloads run before the write, so listeners notified afterwards find the
 * caches filled. register(true/false) adds or removes the update and delete observers together.
 */
package com.fennedex.android.im.yunxin.msg.custom.observer;

import android.util.Log;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.data.db.entity.RecentContactEntity;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.constants.IMConstants;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.im.core.repo.RecentContactRepository;
import com.fennedex.android.im.core.repo.TeamRepository;
import com.fennedex.android.im.core.repo.UserInfoRepository;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.libs.thread.DBThread;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 会话与业务协同观测者
 * 职责：监听会话列表更新、会话删除，并协同维护用户（User）与团队（Team）的缓存一致性。
 */
public class YunxinContactObserver {

    static final String TAG = YunxinContactObserver.class.getSimpleName();

    public void register(boolean register) {

        Log.e(TAG, "【BUG】>>> register: " + register);

        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(mRecentContactsObserver, register);
        service.observeRecentContactDeleted(mRecentDeleteObserver, register);
    }

    /**
     * 最近会话变更监听逻辑
     */
    private final Observer<List<RecentContact>> mRecentContactsObserver = recentContacts -> {

        // A null or empty batch, or a logged-out user, ends here before any work is queued on the
        // DB thread.
        if (recentContacts == null || recentContacts.isEmpty() || !AppKit.isLogin()) {
            return;
        }

        DBThread.getInstance().execute(() -> {

            Log.e(TAG, "【BUG】>>> mRecentContactsObserver");

            // 记录各会话是否带有消息 ID
            Map<Long, Boolean> longBooleanMap = new HashMap<>();

            List<RecentContactEntity> recentContactEntities = recentContacts.stream()
                    .map(it -> {
                        // A contact whose latest message the SDK can't find, or that the converter
                        // rejects, is dropped from the batch.
                        IMMessage message = MessageUtils.getImMessage(it.getRecentMessageId());
                        if (message == null) {
                            return null;
                        }
                        RecentContactEntity contactEntity = YunxinConverter.toRecentContactEntity(it, message);
                        if (contactEntity == null) {
                            return null;
                        }

                        // Team sessions pass only with the family gate on, and then only if the
                        // user has joined the team or it is the default team id; one-to-one
                        // sessions skip this check. Example: gate on and team 500 not joined gives
                        // null; IMConstants.TEAM_ID_DEFAULT passes even when unjoined.
                        if (contactEntity.getSessionType() == ESessionType.TEAM.getCode()) {
                            if (!familyJoinEntryEnabled()) { // 门禁未开启则直接拦截
                                return null;
                            }
                            // 如果是默认 groupId，则兼容展示；否则必须是已加入的真实 groupId 才放行
                            if (!selfJoinedTeam(contactEntity.getSessionId())
                                && !contactEntity.getSessionId().equals(IMConstants.TEAM_ID_DEFAULT)) {
                                return null; // 不是 joined 且不是 default 的群，一律拦截
                            }
                        }

                        // The map is keyed by session id, so if a batch holds one session twice,
                        // the later entry's value wins.
                        longBooleanMap.put(contactEntity.getSessionId(), contactEntity.getMsgId() != null);
                        return contactEntity;
                    }).filter(Objects::nonNull).collect(Collectors.toList());

            // When every contact was dropped, nothing is preloaded, written or notified.
            if (recentContactEntities.isEmpty()) {
                return;
            }

            // Only one-to-one session ids are collected here, and nulls are removed before the
            // synchronous user lookup.
            List<Long> userBusinessIdList = recentContactEntities.stream()
                    .filter(e -> e.getSessionType() == ESessionType.P2P.getCode())
                    .map(RecentContactEntity::getSessionId)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());

            // 云信 P2P 会话实体 ID 等同于对方业务 ID
            UserInfoRepository.getInstance().saveUserInfosSync(userBusinessIdList);

            // 对群会话执行关联预载。
            List<Long> teamIdList = recentContactEntities.stream()
                    .filter(e -> e.getSessionType() == ESessionType.TEAM.getCode())
                    .map(RecentContactEntity::getSessionId)
                    .filter(e ->  familyJoinEntryEnabled() || selfJoinedTeam(e))
                    .collect(Collectors.toList());

            // The team preload is skipped when no team sessions survived the filters.
            if (!teamIdList.isEmpty()) {
                // 同步落库，确保通知前团队缓存已就绪。
                TeamRepository.getInstance().saveTeamInfoSync(teamIdList);
            }

            // 执行物理落库并等待回执，确保进入分发阶段前本地已就绪。
            List bos = RecentContactRepository.getInstance().updateRecentContactSync(recentContactEntities, longBooleanMap);
            Log.e(TAG, "【BUG】>>> mRecentContactsObserver bos: " + bos);

            // Listeners receive whatever list the repository returned from the synchronous write.
            IMObserverManager.getInstance().notifyRecentUpdate(bos);
        });
    };

    /**
     * 最近会话删除监听逻辑
     */
    private final Observer<RecentContact> mRecentDeleteObserver = new RecentContactDeleteObserver();


    /**
     * 检测是否开启家族加入
     */
    private boolean familyJoinEntryEnabled() {
        return AppKit.getImFamilyConfigProvider().familyJoinEntryEnabled();
    }


    /**
     * 检测是否已加入指定团队
     * @param teamId 团队ID
     * @return true 已加入 false 未加入
     */
    private boolean selfJoinedTeam(Long teamId) {
        // With no team provider every team counts as not joined, so only the default team id
        // passes the membership check above.
        IIMTeamProvider teamProvider = IMCoreService.getInstance().getTeamProvider();
        if (teamProvider == null) {
            return false;
        }
        return teamProvider.isJoined(teamId);
    }
}
