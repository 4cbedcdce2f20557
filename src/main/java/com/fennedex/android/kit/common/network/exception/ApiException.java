/*
 * Carries a failure to CallBack.onError as a code plus a message for display. handleException maps
 * any throwable raised while a request runs into one, so the callback only ever sees this type.
 */
package com.fennedex.android.kit.common.network.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 请求失败：服务端的错误应答（code、msg 以及可能附带的 data），或本地的网络/解析错误。
 */
public class ApiException extends Exception {

    /**
     * 本地错误码（不与服务端的 code 重叠）
     */
    public static final int UNKNOWN = 1000;
    /**
     * Raised for unreadable response data; 1002 marks network failure and 1003 a timeout.
     */
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    private final int code;
    private final String displayMessage;
    /**
     * 错误应答附带的 data，按请求的返回类型解析
     */
    private Object data;

    public ApiException(int code, String displayMessage) {
        this(code, displayMessage, null);
    }

    public ApiException(int code, String displayMessage, Throwable cause) {
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    /**
     * 可直接展示给用户的提示
     */
    public String getDisplayMessage() {
        return displayMessage;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * 把请求过程中的异常转为 ApiException
     */
    public static ApiException handleException(Throwable e) {
        // An ApiException passes through unchanged, keeping its server code and attached data.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // This is checked before IOException because SocketTimeoutException is a subclass of it
        // and would otherwise be reported as NETWORK_ERROR.
        if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", e);
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络", e);
        }
        // These three are treated as data that did not match the expected shape.
        if (e instanceof JsonParseException || e instanceof IllegalStateException || e instanceof ClassCastException) {
            return new ApiException(PARSE_ERROR, "数据解析错误", e);
        }
        return new ApiException(UNKNOWN, "未知错误", e);
    }
}
