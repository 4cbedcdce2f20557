/*
 * Uploads the report's images one at a time, then sends the report to the audit service and passes
 * the outcome to the attached IReportOtherView. Because report uploads before it sends the
 * request, the images field carries only the URLs that came back non-empty. Each call to the view
 * is guarded by a null check on getPageView(), so results that arrive when no view is attached are
 * dropped.
 */
package com.fennedex.android.moments.report;

import android.util.Log;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.audit.AuditService;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReportOtherViewModel extends MvmBaseViewModel<IReportOtherView, SuperBaseModel> {

    private static final String TAG = "ReportOtherViewModel";

    public void report(String targetUid, EReportType reportType, EReportScene reportScene, String content, List<String> images) {
        // Stays null when there are no images, so doReport sends null for the images field.
        List<String> result = null;
        if (images != null && !images.isEmpty()) {
            result = doUploadImages(images);
        }
        doReport(targetUid, reportType, reportScene, content, result);
    }

    /**
     * Each upload returns its UploadFileBean directly, so all uploads finish before this method
     * returns, and a loading dialog covers the whole loop.
     */
    private List<String> doUploadImages(List<String> images) {
        if (images.isEmpty()) {
            return new ArrayList<>();
        }
        if (getPageView() != null) {
            getPageView().showLoadingDialog("准备上传图片...");
        }
        List<String> result = new ArrayList<>();
        for (String image : images) {
            UploadFileBean uploadFileBean = AppKit.getMediaProvider().upload(image, EOSSPrefix.REPORT_IMG_B);
            // An upload with an empty URL is skipped; for example, three paths where the second
            // comes back empty give a two-URL result.
            if (!StringUtils.isNullOrEmpty(uploadFileBean.getResourceUrl())) {
                result.add(uploadFileBean.getResourceUrl());
            }
        }
        if (getPageView() != null) {
            // Closed here because doReport opens its own loading dialog right after.
            getPageView().dismissLoadingDialog();
        }
        return result;
    }

    private void doReport(String targetUid, EReportType reportType, EReportScene reportScene, String content, List<String> uploadImages) {
        if (getPageView() != null) {
            getPageView().showLoadingDialog("举报中，请稍候");
        }
        String images = null;
        // An empty list, such as when every upload failed, also sends null images.
        if (uploadImages != null && !uploadImages.isEmpty()) {
            // For example, URLs "a" and "b" are joined as "a;b".
            images = String.join(";", uploadImages);
        }
        BackendClient.getService(AuditService.class)
                .report(targetUid, reportType, reportScene, content, images).execute(new ApiCallBack<Object>() {

                    @Override
                    public void onError(ApiException ex) {
                        Log.d(TAG, "onError: e: " + ex.getMessage());
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            // The view shows this display message in a status dialog and
                            // re-enables submit.
                            getPageView().onReportFailed(ex.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Log.d(TAG, "onSuccess: data: " + data);
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            getPageView().onReportSuccess(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: getPageView()：");
                        if (getPageView() != null) {
                            getPageView().dismissLoadingDialog();
                            // On completion the view is also told of success with null data, so it
                            // re-enables submit and finishes the same way as in onSuccess.
                            getPageView().onReportSuccess(null);
                        }
                    }
                });
    }

    @Override
    protected void initModel() {

    }
}
