package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.user.mine.BlockListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The load-state views (LoadSir replacement) as the block list page uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class LoadSirTest {

    /** A user who blocked no one: the empty state takes the list's place, with the page's own text. */
    @Test
    public void emptyBlockListShowsTheEmptyState() throws Exception {
        Start.signIn(Start.newUser(Start.name("Liz"), "2", "1994-04-04"));
        AppStatusManager.getInstance().setAppStatus(1);
        BlockListActivity page = Robolectric.buildActivity(BlockListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlockListActivity.class)).setup().get();

        Start.await(() -> page.findViewById(R.id.tv_content) != null);
        TextView content = page.findViewById(R.id.tv_content);
        assertEquals("这里空空的，什么也没有", content.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_tip).getVisibility());
        assertTrue(content.isShown());
        View list = page.findViewById(com.fennedex.user.R.id.refresh_block);
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertSame(list.getParent(), content.getParent().getParent());
    }
}
