/*
 * View contract receiving the result of a check whether a mobile number exists.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.ucenter.MobileExistBean;
import com.fennedex.base.activity.IBaseView;

public interface IMobileExistView extends IBaseView {
    void onMobileExists(MobileExistBean result);
}
