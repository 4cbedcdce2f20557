/*
 * Declares what a chat screen's business logic asks its host for: picking files or media, taking
 * pictures or videos, a launcher for location results, the host fragment, and a call that starts
 * data fetching.
 */
package com.fennedex.im.chat.ui.delegate;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 业务层宿主接口：提供文件选择、相册/相机、定位等平台能力。
 */
public interface IChatBusinessHost {

    void pickFile();

    void pickMedia(List<Uri> existingUriList);

    void takePicture();

    void captureVideo();

    ActivityResultLauncher<Intent> getLocationLauncher();

    Fragment getHostFragment();

    void initToFetchData();
}
