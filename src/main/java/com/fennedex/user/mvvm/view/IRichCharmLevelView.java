/*
 * View contract receiving the loaded rich and charm level configuration, or a failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.RichCharmLevelBean;
import com.fennedex.base.activity.IBaseView;

public interface IRichCharmLevelView extends IBaseView {
    void onConfigLoaded(RichCharmLevelBean bean);
    void onFailed(String message);
}
