/*
 * Lists family members for picking, either one at a time or several with checkboxes, and reports
 * choices through OnMemberSelectListener. Selection is kept by uid in mSelectedUids, which only
 * setSelectedMembers fills. A click in multi mode reports the toggled state but does not change
 * the set, so the caller must pass back the updated selection for the checkbox to follow.
 * setMultiMode issues no refresh, so it belongs before the data is set.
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
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.im.team.ui.databinding.TeamItemFamilyMemberSelectBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 通用的家族成员选择/列表 Adapter，支持单选和多选模式。
 */
public class FamilyMemberSelectAdapter extends RecyclerView.Adapter<FamilyMemberSelectAdapter.ViewHolder> {

    // 数据源
    private final List<FamilyMemberItemBean> mData = new ArrayList<>();
    // 已选中的 UID 集合 (用于多选模式)
    private final Set<Long> mSelectedUids = new HashSet<>();

    private OnMemberSelectListener mListener;
    /**
     * One gender for all rows; every member's age tag is styled from it.
     */
    private EUserGender mGender;
    // 模式标记：true=显示复选框(多选), false=不显示复选框(单选)
    private boolean mIsMultiMode = false;

    /**
     * 成员操作监听器
     */
    public interface OnMemberSelectListener {
        /**
         * 多选模式：状态改变时回调
         */
        void onMemberSelected(FamilyMemberItemBean member, boolean isSelected);

        /**
         * 单选模式：点击Item时回调
         */
        void onSingleClick(FamilyMemberItemBean member);
    }

    public void setListener(OnMemberSelectListener listener) {
        this.mListener = listener;
    }

    public void setMultiMode(boolean multiMode) {
        // Only rows bound after this call use the new mode, since nothing is notified here.
        this.mIsMultiMode = multiMode;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FamilyMemberItemBean> list, EUserGender gender) {
        mData.clear();
        // The passed list must not be null; its contents are copied into the owned list.
        mData.addAll(list);
        mGender = gender;
        notifyDataSetChanged();
    }

    public void addData(EUserGender gender, List<FamilyMemberItemBean> data, int role) {
        // Empty pages return early and keep the earlier gender; otherwise rows are inserted after
        // the current last position.
        if (data.isEmpty()) {
            return;
        }
        mGender = gender;
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedMembers(Set<FamilyMemberItemBean> selectedList) {
        mSelectedUids.clear();
        if (selectedList != null) {
            for (FamilyMemberItemBean item : selectedList) {
                // Only uids are stored, so a row counts as selected when its uid matches, even if
                // the adapter holds a different bean instance for that member; duplicate uids
                // collapse in the set.
                mSelectedUids.add(item.getUid());
            }
        }
        // A full refresh redraws every checkbox against the new set.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TeamItemFamilyMemberSelectBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FamilyMemberItemBean item = mData.get(position);
        TeamItemFamilyMemberSelectBinding binding = holder.binding;

        // 1. 加载头像
        ImageLoaderKit.loadImage(binding.ivAvatar, item.getAvatar());

        // 2. 加载昵称
        binding.tvNick.setText(item.getNick());

        // 3. 设置性别背景和年龄
        // 性别背景：mGender 为女性时选中
        binding.tvGenderAge.setVisibility(View.VISIBLE);
        binding.tvGenderAge.setText(String.valueOf(item.getAge()));
        binding.tvGenderAge.setSelected(EUserGender.FEMALE.getCode().equals(mGender.getCode()));

        // --- 职务显示 ---
        if (item.getRole().intValue() == ETeamRole.OWNER.getCode()) {
            binding.tvRole.setVisibility(View.VISIBLE);
            binding.tvRole.setText("族长");
        } else if (item.getRole().intValue() == ETeamRole.VICE_OWNER.getCode()) {
            binding.tvRole.setVisibility(View.VISIBLE);
            binding.tvRole.setText("副族长");
        } else {
            binding.tvRole.setVisibility(View.GONE);
        }

        // 4. 复选框状态 (只有多选模式显示)
        binding.cbSelect.setVisibility(mIsMultiMode ? View.VISIBLE : View.GONE);
        // The checked state is recomputed from the uid set on every bind, so a recycled row does
        // not carry an old tick.
        binding.cbSelect.setChecked(mSelectedUids.contains(item.getUid()));

        // 5. 点击事件
        binding.getRoot().setOnClickListener(v -> {
            if (mIsMultiMode) {
                // 多选模式：切换状态
                boolean newState = !mSelectedUids.contains(item.getUid());
                // newState is the opposite of current membership, so an unselected uid reports
                // true; the set itself stays unchanged until setSelectedMembers runs again.
                if (mListener != null) {
                    mListener.onMemberSelected(item, newState);
                }
            } else {
                // 单选模式：触发点击回调
                if (mListener != null) {
                    mListener.onSingleClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TeamItemFamilyMemberSelectBinding binding;

        ViewHolder(@NonNull TeamItemFamilyMemberSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
