// XXPermissions replacement (small working stand-in written from the app's calls): the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** granted: the permissions now held; all: every requested one is held. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was denied with "don't ask again", so only the settings screen can grant it. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
