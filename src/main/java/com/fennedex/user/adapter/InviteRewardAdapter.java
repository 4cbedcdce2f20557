/*
 * Binds invite reward rules to rows: an icon looked up by resource name, a title and a reward
 * text.
 */
package com.fennedex.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteRewardConfig;
import com.fennedex.user.R;

public class InviteRewardAdapter extends BaseQuickAdapter<InviteRewardConfig, BaseViewHolder> {

  public InviteRewardAdapter() {
    super(R.layout.user_item_invite_reward_rule);
  }

  private ImageView mIcon;
  private TextView mTxt;
  private TextView mReward;

  @Override protected void convert(BaseViewHolder helper, InviteRewardConfig item) {
    mIcon = (ImageView) helper.findView(R.id.tv_item_image);
    mTxt = (TextView) helper.findView(R.id.tv_item_title);
    mReward = (TextView) helper.findView(R.id.tv_item_subtitle);

    // The item gives a drawable name, which is resolved to a resource id; the icon is set only
    // when that id exists, so an unknown name leaves the image as it was.
    int res = AppUtils.getDrawableByName(getContext(), item.getRes());
    if (AppUtils.resourceExist(res)) {
      mIcon.setImageResource(res);
    }
    mTxt.setText(item.getTxt());
    mReward.setText(item.getReward());

  }
}
