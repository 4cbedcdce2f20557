/*
 * Offers WeChat Pay and Alipay as side-by-side options marked by selector icons, with no
 * reordering or tips. updatePayments shows or hides each option and applies the default selection;
 * clicks change the selection and send a tracking event built from the values set by
 * updateTrackEvent. The create methods pass order creation to PayHelper with this view's context.
 */
package com.fennedex.android.common.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.RechargeChannelHorizontalSelectorBinding;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.PayHelper;
import com.fennedex.android.kit.common.api.enums.EPayType;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 支付方式选择器
 */
public class PaymentViewHorizontalSelector extends LinearLayout {
    private final Context mContext;
    private final RechargeChannelHorizontalSelectorBinding mBinding;
    /**
     * Alipay until updatePayments or a click sets another type.
     */
    private EPayType mSelectPayType = EPayType.ALI_PAY;
    /**
     * src stays 0 and trackId null until updateTrackEvent; clicks before that send src 0 without a
     * trackId.
     */
    private int mSrc;
    private String mTrackId;

    public PaymentViewHorizontalSelector(Context context) {
        this(context, null);
    }

    public PaymentViewHorizontalSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentViewHorizontalSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = RechargeChannelHorizontalSelectorBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mBinding.rlPayTypeWx.setOnClickListener(view -> {
            updateSelection(EPayType.WX_PAY);
            switchPayTypeEvent(EPayType.WX_PAY);
        });
        mBinding.rlPayTypeAlipay.setOnClickListener(view -> {
            updateSelection(EPayType.ALI_PAY);
            switchPayTypeEvent(EPayType.ALI_PAY);
        });
    }

    /**
     * A count above 0 shows an option and 0 or below hides it; the options keep their layout order
     * whatever the default.
     */
    public void updatePayments(int wx, int alipay, EPayType defaultType) {
        mBinding.rlPayTypeWx.setVisibility(wx > 0 ? VISIBLE : GONE);
        mBinding.rlPayTypeAlipay.setVisibility(alipay > 0 ? VISIBLE : GONE);
        updateSelection(defaultType);
    }

    public void updateTrackEvent(int src, String trackId) {
        mSrc = src;
        mTrackId = trackId;
    }

    /**
     * Swaps the selected and unselected icons between the two options; any other type only changes
     * the stored value.
     */
    private void updateSelection(EPayType ePayType) {
        mSelectPayType = ePayType;
        switch (ePayType) {
            case WX_PAY:
                mBinding.ivWxSelector.setImageDrawable(mContext.getDrawable(R.drawable.common_ic_pay_type_selected));
                mBinding.ivAlipaySelector.setImageDrawable(mContext.getDrawable(R.drawable.common_ic_pay_type_unselect));
                break;
            case ALI_PAY:
                mBinding.ivAlipaySelector.setImageDrawable(mContext.getDrawable(R.drawable.common_ic_pay_type_selected));
                mBinding.ivWxSelector.setImageDrawable(mContext.getDrawable(R.drawable.common_ic_pay_type_unselect));
                break;
            default:
                break;
        }
    }

    /**
     * The payload carries the type code and src, and trackId only when non-null; it is sent under
     * id 140400 with the current time in milliseconds.
     */
    private void switchPayTypeEvent(EPayType ePayType) {
        Map<String, Object> map = new HashMap<>();
        map.put("payType", ePayType.getCode());
        map.put("src", mSrc);
        if (mTrackId != null) {
            map.put("trackId", mTrackId);
        }
        TrackerEvent.getInstance().dialogEvent("140400", System.currentTimeMillis(), map);
    }

    public EPayType getPayType() {
        return mSelectPayType;
    }

    /**
     * 获取微信支付订单
     */
    public void createWxAppOrder(String title, int fee, String userId) {
        // Does not check the stored selection, so the caller decides between this and
        // createAlipayAppOrder.
        PayHelper.getInstance().createWxAppOrder(mContext, title, fee, userId);
    }

    /**
     * 获取支付宝支付订单
     */
    public void createAlipayAppOrder(String title, int fee, String userId) {
        PayHelper.getInstance().createAlipayAppOrder(mContext, title, fee, userId);
    }
}
