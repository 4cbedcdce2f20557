/*
 * Nickname editor. The starting text comes from mOriginalNickname, filled by the router from the
 * "nickname" extra. A text watcher keeps mNickname and the length counter in step and trims input
 * past 16 chars. Saving, from the title's right button or from the back prompt, sends mNickname
 * with UserService.updateNickname and finishes only on success. Going back with unchanged or empty
 * text just finishes.
 */
package com.fennedex.user.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.callback.SimpleCallBack;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.ActivityUpdateNicknameBinding;
import com.maning.mndialoglibrary.config.MToastConfig;

/**
 * 修改昵称
 *
 */
public class UpdateNicknameActivity extends MvvmBaseActivity<ActivityUpdateNicknameBinding, IMvvmBaseViewModel> {

    /**
     * Counted in UTF-16 chars as String.length reports them, so one emoji outside the basic plane
     * uses two of the 16. Used for trimming, for the initial substring and for the counter.
     */
    private static final int MAX_NICKNAME_LENGTH = 16;

    /**
     * 上一个页面传过来的数据
     */
    public String mOriginalNickname;

    /**
     * Current field text. The watcher updates it, onBackClick compares it with the original, and
     * it is the value uploaded.
     */
    private String mNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white) // 底部导航栏颜色
                .statusBarDarkFont(true) // 状态栏字体颜色是否为深色
                .autoDarkModeEnable(true).init(); // 是否自动适配模式
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

    private void initView() {
        // Seeded before the watcher is attached, so a page opened without an extra keeps the
        // original value (possibly null) until the user types.
        mNickname = mOriginalNickname;
        initCommonTitleBar();
        viewDataBinding.nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the counter can briefly read e.g. "17 / 16" before
                // afterTextChanged trims the text.
                updateNicknameLengthHint(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                mNickname = s.toString();
                int length = s.length();
                if (length > MAX_NICKNAME_LENGTH) {
                    showToast("不能再输入了哦", MToastConfig.MToastGravity.CENTRE);
                    // The cut avoids splitting a surrogate pair. Example: 17 chars where index 15
                    // is a high surrogate gives end 15, so that char is removed together with its
                    // partner. Otherwise end is 16.
                    int end = Character.isHighSurrogate(s.charAt(MAX_NICKNAME_LENGTH - 1))
                            ? MAX_NICKNAME_LENGTH - 1 : MAX_NICKNAME_LENGTH;
                    s.delete(end, mNickname.length());
                    viewDataBinding.nickname.setText(mNickname);
                    viewDataBinding.nickname.setSelection(mNickname.length());
                }
            }
        });
        viewDataBinding.nickname.setHint("请输入您的昵称");
        viewDataBinding.nickname.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The field is still empty here, so this shows "0 / 16". The setText below goes through
        // the watcher and updates the counter.
        updateNicknameLengthHint(viewDataBinding.nickname.length());
        if (!TextUtils.isEmpty(mNickname)) {
            // An original of 20 chars shows its first 16 with the cursor at 16. The watcher then
            // sets mNickname to those 16 chars, which differ from the original, so back will
            // prompt to save.
            int length = Math.min(mNickname.length(), MAX_NICKNAME_LENGTH);
            viewDataBinding.nickname.setText(mNickname.substring(0, length));
            viewDataBinding.nickname.setSelection(length);
        }
    }

    @Override
    public void onBackPressed() {
        // onBackClick finishes the page itself or asks whether to save first
        onBackClick();
    }

    private void initCommonTitleBar() {
        viewDataBinding.setActivity(this);
        viewDataBinding.title.setOnBackClickListener((v) -> {
            onBackClick();
            return true;
        });
        viewDataBinding.title.setOnRightClickListener((v) -> {
            // An empty field makes the save button do nothing.
            if (!TextUtils.isEmpty(mNickname)) {
                // 修改昵称
                updateNickname();
            }
        });
    }

    private void onBackClick() {
        // Empty counts as unchanged, so clearing the field and going back discards without asking.
        if (TextUtils.isEmpty(mNickname) || TextUtils.equals(mNickname, mOriginalNickname)) {
            // 昵称未修改
            finish();
        } else {
            // 昵称已修改
            new CustomDialog(activity)
                    .setTitle("提示")
                    .setContent("您的昵称已修改，是否保存？")
                    .setPositiveButton("保存")
                    .setNegativeButton("忽略")
                    .setOnCloseListener(positive -> {
                        // On save the page stays open until the request succeeds; a failed request
                        // leaves it open with an error dialog. "忽略" finishes at once.
                        if (positive) {
                            // 修改昵称
                            updateNickname();
                        } else {
                            finish();
                        }
                    }).show();
        }
    }

    private void updateNicknameLengthHint(int length) {
        // Renders e.g. "5 / 16".
        viewDataBinding.textNum.setText(String.format("%s / %s", length, MAX_NICKNAME_LENGTH));
    }

    private void updateNickname() {
        // 修改昵称
        if (TextUtils.isEmpty(mNickname)) {
            // Guards both callers, so an empty nickname is never sent.
            return;
        }
        // Success shows a status dialog, puts the saved text back in the field and finishes. An
        // error shows the server's display message and keeps the page open for another try.
        BackendClient.getService(UserService.class).updateNickname(mNickname).observeOnMain(true).execute(new SimpleCallBack<UpdateBean>() {
            @Override
            public void onSuccess(boolean isCache, UpdateBean result) {
                showStatusDialog(true, "保存成功");
                viewDataBinding.nickname.setText(mNickname);
                viewDataBinding.nickname.setSelection(mNickname.length());
                finish();
            }

            @Override
            public void onError(ApiException exception) {
                showStatusDialog(false, exception.getDisplayMessage());
            }
        });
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
    protected void onRetryBtnClick() {

    }
}
