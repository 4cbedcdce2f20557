/*
 * Shows the membership page, first filling the header from locally cached user info and then
 * overwriting it with server data. That server data arrives through onVIPInfoLoaded, which the
 * view model calls through IVIPView. The server bean also supplies the benefit list, shown in a
 * RecyclerView, and the settings for the purchase dialog opened by the buy button. When a
 * recharge-order-status event arrives on the event bus, the info is fetched again, so a finished
 * purchase shows on the page. initView runs before the first fetch so that mAdapter already exists
 * when results are delivered.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.dialog.VIPPurchaseDialog;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.finance.VIPBenefitItem;
import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.user.R;
import com.fennedex.user.adapter.VIPBenefitInfoItemAdapter;
import com.fennedex.user.databinding.UserActivityVipBinding;
import com.fennedex.user.mvvm.view.IVIPView;
import com.fennedex.user.mvvm.viewmodel.VIPViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description VIP专区
 */
public class VIPActivity extends MvvmBaseActivity<UserActivityVipBinding, VIPViewModel> implements IVIPView {
    private static final String TAG = "VIPActivity";

    /**
     * Created in initView and reused for every load; onVIPInfoLoaded only swaps its data.
     */
    private VIPBenefitInfoItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_2D3245)
                .navigationBarColor(R.color.color_535B6E)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();

        initView();
        // The cached header from initView stays visible until this request's result reaches
        // onVIPInfoLoaded or onFailed.
        viewModel.fetchVIPInfo();
    }

    private void initView() {
        // Cached profile used for an immediate header; if it is null the header stays at layout
        // defaults until the server reply.
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        if (userInfo != null) {
            ImageLoaderKit.loadAvatar(viewDataBinding.ivAvatar, userInfo.getAvatarM());
            viewDataBinding.tvNick.setText(userInfo.getNickname());
            // Membership is decided by whether the vip field is non-empty; vipTime is only read in
            // that case.
            if (!TextUtils.isEmpty(userInfo.getVip())) {
                // The stored time is parsed to a Date and reformatted with the yyyy.MM.dd pattern:
                // four-digit year, two-digit month and two-digit day joined by dots.
                viewDataBinding.tvVipInfo.setText(String.format("会员有效期至%s", DateUtils.toString(DateUtils.toDate(userInfo.getVipTime()), "yyyy.MM.dd") ));
            } else {
                viewDataBinding.tvVipInfo.setText("尚未开通会员");
            }
        }

        mAdapter = new VIPBenefitInfoItemAdapter();
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_vip;
    }

    @Override
    public void onFailed(String message) {
        // A blank server message falls back to a generic "network busy, retry" toast, so the user
        // always sees some feedback.
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showToast(activity, message);
        } else {
            AppUtils.showToast(activity, "网络繁忙，请重试！");
        }
    }

    @Override
    public void onVIPInfoLoaded(VIPInfoBean bean) {
        // A null result leaves the cached header from initView untouched.
        if (bean == null) {
            return;
        }
        ImageLoaderKit.loadAvatar(viewDataBinding.ivAvatar, bean.getAvatar());
        viewDataBinding.tvNick.setText(bean.getNick());
        if (!TextUtils.isEmpty(bean.getVip())) {
            // Unlike initView, the server's expiry string is inserted as given, with no date
            // reformatting.
            viewDataBinding.tvVipInfo.setText(String.format("会员有效期至%s", bean.getVipExpireTime()));
        } else {
            viewDataBinding.tvVipInfo.setText("尚未开通会员");
        }
        ImageLoaderKit.loadImage(viewDataBinding.ivVipIcon, bean.getVipIcon());
        viewDataBinding.tvSubTitle.setText(bean.getBenefitTitle());

        // benefits is a JSON array string; fastjson turns it into list rows for the adapter.
        List<VIPBenefitItem> benefitItemList = JSON.parseArray(bean.getBenefits(), VIPBenefitItem.class);
        mAdapter.setNewData(benefitItemList);
        // An empty button text keeps whatever label the button already shows.
        if (!StringUtils.isNullOrEmpty(bean.getBtnText())) {
            viewDataBinding.tvBtnPurchase.setText(bean.getBtnText());
        }
        // The lambda captures this bean, and each load sets a new listener, so the dialog always
        // uses the latest reply.
        viewDataBinding.tvBtnPurchase.setOnClickListener(v -> {
            VIPPurchaseDialog.Config config = new VIPPurchaseDialog.Config();
            // Parsing the JSON again gives the dialog its own new list instead of the one held by
            // the adapter.
            config.setBenefitItems(JSON.parseArray(bean.getBenefits(), VIPBenefitItem.class));
            config.setSkus(bean.getSkus());
            config.setAgreement(bean.getAgreement());
            config.setWxPay(bean.getWxPay());
            config.setAliPay(bean.getAliPay());
            config.setPayType(bean.getPayType());
            config.setBtnText(bean.getBtnText());
            VIPPurchaseDialog dialog = new VIPPurchaseDialog(this, config, 1);
            dialog.show();
        });
        viewDataBinding.tvBtnPurchase.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    @Override
    protected int getBindingVariable() {
        return 0;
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected VIPViewModel getViewModel() {
        // Scoped to this activity, so the provider returns the same view model instance across
        // configuration changes.
        return new ViewModelProvider(this).get(VIPViewModel.class);
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this activity into event-bus registration, which onReceiveEvent
        // needs in order to be called.
        return true;
    }

    /**
     * MAIN delivery means the refetch, and the UI updates that follow it, start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent baseEvent) {
        switch (baseEvent.getType()) {
            case EventConstants.RECHARGE_ORDER_STATUS_UPDATED:
                // Guards against an event arriving before the view model field has been set; every
                // other event type is ignored.
                if (viewModel != null) {
                    viewModel.fetchVIPInfo();
                }
                break;
            default:
                break;
        }
    }
}
