/*
 * Shows the detail screen for one post, using a PostBean passed in the fragment arguments: the
 * author header, the text, an image grid or video cover, the location line, like and comment
 * counters, and a paged comment list. onViewCreated reads the arguments, builds every section
 * through init(), and then asks PostDetailViewModel for the first comment page, which comes back
 * through onLoadFinished or onLoadFail. User actions (likes, comments, deletion) go out through
 * the view model and routed pages. EventBus events on the main thread come back in and update
 * likes, comments or the reply target, or close the screen. Like taps are coalesced through
 * PostHandler, and showKeyboard shows or hides the bottom comment panel, with mCommentModel
 * holding the current reply target.
 */
package com.fennedex.android.moments.trends;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.IntentImageVideoBean;
import com.fennedex.android.common.bean.intent.IntentVideoBean;
import com.fennedex.android.common.bean.intent.VideoPlayParams;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.event.post.PostCommentEvent;
import com.fennedex.android.common.event.post.PostCommentLikeEvent;
import com.fennedex.android.common.event.post.PostCommentReplyEvent;
import com.fennedex.android.common.event.post.PostCommentsEvent;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.views.BottomListDialog;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.post.PostCommentBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailBinding;
import com.fennedex.android.moments.trends.adapter.CommentAdapter;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.fragment.MvvmLazyFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 帖子详情页面
 */
public class GeneralPostDetailFragment extends MvvmLazyFragment<DiscoverFragmentGeneralPostDetailBinding, PostDetailViewModel> implements IBasePagingView<PostCommentBean> {

    /**
     * What code for the coalesced like update posted to mHandler; handleMessage acts only on this
     * value.
     */
    private static final int HANDLE_MESSAGE_LIKE = 12104;
    /**
     * Delay in milliseconds (200). It is used both to coalesce like taps and to postpone every
     * showKeyboard action.
     */
    private static final long DELAY_MESSAGE_LIKE = 200L;
    /**
     * Scroll distance in pixels, taken from the system touch slop, above which a scroll closes the
     * open comment panel.
     */
    private int mTouchSlop;

    /**
     * Post shown by the screen, read from the arguments. When it is null, onViewCreated stops
     * before any view setup; the like listener and comment events write back into it.
     */
    private PostBean mPostDetail;

    /**
     * Comment being replied to, set by a POST_COMMENT_REPLY event. Null means the next sent
     * comment is a new top-level one built in the send listener.
     */
    private PostCommentBean mCommentModel;
    private CommentAdapter mAdapter;
    /**
     * Both dialogs are built on first use and reused after that.
     */
    private BottomListDialog mReportDialog;
    private BottomListDialog mMoreDialog;


    /**
     * Created in initParameter only when a post is present.
     */
    private PostHandler mHandler;
    /**
     * Returned by KeyboardUtil.attach and kept so onDestroyView can detach the same listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Set from the post_show_keyboard argument; when true, initKeyboard opens the comment panel
     * right away.
     */
    private boolean showKeyboard;

    /**
     * Static, so it holds no implicit reference to the fragment. The fragment is reached only
     * through a WeakReference, so a delayed like message does not keep the fragment reachable.
     */
    protected static class PostHandler extends Handler {
        private final WeakReference<GeneralPostDetailFragment> reference;

        public PostHandler(GeneralPostDetailFragment vm) {
            reference = new WeakReference<>(vm);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the fragment has been collected, a pending like message is dropped without
            // calling the view model.
            if (null == reference || null == reference.get()) {
                return;
            }
            GeneralPostDetailFragment vm = reference.get();
            if (msg.what == HANDLE_MESSAGE_LIKE) {
                // Runs on the Looper of the thread that created the handler, which is the thread
                // running onViewCreated.
                vm.updateDetailLike();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.discover_fragment_general_post_detail;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected PostDetailViewModel getViewModel() {
        // Scoped to this fragment, so the same view model instance comes back for the fragment's
        // lifetime.
        return ViewModelProviders.of(this).get(PostDetailViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onViewCreated returned early because there was no post.
        if (keyboardListener != null) {
            KeyboardUtil.detach(getActivity(), keyboardListener);
        }
        // Drops the reply target so a recreated view starts with a top-level comment.
        this.mCommentModel = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the comment panel and keyboard when the screen leaves the foreground. The action
        // itself runs 200 ms later, and only if the activity is still running.
        showKeyboard(false, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initParameter must run first because every init step dereferences mPostDetail.
        initParameter();
        if (mPostDetail == null) {
            // No post: initParameter has already asked a running activity to finish, so no views
            // are bound and no comments are loaded.
            return;
        }
        init();
        // Loading starts after init() because results are delivered into mAdapter, which
        // initComments creates.
        loadComments();
    }

    public void initParameter() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The post arrives as a Serializable under post_detail; a missing key leaves it null.
            mPostDetail = (PostBean) arguments.getSerializable("post_detail");
            showKeyboard = arguments.getBoolean("post_show_keyboard");
        }
        // isRunning guards getActivity(), which can be null or already finishing at this point.
        if (mPostDetail == null && isRunning()) {
            getActivity().finish();
            return;
        }
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mHandler = new PostHandler(this);
    }

    public void init() {
        // initKeyboard runs last because it may open the comment panel at once, so every view it
        // touches must already be set up.
        initCommonTitle();
        initUserHeader();
        initBreakIce();
        initPostContent();
        initPostImages();
        initPostVideo();
        initPostExtension();
        initSubContentTitle();
        initComments();
        initComment();
        initKeyboard();
    }

    private void initCommonTitle() {
        viewDataBinding.setFragment(this);
        viewDataBinding.title.setRightIconRes(R.mipmap.discover_common_tips);
        // Returning true reports the back click as handled, after forwarding it to the activity
        // when the activity is still running.
        viewDataBinding.title.setOnBackClickListener(v -> {
            if (isRunning()) {
                getActivity().onBackPressed();
            }
            return true;
        });
    }

    private void initUserHeader() {
        // With no avatar URL, a default avatar is chosen from the author's gender.
        if (!TextUtils.isEmpty(mPostDetail.getAvatar())) {
            ImageLoaderKit.loadImage(viewDataBinding.lytPostDetailContainer.ivUserAvatar, mPostDetail.getAvatar());
        } else {
            AppBizUtils.initDefaultAvatar(viewDataBinding.lytPostDetailContainer.ivUserAvatar, mPostDetail.getGender());
        }
        ImageLoaderKit.loadAvatar(viewDataBinding.lytPostDetailContainer.ivUserAvatar, mPostDetail.getAvatar());
        // 昵称
        viewDataBinding.lytPostDetailContainer.tvUserNickname.setText(mPostDetail.getNickname());
        // 性别
        final String gender = mPostDetail.getGender();
        // The age badge is hidden when gender is empty or SECRET. Otherwise it shows the age, and
        // its selected state is true only for gender code "1".
        if (StringUtils.isNullOrEmpty(gender) || TextUtils.equals(gender, EUserGender.SECRET.getCode())) {
            viewDataBinding.lytPostDetailContainer.tvGenderAge.setVisibility(View.GONE);
        } else {
            viewDataBinding.lytPostDetailContainer.tvGenderAge.setText(String.valueOf(mPostDetail.getAge()));
            viewDataBinding.lytPostDetailContainer.tvGenderAge.setSelected("1".equals(gender));
        }
        // The VIP badge shows for any non-empty vip value.
        final int vipVisibility = TextUtils.isEmpty(mPostDetail.getVip()) ? View.GONE : View.VISIBLE;
        viewDataBinding.lytPostDetailContainer.imgVip.setVisibility(vipVisibility);
        // 用户头像、昵称、性别年龄点击事件
        viewDataBinding.lytPostDetailContainer.tvUserNickname.setOnClickListener(v -> gotoUserPage());
        viewDataBinding.lytPostDetailContainer.ivUserAvatar.setOnClickListener(v -> gotoUserPage());
        viewDataBinding.lytPostDetailContainer.tvGenderAge.setOnClickListener(v -> gotoUserPage());
    }

    private void gotoUserPage() {
        // Passes the POST_DETAIL source code and the post's track id and strategy on to the
        // author's page.
        RouterUtils.startPageUserPage(requireContext(), mPostDetail.getUid(),
                EUserPageSrc.POST_DETAIL.getCode(),
                mPostDetail.getTrackId(),
                mPostDetail.getStrategy());
    }

    private void initBreakIce() {
        // The break-ice view is hidden on the current user's own post, compared by uid. Otherwise
        // it is bound to the author, the POST_DETAIL_PAGE source, this post and its track id.
        if (TextUtils.equals(AppKit.getUid(), mPostDetail.getUid())) {
            viewDataBinding.lytPostDetailContainer.vBreakIce.setVisibility(View.GONE);
        } else {
            viewDataBinding.lytPostDetailContainer.vBreakIce.setVisibility(View.VISIBLE);
            viewDataBinding.lytPostDetailContainer.vBreakIce.setParams(
                    mPostDetail.getUid(),
                    EBreakTheIceSource.POST_DETAIL_PAGE,
                    mPostDetail.getId(),
                    mPostDetail.getTrackId()
            );
        }
    }

    private void initPostContent() {
        // Empty text hides the content view instead of leaving a blank line.
        if (TextUtils.isEmpty(mPostDetail.getText())) {
            viewDataBinding.lytPostDetailContainer.tvPostContent.setVisibility(View.GONE);
        } else {
            viewDataBinding.lytPostDetailContainer.tvPostContent.setText(
                    this.getClass().getSimpleName() +mPostDetail.getText(),
                    mPostDetail.getText(),
                    null);
        }
    }

    private void initPostImages() {
        // A null or empty image list hides the grid.
        if (mPostDetail.getImages() == null || mPostDetail.getImages().isEmpty()) {
            viewDataBinding.lytPostDetailContainer.nplPostImages.setVisibility(View.GONE);
        } else {
            // The grid receives each image's getS() value, in the post's order, copied into a new
            // ArrayList.
            viewDataBinding.lytPostDetailContainer.nplPostImages.setData(new ArrayList<>(
                    mPostDetail.getImages().stream().map(imageBean -> imageBean.getS()).collect(Collectors.toList())));
            viewDataBinding.lytPostDetailContainer.nplPostImages
                    .setDelegate(new BGANinePhotoLayout.Delegate() {
                        @Override
                        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                            // Builds one preview entry per image, using the getB() value as the
                            // URL plus the post's id, author, like state, like count, time and
                            // text. The preview opens at the tapped position with all images
                            // available.
                            final ArrayList<IntentImageVideoBean> imageVideoBeans = new ArrayList<>();
                            mPostDetail.getImages().forEach(imageBean -> {
                                final IntentImageVideoBean bean = new IntentImageVideoBean();
                                bean.setId(mPostDetail.getId());
                                bean.setUid(mPostDetail.getUid());
                                bean.setLike(mPostDetail.isLike());
                                bean.setLikes(mPostDetail.getLikes());
                                bean.setUrl(imageBean.getB());
                                bean.setTitle(mPostDetail.getCreatedTime());
                                bean.setContent(mPostDetail.getText());
                                bean.setVideo(false);
                                imageVideoBeans.add(bean);
                            });
                            RouterUtils.startPagePreviewImageVideo(getContext(),
                                    BrowsePictureParams.builder()
                                            .intentItems(imageVideoBeans)
                                            .position(position)
                                            .showNineGrid(false)
                                            .showIndicator(false).build());
                        }

                        // Expanding is not handled; a tap on the grid only opens the preview.
                        @Override
                        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                        }
                    });
        }
    }

    private void initPostVideo() {
        // Without a video, or without its cover, the video area stays hidden.
        if (mPostDetail.getVideo() == null || TextUtils.isEmpty(mPostDetail.getVideo().getCover())) {
            viewDataBinding.lytPostDetailContainer.rlPostVideo.setVisibility(View.GONE);
        } else {
            ImageLoaderKit.loadImage(viewDataBinding.lytPostDetailContainer.ivVideoCover, mPostDetail.getVideo().getCover());
            viewDataBinding.lytPostDetailContainer.rlPostVideo.setVisibility(View.VISIBLE);
            // The video cover must fit a box of screen width minus 150 pixels wide and 480 pixels
            // high.
            final int mPostVideoMaxWidth = ScreenUtils.getScreenWidth() - 150;
            final int mPostVideoMaxHeight = 480;
            setPostVideoLayout(mPostVideoMaxWidth, mPostVideoMaxHeight);
            // Tapping the cover opens the player with one item, built from the post's video URL
            // and the same post fields used for images.
            viewDataBinding.lytPostDetailContainer.rlPostVideo.setOnClickListener(v -> {
                final IntentVideoBean intentVideoBean = new IntentVideoBean();
                intentVideoBean.setId(mPostDetail.getId());
                intentVideoBean.setUid(mPostDetail.getUid());
                intentVideoBean.setLike(mPostDetail.isLike());
                intentVideoBean.setLikes(mPostDetail.getLikes());
                intentVideoBean.setUrl(mPostDetail.getVideo().getVideo());
                intentVideoBean.setTitle(mPostDetail.getCreatedTime());
                intentVideoBean.setContent(mPostDetail.getText());
                RouterUtils.startPageVideoPlay(getContext(), VideoPlayParams.builder()
                        .intentItem(intentVideoBean)
                        .build());
            });
        }
    }

    private void initPostExtension() {
        final String locationWithDistance = mPostDetail.getLocationWithDistance();
        if (!StringUtils.isNullOrEmpty(locationWithDistance)) {
            // With a location, the line reads the created time, a middle dot, and the location;
            // without one, only the time is shown.
            viewDataBinding.lytPostDetailContainer.tvPostLocationAndTime.setText(
                    mPostDetail.getCreatedTime() + "·" + locationWithDistance
            );
        } else {
            viewDataBinding.lytPostDetailContainer.tvPostLocationAndTime.setText(
                    mPostDetail.getCreatedTime()
            );
        }
        // The like button holds the live like state: selected means liked, and its icon
        // description holds the count as decimal text, which the click listener and
        // updateDetailLike parse back.
        viewDataBinding.lytPostDetailContainer.btnPostLikes.setSelected(mPostDetail.isLike());
        viewDataBinding.lytPostDetailContainer.btnPostLikes.setIconDescription(String.valueOf(mPostDetail.getLikes()));
        final int comments = mPostDetail.getComments();
        // Zero comments shows the empty-comments hint.
        if (comments == 0) {
            viewDataBinding.lytPostDetailContainer.tvEmptyPostComments.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.lytPostDetailContainer.tvEmptyPostComments.setVisibility(View.GONE);
        }
        viewDataBinding.lytPostDetailContainer.btnPostComments.setIconDescription(String.valueOf(comments));
        // 点赞事件
        viewDataBinding.lytPostDetailContainer.btnPostLikes.setOnClickListener(v -> {
            // Reads the count back from the button text rather than from mPostDetail, so it
            // follows any POST_LIKE event that changed the button.
            int likes = Integer.parseInt(viewDataBinding.lytPostDetailContainer.btnPostLikes.getIconDescription().toString());
            if (!viewDataBinding.lytPostDetailContainer.btnPostLikes.isSelected()) {
                likes += 1;
                viewDataBinding.lytPostDetailContainer.btnPostLikes.setSelected(true);
                mPostDetail.setLike(true);
            } else {
                likes -= 1;
                viewDataBinding.lytPostDetailContainer.btnPostLikes.setSelected(false);
                mPostDetail.setLike(false);
            }
            // Clamps the count at zero. Unliking with a shown count of 0 gives -1, which is stored
            // and shown as 0.
            final int finalLikes = likes >= 0 ? likes : 0;
            viewDataBinding.lytPostDetailContainer.btnPostLikes.setIconDescription(String.valueOf(finalLikes));
            mPostDetail.setLikes(finalLikes);
            // Each tap cancels the pending update and schedules a new one 200 ms later, so only
            // the state after the last tap reaches the view model. For example, a like at 0 ms and
            // an unlike at 100 ms produce a single update at 300 ms that sends the original state.
            mHandler.removeMessages(HANDLE_MESSAGE_LIKE);
            mHandler.sendEmptyMessageDelayed(HANDLE_MESSAGE_LIKE, DELAY_MESSAGE_LIKE);
        });
        viewDataBinding.lytPostDetailContainer.btnPostComments.setOnClickListener(v -> {
            // Clearing the reply target makes the comment button start a top-level comment.
            this.mCommentModel = null;
            showKeyboard(true, getString(R.string.discover_trends_edit_hint_default));
        });
    }

    private void initSubContentTitle() {
        viewDataBinding.lytPostDetailContainer.tvTypePostComments.setText(String.valueOf(mPostDetail.getComments()));
    }

    private void initComments() {
        // Pull-to-refresh is off; the layout only loads further pages through viewModel.loadMore.
        viewDataBinding.refreshLayout.setEnableRefresh(false);
        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        viewDataBinding.refreshLayout.setEnableNestedScroll(true);
        viewDataBinding.refreshLayout.requestDisallowInterceptTouchEvent(true);
        viewDataBinding.refreshLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewDataBinding.lytPostDetailContainer.rlCommentView.setLayoutManager(new LinearLayoutManager(getContext()));
        // mAdapter is created here and filled later by onLoadFinished and by comment events.
        viewDataBinding.lytPostDetailContainer.rlCommentView.setAdapter(mAdapter = new CommentAdapter(getContext()));
        viewDataBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A scroll step larger than the touch slop while the comment panel is open closes
                // the panel; smaller jitter is ignored.
                if (Math.abs(oldScrollY - scrollY) > mTouchSlop && viewDataBinding.lytPostBottomComment.trendsDetailPanel.getVisibility() == View.VISIBLE) {
                    showKeyboard(false, null);
                }
                // Forwards to the protected onScrollChange hook, which is empty in this class.
                GeneralPostDetailFragment.this.onScrollChange(v, scrollY, oldScrollY);
            }
        });
    }

    private void initComment() {
        // Send starts unselected; the text watcher selects it only for non-blank input.
        viewDataBinding.lytPostBottomComment.tvSend.setSelected(false);
        viewDataBinding.lytPostBottomComment.tvSend.setOnClickListener(v -> {
            final String comments = viewDataBinding.lytPostBottomComment.edtComment.getText().toString();
            // Blank or whitespace-only input, such as three spaces, sends nothing and leaves the
            // panel open.
            if (!TextUtils.isEmpty(comments) && !TextUtils.isEmpty(comments.trim())) {
                // With no reply target, a new comment on this post is built. Otherwise the reply
                // target set by the event receives the text.
                if (this.mCommentModel == null) {
                    this.mCommentModel = new PostCommentBean();
                    this.mCommentModel.setPostId(mPostDetail.getId());
                }
                this.mCommentModel.setText(comments);
                viewModel.addComment(mCommentModel);
                // Hiding also clears the input text once the 200 ms delay has passed.
                showKeyboard(false, null);
            }
        });
        viewDataBinding.lytPostBottomComment.edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as sending: the button is selected only when the trimmed text is not
                // empty.
                viewDataBinding.lytPostBottomComment.tvSend.setSelected(s != null && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    private void initKeyboard() {
        // Keeps the panel's visibility in step with the soft keyboard: the panel is shown while
        // the keyboard is up and hidden when it goes down.
        keyboardListener = KeyboardUtil.attach(getActivity(), viewDataBinding.lytPostBottomComment.trendsDetailPanel,
                isShowing -> {
                    viewDataBinding.lytPostBottomComment.trendsDetailPanel.setVisibility(isShowing ? View.VISIBLE : View.GONE);
                });
        KPSwitchConflictUtil.attach(viewDataBinding.lytPostBottomComment.trendsDetailPanel,
                null, viewDataBinding.lytPostBottomComment.trendsDetailPanel);
        // Opens the panel with the default hint when the arguments asked for the keyboard.
        if (showKeyboard) {
            showKeyboard(true, getString(R.string.discover_trends_edit_hint_default));
        }
    }

    protected void loadComments() {
        // The post id must be set on the view model before refresh requests the first page.
        viewModel.init(mPostDetail.getId());
        viewModel.refresh();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    protected boolean isRunning() {
        // Used before every callback or delayed use of getActivity(), since those can run after
        // the activity has started finishing or has been destroyed.
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    @Override
    public void onLoadInitCache(List<PostCommentBean> cacheList) {
    }

    @Override
    public void onLoadFinished(List<PostCommentBean> list, int pageIndex, boolean hasNextPage) {
        // Pages are numbered from 1. An empty or null page ends loading with no more data, and
        // only an empty first page shows the empty state, so an empty later page keeps the
        // comments already shown.
        if (list == null || list.isEmpty()) {
            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (pageIndex == 1) {
                showEmpty();
            }
        } else {
            // The first page replaces the adapter contents and later pages append to them.
            // hasNextPage decides whether the refresh layout still offers load-more.
            if (pageIndex == 1) {
                mAdapter.setNewInstance(list);
                showContent();
                if (hasNextPage) {
                    viewDataBinding.refreshLayout.finishRefresh(true);
                } else {
                    viewDataBinding.refreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                mAdapter.addData(list);
                showContent();
                if (hasNextPage) {
                    viewDataBinding.refreshLayout.finishLoadMore(true);
                } else {
                    viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void onLoadFail(int index, String msg) {
        // Index 1 was the initial refresh and any other index a load-more. The matching spinner is
        // stopped as failed before the failure view is shown.
        if (index == 1) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }
        showFailure(msg);
    }

    public void showMoreDialog(View v) {
        if (mMoreDialog == null) {
            // Decided once, when the dialog is first built: the author sees the own-post menu and
            // anyone else sees the report menu.
            final boolean mime = TextUtils.equals(AppKit.getUid(), mPostDetail.getUid());
            mMoreDialog = new BottomListDialog(getContext()).setData(mime ? R.array.discovery_user_trends_items : R.array.discovery_report_items).setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int index, String text) {
                    // Whichever item is tapped, the author gets the delete confirmation and anyone
                    // else gets the report menu.
                    if (isRunning()) {
                        if (mime) {
                            showDeleteDialog();
                        } else {
                            showReportDialog();
                        }
                        mMoreDialog.dismiss();
                    }
                }
            });
        }
        mMoreDialog.show();
    }

    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(getContext());
        View root = dialog.getLayoutInflater().inflate(R.layout.discover_user_trends_dialog_delete_confirm, null);
        // The dialog content is sized to 268 by 153 dp, converted to pixels.
        dialog.setContentView(root, new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 268), AppUtils.dip2px(getContext(), 153)));
        root.findViewById(R.id.btn_del).setOnClickListener(v -> {
            // This only asks the view model to delete. Closing the screen happens in
            // onReceiveEvent when a POST_DELETED event arrives.
            viewModel.postDel(mPostDetail.getId());
            dialog.dismiss();
        });
        root.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    protected void onScrollChange(NestedScrollView v, int scrollY, int oldScrollY) {

    }

    /**
     * 举报
     */
    protected void showReportDialog() {
        if (mReportDialog == null) {
            // The tapped item's index is passed to EReportType.parseCode to choose the report
            // type, for a report on the post's author in the POST scene.
            mReportDialog = new BottomListDialog(getContext()).setData(R.array.common_report_menus).setOnItemClickListener((index, text) -> {
                RouterUtils.startPageReport(getContext(), mPostDetail.getUid(),
                        EReportType.parseCode(index),
                        EReportScene.POST
                );
                mReportDialog.dismiss();
            });
        }
        mReportDialog.show();
    }

    protected void showKeyboard(boolean isShow, String hint) {
        // Posted on the panel with a 200 ms delay, so calls made in quick succession run in order,
        // each only if the activity is still running when it fires.
        viewDataBinding.lytPostBottomComment.trendsDetailPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRunning()) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Opening shows the panel, focuses the input, sets the hint and asks for the
                    // soft keyboard.
                    if (isShow) {
                        viewDataBinding.lytPostBottomComment.trendsDetailPanel.setVisibility(View.VISIBLE);
                        viewDataBinding.lytPostBottomComment.edtComment.requestFocus();
                        viewDataBinding.lytPostBottomComment.edtComment.setHint(hint);
                        imm.showSoftInput(viewDataBinding.lytPostBottomComment.edtComment, 0);
                    } else {
                        // Closing clears the draft text and focus, hides the panel and then hides
                        // the keyboard.
                        viewDataBinding.lytPostBottomComment.edtComment.setText("");
                        viewDataBinding.lytPostBottomComment.edtComment.clearFocus();
                        viewDataBinding.lytPostBottomComment.trendsDetailPanel.setVisibility(View.GONE);
                        imm.hideSoftInputFromWindow(viewDataBinding.lytPostBottomComment.edtComment.getWindowToken(), 0);
                    }
                }
            }
        }, DELAY_MESSAGE_LIKE);
    }

    private void updateDetailLike() {
        // Sends the like state and count shown on the button at the moment the coalesced message
        // fires.
        viewModel.updateLike(mPostDetail.getId(), viewDataBinding.lytPostDetailContainer.btnPostLikes.isSelected(), Integer.parseInt(viewDataBinding.lytPostDetailContainer.btnPostLikes.getIconDescription().toString()));
    }

    /**
     * Does nothing; touch events passed here are ignored.
     */
    public void dispatchTouchEvent(MotionEvent ev) {
    }

    public boolean onBackPressed() {
        // Returns true when the back press was used to close the comment panel, and false when the
        // caller should handle it.
        if (viewDataBinding.lytPostBottomComment.trendsDetailPanel.getVisibility() == View.VISIBLE) {
            showKeyboard(false, null);
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        // Events arrive on the main thread. Each branch casts the event to its own class, so the
        // type code and the event class must match.
        if (event.getType() == EventConstants.POST_DELETED) {
            if (isRunning()) {
                getActivity().finish();
            }
        } else if (event.getType() == EventConstants.POST_LIKE) {
            // POST_LIKE updates only the button, which updateDetailLike and the next tap read
            // from.
            PostLikeEvent likeEvent = (PostLikeEvent) event;
            viewDataBinding.lytPostDetailContainer.btnPostLikes.setSelected(likeEvent.isLike());
            viewDataBinding.lytPostDetailContainer.btnPostLikes.setIconDescription(String.valueOf(likeEvent.getLikes()));
        } else if (event.getType() == EventConstants.POST_COMMENTS) {
            final PostCommentsEvent commentsEvent = (PostCommentsEvent) event;
            viewDataBinding.refreshLayout.finishRefresh();
            viewDataBinding.refreshLayout.finishLoadMore();
            // A null list leaves the adapter as it is and shows the list only if it already holds
            // comments.
            if (commentsEvent.getCommentList() != null) {
                if (commentsEvent.getPageIndex() == 1) {
                    mAdapter.setNewData(commentsEvent.getCommentList());
                } else {
                    mAdapter.addData(commentsEvent.getCommentList());
                }
            } else {
                viewDataBinding.lytPostDetailContainer.rlCommentView.setVisibility(mAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
            // Load-more stays enabled only while the event reports a next page.
            viewDataBinding.refreshLayout.setEnableLoadMore(commentsEvent.isHasNextPage());
        } else if (event.getType() == EventConstants.POST_COMMENT) {
            final PostCommentEvent commentEvent = (PostCommentEvent) event;
            // A new comment is inserted at the top. The post's comment count goes up by one on
            // both the counter button and the section title, and the empty hint is hidden.
            mAdapter.addData(0, commentEvent.getComment());
            final String count = String.valueOf(mPostDetail.getComments());
            if (!TextUtils.isEmpty(count)) {
                int countValue = Integer.parseInt(count);
                countValue = countValue + 1;
                mPostDetail.setComments(countValue);
                viewDataBinding.lytPostDetailContainer.btnPostComments.setIconDescription(String.valueOf(mPostDetail.getComments()));
                viewDataBinding.lytPostDetailContainer.tvTypePostComments.setText(String.valueOf(countValue));

                viewDataBinding.lytPostDetailContainer.tvEmptyPostComments.setVisibility(View.GONE);
            } else {
                viewDataBinding.lytPostDetailContainer.tvEmptyPostComments.setVisibility(View.VISIBLE);
            }
        } else if (event.getType() == EventConstants.POST_COMMENT_REPLY) {
            // Stores the comment to reply to and opens the panel. The hint is a reply prefix plus
            // that comment's nickname, or the default hint when there is no nickname.
            mCommentModel = ((PostCommentReplyEvent) event).getComment();
            final String hint = getString(R.string.discover_trends_edit_hint_default);
            showKeyboard(true, mCommentModel != null && !TextUtils.isEmpty(mCommentModel.getNick()) ? "回复：" + mCommentModel.getNick() : hint);
        } else if (event.getType() == EventConstants.POST_COMMENT_LIKE) {
            final PostCommentLikeEvent commentLikeEvent = (PostCommentLikeEvent) event;
            // Only forwards the comment's new like state to the view model.
            viewModel.updateCommentLike(commentLikeEvent.getId(), commentLikeEvent.isLike());
        }
    }

    private void setPostVideoLayout(int maxW, int maxH) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewDataBinding.lytPostDetailContainer.rlPostVideo.getLayoutParams();
        // Margins are cleared every time, even when the size stays as laid out.
        params.setMargins(0, 0, 0, 0);
        // Without positive dimensions, the size from the layout is kept.
        if (mPostDetail.getVideo().getW() > 0 && mPostDetail.getVideo().getH() > 0) {
            int videoW = mPostDetail.getVideo().getW();
            int videoH = mPostDetail.getVideo().getH();
            // keep the video aspect ratio within maxW x maxH
            if (videoW * maxH >= maxW * videoH) {
                params.width = maxW;
                params.height = maxW * videoH / videoW;
            } else {
                params.width = videoW * maxH / videoH;
                params.height = maxH;
            }
        }
        viewDataBinding.lytPostDetailContainer.rlPostVideo.setLayoutParams(params);
    }


}
