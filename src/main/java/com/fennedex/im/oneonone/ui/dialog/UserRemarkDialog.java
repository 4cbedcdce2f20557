package com.fennedex.im.oneonone.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.event.user.UpdateAliasEvent;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.databinding.DialogUserRemarkBinding;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.Objects;

public class UserRemarkDialog extends BottomSheetDialog {
    private static final String TAG = "UserRemarkDialog";
    private static final int MAX_REMARK_LENGTH = 15; // 最大允许的备注长度
    private DialogUserRemarkBinding binding;
    private Context context;
    private String uid;

    public UserRemarkDialog(Context context, String uid) {
        super(context, R.style.TopRoundBottomSheetDialog);
        this.context = context;
        this.uid = uid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        if (null != window) {
            // 2.在window 下设置 SOFT_INPUT_ADJUST_RESIZE
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // 3.配置window 特性(使window能够绘制系统栏背景)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 4.清除 FLAG_TRANSLUCENT_NAVIGATION
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // 5.设置导航栏颜色
            window.setNavigationBarColor(Color.WHITE);

            window.setBackgroundDrawable(new ColorDrawable(0));

            WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(window, window.getDecorView());
            if (null != windowInsetsControllerCompat) {
                // 6.设置导航栏图标颜色
                windowInsetsControllerCompat.setAppearanceLightNavigationBars(true); // 浅色导航栏背景 + 深色导航栏图标
            }
        }


        initView();
        initListener();

        setOnShowListener(dialog -> {
            final BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
            final FrameLayout bottomSheet = dialog1.findViewById(com.google.android.material.R.id.design_bottom_sheet);

            if (null != bottomSheet) {
                // 1.bottom sheet 行为配置
                bottomSheet.setBackgroundColor(Color.WHITE);
                bottomSheet.setPadding(0, 0, 0, 0);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);

                // 默认全屏展开
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setNickName(String nickName) {
        if (binding != null && !TextUtils.isEmpty(nickName)) {
            binding.tvNickname.setText("昵称：" + nickName);
        }
    }

    public void setAlias(String alias) {
        if (binding != null && !TextUtils.isEmpty(alias)) {
            binding.remark.setText(alias);
        }
    }

    private void initView() {
        binding = DialogUserRemarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.remark.setDeleteImage(R.mipmap.ic_delete);
        binding.remark.setDeleteImageSize(24);
        updateRemarkLengthHint(0); // 初始化提示信息
    }

    private void initListener() {
        // 设置备注按钮点击事件
        binding.btnOk.setOnClickListener(v -> updateAlias());
        binding.getRoot().setOnClickListener(v -> binding.remark.clearFocus());
        binding.remark.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardHelper.hideKeyboard(v);
            }
        });

        binding.remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateRemarkLengthHint(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                final int length = s.length();
                if (length > MAX_REMARK_LENGTH) {
                    AppUtils.showToast(context, "不能再输入了哦", MToastConfig.MToastGravity.CENTRE);
                    s.delete(MAX_REMARK_LENGTH, s.length());
                    binding.remark.setText(s);
                    binding.remark.setSelection(s.length());
                }
            }
        });
    }

    /**
     * 更新备注
     */
    private void updateAlias() {
        final String alias = Objects.requireNonNull(binding.remark.getText()).toString();

        if (TextUtils.isEmpty(alias)) {
            AppUtils.showToast(context, "请输入备注名", MToastConfig.MToastGravity.CENTRE);
            return;
        }

        Log.d(TAG, "updateAlias: alias: " + alias);

        BackendClient.getService(UserService.class).updateAlias(uid, alias).execute(new ApiCallBack<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean data) {
                if (data.getUpdated() > 0) {
                    AppUtils.showToast(context, "设置成功", MToastConfig.MToastGravity.CENTRE);
                    new UpdateAliasEvent(uid, alias).post();
                    dismiss();
                } else {
                    AppUtils.showToast(context, "设置失败， 请重试", MToastConfig.MToastGravity.CENTRE);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                AppUtils.showToast(context, apiException.getDisplayMessage(), MToastConfig.MToastGravity.CENTRE);
            }
        });
    }

    /**
     * 更新备注长度提示
     *
     * @param length 当前备注长度
     */
    private void updateRemarkLengthHint(int length) {
        binding.textNum.setText(String.format("%s / %s", length, MAX_REMARK_LENGTH));
    }
}
