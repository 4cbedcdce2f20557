/*
 * Shows and edits the signed-in user's profile: avatar, voice signature, nickname, birthday,
 * signature text, height, occupation, income and hometown. The view model loads the profile on
 * create, resume and retry, and returns it through loadProfileInfo, which stores it in mProfile
 * and redraws all rows via updateView. Each picker stores the chosen value in a field such as
 * mHeight before asking the view model to save it. The matching on...Updated callback later writes
 * that field into the row. Voice playback uses one AudioManager whose callbacks drive isPlaying,
 * the progress bar, the countdown timer and the play icon.
 */
package com.fennedex.user.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.thirdparty.audio.AudioManager;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.dialog.UploadAvatarSampleDialog;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.bean.user.config.AdministrativeCityBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.listener.OnLimitClickListener;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.base.utils.StringUtil;
import com.fennedex.user.R;
import com.fennedex.user.databinding.EditInfoBinding;
import com.fennedex.user.mvvm.view.IEditInfoView;
import com.fennedex.user.mvvm.viewmodel.EditInfoViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * 修改个人信息页面
 */
public class EditInfoActivity extends MvvmBaseActivity<EditInfoBinding, EditInfoViewModel> implements IEditInfoView {

    private static final String TAG = EditInfoActivity.class.getSimpleName();

    // 由路由参数 "show_avatar_hint" 注入
    public boolean mParamShowAvatarHintPopup;

    /**
     * Null until the first loadProfileInfo. The nickname and signature rows ignore taps while it
     * is null, and updateView reads it without a null check.
     */
    private ProfileInfoBean mProfile;
    /**
     * Created by initAudioPlayer only once a profile with an approved voice signature has been
     * drawn, and released in onDestroy.
     */
    private AudioManager mAudioManager;
    /**
     * Created only when the avatar-hint flag is set. onAvatarUpdated closes it if it is still
     * showing.
     */
    private UploadAvatarSampleDialog sampleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate and before the flag check below, because it is what sets
        // mParamShowAvatarHintPopup from the Intent.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // On first launch onResume follows and calls loadData again.
        initData();
        initListener();

        if (mParamShowAvatarHintPopup) {
            sampleDialog = new UploadAvatarSampleDialog(activity);
            // The sample dialog's button closes it and opens the album, the same upload path as
            // tapping the avatar row.
            sampleDialog.setOnClickListener(() -> {
                sampleDialog.dismiss();
                viewModel.takeAlbum(this);
            });
            sampleDialog.show();
        }
    }

    @Override
    protected EditInfoViewModel getViewModel() {
        // The view model is scoped to this activity, so it is kept across configuration changes.
        return ViewModelProviders.of(this).get(EditInfoViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void onRetryBtnClick() {
        // The base page's retry action simply reloads the profile.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the page returns to the foreground, so rows edited on the nickname,
        // signature or audio pages opened from here are redrawn.
        initData();
    }

    private void initData() {
        viewModel.loadData();
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // 设置标题返回键
        viewDataBinding.title.setOnBackClickListener(view -> false);
        // 设置头像
        viewDataBinding.rlAvatar.setOnClickListener(view -> {
            // 打开相册选取图片
            viewModel.takeAlbum(this);
        });
        // 语音签名
        viewDataBinding.rlAudioInit.setOnClickListener(view -> {
            // Reads the cached user info, not mProfile. A voice signature still under review
            // (non-empty AudioA) blocks recording a new one.
            UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
            if (!StringUtils.isNullOrEmpty(userInfo.getAudioA())) {
                AppUtils.showToast(this, "您的语音签名正在审核，请耐心等待~", MToastConfig.MToastGravity.CENTRE);
            } else {
                RouterUtils.startActivity(this, "/user/page/audio/signature");
            }
        });
        // 语音播放中
        viewDataBinding.ivAudioPlay.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Debounced toggle. When isPlaying is true the UI is reset to the full duration and
        // playback stops. Otherwise playback starts, and onAudioStarted then sets isPlaying.
        viewDataBinding.ivAudioPlay.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            /**
             * 防抖点击播放按钮
             */
            @Override
            public void onClick(View view) {
                UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
                // mAudioManager exists only after updateView found an approved audio, so before
                // that the button does nothing.
                if (mAudioManager != null && userInfo.getAudio() != null) {
                    if (isPlaying) {
                        // 停止播放
                        onPlayerInit(userInfo.getAudioDuration());
                        mAudioManager.stopAudio();
                    } else {
                        // 开始播放
                        mAudioManager.playAudio(userInfo.getAudio());
                    }
                }
            }
        }));
        viewDataBinding.ivAudioReset
                .setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Unlike the init row, re-recording opens the signature page without checking for a
        // pending review.
        viewDataBinding.ivAudioReset.setOnClickListener(view -> {
            RouterUtils.startActivity(this, "/user/page/audio/signature");
        });
        // 昵称
        viewDataBinding.rlNickname.setOnClickListener(view -> {
            // Does nothing until the profile has loaded, since the current nickname is passed to
            // the edit page.
            if (mProfile != null) {
                RouterUtils.startPageUpdateNickname(this, mProfile.getNick());
            }
        });
        // 生日
        viewDataBinding.rlBirthday.setOnClickListener(this::showBirthdayOptions);
        // 签名
        viewDataBinding.rlSignature.setOnClickListener(view -> {
            if (mProfile != null) {
                RouterUtils.startPageUpdateSignature(this, mProfile.getSignature());
            }
        });
        // 身高
        viewDataBinding.rlHeight.setOnClickListener(this::showHeightOptions);
        // 职业
        viewDataBinding.rlOccupation.setOnClickListener(this::showOccupationOptions);
        // 收入
        viewDataBinding.rlIncome.setOnClickListener(this::showIncomeOptions);
        // 家乡
        viewDataBinding.rlHometown.setOnClickListener(this::showHometownOptions);
        // 审核激励提示
        viewDataBinding.tvRewardHint.setOnClickListener(view -> {
            RouterUtils.startPageNewerGuide(this);
        });
    }

    /**
     * 更新View
     */
    public void updateView() {
        // 优先显示审核中的头像
        if (!TextUtils.isEmpty(mProfile.getAvatarA())) {
            // 优先展示审核中的头像
            ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, mProfile.getAvatarA());
            // The audit hint is visible only while an avatar under review exists, and that avatar
            // is shown in place of the approved one.
            viewDataBinding.tvAuditHint.setVisibility(View.VISIBLE);
        } else {
            // 取消审核提示
            viewDataBinding.tvAuditHint.setVisibility(View.GONE);
            // Only null selects the gender default image; any non-null string goes to the image
            // loader.
            if (mProfile.getAvatar() != null) {
                ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, mProfile.getAvatar());
            } else {
                // 根据性别设置默认头像
                AppBizUtils.initDefaultAvatar(viewDataBinding.ivAvatar, mProfile.getGender());
            }
        }
        // 语音签名
        if (!StringUtils.isNullOrEmpty(mProfile.getAudioA())) {
            // 审核中的语音签名
            viewDataBinding.rlAudioInit.setVisibility(View.VISIBLE);
            // A pending voice signature hides the player even if an approved audio also exists.
            viewDataBinding.rlAudioFinished.setVisibility(View.GONE);
            // 设置提示语
            viewDataBinding.tvAudioInit.setHint("审核中");
        } else {
            if (!StringUtils.isNullOrEmpty(mProfile.getAudio())) {
                // Runs on every redraw that has an approved audio, creating or reusing the player
                // and registering callbacks with this profile's duration.
                initAudioPlayer(mProfile.getAudioDuration());
                // 完成的语音签名
                viewDataBinding.rlAudioFinished.setVisibility(View.VISIBLE);
                viewDataBinding.rlAudioInit.setVisibility(View.GONE);
                // 刷新时长
                updateTimer(mProfile.getAudioDuration());
            } else {
                // 未开始的语音签名
                viewDataBinding.rlAudioInit.setVisibility(View.VISIBLE);
                viewDataBinding.rlAudioFinished.setVisibility(View.GONE);
            }
        }

        // 昵称
        viewDataBinding.tvNickname.setText(mProfile.getNick());
        // 性别 (只读)
        if (EUserGender.FEMALE.getCode().equals(mProfile.getGender())) {
            // Any gender code other than the female code, including null, shows 男.
            viewDataBinding.tvGender.setText("女");
        } else {
            viewDataBinding.tvGender.setText("男");
        }
        // 审核激励提示
        if (TextUtils.isEmpty(mProfile.getProfileRewardDesc())) {
            // The hint row hides when the description is null or empty, so it is only tappable
            // when there is text.
            viewDataBinding.tvRewardHint.setVisibility(View.GONE);
        } else {
            viewDataBinding.tvRewardHint.setVisibility(View.VISIBLE);
            viewDataBinding.tvRewardHint.setText(mProfile.getProfileRewardDesc());
        }
        // 生日
        viewDataBinding.tvBirthday.setText(mProfile.getBirthday());
        // 签名
        if (!TextUtils.isEmpty(mProfile.getSignature())) {
            // When the signature is empty, tvSignature keeps whatever it showed before and only
            // the hint is made visible.
            viewDataBinding.tvSignature.setText(mProfile.getSignature());
            viewDataBinding.tvSignatureHint.setVisibility(View.GONE);
        } else {
            viewDataBinding.tvSignatureHint.setVisibility(View.VISIBLE);
        }
        // 身高
        if (!TextUtils.isEmpty(mProfile.getHeight())) {
            // Empty height, occupation and income values leave the row's current text unchanged.
            viewDataBinding.tvHeight.setText(mProfile.getHeight());
        }
        // 职业
        if (!TextUtils.isEmpty(mProfile.getOccupation())) {
            viewDataBinding.tvOccupation.setText(mProfile.getOccupation());
        }
        // 收入
        if (!TextUtils.isEmpty(mProfile.getIncome())) {
            viewDataBinding.tvIncome.setText(mProfile.getIncome());
        }
        // 家乡
        String hometown = StringUtil.removeNull(mProfile.getHometownP()) + StringUtil.removeNull(mProfile.getHometownC());
        // Province and city are joined with no separator. The row is left unchanged if both
        // produce an empty string.
        if (!TextUtils.isEmpty(hometown)) {
            viewDataBinding.tvHometown.setText(hometown);
        }
    }

    /**
     * True from onAudioStarted until finish, error, a manual stop or destroy. The play button
     * reads it to choose between stop and play.
     */
    private boolean isPlaying;

    /**
     * 初始化音频播放器
     */
    private void initAudioPlayer(long duration) {
        if (mAudioManager == null) {
            // One player per activity, reused across profile reloads.
            mAudioManager = new AudioManager();
        }
        // 设置最大音频值
        viewDataBinding.audioProgressBar.setMax((int) duration);
        // The callbacks capture this call's duration, which the bar's maximum and the timer treat
        // as the full length.
        mAudioManager.setPlayerCallback(new AudioManager.AudioPlayerCallback() {
            /**
             * 播放开始回调
             */
            @Override
            public void onAudioStarted() {
                onPlayerStart(duration);
            }

            /**
             * 播放结束回调
             */
            @Override
            public void onAudioFinished() {
                onPlayerFinished(duration);
            }

            /**
             * 播放错误回调
             */
            @Override
            public void onAudioError(String msg) {
                onPlayerFailed(duration, msg);
            }

            /**
             * 播放进度回调
             */
            @Override
            public void onAudioProgress(long progress) {
                onPlayerProgress(duration, progress);
            }
        });
    }

    /**
     * 音频初始化，默认为未播放状态
     */
    private void onPlayerInit(long duration) {
        // Returns the player UI to idle: flag off, bar empty, timer showing the full length, play
        // icon.
        isPlaying = false;
        viewDataBinding.audioProgressBar.setProgress(0);
        updateTimer(duration);
        viewDataBinding.ivAudioPlay.setImageResource(R.drawable.icon_play_pink);
    }

    /**
     * 音频播放开始
     */
    private void onPlayerStart(long duration) {
        // Sets isPlaying, which makes the next button tap stop playback instead of starting it.
        isPlaying = true;
        viewDataBinding.audioProgressBar.setProgress(0);
        updateTimer(duration);
        viewDataBinding.ivAudioPlay.setImageResource(R.drawable.icon_pause_pink);
    }

    /**
     * 音频播放完成
     */
    private void onPlayerFinished(long duration) {
        // 播放完成，进度条拉满后重置为未播放状态
        viewDataBinding.audioProgressBar.setProgress((int) duration);
        // The bar is set full and then immediately reset to 0 by onPlayerInit.
        onPlayerInit(duration);
    }

    /**
     * 音频播放失败
     */
    private void onPlayerFailed(long duration, String msg) {
        // 吐司提示
        AppUtils.showToast(activity, "播放失败，请重试！", MToastConfig.MToastGravity.CENTRE);
        // The error message from the player is not shown; the user sees a fixed toast and the UI
        // returns to idle.
        onPlayerInit(duration);
    }

    /**
     * 音频播放进度
     */
    private void onPlayerProgress(long duration, long progress) {
        // The animated two-argument setProgress exists from API level 24. The timer counts down:
        // duration 15000 and progress 4000 give updateTimer(11000), shown as 00:11.
        viewDataBinding.audioProgressBar.setProgress((int) progress, true);
        // 更新计时器
        updateTimer(duration - progress);
        // 播放中
        viewDataBinding.ivAudioPlay.setImageResource(R.drawable.icon_pause_pink);
    }

    /**
     * 更新音频的播放时间
     */
    private void updateTimer(long audioDuration) {
        // The value is treated as milliseconds and the sub-second part is dropped. For example,
        // 75500 gives 75 s, so minute 1 and second 15, shown as "01:15".
        int minute = (int) ((audioDuration / 1000) / 60);
        int second = (int) ((audioDuration / 1000) % 60);
        viewDataBinding.tvAudioDuration.setText(String.format("%02d:%02d", minute, second));
    }

    /**
     * 加载个人信息
     *
     * @param profileInfoBean 个人信息
     */
    @Override
    public void loadProfileInfo(ProfileInfoBean profileInfoBean) {
        // Each load replaces the stored profile. profileInfoBean must be non-null because
        // updateView dereferences it directly.
        this.mProfile = profileInfoBean;
        // 更新UI
        updateView();
    }

    /**
     * 加载失败
     *
     * @param message 提示信息
     */
    @Override
    public void loadFailed(String message) {
        // The failure state offers retry, which leads to onRetryBtnClick and reloads.
        showFailure(message);
    }

    /**
     * 头像更新成功
     *
     * @param avatarUrl 头像地址
     */
    @Override
    public void onAvatarUpdated(String avatarUrl) {
        // Shows the new avatar URL at once, without waiting for a reload. It also closes the
        // sample dialog if the upload began there.
        ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, avatarUrl);
        this.showStatusDialog(true, "头像更新成功");
        if (sampleDialog != null && sampleDialog.isShowing()) {
            sampleDialog.dismiss();
        }
    }


    /**
     * Set by the birthday picker before the save request. onBirthdayUpdated writes it to the row
     * only after the save succeeds.
     */
    private String mBirthday;

    /**
     * 修改生日成功
     */
    @Override
    public void onBirthdayUpdated() {
        viewDataBinding.tvBirthday.setText(mBirthday);
        this.showStatusDialog(true, "生日更新成功");
    }

    /**
     * Picker choice, written to the row by onHeightUpdated.
     */
    private String mHeight;

    /**
     * 修改身高成功
     */
    @Override
    public void onHeightUpdated() {
        viewDataBinding.tvHeight.setText(mHeight);
        this.showStatusDialog(true, "身高保存成功");
    }

    /**
     * Picker choice, written to the row by onOccupationUpdated.
     */
    private String mOccupation;

    /**
     * 修改职业成功
     */
    @Override
    public void onOccupationUpdated() {
        viewDataBinding.tvOccupation.setText(mOccupation);
        this.showStatusDialog(true, "职业保存成功");
    }

    /**
     * Picker choice, written to the row by onIncomeUpdated.
     */
    private String mIncome;

    /**
     * 修改收入成功
     */
    @Override
    public void onIncomeUpdated() {
        viewDataBinding.tvIncome.setText(mIncome);
        this.showStatusDialog(true, "收入保存成功");
    }

    /**
     * Both are set together by the hometown picker and joined by onHometownUpdated.
     */
    private String mProvince;
    private String mCity;

    /**
     * 修改家乡成功
     */
    @Override
    public void onHometownUpdated() {
        viewDataBinding.tvHometown.setText(StringUtil.removeNull(mProvince) + StringUtil.removeNull(mCity));
        this.showStatusDialog(true, "家乡保存成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isPlaying is cleared and the player released after the base teardown. The player exists
        // only if an approved audio was ever drawn.
        isPlaying = false;
        if (mAudioManager != null) {
            mAudioManager.release();
        }
    }

    /**
     * 生日
     */
    private void showBirthdayOptions(View view) {

        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Produces dates such as 1995-03-08, the form sent to updateBirthday and shown in
                // the row.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
                mBirthday = format.format(date);
                // 设置生日字段
                viewModel.updateBirthday(mBirthday);
            }
        };

        // With cached user info, the picker opens at the stored birthday; otherwise it uses
        // AppBizUtils' default picker.
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo != null) {
            AppBizUtils.createTimePicker(this, userInfo.getBirthday(), listener).show();
        } else {
            AppBizUtils.createTimePicker(this, listener).show();
        }
    }

    /**
     * 身高
     */
    private void showHeightOptions(View view) {
        List<String> heightOptions = new ArrayList<>();
        // 51 options from 150cm to 200cm inclusive, so the option at index i is (150 + i) + "cm".
        for (int i = 150; i <= 200; i++) {
            heightOptions.add(i + "cm");
        }

        OptionsPickerView optionsPickerView = AppBizUtils.createOptionPicker(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mHeight = heightOptions.get(options1);
                // 设置身高字段
                viewModel.updateHeight(mHeight);
            }
        });

        optionsPickerView.setPicker(heightOptions);

        // 处理当前用户默认选择的身高
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo != null) {
            // Matches only when the stored height is exactly in the "NNNcm" form used by the list;
            // otherwise the code falls back by gender.
            int i = heightOptions.indexOf(userInfo.getHeight());
            if (i < 0) {
                // 无法定位默认身高列表项，男性默认选择170cm，其他默认选择160cm
                if (EUserGender.MALE.getCode().equals(userInfo.getGender())) {
                    i = heightOptions.indexOf("170cm");
                } else {
                    i = heightOptions.indexOf("160cm");
                }
            }
            // "160cm" (index 10) and "170cm" (index 20) are always in the list, so a selection is
            // always made once user info exists.
            if (i >= 0) {
                optionsPickerView.setSelectOptions(i);
            }
        }
        optionsPickerView.show();
    }

    /**
     * 职业
     */
    private void showOccupationOptions(View view) {
        // The shown text is itself the value sent to updateOccupation and matched against the
        // stored occupation.
        List<String> occupationOptions = Arrays.asList(
                "销售/业务",
                "人事/行政",
                "生产/贸易",
                "物流/运输/交通",
                "服务业",
                "个体经营",
                "高级管理",
                "金融/投资/保险",
                "建筑/房地产",
                "影视/媒体",
                "广告/市场/公关",
                "传媒/艺术",
                "医疗/制药/生物",
                "法律/财务/咨询",
                "IT/互联网/通信",
                "教育/培训",
                "政府/单位",
                "在校学生",
                "农林牧渔",
                "其他"
        );

        OptionsPickerView pickerView = AppBizUtils.createOptionPicker(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mOccupation = occupationOptions.get(options1);
                // 设置职业字段
                viewModel.updateOccupation(mOccupation);
            }
        });
        pickerView.setPicker(occupationOptions);

        // 处理当前用户默认选择的职业
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo != null) {
            // 若不存在默认值，则使用第一项
            int i = Math.max(0, occupationOptions.indexOf(userInfo.getOccupation()));
            pickerView.setSelectOptions(i);
        }
        pickerView.show();
    }

    /**
     * 收入
     */
    private void showIncomeOptions(View view) {
        // The chosen label itself is the value saved, so the stored income must match one of these
        // strings exactly to be preselected.
        List<String> incomeOptions = Arrays.asList("0-10万", "10-20万", "20-30万", "30-50万", "50-100万", "100万以上");

        OptionsPickerView pickerView = AppBizUtils.createOptionPicker(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mIncome = incomeOptions.get(options1);
                // 设置收入字段
                viewModel.updateIncome(mIncome);
            }
        });
        pickerView.setPicker(incomeOptions);

        // 处理当前用户默认选择的收入
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo != null) {
            // 若不存在默认值，则使用第一项
            int i = Math.max(0, incomeOptions.indexOf(userInfo.getIncome()));
            pickerView.setSelectOptions(i);
        }

        pickerView.show();
    }

    /**
     * 家乡
     */
    private void showHometownOptions(View view) {
        // 设置省市二级联动效果
        List<AdministrativeCityBean> configList = AppKit.getConfigProvider().getGeoConfig();
        // provinces and cities are built from the same list in the same order, so cities.get(i)
        // holds province i's cities.
        List<String> provinces = configList.stream().map(bean -> bean.getProvince()).collect(Collectors.toList());
        List<List<String>> cities = configList.stream().map(bean -> bean.getCities()).collect(Collectors.toList());

        // 弹框选择省份和城市
        OptionsPickerView pickerView = AppBizUtils.createOptionPicker(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 选择省份，城市
                mProvince = provinces.get(options1);
                // options2 indexes into the selected province's city list, which is what the
                // two-level linkage in the picker shows.
                mCity = cities.get(options1).get(options2);

                // 设置家乡
                viewModel.updateHometown(mProvince, mCity);
            }
        });

        // No current hometown is preselected; the picker opens at its default position.
        pickerView.setPicker(provinces, cities);
        pickerView.show();
    }
}
