/*
 * Shows a seven-day sign-in dialog whose day grid comes from a backend sign-in configuration and
 * is refreshed after signing in. Building the dialog inflates the layout, sets up the grid, and
 * starts the configuration request right away. That response fills the titles, the button, the
 * kept-day count and the first seven days from `getFlatItems`. The main button signs in until
 * `mSigned` is true, after which it closes the dialog. The nested adapter marks days up to the
 * kept-day count as signed and widens day 7 to two grid columns.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonLayoutDialogSignIn7Binding;
import com.fennedex.android.common.event.user.UserSignInEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.SignInBean;
import com.fennedex.android.kit.common.api.bean.user.SignInConfigBean;
import com.fennedex.android.kit.common.api.bean.user.mine.SignInItemBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SignIn7Dialog extends Dialog {
    private final CommonLayoutDialogSignIn7Binding mBinding;
    private SignInItemAdapter mAdapter;
    /**
     * Holds the signed state from the latest configuration or sign-in response and drives what the
     * main button does.
     */
    private boolean mSigned;

    public SignIn7Dialog(Context context) {
        this(context, R.style.common_custom_dialog);
    }

    public SignIn7Dialog(Context context, int themeResId) {
        super(context, themeResId);
        mBinding = CommonLayoutDialogSignIn7Binding.inflate(LayoutInflater.from(context));
        initView();
    }

    private void initView() {
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        int width = AppUtils.getScreenWidth(getContext());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 宽度
        params.width = width - AppUtils.getDimens(getContext(), R.dimen.common_margin_size_30);
        getWindow().setAttributes(params);
        // The layout manager is set before the adapter, so the adapter's
        // `onAttachedToRecyclerView` finds a `GridLayoutManager` and installs its span lookup.
        mBinding.rvSignConfig.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Starts with zero kept days, so no day shows the signed mark until a response arrives.
        mAdapter = new SignInItemAdapter(0);
        mBinding.rvSignConfig.setAdapter(mAdapter);
        mBinding.tvSignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSigned) {
                    dismiss();
                } else {
                    signIn();
                }
            }
        });
        mBinding.tvSignBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.ivClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The configuration request is sent from inside the constructor, so it is already running
        // when the caller receives the dialog.
        getSignInConfig();
    }

    private void signIn() {
        BackendClient.getService(UserService.class)
                .signIn()
                .observeOnMain(true)
                .execute(new ApiCallBack<SignInBean>() {
                    @Override
                    public void onSuccess(boolean isCache, SignInBean bean) {
                        updateView(bean);
                        // The sticky `UserSignInEvent` stays available to subscribers that
                        // register after it was posted.
                        new UserSignInEvent().postSticky();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.showToast(getContext(), "网络繁忙，请重试~");
                    }
                });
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

    /**
     * Keeps the current day list and only updates the texts and signed marks for the new kept-day
     * count.
     */
    private void updateView(SignInBean bean) {
        mSigned = bean.isSigned();
        mBinding.tvTitle.setText(bean.getTitle());
        mBinding.tvSubtitle.setText(bean.getSubtitle());
        mBinding.tvSignBtn.setText(bean.getBtn());
        mAdapter.setKeepDays(bean.getKeepDays());
        mAdapter.notifyDataSetChanged();
    }

    private void updateView(SignInConfigBean bean) {
        mSigned = bean.isSigned();
        mBinding.tvTitle.setText(bean.getTitle());
        mBinding.tvSubtitle.setText(bean.getSubtitle());
        mBinding.tvSignBtn.setText(bean.getBtn());
        // `setKeepDays` already redraws, and `setNewInstance` then replaces the list with the
        // flattened days.
        mAdapter.setKeepDays(bean.getKeepDays());
        mAdapter.setNewInstance(getFlatItems(bean));
    }

    /**
     * 根据后台配置，拉平 items
     */
    private List<SignInItemBean> getFlatItems(SignInConfigBean bean) {
        // Maps each configured item by day; `Collectors.toMap` throws `IllegalStateException` when
        // two items share a day.
        Map<Integer, SignInItemBean> itemBeanConfigMap = bean.getItems().stream().collect(Collectors.toMap(SignInItemBean::getDay, Function.identity()));
        List<SignInItemBean> res = new ArrayList<>();
        // Days that have no configured item are filled with the default icon and a "+" reward
        // text, for example "+10" for a default reward of 10.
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
        // Keeps only days 1 to 7, so the period must be at least 7 or `subList` throws
        // `IndexOutOfBoundsException`. The returned list is a view backed by `res`.
        return res.subList(0, 7);
    }


    /**
     * Draws one sign-in day per cell and shows a signed mark on every day up to `mKeepDays`.
     */
    public static class SignInItemAdapter extends BaseQuickAdapter<SignInItemBean, BaseViewHolder> {
        private int mKeepDays;

        public SignInItemAdapter(int keepDays) {
            super(R.layout.common_layout_dialog_sign_in_7_item);
            this.mKeepDays = keepDays;
        }

        @Override
        protected void convert(BaseViewHolder holder, SignInItemBean item) {
            if (item == null) {
                return;
            }
            // The day label is the day number inside the "第%s天" pattern.
            holder.setText(R.id.tv_days, String.format("第%s天", item.getDay()));
            holder.setText(R.id.tv_reward, item.getDesc());
            ImageView view = holder.getView(R.id.iv_icon);
            ImageLoaderKit.loadImage(view, item.getIc());

            // With `mKeepDays` of 3, days 1 to 3 show the signed mark and days 4 to 7 hide it.
            if (item.getDay() <= mKeepDays) {
                holder.setVisible(R.id.iv_signed, true);
            } else {
                holder.setVisible(R.id.iv_signed, false);
            }
        }

        /**
         * Redraws the whole list right away, so callers do not need to notify the adapter again.
         */
        public void setKeepDays(int keepDays) {
            mKeepDays = keepDays;
            super.notifyDataSetChanged();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // In the four-column grid, days 1 to 6 take one column each and any later
                        // day takes two. Seven days therefore fill row one with days 1 to 4, and
                        // row two with days 5 and 6 plus a double-width day 7.
                        return getData().get(position).getDay() <= 6 ? 1 : 2;
                    }
                });
            }
        }
    }
}
