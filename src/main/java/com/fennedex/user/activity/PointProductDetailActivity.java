/*
 * Shows one points-shop product and lets the user redeem it. onCreate wires the button and asks
 * the view model to load the product for mId. The onProductLoaded callback stores the bean and
 * fills the views. A tap either routes a cash-type product to the withdraw page or asks the view
 * model to exchange it. onSuccess and onFailed then show a result dialog whose buttons lead to the
 * statement page or close the screen. mProductDetail stays null until the first load arrives, so
 * earlier taps do nothing.
 */
package com.fennedex.user.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.PointProductDetailBean;
import com.fennedex.android.kit.common.api.enums.EWithdrawType;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.user.R;
import com.fennedex.user.databinding.PointProductDetailBinding;
import com.fennedex.user.mvvm.view.IPointProductDetailView;
import com.fennedex.user.mvvm.viewmodel.PointProductDetailViewModel;
import com.fennedex.user.view.WithdrawResultDialog;

public class PointProductDetailActivity
        extends MvvmBaseActivity<PointProductDetailBinding, PointProductDetailViewModel>
        implements IPointProductDetailView {

    private static final String TAG = "PointProductDetailActivity";

    /**
     * Id of the product on this screen; passed unchanged to loadProduct, the withdraw route and
     * exchange.
     */
    public String mId;

    /**
     * Null until onProductLoaded; the click handler checks for null, but updateView assumes it is
     * set.
     */
    private PointProductDetailBean mProductDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before initView and loadProduct, both of which read mId.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initView();

        // The result comes back through onProductLoaded, which stores it and calls updateView.
        viewModel.loadProduct(mId);
    }

    private void initView() {
        viewDataBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Clicks are wrapped in OnLimitClickHelper, and taps before the product has loaded fall
        // through the null check.
        viewDataBinding.tvBtn.setOnClickListener(new OnLimitClickHelper(v -> {
            if (mProductDetail != null) {
                // The enum code is the receiver of equals, so a null type does not throw and is
                // treated as an exchange.
                if (EWithdrawType.CASH.getCode().equals(mProductDetail.getType())) {
                    RouterUtils.startPagePointWithdraw(PointProductDetailActivity.this, mId);
                    // The screen closes after routing, so going back from the withdraw page skips
                    // this one.
                    finish();
                } else {
                    viewModel.exchange(mId);
                }
            }
        }));
    }

    /**
     * Only called from onProductLoaded after mProductDetail is assigned; calling it earlier would
     * dereference null.
     */
    public void updateView() {
        ImageLoaderKit.loadImage(viewDataBinding.ivIcon, mProductDetail.getIc());
        viewDataBinding.tvValue.setText(mProductDetail.getValue());
        // %.0f rounds the points to a whole number, e.g. 1250.6 is shown as 1251 followed by the
        // points suffix.
        viewDataBinding.tvPoints.setText(String.format("%.0f积分", mProductDetail.getPoints()));
        viewDataBinding.tvDesc.setText(mProductDetail.getDesc());

        // Uses the same cash-type test as the click handler, so the button label always matches
        // what a tap will do.
        if (EWithdrawType.CASH.getCode().equals(mProductDetail.getType())) {
            viewDataBinding.tvDesc.setTextColor(getColor(R.color.common_font_pink));
            viewDataBinding.tvBtn.setText("立即提现");
        } else {
            viewDataBinding.tvBtn.setText("立即兑换");
        }
    }

    private void showDialog(boolean successFlag, String failedDesc) {
        String successDesc = "兑换成功！";
        // A null or empty failure text is replaced by a generic busy-network message.
        failedDesc = StringUtils.isNullOrEmpty(failedDesc) ? "网络繁忙，请稍后重试！" : failedDesc;

        // The two button labels swap places depending on the outcome: the shop comes first on
        // success and the records page comes first on failure.
        WithdrawResultDialog dialog = new WithdrawResultDialog(
                PointProductDetailActivity.this,
                "兑换金币结果",
                successFlag,
                successFlag ? successDesc : failedDesc,
                successFlag ? "积分商城" : "兑换记录",
                successFlag ? "兑换记录" : "积分商城"
        );

        // The statement page opens only when the flag passed to the listener equals successFlag.
        // For example, success true with isSameType true opens it, while success true with
        // isSameType false does not. Either way the dialog is dismissed and the screen closes.
        dialog.setOnClickListener((isSameType) -> {
            if (successFlag == isSameType) {
                RouterUtils.startPagePointStatement(this);
            }

            dialog.dismiss();

            finish();
        });

        // Dismissing a success dialog without a button still closes the screen. A failure dialog
        // dismissed this way leaves the user here to retry.
        dialog.setOnDismissListener(dialog1 -> {
            if (successFlag) {
                finish();
            }
        });

        dialog.show();
    }

    @Override
    public void onProductLoaded(PointProductDetailBean detailBean) {
        mProductDetail = detailBean;

        updateView();
    }

    @Override
    public void onSuccess() {
        showDialog(true, null);

        // Refreshes the shared user info after a successful exchange.
        AppKit.getUserInfoProvider().getUserInfoAndRefresh();
    }

    @Override
    public void onFailed(String failedDesc) {
        showDialog(false, failedDesc);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_point_product_detail;
    }

    @Override
    protected PointProductDetailViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        return new ViewModelProvider(this).get(PointProductDetailViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
