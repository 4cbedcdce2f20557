/*
 * Bottom-sheet recharge prompt shown during a call when coins run low. It fetches two recharge
 * packages and a default pay type from the finance service, lets the user pick a package and
 * switch between WeChat Pay and Alipay, and places an order through PayHelper. The constructor
 * builds the views, sets the source code from the call type and then requests data; the response
 * drives updateView, which fills the fields and sets mSelection and mSelectPayType. An EventBus
 * subscription, live from construction until dismiss, refreshes data on order-status events and
 * closes the dialog after a successful trade.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.databinding.CommonDialogCallRechargeBinding;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.finance.RechargeOrderStatusUpdateEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.PayHelper;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RTCRechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeProductItemBean;
import com.fennedex.android.kit.common.api.enums.EPayType;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于通话充值弹框
 */
public class CallRechargeDialog extends Dialog {
    private final Context mContext;
    private CommonDialogCallRechargeBinding mBinding;

    /**
     * Entry source code sent with the info request, with order creation and with every tracking
     * event; it stays UNKNOWN unless setCallType receives 0 or 1.
     */
    private int mSrc = IRechargeEntry.SOURCE.UNKNOWN.getCode(); //来源

    /**
     * Null until the first successful response, and each handler that reads it checks for null
     * first.
     */
    private RTCRechargeInfoBean mData; //数据

    /**
     * Null until updateViewPayType sees a recognised code; while it is null, both the switch
     * button and the pay button do nothing.
     */
    private EPayType mSelectPayType; //支付方式

    /**
     * Only ever one of the first two packages; choosing More does not change it.
     */
    private RechargeProductItemBean mSelection; //选中的产品

    /**
     * Passed to OnCloseListener.close on dismiss, and set to false only when a successful trade
     * closes the dialog.
     */
    private boolean mShowCountdown = true;

    /**
     * Countdown length in milliseconds; start does nothing while it is zero or negative.
     */
    private long mDurationMs; //倒计时长

    private OnCloseListener mListener;

    /**
     * Time of the latest show, passed to each tracking event; it is null if an event fires before
     * show.
     */
    private Long startTime;

    /**
     * @param callType 0 为音频通话，1 为视频通话
     */
    public CallRechargeDialog(Context context, int callType) {
        super(context, R.style.common_custom_dialog);
        mContext = context;
        //注册事件
        EventBus.getDefault().register(this);
        // setCallType must follow initView because it loads an icon into the binding, and must
        // precede initData because the request sends mSrc.
        initView();
        setCallType(callType);
        initData();
        initListener();
    }

    @Override
    public void show() {
        super.show();
        // Recorded after the window is shown, so tracking events carry the time the dialog
        // appeared.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the registration in the constructor, so no order-status events reach a closed
        // dialog.
        EventBus.getDefault().unregister(this);
        if (mListener != null) {
            // Receives false when onReceiveEvent closed the dialog after a successful trade, and
            // true for every other close.
            mListener.close(mShowCountdown);
        }
        // Stops the countdown begun by start, so it does not keep running after the dialog closes.
        mBinding.cvCountdownView.stop();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.common_dialog_call_recharge,
                null,
                false
        );
        setContentView(mBinding.getRoot());
        // Back press and outside taps cancel the dialog, which goes through dismiss and so also
        // notifies the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window is anchored to the bottom at full width and uses a bottom-sheet
            // animation.
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }
    }

    private void initData() {
        // Fetches the package list, the default and backup pay types and the track id for mSrc;
        // onReceiveEvent calls this again after each order-status event to refresh.
        BackendClient.getService(FinanceService.class)
                .getRTCRechargeInfo(mSrc)
                .observeOnMain(true)
                .execute(new ApiCallBack<RTCRechargeInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure mData keeps its previous value, so on first load the buttons
                        // stay inert.
                        AppUtils.showToast(mContext, "网络繁忙，请稍后重试！");
                    }

                    @Override
                    public void onSuccess(boolean b, RTCRechargeInfoBean response) {
                        mData = response;
                        // updateView writes to views, so it is posted to the UI thread.
                        MultipleThreadExecutor.getInstance().runOnUiThread(() -> updateView());
                    }
                });
    }

    private void initListener() {

        mBinding.ivClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.ivClose.setOnClickListener((v) -> dismiss());

        //切换支付方式
        mBinding.tvSwitch.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Flips between the two supported types; the button is visible only when the server sent a
        // backup pay type.
        mBinding.tvSwitch.setOnClickListener((v) -> {
            if (mSelectPayType == null) {
                return;
            }
            // 选择微信，设置支付宝支付
            EPayType payType = mSelectPayType == EPayType.WX_PAY ? EPayType.ALI_PAY : EPayType.WX_PAY;
            updateViewPayType(payType.getCode());
            //切换支付方式埋点
            switchPayTypeEvent();
        });

        //充值套餐1
        mBinding.llFirst.setOnClickListener((v) -> {
            updateViewSelectProduce(true, false, false);
            switchProductEvent(0);
        });

        //充值套餐2
        mBinding.llSecond.setOnClickListener((v) -> {
            updateViewSelectProduce(false, true, false);
            switchProductEvent(1);
        });

        //更多充值
        mBinding.llMore.setOnClickListener((v) -> {
            // More is highlighted but mSelection is left unchanged; the dialog then closes and a
            // QuickRechargeDialog opens with the same source and track id.
            updateViewSelectProduce(false, false, true);
            //埋点
            clickMoreEvent();
            //关闭当前弹框
            dismiss();
            //打开更多充值弹窗
            String trackId = mData != null ? mData.getTrackId() : null;
            // trackId is read after dismiss; dismiss does not clear mData, so the value is still
            // available here.
            showQuickRechargeDialog(trackId);
        });

        //提交按钮
        mBinding.tvPayBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvPayBtn.setOnClickListener((v) -> {
            // 数据未加载完成时不能下单
            if (mSelectPayType == null || mSelection == null) {
                return;
            }
            // mData is already non-null at this point, because mSelection is only ever set after
            // data has loaded.
            String trackId = mData != null ? mData.getTrackId() : null;
            // Only the two types that updateViewPayType assigns can reach here, so the two cases
            // cover every value.
            switch (mSelectPayType) {
                case WX_PAY:
                    PayHelper.getInstance().createWxAppOrder(mContext, mSelection.getId(), mSrc, trackId);
                    break;
                case ALI_PAY:
                    PayHelper.getInstance().createAlipayAppOrder(mContext, mSelection.getId(), mSrc, trackId);
                    break;
            }
        });
    }

    /**
     * 选择充值套餐
     */
    private void switchProductEvent(int index) {
        // Logs the price of the package at index, together with the source and track id; it is
        // skipped until data loads or when fewer than two packages came back.
        if (mData == null) {
            return;
        }
        List<RechargeProductItemBean> items = mData.getItems();
        if (items.isEmpty() || items.size() < 2) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("trackId", mData.getTrackId());
        params.put("src", mSrc);
        params.put("price", items.get(index).getPrice());
        TrackerEvent.getInstance().dialogEvent("140102", startTime, params);
    }

    /**
     * 切换支付方式
     */
    private void switchPayTypeEvent() {
        if (mData == null) {
            return;
        }
        //切换支付方式
        EPayType payType = mSelectPayType == EPayType.WX_PAY ? EPayType.ALI_PAY : EPayType.WX_PAY;
        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType.getCode());
        params.put("src", mSrc);
        if (mData != null) {
            params.put("trackId", mData.getTrackId());
        }
        TrackerEvent.getInstance().dialogEvent("140100", startTime, params);
    }

    /**
     * 点击更多事件
     */
    private void clickMoreEvent() {
        if (mData == null) {
            return;
        }
        // Logs the type opposite to the current selection; when mSelectPayType is null the
        // expression yields WX_PAY.
        EPayType payType = mSelectPayType == EPayType.WX_PAY ? EPayType.ALI_PAY : EPayType.WX_PAY;
        Map<String, Object> params = new HashMap<>();
        params.put("payType", payType.getCode());
        params.put("src", mSrc);
        params.put("trackId", mData.getTrackId());
        TrackerEvent.getInstance().dialogEvent("140101", startTime, params);
    }

    /**
     * 显示充值弹框
     */
    private void showQuickRechargeDialog(String trackId) {
        //打开快速充值弹窗
        new QuickRechargeDialog(mContext, mSrc, trackId, true).show();
    }

    private void updateView() {
        if (mData == null) {
            return;
        }

        mBinding.tvTitle.setText("金币不足，通话时长仅剩");

        // Package 1 fills the first slot, and its price is divided by 100 before 元 is appended.
        mBinding.tvFirstCoins.setText(String.valueOf(mData.getItems().get(0).getCoins()));
        mBinding.tvFirstPrice.setText((mData.getItems().get(0).getPrice() / 100) + "元");

        //默认选择套餐1
        updateViewSelectProduce(true, false, false);

        // The default selection runs between the two slots, so every refresh makes package 1 the
        // mSelection again, even after the user picked package 2.
        mBinding.tvSecondCoins.setText(String.valueOf(mData.getItems().get(1).getCoins()));
        mBinding.tvSecondPrice.setText((mData.getItems().get(1).getPrice() / 100) + "元");

        mBinding.tvUse.setText("使用");

        // A pay type code that is not recognised leaves mSelectPayType unchanged.
        updateViewPayType(mData.getPayType());

        if (StringUtils.isNullOrEmpty(mData.getBackupPayType())) {
            mBinding.tvSwitch.setVisibility(View.GONE);
        } else {
            mBinding.tvSwitch.setVisibility(View.VISIBLE);
            mBinding.tvSwitch.setText("切换");
        }
    }

    /**
     * Always updates all three highlight states, but changes mSelection only once data is loaded
     * and only for the first two flags.
     */
    private void updateViewSelectProduce(boolean first, boolean second, boolean more) {
        mBinding.llFirst.setSelected(first);
        mBinding.llSecond.setSelected(second);
        mBinding.llMore.setSelected(more);
        if (mData == null) {
            return;
        }
        if (first) {
            mSelection = mData.getItems().get(0);
        }
        if (second) {
            mSelection = mData.getItems().get(1);
        }
    }

    private void updateViewPayType(String payType) {
        // Compares the string against the enum codes; any other string, including null, changes
        // nothing.
        if (EPayType.ALI_PAY.getCode().equals(payType)) {
            mSelectPayType = EPayType.ALI_PAY;
            ImageLoaderKit.loadImage(mBinding.ivPayType, R.drawable.common_ic_alipay);
            mBinding.tvPayType.setText("支付宝支付");
        } else if (EPayType.WX_PAY.getCode().equals(payType)) {
            mSelectPayType = EPayType.WX_PAY;
            ImageLoaderKit.loadImage(mBinding.ivPayType, R.drawable.common_ic_wx_pay);
            mBinding.tvPayType.setText("微信支付支付");
        }
    }

    /**
     * Sticky and on the main thread, so an order-status event posted before this dialog registers
     * is still delivered at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(RechargeOrderStatusUpdateEvent event) {
        //刷新充值信息
        initData();
        //充值界面需要刷新用户信息
        AppKit.getUserInfoProvider().getUserInfoAndRefresh();

        // The status is compared by code; only TRADE_SUCCESS closes this dialog, while the result
        // dialog is shown for every status.
        OrderInfoBean orderInfo = event.getOrderInfo();
        //当充值成功直接关闭当前弹框
        if (OrderInfoBean.EOrderStatus.TRADE_SUCCESS.getCode().equals(orderInfo.getStatus())) {
            // Cleared before dismiss so that the listener is told not to show the countdown.
            mShowCountdown = false;
            this.dismiss();
        }
        //显示订单状态提示
        showOrderResultDialog(orderInfo);
    }

    /**
     * 展示订单状态结果
     *
     * @param orderInfo 订单信息
     */
    private void showOrderResultDialog(OrderInfoBean orderInfo) {
        new OrderResultDialog(mContext, orderInfo).show();
    }

    private void setCallType(int callType) {
        // 0 selects the audio source and icon and 1 the video ones; any other value leaves mSrc
        // UNKNOWN and loads no icon.
        if (callType == 0) {
            //音频通话
            mSrc = IRechargeEntry.SOURCE.CALL_AUDIO_DIALOG.getCode();

            ImageLoaderKit.loadImage(mBinding.ivCallType, R.drawable.common_ic_audio);

        } else if (callType == 1) {
            //视频通话
            mSrc = IRechargeEntry.SOURCE.CALL_VIDEO_DIALOG.getCode();

            ImageLoaderKit.loadImage(mBinding.ivCallType, R.drawable.common_ic_video);
        }
    }

    /**
     * Must be called before start to have an effect; returns this for chaining.
     */
    public CallRechargeDialog setDurationMs(long durationMs) {
        this.mDurationMs = durationMs;
        return this;
    }

    public CallRechargeDialog setAvatarPair(String avatarLeft, String avatarRight) {
        ImageLoaderKit.loadImage(mBinding.ivAvatarLeft, avatarLeft);
        ImageLoaderKit.loadImage(mBinding.ivAvatarRight, avatarRight);
        return this;
    }

    public void setListener(OnCloseListener listener) {
        this.mListener = listener;
    }

    /**
     * 开始倒计时
     */
    public void start() {
        // Does nothing unless setDurationMs has set a positive value first.
        if (mDurationMs > 0) {
            mBinding.cvCountdownView.start(mDurationMs);
        }
    }

    /**
     * Notified on each dismiss call with whether the caller should keep showing a countdown.
     */
    public interface OnCloseListener {
        /**
         * 关闭弹框
         */
        void close(boolean showCountdown);


    }
}
