/*
 * Static file and media helpers. writeStream copies a download to a path and checks its length,
 * and saveBitmapToFile writes into the cache. The gallery savers create a MediaStore entry through
 * insert and fill it, either directly from a bitmap on the caller's thread or, for URLs, by
 * downloading with Glide on a worker thread and copying with copy, then posting a result toast
 * back to the UI thread.
 */
package com.fennedex.android.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: existence checks, stream copies and saving media to the gallery.
 */
public class FileUtil {

    public static boolean exists(String path) {
        // Null paths give false rather than an exception.
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * Free bytes on the app's external files volume, or on the data volume when there is none.
     */
    public static long getAvailableStorageSize() {
        File dir = Environment.getExternalStorageDirectory();
        if (dir == null || !dir.exists()) {
            dir = Environment.getDataDirectory();
        }
        StatFs stat = new StatFs(dir.getPath());
        return stat.getAvailableBytes();
    }

    /**
     * Copies the stream into dstFilePath (parent folders are made). True only when exactly
     * contentLength bytes were written; a partial file is removed.
     */
    public static boolean writeStream(InputStream inputStream, long contentLength, String dstFilePath) {
        File file = new File(dstFilePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        long written = 0;
        // The try closes the caller's input stream too, so callers must not reuse it.
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
            }
        } catch (IOException e) {
            file.delete();
            return false;
        }
        // A length mismatch also deletes the file, e.g. 800 bytes read against a contentLength of
        // 1000; written is never negative, so a negative contentLength always gives false.
        if (written != contentLength) {
            file.delete();
            return false;
        }
        return true;
    }

    /**
     * Writes the bitmap as PNG into the app cache and returns the file path, or null on failure.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        // The name uses the current time in milliseconds, so two saves within the same millisecond
        // target the same file.
        File file = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // Runs on the calling thread, including the PNG encoding and the result toast.
        Uri uri = insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/png",
                "IMG_" + System.currentTimeMillis() + ".png", Environment.DIRECTORY_PICTURES);
        // A failed insert returns false without a toast.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // A null stream or a failed encoding counts as failure and is toasted like one.
            boolean ok = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            toastResult(context, ok);
            return ok;
        } catch (IOException e) {
            toastResult(context, false);
            return false;
        }
    }

    /**
     * Downloads the image (URL or local path) off the main thread and saves it to the gallery.
     */
    public static void saveImageToGallery(Context context, String url) {
        MultipleThreadExecutor.getInstance().executor.execute(() -> {
            try {
                // get blocks until Glide has the file in its cache, which is why the work runs on
                // the executor; download errors and interruption land in the catch.
                File file = Glide.with(context.getApplicationContext()).asFile().load(url).submit().get();
                Uri uri = insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg",
                        "IMG_" + System.currentTimeMillis() + ".jpg", Environment.DIRECTORY_PICTURES);
                // ok is computed once so the lambda can capture it as an effectively final value.
                boolean ok = uri != null && copy(context.getContentResolver(), file, uri);
                // The toast is posted to the UI thread because this lambda runs on a worker.
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> toastResult(context, ok));
            } catch (Exception e) {
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> toastResult(context, false));
            }
        });
    }

    /**
     * Downloads the video off the main thread and saves it to the gallery.
     */
    public static void saveVideoToGallery(Context context, String url) {
        MultipleThreadExecutor.getInstance().executor.execute(() -> {
            try {
                // Videos go through the same Glide file download, then into the Movies folder as
                // MP4.
                File file = Glide.with(context.getApplicationContext()).asFile().load(url).submit().get();
                Uri uri = insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4",
                        "VID_" + System.currentTimeMillis() + ".mp4", Environment.DIRECTORY_MOVIES);
                boolean ok = uri != null && copy(context.getContentResolver(), file, uri);
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> toastResult(context, ok));
            } catch (Exception e) {
                MultipleThreadExecutor.getInstance().runOnUiThread(() -> toastResult(context, false));
            }
        });
    }

    private static Uri insert(Context context, Uri collection, String mimeType, String name, String dir) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // RELATIVE_PATH places the entry under the given standard folder, e.g. Pictures; insert
        // returns null when the provider refuses the row.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        return context.getContentResolver().insert(collection, values);
    }

    private static boolean copy(ContentResolver resolver, File src, Uri dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(dst)) {
            // openOutputStream may return null; the input file is still closed by the try.
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Closing the output at the end of the try flushes it into the MediaStore entry.
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void toastResult(Context context, boolean ok) {
        AppUtils.showToast(context, ok ? "已保存至相册" : "保存失败");
    }
}
