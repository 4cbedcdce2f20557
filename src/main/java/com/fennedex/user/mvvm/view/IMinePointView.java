/*
 * View contract for the points page: receives loaded point configuration or a failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.MinePointConfigBean;
import com.fennedex.base.activity.IBaseView;

public interface IMinePointView extends IBaseView {
    void onConfigLoaded(MinePointConfigBean result);
    void onFailed(String message);
}
