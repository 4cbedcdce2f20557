/*
 * Stores the beauty settings as a single JSON file through Gson. Saving fills a holder from the
 * settings in use and writes it. FaceBeautyDataFactory loads the file once, when it builds its
 * shared settings. Any problem during loading yields null, so the defaults are used.
 */
package com.fennedex.android.beauty.engine.faceunity.store;

import android.util.Log;

import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautyBean;
import com.fennedex.base.base.BaseApplication;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * Saves and reads the beauty settings (a JSON file in the app's files folder).
 */
public class FUDiskFaceBeautyUtils {

    private static final String TAG = "FUDiskFaceBeautyUtils";
    private static final String FILE_NAME = "fu_face_beauty.json";

    private static File file() {
        return new File(BaseApplication.getInstance().getFilesDir(), FILE_NAME);
    }

    /**
     * Copies the current settings into data and writes it. A filter that is not among filters is
     * not kept.
     */
    public static void saveFaceBeautyData2File(FUDiskFaceBeautyData data, FUDiskFaceBeautyData current,
                                               List<FaceBeautyBean> filters) {
        // A copy, so later changes to the live map do not alter what this holder keeps.
        data.params = new HashMap<>(current.params);
        // Cleared first, so an unknown filter leaves a null name, which loading treats as no saved
        // filter.
        data.filterName = null;
        data.filterIntensity = 0;
        for (FaceBeautyBean filter : filters) {
            if (filter.key.equals(current.filterName)) {
                data.filterName = current.filterName;
                data.filterIntensity = current.filterIntensity;
            }
        }
        // Each save overwrites the file; a failed write is only logged and the caller is not told.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file()), StandardCharsets.UTF_8)) {
            new Gson().toJson(data, writer);
        } catch (IOException e) {
            Log.e(TAG, "save beauty settings failed", e);
        }
    }

    /**
     * @return the saved settings, or null when none were saved or the file can't be read
     */
    public static FUDiskFaceBeautyData loadFaceBeautyData() {
        File file = file();
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            // An empty file makes Gson return null here, which callers treat the same as no file.
            return new Gson().fromJson(reader, FUDiskFaceBeautyData.class);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "read beauty settings failed", e);
            return null;
        }
    }
}
