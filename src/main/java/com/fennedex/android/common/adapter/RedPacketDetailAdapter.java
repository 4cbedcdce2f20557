/*
 * Shows the list of people who received a red packet, one row per record, with avatar, nickname,
 * age, receive time, coins and a best-luck tag. Callers replace the list with setData or append a
 * page with addData, and the adapter keeps its own copy in mData. RecyclerView then reads rows by
 * position through onBindViewHolder, and each row's views come from a generated view binding held
 * by the ViewHolder.
 */
package com.fennedex.android.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.databinding.RedPacketDetailBinding;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDetailAdapter extends RecyclerView.Adapter<RedPacketDetailAdapter.ViewHolder> {
    /**
     * Owned copy of the records; callers' lists are copied in, so later changes to their lists
     * don't reach the adapter.
     */
    private final List<FamilyRedPacketRecordBean> mData = new ArrayList<>();

    /**
     * Replaces all rows and redraws the whole list, since old and new items can't be matched one
     * to one.
     */
    public void setData(List<FamilyRedPacketRecordBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<FamilyRedPacketRecordBean> data) {
        // An empty page changes nothing, so no insert notice is sent.
        if (data.isEmpty()) {
            return;
        }
        // The new rows start at the old size; with 10 rows and 5 added, rows 10 to 14 are reported
        // as inserted.
        int startIndex = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(startIndex, data.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RedPacketDetailBinding binding = RedPacketDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FamilyRedPacketRecordBean bean = mData.get(position);
        final RedPacketDetailBinding binding = holder.binding;
        // 头像
        ImageLoaderKit.loadImage(binding.ivAvatar, bean.getAvatar());
        // 昵称
        binding.tvNick.setText(bean.getNick());
        // 年龄性别
        binding.tvGenderAge.setVisibility(View.VISIBLE);
        binding.tvGenderAge.setText(String.valueOf(bean.getAge()));
        // Selected state is true only when the gender's string form matches the female code, so
        // the layout can pick the female styling from its selector.
        binding.tvGenderAge.setSelected(EUserGender.FEMALE.getCode().equals(bean.getGender().toString()));
        // 时间
        binding.tvTime.setText(bean.getReceiveTime());
        // 金币数量
        binding.tvCoins.setText(String.format("%s金币", bean.getCoins()));
        // 手气最佳
        if (bean.isBestLuck()) {
            // Set in both branches because recycled rows keep the visibility from their last bind.
            binding.tvCoinsTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvCoinsTips.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the binding so each bind reuses views already looked up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RedPacketDetailBinding binding;

        ViewHolder(RedPacketDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
