/*
 * Lists the posts of the user whose uid arrives in the intent. onCreate parses the uid and
 * nickname, then initView places a GeneralPostListFragment set to the USER list type and wires the
 * publish button, back tracking and the publish progress bar's retry and close actions. The
 * publish button is shown only when the uid is the logged-in user's, and a PostLoadEvent for an
 * empty user list hides it again. EventBus events drive the progress bar: a publish result
 * completes or fails it, and a matching BaseEvent restarts it.
 */
package com.fennedex.android.moments.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.impl.post.PublishManager;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.enums.EPostListType;
import com.fennedex.android.common.event.post.PostLoadEvent;
import com.fennedex.android.common.event.post.PostPublishEvent;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.databinding.DiscoverActivityUserPostListBinding;
import com.fennedex.android.moments.fragment.GeneralPostListFragment;
import com.fennedex.android.moments.mvvm.viewmodel.PostListViewModel;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.base.BaseEvent;
import com.fennedex.base.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户动态列表页
 */
public class UserPostListActivity extends MvvmBaseActivity<DiscoverActivityUserPostListBinding, PostListViewModel> {

    /**
     * Page key used by the tracker's page start and end and by the publish and back click records.
     */
    private static final String PAGE_TRACK = "102103";

    private String mUid;
    private String mNickname;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserPostListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        parseIntent();
        initView();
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

    /**
     * isMine and the list fragment both depend on the uid, so an empty one shows a toast and
     * finishes the activity.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        mUid = intent.getStringExtra("uid");
        mNickname = intent.getStringExtra("nickname");
        if (TextUtils.isEmpty(mUid)) {
            showToast("无效参数");
            finish();
        }
    }

    @Override
    protected PostListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PostListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discover_activity_user_post_list;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onRetryBtnClick() {
        // do nothing
    }

    /**
     * A null or different mUid gives false, which keeps the publish button hidden and titles the
     * page with the nickname.
     */
    private boolean isMine() {
        return AppKit.getUid().equals(mUid);
    }

    // ----------------------------------------------- View初始化 ------------------------------------------------

    private void initView() {
        // Hidden first; the ownership check below decides whether it shows.
        viewDataBinding.btnPush.setVisibility(View.GONE);

        // 加载Fragment
        switchFragment(R.id.fl_post_list_container, createPostListFragment());

        // 点击发表
        viewDataBinding.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "发布");

                // Opens the add-post page by its ARouter path, passing no uid or other extras.
                ARouter.getInstance().build("/post/page/add")
                       .navigation();
            }
        });

        viewDataBinding.title.setOnBackClickListener(view -> {
            TrackerEvent.getInstance().clickEvent(PAGE_TRACK, "返回");
            return false;
        });

        // 设置List标题
        if (isMine()) {
            // Own list: publish button shown and the title filled with the string for "me".
            viewDataBinding.btnPush.setVisibility(View.VISIBLE);
            viewDataBinding.title.setTitle(String.format(getString(R.string.post_user_list_title), getString(R.string.me)));
        } else {
            // Another user's list: title uses the nickname, or "TA" when none was passed.
            viewDataBinding.btnPush.setVisibility(View.GONE);
            viewDataBinding.title.setTitle(String.format(getString(R.string.post_user_list_title), TextUtils.isEmpty(mNickname) ? "TA" : mNickname));
        }

        // 发表失败重试
        viewDataBinding.publishProgress.setPublishRetryListener(mPublishRetryListener);
        // 发表失败关闭
        viewDataBinding.publishProgress.setPublishCloseListener(mPublishCloseListener);
    }

    /**
     * Asks PublishManager to publish again and restarts the bar at once, before a PostPublishEvent
     * reports the new outcome.
     */
    private final View.OnClickListener mPublishRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PublishManager.getInstance().rePublish(UserPostListActivity.this);
            viewDataBinding.publishProgress.start();
        }
    };

    /**
     * Closes the failed-publish bar with its animation, without retrying.
     */
    private final View.OnClickListener mPublishCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewDataBinding.publishProgress.animateClosing();
        }
    };

    /**
     * Keeps every launch extra and adds the uid and the USER list type as the fragment's
     * arguments; a new Bundle is used when there are no extras, as with start(Context).
     */
    private GeneralPostListFragment createPostListFragment() {
        GeneralPostListFragment postListFragment = new GeneralPostListFragment();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("uid", mUid);
        bundle.putSerializable("post_list_type", EPostListType.USER);
        postListFragment.setArguments(bundle);
        return postListFragment;
    }

    // ----------------------------------------------- Event ------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishResult(PostPublishEvent event) {
        Log.d("TAG", "publishResult: event: " + event);
        // Success completes the bar with a toast; failure marks it failed and formats the event's
        // message into the failure toast.
        if (event.isSuccess()) {
            viewDataBinding.publishProgress.complete();
            ToastUtil.show(this, getResources().getString(R.string.discover_publish_success));
        } else {
            viewDataBinding.publishProgress.failed();
            ToastUtil.show(this, String.format(getResources().getString(R.string.discover_publish_failed), event.getMsg()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        // 如果已经进入发送中状态，那么重新启动发送UI变化
        if (event.getType() != EventConstants.POST_LOAD && 3 == event.getType()) {
            viewDataBinding.publishProgress.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostLoadEvent(PostLoadEvent event) {
        // Only load results for the user list type matter here.
        if (event.getPostType() == EPostListType.USER.getCode()) {
            // An empty list hides the button even for the owner and returns before the ownership
            // check.
            if (event.isEmpty()) {
                viewDataBinding.btnPush.setVisibility(View.GONE);

                return;
            }

            if (isMine()) {
                // Alpha is set to 1 along with visibility so the button appears fully opaque
                // whatever alpha it had before.
                viewDataBinding.btnPush.setAlpha(1f);
                viewDataBinding.btnPush.setVisibility(View.VISIBLE);
            }
        }
    }
}
