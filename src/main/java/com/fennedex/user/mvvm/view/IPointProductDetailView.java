/*
 * Point-product detail view contract: receives the loaded product, a payload-free success signal,
 * or a failure message.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.PointProductDetailBean;
import com.fennedex.base.activity.IBaseView;

public interface IPointProductDetailView extends IBaseView {
    void onSuccess();
    void onProductLoaded(PointProductDetailBean product);
    void onFailed(String message);
}
