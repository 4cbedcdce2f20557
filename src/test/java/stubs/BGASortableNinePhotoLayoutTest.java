/*
 * Exercises the photo grid on the publish page. Picking photos through the selector's result
 * callback adds cells in front of the "+" cell, and tapping a cell's "×" removes that photo. pick
 * writes a small file, clears the selector's static tap time, taps the last cell and feeds the
 * file to the callback. findText finds a cell's delete mark by its text. The test checks the
 * grid's child count, the order of its data and whether publishing is clickable.
 */
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennedex.android.moments.R;
import com.fennedex.android.moments.publish.PublishTrendsActivity;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

/** The photo grid (BGA replacement) as the publish page uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class BGASortableNinePhotoLayoutTest {

    private static TextView findText(View view, String text) {
        // Depth-first search for the first TextView whose text equals text, starting with the view
        // itself. It returns null if nothing in the tree matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps "+" and answers the picture selector with one picked image. */
    private static void pick(ViewGroup grid, String name) throws Exception {
        // createTempFile adds a generated part to the name, so the grid's data path contains the
        // name without being equal to it.
        File file = File.createTempFile(name, ".png");
        // A few bytes are written so the picked file is not empty.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // the selector drops a second open within 600 ms of its clock, which the test clock restarts each test
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000000L);
        // The last child is the "+" cell, which opens the selector.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Idling lets any work posted by the callback finish before the caller counts cells.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picked photos fill the grid before "+"; deleting them all leaves only "+" and nothing to publish. */
    @Test
    public void pickedPhotosShowAndDeletingThemEmptiesThePost() throws Exception {
        Start.signIn(Start.newUser(Start.name("Bea"), "2", "1998-08-08"));
        AppStatusManager.getInstance().setAppStatus(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        PublishTrendsActivity page = Robolectric.buildActivity(PublishTrendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishTrendsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BGASortableNinePhotoLayout grid = page.findViewById(R.id.photo_grid_view);
        // An empty grid holds only the "+" cell.
        assertEquals(1, grid.getChildCount());

        pick(grid, "first");
        pick(grid, "second");
        // Two photos plus "+" make three children, and the data keeps the order in which the
        // photos were picked.
        assertEquals(3, grid.getChildCount());
        assertEquals(2, grid.getData().size());
        assertTrue(grid.getData().get(1).contains("second"));
        // With photos present, the publish button is clickable.
        assertTrue(page.findViewById(R.id.tv_publish).isClickable());

        // Deleting the first cell shifts the second photo to index 0.
        findText(grid.getChildAt(0), "×").performClick();
        assertEquals(1, grid.getData().size());
        assertTrue(grid.getData().get(0).contains("second"));
        findText(grid.getChildAt(0), "×").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the last delete only "+" remains, and publish is no longer clickable.
        assertEquals(1, grid.getChildCount());
        assertFalse(page.findViewById(R.id.tv_publish).isClickable());
    }
}
