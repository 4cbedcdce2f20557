/*
 * Holds the shared DBThread, created when this class is first initialized.
 */
package com.fennedex.android.kit.common.libs.thread;

public abstract class DBThreadHolder {
       public static final DBThread instance = new DBThread();
}
