/*
 * Binds currency statement rows, with the format chosen by the currency type given to the
 * constructor. Point statements show the raw delta and balance with the point unit. Any other type
 * casts both values to int and uses the coin unit. Incoming entries get a plus sign and one
 * colour; outgoing entries get no added sign and a green colour.
 */
package com.fennedex.user.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.kit.common.api.bean.user.UserCurrencyStatementBean;
import com.fennedex.android.kit.common.api.enums.ECurrencyDirection;
import com.fennedex.android.kit.common.api.enums.ECurrencyType;
import com.fennedex.user.R;

public class CurrencyStatementAdapter extends BaseQuickAdapter<UserCurrencyStatementBean, BaseViewHolder> {

    /**
     * Used only to resolve colour resources for the delta text.
     */
    private Activity activity;
    private ECurrencyType mCurrencyType;

    public CurrencyStatementAdapter(Activity activity, ECurrencyType currencyType) {
        super(R.layout.item_currency_statement);
        this.activity = activity;
        this.mCurrencyType = currencyType;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCurrencyStatementBean item) {
        helper.setText(R.id.tv_create_time,  item.getCreatedTime());
        helper.setText(R.id.tv_name, item.getRemark());
        // The check compares the codes of the adapter's type and POINT, so it is the same for
        // every row of this adapter.
        if (ECurrencyType.POINT.getCode().equals(mCurrencyType.getCode())) {
            // When the direction matches neither IN nor OUT, neither branch runs and the delta
            // view is left untouched.
            if (ECurrencyDirection.IN.getCode().equals(item.getDirection())) {
                helper.setText(R.id.tv_delta, "+" + item.getDelta() + "\u79ef\u5206");
                helper.setTextColor(R.id.tv_delta,activity.getResources().getColor(R.color.color_FF9D4D));
            } else if(ECurrencyDirection.OUT.getCode().equals(item.getDirection())) {
                helper.setText(R.id.tv_delta, item.getDelta() + "\u79ef\u5206");
                helper.setTextColor(R.id.tv_delta,activity.getResources().getColor(R.color.common_color_green));
            }
            helper.setText(R.id.tv_balance, "\u4f59\u989d\uff1a" + item.getBalance());
        } else {
            if (ECurrencyDirection.IN.getCode().equals(item.getDirection())) {
                // The int cast prints the amount without a decimal part; a fractional value is
                // truncated toward zero, so 7.9 shows as 7.
                helper.setText(R.id.tv_delta, "+" + (int) item.getDelta() + "\u91d1\u5e01");
                helper.setTextColor(R.id.tv_delta,activity.getResources().getColor(R.color.color_FF9D4D));
            } else if(ECurrencyDirection.OUT.getCode().equals(item.getDirection())) {
                helper.setText(R.id.tv_delta, (int) item.getDelta() + "\u91d1\u5e01");
                helper.setTextColor(R.id.tv_delta,activity.getResources().getColor(R.color.common_color_green));
            }
            // The balance gets the same int cast as the delta.
            helper.setText(R.id.tv_balance, "\u4f59\u989d\uff1a" + (int) item.getBalance());
        }
    }

}
