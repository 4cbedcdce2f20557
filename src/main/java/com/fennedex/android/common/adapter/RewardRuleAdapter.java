/*
 * Lists reward rules, one row per rule, each showing a reply-time window and the points it earns.
 * The list is handed in through the constructor and read by position, not copied. Each row's title
 * is built by formatTimeRule, which uses formatMinute and, for an hour or more,
 * formatMinutesToHourSmart. Points are shown with two decimals by a DecimalFormat made once and
 * reused.
 */
package com.fennedex.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.R;
import com.fennedex.android.kit.common.api.bean.im.RewardRuleItemBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class RewardRuleAdapter extends RecyclerView.Adapter<RewardRuleAdapter.RewardRuleViewHolder> {
    private final DecimalFormat mDecimalFormat;

    public class RewardRuleViewHolder extends RecyclerView.ViewHolder {

        private final TextView ruleTime;
        private final TextView revenue;
        private final TextView revenueUnit;

        public TextView getRuleTime() {
            return ruleTime;
        }

        public TextView getRevenue() {
            return revenue;
        }

        public TextView getRevenueUnit() {
            return revenueUnit;
        }

        public RewardRuleViewHolder(View itemView) {
            super(itemView);
            ruleTime = itemView.findViewById(R.id.tv_rule_time);
            revenue = itemView.findViewById(R.id.tv_revenue);
            revenueUnit = itemView.findViewById(R.id.tv_revenue_unit);
        }
    }

    private Context mContext;
    private List<RewardRuleItemBean> mRules;

    public RewardRuleAdapter(List<RewardRuleItemBean> rules) {
        mRules = rules;
        mDecimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public RewardRuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here, so it is only set once a view holder has been
        // created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_item_reward_rule, parent, false);
        return new RewardRuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RewardRuleViewHolder holder, int position) {
        RewardRuleItemBean rule = mRules.get(position);

        // 标题
        holder.getRuleTime().setText(formatTimeRule(rule));

        // 收益
        if (rule.getPoints() == 0) {
            holder.getRevenue().setVisibility(View.GONE);
            holder.getRevenueUnit().setText("无收益");
        } else {
            holder.getRevenue().setVisibility(View.VISIBLE);
            holder.getRevenueUnit().setText("积分/条");
        }
        // With 5 points this reads "+5.00".
        holder.getRevenue().setText("+" + formatAmount(rule.getPoints()));
    }

    private String formatTimeRule(RewardRuleItemBean rule) {
        // The checks run in order: a zero lower bound gives "within max" (0 and 30 give
        // "30分钟内回复"), a -1 upper bound gives "over min, no reply", and anything else gives a range
        // such as 30 and 90, "30分钟至1.5小时内回复".
        if (rule.getMinMinutes() == 0) {
            return formatMinute(rule.getMaxMinutes()) + "内回复";
        } else if (rule.getMaxMinutes() == -1) {
            return "超过" + formatMinute(rule.getMinMinutes()) + "未回复";
        }
        return formatMinute(rule.getMinMinutes()) + "至" + formatMinute(rule.getMaxMinutes()) + "内回复";
    }

    /**
     * 保留两位小数
     */
    private String formatAmount(double amount) {
        return mDecimalFormat.format(amount);
    }

    /**
     * 分钟 -> 分钟/小时
     */
    private String formatMinute(int minute) {
        // Under an hour the count stays in minutes, so 45 gives "45分钟"; 60 and above go to the
        // hour format.
        if (minute < 60) {
            return minute + "分钟";
        }
        return formatMinutesToHourSmart(minute);
    }

    /**
     * 分钟时间 -> 自动按需保留一位小数
     *
     * @param minutes 分钟总数
     * @return 对应小时数，如果是能被 60 整除则不保留小数，否则保留一位小数，四舍五入
     */
    public String formatMinutesToHourSmart(int minutes) {
        // 转换为 BigDecimal
        BigDecimal minuteDecimal = new BigDecimal(minutes);
        // Divides by 60 to one decimal, rounding half up: 90 gives 1.5, 100 gives 1.7.
        BigDecimal hourDecimal = new BigDecimal(60);

        // 除法，保留1位小数，四舍五入
        BigDecimal result = minuteDecimal.divide(hourDecimal, 1, RoundingMode.HALF_UP);

        // 去掉无效的小数点（例如：60 -> 1.0 变为 1）
        result = result.stripTrailingZeros();

        // 输出结果，添加“小时”
        return result.toPlainString() + "小时";
    }


    @Override
    public int getItemCount() {
        return mRules.size();
    }
}
