package com.fennedex.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fennedex.android.kit.common.api.model.BackendConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

/**
 * Test fixture: the app's server on loopback for the start-chain tests. It answers the paths a test
 * gives it (404 for any other) and keeps every request; the app reaches it through the endpoint
 * setting.
 */
public class LoopbackServer {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public LoopbackServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String data = answers.get(request.getPath().split("\\?")[0]);
                if (data == null) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(BackendConfig.ENDPOINT_PROPERTY, "http://127.0.0.1:" + server.getPort());
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
        System.clearProperty(BackendConfig.ENDPOINT_PROPERTY);
    }

    public LoopbackServer answer(String path, String data) {
        answers.put(path, data);
        return this;
    }

    /**
     * The body of the first request sent to path, waiting for it to arrive.
     */
    public String bodyOf(String path) {
        await(() -> find(path) != null);
        return find(path).getBody().clone().readUtf8();
    }

    public RecordedRequest find(String path) {
        for (RecordedRequest request : requests) {
            if (request.getPath().split("\\?")[0].equals(path)) {
                return request;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Waits until an activity of the given class is started and returns its intent.
     */
    public static Intent awaitStarted(Class<?> activity) {
        List<String> seen = new ArrayList<>();
        Intent[] found = new Intent[1];
        try {
            await(() -> {
                Intent intent;
                while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName())) {
                        found[0] = intent;
                        return true;
                    }
                    seen.add(String.valueOf(intent.getComponent()));
                }
                return false;
            });
        } catch (AssertionError e) {
            fail(activity.getSimpleName() + " not started; started: " + seen);
        }
        return found[0];
    }
}
