/*
 * Shows a family's join conditions and lets permitted users change them: an approval switch, an Rp
 * auth switch, and minimum rich and charm levels picked from server-supplied option lists.
 * onCreate reads the family id and wires the listeners, then fetches the settings. The callback
 * stores them in mData and renders them once the request completes. Each switch and picker writes
 * straight into mData, and nothing is sent back until onDestroy, which uploads the whole snapshot
 * when editing is allowed. Every click handler returns early while mData is still null, so taps
 * made before the fetch returns do nothing.
 */
package com.fennedex.im.team.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyConditionSettingBean;
import com.fennedex.android.kit.common.api.bean.im.FamilySettingUpdateParams;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamFamilySettingConditionBinding;

import java.util.List;
import java.util.stream.Collectors;

public class FamilyJoinConditionActivity extends MvvmBaseActivity<TeamFamilySettingConditionBinding, IMvvmBaseViewModel> {

    /**
     * Family id taken from the "team_id" extra; it stays 0 when the extra is missing or
     * unparsable, and that 0 is then used for both the fetch and the save.
     */
    private long mTeamId;

    /**
     * Server settings, null until the fetch succeeds; the UI mutates this object in place and it
     * is the only source for the update sent in onDestroy.
     */
    private FamilyConditionSettingBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.team_activity_family_setting_condition;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        ImmersionBar.with(this).transparentStatusBar().titleBar(viewDataBinding.title).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();

        // Parameters come first so initData has mTeamId, and listeners are attached before the
        // request so early taps reach the null guards.
        initParameters();
        initView();
        initListener();
        initData();
    }

    private void initParameters() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read as a plain Object because the id may arrive as a Long or a String, e.g. "123"
            // parses to 123; any other type or a parse failure leaves mTeamId at 0.
            Object value = bundle.get("team_id");
            if (value instanceof Long) {
                mTeamId = (long) value;
            } else if (value instanceof String) {
                try {
                    mTeamId = Long.parseLong((String) value);
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    private void initView() {
    }

    private void updateView() {
        // Both branches make the switch visible and differ only in the on/off state copied from
        // the server.
        if (mData.isNeedAudit()) {
            viewDataBinding.switchButtonApprove.setToggleOn(false);
            viewDataBinding.switchButtonApprove.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.switchButtonApprove.setToggleOff(false);
            viewDataBinding.switchButtonApprove.setVisibility(View.VISIBLE);
        }

        if (mData.isNeedRpAuth()) {
            viewDataBinding.switchButtonRp.setToggleOn(false);
            viewDataBinding.switchButtonRp.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.switchButtonRp.setToggleOff(false);
            viewDataBinding.switchButtonRp.setVisibility(View.VISIBLE);
        }

        // Read-only settings are dimmed to half opacity and made unclickable; the row click
        // handlers then show a toast instead of toggling.
        final float alpha = mData.isAllowEdit() ? 1f : 0.5f;
        viewDataBinding.switchButtonApprove.setAlpha(alpha);
        viewDataBinding.switchButtonRp.setAlpha(alpha);

        viewDataBinding.switchButtonApprove.setClickable(mData.isAllowEdit());
        viewDataBinding.switchButtonRp.setClickable(mData.isAllowEdit());

        updateRichCharmLevel();
    }

    private void initListener() {
        // Tapping the whole row toggles the switch, and the switch's change listener below records
        // the new state in mData.
        viewDataBinding.clApprove.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            if (mData.isAllowEdit()) {
                viewDataBinding.switchButtonApprove.toggle();
            } else {
                AppUtils.showToast(this, "如需修改请联系管理员");
            }
        });
        // Only the local copy changes here; the value reaches the server through buildUpdateParams
        // when the screen is destroyed.
        viewDataBinding.switchButtonApprove.setOnToggleChanged(isOn -> {
            if (mData != null) {
                mData.setNeedAudit(isOn);
            }
        });

        viewDataBinding.clRp.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }

            if (mData.isAllowEdit()) {
                viewDataBinding.switchButtonRp.toggle();
            } else {
                AppUtils.showToast(this, "如需修改请联系管理员");
            }
        });
        viewDataBinding.switchButtonRp.setOnToggleChanged(isOn -> {
            if (mData != null) {
                mData.setNeedRpAuth(isOn);
            }
        });

        viewDataBinding.clMaleRich.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clMaleRich.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            if (mData.isAllowEdit()) {
                showRichLevelOptions();
            } else {
                AppUtils.showToast(this, "如需修改请联系管理员");
            }
        });

        viewDataBinding.clFemaleCharm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clFemaleCharm.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }

            if (mData.isAllowEdit()) {
                showCharmLevelOptions();
            } else {
                AppUtils.showToast(this, "如需修改请联系管理员");
            }
        });
    }

    private void initData() {
        // The result is delivered on the main thread; onSuccess only stores the bean, and
        // rendering is left to onCompleted so that it runs after mData has been assigned.
        BackendClient.getService(ImService.class).getFamilyConditionSetting(mTeamId).observeOnMain(true).execute(new ApiCallBack<FamilyConditionSettingBean>() {
            @Override
            public void onSuccess(FamilyConditionSettingBean data) {
                mData = data;
            }

            @Override
            public void onCompleted() {
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> updateView());
            }

            @Override
            public void onError(ApiException e) {
                AppUtils.showToast(FamilyJoinConditionActivity.this, e.getDisplayMessage());
                // Without settings there is nothing to show or edit, so the screen closes after
                // the error message.
                finish();
            }
        });
    }

    private void updateSetting(FamilySettingUpdateParams params) {
        // The returned Boolean is ignored and only failures are reported; this is called from
        // onDestroy, so the screen is already closing.
        BackendClient.getService(ImService.class).updateFamilySetting(params).observeOnMain(false).execute(new ApiCallBack<Boolean>() {
            @Override
            public void onSuccess(boolean state, Boolean data) {
            }

            @Override
            public void onError(ApiException e) {
                AppUtils.showToast(FamilyJoinConditionActivity.this.activity, e.getDisplayMessage());
            }
        });
    }

    private void showRichLevelOptions() {
        List<FamilyConditionSettingBean.LevelOption> richLevels = mData.getRichLevelOptions();

        // Names keep the same order as richLevels, so the picker's options1 index maps back to the
        // matching LevelOption.
        final List<String> names = richLevels.stream().map(item -> item.getText()).collect(Collectors.toList());

        OptionsPickerView pickerView = AppBizUtils.createOptionPicker(FamilyJoinConditionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                FamilyConditionSettingBean.LevelOption option = richLevels.get(options1);
                // Stores the chosen option's level, not its index, then refreshes the labels.
                mData.setRichLevel(option.getLevel());
                updateRichCharmLevel();
            }
        });

        // Preselects the current level, falling back to the first entry: with levels [0, 5, 10] a
        // current level of 5 gives index 1, while 7 matches nothing and gives 0.
        int defaultIndex = 0;
        for (int i = 0; i < richLevels.size(); i++) {
            if (richLevels.get(i).getLevel() == mData.getRichLevel()) {
                defaultIndex = i;
                break;
            }
        }
        pickerView.setSelectOptions(defaultIndex);
        pickerView.setPicker(names);
        pickerView.show();
    }

    private void showCharmLevelOptions() {
        // Same flow as showRichLevelOptions, but it reads and writes the charm level and its
        // options.
        List<FamilyConditionSettingBean.LevelOption> charmLevelOptions = mData.getCharmLevelOptions();

        final List<String> names = charmLevelOptions.stream().map(item -> item.getText()).collect(Collectors.toList());

        OptionsPickerView pickerView = AppBizUtils.createOptionPicker(FamilyJoinConditionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                FamilyConditionSettingBean.LevelOption option = charmLevelOptions.get(options1);
                mData.setCharmLevel(option.getLevel());

                updateRichCharmLevel();
            }
        });

        int defaultIndex = 0;
        for (int i = 0; i < charmLevelOptions.size(); i++) {
            if (charmLevelOptions.get(i).getLevel() == mData.getCharmLevel()) {
                defaultIndex = i;
                break;
            }
        }
        pickerView.setSelectOptions(defaultIndex);
        pickerView.setPicker(names);
        pickerView.show();
    }

    /**
     * Refreshes both level labels and shows the setting icons only when editing is allowed; it
     * runs from updateView and after each picker choice.
     */
    private void updateRichCharmLevel() {
        viewDataBinding.tvRich.setText(getRichLevel(mData.getRichLevel()));
        viewDataBinding.ivSettingRich.setVisibility(mData.isAllowEdit() ? View.VISIBLE : View.GONE);

        viewDataBinding.tvCharm.setText(getCharmLevel(mData.getCharmLevel()));
        viewDataBinding.ivSettingCharm.setVisibility(mData.isAllowEdit() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the text of the first option whose level matches; if mData is null or no option
     * matches, it falls back to the number plus "级", e.g. 12 becomes "12级".
     */
    private String getRichLevel(int level) {
        if (mData != null) {
            for (FamilyConditionSettingBean.LevelOption option : mData.getRichLevelOptions()) {
                if (option.getLevel() == level) {
                    return option.getText();
                }
            }
        }

        //默认
        return level + "级";
    }

    private String getCharmLevel(int level) {
        if (mData != null) {
            for (FamilyConditionSettingBean.LevelOption option : mData.getCharmLevelOptions()) {
                if (option.getLevel() == level) {
                    return option.getText();
                }
            }
        }

        //默认
        return level + "级";
    }

    /**
     * Every save sends all four values together with the family id, not just the fields that
     * changed.
     */
    private FamilySettingUpdateParams buildUpdateParams() {
        return FamilySettingUpdateParams.builder().familyId(mTeamId).needAudit(mData.isNeedAudit()).needRpAuth(mData.isNeedRpAuth()).richLevel(mData.getRichLevel()).charmLevel(mData.getCharmLevel()).build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Saves on every exit whether or not anything changed, but only after the settings have
        // loaded and only if they are editable.
        if (mData != null && mData.isAllowEdit()) {
            updateSetting(buildUpdateParams());
        }
    }
}
