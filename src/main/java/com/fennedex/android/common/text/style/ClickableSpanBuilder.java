/*
 * Collects clickable regions for a TextView and applies them in build(). A region is given either
 * by literal text, which marks every occurrence, or by a character range. Each region carries its
 * own colors and click handler. add() resolves string and color resources right away through the
 * TextView's context and only records them. build() reads the TextView's current text, so the text
 * must be set before build() is called. It then attaches one TouchableSpan per region, sets the
 * text as spannable, clears the highlight color and installs LinkTouchMovementMethod.
 */
package com.fennedex.android.common.text.style;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.fennedex.android.common.R;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.text.method.LinkTouchMovementMethod;
import com.fennedex.android.common.utils.RouterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClickableSpanBuilder {

    /**
     * Keyed by the word, so adding the same word again replaces its earlier builder.
     */
    private final Map<String, InternalTouchableSpanBuilder> mWordTouchableSpanBuilderMap = new HashMap<>();
    /**
     * Keyed by the (start, end) pair; adding the same range again replaces its earlier builder.
     */
    private final Map<Pair<Integer, Integer>, InternalTouchableSpanBuilder> mSegmentTouchableSpanBuilderMap = new HashMap<>();

    private final TextView mTextView;

    public ClickableSpanBuilder(TextView textView) {
        this.mTextView = textView;
    }

    public ClickableSpanBuilder add(@StringRes int stringResId, OnClickListener onClickListener) {
        return add(mTextView.getContext().getString(stringResId), onClickListener);
    }

    public ClickableSpanBuilder add(String str, OnClickListener onClickListener) {
        // Word regions with no colors given use the common link blue, switching to light blue
        // while pressed.
        return add(str, R.color.common_link_blue, R.color.common_link_light_blue, onClickListener);
    }

    public ClickableSpanBuilder add(int start, int end, OnClickListener onClickListener) {
        return add(start, end, R.color.common_link_blue, R.color.common_link_light_blue, onClickListener);
    }

    public ClickableSpanBuilder add(@StringRes int stringResId, @ColorRes int normalTextColorResId, @ColorRes int pressedTextColorResId, OnClickListener onClickListener) {
        return add(mTextView.getContext().getString(stringResId), normalTextColorResId, pressedTextColorResId, onClickListener);
    }

    public ClickableSpanBuilder add(String str, @ColorRes int normalTextColorResId, @ColorRes int pressedTextColorResId, OnClickListener onClickListener) {
        // Colors become ARGB ints here, so a later theme change does not affect a builder already
        // added.
        InternalTouchableSpanBuilder builder = createTouchableSpanBuilder(normalTextColorResId, pressedTextColorResId, onClickListener);
        mWordTouchableSpanBuilderMap.put(str, builder);
        return this;
    }

    public ClickableSpanBuilder add(int start, int end, @ColorRes int normalTextColorResId, @ColorRes int pressedTextColorResId, OnClickListener onClickListener) {
        InternalTouchableSpanBuilder builder = createTouchableSpanBuilder(normalTextColorResId, pressedTextColorResId, onClickListener);
        mSegmentTouchableSpanBuilderMap.put(new Pair<>(start, end), builder);
        return this;
    }

    /**
     * The page's remark is used as the web view title and its URL as the address.
     */
    public ClickableSpanBuilder add(@StringRes int stringResId, EH5Page h5Page) {
        return add(mTextView.getContext().getString(stringResId), h5Page);
    }

    public ClickableSpanBuilder add(String str, EH5Page h5Page) {
        return add(str, new OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.startPageWebView(mTextView.getContext(), h5Page.getRemark(), h5Page.getUrl());
            }
        });
    }

    /**
     * Parameter order is text, url, title, while startPageWebView receives title before url.
     */
    public ClickableSpanBuilder add(String str, String url, String title) {
        return add(str, new OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.startPageWebView(mTextView.getContext(), title, url);
            }
        });
    }

    /**
     * Background colors are left at 0, so spans from this builder have transparent backgrounds in
     * both states.
     */
    private InternalTouchableSpanBuilder createTouchableSpanBuilder(@ColorRes int normalTextColorResId, @ColorRes int pressedTextColorResId, OnClickListener onClickListener) {
        return new InternalTouchableSpanBuilder()
                .setNormalTextColor(ContextCompat.getColor(mTextView.getContext(), normalTextColorResId))
                .setPressedTextColor(ContextCompat.getColor(mTextView.getContext(), pressedTextColorResId))
                .setOnClickListener(onClickListener);
    }

    /**
     * Build spans over the TextView's current text.
     */
    public void build() {
        String allOriginalText = mTextView.getText().toString();

        List<Pair<Pair<Integer, Integer>, InternalTouchableSpanBuilder>> builderList = new ArrayList<>();
        // Finds each word's occurrences left to right without overlap by resuming the search after
        // each match. For "ab" in "ababa", matches are found at 0, then at 2, and the search from
        // 4 finds nothing.
        for (Map.Entry<String, InternalTouchableSpanBuilder> entry : mWordTouchableSpanBuilderMap.entrySet()) {
            int indexOfWord = 0;
            while (indexOfWord < allOriginalText.length()) {
                int linkTextStartIndex = allOriginalText.indexOf(entry.getKey(), indexOfWord);
                if (linkTextStartIndex == -1) {
                    break;
                }
                int linkTextEndIndex = linkTextStartIndex + entry.getKey().length();

                indexOfWord = linkTextEndIndex;
                builderList.add(Pair.create(Pair.create(linkTextStartIndex, linkTextEndIndex), entry.getValue()));
            }
        }

        // Ranges are used exactly as given; setSpan throws IndexOutOfBoundsException if a range
        // falls outside the text.
        for (Map.Entry<Pair<Integer, Integer>, InternalTouchableSpanBuilder> entry : mSegmentTouchableSpanBuilderMap.entrySet()) {
            builderList.add(Pair.create(entry.getKey(), entry.getValue()));
        }

        // Starts from the plain string, so spans already on the TextView's text are dropped.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(allOriginalText);
        for (Pair<Pair<Integer, Integer>, InternalTouchableSpanBuilder> pair : builderList) {
            // build() is called per range, so every occurrence gets its own span instance and is
            // pressed independently. INCLUSIVE_EXCLUSIVE lets text inserted at a span's start join
            // it, but not text inserted at its end.
            builder.setSpan(pair.second.build(), pair.first.first, pair.first.second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // !!! 需要设置 SPANNABLE 类型, 否则 LinkTouchMovementMethod 无法生效
        mTextView.setText(builder, TextView.BufferType.SPANNABLE);
        // ！！！ 注意：这里必须清空掉 HighlightColor，否则点击时会一直有个半透明背景
        mTextView.setHighlightColor(Color.TRANSPARENT);
        // ！！！ 使用 LinkTouchMovementMethod 严格控制点击区域
        mTextView.setMovementMethod(new LinkTouchMovementMethod());
    }

    /**
     * Mutable holder of one region's colors and listener; each build() call produces a fresh span
     * from these values.
     */
    private static class InternalTouchableSpanBuilder {
        /**
         * 0 is a transparent ARGB color, which is what unset colors render as.
         */
        private int mNormalTextColor = 0;
        private int mPressedTextColor = 0;
        private int mNormalBackgroundColor = 0;
        private int mPressedBackgroundColor = 0;

        private OnClickListener mOnClickListener;

        public InternalTouchableSpanBuilder() {
        }

        public InternalTouchableSpanBuilder setNormalTextColor(@ColorInt int normalTextColor) {
            this.mNormalTextColor = normalTextColor;
            return this;
        }

        public InternalTouchableSpanBuilder setPressedTextColor(@ColorInt int pressedTextColor) {
            this.mPressedTextColor = pressedTextColor;
            return this;
        }

        public InternalTouchableSpanBuilder setNormalBackgroundColor(@ColorInt int normalBackgroundColor) {
            this.mNormalBackgroundColor = normalBackgroundColor;
            return this;
        }

        public InternalTouchableSpanBuilder setPressesBackgroundColor(@ColorInt int pressedBackgroundColor) {
            this.mPressedBackgroundColor = pressedBackgroundColor;
            return this;
        }

        public InternalTouchableSpanBuilder setOnClickListener(OnClickListener onClickListener) {
            this.mOnClickListener = onClickListener;
            return this;
        }

        /**
         * Uses the four-color constructor, so the underline is always drawn; a null listener makes
         * the click do nothing.
         */
        public LinkTouchMovementMethod.TouchableSpan build() {
            return new LinkTouchMovementMethod.TouchableSpan(mNormalTextColor, mPressedTextColor, mNormalBackgroundColor, mPressedBackgroundColor) {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(view);
                    }
                }
            };
        }

    }

    /**
     * Own click callback, so the anonymous span's onClick can forward to it.
     */
    public interface OnClickListener {
        void onClick(View view);
    }
}
