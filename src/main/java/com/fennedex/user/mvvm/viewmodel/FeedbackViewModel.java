/*
 * Submits user feedback. Each attached image is uploaded first and turned into a resource URL. The
 * feedback content, phone and the URLs joined by ";" are then sent through AuditService. If any
 * image fails to give a URL, the submission is aborted.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.audit.AuditService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IBindFeedbackView;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈 model
 */
public class FeedbackViewModel extends MvmBaseViewModel<IBindFeedbackView, SuperBaseModel> {
    @Override
    protected void initModel() {
    }

    public void submit(String content, String phone, List<String> imageList){
        // Runs on the calling thread. Each upload returns its result directly, so this waits for
        // every image in turn before continuing.
        List<String> imgUrls = upload(imageList);
        // Any image without a URL makes the lists differ in length. For example, 3 images and 2
        // URLs give a failure message and nothing is submitted.
        if(imgUrls.size() != imageList.size()){
            if(getPageView() != null){
                getPageView().onFailed("上传图片失败，请重试~");
            }
            return;
        }

        // URLs keep the order of the image list. For example, two images give "url1;url2".
        String imgText = String.join(";", imgUrls);
        BackendClient.getService(AuditService.class).feedback(content, phone, imgText)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(getPageView() != null){
                            getPageView().dismissLoadingDialog();
                            getPageView().onFailed(e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Boolean update) {
                        if(getPageView() != null){
                            getPageView().dismissLoadingDialog();
                            // A false result is shown as a failure with a retry message, not as an
                            // error.
                            if(update){
                                getPageView().onSuccess();
                            } else {
                                getPageView().onFailed("反馈失败，请重试~");
                            }
                        }
                    }
                });
    }

    private List<String> upload(List<String> imgUrls){
        // The loading dialog is shown and dismissed inside this method. The request callbacks in
        // submit dismiss it again.
        if(getPageView() != null){
            getPageView().showLoadingDialog("准备上传图片...");
        }

        List<String> resultUrls = new ArrayList<>();
        for(String item : imgUrls){
            String url = AppKit.getMediaProvider().upload(item, EOSSPrefix.FEEDBACK_IMG_B).getResourceUrl();
            // Null or empty URLs are dropped, which makes the count in submit smaller.
            if(url != null && !url.isEmpty()){
                resultUrls.add(url);
            }
        }

        if(getPageView() != null){
            getPageView().dismissLoadingDialog();
        }
        return resultUrls;
    }
}
