/*
 * Turns names into uppercase pinyin: a one-letter index key with "#" fallback, or the full joined
 * spelling.
 */
package com.fennedex.android.common.utils;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

public class PinyinUtils {

    /**
     * 获取首字符的拼音首字母（大写），不在 A-Z 范围内时返回 #
     */
    public static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        // Only the first character is converted, e.g. a leading digit gives "#".
        char c = Pinyin.toPinyin(name.charAt(0)).toUpperCase().charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /**
     * 获取全拼（大写、无空格）
     */
    public static String getPinyin(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return Pinyin.toPinyin(name, "").toUpperCase();
    }
}
