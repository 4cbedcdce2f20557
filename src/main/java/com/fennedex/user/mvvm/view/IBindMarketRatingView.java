/*
 * View contract for market rating: receives loaded configuration, the Boolean outcome of a
 * submission, or a failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.audit.MarketRatingConfigBean;
import com.fennedex.base.activity.IBaseView;

public interface IBindMarketRatingView extends IBaseView {

    void onLoaded(MarketRatingConfigBean result);

    void onSubmit(Boolean result);

    void onFailed(String message);
}
