/*
 * Collects search settings for a user list (a user id to look up directly, or a gender and an age
 * range) and then either opens that user's page or hands the filter back through a
 * UserSearchEvent. onCreate runs initParams, initView and initListener in that order. initParams
 * loads the stored condition, or derives defaults, and reads the configured age limits, which
 * initView needs before it sizes the slider. The fields mGender, mMinAge and mMaxAge hold the live
 * selection. The view helpers and listeners write them, and the Reset and Complete handlers clear
 * or persist them, post them, and finish.
 */
package com.fennedex.home.search;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.slider.RangeSlider;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.event.home.UserSearchEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.listener.OnLimitClickListener;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.home.R;
import com.fennedex.home.databinding.SearchActivityBinding;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.Arrays;
import java.util.List;

public class SearchActivity extends MvvmBaseActivity<SearchActivityBinding, IMvvmBaseViewModel> {

    /**
     * Lower age limit from the experiment config; static, so it is shared by every instance and
     * overwritten each time initParams runs.
     */
    private static int DEFAULT_MIN_AGE;

    private static int DEFAULT_MAX_AGE;

    /**
     * Trimmed contents of the search box, refreshed on every text change; null until the user
     * types.
     */
    private String mSearchUid;

    private String mGender;

    /**
     * Selected ages; 0 means no bound was chosen, and in that case the slider and the age label
     * fall back to the configured limits.
     */
    private int mMinAge;

    private int mMaxAge;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.common_color_white)
                .navigationBarColor(R.color.common_color_white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();

        // Must run before initView, which reads the age limits and the selection that are set
        // here.
        initParams();

        initView();

        initListener();
    }

    private void initParams() {
        // Condition stored under the fixed cache key; null when none was saved or after reset
        // cleared it.
        SearchConditionBean condition = getCondition();
        if(condition != null) {
            // Runs the stored gender through EUserGender.fromCode and keeps that enum value's
            // code.
            mGender = EUserGender.fromCode(condition.getGender()).getCode();
            mMinAge = condition.getMinAge();
            mMaxAge = condition.getMaxAge();
        }else{
            // With nothing saved, the ages stay 0 and only the gender is derived.
            initDefaultParams();
        }

        // 根据配置来，再设置下上下限
        DEFAULT_MIN_AGE = AppKit.getConfigProvider().getExpConfig().getSearchMinAge();

        // The limits are read after the condition, so the stored ages are kept as saved; initView
        // and updateViewAgeRange use these limits.
        DEFAULT_MAX_AGE = AppKit.getConfigProvider().getExpConfig().getSearchMaxAge();
    }

    /**
     * Picks the code opposite to the signed-in user's gender, as EUserGender reports it; a missing
     * user passes null to fromCode.
     */
    private void initDefaultParams() {
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();

        mGender = EUserGender.fromCode(userInfo != null? userInfo.getGender():null).getOppositeCode();
    }

    private void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .titleBar(viewDataBinding.rlHeader)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        viewDataBinding.etSearch.setHint(String.format("请输入对方%s号", AppUtils.getAppName(this)));

        // 设置性别选择
        updateViewGender(EUserGender.fromCode(mGender) == EUserGender.MALE);

        // 设置年龄范围
        updateViewAgeRange(mMinAge, mMaxAge);

        viewDataBinding.rangeSlider.setThumbTintList(ColorStateList.valueOf(activity.getColor(R.color.common_color_white)));
        viewDataBinding.rangeSlider.setTrackInactiveTintList(ColorStateList.valueOf(activity.getColor(R.color.common_color_app_line_gray)));
        viewDataBinding.rangeSlider.setTrackActiveTintList(ColorStateList.valueOf(activity.getColor(R.color.common_pink)));
        viewDataBinding.rangeSlider.setValueFrom(DEFAULT_MIN_AGE);
        viewDataBinding.rangeSlider.setValueTo(DEFAULT_MAX_AGE);
        // Zero ages map to the configured limits, so with no saved condition the thumbs sit at
        // both ends of the track; this runs before initListener adds the change listener, so it
        // does not rewrite the fields.
        viewDataBinding.rangeSlider.setValues(Arrays.asList((float)(mMinAge == 0? DEFAULT_MIN_AGE:mMinAge), (float)(mMaxAge == 0? DEFAULT_MAX_AGE:mMaxAge)));

        // Shows Complete as the highlighted action and Reset as not highlighted.
        viewDataBinding.rlReset.setSelected(false);
        viewDataBinding.rlComplete.setSelected(true);
    }

    private void initListener() {

        viewDataBinding.flBack.setOnClickListener(v -> {
            finish();
        });

        viewDataBinding.flBack.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        viewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed so that an entry of only spaces counts as empty in the search click
                // below.
                mSearchUid = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewDataBinding.tvSearch.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        viewDataBinding.tvSearch.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View v) {
                // With no id entered, shows a centred toast built from the app name instead of
                // navigating.
                if(TextUtils.isEmpty(mSearchUid)) {
                    String appName = activity.getString(R.string.appcfg_app_name);
                    String toastMsg = activity.getString(R.string.home_search_tips, appName);

                    AppUtils.showToast(activity, toastMsg, MToastConfig.MToastGravity.CENTRE);
                }else {
                    // 前往用户主页
                    RouterUtils.startPageUserPage(SearchActivity.this, mSearchUid,
                            EUserPageSrc.USER_PAGE_SEARCH.getCode(), null, null);

                    // Closes the search screen once the user page has been launched.
                    finish();
                }
            }
        }));

        // 男性
        viewDataBinding.rlGenderMale.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The gender buttons only change mGender and the views; nothing is saved until Complete is
        // pressed.
        viewDataBinding.rlGenderMale.setOnClickListener(v -> {
            updateViewGender(true);
        });

        // 女性
        viewDataBinding.rlGenderFemale.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.rlGenderFemale.setOnClickListener(v -> {
            updateViewGender(false);
        });

        // 年龄配置
        viewDataBinding.rangeSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
                List<Float> rangeValues = slider.getValues();
                // The slider reports both thumbs, and each move rewrites mMinAge and mMaxAge,
                // truncating fractions (25.7 becomes 25).
                updateViewAgeRange(rangeValues.get(0), rangeValues.get(1));
            }
        });

        // 重置
        viewDataBinding.rlReset.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.rlReset.setOnClickListener(v -> {
            // Clears the stored condition, zeroes the ages and derives the gender again, then
            // posts those defaults; the views are not refreshed because the screen finishes.
            reset();

            new UserSearchEvent(mGender, mMinAge, mMaxAge).post();

            finish();
        });

        // 完成
        viewDataBinding.rlComplete.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.rlComplete.setOnClickListener(v -> {
            // 持久化参数
            cacheCondition();

            new UserSearchEvent(mGender, mMinAge, mMaxAge).post();

            finish();
        });
    }

    private void reset() {
        // With storage cleared, the next initParams takes the default path.
        clearCondition();

        mMinAge = 0;
        mMaxAge = 0;

        initDefaultParams();
    }

    private SearchConditionBean getCondition() {
        return StorageUtils.accountMMKV().getObject(getCacheKey(), SearchConditionBean.class);
    }

    private void clearCondition() {
        StorageUtils.accountMMKV().remove(getCacheKey());
    }

    private void cacheCondition() {
        // Saves the fields exactly as they are, including 0 ages if the slider was never moved.
        SearchConditionBean bean = new SearchConditionBean();
        bean.setGender(mGender);
        bean.setMinAge(mMinAge);
        bean.setMaxAge(mMaxAge);

        StorageUtils.accountMMKV().putObject(getCacheKey(), bean);
    }

    private String getCacheKey() {
        // Reads, writes and removal all use this one constant, so they address the same entry.
        return "V1:USER:LIST:SEARCH:CONDITION";
    }

    /**
     * Sets mGender and swaps the selection, text colour and icon of both gender buttons, so
     * exactly one of them looks selected.
     */
    private void updateViewGender(boolean isMale) {
        if(isMale) {
            mGender = EUserGender.MALE.getCode();

            viewDataBinding.rlGenderMale.setSelected(true);
            viewDataBinding.tvMale.setTextColor(getColor(R.color.common_color_white));
            viewDataBinding.ivGenderMale.setImageResource(R.drawable.common_icon_male_white);

            viewDataBinding.rlGenderFemale.setSelected(false);
            viewDataBinding.tvFemale.setTextColor(getColor(R.color.common_color_app_text_black));
            viewDataBinding.ivGenderFemale.setImageResource(R.drawable.common_icon_female_black);
        }else {
            mGender = EUserGender.FEMALE.getCode();

            viewDataBinding.rlGenderFemale.setSelected(true);
            viewDataBinding.tvFemale.setTextColor(getColor(R.color.common_color_white));
            viewDataBinding.ivGenderFemale.setImageResource(R.drawable.common_icon_female_white);

            viewDataBinding.rlGenderMale.setSelected(false);
            viewDataBinding.tvMale.setTextColor(getColor(R.color.common_color_app_text_black));
            viewDataBinding.ivGenderMale.setImageResource(R.drawable.common_icon_male_black);
        }
    }

    private void updateViewAgeRange(float min, float max) {
        mMinAge = (int) min;
        mMaxAge = (int) max;

        // Zeros show the configured limits, and "+" is added once the upper value reaches the
        // maximum. With limits 18 and 60, the range 25..60 reads "25 - 60+" and the range 25..40
        // reads "25 - 40".
        int displayMinAge = mMinAge == 0? DEFAULT_MIN_AGE:mMinAge;
        int displayMaxAge = mMaxAge == 0? DEFAULT_MAX_AGE:mMaxAge;

        viewDataBinding.tvAgeRange.setText(displayMinAge + " - " + displayMaxAge + (displayMaxAge >= DEFAULT_MAX_AGE? "+":""));
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model is used; the screen's state lives in this activity's fields.
        return null;
    }
}
