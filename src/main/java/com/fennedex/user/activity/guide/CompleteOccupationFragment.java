/*
 * Guide step where the user picks an occupation from twenty fixed labels, and each changed pick is
 * saved to the backend. The profile travels through the arguments into onCreate, and initView uses
 * it to prefill the label and enable Next. Opening the picker preselects the occupation from the
 * provider's user info. A pick that differs from mBeforeOccupation calls
 * UserService.updateOccupation, and onCompleted then records it, shows it and enables Next. Next
 * only posts a NewerGuideFinishedEvent, and onDestroyView resets mBeforeOccupation.
 */
package com.fennedex.user.activity.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.event.NewerGuideFinishedEvent;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.user.R;

import java.util.Arrays;
import java.util.List;

/**
 * 完善职业Fragment
 */
public class CompleteOccupationFragment extends Fragment {

    /**
     * Set in onCreate from the "user_profile" argument and used only by initView.
     */
    private ProfileInfoBean mProfile;

    /**
     * 修改前的职业
     */
    private String mBeforeOccupation;


    private TextView mOccupation;

    private ImageView mClickableImage;

    private TextView mNext;

    public CompleteOccupationFragment() {

    }

    /**
     * The key must match the one onCreate reads back.
     */
    public static CompleteOccupationFragment newInstance(ProfileInfoBean profile) {
        CompleteOccupationFragment fragment = new CompleteOccupationFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_profile", profile);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Declared before onCreateView here, but the lifecycle order is what guarantees mProfile is
     * set before initView runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProfile = (ProfileInfoBean) getArguments().getSerializable("user_profile");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView runs first, because initListener attaches to the views it looks up.
        View view = inflater.inflate(R.layout.fragment_complete_occupation, container, false);
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        mNext = view.findViewById(R.id.tv_next);
        // Next starts dimmed (alpha 128) and disabled until an occupation is known.
        mNext.getBackground().setAlpha(128);
        mNext.setEnabled(false);

        mOccupation = view.findViewById(R.id.tv_occupation_action);

        mClickableImage = view.findViewById(R.id.img_right);

        // Seeding mBeforeOccupation means re-choosing the profile's occupation sends no request.
        if (mProfile != null && !TextUtils.isEmpty(mProfile.getOccupation())) {
            mBeforeOccupation = mProfile.getOccupation();
            mOccupation.setText(mBeforeOccupation);
            mNext.getBackground().setAlpha(255);
            mNext.setEnabled(true);
        }

    }

    private void initListener() {
        // The label and the arrow image open the same picker.
        mOccupation.setOnClickListener(this::showOccupationOptions);

        mClickableImage.setOnClickListener(this::showOccupationOptions);

        mNext.setOnClickListener(view -> new NewerGuideFinishedEvent(false).post());
    }

    private void showOccupationOptions(View v) {
        // There are twenty labels, from "销售/业务" at index 0 to "其他" at index 19. The label text is
        // what is sent and shown.
        List<String> occupationOptions = Arrays.asList("销售/业务", "人事/行政",
                "生产/贸易", "物流/运输/交通",
                "服务业", "个体经营", "高级管理", "金融/投资/保险",
                "建筑/房地产", "影视/媒体", "广告/市场/公关", "传媒/艺术",
                "医疗/制药/生物", "法律/财务/咨询", "IT/互联网/通信",
                "教育/培训", "政府/单位", "在校学生", "农林牧渔", "其他");

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                final String occupation = occupationOptions.get(options1);
                // mBeforeOccupation holds the last saved occupation, so re-picking it sends no
                // request.
                if (!TextUtils.equals(mBeforeOccupation, occupation)) {
                    BackendClient.getService(UserService.class)
                            .updateOccupation(occupation)
                            .execute(new ApiCallBack<UpdateBean>() {
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // On failure a status dialog is shown.
                                    AppUtils.showStatusDialog(getContext(), false, "职业保存失败");
                                }

                                @Override
                                public void onCompleted() {
                                    // The label and mBeforeOccupation are updated in onCompleted.
                                    // The value shown is the label that was picked.
                                    mBeforeOccupation = occupation;
                                    mOccupation.setText(occupation);
                                    mNext.getBackground().setAlpha(255);
                                    mNext.setEnabled(true);
                                }
                            });
                }
            }
        };
        OptionsPickerView optionsPickerView = AppBizUtils.createOptionPicker(getContext(), listener,
                250f, 8, 2f);
        optionsPickerView.setPicker(occupationOptions);
        //选中用户当前的职业
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfoAndRefresh();
        if (userInfo != null) {
            // A null or unlisted occupation gives -1, which Math.max clamps to 0 ("销售/业务").
            // "IT/互联网/通信" maps to 14.
            final int index = Math.max(0, occupationOptions.indexOf(userInfo.getOccupation()));
            optionsPickerView.setSelectOptions(index);
        }
        optionsPickerView.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a recreated view reseeds it from mProfile.
        mBeforeOccupation = null;
    }
}
