/*
 * View contract with a single payload-free callback for face-verification success.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.base.activity.IBaseView;

public interface IVerifyFaceView extends IBaseView {
    void onSuccess();
}
