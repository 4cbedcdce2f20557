/*
 * Guide step where the user picks a province and then a city, and each changed pick is saved to
 * the backend. Province and city lists come from the app's geo config on every open, as two
 * parallel lists that feed the picker's two linked columns. mBeforeHometown holds the last known
 * value as "province city", joined by a single space. It is seeded from the profile in initView,
 * compared against the new pick, and reset in onDestroyView. Next only posts a
 * NewerGuideFinishedEvent, because the saving happens on each pick.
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
import com.fennedex.android.kit.common.api.bean.user.config.AdministrativeCityBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.user.R;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 完善家乡
 */
public class CompleteHometownFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and used only by initView.
     */
    private ProfileInfoBean mProfile;

    /**
     * 修改前的家乡省市
     */
    private String mBeforeHometown;


    private TextView mHometown;

    private ImageView mClickableImage;

    private TextView mNext;

    public CompleteHometownFragment() {

    }

    /**
     * The "user_profile" key must match the one onCreate reads.
     */
    public static CompleteHometownFragment newInstance(ProfileInfoBean profile) {
        CompleteHometownFragment fragment = new CompleteHometownFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_profile", profile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView runs before initListener, because the listeners attach to the views it finds.
        View view = inflater.inflate(R.layout.fragment_complete_hometown, container, false);
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProfile = (ProfileInfoBean) getArguments().getSerializable("user_profile");
        }
    }

    private void initView(View view) {
        mNext = view.findViewById(R.id.tv_next);
        // Next stays dimmed (alpha 128) and disabled until a hometown is known.
        mNext.getBackground().setAlpha(128);
        mNext.setEnabled(false);

        mHometown = view.findViewById(R.id.tv_hometown_action);

        mClickableImage = view.findViewById(R.id.img_right);

        // Either part being present is enough to prefill the label and enable Next. The stored
        // text uses the same "province city" format the listener builds, so the equality check
        // compares like with like.
        if (mProfile != null && (!TextUtils.isEmpty(mProfile.getHometownP()) || !TextUtils.isEmpty(mProfile.getHometownC()))) {
            mBeforeHometown = mProfile.getHometownP() + " " + mProfile.getHometownC();
            mHometown.setText(mBeforeHometown);
            mNext.getBackground().setAlpha(255);
            mNext.setEnabled(true);
        }

    }

    private void initListener() {
        // The label and the arrow image open the same picker.
        mHometown.setOnClickListener(this::showHometownOptions);

        mClickableImage.setOnClickListener(this::showHometownOptions);

        mNext.setOnClickListener(view -> new NewerGuideFinishedEvent(false).post());
    }

    private void showHometownOptions(View v) {
        // The config is read again on each open, so the lists reflect the current config.
        List<AdministrativeCityBean> geoConfig = AppKit.getConfigProvider().getGeoConfig();
        List<String> provinces = geoConfig.stream().map(AdministrativeCityBean::getProvince).collect(Collectors.toList());
        // Both lists are mapped from geoConfig in the same order, so provinces.get(i) pairs with
        // cities.get(i).
        List<List<String>> cities = geoConfig.stream().map(AdministrativeCityBean::getCities).collect(Collectors.toList());

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinces.get(options1);
                // option2 indexes the city list of the chosen province. The picker's second column
                // is fed from that same inner list.
                String city = cities.get(options1).get(option2);

                // This value is used only for the comparison. The request sends province and city
                // separately.
                final String cityT = province + " " + city;
                if (!TextUtils.equals(mBeforeHometown, cityT)) {
                    BackendClient.getService(UserService.class)
                            .updateHometown(province, city)
                            .execute(new ApiCallBack<UpdateBean>() {
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    AppUtils.showStatusDialog(getContext(), false, "家乡保存失败");
                                }

                                @Override
                                public void onCompleted() {
                                    // The label and mBeforeHometown are updated in onCompleted,
                                    // with text built the same way as cityT.
                                    String htxt = province + " " + city;
                                    mBeforeHometown = htxt;
                                    mHometown.setText(htxt);
                                    mNext.getBackground().setAlpha(255);
                                    mNext.setEnabled(true);
                                }
                            });
                }
            }
        };
        OptionsPickerView optionsPickerView = AppBizUtils.createOptionPicker(getContext(), listener,
                280f, 14, 1.8f);
        // Passing both lists links the columns, so the city column follows the selected province.
        // No current hometown is preselected here, unlike the other guide steps.
        optionsPickerView.setPicker(provinces, cities);
        optionsPickerView.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing this lets a recreated view reseed it from mProfile.
        mBeforeHometown = null;
    }
}
