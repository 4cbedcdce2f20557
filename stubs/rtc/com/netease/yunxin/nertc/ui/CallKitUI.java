/* Stand-in for the NetEase Yunxin call kit (com.netease.yunxin.kit.call / com.netease.yunxin.nertc.ui), a signalling and RTC service. The called user accepts after CONNECT_DELAY_MS; a hangup ends the call; no media. */
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.yunxin.nertc.ui.base.CallParam;

/** Opens the app's call page for a 1:1 call. The page is named at init and takes the parameters from here. */
public class CallKitUI {
    public static final CallKitUI INSTANCE = new CallKitUI();

    private Class<? extends Activity> p2pCallActivity;
    private CallParam pendingParam;

    public boolean getInit() {
        return p2pCallActivity != null;
    }

    public static void init(Context context, Class<? extends Activity> p2pCallActivity) {
        INSTANCE.p2pCallActivity = p2pCallActivity;
    }

    public static void startSingleCall(Context context, CallParam param) {
        if (!INSTANCE.getInit()) return;
        INSTANCE.pendingParam = param;
        Intent intent = new Intent(context, INSTANCE.p2pCallActivity);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The parameters of the call last started; the call page reads them once. */
    public CallParam takeCallParam() {
        CallParam param = pendingParam;
        pendingParam = null;
        return param;
    }
}
