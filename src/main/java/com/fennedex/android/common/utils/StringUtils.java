/*
 * Holds small, stateless, null-tolerant string helpers: blank and empty checks, phone masking,
 * UTF-8 URL decoding, dashless UUIDs and an http(s) prefix test. None of them keep state, so they
 * can be called from any thread.
 */
package com.fennedex.android.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.UUID;

/**
 * String helpers of the app.
 */
public class StringUtils {

    /**
     * True for null, "" and strings of only whitespace.
     */
    public static boolean isNullOrEmpty(String str) {
        // trim strips every character up to U+0020, so spaces, tabs or newlines alone count as
        // empty.
        return str == null || str.trim().isEmpty();
    }

    /**
     * True for null and "" only; whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number: 13812345678 gives 138****5678.
     * Other lengths are returned unchanged.
     */
    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // The length check keeps both substrings in range; substring(7) keeps the last four
        // characters. The characters are not checked to be digits, so any 11-character string is
        // masked.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * URL-decodes with UTF-8. Null stays null; a malformed string is returned as it was.
     */
    public static String decodeURL(String url) {
        if (url == null) {
            return null;
        }
        try {
            // URLDecoder also turns "+" into a space: "a%20b+c" gives "a b c". A bad escape such
            // as "%zz" throws IllegalArgumentException and falls to the catch.
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }

    /**
     * A random UUID without dashes (32 hex characters).
     */
    public static String generateUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
