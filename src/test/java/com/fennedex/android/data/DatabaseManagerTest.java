package com.fennedex.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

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

    private static UserInfoEntity user(long uid, String nick) {
        UserInfoEntity entity = new UserInfoEntity();
        entity.setUid(uid);
        entity.setNick(nick);
        return entity;
    }

    @Test
    public void eachAccountHasItsOwnDatabaseAndAUserIsSavedOnce() {
        Context app = RuntimeEnvironment.getApplication();
        long me = System.nanoTime() % 1000000000L;
        DatabaseManager.init(app, me);
        DatabaseManager.userInfoDao().addOrUpdate(user(9001L, "Ann"));
        DatabaseManager.userInfoDao().addOrUpdate(user(9001L, "Anna"));
        assertEquals("Anna", DatabaseManager.userInfoDao().getByUid(9001L).getNick());
        assertEquals(1, DatabaseManager.userInfoDao().userInfoEntityDao.count());

        DatabaseManager.init(app, me + 1);
        assertNull(DatabaseManager.userInfoDao().getByUid(9001L));

        DatabaseManager.init(app, me);
        assertEquals("Anna", DatabaseManager.userInfoDao().getByUid(9001L).getNick());

        // after logout nothing reaches a database until the next login
        DatabaseManager.release();
        assertThrows(IllegalStateException.class, DatabaseManager::userInfoDao);
    }
}
