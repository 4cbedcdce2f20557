/*
 * Binds appeal records to rows, showing a title picked by appeal type, the appeal time and a
 * status label chosen from the numeric status.
 */
package com.fennedex.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.kit.common.api.bean.ucenter.AppealBean;
import com.fennedex.user.R;

public class AppealListAdapter extends BaseQuickAdapter<AppealBean, BaseViewHolder> {

    public AppealListAdapter() {
        super(R.layout.item_appear_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppealBean item) {
        if (item == null) {
            return;
        }
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Type 0 gets one fixed title; every other type value gets the second.
        tvTitle.setText(item.getType() == 0 ? "\u5c01\u7981\u7533\u8bc9" : "\u7533\u8bc9");
        tvTime.setText(item.getAppealTime());
        int appealStatus = item.getStatus();
        String status = "\u5904\u7406\u4e2d";
        // The default label sits with case 0, so status 0 and any unlisted value such as 3 or -1
        // show the same label; 1 and 2 each have their own.
        switch (appealStatus) {
            default:
            case 0:
                status = "\u5904\u7406\u4e2d";
                break;
            case 1:
                status = "\u5df2\u901a\u8fc7";
                break;
            case 2:
                status = "\u4e0d\u901a\u8fc7";
                break;
        }
        tvStatus.setText(status);
    }
}
