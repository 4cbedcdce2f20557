/*
 * Card that shows a user's profile from a ProfileCardBean: intro text, location, verification
 * badges, a photo album strip and a voice signature player. bindData fills the views first and
 * then makes the whole card open that user's page when tapped. Each optional section is hidden
 * when its data is absent. The voice player is set up only when the hosting Context is a
 * LifecycleOwner, because it is bound to that lifecycle.
 */
package com.fennedex.im.chat.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.user.ProfileCardBean;
import com.fennedex.im.chat.ui.adapter.AlbumAdapter;
import com.fennedex.im.chat.ui.databinding.ChatUiUserCardBinding;

/**
 * 用户资料卡片
 */
public class UserProfileCardView extends FrameLayout {

    private static final String TAG = "UserProfileCardView";
    private Context mContext;
    private ChatUiUserCardBinding binding;

    public UserProfileCardView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // Inflates the card layout and attaches it directly to this FrameLayout.
        binding = ChatUiUserCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The click handler captures the bean, so binding again replaces it with one that opens the
     * newer bean's uid.
     */
    private void initListener(ProfileCardBean profileCardBean) {
        binding.clContainer.setOnClickListener(v -> {
            // 打开用户主页
            RouterUtils.startPageUserPage(mContext, profileCardBean.getUid(),
                    EUserPageSrc.P2P_PROFILE_CARD.getCode(), null, null);
        });
    }

    /**
     * Each call sets every section's visibility explicitly, so a card can be rebound to a
     * different user. The one exception is the voice player when the context is not a
     * LifecycleOwner.
     */
    private void initView(ProfileCardBean profileCardBean) {
        // 简介
        binding.tvProfile.setText(profileCardBean.getProfile());

        // 地理位置
        if (!StringUtils.isNullOrEmpty(profileCardBean.getLoc())) {
            binding.llLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setText(profileCardBean.getLoc());
        } else {
            binding.llLocation.setVisibility(View.GONE);
        }

        // 认证
        if (profileCardBean.isRp() || profileCardBean.isRn()) { // 真人或实名认证
            binding.llAuthStatus.setVisibility(View.VISIBLE);
            binding.ivRealPerson.setVisibility(profileCardBean.isRp() ? View.VISIBLE : View.GONE);
            binding.ivRealName.setVisibility(profileCardBean.isRn() ? View.VISIBLE : View.GONE);
        } else {
            binding.llAuthStatus.setVisibility(View.GONE);
        }

        // 相册
        if (profileCardBean.getAlbums() != null && !profileCardBean.getAlbums().isEmpty()) {
            binding.llAlbum.setVisibility(View.VISIBLE);
            // Each bind creates a fresh layout manager and adapter for the strip rather than
            // updating existing ones.
            binding.rvAlbum.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            binding.rvAlbum.setLayoutManager(linearLayoutManager);
            AlbumAdapter adapter = new AlbumAdapter();
            adapter.setUid(profileCardBean.getUid());
            adapter.setImageList(profileCardBean.getAlbums());
            binding.rvAlbum.setAdapter(adapter);
            // The same album list is given to the adapter both through setImageList and
            // setNewInstance.
            adapter.setNewInstance(profileCardBean.getAlbums());
        } else {
            binding.llAlbum.setVisibility(View.GONE);
        }

        // 声音签名
        if (profileCardBean.getAudio() != null) {
            // When the context is not a LifecycleOwner, the player's visibility is left as it was
            // and no audio is set.
            if (mContext instanceof LifecycleOwner) {
                binding.playView.setVisibility(VISIBLE);
                binding.playView.setResource(profileCardBean.getAudio())
                        .setDuration((int) (profileCardBean.getDuration() / 1000))
                        .setAutoPlay(false);
                // 绑定生命周期
                binding.playView.bindToLifecycle(((LifecycleOwner) mContext).getLifecycle());
            }
        } else {
            binding.playView.setVisibility(GONE);
        }


    }

    /**
     * Expects a non-null bean, since both helpers read it directly; the views are filled before
     * the click handler is attached.
     */
    public void bindData(ProfileCardBean profileCardBean) {
        initView(profileCardBean);
        initListener(profileCardBean);
    }
}
