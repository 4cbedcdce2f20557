/*
 * Holds a session's start time and mode; the hand-written getters and setters take the place of
 * Lombok's, which still supplies equals, hashCode and toString.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class KFSessionStatus {
    private long startTimeMs;
    private int sessionMode;

    public void setSessionMode(int sessionMode) {
        this.sessionMode = sessionMode;
    }

    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public int getSessionMode() {
        return sessionMode;
    }
}
