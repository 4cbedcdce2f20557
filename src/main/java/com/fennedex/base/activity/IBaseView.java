/*
 * Callbacks a view model uses to drive its page: switching between content, loading, empty and
 * failure states, showing toasts, and showing or dismissing the loading and success/failure
 * dialogs.
 */
package com.fennedex.base.activity;

import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * What a view model may ask of its page: the page states, toasts and the loading/status dialogs.
 */
public interface IBaseView {

    void showContent();

    void showLoading();

    void showEmpty();

    /**
     * message is the text shown in the failure state.
     */
    void showFailure(String message);

    void showToast(String msg);

    void showToast(String msg, MToastConfig.MToastGravity gravity);

    void showLoadingDialog();

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();

    void showStatusDialog(boolean success, String msg);

    void showStatusDialog(boolean success, String msg, long duration);
}
