/*
 * Lists family members with avatar, nickname, age, role badge and weekly and total active values,
 * plus a per-row more button whose visibility depends on the viewer's role. setData replaces the
 * rows and addData appends a page; both store the viewer's gender and role, which every later bind
 * reads. Clicks on the row or on the more button go to OnMemberActionListener. The listener is
 * read at click time, so it can be set after binding.
 */
package com.fennedex.im.team.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.enums.ETeamRole;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamItemFamilyMemberBinding;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.ViewHolder> {

    private final List<FamilyMemberItemBean> mData = new ArrayList<>();
    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnMemberActionListener listener;
    /**
     * The viewer's own role code, not a row's; it is compared with each member's role to decide
     * the more button.
     */
    private int mRole;
    /**
     * One gender for the whole list; every row's age tag is styled from it rather than from a
     * gender on the member.
     */
    private EUserGender mGender;

    public interface OnMemberActionListener {
        void onMoreClick(FamilyMemberItemBean item);

        void onItemClick(FamilyMemberItemBean item);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(EUserGender gender, List<FamilyMemberItemBean> data, int role) {
        // 存下来，提供给 onBindViewHolder 用
        this.mGender = gender;
        this.mRole = role;

        mData.clear();
        // The rows are copied into the owned list, and the passed list must not be null.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(EUserGender gender, List<FamilyMemberItemBean> data, int role) {
        // An empty page returns before gender and role are touched, so the earlier values stay in
        // force.
        if (data.isEmpty()) {
            return;
        }
        // 存下来，提供给 onBindViewHolder 用
        this.mGender = gender;
        this.mRole = role;

        int start = mData.size();
        mData.addAll(data);
        // Only the new rows are announced, starting at the old size; 20 existing rows plus a page
        // of 10 insert positions 20 to 29.
        notifyItemRangeInserted(start, data.size());
    }

    public void setListener(OnMemberActionListener listener) {
        this.listener = listener;
    }

    public List<FamilyMemberItemBean> getData() {
        // Returns the live backing list, so changing it directly skips the adapter's
        // notifications.
        return this.mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TeamItemFamilyMemberBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FamilyMemberItemBean item = mData.get(position);
        TeamItemFamilyMemberBinding binding = holder.binding;

        // --- 基础信息 ---
        ImageLoaderKit.loadImage(binding.ivAvatar, item.getAvatar());
        binding.tvNick.setText(item.getNick());

        binding.tvGenderAge.setVisibility(View.VISIBLE);
        binding.tvGenderAge.setText(String.valueOf(item.getAge()));
        // 性别背景：mGender 为女性时选中
        binding.tvGenderAge.setSelected(EUserGender.FEMALE.getCode().equals(mGender.getCode()));

        // --- 职务显示 ---
        if (item.getRole().intValue() == ETeamRole.OWNER.getCode()) {
            binding.tvRole.setVisibility(View.VISIBLE);
            binding.tvRole.setText("族长");
            binding.tvRole.setBackgroundResource(R.drawable.common_accost_bg_selector);
        } else if (item.getRole().intValue() == ETeamRole.VICE_OWNER.getCode()) {
            binding.tvRole.setVisibility(View.VISIBLE);
            binding.tvRole.setText("副族长");
            binding.tvRole.setBackgroundResource(R.drawable.common_accost_bg_selector);
        } else {
            // Members with any other role get the badge hidden with GONE, so it takes no space.
            binding.tvRole.setVisibility(View.GONE);
        }

        // --- 数值显示 ---
        binding.tvWeeklyValue.setText(String.valueOf(item.getWeekActiveValue()));
        binding.tvTotalValue.setText(String.valueOf(item.getTotalActiveValue()));

        // --- 权限控制：更多按钮 ---
        // (普通成员不显示, 族长看所有人, 副族长看成员)
        if (ETeamRole.isOwner(mRole)) {
            // When an owner is viewing, the more button shows on every row except owner rows;
            // INVISIBLE rather than GONE keeps each row's layout the same.
            if (ETeamRole.isOwner(item.getRole())) {
                // 自己不显示
                binding.ivMore.setVisibility(View.INVISIBLE);
            } else {
                binding.ivMore.setVisibility(View.VISIBLE); // 管理别人
            }
        } else if (ETeamRole.VICE_OWNER.getCode() == mRole) {
            // A vice owner sees the button only on rows that are neither owner nor vice owner, so
            // an ordinary member row shows it and another vice owner's row does not.
            if (ETeamRole.VICE_OWNER.getCode() == item.getRole()
                || ETeamRole.OWNER.getCode() == item.getRole()) {
                // 副族长或族长不能显示
                binding.ivMore.setVisibility(View.INVISIBLE);
            } else {
                binding.ivMore.setVisibility(View.VISIBLE);
            }
        } else {
            // 普通家族成员不显示
            binding.ivMore.setVisibility(View.INVISIBLE);
        }

        binding.ivMore.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // The lambda captures this bind's item, so a recycled holder that is bound again reports
        // the row it now shows.
        binding.ivMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick(item);
            }
        });

        // Item 点击
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TeamItemFamilyMemberBinding binding;

        ViewHolder(@NonNull TeamItemFamilyMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
