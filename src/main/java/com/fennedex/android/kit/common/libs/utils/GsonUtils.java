/*
 * Converts objects to and from JSON through one shared Gson that writes null fields; reading never
 * throws and returns null for empty or unreadable input.
 */
package com.fennedex.android.kit.common.libs.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * JSON 转换。值为 null 的字段（包括 Map 中的 null 值）也会写出。
 */
public class GsonUtils {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 解析本地保存或收到的 JSON；内容为空或格式不符时返回 null
     */
    public static <T> T fromLocalJson(String json, Class<T> clazz) {
        return fromLocalJson(json, (Type) clazz);
    }

    public static <T> T fromLocalJson(String json, Type type) {
        // Null and "" both count as empty.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Syntax errors and type mismatches are RuntimeExceptions, so a null result can mean
        // either absent or malformed input.
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
