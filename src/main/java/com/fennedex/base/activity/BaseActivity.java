/*
 * Base activity for every page. onCreate keeps a reference to the activity. When AppStatusManager
 * still reports STATUS_RECYCLED and the page has not opted out, it opens the splash page in a
 * cleared task and finishes. switchFragment remembers one current fragment per activity and swaps
 * fragments by hiding and showing them instead of replacing them.
 */
package com.fennedex.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennedex.base.Constants;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;

/**
 * Base of every page. A page opened in a process that never went through the launch pages
 * (the system restored it after killing the app) starts again from the splash page, unless it
 * clears needCheckAppStatus before super.onCreate.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    protected boolean needCheckAppStatus = true;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // onCreate returns normally after restartApp, so a subclass should check needRestartApp()
        // before its own setup.
        if (needRestartApp()) {
            restartApp();
        }
    }

    /**
     * True when this page was opened in a process that skipped the launch pages; it is then
     * being replaced by the splash page and should set nothing up.
     */
    protected boolean needRestartApp() {
        return needCheckAppStatus && AppStatusManager.getInstance().getAppStatus() == AppStatus.STATUS_RECYCLED;
    }

    private void restartApp() {
        // NEW_TASK combined with CLEAR_TASK removes every activity of the task, so the splash page
        // starts with no restored page below it.
        ARouter.getInstance().build(Constants.SPLASH_PAGE_ROUTER_PATH)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this);
        finish();
    }

    /**
     * Shows the fragment in the container, hiding the one shown there before.
     */
    protected void switchFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Switching to the fragment already shown does not hide it first.
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        // A fragment that is already added is shown again with its state kept, so each fragment is
        // added once and afterwards only hidden and shown.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but a switch committed
        // then can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }
}
