package com.fennedex.user.mvvm.view;

import com.fennedex.base.activity.IBaseView;

/**
 * The password page; results reach it through ChangePasswordViewModel's LiveData.
 */
public interface IChangePasswordView extends IBaseView {
}
