/*
 * Checks the password form and then sends one of two requests through ChangePasswordModel: a
 * change request that needs the old password, or a set request that only needs the new one.
 * isChangePassword picks the path, so the view should set it before calling confirmChange. One
 * shared callback turns the request's life into isLoading and changSuccess updates and shows the
 * user toasts.
 */
package com.fennedex.user.mvvm.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.network.callback.CallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.base.model.BaseModel;
import com.fennedex.base.model.IModelListener;
import com.fennedex.base.utils.ToastUtil;
import com.fennedex.base.viewmodel.MvmBaseViewModel;
import com.fennedex.user.mvvm.model.ChangePasswordModel;
import com.fennedex.user.mvvm.view.IChangePasswordView;

public class ChangePasswordViewModel extends MvmBaseViewModel<IChangePasswordView
        /* 界面接口 */, ChangePasswordModel<String> /* Model类型 */> implements IModelListener {
    private static final String TAG = "ChangePasswordViewModel";

    // 按钮文字
    public final ObservableField<String> buttonName = new ObservableField<>();
    // true：修改密码，false：设置密码
    public final ObservableField<Boolean> isChangePassword = new ObservableField<>(false);
    // 修改密码结果
    public final MutableLiveData<Boolean> changSuccess = new MutableLiveData<>();
    /**
     * Set to true in the callback's onStart. It goes back to false in onCompleted or onError.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    /**
     * Shared by the change and set requests, so both report through the same LiveData fields and
     * toast texts.
     */
    private final CallBack<UpdateBean> mCallBack = new ApiCallBack<UpdateBean>() {
        @Override
        public void onStart() {
            super.onStart();
            isLoading.setValue(true);
        }

        @Override
        public void onCompleted() {
            isLoading.setValue(false);
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            Log.e(TAG, "onError: " + e.getLocalizedMessage());

            isLoading.setValue(false);
            // changSuccess becomes false only here. When onSuccess gets a zero count it shows a
            // toast and leaves changSuccess as it was.
            changSuccess.setValue(false);
            ToastUtil.show(BaseApplication.getInstance(), e.getDisplayMessage());
        }

        @Override
        public void onSuccess(UpdateBean result) {
            // A positive count counts as success. For example, 1 posts true and shows the success
            // toast, while 0 shows only the retry toast.
            if (result.getUpdated() > 0) {
                changSuccess.setValue(true);
                ToastUtil.show(BaseApplication.getInstance(), "设置成功！");
            } else {
                ToastUtil.show(BaseApplication.getInstance(), "设置失败，请重试！");
            }
        }
    };

    @Override
    protected void initModel() {
        model = new ChangePasswordModel<>();
    }

    public void confirmChange(Context context, String oldPwd, String newPwd, String reNewPwd) {
        // Unboxes the Boolean field, which starts as false. If someone sets it to null, this line
        // throws NullPointerException.
        boolean isChange = isChangePassword.get();

        // The checks run in order: the old password (change mode only), then both new fields are
        // non-empty, then they match. Each comparison uses trimmed text, but the untrimmed newPwd
        // is what gets sent. For example, " abc" and "abc" pass the match check.
        if (isChange && TextUtils.isEmpty(oldPwd.trim())) {
            ToastUtil.show(context, "请填写旧密码");
        } else if (TextUtils.isEmpty(newPwd.trim()) || TextUtils.isEmpty(reNewPwd.trim())) {
            ToastUtil.show(context, "新密码不能为空");
        } else if (!TextUtils.equals(newPwd.trim(), reNewPwd.trim())) {
            ToastUtil.show(context, "两次密码确认不一致");
        } else {
            // Creates the model lazily if initModel has not run yet.
            if (null == model) {
                this.initModel();
            }

            if (isChange) {
                model.changePassword(oldPwd, newPwd, mCallBack);
            } else {
                model.settingPassword(newPwd, mCallBack);
            }
        }
    }

    @Override
    public void onLoadStart(BaseModel model) {
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
    }

    @Override
    public void onLoadFail(BaseModel model, String errMsg) {
    }

}
