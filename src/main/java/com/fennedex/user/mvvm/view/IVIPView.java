/*
 * VIP view contract: receives loaded VIP information, or a message string when loading fails.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.base.activity.IBaseView;

public interface IVIPView extends IBaseView {
    void onVIPInfoLoaded(VIPInfoBean vipInfoBean);
    void onFailed(String message);
}
