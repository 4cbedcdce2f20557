/*
 * A dialog for opening one red packet. The constructor inflates the layout, wires the clicks and
 * immediately requests the packet status. The response is stored in mData and drives updateView.
 * Tapping the open button while the packet is available and unclaimed disables the button, starts
 * an endless Y-axis spin and sends the claim. On success the listener is told, the spin stops, the
 * root scales up and fades, and then the detail sheet opens. On failure the button is reset and
 * clickable again. The detail entry also hands off to the detail sheet and closes this dialog.
 */
package com.fennedex.android.common.ui.dialog.team;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.RedPacketOpenDialogBinding;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketStatusBean;
import com.fennedex.android.kit.common.api.enums.ERedPacketStatus;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;

/**
 * 用于拆开红包的Dialog
 */
public class RedPacketOpenDialog extends Dialog {

    /**
     * Used for toasts and to open the detail sheet; that sheet only appears if this context is a
     * FragmentActivity.
     */
    private final Context mContext;
    private final String mId;
    private final RedPacketOpenDialogBinding mBinding;
    /**
     * Stays null until the status arrives; taps on the open button before then are ignored.
     */
    private FamilyRedPacketStatusBean mData;
    private RedPacketOpenListener mListener;
    /**
     * Created on the first claim tap and shared by the success, error and detach paths, which each
     * cancel it.
     */
    private ObjectAnimator mRotateAnimator;


    public RedPacketOpenDialog(Context context, String id, RedPacketOpenListener listener) {
        super(context, R.style.common_custom_dialog);
        this.mContext = context;
        this.mId = id;
        this.mListener = listener;
        this.mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dialog_team_red_packet_open, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        initListener();
        // The status request starts in the constructor, so it may be in flight before show() is
        // called.
        initData();
    }

    private void initListener() {
        mBinding.ivOpen.setOnClickListener(v -> {
            if (mData == null) {
                return;
            }
            // 可领取时才允许点击领取
            if (mData.getStatus() == ERedPacketStatus.AVAILABLE.getCode() && !mData.isClaimed()) {
                claimRedPacket();
            }
        });

        mBinding.tvDetailEntry.setOnClickListener(v -> {
            showDetailDialog();
        });
    }

    private void initData() {
        BackendClient.getService(ImService.class)
                .getRedPacketStatus(mId)
                .observeOnMain(true)
                .execute(new ApiCallBack<>() {
                    @Override
                    public void onSuccess(boolean success, FamilyRedPacketStatusBean data) {
                        mData = data;
                        updateView();
                    }

                    @Override
                    public void onError(ApiException e) {
                        AppUtils.showToast(mContext, e.getDisplayMessage());
                        // A failed status load closes the dialog rather than leaving it without
                        // data.
                        dismiss();
                    }
                });
    }

    private void claimRedPacket() {
        // 禁止重复点击
        mBinding.ivOpen.setClickable(false);
        // 3D 旋转动画：在点击后立即启动，并根据接口结果在回调中停止
        startOpenAnimation();

        BackendClient.getService(ImService.class)
                .receiveRedPacket(mId)
                .observeOnMain(true)
                .execute(new ApiCallBack<>() {
                    @Override
                    public void onSuccess(boolean success, Boolean data) {
                        handleOpenSuccess();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // 停止动画并恢复视图状态
                        if (mRotateAnimator != null) {
                            mRotateAnimator.cancel();
                            // cancel() leaves the view at whatever angle it had reached, so the
                            // rotation is put back to face-on.
                            mBinding.ivOpen.setRotationY(0f);
                        }
                        mBinding.ivOpen.setClickable(true);
                        AppUtils.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    /**
     * Claimed is checked last and overrides the earlier branches. An available packet that is
     * already claimed matches none of the first three branches, then shows "红包已领取". A status
     * outside the three codes with no claim leaves the layout defaults.
     */
    private void updateView() {
        if (mData == null) {
            return;
        }
        // 基础信息
        mBinding.tvNick.setText(String.format("%s的红包", mData.getNick()));
        ImageLoaderKit.loadImage(mBinding.ivAvatar, mData.getAvatar());

        // 按当前红包状态展示不同的文案与入口
        if (mData.getStatus() == ERedPacketStatus.AVAILABLE.getCode() && !mData.isClaimed()) {
            // 可领取
            mBinding.tvMsg.setText(mData.getText());
            mBinding.ivOpen.setVisibility(View.VISIBLE);
            mBinding.tvDetailEntry.setVisibility(View.GONE);
        } else if (mData.getStatus() == ERedPacketStatus.COMPLETED.getCode()) {
            // 已领完
            mBinding.tvMsg.setText("慢了哦，红包已领完");
            mBinding.ivOpen.setVisibility(View.INVISIBLE); // 保留布局占位，不可点击
            mBinding.tvDetailEntry.setVisibility(View.VISIBLE);
        } else if (mData.getStatus() == ERedPacketStatus.EXPIRED.getCode()) {
            // 已过期
            mBinding.tvMsg.setText("红包已过期");
            mBinding.ivOpen.setVisibility(View.INVISIBLE);
            mBinding.tvDetailEntry.setVisibility(View.VISIBLE);
        }
        // 已领取优先展示
        if (mData.isClaimed()) {
            mBinding.tvMsg.setText("红包已领取");
            mBinding.ivOpen.setVisibility(View.INVISIBLE);
            mBinding.tvDetailEntry.setVisibility(View.VISIBLE);
        }
    }

    private void showDetailDialog() {
        RedPacketDetailDialog.show(mContext, mId);
        // Dismissed after opening the sheet, so the sheet replaces this dialog.
        dismiss();
    }

    /**
     * 领取成功：通知外部，停止旋转动画，放大淡出后展示明细
     */
    private void handleOpenSuccess() {
        // 通过回调通知外部已领取
        if (mListener != null) {
            // Called before the exit animation, so the caller learns of the claim even if the
            // dialog goes away mid-animation.
            mListener.onClaimed();
        }
        // 停止动画并执行放大+淡出动画，然后跳转
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }
        // 根节点放大并淡出
        mBinding.clRoot.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .alpha(0f)
                .setDuration(250)
                .withEndAction(() -> {
                    // 动画结束后显示详情弹窗并关闭当前弹窗
                    showDetailDialog();
                    AppUtils.showToast(getContext(), "领取成功！");
                })
                .start();
    }

    private void startOpenAnimation() {
        // Keeps repeated calls from starting a second spin while one is running.
        if (mRotateAnimator != null && mRotateAnimator.isRunning()) {
            return;
        }
        final float density = getContext().getResources().getDisplayMetrics().density;
        // Scaling by density keeps the perspective similar across screens; density 3 gives a
        // camera distance of 36000.
        mBinding.ivOpen.setCameraDistance(12000 * density);

        // Each 1200 ms cycle turns one and a half times, 0 to 540 degrees, linearly, and repeats
        // until cancelled.
        mRotateAnimator = ObjectAnimator.ofFloat(mBinding.ivOpen, "rotationY", 0f, 540f);
        mRotateAnimator.setDuration(1200);
        mRotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mRotateAnimator.setInterpolator(new LinearInterpolator());
        // 清除旧的监听器
        mRotateAnimator.removeAllListeners();
        mRotateAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (mRotateAnimator != null) {
            // Stops the endless spin when the dialog's window goes away.
            mRotateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * onClaimed fires only after a successful claim request.
     */
    public interface RedPacketOpenListener {
        void onClaimed();
    }
}
