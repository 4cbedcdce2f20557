/*
 * Shows a paged list of nearby users on a lazily loaded tab, gated on location permission. When
 * the tab first becomes visible, initData either shows a location-permission placeholder and asks
 * for permission, or passes the gender and age filter to the view model and refreshes. The view
 * model answers through the IBasePagingView callbacks, which fill the adapter and settle the
 * pull-to-refresh layout. The filter fields are seeded from per-account storage in initParameters
 * and replaced by sticky EventBus search events. After scrolling stops, and after a first page
 * arrives, one visible row is picked at random as the adapter's play position.
 */
package com.fennedex.home.local;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EUserPageSrc;
import com.fennedex.android.common.event.home.UserSearchEvent;
import com.fennedex.android.common.fragment.MvvmLazyTabFragment;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.loadsir.LocationPermissionCallback;
import com.fennedex.android.common.ui.recyclerview.RecyclerItemDecoration;
import com.fennedex.android.common.ui.recyclerview.RecyclerViewMultiItemEntity;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.user.UserItemBean;
import com.fennedex.android.kit.common.api.bean.user.op.UserOpTipsBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.base.activity.IBasePagingView;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.home.R;
import com.fennedex.home.adapter.UserMultiItemAdapter;
import com.fennedex.home.databinding.HomeFragmentLocalBinding;
import com.fennedex.home.mvvm.viewmodel.LocalUserViewModel;
import com.fennedex.home.search.SearchConditionBean;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * [ 同城 ]
 *
 */
public class LocalUserFragment extends  MvvmLazyTabFragment<HomeFragmentLocalBinding, LocalUserViewModel>  implements IBasePagingView<UserItemBean> {

    /**
     * Created once per fragment instance and tagged with the local-user break-the-ice source and
     * page code, so rows know which page they were opened from.
     */
    private final UserMultiItemAdapter mAdapter = new UserMultiItemAdapter(EBreakTheIceSource.LOCAL_USER_PAGE, EUserPageSrc.USER_PAGE_LOCAL.getCode());

    /**
     * Gender filter passed as is to the view model; stays null when neither storage nor a search
     * event supplied one.
     */
    private String mGender;

    /**
     * Age bounds; a zero bound is turned into null in initData, so zero means no bound.
     */
    private Integer mMinAge;
    private Integer mMaxAge;

    @Override
    public String getTitle() {
        return "同城";
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_local;
    }


    /**
     * Loads only when the view exists and the fragment is visible; otherwise nothing is requested
     * here and loading waits for a retry or a permission event.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (getView() != null && isVisible()) {
            initData();
        }
    }

    /**
     * initView is called after super.onCreateView has produced the view, and it wires the list and
     * refresh layout through viewDataBinding.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    /**
     * Re-fetches the operation tips on every resume so the banner follows the latest server
     * answer.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        initOpTips();
    }

    @Override
    protected LocalUserViewModel getViewModel() {
        // Scoped to this fragment, so paging state lives as long as this fragment's
        // ViewModelStore.
        return new ViewModelProvider(this).get(LocalUserViewModel.class);
    }

    @Override
    protected void initParameters() {
        super.initParameters();
        // Restores the last saved search filter from per-account storage; when nothing is stored
        // the fields keep their current values.
        SearchConditionBean seachCondition = StorageUtils.accountMMKV().getObject("V1:USER:LIST:SEARCH:CONDITION", SearchConditionBean.class);
        if (seachCondition != null) {
            mGender = seachCondition.getGender();
            mMinAge = seachCondition.getMinAge();
            mMaxAge = seachCondition.getMaxAge();
        }
    }

    /**
     * Also reached from the empty-state refresh button; it reloads only after permission is
     * granted, and a denial leaves the current placeholder.
     */
    @Override
    protected void onRetryBtnClick() {
        PermissionHelper.requestLocationPermission(requireContext(), isGranted -> {
            if (isGranted) {
                initData();
            }
        }, false);
    }

    @Override
    public void setLoadSir(View view) {
        // Registers two extra placeholder pages on the load service; each Transport fills in its
        // texts when that page is shown.
        super.setLoadSir(view);
        mLoadService.getLoadLayout().setupCallback(new LocationPermissionCallback());
        mLoadService.setCallBack(LocationPermissionCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tvContent = view.findViewById(R.id.tv_content);
                tvContent.setText(view.getContext().getString(R.string.common_local_user_location_permission_hint));
            }
        });

        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView ivEmpty = view.findViewById(R.id.iv_empty);
                ivEmpty.setImageResource(R.mipmap.icon_empty_home);
                TextView tvContent = view.findViewById(R.id.tv_content);
                tvContent.setText("哎呀！没有找到你的有缘人");
                TextView tvTip = view.findViewById(R.id.tv_tip);
                tvTip.setText("网络环境似乎不稳定呢，刷新看看");
                TextView tvRefreshBtn = view.findViewById(R.id.tv_btn);
                tvRefreshBtn.setText("刷新");
                // The refresh button reuses the retry path, so tapping it re-checks location
                // permission before reloading.
                tvRefreshBtn.setOnClickListener(v -> onRetryBtnClick());
            }
        });
    }

    @Override
    public void showEmpty() {
        // mLoadService is set in setLoadSir from initView; before that an empty result shows
        // nothing.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
        }
    }

    private void initView() {
        initOpTips();
        // Lets RecyclerView skip re-measuring itself when the adapter content changes.
        viewDataBinding.rvUserList.setHasFixedSize(true);
        viewDataBinding.rvUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        // All-zero margins, so rows sit edge to edge.
        viewDataBinding.rvUserList.addItemDecoration(new RecyclerItemDecoration(0, 0, 0, 0));
        viewDataBinding.rvUserList.setAdapter(mAdapter);
        // Each time scrolling settles, a new random visible row becomes the play position.
        viewDataBinding.rvUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 检查是否滚动停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    selectRandomVisibleItem();
                }
            }
        });
        // Every row that attaches is reported to the adapter as visible; detaching is ignored.
        viewDataBinding.rvUserList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder viewHolder = viewDataBinding.rvUserList.getChildViewHolder(view);
                if (viewHolder instanceof BaseViewHolder) {
                    mAdapter.onItemVisible((BaseViewHolder)viewHolder);
                }
            }
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Both gestures go to the view model, which replies through onLoadFinished or onLoadFail.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        // Placeholders are attached to the refresh layout, so they replace the whole list area
        // when shown.
        setLoadSir(viewDataBinding.refreshLayout);
    }

    private void initData() {

        // Without permission the placeholder is shown and permission requested; a grant here only
        // starts location, and the list is reloaded when a LOCATION_PERMISSION_UPDATED event
        // reaches onReceiveEvent.
        if (!PermissionHelper.locationGranted(requireContext())) {
            // With no load service yet, the method returns without asking for permission.
            if (mLoadService == null) {
                return;
            }
            mLoadService.showCallback(LocationPermissionCallback.class);

            PermissionHelper.requestLocationPermission(requireContext(), isGranted -> {
                if (isGranted) {
                    PermissionHelper.startLocation();
                }
            }, true);
        } else {
            showLoading();
            // Example: a saved minimum of 0 and maximum of 30 lead to init(gender, null, 30).
            mMinAge = mMinAge == null || mMinAge == 0 ? null : mMinAge;
            mMaxAge = mMaxAge == null || mMaxAge == 0 ? null : mMaxAge;
            viewModel.init(mGender, mMinAge, mMaxAge);
            viewModel.refresh();
        }
    }

    /**
     * 监听事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        // Because the subscription is sticky, the last posted event of each type is also delivered
        // on registration, so a search filter posted earlier is still applied.
        if (EventConstants.LOCATION_PERMISSION_UPDATED == event.getType()) {
            initData();
        } else if (EventConstants.USER_INFO_UPDATED == event.getType()) {
            mAdapter.refreshBanner(true);
        } else if (EventConstants.USER_SEARCH == event.getType()) {
            // Events of the USER_SEARCH type are cast to UserSearchEvent; the new filter then goes
            // through initData, including the permission check.
            UserSearchEvent searchEvent = (UserSearchEvent) event;
            mGender = searchEvent.getMGender();
            mMinAge = searchEvent.getMMinAge();
            mMaxAge = searchEvent.getMMaxAge();
            initData();
        } else if (EventConstants.USER_REAL_PERSON_UPDATED == event.getType()) {
            mAdapter.refreshBanner(false);
        }
    }

    private void initOpTips() {
        // Only onSuccess is handled, so a failed request leaves the stored tips and banner as they
        // were.
        BackendClient
                .getService(UserService.class)
                .getOpTips(0)
                .observeOnMain(true)
                .execute(new ApiCallBack<UserOpTipsBean>() {

                    @Override
                    public void onSuccess(UserOpTipsBean data) {
                        // If either the link or the url is empty, the stored tips are cleared and
                        // the banner is refreshed with false; otherwise the tips are stored and
                        // the banner refreshed with true.
                        if (StringUtils.isNullOrEmpty(data.getLink()) || StringUtils.isNullOrEmpty(data.getUrl())) {
                            StorageUtils.accountMMKV().putObject("V1:USER:OP:TIPS", null);
                            mAdapter.refreshBanner(false);
                            return;
                        }
                        StorageUtils.accountMMKV().putObject("V1:USER:OP:TIPS", data);
                        mAdapter.refreshBanner(true);
                    }
                });

    }

    @Override
    public void onLoadFail(int page, String errMsg) {
        // Page 1 comes from a refresh, later pages from load-more, so the matching indicator is
        // stopped; the failure page is shown in both cases.
        if (page == 1) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishLoadMore(false);
        }
        showFailure(errMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the age bounds are cleared; the gender field keeps its value.
        mMinAge = null;
        mMaxAge = null;
    }

    @Override
    public void onLoadInitCache(List<UserItemBean> rpList) {
        // Cached rows are shown at once as item type 0, then autoRefresh fires the refresh
        // listener to fetch fresh data.
        List<RecyclerViewMultiItemEntity> entityList = rpList.stream().map(it -> new RecyclerViewMultiItemEntity(0, it)).collect(Collectors.toList());
        mAdapter.setNewInstance(entityList);
        mAdapter.refreshBanner(true);
        showContent();
        viewDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadFinished(List<UserItemBean> rpList, int page, boolean hasNext) {
        // An empty result marks no more data; only on page 1 is the empty placeholder shown, so an
        // empty later page keeps the rows already loaded.
        if (rpList == null || rpList.isEmpty()) {
            viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                showEmpty();
            }
            return;
        }

        List<RecyclerViewMultiItemEntity> entityList = rpList.stream().map(it -> new RecyclerViewMultiItemEntity(0, it)).collect(Collectors.toList());

        if (page == 1) {
            // Page 1 replaces the list; hasNext decides whether the refresh ends normally or with
            // no more data.
            mAdapter.setNewInstance(entityList);
            mAdapter.refreshBanner(true);
            showContent();
            if (hasNext) {
                viewDataBinding.refreshLayout.finishRefresh(true);
            } else {
                viewDataBinding.refreshLayout.finishRefreshWithNoMoreData();
            }
            // Posted so the pick runs after the new rows are laid out and visible positions exist.
            viewDataBinding.rvUserList.post(this::selectRandomVisibleItem);
        } else {
            // Later pages are appended to the rows already shown.
            mAdapter.addData(entityList);
            mAdapter.refreshBanner(true);
            showContent();
            if (hasNext) {
                viewDataBinding.refreshLayout.finishLoadMore(true);
            } else {
                viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void selectRandomVisibleItem() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewDataBinding.rvUserList.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // NO_POSITION means no row is laid out, so no play position is set.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return; // 如果没有可见项
        }

        // 可见元素的位置范围中随机选中一个元素
        Random random = new Random();
        // Picks uniformly between the first and last visible positions inclusive; for example
        // first 3 and last 6 give nextInt(4), which yields 0 to 3 and so positions 3 to 6.
        int currentPlayPosition = random.nextInt(lastVisibleItemPosition - firstVisibleItemPosition + 1) + firstVisibleItemPosition;
        mAdapter.setCurrentPlayPosition(currentPlayPosition);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true registers the fragment with EventBus so onReceiveEvent receives events.
        return true;
    }

}
