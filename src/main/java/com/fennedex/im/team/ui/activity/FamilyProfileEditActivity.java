/*
 * Shows one family profile text field for viewing or editing, and hands a changed value back as a
 * FamilyProfileEditEvent. onCreate injects the intent extras first. initView then sets the title,
 * hint, input limits and initial text from allowEdit and bizType, and initListener wires the back
 * button, the text watcher and save. mEditContent holds the current text: initView seeds it from
 * content, the watcher updates it, and save compares it with content so that an empty or unchanged
 * value closes the screen without posting.
 */
package com.fennedex.im.team.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.event.team.FamilyProfileEditEvent;
import com.fennedex.android.common.utils.KeyboardHelper;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.im.team.ui.R;
import com.fennedex.im.team.ui.databinding.TeamFamilyProfileEditBinding;

public class FamilyProfileEditActivity
        extends MvvmBaseActivity<TeamFamilyProfileEditBinding, IMvvmBaseViewModel> {
    public boolean allowEdit;
    public int bizType;
    public String title;
    public String content;
    private String mEditContent;

    @Override
    protected int getLayoutId() {
        return R.layout.team_activity_family_profile_edit;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initView, which reads allowEdit, bizType, title and content as
        // set from the intent.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).transparentStatusBar()
                .titleBar(viewDataBinding.clTitle).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).autoDarkModeEnable(true).init();
        initView();
        initListener();
    }

    private void initListener() {
        viewDataBinding.flBack.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.flBack.setOnClickListener(v -> finish());
        viewDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The new length feeds the counter label; for example, typing a fourth character
                // with bizType 0 shows 4/10.
                final int editSize = s.length();
                updateLengthHint(editSize);
            }

            @Override
            public void afterTextChanged(Editable s) {
                mEditContent = s.toString();
            }
        });
        viewDataBinding.tvSave.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvSave.setOnClickListener(v -> {
            // Empty text, including a field the user cleared, finishes without posting, so an
            // empty value is never sent back from here.
            if (TextUtils.isEmpty(mEditContent)) {
                finish();
                return;
            }
            if (TextUtils.equals(mEditContent, content)) {
                finish();
                return;
            }
            // The event pairs bizType with the new text so the receiver can tell which profile
            // field was edited.
            FamilyProfileEditEvent event = new FamilyProfileEditEvent(bizType, mEditContent);
            event.postSticky();
            finish();
        });
    }

    private void initView() {
        if (allowEdit) {
            viewDataBinding.tvTitle.setText(String.format("编辑%s", title));
            viewDataBinding.etText.setHint(String.format("请输入%s...", title));
            viewDataBinding.tvSave.setVisibility(View.VISIBLE);
            int inputType;
            // bizType 0 gets a single-line field capped at getMaxLength, which is 10 characters;
            // other types allow multiple lines and get no length filter here.
            if (bizType == 0) {
                viewDataBinding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
                inputType = InputType.TYPE_CLASS_TEXT;
            } else {
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            }
            viewDataBinding.etText.setInputType(inputType);
            if (!TextUtils.isEmpty(content)) {
                viewDataBinding.etText.setText(content);
            }
            viewDataBinding.etText.setShowSoftInputOnFocus(true);
            KeyboardHelper.showKeyboard(viewDataBinding.etText, 200L, inputType);
            // Posting defers the cursor move until after the text set above is applied, placing
            // the caret after the last character.
            viewDataBinding.etText.post(() -> {
                // 光标归位到最后
                final Editable editable = viewDataBinding.etText.getText();
                if (TextUtils.isEmpty(editable)) {
                    return;
                }
                viewDataBinding.etText.setSelection(editable.length());
            });
        } else {
            // Read-only mode shows content as both hint and text, hides save, and blocks focus and
            // the soft keyboard.
            viewDataBinding.tvTitle.setText(title);
            viewDataBinding.etText.setHint(content);
            if (!TextUtils.isEmpty(content)) {
                viewDataBinding.etText.setText(content);
            }
            viewDataBinding.tvSave.setVisibility(View.GONE);
            viewDataBinding.etText.setFocusable(false);
            viewDataBinding.etText.setShowSoftInputOnFocus(false);
        }
        // Seeding with content means that saving without typing compares equal and just finishes.
        mEditContent = content;
    }

    private void updateLengthHint(int editSize) {
        int maxSize = getMaxLength();
        viewDataBinding.textNum.setText(String.format("%s/%s", editSize, maxSize));
    }

    /**
     * Only bizType 0 is limited to 10; every other value returns 200.
     */
    private int getMaxLength() {
        if (bizType == 0) {
            return 10;
        }
        return 200;
    }

}
