/*
 * Routes a tap on an IM notification to the right screen and then closes itself. onCreate hands
 * the launch intent to onIntent. Users who have not agreed to the agreement, or are not logged in,
 * go to the login entry. Otherwise onIntent first tries session ids carried as plain string
 * extras, then the SDK's serialized message list, and falls back to the main index page. Every
 * path ends in finish(), so this activity never stays on screen.
 */
package com.fennedex.android.im.yunxin.msg.custom.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class ImNotificationEntranceActivity extends Activity {

    private void onIntent(Intent intent) {

        // Both checks must pass before any chat can open; failing either one sends the user to
        // login instead.
        if (AppBizUtils.isAgreementAgreed(this) && AppKit.isLogin()) {
            // String extras are tried first, so an intent that carries both kinds of data opens
            // the chat named by the string extras.
            if (parseOppoPushIntent(intent)) {
                finish();
                return;
            } else if (parseNotificationIntent(intent)) {
                finish();
                return;
            }
            // Reached only when neither parser recognised the intent.
            RouterUtils.startPageMainIndex(this);
        } else {
            RouterUtils.startPageLoginEntry(this);
        }
        finish();
    }

    /**
     * 处理来自状态栏点击的Intent
     */
    private boolean parseNotificationIntent(Intent intent) {
        if (!intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return false;
        }
        // The cast expects the extra to hold an ArrayList of IMMessage, and only the first message
        // decides which session opens.
        List<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages == null || messages.isEmpty()) {
            return false;
        }
        SessionTypeEnum sessionType = messages.get(0).getSessionType();
        String sessionId = messages.get(0).getSessionId();
        // The method still returns true when the id is empty or the type is null, so the activity
        // just closes and the main page is not opened.
        if (!TextUtils.isEmpty(sessionId) && sessionType != null) {
            RouterUtils.startPageImChat(ImNotificationEntranceActivity.this,
                    Long.valueOf(sessionId), MessageUtils.toBizSessionType(sessionType.getValue()).getCode());
        }
        return true;
    }

    /**
     * 处理oppo推送Intent
     */
    private boolean parseOppoPushIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String sessionType = intent.getStringExtra("sessionType");
        String sessionId = intent.getStringExtra("sessionId");
        // Here the sessionType string is parsed and passed on as the business code, while the
        // notification path converts the SDK type through MessageUtils.
        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionType)) {
            RouterUtils.startPageImChat(ImNotificationEntranceActivity.this,
                    Long.valueOf(sessionId), Integer.parseInt(sessionType));
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onIntent(getIntent());
    }
}
