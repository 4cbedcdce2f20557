/*
 * First-recharge offer shown as a bottom sheet. In onCreate it registers with EventBus, builds the
 * view, wires the listeners and requests the offer from FinanceService. When the offer arrives it
 * fills the title, the coin amounts, the payment options and an optional countdown. The pay button
 * creates a WeChat or Alipay order through the payment selector and logs a tracking event, while
 * the more-products link closes the sheet and opens QuickRechargeDialog. A sticky
 * RechargeOrderStatusUpdateEvent closes the sheet and shows OrderResultDialog, and dismiss() stops
 * the countdowns and unregisters. mData stays null until the request succeeds, and every handler
 * reading it checks for that first.
 */
package com.fennedex.android.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.FirstRechargeBottomDialogBinding;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.finance.RechargeOrderStatusUpdateEvent;
import com.fennedex.android.common.tracker.event.TrackerEvent;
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
 * 首充底部弹出框
 */
public class FirstRechargeBottomDialog extends BottomSheetDialog {

    private final Context mContext;
    /**
     * Built in initView() during onCreate, not in the constructor, so the binding exists only
     * after the dialog has been created.
     */
    private FirstRechargeBottomDialogBinding mBinding;

    private FirstRechargeInfoBean mData;
    /**
     * Source code sent with the info request, with both order calls, with the quick-recharge
     * dialog and with every tracking event.
     */
    private final int mSrc = IRechargeEntry.SOURCE.FIRST_RECHARGE_BOTTOM_DIALOG.getCode();

    public FirstRechargeBottomDialog(@NonNull Context context) {
        super(context, R.style.CommonBottomSheetDialogStyle);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Being sticky, the subscription also receives the last RechargeOrderStatusUpdateEvent
        // already posted, not only later ones. It is removed in dismiss().
        EventBus.getDefault().register(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        setCanceledOnTouchOutside(true);

        // 直接使用 mBinding.getRoot() 作为内容
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.common_dialog_first_recharge_bottom, null, false);
        setContentView(mBinding.getRoot());

        // 底部popup窗口动画显示
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchors the window at the bottom and gives it the bottom-sheet enter and exit
            // animation.
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }
    }

    private void initListener() {
        // 关闭
        mBinding.ivClose.setOnClickListener(view -> dismiss());

        // 支付
        mBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtn.setOnClickListener(view -> {
            // Without offer data, because the request is still pending or has failed, the button
            // does nothing.
            if (mData == null) {
                return;
            }

            // Only WX_PAY and ALI_PAY are handled. Any other pay type creates no order and logs no
            // event.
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

        // 查看更多商品
        mBinding.tvTips.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvTips.setOnClickListener(view -> {
            // Closing first does not clear mData, so the tracking event and trackId below still
            // see the offer. Without data, trackId is null and no event is logged.
            dismiss();

            clickMoreEvent();

            String trackId = mData != null ? mData.getTrackId() : null;
            // 弹出快捷充值框
            QuickRechargeDialog rechargeDialog = new QuickRechargeDialog(mContext, IRechargeEntry.SOURCE.FIRST_RECHARGE_BOTTOM_DIALOG.getCode(), trackId, null);
            rechargeDialog.show();
        });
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
                        // On failure the user sees the server's message and the sheet closes
                        // instead of staying empty.
                        AppUtils.showToast(mContext, exception.getDisplayMessage());
                        dismiss();
                    }
                });
    }

    private void updateView() {
        // Hands both payment configurations to the selector, with the default type parsed from the
        // offer's code.
        mBinding.paymentSelector.updatePayments(mData.getWxPay(), mData.getAliPay(), EPayType.parseCode(mData.getPayType()));
        mBinding.paymentSelector.updateTrackEvent(mSrc, mData.getTrackId());

        // A null end time leaves llTimer at its layout visibility. Example: endTime 1,000,000 ms
        // and now 940,000 ms give timeDiff 60,000, so the timer shows and counts down one minute.
        // An end time already passed hides it.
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
        // %s accepts any type, so a coin value of 600 becomes "600金币".
        mBinding.tvCoinsLess.setText(String.format("%s金币", mData.getOriginalCoins()));
        mBinding.tvCoinsMore.setText(String.format("%s金币", mData.getCoins()));
        mBinding.tvBtn.setText(mData.getBtn());
    }

    private void submitEvent(EPayType ePayType) {
        if (mData == null) {
            return;
        }

        // Extra fields for the pay event: the pay type code and the source, plus trackId only when
        // the offer has one.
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

        // Same fields as the pay event but without payType, sent under a separate event id.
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
        // All three views start from the same remaining milliseconds, so they stay in step.
        mBinding.cvHour.start(timeDiff);
        mBinding.cvMinute.start(timeDiff);
        mBinding.cvSecond.start(timeDiff);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(RechargeOrderStatusUpdateEvent event) {
        // Closes the offer and replaces it with the order result, using the context this dialog
        // was built with.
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
        // Stopping the countdowns and unregistering here ends both the timers and the event
        // subscription along with the sheet.
        super.dismiss();

        // 停止
        mBinding.cvHour.stop();
        mBinding.cvMinute.stop();
        mBinding.cvSecond.stop();

        EventBus.getDefault().unregister(this);
    }
}
