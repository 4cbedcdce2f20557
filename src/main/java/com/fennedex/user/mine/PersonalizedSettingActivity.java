/*
 * Shows two switches, hideCharmRich and cpuidMatch, first from locally stored settings and then
 * from server values loaded through the view model. onCreate seeds both fields from AppSettings,
 * draws them, starts the load and only then attaches listeners. onConfigLoaded redraws only when a
 * server value differs from a field. Toggling a switch stores the new value locally and shows a
 * success dialog; no server call is made on this screen.
 */
package com.fennedex.user.mine;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.settings.AppSettings;
import com.fennedex.android.kit.common.api.bean.user.setting.PersonalizedSettingBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.PersonalizedSettingBinding;
import com.fennedex.user.mvvm.view.IPersonalizedSettingView;
import com.fennedex.user.mvvm.viewmodel.PersonalizedSettingViewModel;

/**
 * 个性化设置
 *
 */
public class PersonalizedSettingActivity extends MvvmBaseActivity<PersonalizedSettingBinding, PersonalizedSettingViewModel> implements IPersonalizedSettingView {
    private static final String TAG = "PersonalizedSettingActivity";
    /**
     * Last loaded server bean; set in onConfigLoaded and cleared in onDestroy, and not read
     * anywhere else here.
     */
    private PersonalizedSettingBean mData = null;

    /**
     * Both fields start as the stored settings, are compared against the server values in
     * onConfigLoaded and are what initView shows.
     */
    private boolean hideCharmRich;//魅力值状态
    private boolean cpuidMatch;//推荐是否开启

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected PersonalizedSettingViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PersonalizedSettingViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_personalized_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // The stored values are read before initView, so the switches show something before the
        // server answers.
        hideCharmRich = AppSettings.isCharmRichValueHidden();
        cpuidMatch = AppSettings.isCupidMatch();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mData != null) {
            mData = null;
        }
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry repeats the config load.
        initData();
    }

    private void initData() {
        viewModel.loadConfig();
    }

    private void initView() {
        if (hideCharmRich) {//开启
            viewDataBinding.switchButtonRich.setToggleOn();
        } else {
            viewDataBinding.switchButtonRich.setToggleOff();
        }

        if (cpuidMatch) {
            viewDataBinding.switchButtonCpuid.setToggleOn();
        } else {
            viewDataBinding.switchButtonCpuid.setToggleOff();
        }
        // The description text is built by inserting the app name.
        viewDataBinding.tvCpuidMatch.setText(String.format("开启后，%s将用大数据为您匹配有缘人，牵线成功由女生发消息给男生确认缘分，男生回复代表同意缘分，私聊由男生支付金币。", AppUtils.getAppName(this)));
    }

    private void initListener() {

        viewDataBinding.switchButtonRich.setOnToggleChanged(isToggleOn -> {
            // Only local storage changes here, and the success dialog is shown every time.
            AppSettings.setCharmRichValueHidden(isToggleOn);
            showStatusDialog(true, "设置成功！");
        });

        viewDataBinding.switchButtonCpuid.setOnToggleChanged(isToggleOn -> {
            AppSettings.setCupidMatch(isToggleOn);
            showStatusDialog(true, "设置成功！");
        });
    }

    @Override
    public void onConfigLoaded(PersonalizedSettingBean bean) {
        mData = bean;
        // The comparison and redraw are posted to the UI thread because they touch views.
        runOnUiThread(() -> {
            // Example: local (true, false) against server (true, true) differs in one value, so
            // both fields take the server values and initView redraws; the fields change but
            // AppSettings is not written.
            if (hideCharmRich != bean.isCharmRichValueHidden() || cpuidMatch != bean.isUserCupidMatch()) { //2个值 都相同时不刷新
                hideCharmRich = bean.isCharmRichValueHidden();
                cpuidMatch = bean.isUserCupidMatch();
                initView();
            }
        });
    }

    @Override
    public void onLoadFailed(String message) {
        // A failure only shows a dialog with the message, and the switches keep the stored values.
        showStatusDialog(false, message);

    }


}
