/*
 * Adds two result callbacks to IBaseView: onSuccess with no data, and onFailed with a message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.base.activity.IBaseView;

/**
 * Real-name verification reports success, or a failure message for the page to show.
 */
public interface IRealNameView extends IBaseView {
    void onSuccess();

    void onFailed(String msg);
}
