/*
 * Keeps the stored conversation list in step with the IM side and serves read models built from
 * it. updateRecentContactSync merges incoming rows with the locally kept state. Readers go through
 * the view DAO, wrapping each row in a RecentContactBO, and listAllSync folds un-replied
 * conversations into one synthetic entry. Single-field updates notify IMObserverManager with the
 * re-read row, while clearUnread and delete also call the IM message provider. All access goes
 * through DatabaseManager, so the per-user database must be open.
 */
package com.fennedex.android.im.core.repo;

import android.util.Log;

import com.fennedex.android.data.db.DatabaseManager;
import com.fennedex.android.data.db.entity.RecentContactEntity;
import com.fennedex.android.data.db.vo.RecentContactVO;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.constants.IMConstants;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.observer.IMObserverManager;
import com.fennedex.android.im.core.params.UnRepliedParams;
import com.fennedex.android.im.core.provider.IIMMessageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Process-wide singleton for the local conversation list (tab_recent_contact). Rows are written
 * from the IM observers; reads join user and team info through RecentContactViewDao.
 */
public class RecentContactRepository {

    static final String TAG = "RecentContactRepository";

    private static final RecentContactRepository INSTANCE = new RecentContactRepository();

    private RecentContactRepository() {
    }

    public static RecentContactRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Collects into an ArrayList so callers can change the result; listAllSync removes and appends
     * entries on it.
     */
    private static List<RecentContactBO> toBOs(List<RecentContactVO> list) {
        return list.stream().map(RecentContactBO::new).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Returns null when no row exists for the session.
     */
    public RecentContactBO getBySessionId(Long sessionId) {
        RecentContactVO vo = DatabaseManager.recentContactViewDao().getBySessionId(sessionId);
        return vo == null ? null : new RecentContactBO(vo);
    }

    /**
     * Writes the converted contacts and returns them as stored. hasMsgId tells, per session,
     * whether the entity carries a message preview; when it does not, the stored preview is kept.
     * Local-only fields (stick top, hidden, counters) always survive the write.
     */
    public synchronized List<RecentContactBO> updateRecentContactSync(List<RecentContactEntity> entities,
                                                                      Map<Long, Boolean> hasMsgId) {
        // Each stored row is read before the single batch write; the method lock keeps two
        // concurrent merges from interleaving their reads and writes.
        List<Long> ids = new ArrayList<>();
        for (RecentContactEntity entity : entities) {
            RecentContactEntity old = DatabaseManager.recentContactDao().getBySessionId(entity.getSessionId());
            if (old != null) {
                // Locally kept fields always come from the stored row, so a refreshed contact
                // never resets stick top, hidden, the message counters or the creation time.
                entity.setStickTop(old.getStickTop());
                entity.setHidden(old.getHidden());
                entity.setContactMsgNum(old.getContactMsgNum());
                entity.setSelfMsgNum(old.getSelfMsgNum());
                entity.setCreatedTime(old.getCreatedTime());
                // A null or 0.0 intimacy counts as not supplied: an incoming 0.0 with a stored 3.5
                // keeps 3.5. The null test comes first, so the unboxing comparison never sees
                // null.
                if (entity.getIntimacy() == null || entity.getIntimacy() == 0.0) {
                    entity.setIntimacy(old.getIntimacy());
                }
                // A session missing from hasMsgId counts as false, and then a stored preview keeps
                // its msgId, msgTime, body, fromUid and sceneType. msgType, msgSubType, status and
                // the last-message fields still come from the entity. With true, the entity's
                // preview wins.
                if (!Boolean.TRUE.equals(hasMsgId.get(entity.getSessionId())) && old.getMsgId() != null) {
                    entity.setMsgId(old.getMsgId());
                    entity.setMsgTime(old.getMsgTime());
                    entity.setBody(old.getBody());
                    entity.setFromUid(old.getFromUid());
                    entity.setSceneType(old.getSceneType());
                }
            }
            ids.add(entity.getSessionId());
        }
        DatabaseManager.recentContactDao().insertOrReplaceInTx(entities);
        // The rows are re-read through the view so callers get the stored, joined form. An empty
        // input skips the query and returns a new empty list.
        return ids.isEmpty() ? new ArrayList<>() : toBOs(DatabaseManager.recentContactViewDao().listBySessionIds(ids));
    }

    /**
     * The rows as stored (hidden ones left out); team rows only when the family entry is on.
     */
    public List<RecentContactBO> listPhysicalAllSync(boolean familyJoinEntryEnabled) {
        List<RecentContactBO> list = toBOs(DatabaseManager.recentContactViewDao().listAll());
        // With the family entry off, TEAM sessions are dropped from this result only; their rows
        // stay stored.
        if (!familyJoinEntryEnabled) {
            list.removeIf(bo -> bo.getSessionType() == ESessionType.TEAM.getCode());
        }
        return list;
    }

    /**
     * The conversation list: the stored rows, with the un-replied conversations (params) folded
     * into one entry under IMConstants.UN_REPLIED_MSG_UID that carries the newest of them and their
     * total unread count.
     */
    public List<RecentContactBO> listAllSync(UnRepliedParams params, boolean familyJoinEntryEnabled) {
        List<RecentContactBO> list = listPhysicalAllSync(familyJoinEntryEnabled);
        List<RecentContactBO> unReplied = fetchUnRepliedSync(params);
        // With no un-replied conversation there is no folded entry, and the list is returned as
        // read.
        if (unReplied.isEmpty()) {
            return list;
        }
        Set<Long> folded = new HashSet<>();
        RecentContactBO newest = null;
        int unread = 0;
        // Sums the unread counts and keeps the newest by msgTime, where a tie keeps the first one
        // seen. For example, A with msgTime 100 and unread 2 plus B with msgTime 250 and unread 1
        // give unread 3, with B as newest.
        for (RecentContactBO bo : unReplied) {
            folded.add(bo.getSessionId());
            unread += bo.getUnread();
            if (newest == null || bo.getMsgTime() > newest.getMsgTime()) {
                newest = bo;
            }
        }
        // Folded sessions leave the list, so each one appears only through the synthetic entry.
        list.removeIf(bo -> folded.contains(bo.getSessionId()));
        RecentContactBO entry = new RecentContactBO();
        // Marked as P2P under the fixed id that IMAccountUtils.isUnReplyMsg recognises.
        entry.setSessionId(IMConstants.UN_REPLIED_MSG_UID);
        entry.setSessionType(ESessionType.P2P.getCode());
        entry.setUnread(unread);
        entry.setMsgId(newest.getMsgId());
        entry.setMsgTime(newest.getMsgTime());
        entry.setLastMsgTime(newest.getLastMsgTime());
        entry.setFromUid(newest.getFromUid());
        // Prefixes the sender's show name when there is one, so show name Ann and body hi give
        // Ann:hi; otherwise the body stands alone.
        entry.setBody(newest.getShowName() == null ? newest.getBody() : newest.getShowName() + ":" + newest.getBody());
        entry.setPriority(IMConstants.PRIORITY_DEFAULT);
        // Appended at the end; this method does no sorting.
        list.add(entry);
        return list;
    }

    /**
     * Conversations the other side opened and this account never answered, inside the window.
     */
    public List<RecentContactBO> fetchUnRepliedSync(UnRepliedParams params) {
        // params must not be null; its bounds, sub types and scenes go to the view query
        // unchanged.
        return toBOs(DatabaseManager.recentContactViewDao().listUnReplied(params.getLowerBound(),
                params.getUpperBound(), params.getSubTypes(), params.getScenes()));
    }

    public List<RecentContactBO> listUnreadSync() {
        return toBOs(DatabaseManager.recentContactViewDao().listUnread());
    }

    /**
     * Loads the user and team cards the given conversations show.
     */
    public void setupRelationInfo(List<RecentContactBO> contacts, boolean familyJoinEntryEnabled) {
        List<Long> users = new ArrayList<>();
        List<Long> teams = new ArrayList<>();
        for (RecentContactBO bo : contacts) {
            // Team sessions are loaded as teams only while the family entry is on. Every other
            // session, system ids included, is looked up as a user.
            if (bo.getSessionType() == ESessionType.TEAM.getCode()) {
                if (familyJoinEntryEnabled) {
                    teams.add(bo.getSessionId());
                }
            } else {
                users.add(bo.getSessionId());
            }
        }
        // Both repositories are called even when a list is empty.
        UserInfoRepository.getInstance().saveUserInfosSync(users);
        TeamRepository.getInstance().saveTeamInfoSync(teams);
    }

    public int getSelfMsgNumSync(Long sessionId) {
        return DatabaseManager.recentContactDao().getSelfMsgNum(sessionId);
    }

    public boolean isStickTop(Long sessionId) {
        return DatabaseManager.recentContactDao().getStickTop(sessionId);
    }

    public void updateStickTop(Long sessionId, int stickTop) {
        // Observers hear of the change only when the DAO reports that the row was updated.
        if (DatabaseManager.recentContactDao().updateStickTop(sessionId, stickTop)) {
            notifyUpdate(sessionId);
        }
    }

    public void updateHidden(Long sessionId, int hidden) {
        if (DatabaseManager.recentContactDao().updateHidden(sessionId, hidden)) {
            notifyUpdate(sessionId);
        }
    }

    public void updateIntimacy(Long sessionId, Double intimacy) {
        if (DatabaseManager.recentContactDao().updateIntimacy(sessionId, intimacy)) {
            notifyUpdate(sessionId);
        }
    }

    /**
     * Clears the unread count locally and on the IM side.
     */
    public void clearUnread(Long sessionId) {
        // The row is read before clearing so the IM call knows the session type. Without a stored
        // row the IM side is not cleared; with one it is cleared even if the local clear reports
        // no change.
        RecentContactBO bo = getBySessionId(sessionId);
        if (DatabaseManager.recentContactDao().clearUnread(sessionId)) {
            notifyUpdate(sessionId);
        }
        IIMMessageProvider provider = IMCoreService.getInstance().getMessageProvider();
        if (provider != null && bo != null) {
            provider.clearUnread(sessionId, ESessionType.fromCode(bo.getSessionType()));
        }
    }

    /**
     * Deletes the conversation on the IM side; its delete observer removes the stored row and
     * hands it on to the observers.
     */
    public void delete(Long sessionId, ESessionType sessionType) {
        Log.d(TAG, "delete: " + sessionId);
        IIMMessageProvider provider = IMCoreService.getInstance().getMessageProvider();
        // The row is removed here only when no provider exists; otherwise removal waits on the IM
        // side's delete observer.
        if (provider != null) {
            provider.deleteRecentContact(sessionId, sessionType, false);
        } else {
            deleteLocal(sessionId);
        }
    }

    public void deleteLocal(Long sessionId) {
        DatabaseManager.recentContactDao().delete(sessionId);
    }

    private void notifyUpdate(Long sessionId) {
        // Re-reads the row so observers get its stored state; nothing is sent when the row is
        // gone.
        RecentContactBO bo = getBySessionId(sessionId);
        if (bo != null) {
            IMObserverManager.getInstance().notifyRecentUpdate(Collections.singletonList(bo));
        }
    }
}
