/*
 * A text view that rewrites its text on every setText call. It scans for JSON templates and
 * bracket tokens and replaces each one with display text that carries a clickable span. It can
 * also tint the whole text with a base color, and then it applies emoji. The regex runs over the
 * original text while edits go into a builder, so a running offset maps each match into the
 * builder. Clicks reach the spans through the LinkTouchMovementMethod set in init and through the
 * onTouchEvent override.
 */
package com.fennedex.android.common.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.fennedex.android.common.R;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.emoji.EmojiParser;
import com.fennedex.android.common.text.method.LinkTouchMovementMethod;
import com.fennedex.android.common.text.method.LinkTouchMovementMethod.TouchableSpan;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.textview.custom.CustomActivitySpanData;
import com.fennedex.android.common.ui.textview.custom.CustomAppLinkSpanData;
import com.fennedex.android.common.ui.textview.custom.CustomIconSpanData;
import com.fennedex.android.common.ui.textview.custom.enums.ECustomSpanType;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.DensityUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.libs.client.model.CustomSpan;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dynamic text renderer. It supports:
 * - JSON templates: <%={"spanType":1,"data":{...},"alt":"..."}=%>
 * - User links: [uid|name] and [u:uid|name]
 * - App links: [lt://...|name]
 */
public class CustomTextView extends AppCompatTextView {
    private static final String TAG = "CustomTextView";

    /**
     * Group 1 is the body of a template between <%= and =%>; it matches lazily and stays on one
     * line, because dot does not match newlines. Groups 2 and 3 are the parts before and after the
     * bar in a bracket token, and each must be non-empty.
     */
    private static final Pattern sCombinedPattern =
            Pattern.compile("<%=(.*?)=%>|\\[([^|]+)\\|([^]]+)]");

    /**
     * These values are set from XML attributes in init. An mEmojiScale of 0 means unset, and a
     * null mBaseTextColor adds no color span.
     */
    private boolean mLinkUnderline = false;
    private Integer mBaseTextColor = null;
    private float mEmojiScale = 0f;
    /**
     * It is read when a user link is clicked, not when the text is rendered, so setting it after
     * setText still applies to existing spans.
     */
    private Long mTeamId = null;

    public void setTeamId(Long teamId) {
        this.mTeamId = teamId;
    }

    public CustomTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Attributes are read only when the view is inflated with an AttributeSet. The link movement
     * method is installed in every case, so touchable spans get clicks.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

            mLinkUnderline = a.getBoolean(R.styleable.CustomTextView_linkUnderline, false);

            if (a.hasValue(R.styleable.CustomTextView_baseTextColor)) {
                mBaseTextColor = a.getColor(R.styleable.CustomTextView_baseTextColor, getCurrentTextColor());
            }

            mEmojiScale = a.getFloat(R.styleable.CustomTextView_scale, 0f);

            a.recycle();
        }
        this.setMovementMethod(new LinkTouchMovementMethod());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text skips parsing, coloring and emoji.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // The color span is added over the full length before any token is replaced, so the
        // builder adjusts it as tokens shrink or grow the text.
        if (mBaseTextColor != null) {
            ssb.setSpan(
                    new ForegroundColorSpan(mBaseTextColor),
                    0,
                    ssb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE | Spannable.SPAN_PRIORITY
            );
        }

        try {
            Matcher matcher = sCombinedPattern.matcher(text);
            // length adds up each handler's returned shift, which is the new length minus the old
            // length. For example, in "[12|Bob] hi [34|Ann]" the first token at 0..8 becomes "Bob"
            // with a shift of -5, so the second match at 12..20 is edited at 7..15.
            int length = 0;
            // This is a one-element array, so handleUserToken can count mentions of the current
            // user across calls during this render.
            int[] meTime = {0};
            while (matcher.find()) {
                int start = matcher.start() + length;
                int end = matcher.end() + length;

                String templateContent = matcher.group(1);
                int delta = 0;
                // An empty template body such as <%==%> falls through to the bracket branch, where
                // group 2 is null, so the text stays unchanged.
                if (!TextUtils.isEmpty(templateContent)) {
                    delta = handleJsonTemplate(ssb, start, end, templateContent.trim());
                } else {
                    String name = matcher.group(2);
                    String uid = matcher.group(3);
                    if (!TextUtils.isEmpty(name)) {
                        delta = handleBracketToken(ssb, start, end, name, uid, meTime);
                    }
                }
                length += delta;
            }
        } catch (Exception e) {
            Log.e(TAG, "Dynamic text parsing failed: " + text, e);
        }

        // Apply emoji spans; scale defaults to 0.6 when unset.
        float emojiScale = mEmojiScale == 0f ? 0.6f : mEmojiScale;
        EmojiParser.applyEmoji(getContext(), ssb, emojiScale);

        // The text is always stored as SPANNABLE here, so onTouchEvent can pass getText to the
        // movement method as a Spannable.
        super.setText(ssb, BufferType.SPANNABLE);
    }

    /**
     * Parses the template body as a CustomSpan and returns the change in length. APP_LINK is
     * matched on spanType, and ACTIVITY on either spanType or type. Any other type is replaced by
     * alt, or by an empty string when alt is null, so a 40-char template with alt "[pic]" returns
     * -35. A null parse removes the template. Any exception returns 0.
     */
    private int handleJsonTemplate(SpannableStringBuilder ssb, int start, int end, String templateContent) {
        try {
            CustomSpan span = GsonUtils.fromLocalJson(
                    templateContent,
                    new TypeToken<CustomSpan<Object>>() {
                    }.getType()
            );
            if (span == null) {
                ssb.replace(start, end, "");
                return -(end - start);
            }

            int originLength = end - start;
            if (span.getSpanType() == ECustomSpanType.APP_LINK.getValue()) {
                return setAppLinkSpan(ssb, start, end, span);
            }
            if (span.getSpanType() == ECustomSpanType.ACTIVITY.getValue() ||
                    span.getType() == ECustomSpanType.ACTIVITY.getValue()) {
                return setActivitySpan(ssb, start, end, span);
            }

            String alt = span.getAlt() != null ? span.getAlt() : "";
            ssb.replace(start, end, alt);
            return -(originLength - alt.length());
        } catch (Exception e) {
            Log.w(TAG, "Malformed JSON template ignored: " + templateContent);
            return 0;
        }
    }

    private int handleBracketToken(SpannableStringBuilder ssb, int start, int end, @NonNull String name, @Nullable String uid, int[] meTime) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }

        String target = name.length() > 2
                && name.charAt(1) == ':'
                && Character.toLowerCase(name.charAt(0)) == 'u'
                ? name.substring(2)
                : name;

        if (target.startsWith("lt://")) {
            return handleLinkToken(ssb, start, end, target, uid);
        }
        return handleUserToken(ssb, start, end, target, uid, meTime);
    }

    /**
     * Here uid is the id from the token and name is its display text. For the current user the
     * name is ignored: the first mention in a render shows "你" and later ones show "自己", in the
     * base color or the current text color. Other users show the name, or the id when the name is
     * null, in link blue.
     */
    private int handleUserToken(SpannableStringBuilder ssb, int start, int end, @NonNull String uid, @Nullable String name, int[] meTime) {
        final boolean isMe = TextUtils.equals(AppKit.getUid(), uid);
        String titleName = name;
        if (isMe) {
            titleName = meTime[0] == 0 ? "你" : "自己";
            meTime[0]++;
        } else if (titleName == null) {
            titleName = uid;
        }

        int colorText;
        if (isMe) {
            colorText = mBaseTextColor != null ? mBaseTextColor : getCurrentTextColor();
        } else {
            colorText = ContextCompat.getColor(getContext(), R.color.common_link_blue);
        }

        int originLength = end - start;
        // The current user opens their own page. Other users get a member profile app link, and
        // the team id is added to it when the click happens.
        TouchableSpan touchableSpan = new TouchableSpan(colorText, colorText, mLinkUnderline) {
            @Override
            public void onClick(View widget) {
                if (isMe) {
                    RouterUtils.startPageUserPage(getContext(), uid, 0, null, null);
                } else {
                    String url = String.format("lt://dialog/goto/memberProfile?uid=%s", uid);
                    if (mTeamId != null) {
                        url = url + "&team_id=" + mTeamId;
                        AppLinkUtils.route(getContext(), url);
                    }
                }
            }
        };

        ssb.replace(start, end, titleName);
        ssb.setSpan(touchableSpan, start, start + titleName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // For example, the 8-char token "[12|Bob]" becoming "Bob" returns -5.
        int shift = -(originLength - titleName.length());
        return shift;
    }

    private int handleLinkToken(SpannableStringBuilder ssb, int start, int end, @NonNull String link, @Nullable String name) {
        int colorText = ContextCompat.getColor(getContext(), R.color.common_link_blue);
        String titleName = name != null ? name : link;
        int originLength = end - start;
        TouchableSpan touchableSpan = new TouchableSpan(colorText, colorText, mLinkUnderline) {
            @Override
            public void onClick(View widget) {
                AppLinkUtils.route(getContext(), link);
            }
        };

        ssb.replace(start, end, titleName);
        ssb.setSpan(touchableSpan, start, start + titleName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int shift = -(originLength - titleName.length());
        return shift;
    }

    /**
     * 动态设置基础文本颜色
     */
    public void setBaseTextColor(int color) {
        this.mBaseTextColor = color;
        // 重新设置文本以应用新颜色
        CharSequence currentText = getText();
        // This runs setText again on the rendered text, whose tokens are already replaced. The
        // pass adds a new base color span over the copied spans and applies emoji again.
        if (!TextUtils.isEmpty(currentText)) {
            setText(currentText, BufferType.SPANNABLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Text that is not Spannable, such as empty text set with a plain buffer type, goes
        // straight to the default handling.
        if (getMovementMethod() != null && (getText() instanceof Spannable)) {
            boolean result = getMovementMethod().onTouchEvent(this, (Spannable) getText(), event);
            // 如果 MovementMethod 处理了事件，直接返回 true，不再调用 super
            if (result) {
                return true;
            }
            // 如果 MovementMethod 没有处理事件且没有 OnClickListener，也返回 false
            if (!hasOnClickListeners()) {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    @Deprecated
    private int setIconSpan(SpannableStringBuilder ssb, int start, int end, CustomSpan<?> span) {
        CustomIconSpanData data = GsonUtils.fromLocalJson(GsonUtils.toJson(span.getData()), CustomIconSpanData.class);
        if (data == null) {
            String alt = span.getAlt() != null ? span.getAlt() : "";
            ssb.replace(start, end, alt);
            return -(end - start - alt.length());
        }

        int resId = getResources().getIdentifier(data.getIcon(), "drawable", getContext().getPackageName());
        if (resId == 0) {
            String alt = span.getAlt() != null ? span.getAlt() : "";
            ssb.replace(start, end, alt);
            return -(end - start - alt.length());
        }

        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable == null) {
            String alt = span.getAlt() != null ? span.getAlt() : "";
            ssb.replace(start, end, alt);
            return -(end - start - alt.length());
        }

        int size = DensityUtils.getEmojiPx(getContext());
        drawable.setBounds(0, 0, size, size);

        ssb.setSpan(new com.fennedex.android.common.ui.textview.CenteredImageSpan(drawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return 0;
    }

    @Deprecated
    private int setActivitySpan(SpannableStringBuilder ssb, int start, int end, CustomSpan<?> span) {
        CustomActivitySpanData data = GsonUtils.fromLocalJson(GsonUtils.toJson(span.getData()), CustomActivitySpanData.class);
        if (data == null) {
            String alt = span.getAlt() != null ? span.getAlt() : "";
            ssb.replace(start, end, alt);
            return -(end - start - alt.length());
        }

        int originLength = end - start;
        TouchableSpan touchableSpan = new TouchableSpan(ContextCompat.getColor(getContext(), R.color.common_link_blue), ContextCompat.getColor(getContext(), R.color.common_link_blue), mLinkUnderline) {
            @Override
            public void onClick(View widget) {
                RouterUtils.startActivity(getContext(), data.getPath(), data.getParams());
            }
        };

        ssb.replace(start, end, data.getText());
        ssb.setSpan(touchableSpan, start, start + data.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return -(originLength - data.getText().length());
    }

    /**
     * Works like setActivitySpan, but a click first reports trackId and link to TrackerEvent when
     * both are non-null, and then routes the link.
     */
    private int setAppLinkSpan(SpannableStringBuilder ssb, int start, int end, CustomSpan<?> span) {
        CustomAppLinkSpanData data = GsonUtils.fromLocalJson(GsonUtils.toJson(span.getData()), CustomAppLinkSpanData.class);
        if (data == null) {
            String alt = span.getAlt() != null ? span.getAlt() : "";
            ssb.replace(start, end, alt);
            return -(end - start - alt.length());
        }

        int originLength = end - start;
        TouchableSpan touchableSpan = new TouchableSpan(ContextCompat.getColor(getContext(), R.color.common_link_blue), ContextCompat.getColor(getContext(), R.color.common_link_blue), mLinkUnderline) {
            @Override
            public void onClick(View widget) {
                if (data.getTrackId() != null && data.getLink() != null) {
                    TrackerEvent.getInstance().richTextViewClick(data.getTrackId(), data.getLink());
                }
                AppLinkUtils.route(getContext(), data.getLink());
            }
        };

        ssb.replace(start, end, data.getText());
        ssb.setSpan(touchableSpan, start, start + data.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return -(originLength - data.getText().length());
    }
}
