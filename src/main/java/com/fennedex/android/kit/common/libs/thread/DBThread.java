/*
 * LtExecutor over one non-daemon thread named DB-Worker, so work handed to its executor runs one
 * task at a time in submission order.
 */
package com.fennedex.android.kit.common.libs.thread;

import java.util.concurrent.Executors;

public class DBThread extends LtExecutor {

    public DBThread() {
        super(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "DB-Worker");
            thread.setDaemon(false);
            return thread;
        }));
    }
    public static DBThread getInstance() {
        return DBThreadHolder.instance;
    }
}
