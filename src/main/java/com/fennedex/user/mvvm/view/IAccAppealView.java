/*
 * View contract notified once an appeal succeeds, with a message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.base.activity.IBaseView;

public interface IAccAppealView extends IBaseView {

    void onAppealSuccess(String message);
}
