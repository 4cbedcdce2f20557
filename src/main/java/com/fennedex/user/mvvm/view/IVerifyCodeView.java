/*
 * View contract with a single payload-free callback for verification-code success.
 */
package com.fennedex.user.mvvm.view;

import com.fennedex.base.activity.IBaseView;

public interface IVerifyCodeView extends IBaseView {

    void onSuccess();
}
