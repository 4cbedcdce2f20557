/*
 * Binds post records into a list of recommended posts, each row using one data-bound general post
 * layout. convert fills a row in a fixed order: avatar, nickname colour, gender flag, delete
 * button, text, images, video, break-ice view, media container, then click handlers, and finally
 * flushes pending bindings. Each user action on a row reports an engagement event through
 * trackEngagement, using the post's track id, strategy and an action code. Likes change the post
 * object and the row at once, then roll back if the request fails. onItemVisible is called from
 * outside and reports an exposure only when the record set accepts it as new.
 */
package com.fennedex.android.yuanqian.moments.explore.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.appui.yuanqian.R;
import com.fennedex.android.appui.yuanqian.databinding.LayoutGeneralPostViewBinding;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.IntentImageVideoBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EPostActionType;
import com.fennedex.android.common.enums.EPostListType;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.event.post.PostDeletedEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.tracker.bean.ExposureRecord;
import com.fennedex.android.common.tracker.bean.PostListEngagement;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.chat.view.CommonBreakIceListener;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.DeleteBean;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.libs.utils.GsonUtils;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.utils.OnLimitClickHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class PostRecomTimelineAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {

    /**
     * Log tag used by the debug output in convert.
     */
    private static final String TAG = "ExplorePostAdapter";

    /**
     * Exposure records reported so far; nothing here clears the set, so it lasts as long as the
     * adapter.
     */
    private final Set<ExposureRecord> mExposedRecords = new HashSet<>();
    /**
     * Set only by the constructor; when false, the break-ice view is hidden on every row.
     */
    private boolean mShowBreakIce;
    public PostRecomTimelineAdapter(boolean showBreakIce) {
        super(R.layout.layout_general_post_view);
        this.mShowBreakIce = showBreakIce;
    }

    /**
     * The caller passes the post id as remark. A loading dialog shows on start; on completion it
     * is dismissed and a PostDeletedEvent carrying that id is posted. This adapter does not remove
     * the row itself.
     */
    private void deletePost(String remark) {
        BackendClient.getService(PostService.class)
                .deletePost(remark)
                .execute(new ApiCallBack<DeleteBean>() {
                    @Override
                    public void onCompleted() {
                        AppUtils.dismissLoadingDialog();
                        new PostDeletedEvent(remark).postSticky();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's handling runs first, then the dialog is dismissed
                        // and the error's display message is shown as a toast.
                        super.onError(e);
                        AppUtils.dismissLoadingDialog();
                        AppUtils.showToast(getContext(), e.getDisplayMessage());
                    }

                    @Override
                    public void onStart() {
                        AppUtils.showLoadingDialog(getContext());
                    }
                });
    }

    private void initCommentBtn(LayoutGeneralPostViewBinding binding, PostBean postBean) {
        // The comment action is tracked before the post detail page opens.
        binding.tvComment.setOnClickListener(v -> {
            trackEngagement(postBean.getTrackId(), postBean.getStrategy(), postBean.getId(), EPostActionType.COMMENT.getCode());
            RouterUtils.startPagePostInfo(getContext(), postBean.getId(), postBean.getTrackId(), true);
        });
    }

    private void initDeleteBtn(LayoutGeneralPostViewBinding binding, PostBean postBean) {
        // Only the post's author sees the delete button. The GONE branch matters because recycled
        // rows may still be showing it from an earlier post.
        if (AppKit.getUid().equals(postBean.getUid())) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvDelete.setOnClickListener(v -> new CustomDialog(getContext())
                    .setTitle("删除动态")
                    .setContent("确定删除该动态吗")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setOnCloseListener(b -> {
                        // Deletion runs only when the dialog closes through the positive button.
                        if (b) {
                            deletePost(postBean.getId());
                        }
                    }).show());
        } else {
            binding.tvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the current state first, then installs a click handler that applies the new state
     * optimistically.
     */
    private void initLikeBtn(LayoutGeneralPostViewBinding binding, PostBean postBean) {
        initLikeBtnUi(binding, postBean.isLike(), postBean.getLikes());
        binding.tvLike.setOnClickListener(new OnLimitClickHelper(v -> {
            // The captured old values are used for rollback on error. Despite its name, newLike is
            // the state before the click.
            final int oldLikeCount = postBean.getLikes();
            final boolean newLike = postBean.isLike();
            // Liked with 5 likes gives 4 and not liked; not liked with 5 gives 6 and liked.
            // Math.max keeps an unlike at 0 likes from going negative.
            final int preLikes = newLike ? Math.max(0, oldLikeCount - 1) : oldLikeCount + 1;
            final boolean preIsLike = !newLike;
            // ui
            postBean.setLikes(preLikes);
            // The post object is changed before the request, so updateLike sends the toggled state
            // read back from postBean.isLike().
            postBean.setLike(preIsLike);
            trackEngagement(postBean.getTrackId(), postBean.getStrategy(), postBean.getId(), EPostActionType.LIKE.getCode());
            initLikeBtnUi(binding, preIsLike, preLikes);
            // request
            BackendClient.getService(PostService.class).updateLike(postBean.getId(), postBean.isLike())
                    .observeOnMain(false)
                    .execute(new ApiCallBack<UpdateBean>() {

                        @Override
                        public void onError(ApiException e) {
                            // With observeOnMain(false), callbacks may arrive off the main thread,
                            // so view changes are posted to the UI thread.
                            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                                // 恢复ui
                                postBean.setLikes(oldLikeCount);
                                // Restores the counts and flag captured before the click, on both
                                // the bean and the row.
                                postBean.setLike(newLike);
                                initLikeBtnUi(binding, newLike, oldLikeCount);
                            });
                        }

                        @Override
                        public void onCompleted() {
                            // ui
                            MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                                // Draws the optimistic values again once the request succeeds.
                                initLikeBtnUi(binding, preIsLike, preLikes);
                            });
                        }
                    });
        }));
    }

    private void initLikeBtnUi(LayoutGeneralPostViewBinding binding, boolean isLike, int likes) {
        // Shows the count when it is positive, otherwise the fixed placeholder label.
        binding.tvLike.setText(likes > 0 ? String.valueOf(likes) : "赞");
        if (isLike) {
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_icon_like, 0, 0, 0);
        } else {
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_icon_dislike, 0, 0, 0);
        }
    }

    private void initSendBreakIce(LayoutGeneralPostViewBinding binding, PostBean post) {
        // INVISIBLE rather than GONE keeps the view's space in the row. This branch is used for
        // the viewer's own posts or when break-ice is disabled.
        if (AppKit.getUid().equals(post.getUid()) || !mShowBreakIce) {
            binding.vBreakIce.setVisibility(View.INVISIBLE);
        } else {
            binding.vBreakIce.setVisibility(View.VISIBLE);
            // The view gets the target uid, the recommended-post-page source, and the post and
            // track ids for the request it sends.
            binding.vBreakIce.setParams(post.getUid(), EBreakTheIceSource.RECOM_POST_PAGE, post.getId(), post.getTrackId());
            binding.vBreakIce.setOnBreakIceClickListener(new CommonBreakIceListener() {
                @Override
                public void onBreakClick(String remark, EBreakTheIceSource source) {
                    // The break-ice click and the chat click are tracked under different action
                    // codes.
                    trackEngagement(post.getTrackId(), post.getStrategy(), post.getId(), EPostActionType.BREAK_THE_ICE.getCode());
                }

                @Override
                public void onChatClick(String remark, EBreakTheIceSource source) {
                    trackEngagement(post.getTrackId(), post.getStrategy(), post.getId(), EPostActionType.MESSAGE.getCode());
                }
            });
        }

    }

    private void initUserInfoPageClickListener(LayoutGeneralPostViewBinding binding, PostBean postBean) {
        // One listener is shared by the avatar and the nickname. Both open the user page, but only
        // the avatar click is tracked.
        View.OnClickListener clickListener = v -> {
            // Compares against the id from the common module's R class, since the layout view ids
            // come from there.
            if (v.getId() == com.fennedex.android.common.R.id.iv_avatar) {
                trackEngagement(postBean.getTrackId(), postBean.getStrategy(), postBean.getId(), EPostActionType.CLICK_AVATAR.getCode());
            }
            RouterUtils.startPageUserPage(v.getContext(), postBean.getUid(), EUserPageSrc.POST_PAGE_RECOM.getCode(), postBean.getTrackId(), postBean.getStrategy());
        };

        binding.ivAvatar.setOnClickListener(clickListener);
        binding.tvNickname.setOnClickListener(clickListener);
    }

    private void setPostImages(LayoutGeneralPostViewBinding binding, PostBean postBean) {
        var images = postBean.getImages();
        // With no images the grid is hidden; the else branch sets data but does not set
        // visibility.
        if (images == null || images.isEmpty()) {
            binding.nplImages.setVisibility(View.GONE);
        } else {
            // The grid shows each image's getS() URL, while the preview below uses getB().
            ArrayList<String> urls = new ArrayList<>(postBean.getImages().stream().map(image -> image.getS()).collect(Collectors.toList()));
            binding.nplImages.setData(urls);
            binding.nplImages.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                    ArrayList<IntentImageVideoBean> intentItems = new ArrayList<>();
                    // Builds one preview entry per image, in the same order as the grid. The
                    // tapped position then selects the matching entry; every entry repeats the
                    // post's id, author, like state, time and text.
                    images.forEach(image -> {
                        IntentImageVideoBean intentBean = new IntentImageVideoBean();
                        intentBean.setId(postBean.getId());
                        intentBean.setUid(postBean.getUid());
                        intentBean.setLike(postBean.isLike());
                        intentBean.setLikes(postBean.getLikes());
                        intentBean.setUrl(image.getB());
                        intentBean.setTitle(postBean.getCreatedTime());
                        intentBean.setContent(postBean.getText());
                        intentBean.setVideo(false);
                        intentItems.add(intentBean);
                    });
                    trackEngagement(postBean.getTrackId(), postBean.getStrategy(), postBean.getId(), EPostActionType.PREVIEW.getCode());
                    RouterUtils.startPagePreviewImageVideo(
                            getContext(),
                            BrowsePictureParams.builder()
                                    .intentItems(intentItems)
                                    .position(position)
                                    .showNineGrid(false)
                                    .showIndicator(false)
                                    .build()
                    );
                }

                // Left empty, so the expand action does nothing.
                @Override
                public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                }
            });
        }
    }

    private void setPostText(LayoutGeneralPostViewBinding binding, PostBean postBean) {
        // An empty or null text hides the view. Tapping the text opens the post detail page
        // without sending any engagement event.
        if (TextUtils.isEmpty(postBean.getText())) {
            binding.tvPostText.setVisibility(View.GONE);
        } else {
            binding.tvPostText.setVisibility(View.VISIBLE);
            binding.tvPostText.setText(postBean.getId(), postBean.getText(), v -> {
                RouterUtils.startPagePostInfo(getContext(), postBean.getId(), postBean.getTrackId());
            });
        }
    }

    private void setPostVideo(LayoutGeneralPostViewBinding binding, PostBean postBean) {
        // The player is shown only when the post has a video with a non-empty cover. The video URL
        // is set up lazily, not loaded at once.
        if (postBean.getVideo() == null || TextUtils.isEmpty(postBean.getVideo().getCover())) {
            binding.gsyVideoPlayer.setVisibility(View.GONE);
        } else {
            binding.gsyVideoPlayer.loadCoverImage(postBean.getVideo().getCover(), R.drawable.base_error);
            binding.gsyVideoPlayer.setUpLazy(postBean.getVideo().getVideo(), true, null, null, "");
            binding.gsyVideoPlayer.setVisibility(View.VISIBLE);
            // The video is fitted into a box of screen width minus 150 by 350.
            setPostVideoLayout(binding, postBean, ScreenUtils.getScreenWidth() - 150, 350);
        }

        // The settings below apply even when the player is hidden, so recycled rows keep a
        // consistent player setup.
        binding.gsyVideoPlayer.setPlayTag(EPostListType.RECOMMEND.getRemark()); // 设置页面 Tag
        binding.gsyVideoPlayer.setNeedShowWifiTip(false);

        // 设置不全屏时，旋转横边变竖边逻辑
        binding.gsyVideoPlayer.setLockLand(true);

        // The row's position in this adapter, found by looking up the bean.
        binding.gsyVideoPlayer.setPlayPosition(getItemPosition(postBean)); // 这个对象在适配器上的位置，可用于页面滑动到了当前项自动播放视频
        binding.gsyVideoPlayer.setAutoFullWithSize(false); // 是否会自动充满全屏
        binding.gsyVideoPlayer.setReleaseWhenLossAudio(false); // 在失去音频焦点的情况下是否释放
        binding.gsyVideoPlayer.setShowFullAnimation(true); // 是否使用全屏动画效果
        binding.gsyVideoPlayer.setIsTouchWiget(false); // 是否可以滑动界面改变进度，声音等
    }

    /**
     * Fits the video inside maxWidth by maxHeight, keeping its aspect ratio. It compares
     * w*maxHeight with maxWidth*h so no floating point is needed.
     */
    private void setPostVideoLayout(LayoutGeneralPostViewBinding binding, PostBean postBean, int maxWidth, int maxHeight) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.gsyVideoPlayer.getLayoutParams();
        // 基础的边距
        layoutParams.setMargins(0, 0, 0, 0);

        // 为了计算宽高
        if (postBean.getVideo().getW() > 0 && postBean.getVideo().getH() > 0) {
            int originVideoWidth = postBean.getVideo().getW();
            int originVideoHeight = postBean.getVideo().getH();

            int maxWidthHeight = maxWidth * originVideoHeight;
            int originHeightWidth = originVideoWidth * maxHeight;

            // Example with a 930 by 350 box: a 1920x1080 video gives 672000 < 1004400, so height
            // becomes 350 and width 672000/1080 = 622. A 3000x500 video gives 1050000 >= 465000,
            // so width becomes 930 and height 155. Integer division truncates.
            if (originHeightWidth >= maxWidthHeight) {
                layoutParams.width = maxWidth;
                layoutParams.height = maxWidthHeight / originVideoWidth;
            } else {
                layoutParams.width = originHeightWidth / originVideoHeight;
                layoutParams.height = maxHeight;
            }
        }

        // 设置宽高
        binding.gsyVideoPlayer.setLayoutParams(layoutParams);
        // Sends the PREVIEW action, the same code as tapping an image, each time a row with a
        // video is laid out.
        trackEngagement(postBean.getTrackId(), postBean.getStrategy(), postBean.getId(), EPostActionType.PREVIEW.getCode());
    }

    /**
     * The remark argument is the post id. Every event is sent under the same fixed event code.
     */
    private void trackEngagement(String trackId, String strategy, String remark, int type) {
        PostListEngagement postListEngagement = new PostListEngagement();
        postListEngagement.setTrackId(trackId);
        postListEngagement.setStrategy(strategy);
        postListEngagement.setPostId(remark);
        postListEngagement.setType(type);
        TrackerEvent.getInstance().postEngagementEvent("120000", postListEngagement);
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches a data binding to the item view once per holder, so convert can read it back
        // through holder.getBinding(). Without this, convert would find no binding and return
        // early.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    public void onItemVisible(BaseViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        // -1 is RecyclerView's no-position value, returned for holders that are no longer bound to
        // an item.
        if (adapterPosition != -1) {
            PostBean postBean = getItem(adapterPosition);
            // 创建曝光记录
            if (postBean != null && !TextUtils.isEmpty(postBean.getId())) {
                // The record holds only uid and track id, not the post id. Whether two records
                // count as duplicates depends on ExposureRecord's equality.
                ExposureRecord exposureRecord = new ExposureRecord();
                exposureRecord.setUid(postBean.getUid());
                exposureRecord.setTrackId(postBean.getTrackId());
                // 添加曝光记录
                if (mExposedRecords.add(exposureRecord)) {
                    // 新的曝光记录，埋点
                    trackEngagement(postBean.getTrackId(), postBean.getStrategy(), postBean.getId(), EPostActionType.VISIBLE.getCode());
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, PostBean postBean) {
        if (postBean == null) {
            return;
        }

        // Serializes the whole bean to JSON on every bind, only for the debug log.
        Log.d(TAG, "convert: postBean: " + GsonUtils.toJson(postBean));
        LayoutGeneralPostViewBinding binding = (LayoutGeneralPostViewBinding) holder.getBinding();
        if (binding == null) {
            return;
        }

        // Hands the post to the layout's data binding for the fields it binds itself.
        binding.setPost(postBean);

        // 头像
        if (!TextUtils.isEmpty(postBean.getAvatar())) {
            // When there is no avatar URL, a default avatar chosen by gender is shown.
            ImageLoaderKit.loadImage(binding.ivAvatar, postBean.getAvatar());
        } else {
            AppBizUtils.initDefaultAvatar(binding.ivAvatar, postBean.getGender());
        }
        // A non-empty vip value turns the nickname red. Otherwise the default colour is set again,
        // since the row may be recycled from a VIP post.
        if (!StringUtils.isEmpty(postBean.getVip())) {
            binding.tvNickname.setTextColor(getContext().getColor(R.color.red));
        } else {
            binding.tvNickname.setTextColor(getContext().getColor(R.color.common_color_app_text_black));
        }

        // 性别和年龄
        binding.tvAge.setSelected(!TextUtils.equals(postBean.getGender(), EUserGender.MALE.getCode()));

        // 删除帖子
        initDeleteBtn(binding, postBean);

        // 帖子内容
        setPostText(binding, postBean);
        // 帖子图片
        setPostImages(binding, postBean);
        // 帖子视频
        setPostVideo(binding, postBean);
        // 发送搭讪请求
        initSendBreakIce(binding, postBean);

        // 帖子容器
        binding.lytRes.setVisibility((postBean.getImages() == null || postBean.getImages().isEmpty()) && (postBean.getVideo() == null || TextUtils.isEmpty(postBean.getVideo().getCover())) ? View.GONE : View.VISIBLE);

        // 用户信息跳转到用户详情页
        initUserInfoPageClickListener(binding, postBean);
        // 点赞
        initLikeBtn(binding, postBean);
        // 评论
        initCommentBtn(binding, postBean);

        // 跳转到动态详情页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEngagement(postBean.getTrackId(), postBean.getStrategy(), postBean.getId(), EPostActionType.CLICK.getCode());
                RouterUtils.startPagePostInfo(getContext(), postBean.getId(), postBean.getTrackId());
            }
        });

        // Applies the pending setPost binding right away, so the row shows this post's data now
        // rather than on the next frame.
        binding.executePendingBindings();
    }

}
