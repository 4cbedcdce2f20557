/*
 * Binds each notification to one list row: convert looks up the row's views into the adapter's
 * fields, fills them according to the notification type, then attaches click listeners. The view
 * fields are reassigned on every bind, so they refer only to the row currently being bound and are
 * meaningful only inside that convert call. Each listener captures the bound notification itself
 * rather than reading the fields later, so a click acts on the item that row is showing.
 */
package com.fennedex.android.moments.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.post.PostNotificationBean;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.notification.ENotificationType;

/**
 * <pre>
 *     desc  : 通知列表适配器
 * </pre>
 */
public class NotificationAdapter extends BaseQuickAdapter<PostNotificationBean, BaseViewHolder> {

    /**
     * These fields belong to whichever row convert is binding at the moment; initView overwrites
     * all of them per row, so they must not be read outside convert's call chain.
     */
    private ImageView avatar;
    private TextView nickname;
    private ImageView like;
    private TextView text;
    private TextView time;

    private ImageView targetCover;
    private TextView targetText;

    public NotificationAdapter() {
        super(R.layout.discover_list_notification_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostNotificationBean notification) {
        // A null item returns before any view is looked up or changed, so the row is left
        // untouched.
        if (notification == null) {
            return;
        }

        // initView has to run first because setData and setListener both work through the fields
        // it assigns.
        initView(holder);
        setData(notification);
        setListener(holder, notification);

    }

    /**
     * Listeners are set again on every bind, replacing the previous ones on these views, and each
     * closure holds this notification so a click uses its uid or post id.
     */
    private void setListener(BaseViewHolder holder, PostNotificationBean notification) {
        // 设置点击用户头像跳转用户主页监听事件。
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar and nickname share the same target: the sender's user page, tagged with
                // the notification source code; the row itself opens the post detail.
                RouterUtils.startPageUserPage(getContext(), notification.getFromUid(), EUserPageSrc.POST_PAGE_NOTIFICATION.getCode(), null, null);
            }
        });

        // 设置点击用户昵称跳转用户主页监听事件。
        nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.startPageUserPage(getContext(), notification.getFromUid(), EUserPageSrc.POST_PAGE_NOTIFICATION.getCode(), null, null);
            }
        });
        // 设置点击某个通知可以跳转到该通知主贴详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.startPagePostInfo(getContext(), notification.getPostId(), null);
            }
        });
    }

    /**
     * Layout is chosen by type: post likes and post comments show the post's cover or text on the
     * right, while comment likes and sub-comments show the parent comment text there. A type
     * matching none of the branches leaves every view's visibility as the previous binding set it.
     */
    private void setData(PostNotificationBean notification) {
        ImageLoaderKit.loadAvatar(avatar, notification.getAvatar());
        nickname.setText(notification.getNickname());
        if (ENotificationType.POST_LIKE.getValue().equals(notification.getType())
                || ENotificationType.POST_COMMENT.getValue().equals(notification.getType())) {
            // Within the post branch, a like shows the heart icon and hides the text, and a
            // comment does the reverse. For example, a POST_LIKE whose fileType is "1" ends up
            // with the icon visible and the video cover loaded into targetCover.
            if (ENotificationType.POST_LIKE.getValue().equals(notification.getType())) {
                text.setVisibility(View.GONE);
                like.setVisibility(View.VISIBLE);
            } else {
                like.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                // 设置用户评论文本
                text.setText(notification.getComment());
            }
            // 如果该动态是图片
            if ("0".equals(notification.getFileType())) {
                targetText.setVisibility(View.GONE);
                targetCover.setVisibility(View.VISIBLE);
                ImageLoaderKit.loadAvatar(targetCover, notification.getImageCover());
            } else if ("1".equals(notification.getFileType())) {
                // 如果该动态是视频
                targetText.setVisibility(View.GONE);
                targetCover.setVisibility(View.VISIBLE);
                ImageLoaderKit.loadAvatar(targetCover, notification.getVideoCover());
            } else {
                // 如果该动态类型未知
                targetCover.setVisibility(View.GONE);
                targetText.setVisibility(View.VISIBLE);
                targetText.setText(notification.getText());
            }
        }
        // A comment like shows the heart icon, with the liked comment as the text target instead
        // of a cover.
        if (ENotificationType.COMMENT_LIKE.getValue().equals(notification.getType())) {
            text.setVisibility(View.GONE);
            like.setVisibility(View.VISIBLE);
            targetCover.setVisibility(View.GONE);
            targetText.setVisibility(View.VISIBLE);
            targetText.setText(notification.getComment());
        }
        // A sub-comment shows the reply in the middle text and the comment it answers as the
        // target.
        if (ENotificationType.SUB_COMMENT.getValue().equals(notification.getType())) {
            like.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            text.setText(notification.getSubComment());
            targetCover.setVisibility(View.GONE);
            targetText.setVisibility(View.VISIBLE);
            targetText.setText(notification.getComment());
        }

        // 设置用户操作时间
        time.setText(notification.getActionTime());
    }

    /**
     * Every view is looked up again on each bind. The nickname colour is also reset here, so it
     * applies to every row regardless of type.
     */
    private void initView(BaseViewHolder holder) {
        avatar = holder.findView(R.id.iv_notification_avatar);
        nickname = holder.findView(R.id.tv_notification_nickname);
        // 更改链接文字颜色
        nickname.setTextColor(getContext().getResources().getColor(R.color.common_link_blue));
        like = holder.findView(R.id.iv_notification_like);
        text = holder.findView(R.id.tv_notification_text);
        time = holder.findView(R.id.tv_notification_time);
        targetCover = holder.findView(R.id.iv_notification_target_cover);
        targetText = holder.findView(R.id.tv_notification_target_text);
    }
}
