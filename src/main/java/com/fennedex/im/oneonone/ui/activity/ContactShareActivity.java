/*
 * Hosts a ContactContainerFragment in fl_container for sharing contacts. ARouter injects
 * contact_type and show_contact, and initParameters reads an optional team_id extra. initView
 * passes all three values to the fragment as arguments. After 300 ms the fragment is switched to
 * the tab for the injected contact type, if one was given.
 */
package com.fennedex.im.oneonone.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.common.enums.EContactType;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;
import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.databinding.ContactShareBinding;
import com.fennedex.im.oneonone.ui.fragment.ContactContainerFragment;

public class ContactShareActivity extends MvvmBaseActivity<ContactShareBinding, IMvvmBaseViewModel> {

    public EContactType contactType;

    public boolean showContact;

    /**
     * Left at 0 when team_id is absent, has another type, or is a string that is not a number.
     */
    private long teamId;


    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.oneonone_activity_contact_share;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which copies contactType and showContact into the fragment's
        // arguments.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        initParameters();
        initView();
    }


    private void initParameters() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Object team_id = bundle.get("team_id");
            // team_id may arrive as a Long or as a decimal string; for example, "42" becomes 42
            // and "abc" falls back to 0.
            if (team_id instanceof Long) {
                teamId = (long) team_id;
            } else if (team_id instanceof String) {
                try {
                    teamId = Long.parseLong((String) team_id);
                } catch (NumberFormatException e) {
                    teamId = 0L;
                }
            }
        }
    }

    private void initView() {
        viewDataBinding.title.setOnBackClickListener(v -> {
            finish();
            return true;
        });

        ContactContainerFragment fragment = new ContactContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_contact", showContact);
        bundle.putSerializable("contact_type", contactType);
        bundle.putLong("team_id", teamId);
        fragment.setArguments(bundle);

        // commit() does not run the transaction at once, so the fragment is attached later on the
        // main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();

        // switchTab is delayed 300 ms past the non-blocking commit and is skipped when contactType
        // is null.
        viewDataBinding.getRoot().postDelayed(() -> {
            if (contactType != null) {
                fragment.switchTab(contactType);
            }
        }, 300);

    }
}
