/*
 * Holds a fixed, insertion-ordered table from emoji tokens to drawable resources. The pattern
 * finds candidate tokens in text, and getDrawable resolves each one, returning null for bracketed
 * text that is not in the table.
 */
package com.fennedex.android.common.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fennedex.android.common.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The app's emoji set: text tokens such as "[微笑]" and the image drawn for each.
 */
public class EmojiManager {
    /**
     * The character class excludes brackets, so in "[[微笑]" only "[微笑]" matches. Text of seven or
     * more characters inside the brackets never matches.
     */
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]{1,6}\\]");
    private static final Map<String, Integer> EMOJIS = new LinkedHashMap<>();

    static {
        EMOJIS.put("[微笑]", R.drawable.common_emoji_smile);
        EMOJIS.put("[大笑]", R.drawable.common_emoji_laugh);
        EMOJIS.put("[爱心]", R.drawable.common_emoji_heart);
        EMOJIS.put("[难过]", R.drawable.common_emoji_sad);
    }

    /**
     * Matches one emoji token: 1 to 6 characters in square brackets.
     */
    public static Pattern getPattern() {
        return PATTERN;
    }

    /**
     * Every token of the set, in display order.
     */
    public static List<String> getKeys() {
        // Returns a copy, so changes to the list do not reach the table.
        return new ArrayList<>(EMOJIS.keySet());
    }

    /**
     * The image of a token, or null when the token is not an emoji of the set.
     */
    public static Drawable getDrawable(Context context, String key) {
        Integer res = EMOJIS.get(key);
        return res == null ? null : ContextCompat.getDrawable(context, res);
    }
}
