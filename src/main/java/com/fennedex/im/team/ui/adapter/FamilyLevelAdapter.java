/*
 * Renders family level cards in a RecyclerView, comparing each card's level with the current level
 * and active value fixed at construction. setData copies the supplied list and redraws everything.
 * onBindViewHolder then picks one of three states per card (passed, current, future), tints the
 * title, requirement text and progress bar with the item's color, and fills a nested four-column
 * benefit grid through the private BenefitAdapter. Because the current level and active value are
 * final, a change in either needs a new adapter instance.
 */
package com.fennedex.im.team.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.im.FamilyLevelBean;
import com.fennedex.im.team.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 家族等级卡片 Adapter
 */
public class FamilyLevelAdapter extends RecyclerView.Adapter<FamilyLevelAdapter.ViewHolder> {

    /**
     * Owned copy of the level items; setData replaces its contents rather than keeping the
     * caller's list, so later edits to that list do not reach the adapter.
     */
    private final List<FamilyLevelBean.LevelItemBean> mData = new ArrayList<>();
    /**
     * Each card's level is compared with this value to choose the passed, current or future
     * branch.
     */
    private final int mCurrentLevel;
    /**
     * Subtracted from a level's max or min to build the remaining-points text, and used as the
     * base of the progress calculation.
     */
    private final int mCurrentActiveValue;

    public FamilyLevelAdapter(int currentLevel, int activeValue) {
        this.mCurrentLevel = currentLevel;
        this.mCurrentActiveValue = activeValue;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FamilyLevelBean.LevelItemBean> list) {
        // A null list leaves the adapter empty instead of failing, and a full refresh follows in
        // either case.
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.team_item_family_level_card, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FamilyLevelBean.LevelItemBean item = mData.get(position);
        Context context = holder.itemView.getContext();

        // 1. 无论什么等级，背景图都加载出来
        ImageLoaderKit.loadImage(holder.ivCardBg, item.getBgImg());

        // 2. 解析颜色 (容错处理：如果后端传空或格式错，给个默认蓝)
        int themeColor;
        try {
            // Any string Color.parseColor rejects, including null or empty, falls to the fixed
            // fallback color so the card is still themed.
            themeColor = Color.parseColor(item.getColor());
        } catch (Exception e) {
            themeColor = Color.parseColor("#3F66A5");
        }

        // 3. 设置文本和主题色
        holder.tvLevelTitle.setText("LV." + item.getLevel());
        holder.tvLevelTitle.setTextColor(themeColor); // 标题颜色
        holder.tvLevelRequirement.setTextColor(themeColor); // 达成条件颜色

        // 4. 设置进度条颜色
        // 背景色：当前颜色 + 20% 透明度
        int progressBgColor = ColorUtils.setAlphaComponent(themeColor, 51);

        // The filled part uses the full theme color, and the track behind it uses the same color
        // with alpha 51 of 255, about 20 percent.
        holder.pbLevelProgress.setProgressTintList(ColorStateList.valueOf(themeColor));
        holder.pbLevelProgress.setProgressBackgroundTintList(ColorStateList.valueOf(progressBgColor));

        // 5. 处理进度逻辑
        if (item.getLevel() < mCurrentLevel) {
            // A. 已经超越的等级
            holder.tvLevelRequirement.setText("已超越此等级");
            holder.pbLevelProgress.setVisibility(View.GONE); // 隐藏进度条
        } else if (item.getLevel() == mCurrentLevel) {
            // B. 当前正在升级的等级
            holder.tvLevelRequirement.setText(String.format("差%d活跃值升级", item.getMaxActiveValue() - mCurrentActiveValue));
            holder.pbLevelProgress.setVisibility(View.VISIBLE); // 显示进度条

            // 计算进度百分比
            int min = item.getMinActiveValue();
            int max = item.getMaxActiveValue();
            // Span of active value inside the current level: min 100 and max 300 give 200, and an
            // active value of 150 gives (150 - 100) / 200 * 100 = 25 percent, while the label
            // reads 300 - 150 = 150 points to go.
            int range = max - min;

            // A zero or negative range would divide by zero or invert the bar, so that case shows
            // a full bar instead.
            if (range > 0) {
                // 进度 = (当前值 - 等级最小值) / (等级最大值 - 等级最小值)
                float progress = (float) (mCurrentActiveValue - min) / range * 100;
                // 做一个简单的安全限制 0-100
                int p = (int) progress;
                // Clamping covers an active value outside the level's bounds: 80 with min 100 and
                // range 200 yields -10 and becomes 0, and 350 yields 125 and becomes 100.
                if (p < 0) {
                    p = 0;
                }
                if (p > 100) {
                    p = 100;
                }
                holder.pbLevelProgress.setProgress(p);
            } else {
                // 区间无效时显示满进度
                holder.pbLevelProgress.setProgress(100);
            }
        } else {
            // C. 未来的等级
            holder.tvLevelRequirement.setText(String.format("差%d活跃值升至此等级", item.getMinActiveValue() - mCurrentActiveValue));
            // Future levels show the distance to that level's minimum, e.g. min 500 with 150
            // earned gives 350.
            holder.pbLevelProgress.setVisibility(View.GONE); // 隐藏进度条
        }

        // 6. 设置权益列表，每行 4 个
        if (item.getBenefits() != null) {
            // A new grid layout manager and BenefitAdapter are built on every bind, with four
            // cells per row; when benefits are null this step is skipped and the nested list keeps
            // whatever it last showed.
            holder.rvBenefits.setLayoutManager(new GridLayoutManager(context, 4));
            BenefitAdapter benefitAdapter = new BenefitAdapter(item.getBenefits());
            holder.rvBenefits.setAdapter(benefitAdapter);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    // =================================================
    // ViewHolder
    // =================================================
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCardBg;
        ProgressBar pbLevelProgress;
        TextView tvLevelTitle;
        TextView tvLevelRequirement;
        RecyclerView rvBenefits;


        ViewHolder(View itemView) {
            super(itemView);
            ivCardBg = itemView.findViewById(R.id.iv_card_bg);
            tvLevelTitle = itemView.findViewById(R.id.tv_level_title);
            tvLevelRequirement = itemView.findViewById(R.id.tv_level_requirement);
            pbLevelProgress = itemView.findViewById(R.id.pb_level_progress);
            rvBenefits = itemView.findViewById(R.id.rv_benefits);
        }
    }

    // =================================================
    // 内部 Adapter：处理权益图标循环
    // =================================================
    private static class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.BViewHolder> {
        /**
         * Holds the caller's benefits list itself rather than a copy; a null list counts as zero
         * rows.
         */
        private final List<FamilyLevelBean.LevelBenefitItemBean> bData;

        BenefitAdapter(List<FamilyLevelBean.LevelBenefitItemBean> data) {
            this.bData = data;
        }

        @NonNull
        @Override
        public BViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.team_item_family_level_benefit, parent, false);
            return new BViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull BViewHolder holder, int position) {
            FamilyLevelBean.LevelBenefitItemBean item = bData.get(position);

            // 加载图标
            ImageLoaderKit.loadImage(holder.ivIcon, item.getIcon());

            // 设置文字
            holder.tvName.setText(item.getName());
            holder.tvValue.setText(item.getValue());
        }

        @Override
        public int getItemCount() {
            return bData != null ? bData.size() : 0;
        }

        static class BViewHolder extends RecyclerView.ViewHolder {
            ImageView ivIcon;
            TextView tvName;
            TextView tvValue;

            BViewHolder(View convertView) {
                super(convertView);
                ivIcon = convertView.findViewById(R.id.iv_benefit_icon);
                tvName = convertView.findViewById(R.id.tv_benefit_name);
                tvValue = convertView.findViewById(R.id.tv_benefit_value);
            }
        }
    }
}
