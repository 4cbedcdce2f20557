/*
 * Binds invite income records to rows of description, reward and time text.
 */
package com.fennedex.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteIncomeInfo;
import com.fennedex.user.R;

public class InviteIncomeInfoAdapter extends BaseQuickAdapter<InviteIncomeInfo, BaseViewHolder> {

  public InviteIncomeInfoAdapter() {
    super(R.layout.user_item_invite_income);
  }

  /**
   * Overwritten on every convert, so they refer only to the row currently being bound.
   */
  private TextView mDesc;
  private TextView mReward;
  private TextView mTime;

  @Override protected void convert(BaseViewHolder helper, InviteIncomeInfo item) {
    mDesc = (TextView) helper.findView(R.id.tv_desc);
    mReward = (TextView) helper.findView(R.id.tv_reward);
    mTime = (TextView) helper.findView(R.id.tv_time);

    mDesc.setText(item.getDesc());
    mReward.setText(item.getReward());
    mTime.setText(item.getTime());
  }
}
