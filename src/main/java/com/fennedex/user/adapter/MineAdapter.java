/*
 * Renders the cards of the mine page list. Each card gets a logo from a drawable named in its
 * data, a title, an optional subtitle and corner tip, and a tap that routes its link through
 * AppLinkUtils. The constructor flag fixes the logo size once, so every card from one adapter
 * instance uses the same size.
 */
package com.fennedex.user.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.mine.MinePageCardBean;
import com.fennedex.user.R;

/**
 * 我的 页面列表 适配器
 */
public class MineAdapter extends BaseQuickAdapter<MinePageCardBean, BaseViewHolder> {

    /**
     * Fixed at construction: true gives 28dp logos, false gives 40dp.
     */
    private final boolean mSmallIcon;
    /**
     * Context handed to AppLinkUtils.route when a card is tapped.
     */
    private final Activity mActivity;

    public MineAdapter(Activity activity, boolean smallIcon) {
        super(R.layout.user_item_mine);
        mActivity = activity;
        mSmallIcon = smallIcon;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MinePageCardBean listItem) {

        RelativeLayout mRlContainer = (RelativeLayout) baseViewHolder.findView(R.id.container);
        ImageView mIvLogo = (ImageView) baseViewHolder.findView(R.id.iv_logo);
        TextView mTvContent = (TextView) baseViewHolder.findView(R.id.tv_content);
        TextView mTvTitle = (TextView) baseViewHolder.findView(R.id.tv_desc);
        TextView mTvCorner = (TextView) baseViewHolder.findView(R.id.tv_tips);

        if (mIvLogo != null) {//调整 LOGO 图标大小
            // Width and height get the same value, so the logo stays square.
            int logoPx = mSmallIcon ? AppUtils.dip2px(getContext(), 28) : AppUtils.dip2px(getContext(), 40);
            ViewGroup.LayoutParams lp = mIvLogo.getLayoutParams();
            // The size is applied only when the view already has layout params; otherwise the
            // layout's own size is kept.
            if (lp != null) {
                lp.width = logoPx;
                lp.height = logoPx;
                mIvLogo.setLayoutParams(lp);
            }
        }

        // The item names a drawable by string, and the image is set only when that name resolves
        // to an existing resource; otherwise the ImageView is not touched in this bind.
        int res = AppUtils.getDrawableByName(getContext(), listItem.getRes());
        if (mIvLogo != null && AppUtils.resourceExist(res)) {
            mIvLogo.setImageResource(res);
        }
        // 标题内容
        mTvContent.setText(listItem.getContent());
        // 副标题
        if (StringUtils.isNullOrEmpty(listItem.getDesc())) {
            // GONE, not INVISIBLE, so a card without a description gives up the subtitle's space.
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(listItem.getDesc());
        }
        // 角标
        if (!TextUtils.isEmpty(listItem.getTips())) {
            mTvCorner.setText(listItem.getTips());
            mTvCorner.setVisibility(View.VISIBLE);
        } else {
            mTvCorner.setVisibility(View.GONE);
        }


        // 功能可点击。所有功能的跳转，都通过统一的跳转进行处理，这里尽量保持简洁。
        mRlContainer.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

        // Listeners are set on every bind, replacing those left from the row's previous item; a
        // card whose link is null does nothing when tapped.
        mRlContainer.setOnClickListener(v -> {
            if (listItem.getLink() != null) {
                AppLinkUtils.route(mActivity, listItem.getLink());
            }
        });

    }
}
