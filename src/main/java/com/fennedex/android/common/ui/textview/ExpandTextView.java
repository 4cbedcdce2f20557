/*
 * Shows text in a RichTextView that folds to a configured number of lines, with a label below it
 * that switches between folded and fully expanded. The fold state is kept per tag in the shared
 * RichExpandUtils store, so a view rebound to the same tag restores that state instead of
 * measuring again. On the first bind of a tag, a one-shot pre-draw listener lets the text lay out
 * at full height and compares its line count with showLines. It then records the text as fitting
 * or folded, and label clicks flip between folded and expanded through the same store.
 */
package com.fennedex.android.common.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.richtext.RichExpandState;
import com.fennedex.android.common.ui.richtext.RichExpandUtils;
import com.fennedex.android.common.ui.richtext.RichTextView;

public class ExpandTextView extends LinearLayout implements RichExpandState {
    public static final int DEFAULT_MAX_LINES = 3;

    private RichTextView contentText;
    private TextView textState;

    /**
     * Line limit for the folded state. It stays 0 with the single-argument constructor, because
     * that path skips initAttrs, and 0 turns off truncation and makes measurement record the text
     * as fitting.
     */
    private int showLines;

    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.common_layout_expand_text,this);
        contentText = findViewById(R.id.contentText);
        // Applies the fold before any text is set, so the first layout is already truncated with a
        // trailing ellipsis.
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
            contentText.setEllipsize(TextUtils.TruncateAt.END);
        }
        contentText.setTopicColor(getResources().getColor(R.color.common_font_pink));
        contentText.setLinkColor(Color.BLUE);
        contentText.setNeedNumberShow(true);
        contentText.setNeedUrlShow(true);
        textState = findViewById(R.id.textState);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            // Falls back to DEFAULT_MAX_LINES, 3, when the layout gives no showLines attribute;
            // recycle runs in finally so the array is released even if reading throws.
            showLines = a.getInt(R.styleable.ExpandTextView_showLines, DEFAULT_MAX_LINES);
        } finally {
            a.recycle();
        }
    }

    /**
     * 设置文字内容
     * @param text 文字内容
     */
    public void setText(final String tag, final String text) {
        setText(tag, text, null);
    }

    /**
     * 设置文字内容
     * @param text 文字内容
     */
    public void setText(final String tag, final String text, OnClickListener l) {
        contentText.setOnClickListener(l);
        contentText.setText(text);
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
            contentText.setEllipsize(TextUtils.TruncateAt.END);
        }
        // -1: not measured yet, 1: fits without folding, 2: folded, 3: expanded
        int stateValue = RichExpandUtils.getInstance().getState(tag);
        if (stateValue == -1) {
            ViewTreeObserver vto = contentText.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so measurement runs once per bind rather than on every frame.
                    contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                    // 判断是否超出显示行数
                    if (showLines > 0 && contentText.getLineCount() > showLines) {
                        contentText.setMaxLines(showLines);
                        textState.setVisibility(VISIBLE);
                        textState.setText("查看全部");
                        RichExpandUtils.getInstance().setState(tag, 2);
                    } else {
                        textState.setVisibility(GONE);
                        RichExpandUtils.getInstance().setState(tag, 1);
                    }
                    // Returning true lets the current frame draw with the limits just set.
                    return true;
                }
            });
            // Lifts the limit set above so the pending layout reports the full line count. With
            // the limit in place, getLineCount could not exceed showLines and the text would never
            // be seen as folding.
            contentText.setMaxLines(Integer.MAX_VALUE);
        } else if (stateValue == 2) {
            contentText.setMaxLines(showLines);
            textState.setVisibility(VISIBLE);
            textState.setText("查看全部");
        } else if (stateValue == 3) {
            contentText.setMaxLines(Integer.MAX_VALUE);
            textState.setVisibility(VISIBLE);
            textState.setText("收起");
        } else if (stateValue == 1) {
            textState.setVisibility(GONE);
        }
        // The click handler reads the state from the store each time, so clicks while the state is
        // -1 or 1 change nothing.
        textState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = RichExpandUtils.getInstance().getState(tag);
                if (state == 2) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    textState.setText("收起");
                    RichExpandUtils.getInstance().setState(tag, 3);
                } else if (state == 3) {
                    contentText.setMaxLines(showLines);
                    textState.setText("查看全部");
                    RichExpandUtils.getInstance().setState(tag, 2);
                }
            }
        });
    }
}
