/*
 * Styles plain text before display: setText scans it with regular expressions, colours each
 * #topic# match and, when enabled, wraps web URLs and then runs of five or more digits in click
 * spans built by getCustomLinkSpan. Spans are laid over a copy of the text, and the link movement
 * method is installed only once a link span was added, so taps reach the spans. Colours and the
 * two flags are read when setText runs, so they must be set before the text; changing them later
 * does not restyle text already shown.
 */
package com.fennedex.android.common.ui.richtext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fennedex.android.common.utils.RouterUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text view that colours #topics# and turns URLs and phone numbers into tappable links.
 */
public class RichTextView extends AppCompatTextView implements ITextViewShow {
    /**
     * A topic is two hashes around one or more characters that are neither hashes nor whitespace,
     * so "#news#" matches and "#two words#" does not.
     */
    private static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");
    private static final Pattern NUMBER = Pattern.compile("\\d{5,}");

    private int mTopicColor = Color.BLUE;
    private int mLinkColor = Color.BLUE;
    private boolean mNeedNumberShow;
    private boolean mNeedUrlShow;
    private SpanUrlCallBack mSpanUrlCallBack;

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTopicColor(int color) {
        mTopicColor = color;
    }

    public void setLinkColor(int color) {
        mLinkColor = color;
    }

    public void setNeedNumberShow(boolean need) {
        mNeedNumberShow = need;
    }

    public void setNeedUrlShow(boolean need) {
        mNeedUrlShow = need;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Already spanned text is shown as given, so styled text keeps its spans and is not
        // scanned again; null goes straight to the superclass.
        if (text == null || text instanceof Spanned) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        boolean linked = false;
        Matcher topic = TOPIC.matcher(text);
        while (topic.find()) {
            ssb.setSpan(new ForegroundColorSpan(mTopicColor), topic.start(), topic.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (mNeedUrlShow) {
            Matcher url = Patterns.WEB_URL.matcher(text);
            while (url.find()) {
                ssb.setSpan(getCustomLinkSpan(getContext(), url.group(), mLinkColor, mSpanUrlCallBack),
                        url.start(), url.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                linked = true;
            }
        }
        if (mNeedNumberShow) {
            Matcher number = NUMBER.matcher(text);
            while (number.find()) {
                // A digit run that overlaps a URL span is left alone, so digits inside a link do
                // not get a second link; e.g. "call 123456" gets a span over "123456" pointing to
                // "tel:123456".
                if (ssb.getSpans(number.start(), number.end(), LinkSpan.class).length == 0) {
                    ssb.setSpan(getCustomLinkSpan(getContext(), "tel:" + number.group(), mLinkColor, mSpanUrlCallBack),
                            number.start(), number.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    linked = true;
                }
            }
        }
        if (linked) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        super.setText(ssb, BufferType.SPANNABLE);
    }

    /**
     * Without a callback, a tapped URL opens in the app's web page.
     */
    @Override
    public LinkSpan getCustomLinkSpan(Context context, String url, int color, SpanUrlCallBack spanUrlCallBack) {
        // The fallback's phone handler is empty, so without a callback a tapped number does
        // nothing.
        SpanUrlCallBack callBack = spanUrlCallBack != null ? spanUrlCallBack : new SpanUrlCallBack() {
            @Override
            public void url(View view, String link) {
                RouterUtils.startPageWebView(view.getContext(), "", link);
            }

            @Override
            public void phone(View view, String phone) {
            }
        };
        return new LinkSpan(url, color, callBack);
    }
}
