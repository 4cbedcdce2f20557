/*
 * Renders family daily quests, each with a title, reward text and an action button whose style and
 * enabled state follow the quest's reward status. Button taps go either to the
 * OnDailyQuestListener given at construction or to the quest's link through AppLinkUtils. The
 * member role, also fixed at construction, makes every tap do nothing for visitors.
 */
package com.fennedex.im.team.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.enums.ETeamRole;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.im.FamilyActivityQuestItemBean;
import com.fennedex.android.kit.common.api.enums.EActivityType;
import com.fennedex.android.kit.common.api.enums.ERewardStatus;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamItemFamilyQuestBinding;

import java.util.ArrayList;
import java.util.List;

public class FamilyDailyQuestAdapter extends RecyclerView.Adapter<FamilyDailyQuestAdapter.ViewHolder> {
    private final Context mContext;
    private final List<FamilyActivityQuestItemBean> mData = new ArrayList<>();
    /**
     * onClaim is called for a reward waiting to be claimed, onSignIn for an unfinished sign-in
     * quest.
     */
    private final OnDailyQuestListener mListener;
    /**
     * Role code fixed for the adapter's lifetime; a changed role needs a new adapter.
     */
    private final int mRole;

    public interface OnDailyQuestListener {
        void onClaim(FamilyActivityQuestItemBean item);

        void onSignIn();
    }

    public FamilyDailyQuestAdapter(Context context, OnDailyQuestListener listener, int role) {
        this.mContext = context;
        this.mListener = listener;
        this.mRole = role;
    }

    public void setData(List<FamilyActivityQuestItemBean> dataList) {
        mData.clear();
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TeamItemFamilyQuestBinding binding = TeamItemFamilyQuestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FamilyActivityQuestItemBean item = mData.get(position);
        TeamItemFamilyQuestBinding binding = holder.binding;
        binding.tvTitle.setText(item.getTitle());
        binding.tvReward.setText(item.getRewardDesc());
        binding.tvButton.setText(item.getBtnText());

        // INCOMPLETE gets an enabled pink outline and PENDING an enabled filled pink button; any
        // other status is grey and disabled, so its tap never reaches the listener.
        if (ERewardStatus.INCOMPLETE.getCode() == item.getRewardStatus()) {
            binding.tvButton.setBackgroundResource(R.drawable.chat_ui_bg_btn_join_team);
            binding.tvButton.setEnabled(true);
            binding.tvButton.setTextColor(mContext.getColor(R.color.common_pink));
        } else if (ERewardStatus.PENDING.getCode() == item.getRewardStatus()) {
            binding.tvButton.setBackgroundResource(R.drawable.common_bg_pink_button);
            binding.tvButton.setEnabled(true);
            binding.tvButton.setTextColor(mContext.getColor(R.color.white));
        } else {
            binding.tvButton.setBackgroundResource(R.drawable.common_bg_button_gray);
            binding.tvButton.setEnabled(false);
            binding.tvButton.setTextColor(mContext.getColor(R.color.color_999999));
        }

        // Only the last row hides its divider: with 3 quests, the row at position 2.
        binding.divider.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
        binding.tvButton.setOnClickListener(v -> {
            // For visitors the button keeps its enabled look, but the tap is ignored.
            if (mRole == ETeamRole.VISITOR.getCode()) {
                return;
            }
            // A claimable reward only notifies the listener and returns, so its link is not
            // followed.
            if (ERewardStatus.PENDING.getCode() == item.getRewardStatus()) {
                mListener.onClaim(item);
                return;
            } else if (ERewardStatus.INCOMPLETE.getCode() == item.getRewardStatus() && EActivityType.TEAM_SIGN_IN.getCode().equals(item.getScene())) {
                mListener.onSignIn();
            }
            if (!StringUtils.isNullOrEmpty(item.getBtnLink())) {
                AppLinkUtils.route(mContext, item.getBtnLink());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TeamItemFamilyQuestBinding binding;

        ViewHolder(TeamItemFamilyQuestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
