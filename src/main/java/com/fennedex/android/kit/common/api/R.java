package com.fennedex.android.kit.common.api;

import androidx.annotation.StringRes;

/**
 * Wrapper class for accessing resources in this module.
 *
 */
public final class R {
    private R() {
    }

    /**
     * {@link String} resource IDs.
     */
    public static final class string {
        @StringRes
        public static final int kit_common_api_no_internet_connection = 2131952272;
        public static final int kit_common_network_no_internet_connection = 2131952274;

        private string() {
        }
    }
}
