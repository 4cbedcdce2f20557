/*
 * Binds daily quest rows with icon, title, optional content, reward text and an action button. The
 * button's background and selected state depend on the quest's button style code. Tapping the
 * button routes to the quest's link through AppLinkUtils.
 */
package com.fennedex.user.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.DailyQuestBean;
import com.fennedex.android.kit.common.api.enums.EDailyQuestBtnStyle;
import com.fennedex.user.R;

public class DailyQuestAdapter extends BaseQuickAdapter<DailyQuestBean, BaseViewHolder> {

  private final Activity mActivity;

  public DailyQuestAdapter(Activity activity) {
    super(R.layout.user_item_daily_quest);
    this.mActivity = activity;

  }

  /**
   * These fields hold the views of whichever holder is being bound; initView overwrites them at
   * the start of each convert, so they only point at one row for the length of that call.
   */
  private ImageView icon;
  private TextView title;
  private TextView content;
  private TextView rewardDesc;
  private TextView button;

  private void initView(BaseViewHolder helper) {
    icon = (ImageView) helper.findView(R.id.iv_icon);
    title = (TextView) helper.findView(R.id.tv_title);
    content = (TextView) helper.findView(R.id.tv_content);
    rewardDesc = (TextView) helper.findView(R.id.tv_reward_desc);
    button = (TextView) helper.findView(R.id.tv_button);
  }

  @Override protected void convert(BaseViewHolder helper, DailyQuestBean item) {
    initView(helper);

    ImageLoaderKit.loadImage(icon, item.getIcon());
    title.setText(item.getTitle());
    // Content is hidden with GONE when empty, so the row collapses that line instead of leaving a
    // blank gap.
    if (!StringUtils.isNullOrEmpty(item.getContent())) {
      content.setVisibility(View.VISIBLE);
      content.setText(item.getContent());
    } else {
      content.setVisibility(View.GONE);
    }

    rewardDesc.setText(item.getRewardDesc());
    button.setText(item.getBtnText());

    // CLICKABLE gets the pink background and the selected state, DISABLED gets the other
    // background with selected off; any other style code leaves both as they were.
    if (EDailyQuestBtnStyle.CLICKABLE.getCode().equals(item.getBtnStyle())) {
      button.setBackground(mActivity.getDrawable(R.drawable.common_bg_pink_button));
      button.setSelected(true);
    } else if(EDailyQuestBtnStyle.DISABLED.getCode().equals(item.getBtnStyle())) {
      button.setBackground(mActivity.getDrawable(R.drawable.bg_text_signed));
      button.setSelected(false);
    }

    button.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    // The listener captures this row's item; a null link makes the tap do nothing, and any other
    // link goes to AppLinkUtils.route.
    button.setOnClickListener(v -> {
      if (item.getBtnLink() != null) {
        AppLinkUtils.route(mActivity, item.getBtnLink());
      }
    });
  }
}
