/*
 * Refreshes the unread count for post notifications. It reads the last read time from account
 * storage, asks PostService how many notifications are unread since then, and posts that count as
 * a sticky PostTabEvent.
 */
package com.fennedex.android.common.notification.handler;

import android.app.Activity;

import com.fennedex.android.common.event.PostTabEvent;
import com.fennedex.android.common.notification.content.CustomNotificationContent;
import com.fennedex.android.common.notification.content.PostNotificationContent;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;

/**
 * 用户动态通知数处理器
 */
public class PostNotificationHandler extends NotificationBaseHandler {

    public PostNotificationHandler(Activity activity, CustomNotificationContent<?> content) {
        super(activity, content);
    }

    @Override
    public void process() {
        PostNotificationContent content = (PostNotificationContent) mNotificationContent.getData();
        if (content != null) {
            String lastReadTime = StorageUtils.accountMMKV().getObject("V1:POST:NOTIFICATION:LAST_READ_TIME",
                String.class);
            // The request uses FIRST_REMOTE caching and handles only onSuccess, so a request that
            // fails posts no event.
            BackendClient.getService(PostService.class)
                .getNotificationUnread(lastReadTime, CacheMode.FIRST_REMOTE)
                .execute(new ApiCallBack<Integer>() {
                    @Override
                    public void onSuccess(boolean cache, Integer data) {
                        new PostTabEvent(data).postSticky();
                    }
                });
        }
        // finish runs without waiting for the request, so the handler ends before the count
        // arrives. It also ends when content is null and no request is made.
        finish(false);
    }

    @Override
    protected void onFinish(boolean isForwardPage) {

    }
}
