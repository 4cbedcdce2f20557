/*
 * Declares a chat settings view model that keeps no state and sets up nothing in initModel.
 */
package com.fennedex.im.oneonone.ui.mvvm.viewmodel;

import com.fennedex.base.viewmodel.MvmBaseViewModel;

public class ChatSettingViewModel extends MvmBaseViewModel {

    private static final String TAG = "ChatSettingViewModel";

    public ChatSettingViewModel() {}

    @Override
    protected void initModel() {

    }

}
