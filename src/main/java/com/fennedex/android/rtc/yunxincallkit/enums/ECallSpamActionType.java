/*
 * Integer codes 0, 1 and 2, which callers compare against a security tip's action value using
 * equals instead of ==.
 */
package com.fennedex.android.rtc.yunxincallkit.enums;

/**
 * What the security audit asks the call to do with a tip: only show it, cover the videos until its
 * end time, or hang up.
 */
public enum ECallSpamActionType {

    TIPS(0),
    MASK(1),
    HANGUP(2);

    private final Integer code;

    ECallSpamActionType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
