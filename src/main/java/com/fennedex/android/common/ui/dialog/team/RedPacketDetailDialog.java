/*
 * Shows one red packet's header info and a paged list of its claim records in a bottom sheet.
 * show() passes the id through the fragment arguments, and onCreate reads it back. onCreateDialog
 * makes the sheet open fully expanded with no background. onViewCreated wires the views, then
 * starts the header request and the first page load. One page model per id is kept in
 * mPageModelDict and shared by pull-to-refresh (reload) and load-more. Its listener sends pages to
 * updateRecords and failures to closing the sheet, and the refresh state switches sheet dragging
 * off and on.
 */
package com.fennedex.android.common.ui.dialog.team;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.adapter.RedPacketDetailAdapter;
import com.fennedex.android.common.databinding.RedPacketDetailDialogBinding;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketRecordBean;
import com.fennedex.android.kit.common.api.enums.ERedPacketStatus;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketDetailDialog extends BottomSheetDialogFragment {
    /**
     * Also used as the fragment tag when the sheet is added in show().
     */
    private static final String TAG = RedPacketDetailDialog.class.getSimpleName();

    private static final String ARG_ID = "arg_id";

    private RedPacketDetailDialogBinding mBinding;
    private RedPacketDetailAdapter mAdapter;
    private String mId;

    /**
     * Only mId is ever used as a key, so this holds at most one model, reused across refreshes.
     */
    private final Map<String, PageModel<FamilyRedPacketRecordBean>> mPageModelDict = new HashMap<>();

    /**
     * Does nothing when the context is not a FragmentActivity, because a fragment manager is
     * needed to add the sheet.
     */
    public static void show(Context context, String id) {
        if (context instanceof FragmentActivity activity) {
            RedPacketDetailDialog dialog = new RedPacketDetailDialog();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_ID, id);
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);

        // With no arguments mId stays null, and that null is passed on to every request.
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept because the network callbacks and setDraggable reach the views
        // through it later.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_team_red_packet_detail, container, false);

        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // 获取BottomSheetDialog实例
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // 设置内容显示监听器
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
            // 查找底部sheet视图
            FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // Looked up in the show listener, when the dialog's content is in place; if the
            // container is missing the sheet keeps its default look and behaviour.
            if (bottomSheet != null) {
                // 移除默认的背景样式
                bottomSheet.setBackground(null);
                // 获取BottomSheetBehavior实例
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // 设置初始状态为展开
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // 设置跳过折叠状态
                behavior.setSkipCollapsed(true);
            }
        });

        return bottomSheetDialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first: it creates mAdapter and the refresh listeners, which
        // updateRecords needs when the first page arrives.
        initView();
        fetchRedPacketInfo();
        // reload, not loadMore, because only reload creates and registers the page model on first
        // use.
        reload();
    }

    private void initView() {
        // dismiss() removes the whole sheet; no other state is reset here.
        mBinding.ivClose.setOnClickListener(v -> dismiss());

        mAdapter = new RedPacketDetailAdapter();
        mBinding.rvRecords.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvRecords.setAdapter(mAdapter);

        // 启用下拉刷新和上拉加载
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }
        });

        // 启用嵌套滚动
        mBinding.refreshLayout.setEnableNestedScroll(true);
        // Both sides have nested scrolling on so the list, refresh layout and sheet can share
        // scroll gestures.
        mBinding.rvRecords.setNestedScrollingEnabled(true);

        // 状态监听，根据刷新状态切换 Sheet 的拖动能力
        mBinding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // 当刷新组件处于刷新相关状态时，禁止 BottomSheet 拖动
                boolean disable = newState == RefreshState.Refreshing || newState == RefreshState.PullDownToRefresh;
                // Any state other than Refreshing or PullDownToRefresh, such as the return to None
                // after finishing, turns dragging back on.
                setDraggable(!disable);
            }
        });
    }

    /**
     * Fetches the behaviour on each call instead of caching it; before the dialog exists or
     * without the sheet container, this does nothing.
     */
    private void setDraggable(boolean enable) {
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setDraggable(enable);
            }
        }
    }

    private void fetchRedPacketInfo() {
        // Independent of the record pages: the header and the list load in parallel, and either
        // failure closes the sheet.
        BackendClient.getService(ImService.class).getRedPacketInfo(mId)
                .observeOnMain(true)
                .execute(new ApiCallBack<>() {
                    @Override
                    public void onSuccess(boolean success, FamilyRedPacketInfoBean data) {
                        // Fills the header only; the record count shown comes from this bean, not
                        // from the paged list.
                        updateBaseInfo(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure arriving after the sheet closed or detached is dropped, since
                        // requireContext would throw then. Any other failure to load the header
                        // closes the sheet, also while the app is in the background.
                        if (!isAdded()) {
                            return;
                        }
                        AppUtils.showToast(requireContext(), e.getDisplayMessage());
                        dismissAllowingStateLoss();
                    }
                });
    }

    public void reload() {
        // The first call creates the model and attaches mPageListener once; later calls reuse it,
        // so reset() rewinds it and loadMore() requests page 1 again.
        PageModel<FamilyRedPacketRecordBean> pageModel = mPageModelDict.get(mId);
        if (pageModel == null) {
            pageModel = BackendClient.getService(ImService.class).getRedPacketRecords(mId);
            pageModel.setListener(mPageListener);
            mPageModelDict.put(mId, pageModel);
        }
        pageModel.reset().loadMore();
    }

    /**
     * Does nothing until reload has created the model for mId.
     */
    public void loadMore() {
        PageModel<FamilyRedPacketRecordBean> pageModel = mPageModelDict.get(mId);
        if (pageModel != null) {
            pageModel.loadMore();
        }
    }

    private final PageListener<FamilyRedPacketRecordBean> mPageListener = new PageListener<>() {
        @Override
        public void onPageSuccess(List<FamilyRedPacketRecordBean> dataList, int total, int pageNum, int pages) {
            // hasMore is pageNum < pages. Page 2 of 3 gives true; page 3 of 3 gives false, which
            // ends load-more.
            updateRecords(dataList, pageNum, pageNum < pages);
        }

        @Override
        public void onPageFailed(ApiException e) {
            // mBinding is null-checked here. Any page failure, including a load-more failure,
            // closes the whole sheet, also in the background. One arriving after the sheet closed
            // or detached stops before requireContext, which would throw then.
            if (mBinding != null) {
                // Stops the refresh spinner as failed before the sheet is dismissed.
                mBinding.refreshLayout.finishRefresh(false);
            }
            if (!isAdded()) {
                return;
            }
            AppUtils.showToast(requireContext(), e.getDisplayMessage());
            dismissAllowingStateLoss();
        }
    };

    @SuppressLint("SetTextI18n")
    private void updateBaseInfo(FamilyRedPacketInfoBean data) {
        // All bindings are used directly, so this relies on the view still existing when the
        // header response arrives.
        ImageLoaderKit.loadImage(mBinding.ivAvatar, data.getAvatar());
        mBinding.tvNick.setText(String.format("%s的红包", data.getNick()));
        mBinding.tvMsg.setText(data.getText());

        // The two checks below are separate ifs. For a completed packet the user claimed, the
        // first hides the claimed views, then the second shows them again with the amount, so the
        // claimed layout wins. For a packet that is neither finished nor claimed, the layout
        // defaults stay.
        if (data.getStatus() == ERedPacketStatus.COMPLETED.getCode() ||
                data.getStatus() == ERedPacketStatus.EXPIRED.getCode()) {
            // 已领完/已过期
            mBinding.llStatusClaimed.setVisibility(View.GONE);
            mBinding.tvTipsClaimed.setVisibility(View.GONE);
            mBinding.tvStatusTip.setVisibility(View.VISIBLE);
            mBinding.tvStatusTip.setText(data.getTips());
        }
        if (data.isClaimed()) {
            // 我已领取
            mBinding.tvStatusTip.setVisibility(View.GONE);
            mBinding.llStatusClaimed.setVisibility(View.VISIBLE);
            mBinding.tvTipsClaimed.setVisibility(View.VISIBLE);
            mBinding.tvAmount.setText(String.valueOf(data.getCoins()));
            mBinding.tvTipsClaimed.setText(data.getTips());
        }
        // Renders the received and total counts, for example 3 and 10 give "已领取：3/10个".
        mBinding.tvRecordCount.setText(String.format("已领取：%s/%s个", data.getReceivedCount(), data.getTotalCount()));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateRecords(List<FamilyRedPacketRecordBean> dataList, int pageNum, boolean hasMore) {
        // Page 1 replaces the list and resets the refresh/load-more state; later pages append.
        if (pageNum == 1) {
            // 第一页刷新
            mAdapter.setData(dataList);
            mBinding.rvRecords.scrollToPosition(0);
            mBinding.refreshLayout.finishRefresh(true);
            // Load-more is enabled only when another page exists, and resetNoMoreData clears any
            // no-more flag left from an earlier pass.
            mBinding.refreshLayout.setEnableLoadMore(hasMore);
            mBinding.refreshLayout.resetNoMoreData();
        } else {
            // 加载更多
            mAdapter.addData(dataList);
            // Finishes load-more with no delay and marks no more data once the last page has
            // arrived.
            mBinding.refreshLayout.finishLoadMore(0, true, !hasMore);
        }
    }
}
