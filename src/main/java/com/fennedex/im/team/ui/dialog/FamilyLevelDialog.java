/*
 * Shows a team's family levels in a full-screen dialog with a dimmed backdrop and a swipeable
 * gallery of level cards. newInstance stores the team id in the arguments, and onCreate reads it
 * back. onViewCreated wires up dismissal, styles the pager and starts the request. A successful
 * response fills the pager and opens it on the family's own level, while a failed one shows a
 * message and closes the dialog.
 */
package com.fennedex.im.team.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyLevelBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.adapter.FamilyLevelAdapter;

/**
 * 家族等级弹窗
 */
public class FamilyLevelDialog extends DialogFragment {

    private static final String KEY_TEAM_ID = "key_team_id";
    private long mTeamId;
    private ViewPager2 mVpGallery;
    private FamilyLevelAdapter mAdapter;

    /**
     * The id goes through the arguments Bundle so it survives when the system recreates the
     * fragment, since onCreate reads it back from there.
     */
    public static FamilyLevelDialog newInstance(long teamId) {
        FamilyLevelDialog dialog = new FamilyLevelDialog();
        Bundle args = new Bundle();
        args.putLong(KEY_TEAM_ID, teamId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置为全屏样式，去掉默认的内边距
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        if (getArguments() != null) {
            // Without arguments the id stays 0, and the request is still sent with that value.
            mTeamId = getArguments().getLong(KEY_TEAM_ID);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置蒙层透明度
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.5f; // 50% 蒙层，不透明度50%
            window.setAttributes(params);
            // dimAmount has no visible effect unless FLAG_DIM_BEHIND is also set on the window.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.team_dialog_family_level, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root view fills the screen and dismisses on tap. The pager gets a no-op click
        // listener so it becomes clickable and consumes taps itself, which keeps taps on the cards
        // from closing the dialog.
        mVpGallery = view.findViewById(R.id.vp_gallery);

        // 点击弹窗外部区域取消弹窗
        view.setOnClickListener(v -> dismiss());
        // 阻止内容区域点击事件穿透
        mVpGallery.setOnClickListener(v -> {});

        // 设置关闭按钮点击事件
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // 初始化 ViewPager2 增强体验
        setupViewPager();
        loadData();
    }

    /**
     * Lets neighbouring cards peek in at each side: the side padding with clipToPadding false
     * leaves room for them, and the offscreen limit keeps them laid out so they are drawn.
     */
    private void setupViewPager() {
        // 1. 设置预加载数量
        mVpGallery.setOffscreenPageLimit(3);

        // 2. 设置左右露出的空间 (每侧约露出 24dp)
        int padding = AppUtils.dip2px(requireContext(), 24);
        mVpGallery.setPadding(padding, 0, padding, 0);
        mVpGallery.setClipToPadding(false);

        // 3. 添加页面变换器：处理页面间距和缩放效果
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();

        // 页面间距
        compositePageTransformer.addTransformer(new MarginPageTransformer(AppUtils.dip2px(requireContext(), 10)));

        // 缩放效果
        compositePageTransformer.addTransformer((page, position) -> {
            // r is 1 for the centred page and falls with distance. Position 0 gives scale 1 and
            // alpha 1, ±0.5 gives 0.95 and 0.85, ±1 gives 0.9 and 0.7, and ±2 gives 0.8 and 0.4
            // because r turns negative.
            float r = 1 - Math.abs(position);
            page.setScaleY(0.9f + r * 0.1f);
            // 增加透明度效果
            page.setAlpha(0.7f + r * 0.3f); 
        });

        mVpGallery.setPageTransformer(compositePageTransformer);
    }

    /**
     * Both callbacks dismiss the loading dialog first, so it never stays up once a response or
     * error arrives.
     */
    private void loadData() {

        //网络请求获得数据
        AppUtils.showLoadingDialog(requireContext());

        BackendClient.getService(ImService.class)
                .getFamilyLevels(mTeamId)
                .observeOnMain(true)
                .execute(new ApiCallBack<FamilyLevelBean>() {
                    @Override
                    public void onSuccess(boolean isCached, FamilyLevelBean result) {
                        AppUtils.dismissLoadingDialog();
                        // With a null or empty list no adapter is set, so the pager stays blank
                        // and the dialog stays open.
                        if (result.getLevelItems() != null && !result.getLevelItems().isEmpty()) {
                            mAdapter = new FamilyLevelAdapter(result.getFamilyLevel(), result.getActiveValue());
                            mVpGallery.setAdapter(mAdapter);
                            mAdapter.setData(result.getLevelItems());

                            // The first item whose level equals the family level becomes the
                            // current page, without animation. For example, levels 1, 2, 3 with
                            // family level 2 open on index 1. If no item matches, the pager stays
                            // on its first page.
                            for (int i = 0; i < result.getLevelItems().size(); i++) {
                                if (result.getLevelItems().get(i).getLevel() == result.getFamilyLevel()){
                                    mVpGallery.setCurrentItem(i, false);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        // This runs before the isAdded check, so the loading dialog closes even
                        // when this dialog is already gone.
                        AppUtils.dismissLoadingDialog();
                        // The dialog may have closed or detached before the failure arrived, and
                        // requireContext would throw then. Otherwise it closes, also in the
                        // background.
                        if (!isAdded()) {
                            return;
                        }
                        AppUtils.showToast(requireContext(), exception.getDisplayMessage());

                        dismissAllowingStateLoss();
                    }
                });

    }
}
