/*
 * Carries the outcome of one load or send: a LoadStatus, optional data, and an error code that
 * stays 0 unless setError is called.
 */
package com.fennedex.im.chat.ui.model;

import com.fennedex.im.chat.ui.enums.LoadStatus;

/**
 * 一次拉取/发送的结果：状态、数据与出错码
 */
public class FetchResult<T> {
    private LoadStatus loadStatus;
    private T data;
    private int errorCode;

    public FetchResult(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    public FetchResult(LoadStatus loadStatus, T data) {
        this.loadStatus = loadStatus;
        this.data = data;
    }

    public LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Also forces the status to LoadStatus.Error, so callers need not set it separately.
     */
    public void setError(int errorCode) {
        this.loadStatus = LoadStatus.Error;
        this.errorCode = errorCode;
    }
}
