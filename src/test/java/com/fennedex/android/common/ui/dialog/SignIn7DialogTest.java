package com.fennedex.android.common.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.config.AppConfig;
import com.fennedex.android.common.event.user.UserSignInEvent;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.interfaces.IUserContextProvider;
import com.fennedex.android.kit.common.api.model.BackendConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SignIn7DialogTest {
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
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void answer(String data) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}"));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Daily sign-in: the week loads from the server, the button signs in and tells the quest page. */
    @Test
    public void loadsWeekThenSignsIn() throws Exception {
        answer("{\"title\":\"Day 3\",\"subtitle\":\"keep going\",\"keepDays\":2,\"signed\":false,\"btn\":\"Sign in\","
                + "\"defaultIc\":\"\",\"defaultReward\":10,\"period\":7,\"items\":[{\"day\":7,\"ic\":\"\",\"desc\":\"+100\"}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SignIn7Dialog dialog = new SignIn7Dialog(activity);
        dialog.show();

        TextView title = dialog.findViewById(R.id.tv_title);
        await(() -> "Day 3".equals(title.getText().toString()));
        RecyclerView days = dialog.findViewById(R.id.rv_sign_config);
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals("/user/user/op/signIn/config", server.takeRequest().getPath().split("\\?")[0]);

        answer("{\"title\":\"Signed\",\"subtitle\":\"see you tomorrow\",\"keepDays\":3,\"signed\":true,\"btn\":\"OK\"}");
        dialog.findViewById(R.id.tv_sign_btn).performClick();
        await(() -> EventBus.getDefault().getStickyEvent(UserSignInEvent.class) != null);
        assertNotNull(EventBus.getDefault().getStickyEvent(UserSignInEvent.class));
        assertEquals("OK", ((TextView) dialog.findViewById(R.id.tv_sign_btn)).getText().toString());
    }
}
