/*
 * Manages charge settings in two parts. The voice and video call switches are stored locally in
 * the account MMKV and applied through IMUtils as soon as they change. The text, voice and video
 * prices come from ChargeViewModel: loadConfig leads to onConfigLoaded, which stores the bean and
 * redraws the price rows. Tapping a row opens a picker of server options, and a pick below the
 * user's charm level is refused. Once an update succeeds, user info is refreshed and the config is
 * reloaded so the rows show the server's new values.
 */
package com.fennedex.user.mine;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.bean.user.setting.AppChargeOptionBean;
import com.fennedex.android.kit.common.api.bean.user.setting.ChargeSettingsBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.SettingChargeBinding;
import com.fennedex.user.mvvm.view.IChargeSettingsView;
import com.fennedex.user.mvvm.viewmodel.ChargeViewModel;
import com.fennedex.user.utils.IMUtils;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * 设置-收费设置
 */
public class ChargeSettingsActivity extends MvvmBaseActivity<SettingChargeBinding, ChargeViewModel> implements IChargeSettingsView {

    /**
     * Switch states read from MMKV in initView; both default to on when nothing is stored yet.
     */
    private boolean voice;
    private boolean video;

    /**
     * Null until the first onConfigLoaded; the row click listeners check for null so taps before
     * loading do nothing.
     */
    private ChargeSettingsBean mChargeSettings;


    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected ChargeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ChargeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_charge_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // The switches are restored from local storage before the network load starts and before
        // listeners exist, so restoring them does not trigger the toggle callbacks.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry reruns the config load after a failed request.
        initData();
    }

    private void initView() {
        // 初始化开关状态，保存在 MMKV 中
        voice = StorageUtils.accountMMKV().getObject("voice", Boolean.class, true);
        video = StorageUtils.accountMMKV().getObject("video", Boolean.class, true);
        if (voice) {
            viewDataBinding.switchButtonVoice.setToggleOn();
        } else {
            viewDataBinding.switchButtonVoice.setToggleOff();
        }
        if (video) {
            viewDataBinding.switchButtonVideo.setToggleOn();
        } else {
            viewDataBinding.switchButtonVideo.setToggleOff();
        }
    }

    private void initData() {
        viewModel.loadConfig();
    }

    private void initListener() {
        viewDataBinding.switchButtonVoice.setOnToggleChanged((on -> {
            // Each toggle persists its new state under the same key initView reads and applies it
            // to IMUtils right away.
            StorageUtils.accountMMKV().putObject("voice", on);
            IMUtils.toggleAudio(on);
        }));
        viewDataBinding.switchButtonVideo.setOnToggleChanged((on -> {
            StorageUtils.accountMMKV().putObject("video", on);
            IMUtils.toggleVideo(on);
        }));
        viewDataBinding.rlText.setOnClickListener(v -> {
            // Opens the picker only after config has loaded and only if there is at least one
            // option.
            if (mChargeSettings != null && !mChargeSettings.getTextOptions().isEmpty()) {
                showTextChargeOptions();
            }
        });
        viewDataBinding.rlVoice.setOnClickListener(v -> {
            if (mChargeSettings != null && !mChargeSettings.getVoiceOptions().isEmpty()) {
                showVoiceChargeOptions();
            }
        });
        viewDataBinding.rlVideo.setOnClickListener(v -> {
            if (mChargeSettings != null && !mChargeSettings.getVideoOptions().isEmpty()) {
                showVideoChargeOptions();
            }
        });
    }

    /**
     * Reads mChargeSettings without a null check, so it must run only after onConfigLoaded. A
     * charge of 0 shows "免费"; any other value is shown per message for text and per minute for
     * calls, e.g. voiceCharge 5 becomes "5金币/分钟".
     */
    private void updateView() {
        if (mChargeSettings.getTextCharge() == 0) {
            viewDataBinding.tvTextCharge.setText("免费");
        } else {
            viewDataBinding.tvTextCharge.setText(String.format("%s金币/条", mChargeSettings.getTextCharge()));
        }
        if (mChargeSettings.getVoiceCharge() == 0) {
            viewDataBinding.tvVoiceCharge.setText("免费");
        } else {
            viewDataBinding.tvVoiceCharge.setText(String.format("%s金币/分钟", mChargeSettings.getVoiceCharge()));
        }
        if (mChargeSettings.getVideoCharge() == 0) {
            viewDataBinding.tvVideoCharge.setText("免费");
        } else {
            viewDataBinding.tvVideoCharge.setText(String.format("%s金币/分钟", mChargeSettings.getVideoCharge()));
        }
        viewDataBinding.tvRemark.setText(mChargeSettings.getRemark());
    }


    /**
     * Pickers list option labels in server order, so the picked index maps straight back into
     * textChargeOptions.
     */
    private void showTextChargeOptions() {
        List<AppChargeOptionBean> textChargeOptions = mChargeSettings.getTextOptions();
        List<String> data = textChargeOptions
                .stream()
                .map(AppChargeOptionBean::getText)
                .collect(Collectors.toList());
        OptionsPickerView pickerView = AppBizUtils.createOptionPicker(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Refuses options whose charm level exceeds the user's; no request is sent in that
                // case.
                if (mChargeSettings.getCharmLevel() < textChargeOptions.get(options1).getCharmLevel()) {
                    showToast("您的魅力等级没有达到要求");
                    return;
                }
                viewModel.updateTextCharge(textChargeOptions.get(options1).getCoins());
            }
        });
        // Preselects the first option whose coins equal the current charge. With coins [0, 10,
        // 20], a charge of 10 selects index 1, while a charge of 15 matches nothing and falls back
        // to index 0.
        pickerView.setSelectOptions(IntStream.range(0, textChargeOptions.size())
                .filter(i -> textChargeOptions.get(i).getCoins() == mChargeSettings.getTextCharge())
                .findFirst()
                .orElse(0));
        pickerView.setPicker(data);
        pickerView.show();
    }

    /**
     * Same flow as the text picker, applied to voice prices.
     */
    private void showVoiceChargeOptions() {
        List<AppChargeOptionBean> voiceChargeOptions = mChargeSettings.getVoiceOptions();
        List<String> data = voiceChargeOptions
                .stream()
                .map(AppChargeOptionBean::getText)
                .collect(Collectors.toList());
        OptionsPickerView pickerView = AppBizUtils.createOptionPicker(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (mChargeSettings.getCharmLevel() < voiceChargeOptions.get(options1).getCharmLevel()) {
                    showToast("您的魅力等级没有达到要求");
                    return;
                }
                viewModel.updateVoiceCharge(voiceChargeOptions.get(options1).getCoins());
            }
        });
        pickerView.setSelectOptions(IntStream.range(0, voiceChargeOptions.size())
                .filter(i -> voiceChargeOptions.get(i).getCoins() == mChargeSettings.getVoiceCharge())
                .findFirst()
                .orElse(0));
        pickerView.setPicker(data);
        pickerView.show();
    }

    /**
     * Same flow as the text picker, applied to video prices.
     */
    private void showVideoChargeOptions() {
        List<AppChargeOptionBean> videoChargeOptions = mChargeSettings.getVideoOptions();
        List<String> data = videoChargeOptions
                .stream()
                .map(AppChargeOptionBean::getText)
                .collect(Collectors.toList());
        OptionsPickerView pickerView = AppBizUtils.createOptionPicker(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (mChargeSettings.getCharmLevel() < videoChargeOptions.get(options1).getCharmLevel()) {
                    showToast("您的魅力等级没有达到要求");
                    return;
                }
                viewModel.updateVideoCharge(videoChargeOptions.get(options1).getCoins());
            }
        });
        pickerView.setSelectOptions(IntStream.range(0, videoChargeOptions.size())
                .filter(i -> videoChargeOptions.get(i).getCoins() == mChargeSettings.getVideoCharge())
                .findFirst()
                .orElse(0));
        pickerView.setPicker(data);
        pickerView.show();
    }

    @Override
    public void onConfigLoaded(ChargeSettingsBean chargeSettings) {
        this.mChargeSettings = chargeSettings;
        // The callback may arrive off the main thread, so the redraw is posted to the UI thread.
        runOnUiThread(this::updateView);
    }

    @Override
    public void onLoadFailed(String message) {
        // Load and update failures both show a failure status dialog with the server's message.
        showStatusDialog(false, message);
    }

    @Override
    public void onUpdateFailed(String message) {
        showStatusDialog(false, message);
    }

    @Override
    public void onUpdateSuccess(String message) {
        showStatusDialog(true, message);
        // After a successful change, user info is refreshed and the config is reloaded, so the
        // rows and the next picker preselection use the saved price.
        AppKit.getUserInfoProvider().getUserInfoAndRefresh();
        initData();
    }
}
