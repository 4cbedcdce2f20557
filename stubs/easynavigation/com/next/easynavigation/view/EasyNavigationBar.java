// EasyNavigation replacement (small working stand-in written from the app's calls): a bottom tab bar
// over a fragment area; a tab tap (or selectTab) shows that tab's fragment, creating it on first use.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private static final String TAG_PREFIX = "easy_navigation_tab_";
    private final FrameLayout fragmentContainer;
    private final LinearLayout tabBar;
    private final List<View> tabViews = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private boolean canScroll;
    private OnTabLoadListener onTabLoadListener;
    private OnTabClickListener onTabClickListener;
    private int currentPosition = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        fragmentContainer = new FrameLayout(context);
        fragmentContainer.setId(View.generateViewId());
        addView(fragmentContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        this.selectTextColor = color;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Pages here are switched by the tabs only; swiping between them is not offered. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    public EasyNavigationBar setOnTabLoadListener(OnTabLoadListener listener) {
        this.onTabLoadListener = listener;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
        return this;
    }

    public void build() {
        tabBar.removeAllViews();
        tabViews.clear();
        icons.clear();
        titles.clear();
        badges.clear();
        currentPosition = -1;
        if (fragmentManager != null) {
            // Fragments left from an earlier instance of the page are dropped; this bar adds its own.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment old = fragmentManager.findFragmentByTag(TAG_PREFIX + i);
                if (old != null && old != fragmentList.get(i)) {
                    ft.remove(old);
                }
            }
            ft.commitNowAllowingStateLoss();
        }
        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            FrameLayout iconBox = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            iconBox.addView(icon, new FrameLayout.LayoutParams(dp(26), dp(26), Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable red = new GradientDrawable();
            red.setColor(0xFFFF3B30);
            red.setCornerRadius(dp(8));
            badge.setBackground(red);
            badge.setVisibility(GONE);
            iconBox.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
            tab.addView(iconBox, new LayoutParams(dp(44), dp(30)));
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(11);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> selectTab(position, true, true));
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(tab);
            icons.add(icon);
            titles.add(title);
            badges.add(badge);
        }
        selectTab(0, false, false);
        post(() -> {
            if (onTabLoadListener != null) {
                onTabLoadListener.onTabLoadCompleteEvent();
            }
        });
    }

    /**
     * Shows tab position. With notifyListener the click listener is asked first, as for a tap; it may
     * keep the tab from switching by returning true.
     */
    public void selectTab(int position, boolean smoothScroll, boolean notifyListener) {
        // smoothScroll is never read, and fragments change at once by hide and show, whereas the
        // library's bar turns ViewPager pages and can animate the change.
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        if (notifyListener && onTabClickListener != null) {
            boolean intercepted = position == currentPosition
                    ? onTabClickListener.onTabReSelectEvent(tabViews.get(position), position)
                    : onTabClickListener.onTabSelectEvent(tabViews.get(position), position);
            if (intercepted) {
                return;
            }
        }
        if (position == currentPosition) {
            return;
        }
        if (fragmentManager != null && position < fragmentList.size()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (currentPosition >= 0 && currentPosition < fragmentList.size()) {
                ft.hide(fragmentList.get(currentPosition));
            }
            Fragment fragment = fragmentList.get(position);
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                ft.add(fragmentContainer.getId(), fragment, TAG_PREFIX + position);
            }
            ft.commitNowAllowingStateLoss();
        }
        currentPosition = position;
        for (int i = 0; i < tabViews.size(); i++) {
            boolean selected = i == position;
            int[] iconSet = selected ? selectIconItems : normalIconItems;
            if (i < iconSet.length) {
                icons.get(i).setImageResource(iconSet[i]);
            }
            titles.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
            tabViews.get(i).setSelected(selected);
        }
    }

    /** Red count on a tab's icon; 0 or less hides it, above 99 shows "99+". */
    public void setMsgPointCount(int index, int count) {
        if (index < 0 || index >= badges.size()) {
            return;
        }
        TextView badge = badges.get(index);
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public interface OnTabLoadListener {
        void onTabLoadCompleteEvent();
    }

    public interface OnTabClickListener {
        /** Return true to keep the tab from switching. */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }
}
