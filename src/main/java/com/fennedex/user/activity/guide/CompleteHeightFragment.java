/*
 * Guide step where the user picks a height from a 150 to 200 cm list and each pick is saved to the
 * backend at once. newInstance stores the profile in the arguments, onCreate reads it back, and
 * onCreateView then prefills the label and enables Next when a height already exists. Picking a
 * value different from mBeforeHeight calls UserService.updateHeight, and a successful call updates
 * the label and enables Next. Next only posts a NewerGuideFinishedEvent, because the saving has
 * already happened. onDestroyView clears mBeforeHeight, so a new view starts again from the
 * profile.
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
import com.fennedex.android.common.enums.EUserGender;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 完善高度Fragment
 */
public class CompleteHeightFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and used only by initView to prefill the label.
     */
    private ProfileInfoBean mProfile;

    /**
     * 修改前的身高
     */
    private String mBeforeHeight;


    private TextView mHeight;

    private ImageView mClickableImage;

    private TextView mNext;

    public CompleteHeightFragment() {

    }

    /**
     * The "user_profile" key must match the one onCreate reads. Keeping the profile in the
     * arguments, not a field, lets it survive when the framework recreates the fragment.
     */
    public static CompleteHeightFragment newInstance(ProfileInfoBean profile) {
        CompleteHeightFragment fragment = new CompleteHeightFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_profile", profile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView must run before initListener, because the listeners attach to views that
        // initView looks up.
        View view = inflater.inflate(R.layout.fragment_complete_height, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * The fragment lifecycle calls onCreate before onCreateView, so mProfile is already set when
     * initView reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProfile = (ProfileInfoBean) getArguments().getSerializable("user_profile");
        }
    }

    private void initView(View view) {
        mNext = view.findViewById(R.id.tv_next);
        // Next starts at half alpha (128 of 255) and disabled until a height is known from the
        // profile or from a saved pick.
        mNext.getBackground().setAlpha(128);
        mNext.setEnabled(false);

        mHeight = view.findViewById(R.id.tv_height_action);

        mClickableImage = view.findViewById(R.id.img_right);

        // Seeding mBeforeHeight from the profile means re-picking the existing height sends no
        // request.
        if (mProfile != null && !TextUtils.isEmpty(mProfile.getHeight())) {
            mBeforeHeight = mProfile.getHeight();
            mHeight.setText(mBeforeHeight);
            mNext.getBackground().setAlpha(255);
            mNext.setEnabled(true);
        }

    }

    private void initListener() {
        // The label and the arrow image open the same picker.
        mHeight.setOnClickListener(this::showHeightOptions);

        mClickableImage.setOnClickListener(this::showHeightOptions);

        mNext.setOnClickListener(view -> new NewerGuideFinishedEvent(false).post());
    }

    private void showHeightOptions(View v) {
        // The loop adds 51 entries, from "150cm" at index 0 to "200cm" at index 50. The picker's
        // options1 is a position in this list.
        List<String> heightOptions = new ArrayList<>();
        for (int i = 150; i <= 200; i++) {
            heightOptions.add(i + "cm");
        }
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                final String height = heightOptions.get(options1);
                // mBeforeHeight holds the last saved height, so picking that same value again
                // sends no request.
                if (!TextUtils.equals(mBeforeHeight, height)) {
                    // mBeforeHeight changes only in onSuccess, so after a failed save the same
                    // pick sends the request again.
                    BackendClient.getService(UserService.class)
                            .updateHeight(height)
                            .execute(new ApiCallBack<UpdateBean>() {
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    AppUtils.showStatusDialog(getContext(), false, "身高保存失败");
                                }

                                @Override
                                public void onSuccess(UpdateBean response) {
                                    mBeforeHeight = height;
                                    mHeight.setText(height);
                                    mNext.getBackground().setAlpha(255);
                                    mNext.setEnabled(true);
                                }
                            });
                }
            }
        };
        OptionsPickerView optionsPickerView = AppBizUtils.createOptionPicker(getContext(), listener,
                250f, 8, 2f);
        optionsPickerView.setPicker(heightOptions);
        //选中用户当前的身高
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfoAndRefresh();
        if (userInfo != null) {
            // indexOf needs an exact string match such as "175cm". A height in another form, or
            // outside 150 to 200, gives -1.
            int index = heightOptions.indexOf(userInfo.getHeight());
            if (index < 0) {
                //默认
                if (EUserGender.MALE.getCode().equals(userInfo.getGender())) {
                    index = heightOptions.indexOf("170cm");
                } else {
                    index = heightOptions.indexOf("160cm");
                }
            }
            // Both fallback strings are in the list, so after the fallback the index is 10, 20 or
            // an earlier match.
            if (index >= 0) {
                optionsPickerView.setSelectOptions(index);
            }
        }
        optionsPickerView.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With this cleared, a recreated view takes its value from mProfile again in initView.
        mBeforeHeight = null;
    }
}
