/*
 * Implemented by objects that react to the user logging out.
 */
package com.fennedex.android.common.business.model.user;

/**
 * Told when the user logs out.
 */
public interface LogoutObserver {
    void logout();
}
