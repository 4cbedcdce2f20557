/*
 * Shows the daily sign-in rewards in a grid or list built on BaseQuickAdapter, one cell per day
 * with its number, reward icon and either the reward text or a done badge. The caller sets the
 * signed-in day count, hint visibility, clickability and a route link through chained setters that
 * return the adapter. convert reads these fields on each bind, so a change shows only on the next
 * bind. A cell counts as signed in when its day is no greater than mKeepDays.
 */
package com.fennedex.android.common.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.R;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.mine.SignInItemBean;

/**
 * 用户签到 详解 Adapter
 */
public class SignInAdapter extends BaseQuickAdapter<SignInItemBean, BaseViewHolder> {

    /**
     * Route followed when a clickable cell is tapped; nothing happens while it is null or empty.
     */
    private String mLink;

    /**
     * 天数 <= 该值则表示已签到
     */
    private int mKeepDays = 0;

    /**
     * 是否隐藏 签到文案
     */
    private boolean mHintHidden = false;

    /**
     * 整个 item 是否可点击
     */
    private boolean mItemClickable = false;

    /**
     * Activity passed to the link router when a cell is tapped.
     */
    private Activity mActivity;

    public SignInAdapter(Activity activity) {
        super(R.layout.common_layout_dialog_item_sign_in);
        this.mActivity = activity;
    }

    public SignInAdapter setLink(String link) {
        this.mLink = link;
        return this;
    }

    public SignInAdapter setKeepDays(int keepDays) {
        this.mKeepDays = keepDays;
        return this;
    }

    public SignInAdapter setHintHidden(boolean hintHidden) {
        this.mHintHidden = hintHidden;
        return this;
    }

    public SignInAdapter setItemClickable(boolean itemClickable) {
        this.mItemClickable = itemClickable;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder holder, SignInItemBean item) {
        RelativeLayout rlItem = holder.findView(R.id.rl_item);
        TextView tvHint = holder.findView(R.id.tv_hint);
        TextView tvDay = holder.findView(R.id.tv_day);
        TextView tvReward = holder.findView(R.id.tv_reward);
        ImageView ivIcon = holder.findView(R.id.iv_icon);
        ImageView ivFinished = holder.findView(R.id.iv_finished);

        // 是否已签到，更新其背景样式
        rlItem.setSelected(item.getDay() <= mKeepDays); // <= 表示已签到

        // 签到文案
        if (!mHintHidden) {
            if (!StringUtils.isNullOrEmpty(item.getHint())) {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(item.getHint());
            } else { // 相同样式，但不显式，只是占位
                // INVISIBLE keeps the hint's space so cells with and without hints stay the same
                // height.
                tvHint.setVisibility(View.INVISIBLE);
            }
        } else { // 直接隐藏
            // GONE removes the space when hints are turned off for the whole list.
            tvHint.setVisibility(View.GONE);
        }

        // 日期号
        tvDay.setText(String.valueOf(item.getDay()));

        // 奖励奖品图片
        ImageLoaderKit.loadImage(ivIcon, item.getIc());

        // 根据是否已签到切换标题 or 已签到标志
        if (item.getDay() > mKeepDays) {
            // 标题
            tvReward.setVisibility(View.VISIBLE);
            tvReward.setText(item.getDesc());
            // 已签到标志
            ivFinished.setVisibility(View.GONE);
        } else {
            // 隐藏标题
            ivFinished.setVisibility(View.VISIBLE);
            tvReward.setVisibility(View.GONE);
        }

        // The press effect and click handler are only attached when items are clickable; the link
        // is read when tapped, so a later setLink still applies.
        if (mItemClickable) {
            rlItem.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
            rlItem.setOnClickListener(v -> {
                if (!StringUtils.isNullOrEmpty(mLink)) {
                    AppLinkUtils.route(mActivity, mLink);
                }
            });
        }


    }
}
