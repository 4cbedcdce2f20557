/*
 * Fills a recharge-result panel from an OrderInfoBean: a success or failure icon and title, a line
 * with the credited coins and balance, and rows for purchased, reward and total coins. updateView
 * is the only entry point and can be called again on the same view, since each branch sets every
 * visibility and the reward text color it relies on.
 */
package com.fennedex.android.common.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonUiOrderResultBinding;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;

public class OrderResultView extends LinearLayout {
    private final Context mContext;
    /**
     * Inflated and attached to this view in the constructor, so its child views exist as soon as
     * the view is built.
     */
    private final CommonUiOrderResultBinding mBinding;

    public OrderResultView(Context context) {
        this(context, null);
    }

    public OrderResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = CommonUiOrderResultBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void updateView(OrderInfoBean orderInfoBean) {
        OrderInfoBean.EOrderStatus eOrderStatus = OrderInfoBean.EOrderStatus.parseCode(orderInfoBean.getStatus());
        // Only the three statuses TRADE_SUCCESS, TRADE_FINISH and BUYER_PAID_SUCCESS, compared by
        // their codes, count as a paid order; every other status shows the failure state.
        if (OrderInfoBean.EOrderStatus.TRADE_SUCCESS.getCode().equals(eOrderStatus.getCode()) || OrderInfoBean.EOrderStatus.TRADE_FINISH.getCode().equals(eOrderStatus.getCode()) || OrderInfoBean.EOrderStatus.BUYER_PAID_SUCCESS.getCode().equals(eOrderStatus.getCode())) {
            mBinding.ivResult.setImageDrawable(mContext.getDrawable(R.mipmap.common_ic_success));
            mBinding.tvOrderResult.setVisibility(VISIBLE);
            mBinding.tvOrderResult.setText(mContext.getString(R.string.common_wechat_pay_success));
            mBinding.tvOrderCoinsNum.setVisibility(VISIBLE);
            String content = orderInfoBean.getCoins() + "金币已存入余额";
            // The balance clause is appended only when the balance is non-empty; for example coins
            // 100 and balance 250 give "100金币已存入余额，金币余额：250", while an empty balance leaves just
            // the first part.
            if (!StringUtils.isNullOrEmpty(orderInfoBean.getBalance())) {
                content += "，金币余额：" + orderInfoBean.getBalance();
            }
            mBinding.tvOrderCoinsNum.setText(content);
            mBinding.rlPurchaseCoins.setVisibility(VISIBLE);
            mBinding.tvPurchaseCoins.setText(orderInfoBean.getValueCoins());
            mBinding.rlRewardCoins.setVisibility(VISIBLE);
            mBinding.tvRewardCoins.setTextColor(mContext.getColor(R.color.common_color_text_gray));
            // A null or empty reward amount is shown as 0 rather than left blank.
            mBinding.tvRewardCoins.setText(StringUtils.isNullOrEmpty(orderInfoBean.getRewardCoins()) ? "0" : orderInfoBean.getRewardCoins());
            mBinding.rlTotalCoins.setVisibility(VISIBLE);
            mBinding.tvTotalCoins.setText(orderInfoBean.getCoins());
        } else {
            // The failure branch hides the coin message and zeroes all three amounts, so nothing
            // from an earlier successful call stays visible.
            mBinding.ivResult.setImageDrawable(mContext.getDrawable(R.mipmap.common_ic_failed));
            mBinding.tvOrderResult.setVisibility(VISIBLE);
            mBinding.tvOrderResult.setText(mContext.getString(R.string.common_wechat_pay_failed));
            mBinding.tvOrderCoinsNum.setVisibility(GONE);
            mBinding.rlPurchaseCoins.setVisibility(VISIBLE);
            mBinding.tvPurchaseCoins.setText("0");
            mBinding.rlRewardCoins.setVisibility(VISIBLE);
            mBinding.tvRewardCoins.setTextColor(mContext.getColor(R.color.common_red));
            mBinding.tvRewardCoins.setText("0");
            mBinding.rlTotalCoins.setVisibility(VISIBLE);
            mBinding.tvTotalCoins.setText("0");
        }
    }
}
