/*
 * Centered first-recharge offer dialog that does all its setup in the constructor. It registers
 * with EventBus, inflates and installs the layout, wires the listeners and requests the offer at
 * once, so the request starts as soon as the object is built, whether or not show() follows. When
 * the offer arrives it fills the title, the coins, the payment options and an optional countdown.
 * The pay button creates a WeChat or Alipay order and logs it, and the more link closes the dialog
 * and opens the recharge page. A sticky order-status event swaps the dialog for OrderResultDialog,
 * and dismiss() stops the countdowns and unregisters.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.FirstRechargeCenterDialogBinding;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.finance.RechargeOrderStatusUpdateEvent;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.FirstRechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.enums.EPayType;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 中间的首充弹出框
 */
public class FirstRechargeCenterDialog extends Dialog {

    private final FirstRechargeCenterDialogBinding mBinding;
    private final Context mContext;

    private FirstRechargeInfoBean mData;
    /**
     * Source code sent with the info request, with both order calls, with the recharge page route
     * and with every tracking event.
     */
    private final int mSrc = IRechargeEntry.SOURCE.FIRST_RECHARGE_CENTER_DIALOG.getCode();

    public FirstRechargeCenterDialog(@NonNull Context context) {
        super(context, R.style.common_custom_dialog);
        mContext = context;
        // Only dismiss() unregisters, so an instance that is built but never dismissed stays
        // subscribed.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.common_dialog_first_recharge_center, null, false);
        setContentView(mBinding.getRoot());
        // Unlike the bottom variant, an outside tap does not close this dialog.
        setCanceledOnTouchOutside(false);
        initListener();
        initData();
    }

    private void initListener() {
        mBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtn.setOnClickListener(view -> {
            // The button does nothing until the offer has loaded.
            if (mData == null) {
                return;
            }

            // Only the two known pay types create an order and log an event. Any other type is
            // ignored.
            switch (mBinding.paymentSelector.getPayType()) {
                case WX_PAY:
                    mBinding.paymentSelector.createWxAppOrder(mData.getId(), mSrc, mData.getTrackId());
                    submitEvent(EPayType.WX_PAY);
                    break;
                case ALI_PAY:
                    mBinding.paymentSelector.createAlipayAppOrder(mData.getId(), mSrc, mData.getTrackId());
                    submitEvent(EPayType.ALI_PAY);
                    break;
            }
        });

        // 查看更多
        mBinding.tvTips.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvTips.setOnClickListener(view -> {
            dismiss();
            // mData survives dismiss(), so the trackId and the tracking event still reflect the
            // loaded offer. Without data, trackId is null.
            String trackId = mData != null ? mData.getTrackId() : null;
            clickMoreEvent();
            // 打开充值页
            RouterUtils.startPageRecharge(mContext, mSrc, IRechargeEntry.GUIDE_POSITION.NONE.getCode(), trackId);
        });

        // 关闭
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    public void initData() {
        BackendClient.getService(FinanceService.class)
                .getFirstRechargeInfo(mSrc)
                .observeOnMain(true)
                .execute(new ApiCallBack<FirstRechargeInfoBean>() {
                    @Override
                    public void onSuccess(boolean hitCache, FirstRechargeInfoBean data) {
                        mData = data;
                        updateView();
                    }

                    @Override
                    public void onError(ApiException exception) {
                        // On failure the user sees the server's message and the dialog closes.
                        AppUtils.showToast(mContext, exception.getDisplayMessage());
                        dismiss();
                    }
                });
    }

    private void updateView() {
        // Gives the selector both payment configurations and the default type parsed from the
        // offer.
        mBinding.paymentSelector.updatePayments(mData.getWxPay(), mData.getAliPay(), EPayType.parseCode(mData.getPayType()));
        mBinding.paymentSelector.updateTrackEvent(mSrc, mData.getTrackId());

        // With a null end time, llTimer keeps its layout visibility. Example: endTime 5,000,000 ms
        // and now 1,400,000 ms give timeDiff 3,600,000, so an hour-long countdown shows. An end
        // time already passed hides it.
        if (mData.getEndTime() != null) {
            long endTime = mData.getEndTime();
            long timeDiff = endTime - new Date().getTime();
            if (timeDiff > 0) {
                mBinding.llTimer.setVisibility(View.VISIBLE);
                startSynchronizedCountdown(timeDiff);
            } else {
                mBinding.llTimer.setVisibility(View.GONE);
            }
        }

        mBinding.tvTitle.setText(mData.getTitle());
        mBinding.tvCoinsLess.setText(String.format("%s金币", mData.getOriginalCoins()));
        mBinding.tvCoinsMore.setText(String.format("%s金币", mData.getCoins()));
        mBinding.tvBtn.setText(mData.getBtn());
    }

    private void submitEvent(EPayType ePayType) {
        if (mData == null) {
            return;
        }

        // Pay event fields: the type code and the source, plus trackId only when present.
        Map<String, Object> ext = new HashMap<>();
        ext.put("payType", ePayType.getCode());
        ext.put("src", mSrc);

        if (mData.getTrackId() != null) {
            ext.put("trackId", mData.getTrackId());
        }

        long time = System.currentTimeMillis();
        TrackerEvent.getInstance().dialogEvent(
                "140402",
                time,
                ext
        );
    }

    private void clickMoreEvent() {
        if (mData == null) {
            return;
        }

        // Same fields without payType, sent under the click-more event id.
        Map<String, Object> ext = new HashMap<>();
        ext.put("src", mSrc);
        if (mData.getTrackId() != null) {
            ext.put("trackId", mData.getTrackId());
        }

        long time = System.currentTimeMillis();
        TrackerEvent.getInstance().dialogEvent(
                "140401",
                time,
                ext
        );
    }

    /**
     * 同时开始时、分、秒倒计时
     */
    private void startSynchronizedCountdown(long timeDiff) {
        // The three views share one start value, which keeps them in step.
        mBinding.cvHour.start(timeDiff);
        mBinding.cvMinute.start(timeDiff);
        mBinding.cvSecond.start(timeDiff);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(RechargeOrderStatusUpdateEvent event) {
        // Any order-status event closes the offer and opens the result dialog for that order.
        OrderInfoBean orderInfo = event.getOrderInfo();
        dismiss();
        showOrderResultDialog(orderInfo);
    }

    private void showOrderResultDialog(OrderInfoBean orderInfo) {
        OrderResultDialog dialog = new OrderResultDialog(mContext, orderInfo);
        dialog.show();
    }

    @Override
    public void dismiss() {
        // Timers and the EventBus subscription end together with the dialog.
        super.dismiss();

        // 停止
        mBinding.cvHour.stop();
        mBinding.cvMinute.stop();
        mBinding.cvSecond.stop();

        EventBus.getDefault().unregister(this);
    }
}
