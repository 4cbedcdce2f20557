/*
 * Builds and flattens rich text in which spans sit between <%= and =%> delimiters. format finds
 * each delimited block and hands its inner text to formatVar, which swaps every $n for the JSON of
 * the n-th CustomSpan. format keeps the delimiters around that result. toRaw goes the other way:
 * it parses each block's inner JSON back into a CustomSpan and replaces the whole block,
 * delimiters included, with the span's alt text.
 */
package com.fennedex.android.kit.common.libs.client.utils;

import com.google.gson.reflect.TypeToken;
import com.fennedex.android.kit.common.libs.client.model.CustomSpan;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本<br/>
 * {@link #format(String, CustomSpan[])}格式化带占位符的富文本为最终所需格式<br/>
 * {@link #toRaw(String)}以Span的预显示值替换Span，得到纯文本<br/>
 *
 */
public class CustomRichTextUtil {
    /**
     * 所有Span
     */
    public final static Pattern VARIABLE_PATTERN = Pattern.compile("<%=(.*?)=%>");
    /**
     * 当个Span
     */
    public final static Pattern ARG_PATTERN = Pattern.compile("\\$(\\d+)");

    /**
     * 格式化占位符为json字符串
     *
     * @param original 原始字符串
     * @param args     参数
     * @return 格式化后的字符串
     */
    public static String format(final String original, CustomSpan<?>... args) {
        StringBuilder sb = new StringBuilder();
        // The lazy .*? stops at the first =%>, so two blocks on one line stay separate.
        Matcher matcher = VARIABLE_PATTERN.matcher(original);

        int previousEnd = 0;
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                continue;
            }

            MatchResult result = matcher.toMatchResult();
            //前段
            sb.append(original, previousEnd, result.start(1));
            //<%==所有参数=%>
            sb.append(formatVar(result.group(1), args));
            //后段
            sb.append(original, result.end(1), result.end(0));

            // Text after a block is copied on the next iteration or after the loop; "Hi <%=$0=%>!"
            // with one span becomes "Hi <%=", then that span's JSON, then "=%>!".
            previousEnd = result.end(0);
        }
        //拼接结尾
        sb.append(original, previousEnd, original.length());
        return sb.toString();
    }

    /**
     * 格式化所有占位符
     *
     * @param original 原始字符串
     * @param args     参数
     * @return 格式化后的字符串
     */
    public static String formatVar(final String original, CustomSpan<?>... args) {
        StringBuilder sb = new StringBuilder();
        Matcher matcher = ARG_PATTERN.matcher(original);

        int previousEnd = 0;
        // Tracks the highest $n that has no matching argument; -1 means none was found.
        int argsRequired = -1;
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                continue;
            }
            //获取$当前参数
            int index = Integer.parseInt(matcher.group(1));
            if (index < args.length) {
                //前半段
                sb.append(original, previousEnd, matcher.toMatchResult().start());
                //当前span的json格式
                sb.append(GsonUtils.toJson(args[index]));
                //后半段
                previousEnd = matcher.toMatchResult().end();
            } else {
                argsRequired = Math.max(argsRequired, index);
            }
        }
        // Checked only after the whole scan, so the message reports the largest missing index: "$0
        // $2" with two spans gives found 2, expected 3.
        if (argsRequired >= args.length) {
            throw new IllegalArgumentException(String.format(
                    "Too few arguments for format string (found: %d, expected: %d)", args.length, argsRequired + 1));
        }
        //拼接结尾
        sb.append(original, previousEnd, original.length());
        return sb.toString();
    }

    /**
     * 以Span的预显示值替换所有Span，得到纯文本
     *
     * @param data 包含json的内容
     * @return 处理完成的文本
     */
    public static String toRaw(final String data) {
        StringBuilder sb = new StringBuilder();
        Matcher matcher = VARIABLE_PATTERN.matcher(data);
        int previousEnd = 0;
        while (matcher.find()) {
            sb.append(data, previousEnd, matcher.start());
            if (matcher.groupCount() > 0) {
                CustomSpan<Object> span = (CustomSpan<Object>) GsonUtils.fromLocalJson(matcher.group(1), new TypeToken<CustomSpan<Object>>() {
                }.getType());
                // A block whose JSON parses to null, or whose alt is null, is dropped entirely and
                // leaves no text in its place.
                if (span != null && span.getAlt() != null) {
                    sb.append(span.getAlt());
                }
            }
            previousEnd = matcher.end();
        }

        sb.append(data, previousEnd, data.length());
        return sb.toString();
    }


}
