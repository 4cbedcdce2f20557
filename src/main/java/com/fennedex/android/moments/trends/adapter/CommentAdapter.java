/*
 * Binds comment beans into list rows. Each row shows the author's avatar and nick, the comment
 * text, the time and the like state. When a comment is a reply, its text starts with an "@nick"
 * span that links to the replied-to user's page. Taps do not call back into the adapter. Replying
 * and liking are turned into posted events, and tapping the avatar routes to the author's user
 * page.
 */
package com.fennedex.android.moments.trends.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.event.post.PostCommentLikeEvent;
import com.fennedex.android.common.event.post.PostCommentReplyEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.textview.custom.CustomActivitySpanData;
import com.fennedex.android.common.ui.textview.custom.enums.ECustomSpanType;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.post.PostCommentBean;
import com.fennedex.android.kit.common.libs.client.model.CustomSpan;
import com.fennedex.android.kit.common.libs.client.utils.CustomRichTextUtil;
import com.fennedex.android.moments.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 朋友圈动态评论适配器
 */
public class CommentAdapter extends BaseQuickAdapter<PostCommentBean, CommentAdapter.ViewHolder> {

    private final Context mContext;

    public CommentAdapter(Context context) {
        super(R.layout.discover_list_comment_item_item);
        mContext = context;
    }

    /**
     * 绑定视图
     *
     * @param holder ViewHolder
     * @param item   评论
     */
    @Override
    protected void convert(ViewHolder holder, PostCommentBean item) {
        // The adapter position captured at bind time is carried into the reply event. It can go
        // stale if rows move without a rebind.
        holder.updateView(mContext, item, holder.getAdapterPosition());
    }

    /**
     * ViewHolder
     */
    static class ViewHolder extends BaseViewHolder {

        ImageView userIcon;

        TextView userName;

        TextView commentText;

        TextView commentTime;

        TextView commentReply;

        ImageView commentLike;

        View itemView;

        /**
         * All child views are looked up once per holder here, so each bind only sets data and
         * listeners.
         */
        ViewHolder(View view) {
            super(view);
            this.itemView = view;
            userName = view.findViewById(R.id.comment_item_user_name);
            userIcon = view.findViewById(R.id.comment_item_user_icon);
            commentText = view.findViewById(R.id.comment_item_comment);
            commentTime = view.findViewById(R.id.comment_item_create_time);
            commentReply = view.findViewById(R.id.comment_item_reply);
            commentLike = view.findViewById(R.id.comment_item_like);
        }

        /**
         * 显示评论
         *
         * @param item     评论
         * @param position Position
         */
        public void updateView(Context context, final PostCommentBean item, final int position) {
            // A null context or item returns early, leaving the row with whatever a previous bind
            // put there.
            if (context == null || item == null) {
                return;
            }
            userIcon.setOnClickListener((View v) -> RouterUtils.startPageUserPage(context, item.getUid(),
                    EUserPageSrc.POST_COMMENT.getCode(), null, null));
            userName.setText(item.getNick());
            // Both the parent nick and the parent uid are needed for the reply form. Otherwise the
            // plain text is shown.
            if (item.getPnick() != null && item.getPuid() != null) {
                String nick = "@" + item.getPnick();
                Map<String, Object> intent = new HashMap<>();
                intent.put("uid", item.getPuid());
                // The span data points the "@nick" text at the user info page and passes the
                // parent uid in its map.
                CustomSpan<CustomActivitySpanData> span = new CustomSpan<>(
                        ECustomSpanType.ACTIVITY.getValue(),
                        ECustomSpanType.ACTIVITY.getValue(),
                        nick,
                        new CustomActivitySpanData("/user/page/userinfo", nick, intent));
                // The span fills the placeholder between the reply prefix and the comment text.
                // For example, pnick Ann and text hi gives a reply line to @Ann followed by hi.
                String finalText = CustomRichTextUtil.format("回复<%= $0 =%>：" + item.getText(), span);
                commentText.setText(finalText);
            } else {
                commentText.setText(item.getText());
            }
            commentTime.setText(item.getTime());
            ImageLoaderKit.loadAvatar(userIcon, item.getAvatar());
            commentLike.setSelected(item.getLike());

            // The reply button and the whole row post the same reply event.
            commentReply.setOnClickListener((View v) -> {
                new PostCommentReplyEvent(item, position).post();
            });

            itemView.setOnClickListener((View v) -> {
                new PostCommentReplyEvent(item, position).post();
            });

            commentLike.setOnClickListener((View v) -> {
                // Flips the view first, then copies the new state into the bean, so a later rebind
                // shows the same state. The event sends the new state.
                commentLike.setSelected(!commentLike.isSelected());
                item.setLike(commentLike.isSelected());
                new PostCommentLikeEvent(item.getId(), commentLike.isSelected()).post();
            });
        }
    }

}
