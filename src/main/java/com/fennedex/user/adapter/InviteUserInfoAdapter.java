/*
 * Binds invited users to rows with avatar, nickname and time. Tapping the avatar opens that user's
 * page, tagged with the invite page source code.
 */
package com.fennedex.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.invite.InviteUserInfo;
import com.fennedex.user.R;

public class InviteUserInfoAdapter extends BaseQuickAdapter<InviteUserInfo, BaseViewHolder> {

  public InviteUserInfoAdapter() {
    super(R.layout.user_item_invite_userinfo);
  }

  /**
   * Reassigned in each convert, so they refer only to the row currently being bound.
   */
  private ImageView mAvatar;
  private TextView mNickname;
  private TextView mTime;

  @Override protected void convert(BaseViewHolder helper, InviteUserInfo item) {
    mAvatar = (ImageView) helper.findView(R.id.iv_avatar);
    mNickname = (TextView) helper.findView(R.id.tv_nickname);
    mTime = (TextView) helper.findView(R.id.tv_time);

    ImageLoaderKit.loadAvatar(mAvatar, item.getAvatar());
    mNickname.setText(item.getNick());
    mTime.setText(item.getTime());

    mAvatar.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    // Opens the tapped user's page by uid with USER_PAGE_INVITE as the source code, passing null
    // for the two extra arguments.
    mAvatar.setOnClickListener(v -> {
      RouterUtils.startPageUserPage(getContext(), item.getUid(), EUserPageSrc.USER_PAGE_INVITE.getCode(), null, null);
    });
  }
}
