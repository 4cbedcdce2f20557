/*
 * Binds family join applications to rows showing avatar, nickname, age and gender, and lets the
 * user approve or reject each applicant through the IM team provider. setData replaces the rows,
 * sets the team id both actions use and clears statusOverrides. A successful approve or reject
 * records the new status in statusOverrides under the applicant's uid, and bind prefers that value
 * over the bean's own status. Because of this, a row scrolled away and back still shows the
 * outcome without a reload.
 */
package com.fennedex.im.team.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.im.core.repo.TeamRepository;
import com.fennedex.android.kit.common.api.bean.im.FamilyApplyRecordBean;
import com.fennedex.android.kit.common.api.enums.ETeamApplyStatus;
import com.fennedex.im.team.ui.databinding.TeamItemFamilyApplyRecordBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyApplyRecordAdapter extends RecyclerView.Adapter<FamilyApplyRecordAdapter.ViewHolder> {
    private final List<FamilyApplyRecordBean> dataList = new ArrayList<>();
    /**
     * Applicant uid to status code set by a successful approve or reject; it wins over the bean's
     * status until the next setData.
     */
    private final Map<Long, Integer> statusOverrides = new HashMap<>();
    private Context mContext;

    /**
     * Must run before any approve or reject tap, since teamId is only set here; clearing the
     * overrides lets the new data's statuses show.
     */
    public void setData(Context context, Long teamId, List<FamilyApplyRecordBean> dataList) {
        this.mContext = context;
        this.teamId = teamId;
        this.dataList.clear();
        this.statusOverrides.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TeamItemFamilyApplyRecordBinding binding = TeamItemFamilyApplyRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Team whose applications are listed, passed to both passApply and rejectApply.
     */
    private Long teamId;

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TeamItemFamilyApplyRecordBinding binding;

        public ViewHolder(TeamItemFamilyApplyRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FamilyApplyRecordBean item) {
            ImageLoaderKit.loadImage(binding.ivAvatar, item.getAvatar());
            binding.tvNick.setText(item.getNick());
            binding.tvGenderAge.setText(String.valueOf(item.getAge()));
            // Selected state marks a female applicant: the gender is turned into a string and
            // compared with the FEMALE code.
            binding.tvGenderAge.setSelected(EUserGender.FEMALE.getCode().equals(String.valueOf(item.getGender())));

            // The uid is cast to long for the map key, so a null uid would throw on unboxing.
            // After an applicant is approved and the row is scrolled away and back, this finds
            // APPROVED and hides the buttons.
            Integer override = statusOverrides.get((long) item.getUid());
            updateStatusUI(override != null ? override : item.getStatus());

            binding.tvApply.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
            binding.tvApply.setOnClickListener(v -> {
                // Approval is refused with a toast when TeamRepository reports the applicant
                // already in a family; reject has no such check.
                if (exist((long) item.getUid())) {
                    AppUtils.showToast(mContext, "已加入其他家族");
                    return;
                }
                passApply((long) item.getUid());
            });

            binding.tvReject.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
            binding.tvReject.setOnClickListener(v -> rejectApply((long) item.getUid()));

            binding.ivAvatar.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
            binding.ivAvatar.setOnClickListener(v -> {
                RouterUtils.startPageUserPage(mContext, item.getUid().toString(), 0, null, null);
            });
        }

        private boolean exist(Long uid) {
            return TeamRepository.getInstance().existInFamily(uid);
        }

        private void passApply(Long uid) {
            IIMTeamProvider teamProvider = IMCoreService.getInstance().getTeamProvider();
            // With no team provider the tap does nothing and shows no toast.
            if (teamProvider != null) {
                teamProvider.passApply(teamId, uid, new IIMCallback<IMTeamMemberBO>() {

                    @Override
                    public void onSuccess(IMTeamMemberBO member) {
                        AppUtils.showToast(mContext, "审核通过！");
                        // The new status is kept by uid so a later bind shows it, and the row's
                        // views change only while this holder still shows that applicant.
                        statusOverrides.put(uid, ETeamApplyStatus.APPROVED.getCode());
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION && pos < dataList.size()
                                && (long) dataList.get(pos).getUid() == uid) {
                            updateStatusUI(ETeamApplyStatus.APPROVED.getCode());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // The provider's error text is shown when present, otherwise a fixed
                        // fallback message.
                        AppUtils.showToast(mContext, TextUtils.isEmpty(errMsg) ? "审核失败，请重试！" : errMsg);
                    }

                });
            }
        }

        /**
         * Works like passApply but records REJECTED; the position and uid check stops a holder
         * that has since been recycled for another applicant from changing its views.
         */
        private void rejectApply(Long uid) {
            IIMTeamProvider teamProvider = IMCoreService.getInstance().getTeamProvider();
            if (teamProvider != null) {
                teamProvider.rejectApply(teamId, uid, new IIMCallback<IMTeamMemberBO>() {

                    @Override
                    public void onSuccess(IMTeamMemberBO member) {
                        AppUtils.showToast(mContext, "拒绝成功！");
                        statusOverrides.put(uid, ETeamApplyStatus.REJECTED.getCode());
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION && pos < dataList.size()
                                && (long) dataList.get(pos).getUid() == uid) {
                            updateStatusUI(ETeamApplyStatus.REJECTED.getCode());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        AppUtils.showToast(mContext, TextUtils.isEmpty(errMsg) ? "拒绝失败，请重试！" : errMsg);
                    }
                });
            }
        }

        /**
         * A pending status shows the approve and reject buttons; any other code hides them and
         * shows the remark that ETeamApplyStatus.fromCode returns for that code.
         */
        private void updateStatusUI(int status) {
            if (ETeamApplyStatus.PENDING.getCode() == status) {
                binding.tvCompleted.setVisibility(View.GONE);
                binding.llApply.setVisibility(View.VISIBLE);
            } else {
                binding.llApply.setVisibility(View.GONE);
                binding.tvCompleted.setVisibility(View.VISIBLE);
                binding.tvCompleted.setText(ETeamApplyStatus.fromCode(status).getRemark());
            }
        }

    }
}
