/*
 * Collects the user's signature as the last step of the newer guide, prefilled from the profile
 * passed in through the fragment arguments. The confirm button starts disabled and half
 * transparent, and it is enabled once the field holds text. A text watcher keeps the input at 30
 * characters. On confirm, empty or unchanged input ends the guide at once by posting a finished
 * NewerGuideFinishedEvent. Any other input is first sent to UserService.updateSignature, and the
 * same event is posted when that request completes.
 */
package com.fennedex.user.activity.guide;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.event.NewerGuideFinishedEvent;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.user.ProfileInfoBean;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.user.R;
import com.maning.mndialoglibrary.config.MToastConfig;

public class InitSignatureFragment extends Fragment {

    /**
     * Character cap enforced in afterTextChanged; pasting 35 characters keeps indices 0 to 29 and
     * drops the last 5.
     */
    private static final int MAX_SIGNATURE_LENGTH = 30;

    /**
     * Signature the profile held when the view was built; the confirm click compares the trimmed
     * input against it to skip a needless save.
     */
    private String mBeforeSignature;

    private EditText mEditContent;
    private TextView mConfirm;
    private ProfileInfoBean mProfile;

    /**
     * Stores the profile in the argument bundle under "user_profile" so the fragment can read it
     * back in onCreate, including after the framework recreates it.
     */
    public static InitSignatureFragment newInstance(ProfileInfoBean bean) {
        InitSignatureFragment fragment = new InitSignatureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_profile", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete_signature, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * onCreate runs before onCreateView, so mProfile is already set when initView prefills the
     * field; with no arguments it stays null and the field starts empty.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProfile =(ProfileInfoBean) getArguments().getSerializable("user_profile");
        }
    }

    private void initView(View view) {
        mConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        // Alpha 128 out of 255 is about half opacity, marking the button as disabled until there
        // is text.
        mConfirm.getBackground().setAlpha(128);
        mConfirm.setEnabled(false);
        mEditContent = ((EditText) view.findViewById(R.id.edit_content));
        // A profile that already has a signature counts as valid input, so the text is prefilled
        // and the button is enabled straight away.
        if (mProfile != null && !TextUtils.isEmpty(mProfile.getSignature())) {
            mBeforeSignature = mProfile.getSignature();
            mEditContent.setText(mProfile.getSignature());
            mConfirm.getBackground().setAlpha(255);
            mConfirm.setEnabled(true);
        }
    }

    private void initListener() {
        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                // Past the cap, a fixed toast is shown, everything from index 30 onward is
                // deleted, the shortened text is written back and the cursor is moved to its end.
                if (s.length() > MAX_SIGNATURE_LENGTH) {
                    AppUtils.showToast(getContext(), "\u4e0d\u80fd\u518d\u8f93\u5165\u4e86\u54e6", MToastConfig.MToastGravity.CENTRE);
                    s.delete(MAX_SIGNATURE_LENGTH, s.length());
                    mEditContent.setText(s);
                    mEditContent.setSelection(s.length());
                }
                String temp = s.toString();
                // This step only enables the button; if the text is later cleared the button keeps
                // its state, and the click handler then treats the empty input as a skip.
                if (!TextUtils.isEmpty(temp)) {
                    mConfirm.getBackground().setAlpha(255);
                    mConfirm.setEnabled(true);
                }
            }
        });
        mEditContent.requestFocus();
        mConfirm.setOnClickListener(v -> {
            String content = mEditContent.getText().toString().trim();
            // Empty or unchanged input posts a finished event with no request; any other trimmed
            // text goes to updateSignature.
            if (TextUtils.isEmpty(content) || TextUtils.equals(mBeforeSignature, content)) {
                new NewerGuideFinishedEvent(true).post();
            } else {
                updateSignature(mEditContent.getText().toString().trim());
            }
        });
    }

    /**
     * Calls UserService.updateSignature; onError shows a failure dialog, and onCompleted posts the
     * finished event that makes the guide activity close.
     */
    private void updateSignature(final String signature) {
        BackendClient.getService(UserService.class).updateSignature(signature).execute(new ApiCallBack<UpdateBean>() {
            @Override public void onError(ApiException apiException) {
                super.onError(apiException);
                // If the fragment was detached before the reply arrived, requireContext would
                // throw, so the error is dropped.
                if (!isAdded()) {
                    return;
                }
                // The failure status dialog, which shows a fixed message, is posted to the UI
                // thread through the shared executor.
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
                    AppUtils.showStatusDialog(requireContext(), false, "\u5185\u5fc3\u72ec\u767d\u4fdd\u5b58\u5931\u8d25");
                });
            }

            @Override public void onCompleted() {
                new NewerGuideFinishedEvent(true).post();
            }
        });
    }


    /**
     * Clears the saved signature together with the view; initView sets it again from mProfile when
     * a new view is created.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        mBeforeSignature = null;
    }
}
