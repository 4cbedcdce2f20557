package com.fennedex.android.common.business.model.media.callback;

import com.fennedex.android.common.bean.UploadFileBean;

/**
 * 文件上传监听回调
 */
public abstract class OnUploadListener {

    /**
     * 开始
     */
    public void onStart() { }

    /**
     * 上传进度
     *
     * @param currentSize 当前上传大小
     * @param totalSize 文件总大小
     */
    public abstract void onProgress(long currentSize, long totalSize);

    /**
     * 上传成功
     *
     * @param data 文件信息
     */
    public abstract void onSuccess(UploadFileBean data);

    /**
     * 上传异常
     *
     * @param message 异常信息
     */
    public abstract void onError(String message);

}
