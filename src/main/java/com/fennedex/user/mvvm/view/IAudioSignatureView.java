/*
 * Audio-signature view contract: one callback signals a finished upload, another delivers loaded
 * configuration.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.android.kit.common.api.bean.user.audio.AudioSignBean;
import com.fennedex.base.activity.IBaseView;

public interface IAudioSignatureView extends IBaseView {

    void onUploadSuccess();
    void onLoadConfig(AudioSignBean result);
}
