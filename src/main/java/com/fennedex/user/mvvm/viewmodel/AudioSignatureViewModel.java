/*
 * Manages the voice signature: loadConfig fetches the signature configuration and hands it to the
 * view, and upload stores a local audio file under the audio-sign prefix. Once storage returns a
 * resource URL, the code registers that URL and the duration with the user service. The two upload
 * steps run in sequence, because updateAudio is called only from the storage success callback, so
 * the server is never sent a URL for a failed upload. Each callback checks getPageView() for null
 * because the view may detach before the asynchronous result arrives.
 */
package com.fennedex.user.mvvm.viewmodel;

import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.audio.AudioSignBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.model.SuperBaseModel;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.view.IAudioSignatureView;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * <p>Description : 语音签名</p>
 */
public class AudioSignatureViewModel extends MvmBaseViewModel<IAudioSignatureView, SuperBaseModel> {

    @Override
    protected void initModel() {
        // ignore
    }

    /**
     * There is no onError override here, so a failed config request produces no view callback from
     * this method.
     */
    public void loadConfig() {
        BackendClient.getService(UserService.class)
                .getAudioSignConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<AudioSignBean>() {
                    @Override
                    public void onSuccess(AudioSignBean data) {
                        if (getPageView() != null){
                            getPageView().onLoadConfig(data);
                        }
                    }
                });
    }

    /**
     * The duration is passed unchanged to updateAudio. The progress toast is shown before the
     * upload starts and is skipped if no view is attached.
     */
    public void upload(String filePath, long duration) {
        if (getPageView() != null) {
            getPageView().showToast("正在上传......", MToastConfig.MToastGravity.CENTRE);
        }
        AppKit.getMediaProvider().upload(filePath, EOSSPrefix.AUDIO_SIGN, new OnUploadListener() {
            @Override
            public void onProgress(long written, long totalBytes) {
                // ignore
            }

            @Override
            public void onSuccess(UploadFileBean data) {
                // Starts the second step with the storage URL. Nothing here checks data or its URL
                // for null.
                updateAudio(data.getResourceUrl(), duration);
            }

            @Override
            public void onError(String error) {
                if (getPageView() != null) {
                    getPageView().showToast("上传失败，请重试！", MToastConfig.MToastGravity.CENTRE);
                }
            }
        });
    }

    private void updateAudio(String resourceUrl, long duration) {
        BackendClient.getService(UserService.class)
                .updateAudioSign(resourceUrl, duration)
                .observeOnMain(true)
                .execute(new ApiCallBack<UpdateBean>() {
                    // Success is reported from onCompleted rather than onSuccess, and the
                    // UpdateBean payload is never read.
                    @Override
                    public void onCompleted() {
                        if (getPageView() != null) {
                            getPageView().onUploadSuccess();
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        if (getPageView() != null) {
                            getPageView().showToast("上传失败，请重试！", MToastConfig.MToastGravity.CENTRE);
                        }
                    }
                });
    }
}
