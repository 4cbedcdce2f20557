/*
 * Starts LoginSplashActivity from a launcher intent under the Application named in Config, and
 * checks that a first start stops at the agreement dialog while the activity stays open. It then
 * walks the views of both windows to print every visible, non-empty text. Finally it draws the
 * activity with the dialog centred on top into a PNG and prints where the file was written.
 */
package com.fennedex.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennedex.android.common.views.AgreementDialog;
import com.fennedex.android.login.xinyu.activity.LoginSplashActivity;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.login.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does: the manifest's Application (as a fresh install, pointed at the server
 * replacement by {@link StartApp}), then LoginSplashActivity. Also the README's start command: prints the activity and
 * the texts on screen and writes target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstRunShowsTheAgreement() throws Exception {
        // The Config annotation makes StartApp the runtime application, and this assertion checks
        // that it is a BaseApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(LoginSplashActivity.class, launcher).setup().get();
        // Idling the main looper runs the splash's posted work, which is what brings up the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        // The splash must wait on the agreement rather than finish and move on.
        assertFalse(activity.isFinishing());

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        collectTexts(dialog.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName() + " with " + dialog.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  text: " + text);
        }
        System.out.println("Screenshot: " + screenshot(activity, dialog).getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> out) {
        // A view that is GONE or INVISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The walk is depth-first in child order, so texts come out in layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static File screenshot(Activity activity, Dialog dialog) throws Exception {
        View screen = activity.getWindow().getDecorView();
        View top = dialog.getWindow().getDecorView();
        // The sizes are clamped to 1 because Bitmap.createBitmap rejects zero sizes, which a decor
        // view has if it was never laid out.
        int width = Math.max(screen.getWidth(), 1);
        int height = Math.max(screen.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        // A translucent black layer over the activity dims it the way a dialog's backdrop does.
        canvas.drawColor(0x99000000);
        // Centres the dialog; for example, a 1080-pixel screen and a 900-pixel dialog give an
        // offset of 90.
        canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
        top.draw(canvas);
        File file = new File("target/screenshots/launch.png");
        // The directory is relative to the working directory, and the result of mkdirs is ignored
        // because the folder may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
