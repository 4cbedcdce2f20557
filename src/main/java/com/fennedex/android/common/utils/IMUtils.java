package com.fennedex.android.common.utils;

import com.fennedex.android.im.core.utils.IMAccountUtils;

/**
 * IM helpers for the common UI.
 */
public class IMUtils {

    /**
     * Whether the uid is the official assistant account. A uid that is not a number is not.
     */
    public static boolean isAssistant(String uid) {
        if (uid == null || !uid.matches("\\d+")) {
            return false;
        }
        return IMAccountUtils.isAssistant(Long.valueOf(uid));
    }
}
