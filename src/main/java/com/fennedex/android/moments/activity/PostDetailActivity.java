/*
 * Shows one post's detail. onCreate reads the post id, track id and keyboard flag from the intent
 * and asks PostDetailViewModel to load the post, passing itself as the IPostDetailView that gets
 * the result. On success onLoadFinished builds a GeneralPostDetailFragment around the loaded
 * PostBean and swaps it into the container; on failure the page toasts and closes. Once that
 * fragment exists, back presses and touches are offered to it first.
 */
package com.fennedex.android.moments.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.breakice.BreakIceManager;
import com.fennedex.android.common.event.SendBreakIceEvent;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.enums.EBreakTheIceSource;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.databinding.DiscoverActivityPostDetailBinding;
import com.fennedex.android.moments.mvvm.view.IPostDetailView;
import com.fennedex.android.moments.trends.GeneralPostDetailFragment;
import com.fennedex.android.moments.trends.PostDetailViewModel;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.maning.mndialoglibrary.config.MToastConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情页
 */
public class PostDetailActivity extends MvvmBaseActivity<DiscoverActivityPostDetailBinding, PostDetailViewModel> implements IPostDetailView {


    /**
     * Page key shared by the tracker's page start in onResume, page end in onPause and the back
     * click record.
     */
    private static final String PAGE_TRACK = "102105";

    /**
     * Read once in onCreate and handed on in the fragment's arguments.
     */
    private boolean showKeyboard;
    /**
     * Null until the post has loaded, so back presses and touches before then go straight to the
     * activity.
     */
    private GeneralPostDetailFragment postDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.discoverTrendsDetailFragmentContainer)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // Hidden until a break-ice event for this page arrives; INVISIBLE keeps its space in the
        // layout.
        viewDataBinding.layoutSendBreakIce.rlSendBreak.setVisibility(View.INVISIBLE);
        String id = getIntent().getStringExtra("post_id");
        String trackId = getIntent().getStringExtra("track_id");
        showKeyboard = getIntent().getBooleanExtra("post_show_keyboard", false);
        // Without a post id there is nothing to request; the return stops the load below from
        // running after finish().
        if (StringUtils.isNullOrEmpty(id)) {
            showToast("参数错误，请重试！", MToastConfig.MToastGravity.CENTRE);
            finish();
            return;
        }
        // 请求数据
        viewModel.getPostDetail(id, trackId, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        TrackerEvent.getInstance().trackPageStart(PAGE_TRACK);
    }

    @Override
    protected void onPause() {
        super.onPause();

        TrackerEvent.getInstance().pageEndEvent(PAGE_TRACK, getIntent().getExtras());
    }

    @Override
    protected PostDetailViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PostDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discover_activity_post_detail;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * 创建动态详情页
     */
    protected GeneralPostDetailFragment createFragment(PostBean postBean) {

        // The only caller shown is onLoadFinished, which follows the request onCreate makes after
        // finding a non-empty post_id, so the extras exist here; the fragment gets every launch
        // extra plus the post and keyboard flag.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("post_detail", postBean);
        bundle.putBoolean("post_show_keyboard", showKeyboard);
        GeneralPostDetailFragment postDetailFragment = new GeneralPostDetailFragment();
        postDetailFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The four animations are enter, exit, pop enter and pop exit, and replace means a later
        // result swaps out the earlier fragment instead of stacking on it.
        ft.setCustomAnimations(R.anim.common_fragment_slide_right_in,
                        R.anim.common_fragment_slide_left_out,
                        R.anim.common_fragment_slide_left_in,
                        R.anim.common_fragment_slide_right_out)
                .replace(R.id.discover_trends_detail_fragment_container, postDetailFragment);
        // The load result can arrive after the activity has saved its state, when a plain commit
        // would throw; any other failure is only logged.
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return postDetailFragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // True from the fragment means it handled back itself, so neither the click record nor the
        // default finish happens.
        if (postDetailFragment != null && postDetailFragment.onBackPressed()) {
            // 当前fragment消费事件
            return;
        }

        TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "返回");
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (postDetailFragment != null) {
            // The fragment sees every touch but cannot consume it; normal dispatch always follows.
            postDetailFragment.dispatchTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(SendBreakIceEvent event) {
        // Only break-ice events whose source code matches the post detail page animate this
        // overlay.
        if (EBreakTheIceSource.POST_DETAIL_PAGE.getCode().equals(event.getSource().getCode())) {
            BreakIceManager.getInstance().showAnim(activity, viewDataBinding.layoutSendBreakIce.rlSendBreak);
        }
    }

    /**
     * 详情加载成功
     *
     * @param detail 数据
     */
    @Override
    public void onLoadFinished(PostBean detail) {
        // Storing the fragment is what turns on back and touch forwarding.
        postDetailFragment = createFragment(detail);
    }

    /**
     * 详情加载失败
     *
     * @param msg 消息
     */
    @Override
    public void onLoadFailed(String msg) {
        // A failed load leaves nothing to show, so the message is toasted and the page closes.
        showToast(msg, MToastConfig.MToastGravity.CENTRE);
        finish();
    }
}
