/*
 * Shows the recommended-posts feed as a two-column staggered grid with pull-to-refresh and
 * load-more, backed by PostRecomWaterfallViewModel. Once the view exists, initView wires up the
 * list and the refresh layout and installs the load-state layer. It then calls viewModel.init
 * before tryRefresh, because both paging calls use the page model that init creates. Results come
 * back through the IBasePagingView callbacks, which use the page number to choose between
 * replacing the list, appending to it, or showing the empty or failure state. The fragment also
 * logs page start and end as it resumes and pauses, requests a publish guide dialog the first time
 * it becomes visible, and forwards like changes received on the event bus to the view model.
 */
package com.fennedex.android.moments.explore;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.ui.dialog.post.PublishGuideDialog;
import com.fennedex.android.common.ui.recyclerview.RecyclerItemDecoration;
import com.fennedex.android.common.utils.DensityUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.post.PostPublishGuideBean;
import com.fennedex.android.kit.common.api.bean.post.PostRecommendBean;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.databinding.DiscoverFragmentExploreBinding;
import com.fennedex.android.moments.explore.adapter.PostRecomWaterfallAdapter;
import com.fennedex.android.yuanqian.moments.explore.IPostRecomFragment;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.fragment.MvvmLazyFragment;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type Post recom fragment.
 *
 * @apiNote ：发现-推荐分类下的瀑布流模块
 * @implNote ：此处使用{@link MvvmLazyFragment<DiscoverFragmentExploreBinding, PostRecomWaterfallViewModel>} 的基类作为Fragment容器
 */
public class PostRecomFragment extends MvvmLazyFragment<DiscoverFragmentExploreBinding, PostRecomWaterfallViewModel>
        implements IBasePagingView<PostRecommendBean>, IPostRecomFragment {

    private static final String TAG = PostRecomFragment.class.getSimpleName();

    public static PostRecomFragment newInstance() {
        return new PostRecomFragment();
    }

    @Override
    public void initFragment() {
        newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.discover_fragment_explore;
    }

    /**
     * Created in initView before tryRefresh is called, so it exists by the time onLoadFinished
     * replaces or appends its data.
     */
    private PostRecomWaterfallAdapter adapter;

    /**
     * Copied from the base class binding in onViewCreated and read by initView, while the load
     * callbacks use viewDataBinding directly.
     */
    private DiscoverFragmentExploreBinding viewBinding;


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        Log.d(TAG, "onFragmentFirstVisible: ");
        // The guide request runs only on first visibility, not on every resume.
        showPublishGuideDialog();
    }

    private void showPublishGuideDialog() {
        // Without a context no dialog could be shown, so no request is made.
        if (getContext() == null) {
            return;
        }
        viewModel.fetchPublishGuide(new ApiCallBack<PostPublishGuideBean>() {
            @Override
            public void onSuccess(boolean cacheResponse, PostPublishGuideBean bean) {
                // Context is checked again because the response arrives later and the fragment may
                // have been detached by then; the dialog opens only when the response asks for it.
                if (bean.isShow() && getContext() != null) {
                    new PublishGuideDialog(getContext(), bean)
                            .show();
                }
            }

            // A failed guide request shows nothing and leaves the feed untouched.
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    //当埋点此Fragment处于前台可见时才会触发
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        Log.d(TAG, "onFragmentResume: ");
        // Paired with pageEndEvent in onFragmentPause under the same page code, so each visible
        // stretch is reported as one start and one end.
        TrackerEvent.getInstance().trackPageStart(PAGE_TRACK);
    }

    //当埋点此Fragment处于前台可见时，调用pause时会触发1次
    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        Log.d(TAG, "onFragmentPause: ");
        TrackerEvent.getInstance().pageEndEvent(PAGE_TRACK, getArguments());
    }

    /**
     * Page code shared by the start, end and publish-click tracking calls.
     */
    private static final String PAGE_TRACK = "102101";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be stored before initView runs, because initView reads every widget
        // through viewBinding.
        viewBinding = viewDataBinding;
        initView();
    }

    @Override
    protected PostRecomWaterfallViewModel getViewModel() {
        // Scoped to this fragment, so the view model lives as long as this fragment instance.
        return ViewModelProviders.of(this).get(PostRecomWaterfallViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // Retry brings the loading layer back and starts again from the first page; onLoadFinished
        // or onLoadFail then switches to content, empty or failure.
        showLoading();
        viewModel.tryRefresh();
    }


    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);
        // The empty callback is registered on the load layout first, so the transport below has a
        // view to customise and showEmpty has something to show.
        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView iv_empty = view.findViewById(R.id.iv_empty);
                iv_empty.setImageResource(R.mipmap.icon_empty_notification);
                TextView title = view.findViewById(R.id.tv_content);
                title.setText("正在挖掘一些好内容...");
                TextView tip = view.findViewById(R.id.tv_tip);
                tip.setText("去同城看看吧");
                TextView action = view.findViewById(R.id.tv_btn);
                action.setText("查看同城动态");
                // The button posts a base event rather than navigating itself, so whoever handles
                // that event performs the switch.
                action.setOnClickListener(v -> new BaseEvent(37).post());
            }
        });
    }

    @Override
    public void showEmpty() {
        // Guards against showEmpty being called before setLoadSir has created the load service.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    /**
     * 监听事件：当瀑布流列表项目点赞或取消点赞时，实时刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Map<String, Object> event) {
        // Only events of type 4 are like changes; they carry a string id and a boolean like, which
        // updateLike sends to the server.
        if (event != null && 4 == (int) event.get("type")) {
            String id = (String) event.get("id");
            boolean like = (boolean) event.get("like");
            viewModel.updateLike(id, like);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Tells the base class to register this fragment with the event bus, so onReceiveEvent
        // gets called.
        return true;
    }

    private void initView() {
        try {
            viewBinding.rvRecommendView.setHasFixedSize(true);
            // Two vertical columns; GAP_HANDLING_NONE keeps items where they were first laid out
            // instead of moving them to close gaps.
            final RecyclerView.LayoutManager layoutManager =
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            //错位效果
            ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            adapter = new PostRecomWaterfallAdapter();
            // The same 3dp spacing, converted to pixels for this screen, is passed for all four
            // sides.
            viewBinding.rvRecommendView.addItemDecoration(new RecyclerItemDecoration(
                    DensityUtils.dp2px(getContext(), 3.0F),
                    DensityUtils.dp2px(getContext(), 3.0F),
                    DensityUtils.dp2px(getContext(), 3.0F),
                    DensityUtils.dp2px(getContext(), 3.0F)));
            viewBinding.rvRecommendView.setLayoutManager(layoutManager);
            viewBinding.rvRecommendView.setAdapter(adapter);
            //Smart使用
            viewBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
            // Pull-down starts again from the first page; pull-up asks the page model for the next
            // page.
            viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.tryRefresh());
            viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
            viewBinding.ivPush.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackerEvent.getInstance().clickEvent(PAGE_TRACK,"发布");
                    // The publish button logs a click under the page code and opens the
                    // /post/page/add route.
                    ARouter.getInstance().build("/post/page/add").navigation();
                }
            });
            //传整个轻薄布局实现状态切换
            setLoadSir(viewBinding.refreshLayout);
            showLoading();
            // init must come before tryRefresh, because tryRefresh and loadMore call the page
            // model that init creates.
            viewModel.init();
            viewModel.tryRefresh();
        } catch (Exception e) {
            // Any setup exception is only printed, and the screen stays as far as it got.
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadInitCache(List<PostRecommendBean> beanList) {
        //此页面不使用
    }

    @Override
    public void onLoadFinished(List<PostRecommendBean> beans, int pageNum, boolean hasMore) {
        // Example: a first page of 20 items replaces the list and ends the refresh, and a page 3
        // of 20 items is appended and ends the load-more. An empty page 1 shows the empty layer,
        // while an empty later page only marks the footer as having no more data and keeps the
        // current list.
        if (beans.isEmpty()) {
            // Any empty page stops further load-more, including the first.
            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (pageNum == 1) {
                //数据为空时，第一页，显示轻薄布局
                showEmpty();
                return;
            }
        }else{
            if (pageNum == 1) {
                adapter.setNewData(beans);
                showContent();
                viewDataBinding.refreshLayout.finishRefresh(true);
            } else {
                adapter.addData(beans);
                showContent();
                viewDataBinding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onLoadFail(int pageNum, String message) {
        // The page number decides which spinner to stop: refresh for the first page, load-more
        // otherwise.
        if (pageNum == 1) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }
        // The failure layer covers the list whichever page failed.
        showFailure(message);
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }
}
