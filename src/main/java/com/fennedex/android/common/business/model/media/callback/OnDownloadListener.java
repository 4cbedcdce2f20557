/*
 * Callbacks for a media download: the size so far and the total size while it runs, then success
 * or an error message.
 */
package com.fennedex.android.common.business.model.media.callback;

/**
 * Progress and result of downloading a stored media file.
 */
public interface OnDownloadListener {
    void onProgress(long currentSize, long totalSize);

    void onSuccess();

    void onError(String msg);
}
