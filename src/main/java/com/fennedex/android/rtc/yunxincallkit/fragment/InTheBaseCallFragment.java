/*
 * Base for the fragments of a call screen. On view creation it binds to the activity-scoped
 * CallViewModel, watches its gift attachment so incoming gifts play as effects, and creates an
 * EffectManager. When the host activity reports it came from a float window, it hands off to the
 * subclass. showGiftDialog lets the user pick a gift and amount and sends it to the other party
 * through the backend. On a coin-shortage error it offers a recharge dialog; on success it plays
 * the gift locally.
 */
package com.fennedex.android.rtc.yunxincallkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.effect.EEffectType;
import com.fennedex.android.common.effect.EffectManager;
import com.fennedex.android.common.effect.EffectSource;
import com.fennedex.android.common.gift.dialog.GiftDialog;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.gift.GiftAmountItemBean;
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean;
import com.fennedex.android.kit.common.api.enums.ErrorCode;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.android.rtc.yunxincallkit.activity.CallActivity;
import com.fennedex.android.rtc.yunxincallkit.viewmodel.CallViewModel;

public abstract class InTheBaseCallFragment extends Fragment {

    /**
     * Assigned only after subscribeUi has registered its observer, which is why that observer
     * checks it for null.
     */
    protected EffectManager mEffectManager;
    public static final String TAG = "InTheBaseCallFragment";

    private CallActivity activity;
    protected CallViewModel viewModel;
    protected LifecycleOwner viewLifecycleOwner;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a CallActivity, so these fragments
        // can only live in that activity.
        this.activity = (CallActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getRoot(inflater, container);
        // Scoped to the activity, so every fragment of the same CallActivity shares one
        // CallViewModel and its LiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(CallViewModel.class);
        subscribeUi();
        initEvent();
        mEffectManager = new EffectManager(activity);
        // Runs last, so subclasses can rely on viewModel, the observers and mEffectManager already
        // being set up.
        if (activity.isFromFloatWindow()) {
            handleFloatWindowEvent();
        }
        return root;
    }

    /**
     * Called first in onCreateView, before the ViewModel exists, so implementations should only
     * inflate here.
     */
    protected abstract View getRoot(LayoutInflater inflater, ViewGroup container);

    protected void subscribeUi() {
        viewLifecycleOwner = getViewLifecycleOwner();
        viewModel.getGiftAttachment().observe(viewLifecycleOwner, giftConfigItemBean -> {
            if (null != giftConfigItemBean && null != mEffectManager) {
                playAnim(giftConfigItemBean);
            }
        });
    }

    protected void initEvent() {
    }

    protected abstract void handleFloatWindowEvent();


    private void playAnim(GiftConfigItemBean giftConfigItemBean) {
        // parseCode gives null for an unknown anim type, and such gifts are skipped without
        // playing anything.
        if (EEffectType.parseCode(giftConfigItemBean.getAnimType()) != null) {
            EffectSource giftSource = EffectSource.builder()
                    .type(EEffectType.parseCode(giftConfigItemBean.getAnimType()))
                    .image(giftConfigItemBean.getImage())
                    .anim(giftConfigItemBean.getAnim())
                    .sound(giftConfigItemBean.getSoundEffects())
                    .volume(giftConfigItemBean.getVolume())
                    .build();

            mEffectManager.addSource(giftSource);
        }
    }

    protected void showGiftDialog(int src) {
        GiftDialog giftDialog = new GiftDialog();
        giftDialog.setOnSendGiftListener((gift, amount) -> {
            // Without the other party's info there is no uid to send to, so a failure toast is
            // shown instead.
            if (viewModel.getOtherInfo().getValue() == null) {
                AppUtils.showToast(
                        getContext(),
                        "赠送礼物失败"
                );
                return;
            }
            sendGift(gift, amount, src);
        });
        giftDialog.show(((FragmentActivity) requireContext()).getSupportFragmentManager(), null);
    }

    /**
     * The src value is only passed on to the recharge dialog, to tell it which screen triggered
     * it.
     */
    private void sendGift(GiftConfigItemBean gift, GiftAmountItemBean amount, int src) {
        BackendClient.getService(ImService.class)
                .sendGift(viewModel.getOtherInfo().getValue().getUid(), gift.getId(), amount.getAmount())
                .execute(new ApiCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        AppUtils.showToast(
                                getContext(),
                                e.getDisplayMessage()
                        );
                        // The fragment may have been detached when the response arrives, so the
                        // recharge dialog is shown only while a context is still available.
                        Context context = getContext();
                        if (context != null && (ErrorCode.COIN_INSUFFICIENT.getCode() == e.getCode() || ErrorCode.COIN_INSUFFICIENT_FIRST_RECHARGE.getCode() == e.getCode())) {
                            AppBizUtils.showRechargeDialog(context, src);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Posting to the main looper makes the effect start on the UI thread,
                        // whatever thread calls onCompleted.
                        new Handler(Looper.getMainLooper()).post(() -> playAnim(gift));
                    }
                });
    }

}
