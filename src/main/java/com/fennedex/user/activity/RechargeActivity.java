/*
 * Coin recharge screen: it reads the entry source and track id from the intent and shows recharge
 * products in a three-column grid. The user picks a product and pays through the payment selector,
 * by WeChat or Alipay. Recharge info is fetched on create, on every resume and after each
 * order-status event. Each load goes to the UI thread, where updateView stores it, preselects the
 * first product and refreshes the list, payments and texts. An order-status event also refreshes
 * user info and shows the order result as a page or a dialog, depending on the method field of the
 * last loaded data.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.adapter.RechargeProductAdapter;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EOrderResultMethod;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.finance.RechargeOrderStatusUpdateEvent;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.chat.view.GlobalMsgTopManager;
import com.fennedex.android.common.ui.dialog.OrderResultDialog;
import com.fennedex.android.common.ui.recycleview.SquareItemDecoration;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeProductItemBean;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.android.kit.common.api.enums.EPayType;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityRechargeBinding;
import com.fennedex.user.mvvm.view.IRechargeView;
import com.fennedex.user.mvvm.viewmodel.RechargeViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity
        extends MvvmBaseActivity<UserActivityRechargeBinding, RechargeViewModel>
        implements IRechargeView {

    static {
        // Runs once when the class loads, passing this activity class to
        // GlobalMsgTopManager.disableOnActivity.
        GlobalMsgTopManager.getInstance().disableOnActivity(RechargeActivity.class);
    }

    private static final String TAG = "RechargeActivity";
    /**
     * Page name sent with every TrackerEvent call on this screen.
     */
    private final String TRACKER_PAGE_NAME = "101100";

    /**
     * Last non-empty recharge info; null until the first load with products.
     */
    private RechargeInfoBean mData;
    private RechargeProductAdapter mAdapter;
    /**
     * Product to pay for; reset to the first item on each load and changed by item taps.
     */
    private RechargeProductItemBean mSelection;
    /**
     * Entry source from the intent, defaulting to the MIME_PAGE code; sent with every fetch, order
     * and tracker event.
     */
    private int source;
    /**
     * Track id from the intent, possibly null; used for fetches only, while orders use the track
     * id from mData.
     */
    private String trackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true) //启用开关，在启用状态可以判断图片亮暗化，然后自动修改状态栏字体颜色
                .init();

        // Parameters are read first because initView fetches with source and trackId.
        initParameters();
        initView();
        initListener();
    }

    private void initParameters() {
        // 解析参数
        source = getIntent().getIntExtra(
                "rechargeSource",
                IRechargeEntry.SOURCE.MIME_PAGE.getCode()
        );
        trackId = getIntent().getStringExtra("track_id");
    }


    private void initView() {
        viewDataBinding.rvRecharge.setHasFixedSize(true);
        viewDataBinding.rvRecharge.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // The decoration uses the same three columns as the grid, with 12dp spacing in both
        // directions.
        viewDataBinding.rvRecharge.addItemDecoration(
                new SquareItemDecoration(3, AppUtils.dip2px(this, 12), AppUtils.dip2px(this, 12))
        );

        viewModel.fetchRechargeInfo(source, trackId);
    }

    private void initListener() {
        // Gives the layout binding a reference to this activity; saveClick takes a View, as a
        // layout click handler does.
        viewDataBinding.setActivity(this);

        viewDataBinding.title.setOnBackClickListener((v) -> {
            TrackerEvent.getInstance().clickEvent(TRACKER_PAGE_NAME, "返回");

            return false;
        });

        // 支付
        viewDataBinding.tvPayBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvPayBtn.setOnClickListener(v -> {
            TrackerEvent.getInstance().clickEvent(TRACKER_PAGE_NAME, "确认支付");

            // A local copy of mSelection is checked for null, so a tap before any products load
            // does nothing.
            RechargeProductItemBean selection = mSelection;
            if (selection == null) {
                return;
            }

            // Uses the server-side track id from mData, which can differ from the intent's trackId
            // field.
            String trackId = null == mData ? null : mData.getTrackId();

            // Only WeChat and Alipay start an order; any other pay type does nothing.
            switch (viewDataBinding.paymentSelector.getPayType()) {
                case WX_PAY:
                    this.viewDataBinding.paymentSelector.createWxAppOrder(selection.getId(), source, trackId);
                    break;
                case ALI_PAY:
                    this.viewDataBinding.paymentSelector.createAlipayAppOrder(selection.getId(), source, trackId);
                    break;
            }
        });
    }

    public void saveClick(View view) {
        TrackerEvent.getInstance().clickEvent(TRACKER_PAGE_NAME, "收支记录");

        RouterUtils.startPageCurrencyStatement(activity, ECurrencyType.COIN);
    }

    private void updateView(RechargeInfoBean rechargeInfoBean) {
        // A null or empty product list returns early, keeping mData, mSelection and the views from
        // the previous load.
        if (rechargeInfoBean.getItems() == null || rechargeInfoBean.getItems().isEmpty()) {
            return;
        }

        mData = rechargeInfoBean;
        // The first product is preselected on every load, so the refetch in onResume resets any
        // earlier choice.
        mSelection = rechargeInfoBean.getItems().get(0);

        // 余额
        viewDataBinding.tvCoinsRetain.setText(String.valueOf(rechargeInfoBean.getCoins()));

        // 加载商品价格列表
        if (null == mAdapter) {
            mAdapter = new RechargeProductAdapter(this, rechargeInfoBean.getItems());
            viewDataBinding.rvRecharge.setAdapter(mAdapter);
        } else {
            mAdapter.updateProducts(rechargeInfoBean.getItems());
            mAdapter.notifyDataSetChanged();
        }

        // The listener is set again on each load, so position indexes the latest item list.
        mAdapter.setOnItemClickListener((v, position) -> {
            mSelection = rechargeInfoBean.getItems().get(position);

            // 切换商品的事件
            switchProductEvent();
        });

        // 更新支付方式列表
        viewDataBinding.paymentSelector.updatePayments(
                rechargeInfoBean.getWxPay(),
                rechargeInfoBean.getAliPay(),
                Objects.requireNonNull(EPayType.parseCode(rechargeInfoBean.getPayType())),
                rechargeInfoBean.getPayTips()
        );

        // 更新支付点击上报的信息
        viewDataBinding.paymentSelector.updateTrackEvent(source, mData.getTrackId());

        // 更新底部提示文本
        viewDataBinding.tvPayTips.setText(rechargeInfoBean.getTips());

        // 更新按钮文本
        viewDataBinding.tvPayBtn.setText(rechargeInfoBean.getBtn());
    }

    /**
     * Reports a product switch with the source, the price and, once data has loaded, the server
     * track id.
     */
    private void switchProductEvent() {
        if (mSelection == null) {
            return;
        }

        Map<String, Object> extra = new HashMap<>();
        extra.put("src", source);
        extra.put("price", mSelection.getPrice());
        if (null != mData) {
            extra.put("trackId", mData.getTrackId());
        }

        TrackerEvent.getInstance().dialogEvent("140301", System.currentTimeMillis(), extra);
    }

    /**
     * 充值订单状态更新时回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(RechargeOrderStatusUpdateEvent event) {
        // 刷新充值信息
        if (null != viewModel) {
            // Refetches with the intent's source and trackId so the balance and products reflect
            // the new order.
            viewModel.fetchRechargeInfo(source, trackId);
        }

        // 刷新用户信息
        AppKit.getUserInfoProvider().getUserInfoAndRefresh();

        OrderInfoBean orderInfoBean = event.getOrderInfo();

        // ACTIVITY opens the order-result page and DIALOG shows OrderResultDialog. With no loaded
        // data or an empty method, the result page is the default.
        if (null != mData && !StringUtils.isNullOrEmpty(mData.getMethod())) {
            EOrderResultMethod method = EOrderResultMethod.parseCode(mData.getMethod());
            switch (method) {
                case ACTIVITY:
                    RouterUtils.startPageRechargeOrderResult(this, orderInfoBean);
                    break;
                case DIALOG:
                    OrderResultDialog dialog = new OrderResultDialog(this, orderInfoBean);
                    dialog.show();
                    break;
            }
        } else {
            RouterUtils.startPageRechargeOrderResult(this, orderInfoBean);
        }
    }

    @Override
    public void onFailed(String msg) {
        // A null or empty message falls back to the common pay-failed string.
        AppUtils.showToast(
                this,
                StringUtils.isNullOrEmpty(msg) ? getString(R.string.common_wechat_pay_failed) : msg
        );
    }

    @Override
    public void onRechargeInfoLoaded(RechargeInfoBean rechargeInfoBean) {
        // Views must be updated on the main thread; runOnUiThread runs the update at once when
        // already on it.
        this.runOnUiThread(() -> {
            updateView(rechargeInfoBean);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 重新请求充值信息
        viewModel.fetchRechargeInfo(source, trackId);

        // Paired with pageEndEvent in onPause, so every visible stretch of the page is tracked as
        // start and end.
        TrackerEvent.getInstance().trackPageStart(TRACKER_PAGE_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        TrackerEvent.getInstance().pageEndEvent(TRACKER_PAGE_NAME, getIntent().getExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so order-status events stop reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_recharge;
    }

    @Override
    protected RechargeViewModel getViewModel() {
        return new ViewModelProvider(this).get(RechargeViewModel.class);
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returns true, opting this activity in to EventBus so onReceiveEvent gets order-status
        // updates.
        return true;
    }
}
