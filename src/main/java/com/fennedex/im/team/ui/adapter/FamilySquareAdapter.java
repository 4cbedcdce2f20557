/*
 * Shows the family square list: each row has an avatar, name, member count, intro, level icon and
 * a join button whose label and background follow the row's join status. Row taps go to
 * onClickHome. Button taps are filtered first: a pending request, or a full family the viewer has
 * not joined, shows a toast, and any other case calls onClickJoin. The context for those toasts is
 * stored by setData, so setData has to run before any button can be tapped.
 */
package com.fennedex.im.team.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.im.FamilySquareItemBean;
import com.fennedex.android.kit.common.api.enums.ETeamJoinStatus;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamItemFamilySquareBinding;

import java.util.ArrayList;
import java.util.List;

public class FamilySquareAdapter extends RecyclerView.Adapter<FamilySquareAdapter.ViewHolder> {

    // Context用于Toast
    private Context mContext;
    // 点击事件监听器
    private OnFamilyActionListener mListener;
    // 数据列表
    private final List<FamilySquareItemBean> dataList = new ArrayList<>();

    /**
     * 设置数据
     *
     * @param context 用于显示 Toast
     * @param datas   家族列表
     */
    public void setData(Context context, List<FamilySquareItemBean> datas) {
        // Kept for the toasts in the button handler; each later setData replaces it.
        this.mContext = context; // 在 Adapter 内部持有 Context 以显示 Toast
        dataList.clear();
        dataList.addAll(datas);
        // A full refresh is used because the whole list is replaced.
        notifyDataSetChanged();
    }

    /**
     * 接口定义：处理按钮点击事件
     */
    public interface OnFamilyActionListener {
        /**
         * 点击列表项进入家族主页
         */
        void onClickHome(Long familyId);

        /**
         * 点击按钮加入家族或进入聊天
         */
        void onClickJoin(Long familyId, int joinStatus);
    }

    public void setListener(OnFamilyActionListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TeamItemFamilySquareBinding binding = TeamItemFamilySquareBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FamilySquareItemBean item = dataList.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // =================================================
    // ViewHolder
    // =================================================
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder is a non-static inner class so its click handlers can read the adapter's
         * listener and context when tapped.
         */
        private final TeamItemFamilySquareBinding binding;

        public ViewHolder(TeamItemFamilySquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FamilySquareItemBean item) {
            // 1. 加载头像
            ImageLoaderKit.loadImage(binding.ivAvatar, item.getAvatar());

            // 2. 设置家族名称
            binding.tvName.setText(item.getName());

            // 3. 设置人员数量
            binding.tvMemberNum.setText(String.format("%d人", item.getMembers()));

            // 4. 设置家族介绍
            binding.tvIntroduce.setText(item.getIntro());

            // 5. 设置家族等级
            ImageLoaderKit.loadImage(binding.ivLevel, item.getLevelIcon());

            // 6. 按加入状态设置按钮
            if (ETeamJoinStatus.JOINED.getCode() == item.getJoinStatus()) {
                // 已加入，显示“进入聊天”
                binding.tvBtn.setText("进入聊天");
                binding.tvBtn.setBackgroundResource(R.drawable.bg_button_ok);
            } else if (ETeamJoinStatus.PENDING.getCode() == item.getJoinStatus()) {
                // 申请加入中
                binding.tvBtn.setText("申请中");
                // Joined and not-joined rows both use the ok background; only a pending row gets
                // the gray one.
                binding.tvBtn.setBackgroundResource(R.drawable.bg_button_gray);
            } else {
                // 未加入，显示“加入家族”
                binding.tvBtn.setText("加入家族");
                binding.tvBtn.setBackgroundResource(R.drawable.bg_button_ok);
            }

            // 7. 处理 ItemView 点击事件 (进入主页)
            binding.getRoot().setOnClickListener(v -> {
                // Row taps always reach the home callback, whatever the join status.
                if (mListener != null) {
                    mListener.onClickHome(item.getFamilyId());
                }
            });

            // 8. 处理 "进入聊天/加入" 按钮点击事件
            binding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
            binding.tvBtn.setOnClickListener(v -> {
                // With no listener set, the button does nothing at all, not even the toasts.
                if (mListener != null) {
                    // A pending request stops here with a toast, so onClickJoin is not called
                    // while a request is pending.
                    if (ETeamJoinStatus.PENDING.getCode() == item.getJoinStatus()) {
                        AppUtils.showToast(mContext, "已申请加入家族");
                        return;
                    } else if (ETeamJoinStatus.JOINED.getCode() != item.getJoinStatus()
                        && item.getMembers() >= item.getMaxMembers()) {
                        // 满员只限制未加入的用户
                        AppUtils.showToast(mContext, "该家族成员已满，看看其他家族吧");
                        // The full-family check applies only to rows not joined: 50 members with a
                        // max of 50 blocks a not-joined row, while a joined row with the same
                        // counts still reaches onClickJoin.
                        return;
                    }
                    // Joined rows, and rows with room left, arrive here, and the current status is
                    // passed along with the family id.
                    mListener.onClickJoin(item.getFamilyId(), item.getJoinStatus());
                }
            });
        }
    }
}
