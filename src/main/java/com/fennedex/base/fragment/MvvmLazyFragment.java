/*
 * Base fragment that binds its layout, attaches its view model as its view, and combines three
 * signals into one visibility state: resume and pause, hide and show through onHiddenChanged, and
 * the pager's user-visible hint. Every signal goes through dispatchVisibleHint, which acts only
 * when the combined state changes, so onFragmentResume and onFragmentPause always alternate.
 * onDestroyView resets the three flags, so a fragment whose view is rebuilt gets
 * onFragmentFirstVisible again. Page states, toasts and dialogs work as in the activity base.
 */
package com.fennedex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.base.activity.IBaseView;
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
 * A data-bound fragment that tells when it becomes seen and unseen (resumed, shown and the
 * current page of its pager): onFragmentFirstVisible once, then onFragmentResume and
 * onFragmentPause each time.
 */
public abstract class MvvmLazyFragment<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends Fragment implements IBaseView {

    protected V viewDataBinding;
    protected VM viewModel;
    protected LoadService mLoadService;

    /**
     * True between onViewCreated and onDestroyView. Hint changes before that are ignored, and
     * onResume picks them up later.
     */
    private boolean isViewCreated = false;
    /**
     * Protected so subclasses can read it. It turns false on the first dispatch to visible and
     * back to true when the view is destroyed.
     */
    protected boolean mIsFirstVisible = true;
    /**
     * The last state passed to dispatchVisibleHint. Every dispatch compares against it, so a
     * repeated signal, such as onResume after the hint already made the fragment visible, causes
     * no second callback.
     */
    private boolean currentVisibleState = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so arguments read here are ready for the layout and the view
        // model.
        initParameters();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is fetched and attached on every view creation, so a rebuilt view
        // attaches it again.
        viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.attachUi(this);
        }
        // Binding to the view's lifecycle stops layout LiveData updates when the view is
        // destroyed, even if the fragment instance is kept.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            viewDataBinding.executePendingBindings();
        }
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isViewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before the view exists. Skipping it here works because onResume
        // checks getUserVisibleHint itself.
        if (!isViewCreated) {
            return;
        }
        // Becoming the current page counts only once the fragment is resumed. Example: swiping
        // from page A to page B gives A a false hint, so A gets onFragmentPause. B then gets a
        // true hint, so B gets onFragmentFirstVisible on its first showing, then onFragmentResume.
        if (isVisibleToUser && !currentVisibleState && isResumed()) {
            dispatchVisibleHint(true);
        } else if (!isVisibleToUser && currentVisibleState) {
            dispatchVisibleHint(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show outside the resumed state are left to onResume and onPause. While resumed,
        // showing counts as visible only if this is also the current page.
        if (isResumed()) {
            dispatchVisibleHint(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three conditions must hold: resumed, not hidden and the current page.
        if (!currentVisibleState && !isHidden() && getUserVisibleHint()) {
            dispatchVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentVisibleState) {
            dispatchVisibleHint(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onPause has already dispatched the pause before the view is destroyed. Resetting the
        // flags here makes the next view start with onFragmentFirstVisible.
        isViewCreated = false;
        mIsFirstVisible = true;
        currentVisibleState = false;
        // Unregisters together with the view, matching the registration in onViewCreated, so
        // events do not reach a fragment that has no view.
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void dispatchVisibleHint(boolean visible) {
        // Drops repeated states, so callbacks fire only on a real change.
        if (currentVisibleState == visible) {
            return;
        }
        currentVisibleState = visible;
        if (visible) {
            // First-visible work runs before onFragmentResume, so its setup is done by the time
            // the resume callback runs.
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }

    /**
     * Reads the arguments; runs in onCreate.
     */
    protected void initParameters() {
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentResume() {
    }

    protected void onFragmentPause() {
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
        // Toasts use getContext() and dialogs use getActivity(). Both return null while the
        // fragment is not attached.
        AppUtils.showToast(getContext(), msg);
    }

    @Override
    public void showToast(String msg, MToastConfig.MToastGravity gravity) {
        AppUtils.showToast(getContext(), msg, gravity);
    }

    @Override
    public void showLoadingDialog() {
        AppUtils.showLoadingDialog(getActivity());
    }

    @Override
    public void showLoadingDialog(String msg) {
        AppUtils.showLoadingDialog(getActivity(), msg);
    }

    @Override
    public void dismissLoadingDialog() {
        AppUtils.dismissLoadingDialog();
    }

    @Override
    public void showStatusDialog(boolean success, String msg) {
        AppUtils.showStatusDialog(getActivity(), success, msg);
    }

    @Override
    public void showStatusDialog(boolean success, String msg, long duration) {
        AppUtils.showStatusDialog(getActivity(), success, msg, duration);
    }
}
