/*
 * Shows a modal prompt that sends the user either to the app's market listing or to the feedback
 * page. The constructor inflates the layout and then init sizes the dialog, looks up its views and
 * wires the buttons, so the chainable setters work only after construction and only replace the
 * texts that come from the layout. Touching outside does not close it; the close icon and both
 * buttons dismiss it.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * 功能描述: 应用市场好评弹窗
 */
public class MarketRatingDialog extends Dialog {
    /**
     * Passed to the market and feedback calls inside the click handlers, so it must outlive the
     * dialog while it is showing.
     */
    private Activity mActivity;
    private View     mView;

    private TextView  mTitle;
    private TextView  mPositive;
    private TextView  mNegative;
    private ImageView mClose;
    private ImageView mIcon;

    private static final int THEME_RES_ID = R.style.common_custom_dialog;

    public MarketRatingDialog(Activity context) {
        super(context, THEME_RES_ID);
        mActivity = context;
        // Inflated without a parent, so the root attributes of the layout file are ignored and the
        // params given in init decide the size.
        mView = LayoutInflater.from(context).inflate(R.layout.common_dialog_market_rating, null);
        init();
    }

    private void init() {
        // Width is fixed to getDialogWidth and height wraps the content.
        setContentView(mView, new ViewGroup.LayoutParams(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(false);
        mTitle = findViewById(R.id.tv_title);
        mPositive = findViewById(R.id.tv_positive);
        mNegative = findViewById(R.id.tv_negative);
        mClose = findViewById(R.id.iv_close);
        mIcon = findViewById(R.id.iv_icon);

        mPositive.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The positive button opens the market before dismissing, while the negative one dismisses
        // first and then opens the feedback page.
        mPositive.setOnClickListener(view -> {
            AppUtils.goToMarket(mActivity);
            dismiss();
        });
        mNegative.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mNegative.setOnClickListener(view -> {
            dismiss();
            RouterUtils.startPageFeedback(mActivity);
        });
        mClose.setOnClickListener(view1 -> dismiss());
    }

    private int getDialogWidth() {
        // Screen width minus the common_margin_size_80 dimension; a 1080 screen width with a 240
        // dimension gives 840.
        return AppUtils.getScreenWidth(mActivity) - AppUtils.getDimens(getContext(), R.dimen.common_margin_size_80);
    }

    /**
     * A null or empty title is ignored and the layout's text stays; returns this so the setters
     * can be chained.
     */
    public MarketRatingDialog setTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        return this;
    }

    public MarketRatingDialog setPositiveButton(String text) {
        if (!StringUtils.isEmpty(text)) {
            mPositive.setText(text);
        }
        return this;
    }

    public MarketRatingDialog setNegativeButton(String text) {
        if (!StringUtils.isEmpty(text)) {
            mNegative.setText(text);
        }
        return this;
    }


}
