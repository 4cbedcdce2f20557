/*
 * View contract told when account binding succeeds, receiving the resulting binding data.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.ucenter.BindAccountBean;
import com.fennedex.base.activity.IBaseView;

public interface IBindAlipayView extends IBaseView {
    void onBindSuccess(BindAccountBean data);
}
