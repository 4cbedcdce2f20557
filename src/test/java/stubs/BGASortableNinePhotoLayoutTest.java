package stubs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BGASortableNinePhotoLayoutTest {

    /** As the publish page uses it: "+" until the limit, and a reorder is reported with the new order. */
    @Test
    public void plusCellUntilLimitAndReorderIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BGASortableNinePhotoLayout grid = new BGASortableNinePhotoLayout(activity);
        List<String> events = new ArrayList<>();
        grid.setMaxItemCount(3);
        grid.setEditable(true);
        grid.setSortable(true);
        grid.setPlusEnable(true);
        grid.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models) {
                events.add("add " + position);
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
                events.add("delete " + model);
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
                events.add("open " + model);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int from, int to, ArrayList<String> models) {
                events.add("exchanged " + from + "-" + to + " " + models);
            }
        });

        grid.setData(new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg")));
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(2).performClick();

        grid.setData(new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg")));
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(0).performLongClick();
        grid.getChildAt(2).performClick();

        assertEquals(Arrays.asList("add 2", "exchanged 0-2 [/c.jpg, /b.jpg, /a.jpg]"), events);
    }
}
