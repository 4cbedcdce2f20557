/*
 * Template for data-bound pages. Subclasses supply the layout, the view model and its BR id.
 * onCreate attaches the view model as the page's IBaseView, sets the content view, binds the view
 * model and, if the page opts in, registers it with EventBus. The IBaseView page states go through
 * a LoadSir service built by setLoadSir, while toasts and dialogs are passed to AppUtils with this
 * activity.
 */
package com.fennedex.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.base.loadsir.EmptyCallback;
import com.fennedex.base.loadsir.ErrorCallback;
import com.fennedex.base.loadsir.LoadingCallback;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.main.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.maning.mndialoglibrary.config.MToastConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * A page bound to its layout by data binding, with its view model attached to it as its view.
 * The page states (loading, empty, failure) show over the view given to setLoadSir.
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends BaseActivity implements IBaseView {

    protected VM viewModel;
    protected V viewDataBinding;
    protected LoadService mLoadService;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity may already have started the splash page and called finish here, yet the
        // rest of this method still runs.
        super.onCreate(savedInstanceState);
        viewModel = getViewModel();
        if (viewModel != null) {
            // The view model is attached before the layout is inflated. Any page state it shows
            // from attachUi finds no LoadSir service yet and is dropped.
            viewModel.attachUi(this);
        }
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData bound in the layout update the views according to this activity's
        // lifecycle.
        viewDataBinding.setLifecycleOwner(this);
        // 0 means the layout has no view model variable, and the binding is then left unset.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            // Applies the bindings immediately instead of on the next frame.
            viewDataBinding.executePendingBindings();
        }
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only pages that opted in, matching the registration in onCreate.
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    /**
     * The BR id the view model is bound under in the layout, or 0 for none.
     */
    protected abstract int getBindingVariable();

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Called when the failure or empty state is tapped.
     */
    protected void onRetryBtnClick() {
    }

    /**
     * Puts the page states over the given view; a tap on the failure or empty state retries.
     */
    public void setLoadSir(View view) {
        // Must run before the show* methods, which do nothing while mLoadService is null. LoadSir
        // wraps the given view.
        mLoadService = LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .build()
                .register(view, (Callback.OnReloadListener) v -> onRetryBtnClick());
    }

    @Override
    public void showContent() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    @Override
    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showFailure(String message) {
        if (mLoadService != null) {
            // The error view's text is set before every show, so repeated failures display the
            // latest message.
            mLoadService.setCallBack(ErrorCallback.class, (context, view) ->
                    ((TextView) view.findViewById(R.id.tv_error_msg)).setText(message));
            mLoadService.showCallback(ErrorCallback.class);
        }
    }

    @Override
    public void showToast(String msg) {
        // Toasts and dialogs are delegated to AppUtils with this activity as the context.
        AppUtils.showToast(this, msg);
    }

    @Override
    public void showToast(String msg, MToastConfig.MToastGravity gravity) {
        AppUtils.showToast(this, msg, gravity);
    }

    @Override
    public void showLoadingDialog() {
        AppUtils.showLoadingDialog(this);
    }

    @Override
    public void showLoadingDialog(String msg) {
        AppUtils.showLoadingDialog(this, msg);
    }

    @Override
    public void dismissLoadingDialog() {
        AppUtils.dismissLoadingDialog();
    }

    @Override
    public void showStatusDialog(boolean success, String msg) {
        AppUtils.showStatusDialog(this, success, msg);
    }

    @Override
    public void showStatusDialog(boolean success, String msg, long duration) {
        AppUtils.showStatusDialog(this, success, msg, duration);
    }
}
