/*
 * Backs a market rating page with three steps. loadConfig fetches the rating configuration from
 * the audit service, upload sends an image file and returns its resource URL, and submit posts the
 * chosen score and image key. The view receives onLoaded and onSubmit for successes and onFailed
 * for errors from either request. upload reports nothing to the view and instead returns its
 * result to the caller.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.audit.AuditService;
import com.fennedex.android.kit.common.api.bean.audit.MarketRatingConfigBean;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindMarketRatingView;

public class MarketRatingViewModel extends MvmBaseViewModel<IBindMarketRatingView, SuperBaseModel> {

    @Override
    protected void initModel() {}

    public void loadConfig() {
        BackendClient.getService(AuditService.class).getMarketRatingConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<MarketRatingConfigBean>() {
                    @Override
                    public void onSuccess(MarketRatingConfigBean data) {
                        if (getPageView() != null) {
                            getPageView().onLoaded(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }

    /**
     * Unlike the other calls, this upload returns its bean directly instead of using a listener,
     * so the caller waits for the result. A null bean maps to a null return, which lets the caller
     * detect a failed upload. Otherwise the method returns whatever getResourceUrl gives.
     */
    public String upload(String filePath) {
        UploadFileBean fileBean = AppKit.getMediaProvider().upload(filePath, EOSSPrefix.MARKET_RATING_B);
        if (fileBean == null) {
            return null;
        } else {
            return fileBean.getResourceUrl();
        }
    }

    public void submit(String scoreStar, String imageKey) {
        BackendClient.getService(AuditService.class).marketRatingResult(scoreStar, imageKey)
                .observeOnMain(true)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (getPageView() != null) {
                            // The server's Boolean result is passed through as received, so the
                            // view decides what a false result means.
                            getPageView().onSubmit(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getPageView() != null) {
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }
                });
    }
}
