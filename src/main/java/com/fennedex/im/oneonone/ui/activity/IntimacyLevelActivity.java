/*
 * Shows the intimacy level between the current user and the other user identified by mUid.
 * onCreate injects route parameters, styles the title bar, sets up two grid lists and then asks
 * the view model to load data for mUid. The view model reports back through onSuccess or onFailed.
 * onSuccess stores the result in mData, and updateView derives everything on screen from it, so
 * every build method depends on mData being set first. The benefits list has two uses: every entry
 * feeds the benefit grid, while only stage entries feed the progress bar and the level titles.
 */
package com.fennedex.im.oneonone.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.bean.im.AppIntimacyBenefitBean;
import com.fennedex.android.kit.common.api.bean.im.IntimacyLevelBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.adapter.IntimacyAchievementAdapter;
import com.fennedex.im.oneonone.ui.adapter.IntimacyBenefitAdapter;
import com.fennedex.im.oneonone.ui.bean.IntimacyAchievementItemBean;
import com.fennedex.im.oneonone.ui.bean.IntimacyBenefitItemBean;
import com.fennedex.im.oneonone.ui.bean.IntimacyLevelItemBean;
import com.fennedex.im.oneonone.ui.databinding.OneOnOneIntimacyLevelBinding;
import com.fennedex.im.oneonone.ui.mvvm.view.IIntimacyLevelView;
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.IntimacyLevelViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 亲密度
 */
public class IntimacyLevelActivity extends MvvmBaseActivity<OneOnOneIntimacyLevelBinding,
        IntimacyLevelViewModel>
        implements IIntimacyLevelView {


    /**
     * Public so the generated injector can assign it from the "uid" route extra; null if that
     * extra is absent.
     */
    public String mUid;
    //福利
    private IntimacyBenefitAdapter mBenefitAdapter;
    //成就
    private IntimacyAchievementAdapter mAchievementAdapter;

    /**
     * Null until onSuccess runs; updateView and every build method read it without checks.
     */
    private IntimacyLevelBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入路由参数
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(viewDataBinding.title).transparentNavigationBar()
                .autoDarkModeEnable(true).init();
        initView();
        initListener();
        // Must come after injection so that mUid already holds the routed value.
        viewModel.loadConfig(mUid);
    }

    private void initView() {
        //成就适配
        viewDataBinding.rvAchievement.setLayoutManager(new GridLayoutManager(this, 2));
        mAchievementAdapter = new IntimacyAchievementAdapter();
        viewDataBinding.rvAchievement.setAdapter(mAchievementAdapter);
        //福利适配
        viewDataBinding.rvBenefits.setLayoutManager(new GridLayoutManager(this, 3));
        mBenefitAdapter = new IntimacyBenefitAdapter();
        viewDataBinding.rvBenefits.setAdapter(mBenefitAdapter);
    }

    private void initListener() {
        AppUtils.adjustForNavigationBar(viewDataBinding.svRoot);

        viewDataBinding.title.setOnBackClickListener(v -> {
            return false;
        });
        viewDataBinding.title.setOnRightClickListener(v -> {
            RouterUtils.startPageWebView(this,EH5Page.INTIMACY_RULE.getRemark(),
                    EH5Page.INTIMACY_RULE.getUrl());
        });
    }

    /**
     * 更新UI
     */
    private void updateView() {

        ImageLoaderKit.loadImage(viewDataBinding.ivAvatarMine, mData.getSelfAvatar());
        ImageLoaderKit.loadImage(viewDataBinding.ivAvatarOther, mData.getOtherAvatar());

        viewDataBinding.ivLove.setVisibility(View.VISIBLE);
        viewDataBinding.tvLevelDesc.setText(mData.getLevelTips());
        // The progress bar receives only stage levels and marks the current level among them.
        viewDataBinding.vProgress.setLevels(buildLevelData(), mData.getCurrentLevel());
        // For example, meetDays 12 gives "相识第12天".
        viewDataBinding.tvDay.setText(String.format("相识第%s天", mData.getMeetDays()));
        viewDataBinding.ivLoveSmall.setVisibility(View.VISIBLE);
        viewDataBinding.tvTime.setText(mData.getMeetTime());
        //成就
        mAchievementAdapter.setNewInstance(buildAchievementData());
        //福利
        mBenefitAdapter.setNewInstance(buildBenefitData());
    }

    /**
     * 福利数据转换
     */
    private List<IntimacyBenefitItemBean> buildBenefitData() {
        List<IntimacyBenefitItemBean> temp = new ArrayList<>();
        // Adds one item per benefit entry, stage or not. For level 3 at intimacy 100 the hint
        // reads "关系达到Lv.3" plus the stage title plus "（亲密度100℃）解锁". A level with no stage entry
        // gets null from getLevelLabel, and String.format prints it as "null".
        mData.getBenefits().forEach(v -> {
            temp.add(new IntimacyBenefitItemBean(v.getLevel(), v.getIntimacy(), v.getTitle(),
                    v.getIcon(),
                    String.format("关系达到%s%s（亲密度%s℃）解锁", "Lv." + v.getLevel(),
                            getLevelLabel(v.getLevel()), v.getIntimacy()),
                    v.isUnlocked()));
        });
        return temp;
    }

    /**
     * 成就数据转换
     */
    private List<IntimacyAchievementItemBean> buildAchievementData() {
        // Always four items, in the order messages, gifts, audio, video. Each item uses the
        // enabled icon and the enabled flag only when its count is positive, so a count of zero
        // shows as disabled. Arrays.asList returns a fixed-size list.
        return Arrays.asList(
                new IntimacyAchievementItemBean(mData.getMsgs() > 0 ? R.drawable.ic_msg_enable :
                        R.drawable.ic_msg_disable, String.format("文字消息：%s条", mData.getMsgs()), mData.getMsgs() > 0),
                new IntimacyAchievementItemBean(mData.getGifts() > 0 ? R.drawable.ic_gift_enable :
                        R.drawable.ic_gift_disable, String.format("互送礼物：%s个", mData.getGifts()), mData.getGifts() > 0),
                new IntimacyAchievementItemBean(mData.getAudioTime() > 0 ? R.drawable.ic_audio_enable :
                        R.drawable.ic_audio_disable, String.format("语音通话：%s", formatDuration(mData.getAudioTime())),
                        mData.getAudioTime() > 0),
                new IntimacyAchievementItemBean(mData.getVideoTime() > 0 ? R.drawable.ic_video_enable :
                        R.drawable.ic_video_disable, String.format("视频通话：%s", formatDuration(mData.getVideoTime())),
                        mData.getVideoTime() > 0)
        );
    }

    /**
     * 进度条数据转换
     */
    private List<IntimacyLevelItemBean> buildLevelData() {
        List<IntimacyLevelItemBean> temp = new ArrayList<>();
        mData.getBenefits().forEach(v -> {
            if (v.isStage()) {
                temp.add(new IntimacyLevelItemBean(v.getLevel(),
                        String.format("%s℃", v.getIntimacy()),
                        v.getTitle()));
            }
        });
        return temp;
    }

    /**
     * 将分钟转换为分钟或小时（保留1位小数）的显示格式
     */
    private String formatDuration(int minutes) {
        // 如果时长小于60分钟，按分钟显示
        if (minutes < 60) {
            // For example, 45 minutes gives "45分钟".
            return minutes + "分钟";
        }

        // 计算小时数（保留1位小数）
        double hours = Math.floor((double) minutes / 60.0 * 10) / 10;
        // 判断是否有小数
        if ((hours == (int) hours)) {
            // Whole hours drop the decimal: 120 minutes gives 2.0, which shows as "2小时".
            return "" + (int) hours + "小时";
        } else {
            // Otherwise one decimal is kept, truncated rather than rounded: 95 minutes is 1.583
            // hours, floor(15.83) / 10 = 1.5, which shows as "1.5小时".
            return "" + hours + "小时";
        }
    }

    /**
     * 获取指定等级对应的称号
     */
    private String getLevelLabel(int level) {
        // Maps each stage level to its title and rebuilds the map on every call. Collectors.toMap
        // throws IllegalStateException if two stage entries share a level.
        Map<Integer, String> map = mData.getBenefits().stream()
                .filter(AppIntimacyBenefitBean::isStage)
                .collect(Collectors.toMap(AppIntimacyBenefitBean::getLevel, AppIntimacyBenefitBean::getTitle));
        // Returns null when the level has no stage entry.
        return map.get(level);
    }


    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IntimacyLevelViewModel getViewModel() {
        // ViewModelProviders.of(this) returns the instance scoped to this activity, so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(IntimacyLevelViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.oneonone_activity_intimacy_level;
    }

    @Override
    public void onSuccess(IntimacyLevelBean data) {
        // Must be stored before updateView runs, because updateView reads only mData.
        mData = data;
        updateView();
    }

    @Override
    public void onFailed(String msg) {
        // Only shows a centred toast; mData and the screen are left as they were.
        showToast(msg, MToastConfig.MToastGravity.CENTRE);
    }
}
