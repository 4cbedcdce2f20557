/*
 * Shows WeChat Pay and Alipay as two stacked rows separated by a divider and records which one is
 * chosen. updatePayments sets row and divider visibility, rebuilds the row order with the default
 * on top and the divider in the middle, shows an optional tip under the default and selects it.
 * Clicks give a press effect, change the selection and send a tracking event with the src and
 * trackId from updateTrackEvent; the create methods hand order creation to PayHelper.
 */
package com.fennedex.android.common.ui.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonLayoutRechargeChannelVerticalBinding;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.PayHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.enums.EPayType;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 支付方式选择器
 */
public class PaymentSelectorViewVertical extends LinearLayout {
    private final Context mContext;
    private final CommonLayoutRechargeChannelVerticalBinding mBinding;
    /**
     * getPayType reports Alipay until updatePayments or a click changes it.
     */
    private EPayType mSelectPayType = EPayType.ALI_PAY;
    /**
     * src stays 0 and trackId null until updateTrackEvent runs, and the tracking event leaves
     * trackId out while it is null.
     */
    private int mSrc;
    private String mTrackId;

    public PaymentSelectorViewVertical(Context context) {
        this(context, null);
    }

    public PaymentSelectorViewVertical(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentSelectorViewVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = CommonLayoutRechargeChannelVerticalBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mBinding.rlPayTypeWx.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.rlPayTypeWx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelection(EPayType.WX_PAY);
                switchPayTypeEvent(EPayType.WX_PAY);
            }
        });
        mBinding.rlPayTypeAlipay.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.rlPayTypeAlipay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelection(EPayType.ALI_PAY);
                switchPayTypeEvent(EPayType.ALI_PAY);
            }
        });
    }

    public void updatePayments(int typeWx, int typeAlipay, EPayType defaultType, String tips) {
        mBinding.rlPayTypeWx.setVisibility(typeWx > 0 ? VISIBLE : GONE);
        mBinding.rlPayTypeAlipay.setVisibility(typeAlipay > 0 ? VISIBLE : GONE);
        //任一支付方式为0时，不展示分隔线
        mBinding.divider.setVisibility(typeWx != 0 && typeAlipay != 0 ? VISIBLE : GONE);
        updateDefaultView(defaultType, tips);
    }

    public void updateTrackEvent(int src, String trackId) {
        mSrc = src;
        mTrackId = trackId;
    }

    private void updateDefaultView(EPayType ePayType, String tips) {
        // Any type whose code differs from WX_PAY's gets the Alipay-on-top order.
        boolean isWx = EPayType.WX_PAY.getCode().equals(ePayType.getCode());
        // All three children are removed first, since addView throws for a view that still has a
        // parent; adding them back puts the default on top and the divider between the rows.
        mBinding.llPayType.removeView(mBinding.rlPayTypeAlipay);
        mBinding.llPayType.removeView(mBinding.divider);
        mBinding.llPayType.removeView(mBinding.rlPayTypeWx);
        if (isWx) {
            mBinding.llPayType.addView(mBinding.rlPayTypeWx);
            mBinding.llPayType.addView(mBinding.divider);
            mBinding.llPayType.addView(mBinding.rlPayTypeAlipay);
        } else {
            mBinding.llPayType.addView(mBinding.rlPayTypeAlipay);
            mBinding.llPayType.addView(mBinding.divider);
            mBinding.llPayType.addView(mBinding.rlPayTypeWx);
        }
        // Both tips are cleared before a non-empty tip is shown under the default row, so repeated
        // calls never leave two tips or a stale one.
        mBinding.tvWxTips.setVisibility(GONE);
        mBinding.tvAlipayTips.setVisibility(GONE);
        if (!TextUtils.isEmpty(tips)) {
            if (isWx) {
                mBinding.tvWxTips.setText(tips);
                mBinding.tvWxTips.setVisibility(VISIBLE);
            } else {
                mBinding.tvAlipayTips.setText(tips);
                mBinding.tvAlipayTips.setVisibility(VISIBLE);
            }
        }
        updateSelection(ePayType);
    }

    private void switchPayTypeEvent(EPayType ePayType) {
        // The payload holds the type code and src, plus trackId only when set; it goes out under
        // id 140300 stamped with the current time in milliseconds.
        Map<String, Object> map = new HashMap<>();
        map.put("payType", ePayType.getCode());
        map.put("src", mSrc);
        if (mTrackId != null) {
            map.put("trackId", mTrackId);
        }
        TrackerEvent.getInstance().dialogEvent("140300", System.currentTimeMillis(), map);
    }

    /**
     * Selection is shown by swapping the selected and unselected icons between the two rows; any
     * other pay type only updates the stored value.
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

    public EPayType getPayType() {
        return mSelectPayType;
    }

    /**
     * 获取微信支付订单
     */
    public void createWxAppOrder(String title, int fee, String userId) {
        // Uses this view's context and does not consult the current selection; the caller chooses
        // which create method to call, for example from getPayType.
        PayHelper.getInstance().createWxAppOrder(mContext, title, fee, userId);
    }

    /**
     * 获取支付宝支付订单
     */
    public void createAlipayAppOrder(String title, int fee, String userId) {
        PayHelper.getInstance().createAlipayAppOrder(mContext, title, fee, userId);
    }
}
