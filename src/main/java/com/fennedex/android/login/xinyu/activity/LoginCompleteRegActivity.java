/*
 * Runs the registration-completion screen, which collects an avatar, nickname, birthday, gender
 * and invite code and sends them through the view model. onCreate injects the intent extras, shows
 * the form with male preselected, wires the listeners and then requests the registration config.
 * loadConfig stores that config in mData and fills in default avatars, a random nickname and the
 * invite hint. Form changes call updateBtnView to mark the submit button, and the submit handler
 * checks each field again with toasts. A one-time notice that gender is final is tracked by
 * genderDialogPopup, and a successful update opens the main page.
 */
package com.fennedex.android.login.xinyu.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.ucenter.RegConfigBean;
import com.fennedex.android.kit.common.api.bean.user.CompleteRegInfoParams;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.login.xinyu.R;
import com.fennedex.android.login.xinyu.databinding.LoginActivityCompleteRegBinding;
import com.fennedex.android.login.xinyu.mvvm.view.ILoginCompleteRegView;
import com.fennedex.android.login.xinyu.mvvm.viewmodel.LoginCompleteRegViewModel;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * 登录 - 完善信息
 */
public class LoginCompleteRegActivity extends MvvmBaseActivity<LoginActivityCompleteRegBinding, LoginCompleteRegViewModel> implements ILoginCompleteRegView {
    /**
     * Page id sent to the tracker on resume, on pause and with each click event.
     */
    private final String TRACKER_PAGE_NAME = "100106";
    /**
     * Set from the intent extra and replaced by the picked image's path; when non-empty it takes
     * precedence over the config's default avatars in updateView, getAvatar and the submit check.
     */
    public String mParamAvatar;
    public String mParamNickname;
    /**
     * Registration config; it stays null until loadConfig runs, and the null checks below treat
     * that as nothing loaded yet.
     */
    private RegConfigBean mData;
    /**
     * initView's updateGender(false) sets this to MALE before any listener can run, so the later
     * getCode() calls rely on it being non-null.
     */
    private EUserGender mGender;
    private Random mRandom;
    /**
     * Read from resources; the invite field reacts only when its text reaches exactly this length.
     */
    private int mInviteCodeLength;
    /**
     * Becomes true only when the gender notice is confirmed, after which neither a female
     * selection nor a submit shows it again.
     */
    private boolean genderDialogPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which reads mParamAvatar and mParamNickname.
        ARouter.getInstance().inject(this);
        mRandom = new Random();
        // mRandom and mInviteCodeLength are set before initListener wires the handlers that use
        // them.
        initParameters();
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackerEvent.getInstance().trackPageStart(TRACKER_PAGE_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackerEvent.getInstance().pageEndEvent(TRACKER_PAGE_NAME, getIntent().getExtras());
    }

    @Override
    protected LoginCompleteRegViewModel getViewModel() {
        return new ViewModelProvider(this).get(LoginCompleteRegViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_complete_reg;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    /**
     * Moves the title bar below the status bar. The cast expects its parent to be a LinearLayout.
     */
    private void setStatusBarHeight() {
        if (viewDataBinding == null) return;

        CommonTitleBar titleBar = viewDataBinding.title;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        int statusBarHeight = AppUtils.getStatusBarHeight(activity);
        // If the reported height is 0 a fixed top margin of 20 is used instead.
        params.topMargin = statusBarHeight == 0 ? 20 : statusBarHeight;
        titleBar.setLayoutParams(params);
    }

    private void initParameters() {
        mInviteCodeLength = getResources().getInteger(R.integer.appcfg_invite_code_length);
    }

    private void initView() {
        AppUtils.statusInScreen(activity);
        setStatusBarHeight();
        // mData is still null at this point, so unless an avatar was passed, this selects male and
        // loads the bundled male default avatar.
        updateGender(false);
        if (!TextUtils.isEmpty(mParamAvatar)) {
            ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, mParamAvatar);
        }
        if (!TextUtils.isEmpty(mParamNickname)) {
            viewDataBinding.etNickname.setText(mParamNickname);
        }
    }

    /**
     * Runs once the config arrives and fills in whatever the intent did not supply.
     */
    private void updateView() {
        if (TextUtils.isEmpty(mParamAvatar)) {
            if (EUserGender.FEMALE.getCode().equals(mGender.getCode())) {
                ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, mData.getAvatarFemale());
            } else if (EUserGender.MALE.getCode().equals(mGender.getCode())) {
                ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, mData.getAvatarMale());
            }
        }
        if (TextUtils.isEmpty(mParamNickname) && mData != null) {
            // nextInt(size) picks an index from 0 to size-1; with 5 names that is 0 to 4. The list
            // must be non-empty, because nextInt needs a positive bound.
            viewDataBinding.etNickname.setText(mData.getNicknames().get(mRandom.nextInt(mData.getNicknames().size())));
        }
        if (mData != null && mData.isInviteCodeRequired()) {
            viewDataBinding.etInvitor.setHint("请输入邀请码");
        }
    }

    @Override
    protected void onRetryBtnClick() {
        initData();
    }

    // 根据表单填写情况更新提交按钮的选中状态
    private void updateBtnView() {
        boolean isMale = EUserGender.MALE.getCode().equals(mGender.getCode());
        boolean isFemale = EUserGender.FEMALE.getCode().equals(mGender.getCode());
        // A female can only reach the selected state when the config is loaded, requires a female
        // avatar, and an avatar is set.
        boolean canSubmitWithAvatar = isFemale && mData != null && mData.isFemaleAvatarRequired() && !TextUtils.isEmpty(mParamAvatar);
        boolean canSubmitWithNickname = !TextUtils.isEmpty(viewDataBinding.etNickname.getText()) && !TextUtils.isEmpty(viewDataBinding.etNickname.getText().toString().trim());
        boolean canSubmitWithBirthday = !TextUtils.isEmpty(viewDataBinding.tvBirthday.getText()) && !TextUtils.isEmpty(viewDataBinding.tvBirthday.getText().toString().trim());
        boolean canSubmitWithGender = mGender != null;
        boolean canSubmit =
                (isMale || canSubmitWithAvatar) &&
                        canSubmitWithNickname &&
                        canSubmitWithBirthday &&
                        canSubmitWithGender &&
                        inviteCodeMeet();
        // The selected state only changes the look of the button; a tap still reaches the submit
        // handler, which validates the form again.
        viewDataBinding.tvSubmit.setSelected(canSubmit);
    }

    /**
     * Passes when no config is loaded or no invite code is required; otherwise it needs non-blank
     * text. Length is not checked here.
     */
    private boolean inviteCodeMeet() {
        if (mData == null) {
            return true;
        }
        if (!mData.isInviteCodeRequired()) {
            return true;
        }
        return mData.isInviteCodeRequired() && !TextUtils.isEmpty(viewDataBinding.etInvitor.getText().toString().trim());
    }

    private void initListener() {
        viewDataBinding.title.setOnBackClickListener(v -> {
            TrackerEvent.getInstance().clickEvent(TRACKER_PAGE_NAME, "返回");
            return false;
        });
        // The picker opens only if the image permission is granted.
        viewDataBinding.clAvatar.setOnClickListener(v -> PermissionHelper.requestImagePermission(activity, granted -> {
            if (granted) {
                showPictureSelector();
            }
        }));
        viewDataBinding.clAvatar.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // This runs before the click listener below is attached, so the random-nickname handler is
        // not triggered by it.
        viewDataBinding.tvRandomNickname.performClick();
        viewDataBinding.tvRandomNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the config loads there are no names to pick from, so the tap does
                // nothing.
                if (mData != null) {
                    viewDataBinding.etNickname.setText(mData.getNicknames().get(mRandom.nextInt(mData.getNicknames().size())));
                    updateBtnView();
                }
            }
        });
        viewDataBinding.tvRandomNickname.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.clGenderMale.setOnClickListener(v -> {
            updateGender(false);
            updateBtnView();
        });
        viewDataBinding.clGenderFemale.setOnClickListener(v -> {
            updateGender(true);
            updateBtnView();
        });
        viewDataBinding.clBirthday.setOnClickListener(v -> showPickerBirthday());
        viewDataBinding.clBirthday.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.etInvitor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button state is refreshed only at the exact length. If the length were 6,
                // typing the sixth character hides the keyboard and refreshes the button, while
                // deleting back to 5 leaves the previous state in place.
                if (s.length() == mInviteCodeLength) {
                    KeyboardHelper.hideKeyboard(viewDataBinding.etInvitor);
                    updateBtnView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewDataBinding.tvSubmit.setOnClickListener(v -> {
            TrackerEvent.getInstance().clickEvent(TRACKER_PAGE_NAME, "开启美好缘分");
            // Submit taps are ignored until a config has loaded. After that, the checks run in
            // order and the first one that fails stops the submit.
            if (mData == null) {
                return;
            }
            if (TextUtils.isEmpty(mParamAvatar) && EUserGender.FEMALE.getCode().equals(mGender.getCode()) && mData.isFemaleAvatarRequired()) {
                showToast("请设置头像", MToastConfig.MToastGravity.CENTRE);
                return;
            }
            if (TextUtils.isEmpty(viewDataBinding.etNickname.getText()) || TextUtils.isEmpty(viewDataBinding.etNickname.getText().toString().trim())) {
                showToast("请输入昵称", MToastConfig.MToastGravity.CENTRE);
                return;
            }
            if (TextUtils.isEmpty(viewDataBinding.tvBirthday.getText()) || TextUtils.isEmpty(viewDataBinding.tvBirthday.getText().toString().trim())) {
                // A missing birthday opens the picker instead of showing a toast.
                showPickerBirthday();
                return;
            }
            if (mGender == null) {
                showToast("请设置性别", MToastConfig.MToastGravity.CENTRE);
                return;
            }
            if (!inviteCodeMeet()) {
                showToast("请输入邀请码", MToastConfig.MToastGravity.CENTRE);
                return;
            }
            // The values are captured at tap time, so a later confirm in the dialog sends them
            // unchanged. The invite code is trimmed and may be empty when it is not required.
            CompleteRegInfoParams params = CompleteRegInfoParams.builder()
                    .avatar(getAvatar())
                    .nickname(viewDataBinding.etNickname.getText().toString().trim())
                    .birthday(viewDataBinding.tvBirthday.getText().toString().trim())
                    .gender(mGender.getCode())
                    .inviteCode(viewDataBinding.etInvitor.getText().toString().trim())
                    .build();
            // On the first submit the update is sent only after the notice is confirmed. If the
            // listener reports no confirm, nothing is sent and the notice appears again on the
            // next submit.
            if (!genderDialogPopup) {
                CustomDialog dialog = buildGenderConfirmDialog();
                dialog.setOnCloseListener(confirm -> {
                    if (confirm) {
                        genderDialogPopup = true;
                        dialog.dismiss();
                        viewModel.updateRegInfo(params);
                    }
                });
                dialog.show();
            } else {
                viewModel.updateRegInfo(params);
            }
        });
        viewDataBinding.tvSubmit.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    /**
     * A set avatar takes precedence; otherwise the config's default for the current gender is
     * used. The submit handler has already ensured mData is non-null.
     */
    private String getAvatar() {
        if (!TextUtils.isEmpty(mParamAvatar)) {
            return mParamAvatar;
        }
        if (EUserGender.FEMALE.getCode().equals(mGender.getCode())) {
            return mData.getAvatarFemale();
        }
        return mData.getAvatarMale();
    }

    /**
     * true selects female and false selects male; the selected states and icons of both options
     * are updated to match.
     */
    private void updateGender(boolean gender) {
        mGender = gender ? EUserGender.FEMALE : EUserGender.MALE;
        viewDataBinding.clGenderMale.setSelected(!gender);
        viewDataBinding.clGenderFemale.setSelected(gender);
        viewDataBinding.tvGenderMale.setCompoundDrawablesWithIntrinsicBounds(gender ? R.drawable.login_xinyu_ic_male_disable : R.drawable.login_xinyu_ic_male_enabled, 0, 0, 0);
        viewDataBinding.tvGenderFemale.setCompoundDrawablesWithIntrinsicBounds(gender ? R.drawable.login_xinyu_ic_female_enabled : R.drawable.login_xinyu_ic_female_disable, 0, 0, 0);
        // This checks only for null, so an empty avatar string skips the default-image load here.
        if (mParamAvatar == null) {
            if (mData == null) {
                ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, gender ? R.drawable.login_xinyu_default_avatar_female : R.drawable.login_xinyu_default_avatar_male);
            } else {
                ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, gender ? mData.getAvatarFemale() : mData.getAvatarMale());
            }
        }
        // Choosing female shows the notice until it has been confirmed once.
        if (gender && !genderDialogPopup) {
            CustomDialog dialog = buildGenderConfirmDialog();
            dialog.setOnCloseListener(confirm -> {
                if (confirm) {
                    genderDialogPopup = true;
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Builds the single-button notice used both by the female selection and by the first submit.
     */
    @NonNull
    private CustomDialog buildGenderConfirmDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("友情提示").setContent("性别设置完成后就不可以修改了哦").setSingleButton(true).setPositiveButton("好");
        return dialog;
    }

    private void showPictureSelector() {
        PictureSelectorHelper.showPictureSelector(this, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> localMedias) {
                // Only the first item is used; an empty result changes nothing.
                if (!localMedias.isEmpty()) {
                    mParamAvatar = AppUtils.getRealPath(activity, localMedias.get(0).getAvailablePath());
                    ImageLoaderKit.loadImage(viewDataBinding.ivAvatar, mParamAvatar);
                    updateBtnView();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showPickerBirthday() {
        TimePickerView pvTime = AppBizUtils.createTimePickerTransparent(this, (date, v) -> {
            // The chosen date is stored as text such as "1995-03-08", which is later sent as the
            // birthday.
            String birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(date);
            viewDataBinding.tvBirthday.setText(birthday);
            // Focus then moves to the invite field, the next input.
            viewDataBinding.etInvitor.requestFocus();
            updateBtnView();
        });
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.drawable.login_xinyu_bg_picker);
                // The window is anchored to the bottom and stretched to full width.
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

        }
        pvTime.show();
    }

    /**
     * Asks the view model for the registration config, which loadConfig stores.
     */
    public void initData() {
        viewModel.loadConfig();
    }

    @Override
    public void loadFailed(String s) {

    }

    @Override
    public void loadConfig(RegConfigBean data) {
        this.mData = data;
        updateView();
    }

    @Override
    public void onUpdateRegInfoSuccess() {
        // The user info refresh runs with an empty callback and is not waited for.
        AppKit.getUserInfoProvider().fetchUserInfo(new ApiCallBack<UserInfo>() {
        });
        RouterUtils.startActivity(activity, "/main/page/index");
        // Finishing removes this page, so back from the main page does not return here.
        finish();
    }
}
