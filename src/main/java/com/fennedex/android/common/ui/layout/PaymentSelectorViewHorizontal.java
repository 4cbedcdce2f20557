/*
 * Shows WeChat Pay and Alipay as two side-by-side options and keeps track of which one is picked.
 * updatePayments decides which options appear, moves the default to the front, gives the second
 * option a start margin, shows an optional tip under the default and selects it. Each click
 * re-selects and sends a tracking event carrying the src and trackId last given to
 * updateTrackEvent; callers read getPayType and start an order through the matching create method.
 */
package com.fennedex.android.common.ui.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.databinding.CommonLayoutRechargeChannelHorizontalBinding;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.PayHelper;
import com.fennedex.android.kit.common.api.enums.EPayType;

import java.util.HashMap;
import java.util.Map;

public class PaymentSelectorViewHorizontal extends LinearLayout {
    private final Context mContext;
    private final CommonLayoutRechargeChannelHorizontalBinding mBinding;
    /**
     * getPayType reports Alipay until updatePayments or a click changes it.
     */
    private EPayType mSelectPayType = EPayType.ALI_PAY;
    /**
     * src stays 0 and trackId null until updateTrackEvent runs, so clicks before then send src 0
     * and no trackId.
     */
    private int mSrc;
    private String mTrackId;

    public PaymentSelectorViewHorizontal(Context context) {
        this(context, null);
    }

    public PaymentSelectorViewHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentSelectorViewHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = CommonLayoutRechargeChannelHorizontalBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mBinding.rlPayTypeWx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelection(EPayType.WX_PAY);
                switchPayTypeEvent(EPayType.WX_PAY);
            }
        });
        mBinding.rlPayTypeAlipay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelection(EPayType.ALI_PAY);
                switchPayTypeEvent(EPayType.ALI_PAY);
            }
        });
    }

    /**
     * A count above 0 shows that option and 0 or below hides it; these visibilities do not change
     * the order or selection that updateDefaultView sets next.
     */
    public void updatePayments(int typeWx, int typeAlipay, EPayType defaultType, String tips) {
        mBinding.rlPayTypeWx.setVisibility(typeWx > 0 ? VISIBLE : GONE);
        mBinding.rlPayTypeAlipay.setVisibility(typeAlipay > 0 ? VISIBLE : GONE);
        updateDefaultView(defaultType, tips);
    }

    public void updateTrackEvent(int src, String trackId) {
        mSrc = src;
        mTrackId = trackId;
    }

    private void updateDefaultView(EPayType ePayType, String tips) {
        // Any type whose code differs from WX_PAY's takes the Alipay-first layout.
        boolean isWx = EPayType.WX_PAY.getCode().equals(ePayType.getCode());
        // Both options are removed from llPayType before being added back in the new order, since
        // addView throws for a view that still has a parent; this also lets repeated calls reorder
        // them.
        mBinding.llPayType.removeView(mBinding.rlPayTypeAlipay);
        mBinding.llPayType.removeView(mBinding.rlPayTypeWx);
        if (isWx) {
            mBinding.llPayType.addView(mBinding.rlPayTypeWx);
            mBinding.llPayType.addView(mBinding.rlPayTypeAlipay);
            updateHorizontalMargins(true);
        } else {
            mBinding.llPayType.addView(mBinding.rlPayTypeAlipay);
            mBinding.llPayType.addView(mBinding.rlPayTypeWx);
            updateHorizontalMargins(false);
        }
        // Both tips are hidden first so a tip from an earlier call does not remain; a non-empty
        // tip is then shown only under the default option.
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

    /**
     * The first option gets no start margin and the second gets the value AppUtils.dip2px returns
     * for 8, so the gap sits between them in either order; setLayoutParams applies the changed
     * params.
     */
    private void updateHorizontalMargins(boolean isWxFirst) {
        LinearLayout.LayoutParams layoutParamsWx = (LinearLayout.LayoutParams) mBinding.rlPayTypeWx.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsAlipay = (LinearLayout.LayoutParams) mBinding.rlPayTypeAlipay.getLayoutParams();
        int margin = AppUtils.dip2px(mContext, 8f);
        if (isWxFirst) {
            layoutParamsWx.setMarginStart(0);
            layoutParamsAlipay.setMarginStart(margin);
        } else {
            layoutParamsAlipay.setMarginStart(0);
            layoutParamsWx.setMarginStart(margin);
        }
        mBinding.rlPayTypeWx.setLayoutParams(layoutParamsWx);
        mBinding.rlPayTypeAlipay.setLayoutParams(layoutParamsAlipay);
    }

    /**
     * Marks the chosen option selected and shows its corner image while clearing the other; for a
     * type other than these two, only the stored value changes and the views keep their previous
     * state.
     */
    private void updateSelection(EPayType ePayType) {
        mSelectPayType = ePayType;
        switch (ePayType) {
            case WX_PAY:
                mBinding.rlPayTypeWx.setSelected(true);
                mBinding.ivWxCorner.setVisibility(VISIBLE);
                mBinding.rlPayTypeAlipay.setSelected(false);
                mBinding.ivAlipayCorner.setVisibility(GONE);
                break;
            case ALI_PAY:
                mBinding.rlPayTypeAlipay.setSelected(true);
                mBinding.ivAlipayCorner.setVisibility(VISIBLE);
                mBinding.rlPayTypeWx.setSelected(false);
                mBinding.ivWxCorner.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the tracking payload from the type code and src, adds trackId only when set, and
     * sends it under id 140200 stamped with the current time in milliseconds.
     */
    private void switchPayTypeEvent(EPayType ePayType) {
        Map<String, Object> map = new HashMap<>();
        map.put("payType", ePayType.getCode());
        map.put("src", mSrc);
        if (mTrackId != null) {
            map.put("trackId", mTrackId);
        }
        TrackerEvent.getInstance().dialogEvent("140200", System.currentTimeMillis(), map);
    }

    public EPayType getPayType() {
        return mSelectPayType;
    }

    /**
     * 获取微信支付订单
     */
    public void createWxAppOrder(String title, int fee, String userId) {
        // Delegates to PayHelper with this view's context; it does not check the current
        // selection, so the caller picks the create method from getPayType.
        PayHelper.getInstance().createWxAppOrder(mContext, title, fee, userId);
    }

    /**
     * 获取支付宝支付订单
     */
    public void createAlipayAppOrder(String title, int fee, String userId) {
        PayHelper.getInstance().createAlipayAppOrder(mContext, title, fee, userId);
    }
}
