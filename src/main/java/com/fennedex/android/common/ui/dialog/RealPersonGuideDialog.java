/*
 * A dialog that urges the current user to verify themselves, with text, image and action chosen by
 * gender. Female users are sent to real-person authentication, and all other users to profile
 * editing so they can upload their own avatar. Everything is built in the constructor, so it
 * reflects the user info cached at that moment.
 */
package com.fennedex.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.fennedex.android.common.R;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.databinding.CommonDialogRealPersonGuideBinding;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;

public class RealPersonGuideDialog extends Dialog {
    private final Context mContext;
    private CommonDialogRealPersonGuideBinding mBinding;

    public RealPersonGuideDialog(Context context) {
        super(context, R.style.common_custom_dialog);
        this.mContext = context;
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_dialog_real_person_guide, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        // With no cached user, the method returns before texts and click listeners are set, so
        // neither the button nor the close icon responds, and only the back key can dismiss the
        // dialog.
        if (userInfo == null) {
            return;
        }
        // Any gender value other than FEMALE takes the avatar-upload branch.
        EUserGender gender = EUserGender.fromCode(userInfo.getGender());
        if (gender == EUserGender.FEMALE) {
            mBinding.tvContent.setText("完成真人认证，安全交友");
            mBinding.ivAvatar.setImageDrawable(mContext.getDrawable(R.drawable.common_ic_rp_female));
            mBinding.tvBtn.setText("立即扫脸认证");
        } else {
            mBinding.tvContent.setText("上传本人头像展示真实自我\n交友成功率提高300%");
            mBinding.ivAvatar.setImageDrawable(mContext.getDrawable(R.drawable.common_ic_avatar_male));
            mBinding.tvBtn.setText("编辑头像");
        }
        mBinding.tvBtn.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        mBinding.tvBtn.setOnClickListener(v -> {
            // The dialog closes before routing, and the route uses the gender captured at
            // construction.
            dismiss();
            if (gender == EUserGender.FEMALE) {
                RouterUtils.startPageAuthRealPerson(mContext);
            } else {
                RouterUtils.startPageMineEditInfo(mContext, true);
            }
        });
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }
}
