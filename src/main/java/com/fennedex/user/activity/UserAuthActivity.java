/*
 * Shows the user authentication page: a title, tips, a hint and a vertical list of items, all
 * taken from a UserAuthBean. AuthViewModel fetches the bean through getConfig, and the result
 * comes back through the IBindAuthView callback onConfigLoaded, which hands it to updateView.
 * getConfig is called in onCreate and again in every onResume, so the page reloads each time it
 * returns to the foreground. A failed load changes nothing on screen.
 */
package com.fennedex.user.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.kit.common.api.bean.user.auth.UserAuthBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.adapter.UserAuthAdapter;
import com.fennedex.user.databinding.UserActivityAuthBinding;
import com.fennedex.user.mvvm.view.IBindAuthView;
import com.fennedex.user.mvvm.viewmodel.AuthViewModel;

/**
 * 用户认证页面
 */
public class UserAuthActivity extends MvvmBaseActivity<UserActivityAuthBinding, AuthViewModel> implements IBindAuthView {

    private static final String TAG = "UserAuthActivity";

    /**
     * Created in initView; it must exist before the first onConfigLoaded, because updateView calls
     * setNewData on it.
     */
    private UserAuthAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_auth;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        // Builds the list and adapter before the first request, so a fast response has somewhere
        // to go.
        initView();

        viewModel.getConfig();
    }

    private void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        viewDataBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UserAuthAdapter(activity);
        viewDataBinding.rvItems.setAdapter(mAdapter);
    }

    private void updateView(UserAuthBean authBean) {
        viewDataBinding.title.setTitle(authBean.getTitle());
        viewDataBinding.tvTips.setText(authBean.getTips());
        viewDataBinding.tvHint.setText(authBean.getHint());

        // Replaces the whole item list with the bean's items instead of appending to it.
        mAdapter.setNewData(authBean.getItems());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes after the user comes back from an item's page; on first start this follows the
        // onCreate call, so two requests are made.
        viewModel.getConfig();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected AuthViewModel getViewModel() {
        // The provider is scoped to this activity, so the same AuthViewModel is returned across
        // configuration changes.
        return new ViewModelProvider(this).get(AuthViewModel.class);
    }

    @Override
    public void onConfigLoaded(UserAuthBean authBean) {
        updateView(authBean);
    }

    /**
     * Errors are dropped; whatever was last rendered stays on screen.
     */
    @Override
    public void onFailed(String error) {
    }
}
