/*
 * Bottom-sheet panel where the user picks a gift and an amount, then sends them. It fetches the
 * gift config through an activity-scoped GiftSelectionViewModel. When the config arrives,
 * updateView wires the gift pager, the amount popup, recharge and the send button, and the
 * adapters write the user's picks back into that view model. In member-select mode a recipient
 * list is kept, fed by the default member or by member-selection events from EventBus, and sending
 * calls the family gift endpoint. Otherwise the pick goes to the OnSendGiftListener or to a
 * fragment result. The setters must be called before show, and onDestroy clears the shared
 * selection and unregisters from EventBus.
 */
package com.fennedex.android.common.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.constants.EventConstants;
import com.fennedex.android.common.databinding.CommonDialogGiftPanelBinding;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.event.im.TeamMembersSelectedEvent;
import com.fennedex.android.common.gift.OnSendGiftListener;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CircleNavigator;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.gift.AppConfigBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftAmountItemBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyMemberItemBean;
import com.fennedex.android.kit.common.api.bean.im.FamilySendGiftParams;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.base.BaseEvent;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftDialog extends BottomSheetDialogFragment {

    /**
     * Created in onCreateView; updateRecipientUI can run before that, so it checks for null.
     */
    private CommonDialogGiftPanelBinding mBinding;
    private OnSendGiftListener mOnSendGiftListener;
    private static final String TAG = GiftDialog.class.getSimpleName();
    private AppConfigBean mData;
    private PopupWindow mAmountPopup;
    /**
     * Set when the popup is shown and reset by the popup's dismiss listener, so the amount toggle
     * follows the real popup state even when the popup closes through an outside touch.
     */
    private boolean isAmountPopupShowing = false;
    private boolean mSupportSelectMember = false;
    private Long mTeamId;
    private FamilyMemberItemBean mDefaultMember;
    /**
     * Scoped to the activity, so the selection outlives this dialog; onDestroy resets it so the
     * next panel starts empty.
     */
    private GiftSelectionViewModel mViewModel;
    /**
     * Current recipients, filled by the default member, by updateRecipientUI or by a
     * member-selection event; only read in member-select mode.
     */
    private List<FamilyMemberItemBean> mSelectedUsers;
    /**
     * Blocks a second family send while one request is pending; both API callbacks clear it.
     */
    private boolean mIsSendingToFamily = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = CommonDialogGiftPanelBinding.inflate(inflater, container, false);
        // Registration is paired with the unregister call in onDestroy.
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_bottom_dialog);
        // Uses the activity as the owner, so other fragments of the same activity see the same
        // selection.
        mViewModel = new ViewModelProvider(requireActivity()).get(GiftSelectionViewModel.class);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet container's background is removed once the dialog is shown, so only the panel
        // layout's own background shows.
        dialog.setOnShowListener(d -> {
            FrameLayout bottomSheet =
                    ((BottomSheetDialog) d).findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackground(null);
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty or null message means the fetch finished: only the progress bar is hidden. A
        // non-empty message is shown as a toast and the dialog closes.
        mViewModel.getFetchGiftStatus().observe(getViewLifecycleOwner(), errorMsg -> {
            if (!TextUtils.isEmpty(errorMsg)) {
                mBinding.pbAnimation.setVisibility(View.GONE);
                AppUtils.showToast(requireContext(), errorMsg,
                        MToastConfig.MToastGravity.CENTRE);
                dismiss();
            } else {
                mBinding.pbAnimation.setVisibility(View.GONE);
            }
        });
        mViewModel.getGiftConfig().observe(getViewLifecycleOwner(), data -> {
            // Guards against config data arriving when the fragment is no longer attached, because
            // updateView uses requireContext.
            if (data != null && isAdded()) {
                mData = data;
                updateView();
            }
        });
        // The progress bar stays visible until the fetch status observer hides it.
        mBinding.pbAnimation.setVisibility(View.VISIBLE);
        if (mSupportSelectMember) {
            // Seeds the recipients with the default member only when none are set yet, so members
            // already chosen through an event are kept.
            if (mDefaultMember != null && (mSelectedUsers == null || mSelectedUsers.isEmpty())) {
                mSelectedUsers = new ArrayList<>();
                mSelectedUsers.add(mDefaultMember);
                updateRecipientUI(mSelectedUsers);
            }
            // Member-select mode loads the family gift config; the other branch loads the ordinary
            // one.
            mViewModel.fetchFamilyGiftConfig();

        } else {
            mViewModel.fetchGiftConfig();
        }
    }

    private void init() {
        mBinding.clBottom.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
    }

    /**
     * Shows only when the context is a FragmentActivity; any other context is silently ignored.
     */
    public void show(Context context) {
        if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context).getSupportFragmentManager(), TAG);
        }
    }

    private void updateView() {
        mBinding.clBottom.setVisibility(View.VISIBLE);
        mBinding.tvBalance.setText(String.format("余额：%s", mData.getCoins()));
        mBinding.clMember.setVisibility(mSupportSelectMember ? View.VISIBLE : View.GONE);
        mBinding.llMemberSelector.setOnClickListener(v -> {
            if (!mSupportSelectMember) {
                return;
            }
            // Opens member selection; the chosen members come back through onReceiveEvent rather
            // than a return value.
            RouterUtils.startPageTeamMemberSelect(requireContext(), mTeamId, true, mDefaultMember);
        });
        // Resets the selection to the first gift of the first group and to the last amount item,
        // e.g. the third of items with amounts 1, 10 and 99. Both lists must be non-empty or get
        // throws.
        mViewModel.selectGift(mData.getGiftConfig().get(0).getGiftConfigItems().get(0));
        mViewModel.selectAmount(mData.getGiftAmountItems().get(mData.getGiftAmountItems().size() - 1));
        // 加载礼物配置
        setupGiftPager();
        // 设置数量弹窗
        setupGiftAmountPopup();
        // 数量点击
        mBinding.llAmount.setOnClickListener(v -> {
            if (isAmountPopupShowing) {
                hideGiftAmountPopup();
            } else {
                showGiftAmountPopup();
            }
        });
        // Registered after the selectAmount call above, so the current amount is delivered at once
        // and sets the label. Later picks from the popup update the label and close the popup. The
        // null set in onDestroy is skipped.
        mViewModel.getAmount().observe(getViewLifecycleOwner(), new Observer<GiftAmountItemBean>() {
            @Override
            public void onChanged(GiftAmountItemBean data) {
                if (data != null) {
                    mBinding.tvAmount.setText(String.valueOf(data.getAmount()));
                    hideGiftAmountPopup();
                }
            }
        });

        // 容器的点击事件
        mBinding.clContainer.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // 处理Custom PopupWindow点击时自动消失的效果
                if (mAmountPopup != null && mAmountPopup.isShowing()) {
                    hideGiftAmountPopup();
                } else {
                    dismiss();
                }
                return true;
            }

            return false;
        });
        // 充值
        mBinding.llBalance.setOnClickListener(v -> {
            // Opens recharge, tagged with the gift-dialog source and no guide position.
            RouterUtils.startPageRecharge(requireContext(), IRechargeEntry.SOURCE.GIFT_DIALOG.getCode(),IRechargeEntry.GUIDE_POSITION.NONE.getCode(),
                    null);
        });
        mBinding.llBalance.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        //送出回调
        mBinding.tvBtn.setOnClickListener(v -> {
            // Checks run in a fixed order, gift, then amount, then recipients, and each stops the
            // send with its own toast.
            GiftConfigItemBean giftItem = mViewModel.getGift().getValue();
            if (giftItem == null) {
                AppUtils.showToast(requireContext(), "请选择礼物",
                        MToastConfig.MToastGravity.CENTRE);
                return;
            }
            GiftAmountItemBean amountIt = mViewModel.getAmount().getValue();
            if (amountIt == null) {
                AppUtils.showToast(requireContext(), "请选择礼物数量",
                        MToastConfig.MToastGravity.CENTRE);
                return;
            }
            if (mSupportSelectMember && (mSelectedUsers == null || mSelectedUsers.isEmpty())) {
                AppUtils.showToast(requireContext(), "请选择送礼对象",
                        MToastConfig.MToastGravity.CENTRE);
                return;
            }
            if (mSupportSelectMember) {
                // A send is already pending, so the tap is ignored.
                if (mIsSendingToFamily) {
                    return;
                }
                mIsSendingToFamily = true;
                // Only member uids are sent; the family id comes from the team id given to
                // setSupportSelectMember.
                List<Long> uids =
                        mSelectedUsers.stream().map(it -> it.getUid()).collect(Collectors.toList());
                // 如果有家族信息的话，调用家族送礼的接口
                sendGiftToFamily(FamilySendGiftParams.builder()
                        .familyId(mTeamId)
                        .uids(uids)
                        .giftId(giftItem.getId())
                        .amount(amountIt.getAmount())
                        .build());
            } else {
                // A listener takes precedence. Without one, the pick is posted as a fragment
                // result under "send_gift_result", with Serializable beans under "gift" and
                // "amount".
                if (mOnSendGiftListener != null) {
                    mOnSendGiftListener.onSendGift(giftItem, amountIt);
                } else {
                    // 处理返回结果或发送事件
                    Bundle result = new Bundle();
                    result.putSerializable("gift", giftItem);
                    result.putSerializable("amount", amountIt);
                    getParentFragmentManager().setFragmentResult("send_gift_result",
                            result);
                }
                // The plain path closes at once, while the family path closes only in the success
                // callback.
                dismiss();
            }

        });
        mBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    private void sendGiftToFamily(FamilySendGiftParams familySendGiftParams) {
        // The flag is cleared on both outcomes so a later tap can send again. Only success closes
        // the panel, and errors are toasted if the fragment still has a context.
        BackendClient.getService(ImService.class)
                .sendGiftToFamily(familySendGiftParams)
                .observeOnMain(true)
                .execute(new ApiCallBack<Boolean>() {
                    @Override
                    public void onSuccess(boolean isCached, Boolean result) {
                        mIsSendingToFamily = false;
                        dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mIsSendingToFamily = false;
                        Context context = getContext();
                        if (context == null) {
                            return;
                        }
                        AppUtils.showToast(context, e.getDisplayMessage());
                    }
                });
    }

    /**
     * Stores the list before the null-binding check, so a call made before the view exists still
     * takes effect. Old avatars are removed first so repeated calls do not pile up. For example, 5
     * members give 3 overlapping avatars and the text 等共5人. The list must not be null.
     */
    public void updateRecipientUI(List<FamilyMemberItemBean> selectedUsers) {
        mSelectedUsers = selectedUsers;
        if (mBinding == null) {
            return;
        }
        mBinding.llAvatars.removeAllViews(); // 清空

        if (selectedUsers.isEmpty()) {
            mBinding.llAvatars.setVisibility(View.GONE);
            mBinding.tvRecipientName.setText("请选择送礼对象");
        } else if (selectedUsers.size() == 1) {
            mBinding.llAvatars.setVisibility(View.VISIBLE);
            addAvatar(selectedUsers.get(0).getAvatar(), false);
            mBinding.tvRecipientName.setText(selectedUsers.get(0).getNick());
        } else {
            mBinding.llAvatars.setVisibility(View.VISIBLE);
            // 多选状态：动态添加头像
            int maxAvatars = Math.min(selectedUsers.size(), 3); // 最多显示3个头像
            for (int i = 0; i < maxAvatars; i++) {
                addAvatar(selectedUsers.get(i).getAvatar(), i > 0);
            }
            mBinding.tvRecipientName.setText(String.format("等共%d人", selectedUsers.size()));
        }
    }

    /**
     * 动态添加一个头像到 llAvatars
     */
    private void addAvatar(String avatarUrl, boolean withMargin) {
        // Each avatar is a 22dp pill-shaped image with a 1dp white stroke; every avatar after the
        // first gets a -8dp start margin so it overlaps the previous one.
        ShapeableImageView avatarView = new ShapeableImageView(requireContext());
        int size = AppUtils.dip2px(requireContext(), 22);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(size, size);

        if (withMargin) {
            // 除了第一个头像外，其他设置负间距（重叠）
            params.setMarginStart(AppUtils.dip2px(requireContext(), -8));
        }
        avatarView.setLayoutParams(params);

        ShapeAppearanceModel model =
                ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build();
        avatarView.setShapeAppearanceModel(model);
        avatarView.setStrokeWidth(AppUtils.dip2px(requireContext(), 1));
        avatarView.setStrokeColor(ColorStateList.valueOf(Color.WHITE));

        ImageLoaderKit.loadImage(avatarView, avatarUrl);
        mBinding.llAvatars.addView(avatarView);
    }

    /**
     * 加载礼物配置
     */
    private void setupGiftPager() {
        // The pager adapter works on the child fragment manager, and fragment changes after state
        // is saved throw, so setup is skipped when detached or saved.
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        // Only the first gift group is paged, split by the config's page size; the navigator gets
        // one dot per page of the adapter.
        GiftGridFragmentAdapter adapter =
                new GiftGridFragmentAdapter(getChildFragmentManager(), mData.getGiftConfig().get(0).getGiftConfigItems(),
                        mData.getPageSize());

        // 设置自定义导航
        CircleNavigator navigator = new CircleNavigator(requireContext());
        navigator.setCircleCount(adapter.getCount());
        navigator.setFollowTouch(true);
        navigator.setCircleNormalColor(requireContext().getResources().getColor(R.color.common_gray_1e000000, null));
        navigator.setCircleSelectedColor(requireContext().getResources().getColor(R.color.common_red_ff1f63, null));

        navigator.setCircleClickListener(position -> {
            mBinding.vpPager.setCurrentItem(position);
        });
        mBinding.indicator.setNavigator(navigator);

        // 设置ViewPager和适配器
        mBinding.vpPager.setAdapter(adapter);

        // 绑定ViewPager和指示器
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpPager);
    }

    /**
     * 设置礼物数量气泡
     */
    private void setupGiftAmountPopup() {
        // 加载自定义布局
        View popupView =
                LayoutInflater.from(requireContext()).inflate(R.layout.common_popup_gift_amount,
                        null);
        // Amount rows reuse the shared view model, so a tap here changes the amount that the
        // observer in updateView reacts to.
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_amount);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new GiftAmountAdapter(mData.getGiftAmountItems(), mViewModel));

        // 创建 PopupWindow
        mAmountPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Focusable plus outside-touchable lets a tap outside close the popup, which goes through
        // the dismiss listener below.
        mAmountPopup.setOutsideTouchable(true);
        mAmountPopup.setFocusable(true);

        // 设置消失监听
        mAmountPopup.setOnDismissListener(() -> {
            // Runs for every way the popup closes, so the flag and the arrow always return to the
            // closed state.
            isAmountPopupShowing = false;
            mBinding.ivArrow.setRotation(0f); // 箭头恢复
        });
    }

    /**
     * 在指定数量控件位置显示气泡
     */
    private void showGiftAmountPopup() {
        if (mAmountPopup != null && !mAmountPopup.isShowing()) {
            // 测量气泡大小
            mAmountPopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            // Measured unspecified because the popup is not laid out yet, giving its natural size
            // for positioning.
            int popupWidth = mAmountPopup.getContentView().getMeasuredWidth();
            int popupHeight = mAmountPopup.getContentView().getMeasuredHeight();

            // 获取 anchor 的位置
            int[] location = new int[2];
            mBinding.clBottom.getLocationOnScreen(location);

            // 计算气泡显示位置
            int x = location[0] + mBinding.clBottom.getWidth() - popupWidth;
            int y = location[1] - popupHeight - AppUtils.dip2px(requireContext(), 46);

            // 显示气泡
            mAmountPopup.showAtLocation(mBinding.clBottom, Gravity.NO_GRAVITY, x, y);
            isAmountPopupShowing = true;

            mBinding.ivArrow.setRotation(180f); // 箭头转180度
        }
    }

    /**
     * 隐藏气泡
     */
    private void hideGiftAmountPopup() {
        // Dismissing fires the dismiss listener, which resets the flag and the arrow.
        if (mAmountPopup != null && mAmountPopup.isShowing()) {
            mAmountPopup.dismiss();
        }
    }

    /**
     * Must be called before show, since onViewCreated reads these fields to pick the fetch and the
     * default recipient; returns this for chaining.
     */
    public GiftDialog setSupportSelectMember(boolean mSupportSelectMember, Long teamId,
                                             FamilyMemberItemBean defaultMember) {
        this.mSupportSelectMember = mSupportSelectMember;
        this.mTeamId = teamId;
        this.mDefaultMember = defaultMember;
        return this;
    }

    /**
     * Optional; when it is null, sends are posted as a fragment result instead.
     */
    public GiftDialog setOnSendGiftListener(OnSendGiftListener mOnSendGiftListener) {
        this.mOnSendGiftListener = mOnSendGiftListener;
        return this;
    }

    /**
     * 接收家族成员选择后的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BaseEvent event) {
        // Only multi-mode selection events replace the recipients; other types and single-mode
        // events are ignored. The cast relies on that event type always being a
        // TeamMembersSelectedEvent.
        switch (event.getType()) {
            case EventConstants.IM_TEAM_MEMBERS_SELECTED:
                TeamMembersSelectedEvent teamMembersSelectedEvent = (TeamMembersSelectedEvent) event;
                if (teamMembersSelectedEvent.isMultiMode()) {
                    mSelectedUsers = teamMembersSelectedEvent.getMembers();
                    updateRecipientUI(mSelectedUsers);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mData = null;
        // The view model outlives the dialog, so the selection is cleared here; the amount
        // observer skips the null.
        mViewModel.selectGift(null);
        mViewModel.selectAmount(null);
        hideGiftAmountPopup();
        EventBus.getDefault().unregister(this);
    }
}
