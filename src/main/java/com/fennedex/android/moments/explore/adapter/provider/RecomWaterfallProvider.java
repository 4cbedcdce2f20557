/*
 * Binds one recommended post into a waterfall list row and handles taps on it. The multi-type
 * adapter calls onViewHolderCreated once per row view to attach data binding, then convert on each
 * bind to fill the row and attach avatar and nickname clicks, while onClick handles taps on the
 * whole row. Avatar and row taps go through trackEngagement before routing, so the engagement
 * event is posted before the next page opens.
 */
package com.fennedex.android.moments.explore.adapter.provider;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.enums.EPostActionType;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.tracker.bean.PostListEngagement;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.post.PostRecommendBean;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.databinding.DiscoverExploreItemRecommendViewBinding;

public class RecomWaterfallProvider extends BaseItemProvider<PostRecommendBean> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.discover_explore_item_recommend_view;
    }

    /**
     * Attaches the generated binding to the row view once; convert reads it back through
     * getBinding and returns early when it is absent, so without this call every row would stay
     * blank.
     */
    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        return baseViewHolder;
    }

    @Override
    public void convert(BaseViewHolder helper, PostRecommendBean data) {
        if (data == null) {
            return;
        }
        DiscoverExploreItemRecommendViewBinding binding = (DiscoverExploreItemRecommendViewBinding) helper.getBinding();

        if (binding == null) {
            return;
        }
        ImageLoaderKit.loadImage(binding.ivAvatar, data.getAvatar());

        // Hidden rather than emptied so a row with no text collapses; because rows are recycled,
        // the else branch must set VISIBLE again.
        if (TextUtils.isEmpty(data.getText())) {
            binding.tvDescription.setVisibility(View.GONE);
        } else {
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvDescription.setText(data.getText());
        }
        binding.tvNickname.setText(data.getNickname());

        // A distance alone is never shown, since it is appended only when a location exists: "A"
        // with "3km" gives "A·3km", while an empty location with "3km" leaves the line empty.
        String locAndDis = null;

        if (!TextUtils.isEmpty(data.getLocation())) {
            locAndDis = data.getLocation();
        }

        // 位置和距离都不为空时拼接在一起
        if (!TextUtils.isEmpty(data.getDistance()) && !TextUtils.isEmpty(locAndDis)) {
            locAndDis = locAndDis + "·" + data.getDistance();
        }

        // If neither value is set, tvLocation is cleared here.
        if (!TextUtils.isEmpty(locAndDis)) {
            binding.tvLocation.setText(locAndDis);
        } else {
            binding.tvLocation.setText("");
        }

        final String fileType = data.getFileType();
        final String image = data.getImage();

        // The custom target puts the preview icon up as soon as a load starts, so a recycled row
        // does not keep the previous post's thumbnail, and sets the bitmap itself when it arrives;
        // setResource stays empty because onResourceReady does the drawing.
        Glide.with(helper.itemView.getContext())
                .asBitmap()
                .load(image)
                .into(new ImageViewTarget<Bitmap>(binding.ivThumb) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // empty
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        binding.ivThumb.setImageResource(R.mipmap.common_icon_preview);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);
                        binding.ivThumb.setImageBitmap(resource);
                    }
                });
        // Only the exact string "0" hides the video badge; any other value, including null, shows
        // it.
        if ("0".equals(fileType)) {
            binding.ivVideo.setVisibility(View.GONE);
        } else {
            binding.ivVideo.setVisibility(View.VISIBLE);
        }
        // Flushes pending binding updates now so the row is filled before RecyclerView lays it
        // out.
        binding.executePendingBindings();

        // Avatar taps post a CLICK_AVATAR engagement and then open the author's page; nickname
        // taps open the same page with the same source, trackId and strategy but post no event.
        binding.ivAvatar.setOnClickListener(v -> {
            trackEngagement(data.getTrackId(), data.getStrategy(), data.getId(), EPostActionType.CLICK_AVATAR.getCode());
            RouterUtils.startPageUserPage(getContext(), data.getUid(), EUserPageSrc.POST_PAGE_RECOM.getCode(), data.getTrackId(), data.getStrategy());

        });

        binding.tvNickname.setOnClickListener(v -> {
            RouterUtils.startPageUserPage(getContext(), data.getUid(), EUserPageSrc.POST_PAGE_RECOM.getCode(), data.getTrackId(), data.getStrategy());
        });
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, PostRecommendBean data, int position) {
        trackEngagement(data.getTrackId(), data.getStrategy(), data.getId(), EPostActionType.CLICK.getCode());
        RouterUtils.startPagePostInfo(getContext(), data.getId(), data.getTrackId());
    }

    /**
     * Builds one engagement record from the post's trackId, strategy and id plus the action code,
     * and hands it to the shared tracker under the fixed key "120000"; both the avatar listener
     * and onClick use it.
     */
    private void trackEngagement(String trackId, String strategy, String postId, int actionType) {
        PostListEngagement engagementEvent = new PostListEngagement();
        engagementEvent.setTrackId(trackId);
        engagementEvent.setStrategy(strategy);
        engagementEvent.setPostId(postId);
        engagementEvent.setType(actionType);
        TrackerEvent.getInstance().postEngagementEvent("120000", engagementEvent);
    }


}
