/*
 * Runs a screen where the user records a short voice introduction, plays it back, and uploads it.
 * onCreate builds an AudioManager, wires the taps and the recorder and player callbacks, and asks
 * the view model for a config that comes back through onLoadConfig as mData. mData sets the
 * progress-bar limit and the minimum and maximum length in seconds. One touch area changes meaning
 * with the state flags: before a recording is accepted it starts or stops recording, and
 * afterwards it plays or stops playback. The take lives at one cache file path in mAudioFile,
 * which is deleted on a confirmed exit, on reset of an accepted take, on upload success and in
 * onDestroy.
 */
package com.fennedex.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.thirdparty.audio.AudioManager;
import com.fennedex.android.common.utils.FileUtil;
import com.fennedex.android.common.utils.PermissionHelper;
import com.fennedex.android.common.utils.StringUtils;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.kit.common.api.bean.user.audio.AudioSignBean;
import com.fennedex.android.kit.common.api.bean.user.audio.AudioSignSampleItemBean;
import com.fennedex.base.activity.MvvmBaseActivity;
import com.fennedex.base.listener.OnLimitClickListener;
import com.fennedex.base.utils.OnLimitClickHelper;
import com.fennedex.user.R;
import com.fennedex.user.databinding.UserActivityAudioSignatureBinding;
import com.fennedex.user.mvvm.view.IAudioSignatureView;
import com.fennedex.user.mvvm.viewmodel.AudioSignatureViewModel;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.io.File;
import java.util.Random;

public class AudioSignatureActivity extends MvvmBaseActivity<UserActivityAudioSignatureBinding, AudioSignatureViewModel> implements IAudioSignatureView {

    /**
     * reset releases this and replaces it with a new instance, so the recorder and player
     * callbacks have to be registered again on each replacement.
     */
    private AudioManager mAudioManager;

    /**
     * Absolute path of the current take. It is null until permission is granted and a path is
     * built, and onInitRecord and onDestroy set it back to null.
     */
    private String mAudioFile;

    /**
     * isRecording, isRecorded and isPlaying together choose what onTouch does. isRecorded turns
     * true only when a finished take passes the length check in checkRecordResult.
     */
    private boolean isRecording;
    private boolean isPlaying;

    /**
     * Length of the last finished take in milliseconds. It is the start of the playback countdown
     * and is sent with the upload.
     */
    private long totalRecordTimes;

    /**
     * Null until onLoadConfig. Recording is only started once it is set, so the progress and
     * length checks can read it without a null check.
     */
    private AudioSignBean mData;
    private boolean isRecorded;

    @Override
    protected AudioSignatureViewModel getViewModel() {
        return new ViewModelProvider(this).get(AudioSignatureViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_audio_signature;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(viewDataBinding.title)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // Must exist before initAudioListener, which registers the callbacks on this instance.
        mAudioManager = new AudioManager();

        initView();
        initListener();
        initAudioListener();

        // The result arrives in onLoadConfig, which fills mData and shows either the rules text or
        // a sample.
        viewModel.loadConfig();
    }

    private void initView() {
    }

    private void initListener() {
        // Same rule as onBackPressed: the user is asked to confirm only when a recording file
        // actually exists on disk.
        viewDataBinding.title.setOnBackClickListener(v -> {
            if (!StringUtils.isNullOrEmpty(mAudioFile) && FileUtil.exists(mAudioFile)) {
                showBackDialog();
            } else {
                finish();
            }
            return true;
        });
        viewDataBinding.tvSampleNext.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.tvSampleNext.setOnClickListener(v -> refreshSample());
        viewDataBinding.touchView.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.touchView.setOnClickListener(v -> onTouch());
        viewDataBinding.llReset.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        viewDataBinding.llReset.setOnClickListener(v -> reset());
        viewDataBinding.llSave.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        // Sends the path together with the duration in milliseconds. Success comes back through
        // onUploadSuccess.
        viewDataBinding.llSave.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.upload(mAudioFile, totalRecordTimes);
            }
        }));
    }

    private void updateView() {
        // The maximum is in seconds, matching the whole seconds that updateRecordProgress passes
        // to setProgress.
        viewDataBinding.progressBar.setMax(mData.getMaxTime());
        // When there are no rules, a random sample with an optional next button is shown.
        // Otherwise only the rules text appears.
        if (StringUtils.isNullOrEmpty(mData.getRules())) {
            viewDataBinding.rlSample.setVisibility(View.VISIBLE);
            viewDataBinding.tvRules.setVisibility(View.GONE);
            refreshSample();
            viewDataBinding.tvSampleNext.setVisibility(mData.isShowRefresh() ? View.VISIBLE : View.GONE);
        } else {
            viewDataBinding.tvRules.setVisibility(View.VISIBLE);
            viewDataBinding.rlSample.setVisibility(View.GONE);
            viewDataBinding.tvRules.setText(mData.getRules());
        }
    }

    private void initAudioListener() {
        mAudioManager.setRecorderCallback(new AudioManager.AudioRecorderCallback() {
            @Override
            public void onRecordStarted() {
                onStartRecord();
            }

            @Override
            public void onRecordFinished(long recordingTimeMills) {
                // A finished take is routed through the length check instead of going straight to
                // onFinishRecord.
                checkRecordResult(recordingTimeMills);
            }

            @Override
            public void onRecordError(String reason) {
                onRecordFailed(reason);
            }

            @Override
            public void onRecordProgress(long recordingTimeMills) {
                updateRecordProgress(recordingTimeMills);
            }
        });
        mAudioManager.setPlayerCallback(new AudioManager.AudioPlayerCallback() {
            @Override
            public void onAudioStarted() {
                onStartAudio();
            }

            @Override
            public void onAudioFinished() {
                onFinishAudio();
            }

            @Override
            public void onAudioError(String reason) {
                onAudioFailed(reason);
            }

            @Override
            public void onAudioProgress(long playingTimeMills) {
                updateAudioProgress(playingTimeMills);
            }
        });
    }

    /**
     * 点击/录制
     */
    private void onTouch() {
        // Before acceptance, a tap toggles recording. After acceptance, it toggles playback.
        if (!isRecorded) {
            // 录制音频
            if (isRecording) {
                mAudioManager.stopRecording();
            } else {
                checkPermissionsAndRecording();
            }
        } else {
            // 播放音频
            if (isPlaying) {
                // With isPlaying true, onInitAudio only calls stopAudio and leaves the flag and
                // the icons unchanged.
                onInitAudio();
            } else {
                // The UI switches to the pause icon before playback starts. onAudioStarted later
                // calls the same method, which only repeats the same settings.
                onStartAudio();
                mAudioManager.playAudio(mAudioFile);
            }
        }
    }

    /**
     * 检查权限并录制
     */
    private void checkPermissionsAndRecording() {
        PermissionHelper.requestMicrophonePermission(activity, granted -> {
            // Nothing happens if permission is denied or the config has not loaded, so the screen
            // stays idle.
            if (granted && mData != null) {
                generateAudioFilePath();
                // onRecordStarted calls this again from the recorder, which only reapplies the
                // same state.
                onStartRecord();
                mAudioManager.startRecording(mAudioFile);
            }
        });
    }

    /**
     * 重来
     */
    private void reset() {
        // The old callbacks belong to the released instance, so they are registered again on the
        // new one. onInitRecord then deletes an accepted take.
        mAudioManager.release();
        mAudioManager = new AudioManager();
        initAudioListener();

        onInitRecord();
    }

    /**
     * 生成音频的文件路径
     */
    private void generateAudioFilePath() {
        File cacheDir = getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable. In that case
        // mAudioFile keeps its previous value.
        if (cacheDir == null) {
            AppUtils.showToast(this, "存储不可用！", MToastConfig.MToastGravity.CENTRE);
            return;
        }
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            AppUtils.showToast(this, "存储不可用！", MToastConfig.MToastGravity.CENTRE);
        }
        // The file name is fixed per user id, so every new take overwrites the previous file at
        // the same path.
        mAudioFile = new File(cacheDir, AppKit.getUid() + "_audio_sign.mp4").getAbsolutePath();
    }

    /**
     * 初始化录制的页面
     */
    private void onInitRecord() {
        // This has to run before mAudioFile is nulled below, because clearAudioFile reads the
        // path.
        if (isRecorded) {
            clearAudioFile();
        }

        mAudioFile = null;
        isRecording = false;
        isRecorded = false;
        isPlaying = false;
        totalRecordTimes = 0;

        viewDataBinding.ivRecordingSelector.setSelected(false);
        viewDataBinding.progressBar.setProgress(0);
        viewDataBinding.llReset.setVisibility(View.GONE);
        viewDataBinding.llSave.setVisibility(View.GONE);
        viewDataBinding.ivPlay.setVisibility(View.VISIBLE);
        viewDataBinding.ivPlay.setImageResource(R.drawable.icon_record_audio);
        viewDataBinding.tvSampleNext.setEnabled(true);
        viewDataBinding.tvSampleNext.setAlpha(1f);

        // Idle state: no take and a record icon. The sample button is enabled again.
        viewDataBinding.tvTimer.setText(getString(R.string.user_audio_recording_init));
    }

    /**
     * 开始录制
     */
    private void onStartRecord() {

        viewDataBinding.progressBar.setProgress(0);
        viewDataBinding.ivRecordingSelector.setSelected(true);
        viewDataBinding.llReset.setVisibility(View.GONE);
        viewDataBinding.llSave.setVisibility(View.GONE);

        // The sample button is dimmed and disabled while recording, so the sample text cannot
        // change in the middle of a take.
        isRecording = true;
        viewDataBinding.ivPlay.setVisibility(View.GONE);
        viewDataBinding.tvSampleNext.setEnabled(false);
        viewDataBinding.tvSampleNext.setAlpha(0.5f);

        viewDataBinding.tvTimer.setText("00:00");
    }

    /**
     * 更新录制时间
     */
    private void updateRecordProgress(long recordingTimeMills) {
        // The cast applies to the long before dividing, which yields whole seconds. For example,
        // 12,500 ms becomes 12.
        int seconds = (int) recordingTimeMills / 1000;
        viewDataBinding.progressBar.setProgress(seconds);
        updateTimer(recordingTimeMills);

        // With maxTime 60, the first progress callback at or past 60,000 ms stops the recorder.
        // Its finished callback then runs checkRecordResult.
        if (seconds >= mData.getMaxTime()) {
            // 到达最大时长后自动停止
            mAudioManager.stopRecording();
        }
    }

    /**
     * 录制失败
     */
    private void onRecordFailed(String reason) {
        // The screen returns to idle before the recorder's reason is shown.
        onInitRecord();

        AppUtils.showToast(activity, reason, MToastConfig.MToastGravity.CENTRE);
    }

    /**
     * 录制完毕
     */
    private void onFinishRecord() {

        viewDataBinding.ivRecordingSelector.setSelected(true);
        viewDataBinding.llReset.setVisibility(View.VISIBLE);
        viewDataBinding.llSave.setVisibility(View.VISIBLE);

        viewDataBinding.progressBar.setProgress(0);
        viewDataBinding.ivPlay.setVisibility(View.VISIBLE);
        // The icon swaps from record to play. Setting isRecorded below flips onTouch into playback
        // mode.
        viewDataBinding.ivPlay.setImageResource(R.drawable.icon_play);

        isRecording = false;
        isRecorded = true;
        viewDataBinding.tvSampleNext.setEnabled(true);
        viewDataBinding.tvSampleNext.setAlpha(1f);
    }

    /**
     * 初始化播放音频
     */
    private void onInitAudio() {
        // Serves two roles: with isPlaying true it asks the player to stop, and otherwise it
        // resets the playback UI, as onAudioFailed relies on.
        if (isPlaying) {
            mAudioManager.stopAudio();
        } else {
            viewDataBinding.ivRecordingSelector.setSelected(true);
            viewDataBinding.llReset.setVisibility(View.VISIBLE);
            viewDataBinding.llSave.setVisibility(View.VISIBLE);

            viewDataBinding.progressBar.setProgress(0);

            // While idle, the timer shows the full length of the take.
            updateTimer(totalRecordTimes);
            viewDataBinding.ivPlay.setVisibility(View.VISIBLE);
            viewDataBinding.ivPlay.setImageResource(R.drawable.icon_play);

            isPlaying = false;
            viewDataBinding.tvSampleNext.setEnabled(true);
            viewDataBinding.tvSampleNext.setAlpha(1f);
        }
    }

    /**
     * 开始播放音频
     */
    private void onStartAudio() {
        viewDataBinding.ivRecordingSelector.setSelected(true);
        viewDataBinding.llReset.setVisibility(View.VISIBLE);
        viewDataBinding.llSave.setVisibility(View.VISIBLE);

        viewDataBinding.progressBar.setProgress(0);

        updateTimer(totalRecordTimes);
        viewDataBinding.ivPlay.setVisibility(View.VISIBLE);
        viewDataBinding.ivPlay.setImageResource(R.drawable.icon_pause);

        isPlaying = true;
        viewDataBinding.tvSampleNext.setEnabled(true);
        viewDataBinding.tvSampleNext.setAlpha(1f);
    }

    /**
     * 更新播放音频进度
     */
    private void updateAudioProgress(long playingTimeMills) {
        // The timer counts down during playback. With a total of 15,000 ms and 4,200 ms played,
        // 10,800 remains and shows as 00:10. A negative value is clamped to 0.
        long delta = totalRecordTimes - playingTimeMills;
        updateTimer(delta >= 0 ? delta : 0);
    }

    /**
     * 播放失败
     */
    private void onAudioFailed(String reason) {
        onInitAudio();

        AppUtils.showToast(activity, reason, MToastConfig.MToastGravity.CENTRE);
    }

    /**
     * 播放完毕
     */
    private void onFinishAudio() {
        viewDataBinding.ivRecordingSelector.setSelected(true);
        viewDataBinding.llReset.setVisibility(View.VISIBLE);
        viewDataBinding.llSave.setVisibility(View.VISIBLE);

        viewDataBinding.progressBar.setProgress(0);
        updateTimer(totalRecordTimes);
        viewDataBinding.ivPlay.setVisibility(View.VISIBLE);
        viewDataBinding.ivPlay.setImageResource(R.drawable.icon_play);

        isPlaying = false;
        viewDataBinding.tvSampleNext.setEnabled(true);
        viewDataBinding.tvSampleNext.setAlpha(1f);
    }

    /**
     * 更新时间显示
     */
    private void updateTimer(long recordingTimeMills) {
        // Example: 75,300 ms gives 75 s, which is 1 minute and 15 seconds and shows as 01:15.
        // Minutes are not capped at 59.
        long totalSeconds = recordingTimeMills / 1000;
        int minutes = (int) (totalSeconds / 60);
        int remainingSeconds = (int) (totalSeconds % 60);
        viewDataBinding.tvTimer.setText(String.format("%02d:%02d", minutes, remainingSeconds));
    }

    /**
     * 更新范例
     */
    private void refreshSample() {
        // Returns without changing the text when the config or its sample list is missing or
        // empty.
        if (mData == null || mData.getSamples() == null || mData.getSamples().isEmpty()) {
            return;
        }

        // A new Random is used on each call, so the same sample can come up twice in a row.
        AudioSignSampleItemBean sample = mData.getSamples().get(new Random().nextInt(mData.getSamples().size()));

        viewDataBinding.tvSampleTitle.setText(sample.getTitle());
        viewDataBinding.tvSampleContent.setText(sample.getContent());
    }

    /**
     * 检查录制结果
     */
    private void checkRecordResult(long recordingTimeMills) {
        // Stored before the check. A rejected take has it reset to 0 by onInitRecord.
        this.totalRecordTimes = recordingTimeMills;
        int seconds = (int) (recordingTimeMills / 1000);

        // Both bounds are inclusive and in whole seconds. With min 5 and max 60, 4,999 ms gives 4
        // and is rejected, while 60,900 ms gives 60 and is accepted.
        if (seconds >= mData.getMinTime() && seconds <= mData.getMaxTime()) {
            onFinishRecord();
        } else {
            AppUtils.showToast(activity,
                    String.format("为了更好的展现自己，请录制%s~%s秒的语音介绍", (mData.getMinTime()), mData.getMaxTime()),
                    MToastConfig.MToastGravity.CENTRE);
            onInitRecord();
        }
    }

    /**
     * 退出对话框
     */
    private void showBackDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setContent("已有录制好的语音哦，退出将会清除当前语音，是否确认退出");
        dialog.setCancelable(true);
        dialog.setOnCloseListener(new CustomDialog.OnCloseListener() {
            @Override
            public void onClick(boolean confirm) {
                // Cancelling leaves both the screen and the file in place.
                if (confirm) {
                    clearAudioFile();

                    finish();
                }
            }
        });
        dialog.show();
    }

    private void clearAudioFile() {
        if (!StringUtils.isNullOrEmpty(mAudioFile) && FileUtil.exists(mAudioFile)) {
            FileUtil.deleteFile(mAudioFile);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The take is deleted and the flags are cleared before the manager is released.
        clearAudioFile();

        isRecording = false;
        isPlaying = false;
        isRecorded = false;

        mAudioFile = null;
        totalRecordTimes = 0;
        if (mAudioManager != null) {
            mAudioManager.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Same check as the title back button, so both ways out behave alike.
        if (!StringUtils.isNullOrEmpty(mAudioFile) && FileUtil.exists(mAudioFile)) {
            showBackDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onLoadConfig(AudioSignBean data) {
        mData = data;
        updateView();
    }

    @Override
    public void onUploadSuccess() {
        // Once the upload succeeds, the local copy is no longer needed and the screen closes.
        clearAudioFile();
        finish();
    }
}
