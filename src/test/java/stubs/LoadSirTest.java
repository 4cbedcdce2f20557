package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.loadsir.EmptyListCallback;
import com.kingja.loadsir.core.LoadLayout;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LoadSirTest {

    /** As the list pages do: register the empty-list state, customise it, show it, tap to reload, go back. */
    @Test
    public void registeredStateReplacesTheListAndGoesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        View list = new View(activity);
        page.addView(list);
        activity.setContentView(page);
        int[] reloads = {0};

        LoadService service = LoadSir.beginBuilder().build().register(list, v -> reloads[0]++);
        service.getLoadLayout().setupCallback(new EmptyListCallback());
        service.setCallBack(EmptyListCallback.class, (context, view) ->
                ((TextView) view.findViewById(R.id.tv_empty)).setText("no one nearby"));
        service.showCallback(EmptyListCallback.class);

        LoadLayout layout = service.getLoadLayout();
        assertSame(layout, page.getChildAt(0));
        assertEquals(View.INVISIBLE, list.getVisibility());
        TextView text = layout.findViewById(R.id.tv_empty);
        assertEquals("no one nearby", text.getText().toString());
        assertSame(EmptyListCallback.class, service.getCurrentCallback());

        ((View) text.getParent()).performClick();
        assertEquals(1, reloads[0]);

        service.showSuccess();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertNull(layout.findViewById(R.id.tv_empty));
    }
}
