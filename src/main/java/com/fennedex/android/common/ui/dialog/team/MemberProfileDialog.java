/*
 * Builds a full-screen bottom dialog that loads one team member's profile as soon as it is
 * constructed. It then fills in the nickname, ID, signature, avatar, age badge and follow state.
 * Until that load succeeds mData is null, and the buttons guard on it; a load error shows a toast
 * and closes the dialog. Most actions close the dialog and hand off to a page, an event or another
 * dialog (mention, gift, chat, report, mute confirmation, kick). Follow and unfollow instead call
 * the server and update the button in place. A pop-up menu behind the more icon holds report and
 * profile, plus mute and kick for team owners and vice owners.
 */
package com.fennedex.android.common.ui.dialog.team;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.MemberProfileDialogBinding;
import com.fennedex.android.common.enums.ETeamRole;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.event.im.TeamMembersSelectedEvent;
import com.fennedex.android.common.event.team.MemberRemoveClickEvent;
import com.fennedex.android.common.gift.dialog.GiftDialog;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.views.BottomListDialog;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MemberProfileDialog extends Dialog {

    private final Context mContext;
    /**
     * Null until getFamilyMemberInfo succeeds; set once in onSuccess, and its follow flag is then
     * kept current by updateFollowView.
     */
    private FamilyMemberInfoBean mData;
    private MemberProfileDialogBinding binding;

    /**
     * teamId and uid pick the member; chat, mute and kick use uid directly, while profile and
     * report use the uid carried in mData.
     */
    private final Long teamId;
    private final Long uid;

    /**
     * Starts the network load right away; showing the dialog is left to the caller.
     */
    public MemberProfileDialog(Context context, Long teamId, Long uid) {
        super(context, R.style.common_custom_dialog);
        this.mContext = context;
        this.teamId = teamId;
        this.uid = uid;
        initView();
        initData();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_dialog_team_member_profile, null, false);
        setContentView(binding.getRoot());

        // Fills the screen so the mask views can catch taps outside the card and outside the menu.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }

        binding.vOutsideMask.setOnClickListener(v -> dismiss());
        // vMenuMask is visible only while the menu is open (see toggleMenu), so a tap on it closes
        // only the menu.
        binding.vMenuMask.setOnClickListener(v -> toggleMenu(false));

        binding.vCardBg.setOnClickListener(v -> {
            if (binding.llMenu.getVisibility() == View.VISIBLE) {
                toggleMenu(false);
            }
        });

        binding.clAvatar.setOnClickListener(v -> {
            if (mData != null) {
                dismiss();
                RouterUtils.startPageUserPage(mContext, mData.getUid().toString(), 0, null, null);
            }
        });

        binding.tvAt.setOnClickListener(v -> {
            if (mData != null) {
                dismiss();
                List<FamilyMemberItemBean> list = new ArrayList<>();
                // Mentions the member by posting a one-item member list and closing the dialog.
                list.add(convertToItem(mData));
                new TeamMembersSelectedEvent(list, false).post();
            }
        });

        binding.tvFollow.setOnClickListener(v -> handleFollow());

        binding.tvGift.setOnClickListener(v -> {
            if (mData != null) {
                dismiss();
                showGiftDialog();
            }
        });

        binding.tvChat.setOnClickListener(v -> {
            if (mData != null) {
                dismiss();
                // Uses the constructor uid, not the loaded one.
                RouterUtils.startPageImChatP2P(mContext, String.valueOf(uid));
            }
        });

        binding.ivMore.setOnClickListener(v -> {
            // The menu cannot open before the profile has loaded, so the menu handlers below read
            // mData without a null check.
            if (mData != null) {
                toggleMenu(binding.llMenu.getVisibility() != View.VISIBLE);
            }
        });

        // Draws a rounded box whose top edge carries a small upward arrow near the right. Example
        // with the dp values below: the tip sits 18dp from the right edge at y=0, the base runs
        // from 24dp to 12dp from the right at y=8dp, and the box starts at y=8dp.
        binding.llMenu.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                // Before layout the view has no size, so no outline is set yet.
                if (w == 0 || h == 0) return;

                float r = AppUtils.dip2px(mContext, 8);
                float arrowH = AppUtils.dip2px(mContext, 8);
                float arrowW = AppUtils.dip2px(mContext, 12);
                float arrowRightMargin = AppUtils.dip2px(mContext, 12);

                Path path = new Path();
                path.moveTo(w - arrowRightMargin - arrowW / 2f, 0);
                path.lineTo(w - arrowRightMargin - arrowW, arrowH);
                path.lineTo(w - arrowRightMargin, arrowH);
                path.close();
                path.addRoundRect(0, arrowH, w, h, r, r, Path.Direction.CW);

                // Path outlines are only passed through on API 30 and later; older devices get the
                // plain rounded box without the arrow.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    outline.setPath(path);
                } else {
                    outline.setRoundRect(0, (int) arrowH, w, h, r);
                }
            }
        });
        // The outline shapes the menu's shadow but does not clip its children.
        binding.llMenu.setClipToOutline(false);

        binding.menuReport.setOnClickListener(v -> {
            toggleMenu(false);
            showReportDialog();
        });
        binding.menuMute.setOnClickListener(v -> {
            // A positive unlock time means the member is muted, so the dialog offers to lift the
            // mute; otherwise it offers to mute.
            boolean unmute = mData.getMsgUnlockTimeMs() != null && mData.getMsgUnlockTimeMs() > 0;
            toggleMenu(false);
            showLockMemberDialog(!unmute);
        });
        binding.menuKick.setOnClickListener(v -> {
            toggleMenu(false);
            // Kicking makes no call here; it posts the team and member ids for whoever handles the
            // event.
            new MemberRemoveClickEvent(teamId, uid).post();
            dismiss();
        });
        binding.menuProfile.setOnClickListener(v -> {
            toggleMenu(false);
            RouterUtils.startPageUserPage(mContext, mData.getUid().toString(), 0, null, null);
            dismiss();
        });

    }

    private void toggleMenu(boolean visible) {
        binding.llMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.vMenuMask.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showGiftDialog() {
        GiftDialog giftDialog = new GiftDialog();
        giftDialog.setSupportSelectMember(true, teamId, convertToItem(mData));
        giftDialog.show(mContext);
    }

    /**
     * Copies only the fields a member list item needs; a null input gives null.
     */
    private FamilyMemberItemBean convertToItem(FamilyMemberInfoBean data) {
        if (data == null) return null;

        FamilyMemberItemBean bean = new FamilyMemberItemBean();
        bean.setUid(data.getUid());
        bean.setNick(data.getNick());
        bean.setAvatar(data.getAvatar());
        bean.setGender(data.getGender());
        bean.setAge(data.getAge());
        bean.setRole(data.getRole());

        return bean;
    }

    private void updateView() {
        binding.tvNick.setText(mData.getNick());
        binding.tvId.setText("ID号：" + mData.getUid());

        if (TextUtils.isEmpty(mData.getSignature())) {
            binding.tvSignature.setVisibility(View.GONE);
        } else {
            binding.tvSignature.setVisibility(View.VISIBLE);
            binding.tvSignature.setText(mData.getSignature());
        }

        ImageLoaderKit.loadImage(binding.ivAvatar, mData.getAvatar());

        binding.tvGenderAge.setVisibility(View.VISIBLE);
        binding.tvGenderAge.setText(String.valueOf(mData.getAge()));
        // The selected state marks the badge as female, by comparing the gender's string form with
        // the FEMALE code.
        binding.tvGenderAge.setSelected(EUserGender.FEMALE.getCode().equals(mData.getGender().toString()));

        // Mute and kick are offered only when isAdmin is true; report and profile stay visible for
        // everyone.
        if (isAdmin()) {
            binding.menuMute.setVisibility(View.VISIBLE);
            binding.menuKick.setVisibility(View.VISIBLE);

            boolean unmute = mData.getMsgUnlockTimeMs() != null && mData.getMsgUnlockTimeMs() > 0;
            // The label uses the same unlock-time test as the mute click handler, so the label and
            // the action always agree.
            binding.menuMute.setText(unmute ? "解除禁言" : "禁言");
        } else {
            binding.menuMute.setVisibility(View.GONE);
            binding.menuKick.setVisibility(View.GONE);
        }

        // Hiding or showing menu items changes the menu's height, so the outline is rebuilt to
        // match.
        binding.llMenu.invalidateOutline();

        updateFollowView(mData.isFollow());
    }

    private void initData() {
        BackendClient.getService(ImService.class)
            .getFamilyMemberInfo(teamId, uid)
            .observeOnMain(true)
            .execute(new ApiCallBack<FamilyMemberInfoBean>() {
                @Override
                public void onSuccess(boolean isCache, FamilyMemberInfoBean data) {
                    mData = data;
                    updateView();
                }

                @Override
                public void onError(ApiException e) {
                    AppUtils.showToast(mContext, e.getDisplayMessage());
                    dismiss();
                }
            });
    }

    private void updateFollowView(boolean isFollowed) {
        // Writing the flag back to mData lets the next tap on the follow button choose the
        // opposite call.
        mData.setFollow(isFollowed);

        binding.tvFollow.setText(isFollowed ? "已关注" : "关注");
        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0,
            isFollowed ? R.drawable.common_ic_followed : R.drawable.common_ic_unfollow, 0, 0);
    }

    private void handleFollow() {
        if (mData == null) return;

        boolean isFollowed = mData.isFollow();
        if (isFollowed) {
            unfollow();
        } else {
            follow();
        }
    }

    private void showReportDialog() {
        // The profile dialog closes before the report choices appear; the tapped row's position
        // becomes the report type through EReportType.parseCode.
        dismiss();

        new BottomListDialog(mContext)
            .setData(R.array.common_report_menus)
            .setOnItemClickListener((position, title) -> {
                RouterUtils.startPageReport(mContext, mData.getUid().toString(),
                    EReportType.parseCode(position), EReportScene.PROFILE);
            }).show();
    }

    private void showLockMemberDialog(boolean isLock) {
        String content = isLock ? String.format("确认将%s禁言1小时吗？", mData.getNick()) :
            String.format("确认解除%s的禁言吗？", mData.getNick());
        // The profile dialog closes before the confirmation opens; confirming still mutes or
        // unmutes using the captured teamId and uid.
        dismiss();
        CustomDialog customDialog = new CustomDialog(mContext);
        customDialog.setTitle("提示")
            .setContent(content)
            .setNegativeButton("取消")
            .setPositiveButton("确定");
        customDialog.setOnCloseListener(confirm -> {
            if (confirm) {
                lockMember(isLock);
            }
        });
        customDialog.show();
    }

    private void lockMember(boolean isLock) {
        BackendClient.getService(ImService.class).lockFamilyMember(teamId, uid, isLock)
            .observeOnMain(true).execute(new ApiCallBack<Boolean>() {
                @Override
                public void onError(ApiException e) {
                    AppUtils.showToast(mContext, e.getDisplayMessage());
                }

                @Override
                public void onSuccess(boolean isCache, Boolean data) {
                    AppUtils.showToast(mContext, isLock ? "禁言" : "取消禁言成功");
                }
            });
    }

    //关注
    private void follow() {
        if (mData == null) {
            return;
        }

        BackendClient.getService(UserService.class)
            .follow(mData.getUid().toString()).observeOnMain(false)
            .execute(new ApiCallBack<UpdateBean>() {
                @Override
                public void onError(ApiException e) {
                    AppUtils.showToast(mContext, e.getDisplayMessage());
                }

                @Override
                public void onSuccess(UpdateBean data) {
                    MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                        AppUtils.showToast(mContext, "关注成功");
                        updateFollowView(true);
                    });
                }
            });
    }

    private void unfollow() {
        if (mData == null) {
            return;
        }

        BackendClient.getService(UserService.class)
            .unfollow(mData.getUid().toString()).observeOnMain(false)
            .execute(new ApiCallBack<UpdateBean>() {
                @Override
                public void onError(ApiException e) {
                    AppUtils.showToast(mContext, e.getDisplayMessage());
                }

                @Override
                public void onSuccess(UpdateBean data) {
                    MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                        AppUtils.showToast(mContext, "取消关注成功");
                        updateFollowView(false);
                    });
                }
            });
    }

    /**
     * Checks mData's operator role (not the member's own role) against the owner and vice-owner
     * codes; before the load this returns false.
     */
    private boolean isAdmin() {
        if (mData == null) return false;

        return ETeamRole.OWNER.getCode() == mData.getOperatorRole()
            || ETeamRole.VICE_OWNER.getCode() == mData.getOperatorRole();
    }

}
