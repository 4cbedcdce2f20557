/*
 * Null-to-empty string helper, for text going into views or concatenation.
 */
package com.fennedex.base.utils;

/**
 * String helpers.
 */
public class StringUtil {

    /**
     * The text, or "" for null.
     */
    public static String removeNull(String text) {
        return text == null ? "" : text;
    }
}
