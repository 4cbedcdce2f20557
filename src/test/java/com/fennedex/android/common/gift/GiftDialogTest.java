package com.fennedex.android.common.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fennedex.android.common.R;
import com.fennedex.android.common.config.AppConfig;
import com.fennedex.android.common.gift.dialog.GiftDialog;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.interfaces.IUserContextProvider;
import com.fennedex.android.kit.common.api.model.BackendConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class GiftDialogTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(BackendConfig.ENDPOINT_PROPERTY, "http://127.0.0.1:" + server.getPort());
        BackendConfig config = new BackendConfig();
        config.setEndpoint(AppConfig.API_ENDPOINT);
        BackendClient.preInit(RuntimeEnvironment.getApplication(), config, new IUserContextProvider() {
            @Override
            public String getUid() {
                return "1001";
            }

            @Override
            public Map<String, String> getCommonHeaders() {
                return Collections.emptyMap();
            }

            @Override
            public void onUnauthorized() {
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(BackendConfig.ENDPOINT_PROPERTY);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The gift panel opens on its layout with the loading bar; a failed config load closes it. */
    @Test
    public void panelOpensLoadingAndClosesWhenConfigFails() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":500,\"msg\":\"busy\",\"data\":null}"));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();

        GiftDialog dialog = new GiftDialog();
        dialog.show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        View panel = dialog.getView();
        assertNotNull(panel);
        assertNotNull(panel.findViewById(R.id.vp_pager));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.pb_animation).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.cl_bottom).getVisibility());

        await(() -> !dialog.isAdded());
        assertFalse(dialog.isAdded());
    }
}
