/*
 * Lombok holder for a failed tracking response's code and message.
 */
package com.fennedex.android.kit.common.api.bean.data;

import android.text.TextUtils;

import lombok.Data;

/**
 * 事件跟踪失败返回的报文
 */
@Data
public class TrackFailedBean {
    private String msg;
    private String code;

    /**
     * True when code or msg is non-empty; both null or empty gives false.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(code) || !TextUtils.isEmpty(msg);
    }
}
