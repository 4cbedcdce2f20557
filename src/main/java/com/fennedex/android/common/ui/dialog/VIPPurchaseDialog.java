/*
 * Shows a VIP purchase dialog built from a Config, which the static build method fills from a
 * VIPInfoBean. The constructor inflates the binding and then wires a benefits banner, a
 * three-column SKU grid, a payment selector and a buy button. The buy button passes the selected
 * SKU and the source ID to createWxAppOrder or createAlipayAppOrder. While shown, the dialog is
 * registered on the default EventBus. When a recharge order for one of its SKUs reports a paid
 * status, it refreshes user info, dismisses itself and opens a confirmation dialog.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.adapter.VIPSkuAdapter;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.databinding.CommonDialogVipPurchaseBinding;
import com.fennedex.android.common.event.finance.RechargeOrderStatusUpdateEvent;
import com.fennedex.android.common.thirdparty.banner.ImageTitleAdapter;
import com.fennedex.android.common.ui.recycleview.SquareItemDecoration;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.VIPBenefitItem;
import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.enums.EPayType;
import com.fennedex.base.base.BaseEvent;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lombok.Data;

/**
 * <pre>
 *     desc   : 购买VIP界面
 * </pre>
 */
public class VIPPurchaseDialog extends Dialog {

    private static final String TAG = "VIPPurchaseDialog";

    /**
     * Dialog style handed to the super constructor; it is static so it is available before any
     * instance field is assigned.
     */
    private static final int THEME_RES_ID = R.style.common_custom_dialog;

    private final Context mContext;
    /**
     * Source of everything the views show; initView, the buy click and the order event filter all
     * read it, so it must be non-null.
     */
    private final Config mUIConfig;
    // 来源ID，创建支付订单时透传
    private final int mSrcId;

    /**
     * Inflated once in the constructor and used as the content view; onStop also uses it to stop
     * the banner.
     */
    private final CommonDialogVipPurchaseBinding mBinding;
    /**
     * Assigned in initVIPSkus; the buy click reads the chosen SKU from it.
     */
    private VIPSkuAdapter mVIPSkuAdapter;

    public VIPPurchaseDialog(@NonNull Context context, Config uiCfg, int srcId) {
        super(context, THEME_RES_ID);
        // Registered in onStart, when the dialog is shown, so order updates are received while it
        // is visible. onStop unregisters it.

        mContext = context;
        mUIConfig = uiCfg;
        mSrcId = srcId;
        // The binding and fields are assigned before initView, which calls setContentView on the
        // binding root and reads mUIConfig; calling initView earlier would hand it null fields.
        mBinding = CommonDialogVipPurchaseBinding.inflate(LayoutInflater.from(context));

        initView();
    }

    private void initView() {
        setContentView(mBinding.getRoot());

        // 设置弹窗不可点击外部取消
        setCanceledOnTouchOutside(false);

        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.ivClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        initBanner();

        // Creates mVIPSkuAdapter before the buy click that depends on it is set. The payment
        // selector set up next gets its pay type from EPayType.parseCode, and
        // Objects.requireNonNull makes an unrecognized payType code throw a NullPointerException
        // during construction.
        initVIPSkus();

        // 支付方式
        mBinding.paymentSelector.updatePayments(mUIConfig.getWxPay(),
                mUIConfig.getAliPay(),
                Objects.requireNonNull(EPayType.parseCode(mUIConfig.getPayType())),
                mUIConfig.getPayTips()
        );

        // 购买
        mBinding.tvBuy.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // On tap, the selected SKU's ID and mSrcId go to the order method matching the selector's
        // current pay type; any other pay type falls through the switch and no order is created.
        mBinding.tvBuy.setOnClickListener(v -> {
            VIPInfoBean.Sku skuBean = mVIPSkuAdapter.getSelection();
            switch (mBinding.paymentSelector.getPayType()) {
                case WX_PAY:
                    mBinding.paymentSelector.createWxAppOrder(skuBean.getId(), mSrcId, null);
                    break;
                case ALI_PAY:
                    mBinding.paymentSelector.createAlipayAppOrder(skuBean.getId(), mSrcId, null);
                    break;
            }
        });
        mBinding.tvBuy.setText(mUIConfig.getBtnText());

        // 协议文本
        mBinding.tvAgreement.setText(mUIConfig.getAgreement());
    }

    private void initBanner() {
        // Benefit items are the list that Config.build parsed from JSON; the banner auto-loops
        // until onStop calls stop.
        ImageTitleAdapter adapter = new ImageTitleAdapter(mUIConfig.getBenefitItems());
        // 内容渲染
        mBinding.benefitsBanner
                .setAdapter(adapter)
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .isAutoLoop(true)
                .setIndicatorSelectedColorRes(R.color.common_color_black)
                .setIndicatorNormalColorRes(R.color.common_font_gray)
        ;
    }

    private void initVIPSkus() {
        mVIPSkuAdapter = new VIPSkuAdapter(mContext, mUIConfig.getSkus(), 1);

        mBinding.rvVipSkus.setHasFixedSize(true);
        // Three SKUs per row in a vertical grid. SquareItemDecoration gets the same span count of
        // 3 plus 5dp of spacing converted to pixels, so the column count has to change in both
        // places together.
        mBinding.rvVipSkus.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mBinding.rvVipSkus.addItemDecoration(new SquareItemDecoration(3, 0, AppUtils.dip2px(mContext, 5)));
        mBinding.rvVipSkus.setAdapter(mVIPSkuAdapter);
    }


    /**
     * Delivered on the main thread, so dismissing and showing dialogs here needs no thread switch.
     * Only RECHARGE_ORDER_STATUS_UPDATED events are handled, and such an event is cast to
     * RechargeOrderStatusUpdateEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        // 订单状态更新事件
        if (event.getType() == EventConstants.RECHARGE_ORDER_STATUS_UPDATED) {
            OrderInfoBean orderInfo = ((RechargeOrderStatusUpdateEvent) event).getOrderInfo();
            // 过滤非本界面商品的订单
            if (mUIConfig.getSkus().stream().noneMatch(sku -> StringUtils.equals(sku.getId(), orderInfo.getSkuId()))) {
                // An order whose SKU ID matches none of mUIConfig's SKUs is ignored.
                return;
            }

            // Any status other than TRADE_SUCCESS, TRADE_FINISH and BUYER_PAID_SUCCESS leaves the
            // dialog open. The two trade statuses share one branch, and BUYER_PAID_SUCCESS gets a
            // message saying the membership takes effect within minutes.
            OrderInfoBean.EOrderStatus status = OrderInfoBean.EOrderStatus.parseCode(orderInfo.getStatus());
            switch (status) {
                // 交易支付成功 - 流程结束
                case TRADE_SUCCESS:
                case TRADE_FINISH:
                    // 先快速刷新用户信息更新会员
                    AppKit.getUserInfoProvider().getUserInfoAndRefresh();

                    // dismiss runs onStop, which unregisters from EventBus, so later status
                    // updates for the same order no longer reach this dialog.
                    dismiss();

                    new CustomDialog(mContext)
                            .setHiddenClose(true)
                            .setSingleButton(true)
                            .setTitle("会员开通成功")
                            .setContent("恭喜！您已成功获取会员身份，尽情享受会员特权吧~")
                            .setPositiveButton("好的").show();
                    break;

                // 买家支付成功
                case BUYER_PAID_SUCCESS:
                    // 先快速刷新用户信息更新会员
                    AppKit.getUserInfoProvider().getUserInfoAndRefresh();

                    dismiss();

                    new CustomDialog(mContext)
                            .setHiddenClose(true)
                            .setSingleButton(true)
                            .setTitle("会员开通成功")
                            .setContent("恭喜！您已成功购买了会员服务，将于几分钟内生效，请耐心等待哦~")
                            .setPositiveButton("好的").show();
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded against registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on dismiss. It stops the banner's auto loop and ends the EventBus registration made in
     * onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        mBinding.benefitsBanner.stop();
        EventBus.getDefault().unregister(this);
    }

    @Data
    public static class Config {
        private List<VIPBenefitItem> benefitItems;
        /**
         * Starts empty so the event filter can stream it even on a Config filled only through
         * setters.
         */
        private List<VIPInfoBean.Sku> skus = new ArrayList<>();
        private String agreement;
        private int wxPay;
        private int aliPay;
        private String payType;
        private String btnText;
        private String payTips;

        public static Config build(VIPInfoBean info) {
            Config cfg = new Config();
            // benefits arrives as a JSON array string and is parsed into VIPBenefitItem objects
            // with fastjson; the other fields are copied over one to one.
            cfg.setBenefitItems(JSON.parseArray(info.getBenefits(), VIPBenefitItem.class));
            cfg.setSkus(info.getSkus());
            cfg.setAgreement(info.getAgreement());
            cfg.setWxPay(info.getWxPay());
            cfg.setAliPay(info.getAliPay());
            cfg.setPayType(info.getPayType());
            cfg.setBtnText(info.getBtnText());
            cfg.setPayTips(info.getPayTips());
            return cfg;
        }
    }
}
