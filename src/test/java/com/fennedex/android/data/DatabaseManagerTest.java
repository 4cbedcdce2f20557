/*
 * Exercises DatabaseManager, the static holder of the per-account user database. init(context,
 * uid) opens that account's database, userInfoDao() reaches it until release(), and an older
 * database already on disk is brought up to date when init opens it. Each test derives an account
 * id from System.nanoTime(), so its database file is not one an earlier run left behind.
 */
package com.fennedex.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fennedex.android.data.db.DatabaseManager;
import com.fennedex.android.data.db.entity.UserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The local database the chat screens keep user details in: one database a signed-in account, a
 * saved user updated in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DatabaseManagerTest {

    /**
     * Builds a bare entity with only uid and nick set; every other field stays at its default.
     */
    private static UserInfoEntity user(long uid, String nick) {
        UserInfoEntity entity = new UserInfoEntity();
        entity.setUid(uid);
        entity.setNick(nick);
        return entity;
    }

    @Test
    public void eachAccountHasItsOwnDatabaseAndAUserIsSavedOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // The remainder of nanoTime below one billion gives a fresh account id per run; for
        // example 12345678901234 gives 678901234.
        long me = System.nanoTime() % 1000000000L;
        DatabaseManager.init(app, me);
        DatabaseManager.userInfoDao().addOrUpdate(user(9001L, "Ann"));
        // Saving the same uid a second time replaces the row rather than adding one, which the
        // count of 1 below confirms.
        DatabaseManager.userInfoDao().addOrUpdate(user(9001L, "Anna"));
        assertEquals("Anna", DatabaseManager.userInfoDao().getByUid(9001L).getNick());
        assertEquals(1, DatabaseManager.userInfoDao().userInfoEntityDao.count());

        // Switching to another account id opens a different database, where the user saved above
        // is absent.
        DatabaseManager.init(app, me + 1);
        assertNull(DatabaseManager.userInfoDao().getByUid(9001L));

        // Returning to the first id reopens its file, so the earlier save is still there.
        DatabaseManager.init(app, me);
        assertEquals("Anna", DatabaseManager.userInfoDao().getByUid(9001L).getNick());

        // after logout nothing reaches a database until the next login
        DatabaseManager.release();
        assertThrows(IllegalStateException.class, DatabaseManager::userInfoDao);
    }

    @Test
    public void upgradeKeepsAUserWhoMatchesTwoRecentMessages() {
        Context app = RuntimeEnvironment.getApplication();
        long me = System.nanoTime() % 1000000000L;
        // a version 10 database: the user is the contact of two recent-message rows, by accid and by uid
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(me + "_user.db"), null);
        old.execSQL("CREATE TABLE tab_user_info (_id INTEGER PRIMARY KEY, uid INTEGER UNIQUE, nick TEXT, alias TEXT, "
                + "gender INTEGER, avatar TEXT, age INTEGER, lat REAL, lng REAL, location TEXT, vip TEXT, active TEXT)");
        old.execSQL("CREATE TABLE tab_recent_message (_id INTEGER PRIMARY KEY, uid INTEGER, accid TEXT, priority INTEGER, "
                + "intimacy REAL, stickTop INTEGER, newNum INTEGER, lastMsgId TEXT, lastMsgTime INTEGER, msgId TEXT, "
                + "msgTime INTEGER, fromUid INTEGER, sceneType INTEGER, msgType INTEGER, msgSubType INTEGER, message TEXT, "
                + "state INTEGER, hidden INTEGER, contactMsgNum INTEGER, selfMsgNum INTEGER, createdTime INTEGER, updatedTime INTEGER)");
        old.execSQL("INSERT INTO tab_user_info (uid, nick, age) VALUES (?, ?, ?)", new Object[]{9001L, "Ann", 30});
        old.execSQL("INSERT INTO tab_recent_message (accid, priority) VALUES (?, ?)", new Object[]{"9001", 1});
        old.execSQL("INSERT INTO tab_recent_message (uid, priority) VALUES (?, ?)", new Object[]{9001L, 2});
        // Version 10 makes init treat the file as older and run its upgrade when opening it.
        old.setVersion(10);
        old.close();

        DatabaseManager.init(app, me);
        assertEquals("Ann", DatabaseManager.userInfoDao().getByUid(9001L).getNick());
        // Only one row remains after the upgrade: the user matched by both recent-message rows is
        // not duplicated.
        assertEquals(1, DatabaseManager.userInfoDao().userInfoEntityDao.count());
        DatabaseManager.release();
    }
}
