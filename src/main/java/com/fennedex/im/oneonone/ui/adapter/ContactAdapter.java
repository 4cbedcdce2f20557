/*
 * Renders a sectioned contact list: type-1 items show a header string and type-2 items show a
 * ContactBean row with avatar, nickname, gender and age badge, VIP styling and relation markers.
 * Two pieces of host-set state shape every bind and click. The contact type decides which follow,
 * intimacy and friend markers appear and which user-page source a tap passes on. The invite flag
 * switches rows from profile navigation and long-press actions to sending a family invite for the
 * stored family id. Follow and unfollow requests post a sticky UserRelationUpdatedEvent on success
 * and toast the server's display message on error.
 */
package com.fennedex.im.oneonone.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.enums.EContactType;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.event.user.UserRelationUpdatedEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.ActionMenuDialog;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.ContactBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.base.views.AdapterView;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.bean.ContactItemEntity;
import com.fennedex.im.oneonone.ui.dialog.UserRemarkDialog;
import com.maning.mndialoglibrary.config.MToastConfig;

public class ContactAdapter extends BaseMultiItemQuickAdapter<ContactItemEntity, BaseViewHolder> {
    /**
     * Which list this adapter shows; it is read on every bind, tap and long press, so it should be
     * set before data is bound.
     */
    private EContactType mContactType;
    /**
     * True puts the list in invite mode: the follow button hides, the online dot reflects
     * activity, taps send an invite instead of opening the profile, and long presses open nothing.
     */
    private boolean      mShowContact;
    /**
     * Passed as the room id to familyInvite; only read when mShowContact is true.
     */
    private Long         mFamilyId;

    public ContactAdapter() {
        // 1: header item, 2: contact item
        addItemType(1, R.layout.oneonone_contact_item_header);
        addItemType(2, R.layout.oneonone_contact_item);
    }

    public void setContactType(EContactType contactType) {
        this.mContactType = contactType;
    }

    /**
     * Sets both values together, so an invite-mode list always carries the family id it invites
     * into.
     */
    public void setShowContact(boolean isShowContact, Long familyId) {
        this.mShowContact = isShowContact;
        this.mFamilyId = familyId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactItemEntity item) {
        // Dispatches on the type ids registered in the constructor; an item of any other type
        // leaves the recycled view as it was.
        switch (item.getItemType()) {
            case 1:
                holder.setText(R.id.tv_header, item.getHeader());
                break;
            case 2:
                convertData(holder, item.getData());
                break;
        }
    }

    private void convertData(@NonNull BaseViewHolder holder, ContactBean bean) {
        // A type-2 item with no bean is skipped without touching any view.
        if (bean == null) {
            return;
        }
        ImageLoaderKit.loadImage((ImageView) holder.getView(R.id.iv_avatar), bean.getAvatar());
        View    online   = holder.getView(R.id.v_online_status);
        // A contact counts as online when its active field holds any non-empty string; the value
        // itself is not read.
        boolean isActive = !StringUtils.isNullOrEmpty(bean.getActive());
        // The dot is only updated in invite mode; INVISIBLE rather than GONE keeps its space in
        // the layout.
        if (mShowContact) {
            online.setVisibility(isActive ? View.VISIBLE : View.INVISIBLE);
        }
        holder.setText(R.id.tv_nickname, bean.getNickname());
        AdapterView genderView = holder.getView(R.id.av_gender);
        // The badge is selected only for the female code, so any other or null gender leaves it
        // unselected; the age text is set only when an age is present.
        genderView.setSelected(EUserGender.FEMALE.getCode().equals(bean.getGender()));
        if (bean.getAge() != null) {
            genderView.setIconDescription(bean.getAge().toString());
        }

        // A non-empty VIP name shows the VIP icon and turns the nickname red; both branches set
        // visibility and colour because holders are reused across rows.
        if (!TextUtils.isEmpty(bean.getVipName())) {
            holder.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_nickname, getContext().getColor(R.color.red));
        } else {
            holder.getView(R.id.iv_vip).setVisibility(View.GONE);
            holder.setTextColor(R.id.tv_nickname, getContext().getColor(R.color.common_font_black));
        }

        TextView follow = holder.getView(R.id.tv_follow);
        // Button rules: hidden in invite mode and on INTIMACY, FRIENDS and CONTACTS lists; on
        // FOLLOWS it always reads 已关注 (followed) with an unfollow confirmation; on FANS it reads
        // 互关 (mutual, unselected) or 回关 (follow back, selected) depending on isFollow.
        if (mShowContact) {
            follow.setVisibility(View.GONE);
        } else if (mContactType != EContactType.INTIMACY && mContactType != EContactType.FRIENDS && mContactType != EContactType.CONTACTS) {
            if (mContactType == EContactType.FOLLOWS) {
                follow.setVisibility(View.VISIBLE);
                follow.setText("已关注");
                follow.setSelected(false);
                follow.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
                // Tapping asks for confirmation; unfollow runs only on the positive button, and
                // the dialog is dismissed either way.
                follow.setOnClickListener(v -> {
                    CustomDialog dialog = new CustomDialog(getContext());
                    dialog.setTitle("提示").setContent("是否取消关注？").setNegativeButton("取消").setPositiveButton("确定");
                    dialog.setOnCloseListener(confirm -> {
                        if (confirm) {
                            unfollow(bean.getUid());
                        }
                        dialog.dismiss();
                    });
                    dialog.show();
                });
            } else if (mContactType == EContactType.FANS) {
                follow.setVisibility(View.VISIBLE);
                if (bean.isFollow()) {
                    follow.setText("互关");
                    follow.setSelected(false);
                } else {
                    follow.setText("回关");
                    follow.setSelected(true);
                }
                follow.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
                // isFollow is read from the bound bean at click time; follow and unfollow do not
                // change the bean, so the label and this choice stay as they are until the row is
                // bound again.
                follow.setOnClickListener(v -> {
                    if (bean.isFollow()) {
                        CustomDialog dialog = new CustomDialog(getContext());
                        dialog.setTitle("提示").setContent("是否取消关注？").setNegativeButton("取消").setPositiveButton("确定");
                        dialog.setOnCloseListener(confirm -> {
                            if (confirm) {
                                unfollow(bean.getUid());
                            }
                            dialog.dismiss();
                        });
                        dialog.show();
                    } else {
                        follow(bean.getUid());
                    }
                });
            }
        } else {
            follow.setVisibility(View.GONE);
        }

        TextView intimacy = holder.getView(R.id.tv_intimacy);
        // The intimacy value is shown, formatted by AppBizUtils, only on the intimacy list.
        if (mContactType == EContactType.INTIMACY) {
            intimacy.setVisibility(View.VISIBLE);
            intimacy.setText(AppBizUtils.formatIntimacy(bean.getIntimacy()));
        } else {
            intimacy.setVisibility(View.GONE);
        }

        TextView friend = holder.getView(R.id.tv_friend);
        // The friend tag marks friends on every list except the friends list itself.
        if (mContactType != EContactType.FRIENDS && bean.isFriend()) {
            friend.setVisibility(View.VISIBLE);
        } else {
            friend.setVisibility(View.GONE);
        }

        View root = holder.getView(R.id.cl_root);
        // In invite mode a tap invites the contact into mFamilyId; the uid must parse as a long,
        // or Long.valueOf throws NumberFormatException. Otherwise the tap opens the user page with
        // the source code from convertUserPageSrc.
        root.setOnClickListener(v -> {
            if (mShowContact) {
                familyInvite(mFamilyId, Long.valueOf(bean.getUid()));
            } else {
                RouterUtils.startPageUserPage(getContext(), bean.getUid(), convertUserPageSrc(), null, null);
            }
        });
        // The long press is consumed by returning true in every mode, so no click follows it, but
        // the action menu opens only outside invite mode.
        root.setOnLongClickListener(v -> {
            if (!mShowContact) {
                showActionDialog(bean);
            }
            return true;
        });
    }

    /**
     * Builds a menu headed by the contact's avatar and nickname (red for VIPs) with a remark-name
     * action on every list, plus a delete action on FRIENDS or FOLLOWS lists; both delete actions
     * go through showConfirmDeleteDialog and end in unfollow.
     */
    private void showActionDialog(@NonNull ContactBean bean) {
        ActionMenuDialog.Builder builder = new ActionMenuDialog.Builder(getContext()).setAvatar(bean.getAvatar()).setNick(bean.getNickname());
        if (!TextUtils.isEmpty(bean.getVipName())) {
            builder.setNickColor(getContext().getColor(R.color.red));
        }
        builder.addAction(R.drawable.ic_action_edit, "设置备注名", () -> {
            UserRemarkDialog userRemarkDialog = new UserRemarkDialog(getContext(), bean.getUid());
            userRemarkDialog.show();
            userRemarkDialog.setNickName(bean.getNickname());
        });
        switch (mContactType) {
            case FRIENDS:
                builder.addAction(R.drawable.ic_action_delete, "删除好友", () -> showConfirmDeleteDialog("确定删除好友？", "删除好友后将自动取消关注", bean.getUid()));
                break;
            case FOLLOWS:
                builder.addAction(R.drawable.ic_action_delete, "取消关注", () -> showConfirmDeleteDialog("确定取消关注？", "取消后将不再关注对方", bean.getUid()));
                break;
            default:
                break;
        }
        builder.build().show();
    }

    /**
     * Here the negative button carries the confirming label 确认取消 and the positive one 再考虑下 (think
     * again), so unfollow runs when the listener receives false; the dialog closes in both cases.
     */
    private void showConfirmDeleteDialog(String title, String message, String uid) {
        CustomDialog dialog = new CustomDialog(getContext());
        dialog.setTitle(title).setContent(message).setNegativeButton("确认取消").setPositiveButton("再考虑下");
        dialog.setOnCloseListener(confirm -> {
            if (!confirm) {
                unfollow(uid);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Sends the follow request; on success it posts a sticky UserRelationUpdatedEvent(uid, true)
     * and toasts, and on error it toasts the exception's display message.
     */
    private void follow(String uid) {
        BackendClient.getService(UserService.class)
                .follow(uid)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean data) {
                        new UserRelationUpdatedEvent(uid, true).postSticky();
                        AppUtils.showToast(ContactAdapter.this.getContext(), "关注成功");
                    }

                    @Override
                    public void onError(ApiException exception) {
                        AppUtils.showToast(ContactAdapter.this.getContext(), exception.getDisplayMessage());
                    }
                });
    }

    /**
     * Same flow as follow with false in the event; it is reached from the FOLLOWS button, the FANS
     * button when already following, and both delete actions.
     */
    private void unfollow(String uid) {
        BackendClient.getService(UserService.class)
                .unfollow(uid)
                .execute(new ApiCallBack<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean data) {
                        new UserRelationUpdatedEvent(uid, false).postSticky();
                        AppUtils.showToast(ContactAdapter.this.getContext(), "取消关注成功");
                    }

                    @Override
                    public void onError(ApiException exception) {
                        AppUtils.showToast(ContactAdapter.this.getContext(), exception.getDisplayMessage());
                    }
                });
    }

    /**
     * Invites inviteId into the room toRoomId, with callbacks delivered on the main thread. On
     * success it toasts through the application context and opens a P2P chat with the invitee; on
     * error it skips the toast if the adapter's context is already destroyed.
     */
    private void familyInvite(Long toRoomId, Long inviteId) {
        BackendClient.getService(ImService.class)
                .familyInvite(toRoomId, inviteId)
                .observeOnMain(true)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        AppUtils.showToast(BaseApplication.getInstance(), "你的邀请已发出", MToastConfig.MToastGravity.CENTRE);
                        RouterUtils.startPageImChatP2P(ContactAdapter.this.getContext(), inviteId.toString());
                    }

                    @Override
                    public void onError(ApiException exception) {
                        if (AppUtils.isContextDestroyed(ContactAdapter.this.getContext())) {
                            return;
                        }
                        AppUtils.showToast(ContactAdapter.this.getContext(), exception.getDisplayMessage());
                    }
                });
    }

    /**
     * Maps the list type to the user-page source code, with INTIMACY mapping to USER_INVITER;
     * CONTACTS and any other unlisted type fall back to UNKNOWN.
     */
    private int convertUserPageSrc() {
        switch (mContactType) {
            case FRIENDS:
                return EUserPageSrc.USER_PAGE_FRIENDS.getCode();
            case FOLLOWS:
                return EUserPageSrc.USER_PAGE_FOLLOW.getCode();
            case FANS:
                return EUserPageSrc.USER_PAGE_FANS.getCode();
            case INTIMACY:
                return EUserPageSrc.USER_INVITER.getCode();
        }
        return EUserPageSrc.UNKNOWN.getCode();
    }
}
