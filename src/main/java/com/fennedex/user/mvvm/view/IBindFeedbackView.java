/*
 * Two result callbacks on top of IBaseView: onSuccess with no data, and onFailed with a message to
 * show.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.base.activity.IBaseView;

/**
 * Feedback submission reports success, or a failure message for the page to show.
 */
public interface IBindFeedbackView extends IBaseView {
    void onFailed(String msg);

    void onSuccess();
}
