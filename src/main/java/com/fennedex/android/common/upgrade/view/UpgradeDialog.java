/*
 * Shows an app-upgrade prompt filled from UpgradeOptions, with string resources as fallbacks for
 * the title, content and Wi-Fi note, and drives an UpgradeClient that downloads and installs the
 * package. onCreate inflates the layout, wires the views and buttons, then builds the client and
 * registers its listeners. The confirm button's tag holds the flow state: a null tag starts the
 * download, download callbacks replace it, and later clicks either warn or install. Required
 * upgrades keep the dialog up with a progress bar, while optional ones close it once the download
 * starts. Showing the dialog and clicking its buttons are both reported to TrackerEvent.
 */
package com.fennedex.android.common.upgrade.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.tracker.event.TrackerEvent;
import com.fennedex.android.common.upgrade.bean.UpgradeOptions;
import com.fennedex.android.common.upgrade.client.UpgradeClient;
import com.fennedex.android.common.upgrade.listener.OnConnectListener;
import com.fennedex.android.common.upgrade.listener.OnDownloadListener;
import com.fennedex.android.common.utils.ViewListenerUtils;
import com.fennedex.android.kit.common.network.utils.NetworkUtil;
import com.maning.mndialoglibrary.config.MToastConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * app更新弹框 <p>
 */
public class UpgradeDialog extends Dialog {
  private static final int THEME_RES_ID = R.style.common_custom_dialog;

  private final Context mContext;
  private final UpgradeOptions mUpgradeOptions;

  private TextView mTvTitle;
  private TextView mTvContent;
  private TextView mTvWifiContent;
  private RelativeLayout mRlProgress;
  private ProgressBar mProgressBar;
  private TextView mTvProgress;
  private TextView mTvConfirm;
  private TextView mTvCancel;

  private UpgradeClient mUpgradeClient;


  /**
   * The context is kept for toasts, resource strings and the Wi-Fi check. initView reads the
   * options without a null check, so they must be non-null before onCreate runs.
   */
  public UpgradeDialog(Context context, UpgradeOptions upgradeOptions) {
    super(context, THEME_RES_ID);
    this.mContext = context;
    this.mUpgradeOptions = upgradeOptions;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.common_dialog_upgrade);
    // initView must run first because the download callbacks set up in initUpgrade write to the
    // views it assigns.
    initView();
    initUpgrade();
  }

  private void initView() {
    mTvTitle = findViewById(R.id.tv_title);
    mTvContent = findViewById(R.id.tv_content);
    mTvWifiContent = findViewById(R.id.tv_wifi_content);
    mRlProgress = findViewById(R.id.rl_progress);
    mProgressBar = findViewById(R.id.pb_progressbar);
    mTvProgress = findViewById(R.id.tv_progress);
    mTvConfirm = findViewById(R.id.tv_confirm);
    mTvCancel = findViewById(R.id.tv_cancel);

    // 弹框埋点
    trackDialogVisible();
    // 标题
    mTvTitle.setText(mUpgradeOptions.getTitle() != null ? mUpgradeOptions.getTitle() : AppUtils.getString(mContext, R.string.common_upgrade_dialog_title));
    // 描述
    mTvContent.setText(mUpgradeOptions.getContent() != null ? mUpgradeOptions.getContent() : AppUtils.getString(mContext, R.string.common_upgrade_dialog_content));
    // wifi下更新，wifi提示内容
    if (NetworkUtil.isWifi(mContext)) {
      mTvWifiContent.setVisibility(View.VISIBLE);
      mTvWifiContent.setText(mUpgradeOptions.getWifiContent() != null ? mUpgradeOptions.getWifiContent() : AppUtils.getString(mContext, R.string.common_upgrade_dialog_wifi_content));
    } else {
      mTvWifiContent.setVisibility(View.GONE);
    }
    // 是否强制更新
    if (mUpgradeOptions.isRequired()) {
      // For a required upgrade, back and outside touches cannot close the dialog. INVISIBLE keeps
      // the progress row's space until confirm reveals it, and its label starts at 0 percent.
      this.setCancelable(false);
      mRlProgress.setVisibility(View.INVISIBLE);
      mTvCancel.setVisibility(View.GONE);
      mTvProgress.setText(getString(R.string.common_upgrade_notify_progress, 0));
    } else {
      this.setCancelable(true);
      // Optional upgrades hide the progress row entirely, because the dialog closes as soon as the
      // download starts.
      mRlProgress.setVisibility(View.GONE);
      mTvCancel.setVisibility(View.VISIBLE);
    }

    // 确定、安装
    mTvConfirm.setOnClickListener(v -> {
      // 弹框点击埋点
      trackDialogClick(1);
      if (mUpgradeOptions.isRequired()) {
        // Only required upgrades show progress here, since an optional dialog is dismissed inside
        // onConfirm.
        mRlProgress.setVisibility(View.VISIBLE);
      }
      onConfirm(v);
    });
    mTvConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

    // 取消
    mTvCancel.setOnClickListener(v -> {
      // 弹框点击埋点
      trackDialogClick(2);
      if (mUpgradeOptions.isRequired()) {
        installCancel();
      }
      dismiss();
    });
    mTvCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());

  }

  private void initUpgrade() {
    mUpgradeClient = new UpgradeClient(mContext, mUpgradeOptions);
    mUpgradeClient.setOnConnectListener(new OnConnectListener() {
      @Override
      public void onConnected() {

      }

      @Override
      public void onDisconnected() {
        // Losing the client connection closes the dialog whatever state the buttons are in.
        dismiss();
      }
    });

    mUpgradeClient.setOnDownloadListener(new OnDownloadListener() {
      @Override
      public void onStart() {
        super.onStart();
        mTvConfirm.setEnabled(true);
        mTvConfirm.setText("正在下载");
        // With this tag set, further confirm clicks fall into onConfirm's repeat-warning branch
        // instead of starting again.
        mTvConfirm.setTag(8225);
      }

      @Override
      public void onProgress(long receivedLength, long totalLength) {
        // 下载进度
        mTvProgress.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        // The float division keeps the fraction. For example, 512 of 2048 bytes gives 0.25 * 100 =
        // 25.
        int progress = (int) ((float) receivedLength / totalLength * 100);
        // Only larger values are applied, so the bar never moves backwards. The value is capped at
        // 100 before it is shown.
        if (progress > mProgressBar.getProgress()) {
          mTvProgress.setText(getString(R.string.common_upgrade_notify_progress, Math.min(progress, 100)));
          mProgressBar.setProgress(Math.min(progress, 100));
        }
      }

      @Override
      public void onError(String msg) {
        // 下载或安装失败
        AppUtils.showToast(mContext, msg, MToastConfig.MToastGravity.CENTRE);
        dismiss();
      }

      @Override
      public void onComplete() {
        // Only required upgrades switch confirm to the install state. By this point an optional
        // dialog has already been dismissed.
        if (mUpgradeOptions.isRequired()) {
          mTvConfirm.setEnabled(true);
          mTvConfirm.setText("点击安装");
          mTvConfirm.setTag(8289);
        }
      }
    });
  }


  private void start() {
    upgrade();
  }

  private void upgrade() {
    if (mUpgradeClient != null) {
      mUpgradeClient.start();
    }
  }

  private void install() {
    if (mUpgradeClient != null) {
      mUpgradeClient.install();
    }
  }

  private void installCancel() {
    if (mUpgradeClient != null) {
      mUpgradeClient.installCancel();
    }
  }

  // 按钮标签：8225/8241 下载中，8289 可安装
  private void onConfirm(View confirm) {
    if (confirm.getId() == R.id.tv_confirm) {
      // A null tag marks the first press. The download starts, and for optional upgrades a toast
      // appears and the dialog closes immediately.
      if (confirm.getTag() == null) {
        start();
        if (!mUpgradeOptions.isRequired()) {
          AppUtils.showToast(mContext, "正在下载安装包", MToastConfig.MToastGravity.CENTRE);
          dismiss();
        }
      } else if ((int) confirm.getTag() == 8225 || (int) confirm.getTag() == 8241) {
        AppUtils.showToast(mContext, "正在下载，请勿重复操作！", MToastConfig.MToastGravity.CENTRE);
      } else if ((int) confirm.getTag() == 8289) {
        // This tag value is only set by onComplete, so install runs only after a finished
        // download.
        install();
      }
    }
  }


  /** 根据string.xml定义的变量格式化值 */
  private String getString(int formatRes, Object... formatArgs) {
    // Resolves the resource through the dialog's own context. formatArgs fill the placeholders,
    // such as the progress percentage.
    return getContext().getResources().getString(formatRes, formatArgs);
  }

  /**
   * 埋点：弹框 <p>
   */
  private void trackDialogVisible() {
    // Nothing is tracked without options, because the event needs their trackId.
    if (mUpgradeOptions == null) {
      return;
    }

    Map<String, Object> params = new HashMap<>();
    params.put("trackId", mUpgradeOptions.getTrackId());
    // The display event is sent with the current time and trackId.
    TrackerEvent.getInstance().trackEvent("170100", System.currentTimeMillis(), params);
  }

  /**
   * 埋点 ：点击事件 <p>
   *
   * @param btnType 1：立即更新 2：暂不更新
   */
  private void trackDialogClick(int btnType) {
    if (mUpgradeOptions == null) {
      return;
    }

    Map<String, Object> params = new HashMap<>();
    params.put("trackId", mUpgradeOptions.getTrackId());
    params.put("btn", btnType);
    // The click event carries the same trackId plus the button type, so both events can be joined
    // per prompt.
    TrackerEvent.getInstance().trackEvent("170101", System.currentTimeMillis(), params);

  }
}
