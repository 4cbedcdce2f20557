/*
 * Shows a sign-in dialog covering a whole period of days, filled from a sign-in configuration
 * request and then updated by a sign-in request. The constructor builds the view and immediately
 * asks the backend for the configuration. That response sets the titles, the button text, the
 * count of kept days and the full day list through `getFlatItems`. The main button either signs in
 * or, once `mSigned` is true, closes the dialog. A successful sign-in refreshes the status fields,
 * keeps the existing day list and posts a sticky `UserSignInEvent`.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.adapter.SignInAdapter;
import com.fennedex.android.common.databinding.CommonLayoutDialogSignIn30Binding;
import com.fennedex.android.common.event.user.UserSignInEvent;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.SignInBean;
import com.fennedex.android.kit.common.api.bean.user.SignInConfigBean;
import com.fennedex.android.kit.common.api.bean.user.mine.SignInItemBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.utils.OnLimitClickHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SignIn30Dialog extends Dialog {
    private SignInAdapter mAdapter;
    private Activity mActivity;
    private final CommonLayoutDialogSignIn30Binding mBinding;
    /**
     * Set by whichever of the two responses arrived last; it decides whether the main button
     * closes the dialog or sends a sign-in request.
     */
    private boolean mSigned;


    public SignIn30Dialog(Activity context) {
        this(context, R.style.common_custom_dialog);
        this.mActivity = context;
    }

    public SignIn30Dialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mActivity = context;
        // The binding must exist before `initView`, and `initView` must run before `initData`, so
        // the adapter exists by the time the configuration response calls `updateView`.
        mBinding = CommonLayoutDialogSignIn30Binding.inflate(LayoutInflater.from(context));
        initView();
        initData();
    }

    private void initView() {
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        // The dialog width is the screen width minus the margin dimension; for example, a 1080 px
        // screen with a 90 px margin gives 990 px.
        int width = AppUtils.getScreenWidth(getContext());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 宽度
        params.width = width - AppUtils.getDimens(getContext(), R.dimen.common_margin_size_30);
        getWindow().setAttributes(params);
        // Six columns fill each row, so a period of 30 days lays out as five rows.
        mBinding.rvSignConfig.setLayoutManager(new GridLayoutManager(getContext(), 6, RecyclerView.VERTICAL, false));
        // The adapter receives `mActivity`, which the two-argument constructor assigns before
        // calling `initView`.
        mAdapter = new SignInAdapter(mActivity).setHintHidden(true).setItemClickable(false);
        mBinding.rvSignConfig.setAdapter(mAdapter);
        mBinding.tvSignBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The click handler is wrapped in `OnLimitClickHelper`; it closes the dialog when already
        // signed, and otherwise sends the sign-in request.
        mBinding.tvSignBtn.setOnClickListener(new OnLimitClickHelper(v -> {
            if (mSigned) {
                dismiss();
            } else {
                signIn();
            }
        }));
        mBinding.ivClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        getSignInConfig();
    }

    private void updateView(SignInConfigBean bean) {
        mSigned = bean.isSigned();
        mBinding.tvTitle.setText(bean.getTitle());
        mBinding.tvSubtitle.setText(bean.getSubtitle());
        mBinding.tvSignBtn.setText(bean.getBtn());
        // The kept-day count is handed to the adapter before the new list, so the rows built from
        // that list use the new count.
        mAdapter.setKeepDays(bean.getKeepDays());
        mAdapter.setNewInstance(getFlatItems(bean));
    }

    /**
     * 根据后台配置，拉平 items
     */
    private List<SignInItemBean> getFlatItems(SignInConfigBean bean) {
        // Indexes the configured items by day; `Collectors.toMap` throws `IllegalStateException`
        // if two items share the same day.
        Map<Integer, SignInItemBean> itemBeanConfigMap = bean.getItems().stream().collect(Collectors.toMap(SignInItemBean::getDay, Function.identity()));
        List<SignInItemBean> res = new ArrayList<>();
        // Builds exactly one entry for each day from 1 to the period; a period of zero or less
        // yields an empty list.
        for (int i = 1; i <= bean.getPeriod(); i++) {
            if (itemBeanConfigMap.containsKey(i)) {
                res.add(itemBeanConfigMap.get(i));
            } else { // 默认兜底
                SignInItemBean itemBean = new SignInItemBean();
                itemBean.setDay(i);
                itemBean.setIc(bean.getDefaultIc());
                itemBean.setDesc(String.format("+%s", bean.getDefaultReward()));
                res.add(itemBean);
            }
        }
        return res;
    }

    /**
     * After a sign-in, only the status text and the kept-day count change, and the item list from
     * the configuration is redrawn in place.
     */
    private void updateView(SignInBean bean) {
        mSigned = bean.isSigned();
        mBinding.tvTitle.setText(bean.getTitle());
        mBinding.tvSubtitle.setText(bean.getSubtitle());
        mBinding.tvSignBtn.setText(bean.getBtn());
        mAdapter.setKeepDays(bean.getKeepDays());
        mAdapter.notifyDataSetChanged();
    }

    private void getSignInConfig() {
        BackendClient.getService(UserService.class)
                .getSignInConfig()
                .observeOnMain(true)
                .execute(new ApiCallBack<SignInConfigBean>() {
                    @Override
                    public void onSuccess(boolean isCache, SignInConfigBean bean) {
                        updateView(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.showToast(getContext(), "网络繁忙，请重试~");
                    }
                });
    }

    private void signIn() {
        BackendClient.getService(UserService.class)
                .signIn()
                .execute(new ApiCallBack<SignInBean>() {
                    @Override
                    public void onSuccess(boolean isCache, SignInBean bean) {
                        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                            updateView(bean);
                        });
                        new UserSignInEvent().postSticky();
                    }

                    @Override
                    public void onError(ApiException e) {
                        AppUtils.showToast(getContext(), "网络繁忙，请重试~");
                    }
                });
    }


}
