/*
 * Turns emoji codes in text into centered image spans. Both entry points find codes with
 * EmojiManager's pattern and fetch a drawable for each match. They scale the drawable's bounds and
 * set a span with 2dp of padding; matches without a drawable stay as text. applyEmoji scans the
 * whole text at a chosen scale, while replaceEmoji scans only a slice at the small scale and
 * reports whether any span was set.
 */
package com.fennedex.android.common.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import com.fennedex.android.common.ui.textview.CenteredImageSpan;

import java.util.regex.Matcher;

/**
 * Emoji表情解析器
 */
public class EmojiParser {
    /**
     * Factors applied to a drawable's intrinsic width and height.
     */
    public static final float DEF_SCALE   = 0.6f;
    public static final float SMALL_SCALE = 0.4f;

    /**
     * 替换指定字符串中的表情符号部分为实际表情
     *
     * @param context  环境上下文
     * @param charSequence 待变换的字符串
     */
    public static void applyEmoji(final Context context, final Spannable charSequence) {
        applyEmoji(context, charSequence, DEF_SCALE);
    }

    /**
     * 对字符串执行匹配
     *
     * @param context 环境上下文
     * @param text    待检测字符串
     * @param scale   放大倍例
     */
    public static void applyEmoji(final Context context, final Spannable text, final float scale) {
        final Matcher matcher = EmojiManager.getPattern().matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            CharSequence charSequence = text.subSequence(start, end);
            Drawable drawable = getEmotDrawable(context, charSequence.toString(), scale);
            if (drawable != null) {
                // For example, a density of 2.75 gives 5.5, truncated to 5 pixels of padding.
                int padding = (int) (2 * context.getResources().getDisplayMetrics().density);
                text.setSpan(new CenteredImageSpan(drawable, padding), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 使用小图替换输入框的指定emoji
     *
     * @param spannable 待替换的字符串
     * @param start 期初索引
     * @param length 要对比的字符长度
     * @return 如果替换成功，则返回true
     */
    public static boolean replaceEmoji(final Context context, final SpannableString spannable, final int start, final int length) {
        boolean matched = false;
        // A zero or negative length, or a slice running past the end, returns false without
        // scanning.
        if (length > 0 && spannable.length() >= (start + length)) {
            final CharSequence ch = spannable.subSequence(start, start + length);
            Matcher matcher = EmojiManager.getPattern().matcher(ch);
            while (matcher.find()) {
                // Matcher positions are relative to the slice, so start is added; with start 10, a
                // match at 2..6 becomes 12..16.
                int s = matcher.start() + start;
                int e = matcher.end() + start;
                CharSequence target = spannable.subSequence(s, e);
                Drawable drawable = getEmotDrawable(context, target.toString(), SMALL_SCALE);
                if (drawable != null) {
                    int padding = (int) (2 * context.getResources().getDisplayMetrics().density);
                    spannable.setSpan(new CenteredImageSpan(drawable, padding), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    matched = true;
                }
            }
        }
        return matched;
    }

    /**
     * 如果{@code key}对应的表情，表返回其Drawable实例
     *
     * @param context 环境上下文
     * @param key     字符串Key
     * @param scale   放大比例
     * @return drawable实例，未找到返回{@code null}
     */
    private static Drawable getEmotDrawable(final Context context, final String key, final float scale) {
        Drawable drawable = EmojiManager.getDrawable(context, key);
        if (drawable != null) {
            // For example, a 96x96 drawable at 0.6 gets bounds of 57x57, since 57.6 is truncated.
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale), (int) (drawable.getIntrinsicHeight() * scale));
        }
        return drawable;
    }
}
