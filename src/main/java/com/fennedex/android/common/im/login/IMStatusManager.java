/*
 * Combines a network flag and an IM login flag into two on/off prompts for a listener, pushing
 * both on construction and after each update.
 */
package com.fennedex.android.common.im.login;

import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * <pre>
 *     desc   : IM状态管理器，用于管理IM状态
 *              判断网络变化与IM登录状态，处理提示逻辑
 * </pre>
 *
 */

public class IMStatusManager {

    private final static String TAG = "IMStatusManager";

    /**
     * Network starts from current connectivity and login starts as successful, so the first
     * refresh shows at most the network prompt.
     */
    private boolean isNetworkAvailable = NetworkUtils.isConnected();
    private boolean isLoginSuccessful = true;
    private final IIMStatusListener IIMStatusListener;

    public interface IIMStatusListener {
        void showNetworkError(boolean isShow);

        void showLoginError(boolean isShow);
    }

    public IMStatusManager(IIMStatusListener listener) {
        this.IIMStatusListener = listener;
        // The listener is called right away, so it must be non-null and ready before construction.
        refreshUI();
    }

    public void updateNetworkStatus(boolean isNetworkAvailable) {
        Log.d(TAG, "updateNetworkStatus: available = " + isNetworkAvailable);
        this.isNetworkAvailable = isNetworkAvailable;
        refreshUI();
    }

    public void updateLoginStatus(boolean isLoginSuccessful) {
        Log.d(TAG, "updateLoginStatus: loginSuccessful = " + isLoginSuccessful);
        this.isLoginSuccessful = isLoginSuccessful;
        refreshUI();
    }

    /**
     * At most one prompt shows: login failed with network down shows only the login error; login
     * ok with network down shows only the network error.
     */
    private void refreshUI() {
        // 登录错误优先，登录成功时才提示网络错误
        boolean isShowLoginError = !isLoginSuccessful;
        boolean isShowNetworkError = !isNetworkAvailable && isLoginSuccessful;

        IIMStatusListener.showNetworkError(isShowNetworkError);
        IIMStatusListener.showLoginError(isShowLoginError);
    }



}
