/*
 * View contract with one callback delivering loaded real-name information once loading finishes.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.auth.RealNameInfoBean;
import com.fennedex.base.activity.IBaseView;

public interface IRealNameCardView extends IBaseView {

    void onLoadFinish(RealNameInfoBean result);

}
