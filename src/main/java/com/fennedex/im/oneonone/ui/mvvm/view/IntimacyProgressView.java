/*
 * Draws a horizontally scrollable intimacy track over a progress bar, with one heart, one tick dot
 * and one value/label text per level in three parallel rows. setLevels is the only entry point. It
 * copies the list, finds the index of the current level number, rebuilds the rows, restyles each
 * row against that index and then scrolls the current heart toward the centre. Items before the
 * index count as reached, the one at the index as current, and later ones as unreached. If the
 * level number is not found, the index is -1: the bar keeps its old values, every item is styled
 * as unreached, and there is no scroll.
 */
package com.fennedex.im.oneonone.ui.mvvm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.bean.IntimacyLevelItemBean;

import java.util.ArrayList;
import java.util.List;

public class IntimacyProgressView extends FrameLayout {

    /**
     * Progress units for each gap between neighbouring levels. Level index i sits at i * SEGMENT
     * on the bar.
     */
    private static final int SEGMENT = 100;

    private HorizontalScrollView hsvContainer;
    private ProgressBar progressBar;
    private LinearLayout llHearts;
    private LinearLayout llTexts;
    private LinearLayout llDots;

    private final List<IntimacyLevelItemBean> levels = new ArrayList<>();
    /**
     * -1 means no level has been set yet, or the requested level number was not in the list.
     */
    private int currentLevelIndex = -1;
    private final Context mContext;

    public IntimacyProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // The child views must exist before the findViewById calls below, because every later
        // method uses them.
        inflate(context, R.layout.oneonone_ui_intimacy_scroll, this);

        hsvContainer = findViewById(R.id.hsv_container);
        progressBar = findViewById(R.id.progress_bar);
        llHearts = findViewById(R.id.ll_hearts);
        llTexts = findViewById(R.id.ll_texts);
        llDots = findViewById(R.id.ll_dots);
    }

    /**
     * 设置等级数据和当前等级
     *
     * @param levels       等级列表
     * @param currentLevel 当前等级数字（如4表示Lv.4）
     */
    public void setLevels(List<IntimacyLevelItemBean> levels, int currentLevel) {
        // The entries are copied into this view's own list. A null argument leaves it empty, which
        // produces empty rows.
        this.levels.clear();
        if (levels != null) {
            this.levels.addAll(levels);
        }
        // The index must be worked out before the update methods run, since they all compare
        // against it.
        this.currentLevelIndex = findLevelIndex(currentLevel);

        // The rows are built first because each update method loops over the children that exist.
        buildItems();
        updateProgress();
        updateHeartState();
        updateDotState();
        updateTextState();
        scrollToCurrentLevel();
    }

    private void buildItems() {
        // Clears the old children so that calling setLevels again replaces the items instead of
        // adding more.
        llHearts.removeAllViews();
        llTexts.removeAllViews();
        llDots.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // All three rows are filled in the same loop, so child i of each row belongs to level i.
        // The update methods rely on this.
        for (IntimacyLevelItemBean level : levels) {
            // 爱心
            View heartView = inflater.inflate(R.layout.oneonone_item_intimacy_heart, llHearts, false);
            TextView tvLevel = heartView.findViewById(R.id.tv_level);
            tvLevel.setText("Lv." + level.getLevel());
            llHearts.addView(heartView);

            // 圆点
            View dotView = inflater.inflate(R.layout.oneonone_item_intimacy_dot, llDots, false);
            llDots.addView(dotView);

            // 文字
            View textView = inflater.inflate(R.layout.oneonone_item_intimacy_text, llTexts, false);
            TextView tvValue = textView.findViewById(R.id.tv_value);
            TextView tvLabel = textView.findViewById(R.id.tv_label);
            tvValue.setText(level.getValue());
            tvLabel.setText(level.getLabel());
            llTexts.addView(textView);
        }
    }

    private void updateProgress() {
        if (levels.isEmpty() || currentLevelIndex < 0) return;

        // For example, five levels give a maximum of 4 * 100 = 400.
        int maxProgress = (levels.size() - 1) * SEGMENT;
        progressBar.setMax(maxProgress);

        // 当前达到段的中点
        int progress = currentLevelIndex * SEGMENT + SEGMENT / 2;
        progressBar.setProgress(progress);
    }

    private void scrollToCurrentLevel() {
        // Bounds check against the number of hearts built from the current levels.
        if (currentLevelIndex < 0 || currentLevelIndex >= llHearts.getChildCount()) return;

        // Deferred until after layout, because before the layout pass a child's left and width are
        // still 0.
        hsvContainer.post(() -> {
            View targetHeart = llHearts.getChildAt(currentLevelIndex);
            if (targetHeart == null) return;

            int heartCenter = targetHeart.getLeft() + targetHeart.getWidth() / 2;
            int scrollViewWidth = hsvContainer.getWidth();
            // For example, a heart centred at 500px in a 360px-wide scroll view gives 500 - 180 =
            // 320. Hearts near the start clamp to 0, and hearts near the end clamp to the widest
            // scroll.
            int scrollTarget = heartCenter - scrollViewWidth / 2;
            scrollTarget = Math.max(0, scrollTarget);
            // 确保不超过最大滚动范围
            int maxScroll = llHearts.getWidth() - scrollViewWidth;
            scrollTarget = Math.min(scrollTarget, maxScroll);

            hsvContainer.smoothScrollTo(scrollTarget, 0);
        });
    }

    /**
     * 更新爱心状态：已达成与未达成为小爱心，当前等级为更大爱心
     */
    private void updateHeartState() {
        for (int i = 0; i < llHearts.getChildCount(); i++) {
            View child = llHearts.getChildAt(i);
            ImageView ivHeart = child.findViewById(R.id.iv_heart);
            TextView tvLevel = child.findViewById(R.id.tv_level);

            // The current heart is 42dp with 14sp text. Reached and unreached hearts are both 36dp
            // with 12sp text and differ only by drawable.
            if (i < currentLevelIndex) {
                // 已达成：小爱心 36dp
                ivHeart.setImageResource(R.drawable.ic_heart_reached);
                setHeartSize(ivHeart, 36);
                setHeartText(tvLevel, 12);
            } else if (i == currentLevelIndex) {
                // 当前等级：更大爱心 42dp
                ivHeart.setImageResource(R.drawable.ic_heart_current);
                setHeartSize(ivHeart, 42);
                setHeartText(tvLevel, 14);
            } else {
                // 未达成：小爱心 36dp
                ivHeart.setImageResource(R.drawable.ic_heart_unreached);
                setHeartSize(ivHeart, 36);
                setHeartText(tvLevel, 12);
            }
        }
    }

    /**
     * 更新刻度圆点状态
     */
    private void updateDotState() {
        for (int i = 0; i < llDots.getChildCount(); i++) {
            View dot = llDots.getChildAt(i);
            // Uses <= so the current level's dot also shows as reached, unlike the hearts, which
            // give the current level its own style.
            if (i <= currentLevelIndex) {
                dot.setBackgroundResource(R.drawable.bg_intimacy_progress_tick_reached);
            } else {
                dot.setBackgroundResource(R.drawable.bg_intimacy_progress_tick_unreached);
            }
        }
    }

    /**
     * 更新文字描述状态：当前等级字号放大
     */
    private void updateTextState() {
        for (int i = 0; i < llTexts.getChildCount(); i++) {
            View child = llTexts.getChildAt(i);
            TextView tvValue = child.findViewById(R.id.tv_value);
            TextView tvLabel = child.findViewById(R.id.tv_label);

            // The current level's texts are 15sp with a black label. All others are 13sp with a
            // grey label.
            if (i == currentLevelIndex) {
                tvValue.setTextSize(15);
                tvLabel.setTextSize(15);
                tvLabel.setTextColor(mContext.getColor(R.color.common_font_black));
            } else {
                tvValue.setTextSize(13);
                tvLabel.setTextSize(13);
                tvLabel.setTextColor(mContext.getColor(R.color.common_font_gray));
            }
        }
    }

    private void setHeartSize(ImageView ivHeart, int sizeDp) {
        // The cast requires the heart ImageView's parent in the item layout to be a FrameLayout.
        // Any other parent type would throw ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivHeart.getLayoutParams();
        lp.width = AppUtils.dip2px(mContext ,sizeDp);
        lp.height = AppUtils.dip2px(mContext , sizeDp);
        ivHeart.setLayoutParams(lp);
    }

    private void setHeartText(TextView tvLevel, int sizeSp) {
        tvLevel.setTextSize(sizeSp);
    }

    /**
     * A linear search on the level number. The first match wins if a number repeats, and it
     * returns -1 when the number is absent or the list is empty.
     */
    private int findLevelIndex(int level) {
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getLevel() == level) {
                return i;
            }
        }
        return -1;
    }
}
