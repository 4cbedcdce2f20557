/*
 * Binds one conversation row. onBindData reads a RecentContactBO and sets the row's background,
 * avatar, name, tags, summary, time, status badges and unread count, then attaches click handlers.
 * Most views are set in both branches of each check because the holder is reused, and a view that
 * is not reset would keep the previous row's state. Session id checks through IMAccountUtils pick
 * out special rows such as the assistant and the team entry. RecentMessageHelper supplies the
 * summary text and the words to colour red, which applySummary turns into spans.
 */
package com.fennedex.im.oneonone.ui.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.emoji.EmojiParser;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.android.im.core.model.RecentContactBO;
import com.fennedex.android.im.core.utils.IMAccountUtils;
import com.fennedex.im.chat.ui.viewholder.BaseViewHolder;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.databinding.OneononeRecentMessageViewHolderBinding;
import com.fennedex.im.oneonone.ui.utils.RecentMessageHelper;

import java.util.Calendar;
import java.util.Date;

public class RecentMessageP2PViewHolder extends BaseViewHolder<RecentContactBO> {

    protected OneononeRecentMessageViewHolderBinding viewBinding;

    public RecentMessageP2PViewHolder(@NonNull OneononeRecentMessageViewHolderBinding binding) {
        super(binding.getRoot());
        viewBinding = binding;
    }

    @Override
    public void onBindData(RecentContactBO data, int position) {
        if (data.isStickTop()) {
            viewBinding.rootView.setBackgroundResource(R.drawable.conversation_view_holder_stick_selector);
        } else {
            viewBinding.rootView.setBackgroundResource(R.drawable.conversation_view_holder_selector);
        }

        // The unreplied-messages entry shows a bundled avatar instead of the contact's own.
        if (IMAccountUtils.isUnReplyMsg(data.getSessionId())) {
            ImageLoaderKit.loadImage(viewBinding.ivAvatar, R.mipmap.unreplied_message_avatar);
        } else {
            ImageLoaderKit.loadImage(viewBinding.ivAvatar, data.getAvatar());
        }

        if (IMAccountUtils.isAssistant(data.getSessionId())) {
            viewBinding.nameTv.setText(R.string.appcfg_assistant_nick);
        } else {
            viewBinding.nameTv.setText(data.getShowName());
        }

        // Any non-empty VIP value turns the name red; null or empty falls back to the normal name
        // colour.
        if (!TextUtils.isEmpty(data.getVip())) {
            viewBinding.nameTv.setTextColor(viewBinding.getRoot().getContext().getResources().getColor(R.color.red, null));
        } else {
            viewBinding.nameTv.setTextColor(viewBinding.getRoot().getContext().getResources().getColor(R.color.color_333333, null));
        }

        // Builds the tag from age and location: age 25 with a location gives [25岁·location], age
        // alone gives [25岁], and location alone is shown bare. An age of 0 or less counts as
        // missing.
        String info = null;
        if (data.getBirth() != null && DateUtils.getAgeByBirth(data.getBirth()) > 0 && !TextUtils.isEmpty(data.getLocation())) {
            info = String.format("[%d岁·%s]", DateUtils.getAgeByBirth(data.getBirth()), data.getLocation());
        } else if (data.getBirth() != null && DateUtils.getAgeByBirth(data.getBirth()) > 0) {
            info = String.format("[%d岁]", DateUtils.getAgeByBirth(data.getBirth()));
        } else if (!TextUtils.isEmpty(data.getLocation())) {
            info = data.getLocation();
        }

        // The tag is hidden for the assistant even when info exists.
        if (TextUtils.isEmpty(info) || IMAccountUtils.isAssistant(data.getSessionId())) {
            viewBinding.infoTv.setVisibility(View.GONE);
        } else {
            viewBinding.infoTv.setVisibility(View.VISIBLE);
            viewBinding.infoTv.setText(info);
        }

        if (IMAccountUtils.isTeamEntry(data.getSessionId())) {
            viewBinding.btnJoinTeam.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnJoinTeam.setVisibility(View.GONE);
        }
        // 会话类型
        if (ESessionType.P2P.getCode() == data.getSessionType()) {
            viewBinding.tvFamily.setVisibility(View.GONE);
            viewBinding.aitTv.setVisibility(View.GONE);
            RecentMessageHelper.Result summary = RecentMessageHelper.getSummary(data);
            applySummary(viewBinding.messageTv, summary);
        } else if (ESessionType.TEAM.getCode() == data.getSessionType()) {
            if (IMAccountUtils.isTeamEntry(data.getSessionId())) {
                viewBinding.tvFamily.setVisibility(View.GONE);
                viewBinding.aitTv.setVisibility(View.GONE);
                // Team-entry rows show the raw body, without emoji parsing or red highlights.
                viewBinding.messageTv.setText(data.getBody());
            } else {
                String familyTips = AppKit.getImFamilyConfigProvider().getFamilyTips();
                // Prefixes the configured tip with 家族, or shows 家族 alone when no tip is
                // configured.
                String familyContent = !TextUtils.isEmpty(familyTips) ? "家族" + familyTips : "家族";
                viewBinding.tvFamily.setText(familyContent);
                viewBinding.tvFamily.setVisibility(View.VISIBLE);
                viewBinding.aitTv.setVisibility(View.GONE);
                RecentMessageHelper.Result summary = RecentMessageHelper.getSummary(data);
                applySummary(viewBinding.messageTv, summary);
            }
        }

        // Null when there is no message time, which hides the time view.
        String timeFormatStr = getFormatTime(data);
        if (!TextUtils.isEmpty(timeFormatStr)) {
            viewBinding.timeTv.setVisibility(View.VISIBLE);
            viewBinding.timeTv.setText(timeFormatStr);
        } else {
            viewBinding.timeTv.setVisibility(View.GONE);
        }

        // 判断会话对象是否在线
        int duration = AppKit.getImConfigProvider().getActiveDuration();
        // The contact counts as online if its last active time is later than now minus the
        // configured minutes: a duration of 10 at 12:00 means active after 11:50. A duration of 0
        // or less never shows the dot.
        if (!StringUtils.isNullOrEmpty(data.getActiveTime())
                && duration > 0
                && DateUtils.toDate(data.getActiveTime()).after(DateUtils.add(new Date(), Calendar.MINUTE, -duration))) {
            viewBinding.vOnlineStatus.setVisibility(View.VISIBLE);
        } else {
            viewBinding.vOnlineStatus.setVisibility(View.GONE);
        }

        // The badge needs intimacy at or above the configured threshold; a null intimacy and the
        // assistant row never show it.
        if (data.getIntimacy() != null && data.getIntimacy() >= AppKit.getImConfigProvider().getIntimacyDuration() && !IMAccountUtils.isAssistant(data.getSessionId())) {
            viewBinding.clIntimacy.setVisibility(View.VISIBLE);
            viewBinding.tvIntimacy.setText(AppBizUtils.formatIntimacy(data.getIntimacy().doubleValue()));
        } else {
            viewBinding.clIntimacy.setVisibility(View.GONE);
        }

        boolean shouldShowMuteBell = RecentMessageHelper.isMuted(data);
        viewBinding.muteIv.setVisibility(shouldShowMuteBell ? View.VISIBLE : View.GONE);

        if (data.getUnread() > 0) {
            int unread = data.getUnread();
            // Counts of 100 or more show as 99+, so 99 reads 99 and 100 reads 99+.
            String unreadStr = unread >= 100 ? "99+" : String.valueOf(unread);
            viewBinding.unreadTv.setText(unreadStr);
            viewBinding.unreadTv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.unreadTv.setVisibility(View.GONE);
        }
        // 消息内容不响应点击和焦点
        viewBinding.messageTv.setMovementMethod(null);
        viewBinding.messageTv.setClickable(false);
        viewBinding.messageTv.setFocusable(false);

        // The first row has no divider above it.
        viewBinding.bottomLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // Listeners are rebuilt on each bind so they capture this row's data.
        initListener(data);
    }

    /**
     * Parses emoji in the summary, then colours every occurrence of each highlight item red, using
     * offsets found in data.wording.
     */
    private void applySummary(TextView messageTv, RecentMessageHelper.Result data) {
        // 设置最近消息内容
        if (TextUtils.isEmpty(data.wording)) {
            // Clears the text so a reused row does not keep the previous summary.
            messageTv.setText("");
        } else {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(data.wording);
            EmojiParser.applyEmoji(messageTv.getContext(), spannableString);
            int color = messageTv.getContext().getResources().getColor(R.color.red, null);
            for (String item : data.redHighlights) {
                // Empty items are skipped because indexOf of an empty string returns the search
                // start, so the loop would match endlessly at the same offset.
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                int start = data.wording.indexOf(item);
                while (start >= 0) {
                    int end = start + item.length();
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Each search resumes at the end of the last match, so matches never overlap:
                    // highlighting aa in aaa marks only the first two characters.
                    start = data.wording.indexOf(item, end);
                }
            }
            messageTv.setText(spannableString);
        }
    }


    /**
     * Today's messages show HH:mm, yesterday's show 昨天, and older ones show month and day; a
     * message from yesterday at 09:05 reads 昨天. A null item or a message time of 0 returns null.
     */
    private String getFormatTime(RecentContactBO data) {
        if (data == null || data.getMsgTime() == 0) {
            return null;
        }
        Date curDate = new Date();
        Date msgDate = new Date(data.getMsgTime());
        //如果是当天，显示时分
        if (DateUtils.getDayFirstTime(curDate).before(msgDate)) {
            return DateUtils.toString(msgDate, "HH:mm");
        }
        //如果是昨天，显示昨天
        if (DateUtils.getDayFirstTime(DateUtils.add(curDate, Calendar.DAY_OF_MONTH, -1)).before(msgDate)) {
            return "昨天";
        }
        //其他，显示月日
        return DateUtils.toString(msgDate, "M月d日");
    }

    /**
     * The adapter position is read when the click happens, not at bind time, so a moved row
     * reports its current index. NO_POSITION or a missing inherited clickListener ignores the
     * click, and a long press returns true only when it was handled.
     */
    private void initListener(RecentContactBO data) {
        viewBinding.flItemMain.setOnClickListener(v -> {
            int bindingAdapterPosition = getBindingAdapterPosition();
            if (bindingAdapterPosition != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onClick(v, data, bindingAdapterPosition);
            }
        });

        viewBinding.flItemMain.setOnLongClickListener(v -> {
            int bindingAdapterPosition = getBindingAdapterPosition();
            if (bindingAdapterPosition != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onLongClick(v, data, bindingAdapterPosition);
                return true;
            }
            return false;
        });
    }

}
