/*
 * Shows a modal dialog describing a family activity box's reward and, for visitors, offers to
 * apply to join the team. The constructor inflates the layout, then wires the button and fills the
 * texts from the box bean. The role code given at construction decides both the button's label and
 * what a click does. A join first compares the configured family limit with the joined-team count,
 * then calls joinTeam. On success it shows a toast and closes; on error it shows a toast and stays
 * open.
 */
package com.fennedex.im.chat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.ETeamRole;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMTeamProvider;
import com.fennedex.android.kit.common.api.bean.im.FamilyActiveBoxItemBean;
import com.fennedex.android.kit.common.api.enums.EFamilyActiveBoxStatus;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.BoxClaimedDialogBinding;
import com.maning.mndialoglibrary.config.MToastConfig;

public class BoxClaimedDialog extends Dialog {

    private final Context mContext;
    private final BoxClaimedDialogBinding mBinding;
    private final FamilyActiveBoxItemBean mData;
    /**
     * Compared with ETeamRole codes: the VISITOR code turns the button into a join action, and any
     * other value makes it only close the dialog.
     */
    private final int mRole;
    /**
     * Passed to joinTeam as the team to apply to; read only on the visitor path.
     */
    private final Long teamId;

    public BoxClaimedDialog(Context context, FamilyActiveBoxItemBean data, Long teamId, int role) {
        super(context, R.style.common_custom_dialog);
        mContext = context;
        mData = data;
        this.teamId = teamId;
        this.mRole = role;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_ui_dialog_box_claimed, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        // Both calls read mRole and mData, so they must stay after the field assignments above.
        initListener();
        initData();
    }

    private void initListener() {
        mBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtn.setOnClickListener(v -> {
            if (ETeamRole.VISITOR.getCode() == mRole) {//立即加入
                applyJoin();
            } else {
                dismiss();
            }
        });
    }

    private void initData() {
        // An AVAILABLE status gets the reward-obtained heading; every other status gets the
        // reward-description heading.
        if (EFamilyActiveBoxStatus.AVAILABLE.getCode() == mData.getStatus()) {
            mBinding.tvTitle.setText("获得奖励");
        } else {
            mBinding.tvTitle.setText("奖励说明");
        }

        mBinding.tvContent.setText(mData.getRewardDesc());
        // The amount is concatenated with the coin unit, so an amount of 50 shows as 50 followed
        // by that unit.
        mBinding.tvReward.setText(mData.getRewardAmount() + "金币");

        if (ETeamRole.VISITOR.getCode() == mRole) {
            mBinding.tvBtn.setText("立即加入");
        } else {
            mBinding.tvBtn.setText("我知道了");
        }
    }

    private void applyJoin() {
        final Integer maxJoinFamilyNum = AppKit.getImFamilyConfigProvider().getMaxJoinFamilyNum();
        // The limit applies only when a positive maximum is configured and a team provider exists;
        // a null or zero maximum skips the check. With a maximum of 1 and 1 joined team, 1 >= 1
        // shows the toast and no request is sent.
        if (maxJoinFamilyNum != null && maxJoinFamilyNum > 0 &&
                IMCoreService.getInstance().getTeamProvider() != null &&
                IMCoreService.getInstance().getTeamProvider().getJoinedTeamCount() >= maxJoinFamilyNum)
            AppUtils.showToast(mContext, "你已加入其他家族，不能同时加入多个家族。", MToastConfig.MToastGravity.CENTRE);
        else {
            // The provider is fetched again here; if it is null, the click does nothing.
            final IIMTeamProvider teamProvider = IMCoreService.getInstance().getTeamProvider();
            if (teamProvider != null) {
                teamProvider.joinTeam(teamId, null, new IIMCallback<IMTeamBO>() {
                    @Override
                    public void onError(int code, String msg) {
                        // The dialog stays open so the user can retry. An empty server message
                        // falls back to the generic retry text.
                        AppUtils.showToast(mContext, TextUtils.isEmpty(msg) ? "申请失败，请重试！" : msg);
                    }

                    @Override
                    public void onSuccess(IMTeamBO data) {
                        AppUtils.showToast(mContext, "申请已发出，等待通过");
                        // The dialog closes only once the request is accepted.
                        dismiss();
                    }
                });
            }
        }
    }
}
