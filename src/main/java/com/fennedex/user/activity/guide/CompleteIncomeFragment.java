/*
 * Guide step where the user picks a yearly income band from six fixed labels, and each changed
 * pick is saved to the backend. onCreate reads the profile from the arguments, and initView
 * prefills the label and enables Next when an income exists. The picker preselects the band from
 * the provider's user info. A pick that differs from mBeforeIncome calls UserService.updateIncome,
 * and a successful call updates the label, the field and Next. Next only posts a
 * NewerGuideFinishedEvent, and onDestroyView clears mBeforeIncome.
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
 * 完善收入Fragment
 */
public class CompleteIncomeFragment extends Fragment {

    /**
     * Read in onCreate from the "user_profile" argument and used only by initView.
     */
    private ProfileInfoBean mProfile;

    /**
     * 修改前的收入
     */
    private String mBeforeIncome;


    private TextView mIncome;

    private ImageView mClickableImage;

    private TextView mNext;

    public CompleteIncomeFragment() {

    }

    /**
     * The argument key must match the one onCreate reads.
     */
    public static CompleteIncomeFragment newInstance(ProfileInfoBean profile) {
        CompleteIncomeFragment fragment = new CompleteIncomeFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_profile", profile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView must come before initListener, because the listeners use the views it finds.
        View view = inflater.inflate(R.layout.fragment_complete_income, container, false);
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
        // Next is dimmed at alpha 128 and disabled until an income is known.
        mNext.getBackground().setAlpha(128);
        mNext.setEnabled(false);

        mIncome = view.findViewById(R.id.tv_income_action);

        mClickableImage = view.findViewById(R.id.img_right);

        // Seeding mBeforeIncome from the profile means choosing the existing band sends no
        // request.
        if (mProfile != null && !TextUtils.isEmpty(mProfile.getIncome())) {
            mBeforeIncome = mProfile.getIncome();
            mIncome.setText(mBeforeIncome);
            mNext.getBackground().setAlpha(255);
            mNext.setEnabled(true);
        }

    }

    private void initListener() {
        // The label and the arrow image open the same picker.
        mIncome.setOnClickListener(this::showIncomeOptions);

        mClickableImage.setOnClickListener(this::showIncomeOptions);

        mNext.setOnClickListener(view -> new NewerGuideFinishedEvent(false).post());
    }

    private void showIncomeOptions(View v) {
        // The band text itself is what is saved and shown. For example, position 2 sends "20-30万".
        List<String> incomeOptions = Arrays.asList("0-10万", "10-20万", "20-30万", "30-50万",
                "50-100万", "100万以上");

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                final String income = incomeOptions.get(options1);
                // mBeforeIncome holds the profile band or the last saved band, so choosing that
                // band again sends no request.
                if (!TextUtils.equals(mBeforeIncome, income)) {
                    BackendClient.getService(UserService.class)
                            .updateIncome(income)
                            .execute(new ApiCallBack<UpdateBean>() {
                                @Override
                                public void onError(ApiException e) {
                                    // On failure, mBeforeIncome, the label and Next keep their
                                    // previous state, so choosing the same band again retries.
                                    AppUtils.showStatusDialog(getContext(), false, "收入保存失败");
                                }

                                @Override
                                public void onSuccess(UpdateBean response) {
                                    // Updating the field only on success keeps it equal to the
                                    // last value the backend accepted.
                                    mBeforeIncome = income;
                                    mIncome.setText(income);
                                    mNext.getBackground().setAlpha(255);
                                    mNext.setEnabled(true);
                                }
                            });
                }
            }
        };
        OptionsPickerView optionsPickerView = AppBizUtils.createOptionPicker(getContext(), listener,
                250f, 6, 2f);
        optionsPickerView.setPicker(incomeOptions);
        //选中用户当前的收入
        UserInfo userInfo = AppKit.getUserInfoProvider().getUserInfoAndRefresh();
        if (userInfo != null) {
            // Math.max turns a miss (-1) into 0. A null or unlisted income preselects "0-10万",
            // while "30-50万" preselects 3.
            final int index = Math.max(0, incomeOptions.indexOf(userInfo.getIncome()));
            optionsPickerView.setSelectOptions(index);
        }
        optionsPickerView.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a recreated view reseeds it from mProfile.
        mBeforeIncome = null;
    }
}
