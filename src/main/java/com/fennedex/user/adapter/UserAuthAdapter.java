/*
 * Lists user verification items, each with a logo, title and description plus either an action
 * button or a finished-state icon. Tapping the button routes the item's link through AppLinkUtils
 * using the constructor's activity. When there is no link, the tap shows the item's tips as a
 * toast instead.
 */
package com.fennedex.user.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.auth.AuthItemOption;
import com.fennedex.user.R;

/**
 * @Note 用户认证适配器
 */
public class UserAuthAdapter extends BaseQuickAdapter<AuthItemOption, BaseViewHolder> {

    /**
     * Serves as the context both for routing and for the toast on button taps.
     */
    private final Activity mActivity;

    public UserAuthAdapter(Activity activity) {
        super(R.layout.user_item_auth);
        mActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AuthItemOption item) {
        ImageView logo = (ImageView) helper.findView(R.id.iv_logo);
        TextView title = (TextView) helper.findView(R.id.tv_title);
        TextView desc = (TextView) helper.findView(R.id.tv_desc);
        TextView button = (TextView) helper.findView(R.id.tv_button);
        ImageView state = (ImageView) helper.findView(R.id.iv_state);

        ImageLoaderKit.loadImage(logo, item.getIc());
        title.setText(item.getTitle());
        // The description is set only when it is non-empty. Otherwise the view is cleared.
        if (!StringUtils.isNullOrEmpty(item.getDesc())) {
            desc.setText(item.getDesc());
        } else {
            // Rows are recycled, so without clearing, a row with no description would keep the
            // text of the item bound to it before.
            desc.setText("");
        }

        // Exactly one of the button and the state icon is visible per row. For a finished item the
        // button is GONE, so its click handler, though still set, cannot be reached by tapping.
        if (item.isFinished()) {
            button.setVisibility(View.GONE);
            state.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.VISIBLE);
            state.setVisibility(View.GONE);
            button.setText(item.getBtn());
        }

        button.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        button.setOnClickListener(v -> {
            if (item.getLink() != null) {
                AppLinkUtils.route(mActivity, item.getLink());
            } else {
                if (!StringUtils.isNullOrEmpty(item.getTips())) {
                    AppUtils.showToast(mActivity, item.getTips());
                }
            }
        });
    }
}
