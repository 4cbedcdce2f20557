/*
 * View contract for cancellation assets: receives the loaded bean on success, or a failure
 * message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.cancel.CancelAssetBean;
import com.fennedex.base.activity.IBaseView;

public interface IBindCancelAssetView extends IBaseView {
    void onConfigLoaded(CancelAssetBean result);
    void onFailed(String message);
}
