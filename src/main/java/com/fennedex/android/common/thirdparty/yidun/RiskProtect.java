/*
 * Builds small risk-control reports as maps, turns them into JSON and hands them to the anti-cheat
 * SDK's ReportSender on a shared worker pool. protectLoginAsync and protectP2PChat each fill a map
 * with a scene name, their own fields and the current time in milliseconds. Both then go through
 * send, so every report leaves the calling thread at once.
 */
package com.fennedex.android.common.thirdparty.yidun;

import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.netease.htprotect.poly.ReportSender;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Risk-control reports to the anti-cheat service: a login (with its method) and each text sent in
 * a one-to-one chat. Reports go out off the main thread.
 */
public class RiskProtect {

    /**
     * For WX_LOGIN the report carries scene "login", type 3 and the time; the enum's code is sent,
     * not its name.
     */
    public static void protectLoginAsync(ERiskProtectType type) {
        Map<String, Object> report = new HashMap<>();
        report.put("scene", "login");
        report.put("type", type.getCode());
        report.put("time", System.currentTimeMillis());
        send(report);
    }

    public static void protectP2PChat(P2PChatProtectBean bean) {
        Map<String, Object> report = new HashMap<>();
        report.put("scene", "p2pChat");
        report.put("contentType", bean.getContentType());
        report.put("content", bean.getContent());
        report.put("time", System.currentTimeMillis());
        send(report);
    }

    private static void send(Map<String, Object> report) {
        final String json = GsonUtils.toJson(report);
        // Serialization happens on the caller's thread, so only the finished string crosses to the
        // worker and the map is never touched there.
        MultipleThreadExecutor.getInstance().executor.execute(() -> ReportSender.sendSingle(json));
    }

    /**
     * The codes are part of the report format, so changing one changes what the service receives.
     */
    public enum ERiskProtectType {
        UNKNOWN(0),
        MOBILE_LOGIN(1),
        ONE_LOGIN(2),
        WX_LOGIN(3),
        QQ_LOGIN(4);

        private final int code;

        ERiskProtectType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public enum EP2PChatContentType {
        TEXT(1);

        private final int code;

        EP2PChatContentType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    @Data
    @AllArgsConstructor
    public static class P2PChatProtectBean {
        private int contentType;
        private String content;
    }
}
