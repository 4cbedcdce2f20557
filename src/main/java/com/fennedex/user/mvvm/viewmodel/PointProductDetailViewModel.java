/*
 * Loads one point product's details and submits its exchange, passing each outcome to the
 * product-detail view. Each method starts its own request and answers through callbacks that check
 * the view is still attached before using it. No state is kept between calls, so the two methods
 * do not depend on each other's order.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.PointProductDetailBean;
import com.fennedex.android.kit.common.api.enums.EAccountType;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IPointProductDetailView;

public class PointProductDetailViewModel extends MvmBaseViewModel<IPointProductDetailView, SuperBaseModel> {
    @Override
    protected void initModel() {

    }

    /**
     * 加载商品信息
     *
     * @param id 商品ID
     */
    public void loadProduct(String id) {
        // Each call requests main-thread delivery with observeOnMain(true). A failure goes through
        // the base callback's onError first, then to the view's onFailed with the display message.
        BackendClient.getService(FinanceService.class).getPointProductInfo(id)
                .observeOnMain(true).execute(new ApiCallBack<PointProductDetailBean>() {
            @Override
            public void onSuccess(PointProductDetailBean data) {
                if (getPageView() != null) {
                    getPageView().onProductLoaded(data);
                }
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                if (getPageView() != null) {
                    getPageView().onFailed(exception.getDisplayMessage());
                }
            }
        });
    }

    /**
     * 发起兑换请求
     *
     * @param id 商品ID
     */
    public void exchange(String id) {
        // The exchange is sent through the finance withdraw call, with the internal account type
        // and the product id as its second argument.
        BackendClient.getService(FinanceService.class).withdraw(EAccountType.ACCOUNT_INTERNAL, id)
                .observeOnMain(true).execute(new ApiCallBack<Boolean>() {
            @Override
            public void onCompleted() {
                if (getPageView() != null) {
                    getPageView().onSuccess();
                }
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                if (getPageView() != null) {
                    getPageView().onFailed(exception.getDisplayMessage());
                }
            }
        });
    }
}
