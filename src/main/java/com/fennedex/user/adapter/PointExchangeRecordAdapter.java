/*
 * Fills each exchange record row with the record's icon, name, time and point value, taken
 * straight from the bean.
 */
package com.fennedex.user.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.user.PointExchangeRecordBean;
import com.fennedex.user.R;

/**
 * @Note 积分兑换记录适配器
 */
public class PointExchangeRecordAdapter extends BaseQuickAdapter<PointExchangeRecordBean, BaseViewHolder> {
    public PointExchangeRecordAdapter() {
        super(R.layout.user_item_point_exchange_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PointExchangeRecordBean item) {

        ImageLoaderKit.loadImage(((ImageView) helper.getView(R.id.iv_icon)), item.getIc());
        // setText writes to the view with that id in the row, and each value is shown exactly as
        // the bean returns it, with no formatting here.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_amount, item.getPoint());
    }
}
