package com.fennedex.android.common.upgrade.listener;

/**
 * Download progress of the upgrade package; override the steps of interest.
 */
public abstract class OnDownloadListener {
    public void onStart() {
    }

    public void onProgress(long receivedLength, long totalLength) {
    }

    public void onError(String msg) {
    }

    public void onComplete() {
    }
}
