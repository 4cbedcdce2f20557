/*
 * Acts as an invisible hop for notification taps. It marks the app status, opens the main page,
 * and posts the notification's session and post extras through
 * PushNotificationClickEvent.postSticky for later subscribers, then closes itself.
 */
package com.fennedex.im.oneonone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fennedex.android.common.event.im.PushNotificationClickEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.base.app.AppStatusManager;

/**
 * 处理推送通知的 Activity ，无需 UI 内容
 *
 */
public class ImPushMessageHandleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置app状态
        AppStatusManager.getInstance().setAppStatus(1);
        //打开首页
        RouterUtils.startPageMainIndex(this);
        // 解析数据
        Intent intent = getIntent();
        if (intent != null) {
            String sessionId = intent.getStringExtra("sessionId");
            // A missing sessionType becomes -1, and missing string extras become null.
            int sessionType = intent.getIntExtra("sessionType", -1);
            String postId = intent.getStringExtra("postId");
            String postReqId = intent.getStringExtra("postReqId");
            // 发送消息
            new PushNotificationClickEvent(sessionType, sessionId, postId, postReqId).postSticky();
        }
        finish();
    }
}
