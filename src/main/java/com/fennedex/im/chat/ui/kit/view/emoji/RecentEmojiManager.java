/*
 * Keeps a most-recently-used emoji list in account-scoped MMKV storage. addRecentEmoji reads the
 * stored list through getRecentEmoji, moves the emoji to the front, trims the list and writes it
 * back through saveRecentEmoji.
 */
package com.fennedex.im.chat.ui.kit.view.emoji;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.fennedex.android.common.utils.StorageUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentEmojiManager {

    private static final String TAG = "RecentEmojiManager";


    private static final int MAX_RECENT_COUNT = 7;  // 最大常用emoji数量
    private static final String RECENT_EMOJI_KEY = "V1:RECENT:EMOJI_LIST";  // MMKV key

    /**
     * 添加emoji到常用列表
     */
    public static void addRecentEmoji(String emoji) {
        // Worked example: with [a,b,c] stored, adding b gives [b,a,c]; with seven entries stored,
        // adding a new emoji drops the last one.
        List<String> recentList = getRecentEmoji();

        // 移除已存在的emoji（避免重复）
        recentList.remove(emoji);

        // 添加到列表开头
        recentList.add(0, emoji);

        // 限制列表大小
        if (recentList.size() > MAX_RECENT_COUNT) {
            recentList = recentList.subList(0, MAX_RECENT_COUNT);
        }

        // 保存更新后的列表
        saveRecentEmoji(recentList);
    }

    /**
     * 获取常用emoji列表
     */
    public static List<String> getRecentEmoji() {
        List<String> list = StorageUtils.accountMMKV().getObject(RECENT_EMOJI_KEY, new TypeToken<List<String>>() {
        }.getType());
        Log.d(TAG, "getRecentEmoji: recentEmojis: " + list);
        // A missing stored value gives a new empty ArrayList, so callers can add to the result.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 保存常用emoji列表
     */
    private static void saveRecentEmoji(List<String> emojis) {
        StorageUtils.accountMMKV().putObject(RECENT_EMOJI_KEY, emojis);
    }
}
