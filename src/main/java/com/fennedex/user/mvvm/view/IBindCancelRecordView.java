/*
 * View contract for cancellation records: receives the loaded bean, or a message string on
 * failure.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.cancel.CancelRecordBean;
import com.fennedex.base.activity.IBaseView;

public interface IBindCancelRecordView extends IBaseView {
    void onConfigLoaded(CancelRecordBean result);
    void onFailed(String message);
}
