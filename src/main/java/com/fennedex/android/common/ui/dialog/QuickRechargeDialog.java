/*
 * A bottom sheet that loads quick-recharge settings from the finance service for a source code,
 * shows the coin balance, a three-column grid of products and a payment selector, and places a
 * WeChat or Alipay order for the chosen product. onCreate registers with EventBus, builds the
 * views, starts the request and wires listeners; dismiss unregisters. A successful load stores the
 * response in mConfig and preselects its first product in mSelection, and the close, pay and
 * order-event handlers all read these two fields. Closing after a load may open a secondary guide
 * dialog. A recharge order status event reloads the data and shows the order result as a page or a
 * dialog.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.adapter.RechargeProductAdapter;
import com.fennedex.android.common.biz.ad.AdManager;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.databinding.CommonDialogQuickRechargeBinding;
import com.fennedex.android.common.enums.EAdEntry;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.enums.EOrderResultMethod;
import com.fennedex.android.common.enums.ERechargeGuideButton;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.finance.RechargeOrderStatusUpdateEvent;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.recycleview.SquareItemDecoration;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.QuickRechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeProductItemBean;
import com.fennedex.android.kit.common.api.enums.EPayType;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickRechargeDialog extends BottomSheetDialog {
    /**
     * Page code sent with the click tracking of the close and pay buttons.
     */
    private static final String PAGE_TRACK = "101101";
    private final Context context;
    private CommonDialogQuickRechargeBinding mBinding;
    private RechargeProductAdapter mAdapter;
    /**
     * Source code sent with the info request, every tracking event, both order calls and the
     * recharge-page route.
     */
    private int mSrc;
    /**
     * Track id given at construction; used for the info request and the recharge-page route, while
     * events and orders use the track id from mConfig instead.
     */
    private String mTrackId;
    /**
     * Only Boolean.TRUE suppresses the secondary guide dialog; null behaves like false.
     */
    private Boolean mHidden;
    /**
     * Null until the first successful load, and while null the pay button places no order.
     */
    private RechargeProductItemBean mSelection;
    /**
     * Null until the first successful load; while null, closing skips the guide dialog and an
     * order event always falls back to the result dialog.
     */
    private QuickRechargeInfoBean mConfig;

    public QuickRechargeDialog(Context context, int src) {
        // Leaves trackId and hidden null, so the guide dialog is not suppressed by mHidden.
        this(context, src, null, null);
    }

    public QuickRechargeDialog(Context context, int src, String trackId, Boolean hidden) {
        super(context, R.style.BottomSheetDialogStyle);
        this.context = context;
        this.mSrc = src;
        this.mTrackId = trackId;
        this.mHidden = hidden;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscriber is sticky, so a previously posted status event may be delivered during
        // this call, before mConfig is set, which sends it down the result-dialog fallback.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the registration in onCreate; every path that closes the sheet goes through
        // here, including the successful-trade branch of onReceiveEvent.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Back key and outside touches are ignored, so the close icon and the order flow are the
        // only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dialog_quick_recharge, null, false);
        setContentView(mBinding.getRoot());

        // Stretches the window to full width and height anchored at the bottom, with the shared
        // bottom-sheet animation.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(attributes);
            dialogWindow.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }

        mBinding.rvRecharge.setHasFixedSize(true);
        mBinding.rvRecharge.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // Spacing arguments of 16 and 12 dp are converted to pixels for the current density.
        mBinding.rvRecharge.addItemDecoration(new SquareItemDecoration(3, AppUtils.dip2px(getContext(), 16), AppUtils.dip2px(getContext(), 12)));
    }

    private void updateView(QuickRechargeInfoBean data) {
        // Guards the case where a response arrives before onCreate has inflated the layout.
        if (mBinding == null) {
            return;
        }
        mConfig = data;
        // Requires at least one item: the first product is preselected, so paying without tapping
        // a product buys item 0.
        mSelection = data.getItems().get(0);
        // 账户余额
        mBinding.tvCoinsRetain.setText(String.valueOf(data.getCoins()));
        // 充值产品
        List<RechargeProductItemBean> items = data.getItems();
        // The adapter is built once and reused, so reloads triggered by order events only swap its
        // product list.
        if (mAdapter == null) {
            mAdapter = new RechargeProductAdapter(context, items);
            mAdapter.adjustItemViewDp(102, 88);
            mBinding.rvRecharge.setAdapter(mAdapter);
        } else {
            mAdapter.updateProducts(items);
            mAdapter.notifyDataSetChanged();
        }
        // Re-set on every load so the position indexes into the same list the adapter now shows; a
        // tap updates mSelection and records a tracking event.
        mAdapter.setOnItemClickListener(new RechargeProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mSelection = data.getItems().get(position);
                switchProductEvent();
            }
        });
        // 支付方式
        mBinding.paymentSelector.updatePayments(data.getWxPay(), data.getAliPay(),
                Objects.requireNonNull(EPayType.parseCode(data.getPayType())), data.getPayTips());
        // Tracking inside the selector uses the server's track id, not the one passed to the
        // constructor.
        mBinding.paymentSelector.updateTrackEvent(mSrc, data.getTrackId());
        // 支付按钮
        mBinding.tvPayBtn.setText(data.getBtn());
    }

    /**
     * Records a dialog event with the source, the selected product's price and, when the loaded
     * config has one, its track id.
     */
    private void switchProductEvent() {
        if (mSelection == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("src", mSrc);
        map.put("price", mSelection.getPrice());
        if (mConfig != null && mConfig.getTrackId() != null) {
            map.put("trackId", mConfig.getTrackId());
        }
        TrackerEvent.getInstance().dialogEvent("140201", System.currentTimeMillis(), map);
    }

    /**
     * Requests settings for mSrc and mTrackId; runs from onCreate and again on every order status
     * event, so balance and products refresh after a payment. A failure only shows a toast and
     * keeps whatever was shown before.
     */
    private void initData() {
        BackendClient.getService(FinanceService.class).getQuickRechargeInfo(mSrc, mTrackId)
                .observeOnMain(true)
                .execute(new ApiCallBack<QuickRechargeInfoBean>() {
                    @Override
                    public void onSuccess(boolean isLocal, QuickRechargeInfoBean data) {
                        // The view is updated through the UI thread executor so binding changes
                        // happen on the main thread.
                        MultipleThreadExecutor.getInstance().runOnUiThread(() -> updateView(data));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.showToast(context, "网络繁忙，请稍后重试！");
                    }
                });
    }

    private void initListener() {
        mBinding.ivClose.setOnClickListener(v -> {
            TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "关闭");
            // The sheet is dismissed first and the guide dialog opened afterwards; the config
            // check is needed because showSecondaryDialog reads mConfig without a null check.
            dismiss();
            if (mConfig != null) {
                showSecondaryDialog();
            }
        });
        mBinding.tvRechargeTips.setOnClickListener(v -> RouterUtils.startPageWebView(getContext(),
                EH5Page.RECHARGE_PRIVACY.getRemark(), EH5Page.RECHARGE_PRIVACY.getUrl()));
        mBinding.tvPayBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The order uses the selected product id, the source and the config's track id; a payment
        // type other than WeChat or Alipay places no order.
        mBinding.tvPayBtn.setOnClickListener(v -> {
            TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "确认支付");
            String trackId = null;
            if (mConfig != null) {
                trackId = mConfig.getTrackId();
            }
            switch (mBinding.paymentSelector.getPayType()) {
                case WX_PAY:
                    if (mSelection != null) {
                        mBinding.paymentSelector.createWxAppOrder(mSelection.getId(), mSrc, trackId);
                    }
                    break;
                case ALI_PAY:
                    if (mSelection != null) {
                        mBinding.paymentSelector.createAlipayAppOrder(mSelection.getId(), mSrc, trackId);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Builds the guide dialog from the config: the left entry code sets the negative button text
     * and the right entry code the positive one, with NONE leaving that side unset. Skipped when
     * mHidden is TRUE or the config says not to show it.
     */
    private void showSecondaryDialog() {
        if (mHidden != null && mHidden) {
            return;
        }
        if (!mConfig.isSecShown()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(getContext())
                .setTitle(AppUtils.getString(getContext(), R.string.common_recharge_guide_title))
                .setContent(AppUtils.getString(getContext(), R.string.common_recharge_guide_content));
        // 左侧取消按钮
        if (ERechargeGuideButton.RECHARGE.getCode().equals(mConfig.getSecEntryLeft())) {
            dialog.setNegativeButton(AppUtils.getString(getContext(), R.string.common_recharge_guide_recharge));
        }
        if (ERechargeGuideButton.NONE.getCode().equals(mConfig.getSecEntryLeft())) {

        }
        if (ERechargeGuideButton.AD.getCode().equals(mConfig.getSecEntryLeft())) {
            dialog.setNegativeButton(AppUtils.getString(getContext(), R.string.common_recharge_guide_ad));
        }
        if (ERechargeGuideButton.ACTIVITY.getCode().equals(mConfig.getSecEntryLeft())) {
            dialog.setNegativeButton(AppUtils.getString(getContext(), R.string.common_recharge_guide_activity));
        }
        // 右侧确定按钮
        if (ERechargeGuideButton.RECHARGE.getCode().equals(mConfig.getSecEntryRight())) {
            dialog.setPositiveButton(AppUtils.getString(getContext(), R.string.common_recharge_guide_recharge));
        }
        if (ERechargeGuideButton.NONE.getCode().equals(mConfig.getSecEntryRight())) {

        }
        if (ERechargeGuideButton.AD.getCode().equals(mConfig.getSecEntryRight())) {
            dialog.setPositiveButton(AppUtils.getString(getContext(), R.string.common_recharge_guide_ad));
        }
        if (ERechargeGuideButton.ACTIVITY.getCode().equals(mConfig.getSecEntryRight())) {
            dialog.setPositiveButton(AppUtils.getString(getContext(), R.string.common_recharge_guide_activity));
        }
        // 任一侧为空时只显示单个按钮
        if (ERechargeGuideButton.NONE.getCode().equals(mConfig.getSecEntryRight())
                || ERechargeGuideButton.NONE.getCode().equals(mConfig.getSecEntryLeft())) {
            // If either side is NONE only one button is shown, e.g. left NONE and right AD gives a
            // single ad button.
            dialog.setSingleButton(true);
        }
        // The close icon is hidden when the config asks for it.
        dialog.setHiddenClose(mConfig.isSecCloseHidden());
        dialog.setOnCloseListener((confirmed) -> {
            // Requires the context given at construction to be an Activity, because the ad and
            // daily-quest routes take one.
            Activity context = (Activity) this.context;
            if (confirmed) {
                // 确认
                if (ERechargeGuideButton.NONE.getCode().equals(mConfig.getSecEntryRight())
                        || ERechargeGuideButton.NONE.getCode().equals(mConfig.getSecEntryLeft())) {
                    // One side is NONE: the single button runs whichever action the other side
                    // names, checked in the order AD, ACTIVITY, RECHARGE. Example: left NONE,
                    // right ACTIVITY opens the daily quest page.
                    if (ERechargeGuideButton.AD.getCode().equals(mConfig.getSecEntryLeft())
                            || ERechargeGuideButton.AD.getCode().equals(mConfig.getSecEntryRight())) {
                        AdManager.loadRewardVideoAd(context, EAdEntry.RECHARGE_GUIDE_DIALOG.getCode());
                    } else if (ERechargeGuideButton.ACTIVITY.getCode().equals(mConfig.getSecEntryLeft())
                            || ERechargeGuideButton.ACTIVITY.getCode().equals(mConfig.getSecEntryRight())) {
                        RouterUtils.startPageDailyQuest(context);
                    } else if (ERechargeGuideButton.RECHARGE.getCode().equals(mConfig.getSecEntryLeft())
                            || ERechargeGuideButton.RECHARGE.getCode().equals(mConfig.getSecEntryRight())) {
                        RouterUtils.startPageRecharge(getContext(), mSrc,
                                IRechargeEntry.GUIDE_POSITION.SECONDARY_GUIDE.getCode(), mTrackId);
                    }
                } else {
                    // Both sides are set: confirming follows the right entry, e.g. left RECHARGE
                    // and right AD loads the reward ad.
                    if (ERechargeGuideButton.AD.getCode().equals(mConfig.getSecEntryRight())) {
                        AdManager.loadRewardVideoAd(context, EAdEntry.RECHARGE_GUIDE_DIALOG.getCode());
                    } else if (ERechargeGuideButton.ACTIVITY.getCode().equals(mConfig.getSecEntryRight())) {
                        RouterUtils.startPageDailyQuest(context);
                    } else {
                        if (ERechargeGuideButton.RECHARGE.getCode().equals(mConfig.getSecEntryRight())) {
                            RouterUtils.startPageRecharge(getContext(), mSrc,
                                    IRechargeEntry.GUIDE_POSITION.SECONDARY_GUIDE.getCode(), mTrackId);
                        }
                    }
                }
            } else {
                // 取消
                if (ERechargeGuideButton.AD.getCode().equals(mConfig.getSecEntryLeft())) {
                    // Cancelling follows the left entry, e.g. left RECHARGE opens the recharge
                    // page with the secondary-guide position.
                    AdManager.loadRewardVideoAd(context, EAdEntry.RECHARGE_GUIDE_DIALOG.getCode());
                } else if (ERechargeGuideButton.ACTIVITY.getCode().equals(mConfig.getSecEntryLeft())) {
                    RouterUtils.startPageDailyQuest(context);
                } else {
                    if (ERechargeGuideButton.RECHARGE.getCode().equals(mConfig.getSecEntryLeft())) {
                        RouterUtils.startPageRecharge(getContext(), mSrc,
                                IRechargeEntry.GUIDE_POSITION.SECONDARY_GUIDE.getCode(), mTrackId);
                    }
                }
            }
        });
        dialog.show();
    }


    /**
     * Runs on the main thread for each recharge order status update: reloads settings and user
     * info, then picks how to present the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveEvent(RechargeOrderStatusUpdateEvent event) {
        initData();
        AppKit.getUserInfoProvider().getUserInfoAndRefresh();
        OrderInfoBean orderInfo = event.getOrderInfo();
        // With no config, or one without a method code, the result is always shown as a dialog.
        if (mConfig == null || StringUtils.isNullOrEmpty(mConfig.getMethod())) {
            showOrderResultDialog(orderInfo);
            return;
        }
        if (OrderInfoBean.EOrderStatus.TRADE_SUCCESS.getCode().equals(orderInfo.getStatus())) {
            // A successful trade closes the sheet, which also unregisters this subscriber; a
            // failed or pending order leaves it open.
            dismiss();
        }
        // ACTIVITY opens the order result page, DIALOG shows the result dialog, and any other
        // method shows nothing.
        EOrderResultMethod method = EOrderResultMethod.parseCode(mConfig.getMethod());
        switch (method) {
            case ACTIVITY:
                RouterUtils.startPageRechargeOrderResult(context, orderInfo);
                break;
            case DIALOG:
                showOrderResultDialog(orderInfo);
                break;
            default:
                break;
        }
    }

    private void showOrderResultDialog(OrderInfoBean orderInfo) {
        // A new result dialog is created for each event, built from this sheet's context.
        OrderResultDialog dialog = new OrderResultDialog(context, orderInfo);
        dialog.show();
    }
}
