/*
 * Shows the local camera with beauty applied while the screen lives. onCreate binds the RTC SDK's
 * local video canvas to the view and then starts beauty. onDestroy undoes this in reverse,
 * stopping beauty before it detaches the canvas.
 */
package com.fennedex.android.beauty.engine.faceunity.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fennedex.android.beauty.core.BeautyManager;
import com.fennedex.android.beauty.engine.faceunity.R;
import com.fennedex.android.beauty.engine.faceunity.databinding.ActivityBeautySettingBinding;
import com.netease.lava.nertc.sdk.NERtcEx;

/**
 * Beauty settings (/appBeauty/page/settings): the local camera preview with the beauty control
 * panel under it. The settings are saved when the page closes.
 */
public class BeautySettingActivity extends AppCompatActivity {

    private ActivityBeautySettingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_beauty_setting);
        mBinding.title.setTitle(getString(R.string.beauty_setting_title));
        // The SDK's local video is drawn into vvLocalUser from the binding.
        NERtcEx.getInstance().setupLocalVideoCanvas(mBinding.vvLocalUser);
        // Starts the engine with its control panel (R.id.fu_view) and turns the local video on.
        BeautyManager.getInstance().startBeauty(this, true);
    }

    @Override
    protected void onDestroy() {
        // Beauty is released while the activity is still valid, before the canvas is cleared and
        // before super.onDestroy.
        BeautyManager.getInstance().stopBeauty();
        NERtcEx.getInstance().setupLocalVideoCanvas(null);
        super.onDestroy();
    }
}
