/*
 * Shows a user's photo album as a three-column grid with pull-to-refresh and load-more, driven by
 * MineAlbumViewModel, which reports results back through the IUserAlbumView callbacks below. The
 * "uid" intent extra sets the mode: when it matches AppKit.getUid(), the upload button, hints and
 * a long-press menu to preview or delete are enabled; otherwise only tap-to-preview works. An
 * upload runs from the picture selector to the cropped file path, then the media provider upload,
 * then viewModel.addAlbum, and finally onAddSuccess reloads page one. Load results carry a page
 * number: page 1 replaces the grid and ends the refresh, later pages append and end the load-more.
 */
package com.fennedex.user.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.bean.UploadFileBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.model.media.callback.OnUploadListener;
import com.fennedex.android.common.enums.EOSSPrefix;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.CustomThumbViewInfo;
import com.fennedex.android.common.thirdparty.zoompreviewpicture.ZoomPreviewPictureHelper;
import com.fennedex.android.common.ui.dialog.CustomActionDialog;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.bean.user.UserAlbumBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.ToastUtil;
import com.fennedex.user.R;
import com.fennedex.user.adapter.MineAlbumAdapter;
import com.fennedex.user.databinding.MineAlbumBinding;
import com.fennedex.user.mvvm.view.IUserAlbumView;
import com.fennedex.user.mvvm.viewmodel.MineAlbumViewModel;
import com.kingja.loadsir.core.Transport;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineAlbumActivity extends MvvmBaseActivity<MineAlbumBinding, MineAlbumViewModel> implements IUserAlbumView {

    /**
     * Album owner's id, read from the intent in initData and passed to every reload and loadMore
     * call. Several methods compare it with AppKit.getUid() to decide whether owner-only controls
     * appear. It stays null if the extra is absent.
     */
    private String uid;
    private MineAlbumAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Router injection runs here, but uid is read directly from the intent in initData rather
        // than injected.
        ARouter.getInstance().inject(this);
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // initData must run first: initListener dereferences mAdapter and reads uid, and both are
        // only set in initData.
        initData();
        initListener();
    }

    @Override
    protected MineAlbumViewModel getViewModel() {
        return ViewModelProviders.of(this).get(MineAlbumViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_album;
    }

    @Override
    protected void onRetryBtnClick() {
        // Shown by the failure page's retry; it restarts from page one, the same path as a
        // pull-to-refresh.
        showLoading();
        viewModel.reload(uid);
    }

    @Override
    public void setLoadSir(View view) {
        super.setLoadSir(view);
        // Registers the empty-list state and customises its view through a Transport. The
        // secondary text is hidden, a tip is shown, and the button is turned into an upload
        // shortcut.
        mLoadService.getLoadLayout().setupCallback(new EmptyListCallback());
        mLoadService.setCallBack(EmptyListCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.icon_empty_home);
                ((TextView) view.findViewById(R.id.tv_content)).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.tv_tip)).setText("你还没有上传照片哦，快去上传靓照吧");
                TextView btnView = view.findViewById(R.id.tv_btn);
                btnView.setText("上传靓照");
                // The button goes through the same permission-then-selector path as the top upload
                // button, and opens the selector only when permission is granted.
                btnView.setOnClickListener(v -> PermissionHelper.requestImagePermission(v.getContext(), granted -> {
                    if (granted) {
                        takeAvatar(activity);
                    }
                }));
            }
        });
    }

    @Override
    public void showEmpty() {
        // mLoadService is created by setLoadSir in initData, so an empty result arriving earlier
        // is ignored rather than crashing.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyListCallback.class);
            // The owner sees the empty view's own upload button, so the top button is hidden to
            // avoid two upload entry points; onLoadFinished shows it again.
            if (TextUtils.equals(uid, AppKit.getUid())) {
                viewDataBinding.btnUploadAlbum.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        uid = getIntent().getStringExtra("uid");
        if (TextUtils.equals(uid, AppKit.getUid())) {
            viewDataBinding.title.setTitle("我的相册");
            viewDataBinding.btnUploadAlbum.setVisibility(View.VISIBLE);
            viewDataBinding.tvHintOne.setVisibility(View.VISIBLE);
            viewDataBinding.tvHintTwo.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.title.setTitle("个人相册");
            viewDataBinding.btnUploadAlbum.setVisibility(View.GONE);
            viewDataBinding.tvHintOne.setVisibility(View.GONE);
            viewDataBinding.tvHintTwo.setVisibility(View.GONE);
        }
        viewDataBinding.rlMineAlbum.setHasFixedSize(true);
        // A span count of 3 gives three photos per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        viewDataBinding.rlMineAlbum.setLayoutManager(manager);
        mAdapter = new MineAlbumAdapter();
        viewDataBinding.rlMineAlbum.setAdapter(mAdapter);
        viewDataBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; the result arrives in onLoadFinished or onLoadFail with
                // a page above 1, which closes the footer.
                viewModel.loadMore(uid);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Asks for page one; the page == 1 branches in onLoadFinished and onLoadFail close
                // the header.
                viewModel.reload(uid);
            }
        });
        // Must wrap the refresh layout before the first reload so that showEmpty and showFailure
        // have a load service to switch.
        setLoadSir(viewDataBinding.smartRefreshLayout);
        // Kicks off the first page load as soon as the views are configured.
        viewModel.reload(uid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {
        viewDataBinding.btnUploadAlbum.setOnClickListener(
                view -> PermissionHelper.requestImagePermission(this, granted -> {
                    if (granted) {
                        takeAvatar(activity);
                    }
                })
        );
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Builds a preview list from every loaded item, not just the tapped one, so
                // position indexes the same list. Tapping the fourth photo opens the viewer on
                // index 3 and lets the user swipe through the rest. Each entry uses the tapped
                // view as its thumbnail anchor.
                List<CustomThumbViewInfo> thumbViewInfoList = new ArrayList<>();
                for (UserAlbumBean album : mAdapter.getData()) {
                    thumbViewInfoList.add(new CustomThumbViewInfo(view, album.getB()));
                }
                ZoomPreviewPictureHelper.showPreview(activity, thumbViewInfoList, position, true);
            }
        });
        // Long-press actions are attached only for the owner, which relies on uid already being
        // set by initData.
        if (TextUtils.equals(uid, AppKit.getUid())) {
            mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    CustomActionDialog dialog = new CustomActionDialog(view.getContext())
                            .setTitle("更多操作")
                            .setActionOne("查看大图")
                            .setActionTwo("删除照片")
                            .setOnActionListener(new CustomActionDialog.OnActionListener() {
                                @Override
                                public void onClickOne() {
                                    // Same preview list construction as a plain tap, so "查看大图"
                                    // behaves exactly like a tap.
                                    List<CustomThumbViewInfo> thumbViewInfoList = new ArrayList<>();
                                    for (UserAlbumBean album : mAdapter.getData()) {
                                        thumbViewInfoList.add(new CustomThumbViewInfo(view, album.getB()));
                                    }
                                    ZoomPreviewPictureHelper.showPreview(activity, thumbViewInfoList, position, true);
                                }

                                @Override
                                public void onClickTwo() {
                                    CustomDialog customDialog = new CustomDialog(MineAlbumActivity.this.activity)
                                            .setTitle("温馨提示")
                                            .setContent("确定要删除该照片吗？")
                                            .setPositiveButton("确定")
                                            .setNegativeButton("取消")
                                            .setOnCloseListener(new CustomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(boolean isConfirm) {
                                                    if (isConfirm) {
                                                        // The item is looked up by the position captured at
                                                        // long-press time, when the user confirms, and its
                                                        // id is sent for deletion; success comes back
                                                        // through onDelSuccess.
                                                        viewModel.delAlbum(mAdapter.getItem(position).getId());
                                                    }
                                                }
                                            });
                                    customDialog.show();
                                }
                            });
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    // Returning true marks the long press as handled.
                    return true;
                }
            });
        }
    }

    /**
     * Only the first selected item is used, and only its cropped path; if the selection has no cut
     * path, nothing is uploaded. A cancelled selection does nothing.
     */
    public void takeAvatar(Activity activity) {
        PictureSelectorHelper.showAvatarSelector(activity, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> arrayList) {
                if (!arrayList.isEmpty()) {
                    LocalMedia localMedia = arrayList.get(0);
                    String cutPath = localMedia.getCutPath();
                    if (cutPath != null) {
                        upload(localMedia.getCutPath());
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void upload(String path) {
        // Uploads under the ALBUM_IMG_B prefix. On success the returned resource URL is added to
        // the album through the view model, errors show a toast, and progress is ignored.
        AppKit.getMediaProvider().upload(path, EOSSPrefix.ALBUM_IMG_B, new OnUploadListener() {
            @Override
            public void onError(String message) {
                ToastUtil.show(getApplicationContext(), "上传失败，请重试！");
            }

            @Override
            public void onSuccess(UploadFileBean uploadFileBean) {
                viewModel.addAlbum(uploadFileBean.getResourceUrl());
            }

            @Override
            public void onProgress(long current, long total) {

            }
        });
    }

    @Override
    public void onAddSuccess() {
        // Reloads from page one so the new photo appears, and resets any pages already loaded.
        viewModel.reload(uid);
        ToastUtil.show(this, "上传成功！");
    }

    @Override
    public void onDelSuccess() {
        // Reloads from page one so the deleted photo disappears and the remaining positions line
        // up with the adapter again.
        viewModel.reload(uid);
        ToastUtil.show(this, "删除成功！");
    }

    @Override
    public void onLoadFinished(List<UserAlbumBean> data, int page, boolean hasMore) {
        // Shows the upload button again for the owner, undoing the hide done in showEmpty once
        // data exists.
        if (TextUtils.equals(uid, AppKit.getUid())) {
            viewDataBinding.btnUploadAlbum.setVisibility(View.VISIBLE);
        }
        // Page 1 comes from reload, so the data replaces the grid; any other page comes from
        // loadMore and is appended. For example, reload gives page 1 and sets the new data, then a
        // load-more gives page 2 and adds to it.
        if (page == 1) {
            mAdapter.setNewData(data);
            viewDataBinding.smartRefreshLayout.finishRefresh(true);
        } else {
            mAdapter.addData(data);
            viewDataBinding.smartRefreshLayout.finishLoadMore(true);
        }
        showContent();
    }

    @Override
    public void onLoadInitCache(List<UserAlbumBean> data) {

    }

    @Override
    public void onLoadFail(int page, String message) {
        // The failure closes whichever indicator matches the request (the header for page 1, the
        // footer otherwise) and marks it failed, then switches to the failure view carrying the
        // message.
        if (page == 1) {
            viewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
        showFailure(message);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }
}
