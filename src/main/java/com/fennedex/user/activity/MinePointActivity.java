/*
 * Shows the user's point balance alongside two pages of withdrawal products, and lets the user
 * submit a chosen product only after a chain of checks passes. The config arrives from the view
 * model through onConfigLoaded, which stores it and then refreshes the balance, the FAQ entry and
 * a one-time agreement notice. The chosen product arrives separately through an EventBus event.
 * onSubmit needs both the config and the chosen product, so until the config has loaded it only
 * shows a retry toast. Switching tabs only changes the button label.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.adapter.TabFragmentPagerAdapter;
import com.fennedex.android.common.enums.EH5Page;
import com.fennedex.android.common.enums.ERealNameAuthStatus;
import com.fennedex.android.common.enums.ERealPersonAuthStatus;
import com.fennedex.android.common.event.user.WithdrawProductSelectedEvent;
import com.fennedex.android.common.ui.dialog.CommonTextDialog;
import com.fennedex.android.common.ui.dialog.CountdownDialog;
import com.fennedex.android.common.ui.textview.custom.CustomActivitySpanData;
import com.fennedex.android.common.ui.textview.custom.enums.ECustomSpanType;
import com.fennedex.android.common.utils.AppLinkUtils;
import com.fennedex.android.common.utils.DateUtils;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.TabViewHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.AuthResultDialog;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.bean.finance.WithdrawProductItemBean;
import com.fennedex.android.kit.common.api.bean.user.MinePointConfigBean;
import com.fennedex.android.kit.common.api.enums.EWithdrawType;
import com.fennedex.android.kit.common.libs.client.model.CustomSpan;
import com.fennedex.android.kit.common.libs.client.utils.CustomRichTextUtil;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.user.R;
import com.fennedex.user.databinding.MinePointBinding;
import com.fennedex.user.fragment.WithdrawProductFragment;
import com.fennedex.user.mvvm.view.IMinePointView;
import com.fennedex.user.mvvm.viewmodel.MinePointViewModel;
import com.fennedex.user.view.InviteGuideDialog;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePointActivity extends MvvmBaseActivity<MinePointBinding, MinePointViewModel> implements IMinePointView {

    private static final String TAG = MinePointActivity.class.getSimpleName();

    private TabFragmentPagerAdapter mPagerAdapter;

    /**
     * Index of the current tab: 0 is the cash page and 1 the coin page, following the order the
     * fragments are added in initView.
     */
    private int mTabSelection = 0;

    /**
     * Null until onConfigLoaded runs. onSubmit checks it first, so the helpers it calls later may
     * read it without a null check.
     */
    private MinePointConfigBean mConfig;

    /**
     * Null until the first WithdrawProductSelectedEvent arrives. Switching tabs does not clear it,
     * so the latest selection stands whichever page it came from.
     */
    private WithdrawProductItemBean mSelectedProduct;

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

        initView();

        // The result comes back through onConfigLoaded on success or onFailed with a message.
        viewModel.loadConfig();
    }

    private void initView() {
        viewDataBinding.tvIncomeRecords.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvIncomeRecords.setOnClickListener(v -> {
            RouterUtils.startPagePointStatement(this);
        });

        // The order of the add calls fixes the tab indexes that mTabSelection and updateView rely
        // on.
        mPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), 0);
        mPagerAdapter.add(WithdrawProductFragment.newInstance(EWithdrawType.CASH));
        mPagerAdapter.add(WithdrawProductFragment.newInstance(EWithdrawType.COIN));
        viewDataBinding.vpContainer.setAdapter(mPagerAdapter);

        // Both the page-change callback and the tab-click callback update mTabSelection, so the
        // button label follows a swipe as well as a tap.
        TabViewHelper.create(activity, viewDataBinding.barProductType)
                .setViewPager(viewDataBinding.vpContainer)
                .setOnTabTitleChangeListener(new TabViewHelper.OnTabTitleChangeListener() {
                    @Override
                    public void onSelected(int position, int prevPosition) {
                        mTabSelection = position;
                        updateView();
                    }
                })
                .setOnTabClickListener((position, view) -> {
                    mTabSelection = position;
                    updateView();
                })
                .setTabs(mPagerAdapter.getFragments())
                .setMagnificationEffect(true)
                .setSelectedPage(0)
                .setCustomTab();

        // Kept hidden until a loaded config carries a non-empty qaLink.
        viewDataBinding.rlFaq.setVisibility(View.GONE);

        // Starts with the label for tab 0, which matches setSelectedPage(0) above.
        viewDataBinding.tvBtn.setText("立即提现");
        viewDataBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvBtn.setOnClickListener(new OnLimitClickHelper(v -> onSubmit()));
    }

    /**
     * The checks run in a fixed order and the first failure shows its own feedback and stops:
     * config loaded, product chosen, enough points, not muted, then the auth requirements. For
     * example, a 500-point product against a balance of 300 goes to onPointInsufficient.
     */
    private void onSubmit() {
        if (mConfig == null) {
            showToast("网络繁忙，请稍后重试！");
            return;
        }

        if (mSelectedProduct == null) {
            showToast("请选择商品后再操作！", MToastConfig.MToastGravity.CENTRE);
            return;
        }

        if (mSelectedProduct.getPoints() > mConfig.getPoints()) {
            onPointInsufficient();
            return;
        }

        long muteTime = getMuteTime();
        // A remaining time of one second or less, or a negative one for a mute time already past,
        // counts as not muted. A mute ending 30 s from now gives about 30000 ms, which becomes the
        // countdown length.
        if (muteTime > 1000) {
            CountdownDialog dialog = new CountdownDialog(activity)
                    .setTitle("功能禁用")
                    .setContent("系统检测到您有违规行为，暂时禁用您提现的功能。")
                    .setDurationMs(muteTime);
            dialog.start();
            dialog.show();

            return;
        }

        // The three conditions short-circuit in order: real person, then real name, then phone.
        // Each check runs only if the product requires it, and a null flag counts as not required.
        // Each helper shows its dialog and returns true when it blocks, so at most one dialog
        // appears.
        if ((Boolean.TRUE.equals(mSelectedProduct.getRp()) && checkRealPersonAuthAndShowDialog())
                || (Boolean.TRUE.equals(mSelectedProduct.getRn()) && checkRealNameAuthAndShowDialog())
                || (Boolean.TRUE.equals(mSelectedProduct.getMp()) && checkPhoneAuthAndShowDialog())) {
            return;
        }

        // Only the product id is passed on to the detail page.
        RouterUtils.startPagePointProductDetail(this, mSelectedProduct.getId());
    }

    /**
     * Returns the milliseconds left until the config's mute time: 0 when no mute time is set, and
     * negative once that time has passed. The caller must make sure mConfig is non-null.
     */
    private long getMuteTime() {
        if (StringUtils.isNullOrEmpty(mConfig.getMuteTime())) {
            return 0;
        }

        return DateUtils.dateToStamp(mConfig.getMuteTime()) - new Date().getTime();
    }

    /**
     * 手机认证状态判断
     */
    private boolean checkPhoneAuthAndShowDialog() {
        // Blocks and offers phone binding when the config reports no bound phone. Choosing the
        // positive button opens the bind page.
        if (!mConfig.isMp()) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("温馨提示")
                    .setContent("绑定手机号后才可以提现哦~")
                    .setNegativeButton("暂不")
                    .setPositiveButton("立即绑定")
                    .setOnCloseListener(isPositive -> {
                        if (isPositive) {
                            RouterUtils.startPageLoginMobileBind(activity, false);
                        }
                    });
            dialog.show();

            return true;
        }

        return false;
    }

    private boolean checkRealNameAuthAndShowDialog() {
        // Only the PENDING and DENIED codes block. Calling equals on the enum code means a null
        // status compares unequal and passes without an exception.
        if (ERealNameAuthStatus.PENDING.getCode().equals(mConfig.getRn()) ||
                ERealNameAuthStatus.DENIED.getCode().equals(mConfig.getRn())) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("温馨提示")
                    .setContent("通过实名认证后才可以提现哦~")
                    .setNegativeButton("暂不")
                    .setPositiveButton("立即认证")
                    .setOnCloseListener(isPositive -> {
                        if (isPositive) {
                            RouterUtils.startPageAuthRealName(activity);
                        }
                    });
            dialog.show();

            return true;
        }

        return false;
    }

    /**
     * Returns true and shows a dialog when the withdrawal must wait. An approving status gets an
     * information-only dialog, denied or pending gets an offer to start verification, and any
     * other status passes.
     */
    private boolean checkRealPersonAuthAndShowDialog() {
        // 真人认证状态审核中
        if (ERealPersonAuthStatus.APPROVING.getCode().equals(mConfig.getRp())) {
            new AuthResultDialog(this)
                    .setStatus(AuthResultDialog.EStatus.IN_PROGRESS)
                    .setTitle("真人认证审核中")
                    .setDescription("我们将尽快完成您的真人认证，请您耐心等待")
                    .show();

            return true;
        }
        // 真人认证状态被拒绝或待认证
        if (ERealPersonAuthStatus.DENIED.getCode().equals(mConfig.getRp()) ||
                ERealPersonAuthStatus.PENDING.getCode().equals(mConfig.getRp())) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("温馨提示")
                    .setContent("通过真人认证后才可以提现哦~")
                    .setNegativeButton("暂不")
                    .setPositiveButton("立即认证")
                    .setOnCloseListener(isPositive -> {
                        if (isPositive) {
                            RouterUtils.startPageAuthRealPerson(activity);
                        }
                    });
            dialog.show();

            return true;
        }

        return false;
    }

    /**
     * Shows the invite dialog at most once per invite period, and a plain toast in between. The
     * time of the last display is kept in account storage.
     */
    private void onPointInsufficient() {
        String timeStr = StorageUtils.accountMMKV().getObject("V1:INVITE:DIALOG:PUSHED:TIME", String.class);

        Date currentTime = new Date();
        // A period of zero or less falls back to 24 hours.
        int invitePeriod = mConfig.getInvitePeriod() > 0 ? mConfig.getInvitePeriod() : 24;
        // Example: last shown yesterday at 10:00, period 24, now 11:00. The cutoff is yesterday
        // 11:00, the stored time is before it, so the dialog shows again. A missing timestamp also
        // shows it.
        if (StringUtils.isNullOrEmpty(timeStr) || DateUtils.toDate(timeStr).before(DateUtils.add(currentTime, Calendar.HOUR, -invitePeriod))) {

            InviteGuideDialog dialog = new InviteGuideDialog(this, "您的积分不足", "邀请好友收益上不封顶");
            dialog.setOnConfirmListener(() -> {
                RouterUtils.startPageUserInvite(this);
                dialog.dismiss();
                // Confirming opens the invite page and also closes this activity.
                finish();
            });
            dialog.show();

            // The timestamp is saved when the dialog is shown, not when it is confirmed, so
            // dismissing it still starts the wait.
            StorageUtils.accountMMKV().putObject("V1:INVITE:DIALOG:PUSHED:TIME", DateUtils.toString(currentTime, "yyyy-MM-dd HH:mm:ss"));
        } else {
            showToast("您的积分不足", MToastConfig.MToastGravity.CENTRE);
        }
    }

    private void updateView() {
        if (mTabSelection == 0) {
            viewDataBinding.tvBtn.setText("立即提现");
        } else {
            viewDataBinding.tvBtn.setText("立即兑换");
        }
    }

    /**
     * Fills the header from the loaded config. The points are shown with two decimals, so 12.5
     * becomes "12.50".
     */
    private void updateView(MinePointConfigBean vo) {
        viewDataBinding.tvBalance.setText(vo.getBalance());
        viewDataBinding.tvPointNum.setText(String.format("%.2f", vo.getPoints()));

        if (!StringUtils.isNullOrEmpty(vo.getQaLink())) {
            viewDataBinding.rlFaq.setVisibility(View.VISIBLE);
            viewDataBinding.rlFaq.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
            // The click route is taken from this config's qaLink.
            viewDataBinding.rlFaq.setOnClickListener(v -> AppLinkUtils.route(this, vo.getQaLink()));
        }

        if (vo.isShowAgreement()) {
            showAgreementDialog();
        }
    }

    /**
     * Skipped once the stored flag is true. The flag is written only when the dialog's close
     * listener fires, so leaving without pressing the button shows the notice again next time.
     */
    private void showAgreementDialog() {
        Boolean beChecked = StorageUtils.accountMMKV().getObject("V1:IS:POPUP:WITHDRAW:AGREEMENT", Boolean.class);
        if (beChecked != null && beChecked) {
            return;
        }

        CommonTextDialog dialog = new CommonTextDialog(this);
        dialog.setTitle("通知")
                .setContent(getAgreementContent())
                .setSingleButton(true)
                .setPositiveButton("确定");
        dialog.setOnCloseListener(isPositive -> {
            StorageUtils.accountMMKV().putObject("V1:IS:POPUP:WITHDRAW:AGREEMENT", true);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Builds rich text holding three links, for the user, privacy and withdrawal agreements. Each
     * link routes to the web view page with its title and url. The placeholders $0, $1 and $2 are
     * filled by the spans in argument order.
     */
    private String getAgreementContent() {
        Map<String, Object> userAgreementExtData = new HashMap<>();
        userAgreementExtData.put("title", EH5Page.USER_AGREEMENT.getRemark());
        userAgreementExtData.put("url", EH5Page.USER_AGREEMENT.getUrl());

        String titleStr = String.format("《%s》", EH5Page.USER_AGREEMENT.getRemark());
        CustomSpan<CustomActivitySpanData> hyperLinkSpan = new CustomSpan<>(
                ECustomSpanType.ACTIVITY.getValue(),
                ECustomSpanType.ACTIVITY.getValue(),
                titleStr,
                new CustomActivitySpanData("/appMain/page/webView", titleStr, userAgreementExtData)
        );

        Map<String, Object> privacyAgreement = new HashMap<>();
        privacyAgreement.put("title", EH5Page.PRIVACY_AGREEMENT.getRemark());
        privacyAgreement.put("url", EH5Page.PRIVACY_AGREEMENT.getUrl());

        String title2Str = String.format("《%s》", EH5Page.PRIVACY_AGREEMENT.getRemark());
        CustomSpan<CustomActivitySpanData> hyperLinkSpan2 = new CustomSpan<>(
                ECustomSpanType.ACTIVITY.getValue(),
                ECustomSpanType.ACTIVITY.getValue(),
                title2Str,
                new CustomActivitySpanData("/appMain/page/webView", title2Str, privacyAgreement)
        );

        Map<String, Object> withdrawAgreement = new HashMap<>();
        withdrawAgreement.put("title", EH5Page.WITHDRAW_AGREEMENT.getRemark());
        withdrawAgreement.put("url", EH5Page.WITHDRAW_AGREEMENT.getUrl());

        String title3Str = String.format("《%s》", EH5Page.WITHDRAW_AGREEMENT.getRemark());
        CustomSpan<CustomActivitySpanData> hyperLinkSpan3 = new CustomSpan<>(
                ECustomSpanType.ACTIVITY.getValue(),
                ECustomSpanType.ACTIVITY.getValue(),
                title3Str,
                new CustomActivitySpanData("/appMain/page/webView", title3Str, withdrawAgreement)
        );

        return CustomRichTextUtil.format("亲爱的用户：\n为了遵循国家相关法律法规的要求，我们对积分兑换页面和兑换相关协议进行了全面升级。请在继续操作之前，仔细阅读并同意以下协议：<%= $0 =%><%= $1 =%><%= $2 =%>后进入兑换页面。", hyperLinkSpan, hyperLinkSpan2, hyperLinkSpan3);
    }

    /**
     * Delivered on the main thread, and each event replaces the previous selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(WithdrawProductSelectedEvent event) {
        mSelectedProduct = event.getItem();
    }

    @Override
    protected MinePointViewModel getViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        return new ViewModelProvider(this).get(MinePointViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_mine_point;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters from the default EventBus so selection events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onFailed(String message) {
        showToast(message);
    }

    @Override
    public void onConfigLoaded(MinePointConfigBean vo) {
        // The field is set at once on the calling thread, so a later onSubmit sees the config. The
        // view update is posted to the UI thread because views may only be changed there.
        this.mConfig = vo;

        MultipleThreadExecutor.getInstance().runOnUiThread(() -> updateView(vo));
    }
}
