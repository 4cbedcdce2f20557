package com.fennedex.android.moments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.kit.common.api.bean.post.PostNotificationBean;
import com.fennedex.android.moments.notification.ENotificationType;
import com.fennedex.android.moments.notification.adapter.NotificationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** J39: a notification row shows a like as the heart and a reply as its text with the comment it answers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NotificationAdapterTest {

    private BaseViewHolder bind(NotificationAdapter adapter, FrameLayout parent, int position) {
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void likeShowsHeartAndReplyShowsTexts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PostNotificationBean like = new PostNotificationBean();
        like.setType(ENotificationType.POST_LIKE.getValue());
        like.setNickname("小明");
        like.setText("今天天气好");
        PostNotificationBean reply = new PostNotificationBean();
        reply.setType(ENotificationType.SUB_COMMENT.getValue());
        reply.setComment("原评论");
        reply.setSubComment("回复内容");
        NotificationAdapter adapter = new NotificationAdapter();
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(like, reply)));
        FrameLayout parent = new FrameLayout(activity);

        BaseViewHolder likeRow = bind(adapter, parent, 0);
        assertEquals(View.VISIBLE, likeRow.getView(R.id.iv_notification_like).getVisibility());
        assertEquals(View.GONE, likeRow.getView(R.id.tv_notification_text).getVisibility());
        assertEquals("今天天气好", ((TextView) likeRow.getView(R.id.tv_notification_target_text)).getText().toString());

        BaseViewHolder replyRow = bind(adapter, parent, 1);
        assertEquals(View.GONE, replyRow.getView(R.id.iv_notification_like).getVisibility());
        assertEquals("回复内容", ((TextView) replyRow.getView(R.id.tv_notification_text)).getText().toString());
        assertEquals("原评论", ((TextView) replyRow.getView(R.id.tv_notification_target_text)).getText().toString());
    }
}
