/*
 * LoadSir empty-state page for the who-viewed-me list, whose action button points the current user
 * to a next step chosen by gender and real-person auth status. The user info is read once on
 * attach and captured by the click listener, so later changes are not seen until the page is
 * attached again.
 */
package com.fennedex.user.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.ERealPersonAuthStatus;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.user.R;
import com.kingja.loadsir.callback.Callback;

public class WhoViewedMeEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.user_layout_loadsir_empty_who_viewed_me;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);

        Button btnAction = view.findViewById(R.id.btn_action);
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfo();
        // With no user info the button keeps its layout text and visibility, and its click returns
        // early.
        if (userInfo != null){
            if (EUserGender.MALE.getCode().equals(userInfo.getGender())){
                btnAction.setText("去上传头像");
            }else {
                // Non-male users whose real-person auth is approved or in progress have nothing
                // left to do, so the button is hidden.
                if (ERealPersonAuthStatus.APPROVED.getCode().equals(userInfo.getRp()) || ERealPersonAuthStatus.APPROVING.getCode().equals(userInfo.getRp())){
                    btnAction.setVisibility(View.GONE);
                }else {
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setText("去真人认证");
                }
            }
        }
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                // Clicks check FEMALE and MALE explicitly; any other gender code does nothing on
                // click, even though the button may still be visible.
                if (EUserGender.FEMALE.getCode().equals(userInfo.getGender())){
                    RouterUtils.startPageAuthRealPerson(context);
                }else if (EUserGender.MALE.getCode().equals(userInfo.getGender())){
                    RouterUtils.startPageMineEditInfo(context, true);
                }
            }
        });
        btnAction.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

    }
}
