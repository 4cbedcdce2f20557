/*
 * Gives out the greenDAO master and session for one database, as GreenDaoFactory does lazily.
 */
package com.fennedex.android.data.db.internal;

import com.fennedex.android.data.db.dao.DaoMaster;
import com.fennedex.android.data.db.dao.DaoSession;

public interface IGreenDao {
    /**
     * DaoMaster
     *
     * @return DaoMaster
     */
    DaoMaster getDaoMaster();

    DaoSession getDaoSession();
}
