/*
 * Collects the total coins, packet count and an optional message for a family red packet and posts
 * them to the backend. Limits on coins and count come from the app's family config provider when
 * the view is built, and fill the input hints. The send button checks the inputs in a fixed order,
 * and the first failure shows a toast and stops. Only input that passes every check reaches
 * sendRedPacket. A successful response closes the sheet, and an error leaves it open.
 */
package com.fennedex.im.chat.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.im.FamilySendRedPacketParams;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.SendRedPacketDialogBinding;

/**
 * 家族发红包弹框
 */
public class RedPacketSendDialog extends BottomSheetDialog {

    private final Context mContext;
    private SendRedPacketDialogBinding mBinding;
    /**
     * Family id sent with the packet; it is passed through unchecked and may be null if the caller
     * passes null.
     */
    private final Long teamId;

    public RedPacketSendDialog(@NonNull Context context, Long tId) {
        super(context);
        mContext = context;

        teamId = tId;
    }


    /**
     * Called from onCreate so the window and bottom-sheet container exist when they are styled.
     */
    private void initView() {
        setCanceledOnTouchOutside(true);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.chat_ui_dialog_red_packet_send, null, false);
        setContentView(mBinding.getRoot());

        // The bottom sheet's internal container. It is made transparent so the layout's own
        // background shows, and opened fully expanded. skipCollapsed makes a swipe down hide it
        // rather than stop at a peek height.
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.color.transparent);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
        }

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(R.color.transparent);
            // Adjust-resize lets the window shrink when the keyboard opens, so the inputs stay
            // above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }

        // The three limits are read once here and captured by the click listener, so config
        // changes after the sheet opens do not apply.
        int minRedPacketCoins = AppKit.getImFamilyConfigProvider().getMinRedPacketCoins();
        int minRedPacketCount = AppKit.getImFamilyConfigProvider().getMinRedPacketCount();
        int maxRedPacketCount = AppKit.getImFamilyConfigProvider().getMaxRedPacketCount();
        mBinding.etCoins.setHint(String.valueOf(minRedPacketCoins));
        mBinding.etCount.setHint(minRedPacketCount + "-" + maxRedPacketCount + "个");
        // 限制留言最多输入12个字符
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(12);
        mBinding.etMessage.setFilters(filters);

        mBinding.ivClose.setOnClickListener(v -> dismiss());

        // Checks run in order: coins must parse and be at least the minimum, then count must be
        // present, parse, and sit within the minimum and maximum inclusive. Example: with limits 5
        // to 100, count "0" fails the minimum, "150" fails the maximum, and "abc" fails the parse.
        mBinding.btnSend.setOnClickListener(v -> {
            String coins = mBinding.etCoins.getText().toString();
            String count = mBinding.etCount.getText().toString();
            String message = mBinding.etMessage.getText().toString();
            // Only a non-empty value that fails to parse gets the invalid-number message; an empty
            // value falls through to the minimum check below.
            if (!TextUtils.isEmpty(coins) && !isParsableInt(coins)) {
                AppUtils.showToast(getContext(), "请输入有效的金币数量");
                return;
            }
            // Parsing here cannot throw: the value is non-empty and the previous check proved it
            // parses.
            if (TextUtils.isEmpty(coins) || Integer.parseInt(coins) < minRedPacketCoins) {
                AppUtils.showToast(getContext(), "金币不能低于" + minRedPacketCoins);
                return;
            }
            if (TextUtils.isEmpty(count)) {
                AppUtils.showToast(getContext(), "请输入红包个数");
                return;
            }
            if (!isParsableInt(count)) {
                AppUtils.showToast(getContext(), "请输入有效的红包个数");
                return;
            }
            if (Integer.parseInt(count) < minRedPacketCount) {
                AppUtils.showToast(getContext(), "红包个数不能低于" + minRedPacketCount + "个");
                return;
            }
            if (Integer.parseInt(count) > maxRedPacketCount) {
                AppUtils.showToast(getContext(), "红包个数不能高于" + maxRedPacketCount + "个");
                return;
            }
            // The message may be empty; only coins and count are validated.
            FamilySendRedPacketParams params = FamilySendRedPacketParams.builder()
                    .familyId(teamId)
                    .totalCount(Integer.parseInt(count))
                    .totalCoins(Integer.parseInt(coins))
                    .text(message)
                    .build();
            sendRedPacket(params);
        });
    }

    private void sendRedPacket(FamilySendRedPacketParams params) {
        BackendClient.getService(ImService.class)
                .sendRedPacket(params)
                .observeOnMain(true)
                .execute(new ApiCallBack<Boolean>() {

                    @Override
                    public void onError(ApiException exception) {
                        AppUtils.showToast(mContext, exception.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(boolean status, Boolean result) {
                        dismiss();
                    }
                });
    }


    /**
     * Checks by attempting Integer.parseInt, so values beyond the int range are rejected. Example:
     * "3000000000" fails, but "-5" parses and is left to the minimum checks.
     */
    private static boolean isParsableInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
