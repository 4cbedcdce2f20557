// Alipay payment SDK stand-in (billing is not rebuilt): no payment is ever made. payV2 answers
// resultStatus 6001 (the user cancelled); only a test's own call to setNextResultForTest can make the
// next answer another status, e.g. 9000 (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_CANCELLED = "6001";
    private static volatile String sNextResultForTest;

    public PayTask(Activity activity) {
    }

    /** Test hook: the status the next payV2 call answers with; later calls answer cancelled again. */
    public static void setNextResultForTest(String resultStatus) {
        sNextResultForTest = resultStatus;
    }

    /**
     * Ignores orderInfo and showLoading and returns at once, unlike the real call, which blocks
     * while the Alipay cashier page runs.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = sNextResultForTest != null ? sNextResultForTest : STATUS_CANCELLED;
            sNextResultForTest = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(status) ? "用户取消" : "");
        return result;
    }
}
