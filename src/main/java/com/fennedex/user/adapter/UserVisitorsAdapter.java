/*
 * Binds each visitor row, showing either a blurred, anonymous row or the visitor's real avatar and
 * nickname. Rows are blurred only in the MINE list and only while the signed-in user has no VIP
 * value. In that case a tap opens the VIP purchase dialog; otherwise it opens the visitor's user
 * page with a source code from convertUserPageSrc. A second button is wired only when the
 * signed-in user is female. On its first tap per account it shows a one-time hint dialog. After
 * that it sends the request through sendSuperLike and then opens a one-to-one chat.
 */
package com.fennedex.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.dialog.VIPPurchaseDialog;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.finance.VIPInfoBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.bean.user.VisitorInfoBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.utils.ToastUtil;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserVisitorsItemBinding;
import com.fennedex.user.enums.EVisitType;

public class UserVisitorsAdapter extends BaseQuickAdapter<VisitorInfoBean, BaseDataBindingHolder<UserVisitorsItemBinding>> {

    private final EVisitType mVisitType;
    /**
     * May be null, in which case tapping a blurred row does nothing. It is read when a row is
     * tapped, not when it is bound.
     */
    private VIPInfoBean mVIPInfoBean;

    public UserVisitorsAdapter(EVisitType visitType, VIPInfoBean vipInfoBean) {
        super(R.layout.user_visitors_item);
        this.mVisitType = visitType;
        this.mVIPInfoBean = vipInfoBean;
    }

    /**
     * Triggers no refresh: rows already bound pick up the new value on their next tap, because the
     * click handler reads the field at click time.
     */
    public void setVIPInfo(VIPInfoBean vipInfoBean){
        this.mVIPInfoBean = vipInfoBean;
    }

    @Override
    protected void convert(BaseDataBindingHolder<UserVisitorsItemBinding> holder, VisitorInfoBean item) {

        if (item == null) {
            return;
        }

        UserVisitorsItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // The signed-in user's info is read on every bind, so its VIP and gender decide how each
        // row is drawn.
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();

        // A null or empty VIP value counts as a non-member. The avatar is then blurred and the
        // nickname is replaced by fixed text chosen by the visitor's gender.
        if (mVisitType == EVisitType.MINE && TextUtils.isEmpty(userInfo.getVip())) {
            ImageLoaderKit.loadBlurCenterCrop(binding.ivAvatar, item.getAvatar(), 30, 1);
            if (EUserGender.FEMALE.getCode().equals(item.getGender())) {
                binding.tvNickname.setText("她偷偷查看了你");
            } else {
                binding.tvNickname.setText("他偷偷查看了你");
            }
        } else {
            ImageLoaderKit.loadAvatar(binding.ivAvatar, item.getAvatar());
            binding.tvNickname.setText(item.getNickname());
        }


        binding.ivNewer.setVisibility(item.isNewUser() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the online dot's space in the layout when the visitor
        // has no active value.
        binding.vOnlineStatus.setVisibility(item.getActive() == null ? View.INVISIBLE : View.VISIBLE);
        binding.ivRealPerson.setVisibility(item.isRp() ? View.VISIBLE : View.GONE);
        binding.ivVip.setVisibility(StringUtils.isEmpty(item.getVip()) ? View.GONE : View.VISIBLE);

        binding.tvProfile.setText(item.getProfile());
        binding.tvVisitTime.setText(String.format("最后访问：%s", item.getVisitTime()));

        // The visibility set here only stands for a female signed-in user. The else branch below
        // hides the button for everyone else, whatever the visit type.
        if (mVisitType == EVisitType.MINE && !TextUtils.isEmpty(userInfo.getVip())) {
            binding.tvBtnSuperLike.setVisibility(View.VISIBLE);
        } else {
            binding.tvBtnSuperLike.setVisibility(View.GONE);
        }
        if (EUserGender.FEMALE.getCode().equals(userInfo.getGender())) {
            initSuperLikeBtn(binding.tvBtnSuperLike, item.getUid());
        } else {
            binding.tvBtnSuperLike.setVisibility(View.GONE);
            binding.tvBtnSuperLike.setText("打招呼");
            // Replaces any listener left on a recycled row that was earlier bound for a female
            // user.
            binding.tvBtnSuperLike.setOnClickListener(v -> {

            });
        }
        binding.tvVisitTimes.setText(String.format("%d次", item.getVisitTimes()));

        binding.clContainer.setOnClickListener(v -> {
            // User info is read again at tap time, so a membership bought after the row was bound
            // takes effect without a rebind.
            UserInfo userInfo1 = AppKit.getUserInfoProvider().getUserInfo();
            if (mVisitType == EVisitType.MINE && TextUtils.isEmpty(userInfo1.getVip())) {
                if (mVIPInfoBean != null) {
                    new VIPPurchaseDialog(getContext(), VIPPurchaseDialog.Config.build(mVIPInfoBean), 2).show();
                }
            } else {
                RouterUtils.startPageUserPage(getContext(), item.getUid(), convertUserPageSrc(), null, null);
            }
        });
    }

    /**
     * Any visit type other than MINE or OTHER falls through and returns the UNKNOWN code.
     */
    private int convertUserPageSrc() {
        int userPageSrc = EUserPageSrc.UNKNOWN.getCode();
        switch (mVisitType) {
            case MINE:
                userPageSrc = EUserPageSrc.USER_PAGE_VISITE_MINE.getCode();
                break;
            case OTHER:
                userPageSrc = EUserPageSrc.USER_PAGE_VISITE_OTHER.getCode();
                break;
        }
        return userPageSrc;
    }

    private void initSuperLikeBtn(TextView tvBtnSuperLike, String targetUid) {
        tvBtnSuperLike.setText("超喜欢");
        tvBtnSuperLike.setOnClickListener(v -> {

            // The flag lives under a fixed key in the account-scoped store. It reads as null when
            // it has never been written.
            Boolean hintShowed = StorageUtils.accountMMKV().getObject("V1:SUPER_LIKE:HINT", Boolean.class);
            if (hintShowed == null || !hintShowed) {
                CustomDialog mCustomDialog = new CustomDialog(getContext());
                mCustomDialog.setTitle("温馨提示")
                        .setContent("超喜欢是会员专属特权，每天有5次超喜欢机会，点击超喜欢后，对方将收到您的超喜欢信息，双方的聊天中您将获得积分收益。")
                        .setPositiveButton("立即发送")
                        .setNegativeButton("取消")
                        .setOnCloseListener(new CustomDialog.OnCloseListener() {
                            @Override
                            public void onClick(boolean confirm) {
                                if (confirm) {
                                    sendSuperLike(targetUid);
                                }
                            }
                        });
                mCustomDialog.show();

                // Written as soon as the dialog is shown, whether the user confirms or cancels.
                // The hint therefore appears once per account, and later taps send directly.
                StorageUtils.accountMMKV().putObject("V1:SUPER_LIKE:HINT", true);
            } else {
                sendSuperLike(targetUid);
            }

        });
    }

    private void sendSuperLike(String targetUid) {
        // Callbacks run on the main thread because of observeOnMain(true), which the loading
        // dialog and toasts need. A loading dialog opens on start and is dismissed on both success
        // and error. onCompleted opens the chat with the target.
        BackendClient.getService(ImService.class)
                .sendSuperLike(targetUid)
                .observeOnMain(true)
                .execute(new ApiCallBack<Object>() {
                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(getContext(), "正在发送超喜欢");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        // Falls back to a fixed failure text when the exception carries no display
                        // message.
                        if (e.getDisplayMessage() != null) {
                            ToastUtil.showTextLong(getContext(), e.getDisplayMessage());
                        } else {
                            ToastUtil.showTextLong(getContext(), "请求失败");
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        AppUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        RouterUtils.startPageImChatP2P(getContext(), targetUid);
                    }
                });
    }
}
