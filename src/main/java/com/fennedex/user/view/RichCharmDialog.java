/*
 * Shows a user's wealth or charm level card built from a caller-supplied Param. The constructor
 * inflates the binding, and initView chooses every background and label by checking whether the
 * type's code equals RICH_LEVEL's. Any other type gets charm styling. The avatar falls back to a
 * default image chosen by gender when no URL is given. The close icon is the only view with its
 * own listener; tapping outside also closes the dialog.
 */
package com.fennedex.user.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.kit.common.api.enums.ERichCharmLevel;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserDialogRichCharmBinding;

import lombok.Builder;
import lombok.Data;

/**
 * 土豪/魅力等级信息弹窗
 *
 */
public class RichCharmDialog  extends Dialog {

    private static final int THEME_RES_ID = R.style.common_custom_dialog;

    private final UserDialogRichCharmBinding mBinding;

    public RichCharmDialog(Context context, Param param) {
        super(context, THEME_RES_ID);
        mBinding = UserDialogRichCharmBinding.inflate(LayoutInflater.from(context));
        initView(param);
        initListener();
    }

    private void initView(Param param) {
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        // Codes are compared rather than enum identities, and the same comparison is repeated for
        // each styled element. param.getType() must be non-null, or this throws
        // NullPointerException.
        mBinding.vBg.setBackgroundResource(ERichCharmLevel.RICH_LEVEL.getCode().equals(param.getType().getCode())
                ? R.drawable.bg_dialog_rich
                : R.drawable.bg_dialog_charm);

        // With no avatar URL, the default image depends on gender. Only a match with FEMALE's code
        // gives the female drawable; any other value, including null, gives the male one.
        if (param.getAvatar() != null) {
            ImageLoaderKit.loadImage(mBinding.ivAvatar, param.getAvatar());
        } else {
            mBinding.ivAvatar.setImageResource(EUserGender.FEMALE.getCode().equals(param.getGender())
                    ? R.drawable.common_avatar_female
                    : R.drawable.common_avatar_male);
        }

        mBinding.ivBgLevel.setBackgroundResource(ERichCharmLevel.RICH_LEVEL.getCode().equals(param.getType().getCode())
                ? R.drawable.bg_rich_level
                : R.drawable.bg_charm_level);

        mBinding.tvLevelName.setText(param.getName());
        mBinding.tvLevelDesc.setText(ERichCharmLevel.RICH_LEVEL.getCode().equals(param.getType().getCode())
                ? "土豪等级"
                : "魅力等级");
        // For example, a level of 12 is displayed as "Lv 12".
        mBinding.tvLevel.setText(String.format("Lv %s", param.getLevel()));

        mBinding.tvValueDesc.setText(ERichCharmLevel.RICH_LEVEL.getCode().equals(param.getType().getCode())
                ? "土豪值"
                : "魅力值");
        // The int is converted with String.valueOf because setText(int) would treat it as a string
        // resource id.
        mBinding.tvValue.setText(String.valueOf(param.getValue()));
    }

    private void initListener() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Lombok generates the getters, setters and Param.builder()...build(). Fields left unset on
     * the builder stay null or 0.
     */
    @Data
    @Builder
    public static class Param {

        /**
         * 等级类型
         */
        private ERichCharmLevel type;

        /**
         * 用户性别,{@link com.fennedex.android.common.enums.EUserGender}
         */
        private String gender;

        /**
         * 头像
         */
        private String avatar;

        /**
         * 等级名称
         */
        private String name;

        /**
         * 等级
         */
        private int level;

        /**
         * 值
         */
        private int value;
    }
}
