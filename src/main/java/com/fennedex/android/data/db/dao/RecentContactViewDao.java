/*
 * Runs read-only joined queries over tab_recent_contact and returns them as lists of
 * RecentContactVO. Each public query builds the same SELECT, joining every contact row to
 * tab_user_info and tab_team_info on sessionId and to tab_user_info again on fromUid. The query
 * then gets a WHERE clause, runs through DatabaseManager.recentContactDao() and hands its cursor
 * to readRecentContacts. readRecentContacts turns each row into a column-name map, passes it
 * through JSON with GsonUtils to build the VO, and closes the cursor. getInstance hands out one
 * cached instance and clear drops it.
 */
package com.fennedex.android.data.db.dao;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.fennedex.android.data.db.DatabaseManager;
import com.fennedex.android.data.db.vo.RecentContactVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentContactViewDao {

    private static final String TAG = "RecentContactViewDao";

    /**
     * Public, so other code can read or reset it directly; getInstance and clear guard it with the
     * class lock.
     */
    public static RecentContactViewDao instance;

    /**
     * Creates the instance on the first call and returns the same one until clear runs; the class
     * lock keeps two threads from each creating one.
     */
    public static RecentContactViewDao getInstance() {
        synchronized (RecentContactViewDao.class) {
            if (instance == null) {
                instance = new RecentContactViewDao();
            }
            return instance;
        }
    }

    /**
     * After clear, the next getInstance builds a fresh instance; callers still holding the old one
     * can keep using it.
     */
    public static void clear() {
        synchronized (RecentContactViewDao.class) {
            if (instance != null) {
                instance = null;
            }
        }
    }

    /**
     * Takes ownership of the cursor, which is closed in finally whether reading succeeds or not,
     * so callers must not touch it afterwards. Each row's columns go into a map keyed by column
     * name, so the SELECT aliases must match RecentContactVO's field names for the values to land.
     */
    public final synchronized ArrayList<RecentContactVO> readRecentContacts(Cursor cursor) {
        ArrayList<RecentContactVO> recentContacts = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                Map<String, Object> map = new HashMap<>();
                String columnName;
                String columnValue;
                // getString is used for every column, so numbers arrive as text and a NULL column
                // puts a null value in the map; converting to the VO's field types is left to
                // GsonUtils.
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    columnName = cursor.getColumnName(i);
                    columnValue = cursor.getString(i);
                    map.put(columnName, columnValue);
                }
                // Example: a row with sessionId 12 and unread 3 becomes the map {sessionId="12",
                // unread="3", ...}, which is written as JSON and parsed back as a RecentContactVO.
                String json = GsonUtils.toJson(map);
                RecentContactVO recentContactVO = GsonUtils.fromJson(json, RecentContactVO.class);
                recentContacts.add(recentContactVO);
            }
        } catch (Exception e) {
            // An exception ends the loop and is only logged; rows already converted are still
            // returned, so a failure yields a shorter or empty list instead of an error.
            Log.d(TAG, "readRecentContacts: error: " + e.getMessage());
        } finally {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return recentContacts;
    }

    /**
     * Looks the contact up through listBySessionIds; returns null when no row matches and the
     * first row otherwise.
     */
    public RecentContactVO getBySessionId(Long sessionId) {
        List<RecentContactVO> list = listBySessionIds(Collections.singletonList(sessionId));
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * The ids are joined into an IN list: [12, 34] gives " r.sessionId IN (12, 34)". A null id
     * becomes the text null, which matches no row. Unlike the other queries, this one does not
     * filter on hidden, so hidden contacts come back too. The condition is never empty, so WHERE
     * is always added.
     */
    public List<RecentContactVO> listBySessionIds(List<Long> list) {
        StringBuilder condition = new StringBuilder();
        String sessionIds = " r.sessionId IN (" + TextUtils.join(", ", list) + ")";
        condition.append(sessionIds);
        // nick and avatar come from tab_user_info when sessionType is 0 and from tab_team_info
        // otherwise; both are LEFT JOINed, so a contact with no matching profile row is still
        // returned with nulls there. fromNick is the sender's nick found through fromUid. The rows
        // carry no _id, createdTime or updatedTime, and with no ORDER BY their order is not fixed.
        StringBuilder sql = new StringBuilder(
                "SELECT " +
                        " r.sessionId AS sessionId, r.sessionType AS sessionType, r.stickTop AS stickTop, " +
                        " r.unread AS unread, r.intimacy AS intimacy, r.lastMsgId AS lastMsgId, r.lastMsgTime AS lastMsgTime, " +
                        " r.msgId AS msgId, r.msgTime AS msgTime, r.fromUid AS fromUid, r.sceneType AS sceneType, " +
                        " r.msgType AS msgType, r.msgSubType AS msgSubType, r.body AS body, r.status AS status, " +
                        " r.hidden AS hidden, r.contactMsgNum AS contactMsgNum, r.selfMsgNum AS selfMsgNum, " +
                        " CASE WHEN r.sessionType = 0 THEN u.nick ELSE t.name END AS nick, " +
                        " CASE WHEN r.sessionType = 0 THEN u.avatar ELSE t.avatar END AS avatar, " +
                        " su.nick AS fromNick, " +
                        " u.clientId AS clientId, u.priority AS priority, u.alias AS alias, u.gender AS gender, " +
                        " u.birth AS birth, u.lat AS lat, u.lng AS lng, u.location AS location, u.vip AS vip, u.activeTime AS activeTime" +
                        " FROM " +
                        "tab_recent_contact r " +
                        " LEFT JOIN tab_user_info u ON r.sessionId = u.uid " +
                        " LEFT JOIN tab_team_info t ON r.sessionId = t.teamId " +
                        " LEFT JOIN tab_user_info su ON r.fromUid = su.uid");
        if (!TextUtils.isEmpty(condition)) {
            sql.append(" WHERE ").append(condition);
        }
        Cursor cursor = DatabaseManager.recentContactDao().rawQuery(sql.toString(), null);
        return readRecentContacts(cursor);
    }

    /**
     * Selects visible contacts with selfMsgNum 0 whose msgTime lies between createdTimeStart and
     * createdTimeEnd, both ends included. msgSubType and sceneType are comma-separated lists
     * placed verbatim inside IN (...); an empty or null one adds no clause, and when both are
     * given a row passes if it matches either.
     */
    public List<RecentContactVO> listUnReplied(long createdTimeStart, long createdTimeEnd,
                                               String msgSubType, String sceneType) {
        StringBuilder condition = new StringBuilder();
        String createdTime = " r.selfMsgNum = 0 " +
                " AND r.hidden = 0 " +
                " AND r.msgTime >= " + createdTimeStart + " AND r.msgTime <= " + createdTimeEnd;
        condition.append(createdTime);
        boolean hasTail = false;
        // The opening parenthesis here and the closing one below use the same test, so they always
        // pair up; the parentheses keep the OR from escaping the earlier AND terms.
        if (!TextUtils.isEmpty(msgSubType) || !TextUtils.isEmpty(sceneType)) {
            condition.append(" AND ( ");
        }
        if (!TextUtils.isEmpty(msgSubType)) {
            String subType = " r.msgSubType IN (" + msgSubType + ") ";
            condition.append(subType);
            hasTail = true;
        }
        if (!TextUtils.isEmpty(sceneType)) {
            // hasTail is set only after a msgSubType clause was written, so OR goes only between
            // two clauses. Example: msgSubType "1,2" and sceneType "5" give AND (  r.msgSubType IN
            // (1,2)  OR  r.sceneType IN (5)  ).
            if (hasTail) {
                condition.append(" OR ");
            }
            String sType = " r.sceneType IN (" + sceneType + ") ";
            condition.append(sType);
        }
        if (!TextUtils.isEmpty(msgSubType) || !TextUtils.isEmpty(sceneType)) {
            condition.append(" ) ");
        }
        StringBuilder sql = new StringBuilder(
                "SELECT " +
                        " r.sessionId AS sessionId, r.sessionType AS sessionType, r.stickTop AS stickTop, " +
                        " r.unread AS unread, r.intimacy AS intimacy, r.lastMsgId AS lastMsgId, r.lastMsgTime AS lastMsgTime, " +
                        " r.msgId AS msgId, r.msgTime AS msgTime, r.fromUid AS fromUid, r.sceneType AS sceneType, " +
                        " r.msgType AS msgType, r.msgSubType AS msgSubType, r.body AS body, r.status AS status, " +
                        " r.hidden AS hidden, r.contactMsgNum AS contactMsgNum, r.selfMsgNum AS selfMsgNum, " +
                        " CASE WHEN r.sessionType = 0 THEN u.nick ELSE t.name END AS nick, " +
                        " CASE WHEN r.sessionType = 0 THEN u.avatar ELSE t.avatar END AS avatar, " +
                        " su.nick AS fromNick, " +
                        " u.clientId AS clientId, u.priority AS priority, u.alias AS alias, u.gender AS gender, " +
                        " u.birth AS birth, u.lat AS lat, u.lng AS lng, u.location AS location, u.vip AS vip, u.activeTime AS activeTime" +
                        " FROM " +
                        "tab_recent_contact r " +
                        " LEFT JOIN tab_user_info u ON r.sessionId = u.uid " +
                        " LEFT JOIN tab_team_info t ON r.sessionId = t.teamId " +
                        " LEFT JOIN tab_user_info su ON r.fromUid = su.uid");
        // condition is never empty here, because the selfMsgNum, hidden and msgTime terms are
        // always present.
        if (!TextUtils.isEmpty(condition)) {
            sql.append(" WHERE ").append(condition);
        }
        Cursor cursor = DatabaseManager.recentContactDao().rawQuery(sql.toString(), null);
        return readRecentContacts(cursor);
    }

    /**
     * Every contact with hidden = 0, with the same columns as the other queries.
     */
    public List<RecentContactVO> listAll() {
        StringBuilder condition = new StringBuilder(" r.hidden = 0");
        StringBuilder sql = new StringBuilder(
                "SELECT " +
                        " r.sessionId AS sessionId, r.sessionType AS sessionType, r.stickTop AS stickTop, " +
                        " r.unread AS unread, r.intimacy AS intimacy, r.lastMsgId AS lastMsgId, r.lastMsgTime AS lastMsgTime, " +
                        " r.msgId AS msgId, r.msgTime AS msgTime, r.fromUid AS fromUid, r.sceneType AS sceneType, " +
                        " r.msgType AS msgType, r.msgSubType AS msgSubType, r.body AS body, r.status AS status, " +
                        " r.hidden AS hidden, r.contactMsgNum AS contactMsgNum, r.selfMsgNum AS selfMsgNum, " +
                        " CASE WHEN r.sessionType = 0 THEN u.nick ELSE t.name END AS nick, " +
                        " CASE WHEN r.sessionType = 0 THEN u.avatar ELSE t.avatar END AS avatar, " +
                        " su.nick AS fromNick, " +
                        " u.clientId AS clientId, u.priority AS priority, u.alias AS alias, u.gender AS gender, " +
                        " u.birth AS birth, u.lat AS lat, u.lng AS lng, u.location AS location, u.vip AS vip, u.activeTime AS activeTime" +
                        " FROM " +
                        "tab_recent_contact r " +
                        " LEFT JOIN tab_user_info u ON r.sessionId = u.uid " +
                        " LEFT JOIN tab_team_info t ON r.sessionId = t.teamId " +
                        " LEFT JOIN tab_user_info su ON r.fromUid = su.uid");
        if (!TextUtils.isEmpty(condition)) {
            sql.append(" WHERE ").append(condition);
        }
        Cursor cursor = DatabaseManager.recentContactDao().rawQuery(sql.toString(), null);
        return readRecentContacts(cursor);
    }

    /**
     * Visible contacts whose unread count is above 0.
     */
    public List<RecentContactVO> listUnread() {
        StringBuilder condition = new StringBuilder(" r.unread > 0 AND r.hidden = 0");
        StringBuilder sql = new StringBuilder(
                "SELECT " +
                        " r.sessionId AS sessionId, r.sessionType AS sessionType, r.stickTop AS stickTop, " +
                        " r.unread AS unread, r.intimacy AS intimacy, r.lastMsgId AS lastMsgId, r.lastMsgTime AS lastMsgTime, " +
                        " r.msgId AS msgId, r.msgTime AS msgTime, r.fromUid AS fromUid, r.sceneType AS sceneType, " +
                        " r.msgType AS msgType, r.msgSubType AS msgSubType, r.body AS body, r.status AS status, " +
                        " r.hidden AS hidden, r.contactMsgNum AS contactMsgNum, r.selfMsgNum AS selfMsgNum, " +
                        " CASE WHEN r.sessionType = 0 THEN u.nick ELSE t.name END AS nick, " +
                        " CASE WHEN r.sessionType = 0 THEN u.avatar ELSE t.avatar END AS avatar, " +
                        " su.nick AS fromNick, " +
                        " u.clientId AS clientId, u.priority AS priority, u.alias AS alias, u.gender AS gender, " +
                        " u.birth AS birth, u.lat AS lat, u.lng AS lng, u.location AS location, u.vip AS vip, u.activeTime AS activeTime" +
                        " FROM " +
                        "tab_recent_contact r " +
                        " LEFT JOIN tab_user_info u ON r.sessionId = u.uid " +
                        " LEFT JOIN tab_team_info t ON r.sessionId = t.teamId " +
                        " LEFT JOIN tab_user_info su ON r.fromUid = su.uid");
        if (!TextUtils.isEmpty(condition)) {
            sql.append(" WHERE ").append(condition);
        }
        Cursor cursor = DatabaseManager.recentContactDao().rawQuery(sql.toString(), null);
        return readRecentContacts(cursor);
    }
}
