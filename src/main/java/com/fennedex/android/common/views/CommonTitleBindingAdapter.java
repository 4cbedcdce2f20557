/*
 * Static helpers that set a CommonTitleBar's child views through getBinding(). Each takes the bar
 * first and the value or listener second. Unlike the bar's own setters, they do not check whether
 * binding is null.
 */
package com.fennedex.android.common.views;

import android.view.View;

public class CommonTitleBindingAdapter {

    /**
     * Applies the same visibility rule as CommonTitleBar.showWhiteBack: exactly one of the two
     * back images is visible.
     */
    public static void showWhiteBack(CommonTitleBar tab, boolean show) {
        tab.getBinding().imageBackWhite.setVisibility(show ? View.VISIBLE : View.GONE);
        tab.getBinding().imageBack.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public static void setTitleText(CommonTitleBar tab, String text) {
        tab.getBinding().tvCommonTitle.setText(text);
    }

    public static void setTitleColor(CommonTitleBar tab, int color) {
        tab.getBinding().tvCommonTitle.setTextColor(color);
    }

    public static void setRightText(CommonTitleBar tab, String text) {
        tab.getBinding().tvRight.setText(text);
    }

    public static void setRightTextColor(CommonTitleBar tab, int color) {
        tab.getBinding().tvRight.setTextColor(color);
    }

    public static void setRightIconRes(CommonTitleBar tab, int resId) {
        tab.getBinding().iconRight.setImageResource(resId);
    }

    /**
     * Replaces the click listener installed by the bar. After this call, neither
     * OnBackClickListener nor the default Activity finish runs; the press-effect touch listener
     * stays in place.
     */
    public static void setOnBackClick(CommonTitleBar tab, View.OnClickListener listener) {
        tab.getBinding().flBack.setOnClickListener(listener);
    }

    public static void showRightIcon(CommonTitleBar tab, boolean show) {
        tab.getBinding().iconRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the bar's own click handler for the icon, so OnRightClickListener is no longer
     * notified when the icon is tapped.
     */
    public static void setOnRightIconClick(CommonTitleBar tab, View.OnClickListener listener) {
        tab.getBinding().iconRight.setOnClickListener(listener);
    }

    public static void showRightText(CommonTitleBar tab, boolean show) {
        tab.getBinding().tvRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Likewise replaces the handler that forwards taps on the right text to OnRightClickListener.
     */
    public static void setOnRightTextClick(CommonTitleBar tab, View.OnClickListener listener) {
        tab.getBinding().tvRight.setOnClickListener(listener);
    }
}
