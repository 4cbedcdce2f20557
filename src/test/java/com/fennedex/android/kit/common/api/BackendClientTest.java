/*
 * Drives BackendClient end to end against a MockWebServer. setUp starts the server on loopback,
 * points BackendConfig's endpoint property at it, and calls preInit with a user context whose uid
 * changes per test. Each test then queues canned JSON answers, calls a service method, and reads
 * what reached a Recorder callback. Callbacks are posted to the main looper, so every wait goes
 * through await, which idles that looper. The tests cover request shape, the code/msg/data
 * envelope, errors, 401 handling, caching modes, batching, paging and a synchronous call.
 */
package com.fennedex.android.kit.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fennedex.android.common.config.AppConfig;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.bean.user.UserItemBean;
import com.fennedex.android.kit.common.api.enums.ErrorCode;
import com.fennedex.android.kit.common.api.interfaces.IUserContextProvider;
import com.fennedex.android.kit.common.api.media.MediaService;
import com.fennedex.android.kit.common.api.media.enums.EOssAccessType;
import com.fennedex.android.kit.common.api.media.enums.EOssBucket;
import com.fennedex.android.kit.common.api.media.model.OssConfigBean;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.libs.cache.model.CacheMode;
import com.fennedex.android.kit.common.network.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's client of its own server, joined as the app joins it: BackendClient.preInit with
 * AppConfig.API_ENDPOINT, pointed at a loopback server by the endpoint setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BackendClientTest {

    /**
     * This field is static so it keeps counting across the tests of the class; setUp increments it
     * before each test.
     */
    private static int sUid = 1000;

    private MockWebServer server;
    private String uid;
    /**
     * Counts onUnauthorized calls from the user context; only the 401 test expects it to reach 1.
     */
    private final AtomicInteger unauthorized = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the server pick a free port, which getPort() reads back for the endpoint
        // property.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The property is set before preInit runs, so the client configured there already sees the
        // loopback address.
        System.setProperty(BackendConfig.ENDPOINT_PROPERTY, "http://127.0.0.1:" + server.getPort());
        // a new uid per test keeps the per-user cache entries of the tests apart
        uid = String.valueOf(++sUid);
        BackendConfig config = new BackendConfig();
        config.setEndpoint(AppConfig.API_ENDPOINT);
        BackendClient.preInit(RuntimeEnvironment.getApplication(), config, new IUserContextProvider() {
            @Override
            public String getUid() {
                return uid;
            }

            @Override
            public Map<String, String> getCommonHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token embeds the uid, so a request's x-access-token header shows which user
                // context sent it; the login test checks this.
                headers.put("x-access-token", "token-" + uid);
                return headers;
            }

            @Override
            public void onUnauthorized() {
                unauthorized.incrementAndGet();
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Cleared so a later test class does not inherit this port.
        System.clearProperty(BackendConfig.ENDPOINT_PROPERTY);
    }

    /**
     * Queues one answer in the server's envelope. data is inserted raw, so callers pass JSON text
     * such as an object, a number or null. For example, answer(200, "ok", "5") serves
     * {"code":200,"msg":"ok","data":5}.
     */
    private void answer(int code, String msg, String data) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":" + data + "}"));
    }

    /**
     * Runs the main looper until the condition holds (callbacks are posted to it).
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds from now; past that point the assertion fails the test instead of looping
        // forever.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives the client's worker threads time to produce the next result
            // between idles.
            Thread.sleep(5);
        }
    }

    /**
     * Records what reaches an ApiCallBack, and on which thread.
     */
    private static class Recorder<T> extends ApiCallBack<T> {
        final List<T> data = new ArrayList<>();
        final List<Boolean> cache = new ArrayList<>();
        ApiException error;
        boolean started;
        boolean completed;
        /**
         * Starts true and is ANDed with each delivery, so a single callback off the main thread
         * turns it false for good.
         */
        boolean onMainThread = true;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onSuccess(boolean isCache, T t) {
            super.onSuccess(isCache, t);
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            data.add(t);
            cache.add(isCache);
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            error = e;
        }

        @Override
        public void onCompleted() {
            completed = true;
        }

        /**
         * A call counts as finished once it completes or fails, because the error path never
         * reaches onCompleted, as the blocked-account test asserts.
         */
        boolean done() {
            return completed || error != null;
        }
    }

    @Test
    public void mobileLoginReachesTheServerAndParsesTheAccount() throws Exception {
        answer(200, "ok", "{\"uid\":\"" + uid + "\",\"token\":\"abc\"}");
        // An anonymous subclass records UserAccount in its generic superclass, where the type
        // stays readable at runtime, unlike the type argument of a plain instance.
        Recorder<UserAccount> callBack = new Recorder<UserAccount>() {
        };
        BackendClient.getService(UserCenterService.class).mobileLogin("13800000000", "123456", true).execute(callBack);
        await(callBack::done);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/ucenter/account/login", request.getPath());
        assertEquals("token-" + uid, request.getHeader("x-access-token"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"mobile\":\"13800000000\"") && body.contains("\"authKey\":\"123456\"")
                && body.contains("\"loginMethod\":\"1\""));
        assertTrue(callBack.started);
        assertNull(callBack.error);
        assertEquals("abc", callBack.data.get(0).getToken());
        // Exactly one delivery, and it came from the network, not from cache.
        assertEquals(Collections.singletonList(false), callBack.cache);
        assertTrue(callBack.onMainThread);
    }

    @Test
    public void userInfoIsCachedAndTheSameAnswerIsNotDeliveredTwice() throws Exception {
        String info = "{\"uid\":\"42\",\"nickname\":\"Ann\",\"gender\":\"1\",\"age\":23}";
        answer(200, "ok", info);
        Recorder<UserInfo> first = new Recorder<UserInfo>() {
        };
        BackendClient.getService(UserService.class).getUserInfo("42").execute(first);
        await(first::done);
        assertEquals("/user/user/info?uid=42", server.takeRequest().getPath());
        assertEquals("Ann", first.data.get(0).getNickname());
        assertEquals(Integer.valueOf(23), first.data.get(0).getAge());

        // the same answer again: only the cached copy reaches the callback
        answer(200, "ok", info);
        Recorder<UserInfo> second = new Recorder<UserInfo>() {
        };
        // A request still goes out here (the server count reaches 3 after three calls); what is
        // withheld is the network copy equal to the cached one.
        BackendClient.getService(UserService.class).getUserInfo("42").execute(second);
        await(second::done);
        assertEquals(Collections.singletonList(true), second.cache);

        // a changed answer follows the cached copy
        answer(200, "ok", "{\"uid\":\"42\",\"nickname\":\"Bea\"}");
        Recorder<UserInfo> third = new Recorder<UserInfo>() {
        };
        BackendClient.getService(UserService.class).getUserInfo("42").execute(third);
        await(third::done);
        // Two deliveries, cached Ann and then network Bea, show that one call can fire onSuccess
        // twice.
        assertEquals(2, third.data.size());
        assertEquals("Ann", third.data.get(0).getNickname());
        assertEquals(true, third.cache.get(0));
        assertEquals("Bea", third.data.get(1).getNickname());
        assertEquals(false, third.cache.get(1));
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void errorAnswerArrivesAsApiExceptionWithCodeMessageAndData() throws Exception {
        // The data object of an error answer is still parsed, here into UserAccount, and carried
        // on the exception.
        answer(ErrorCode.ACCOUNT_BLOCKED.getCode(), "账号已被封禁", "{\"uid\":\"" + uid + "\"}");
        Recorder<UserAccount> callBack = new Recorder<UserAccount>() {
        };
        BackendClient.getService(UserCenterService.class).mobileLogin("13800000000", "123456", true).execute(callBack);
        await(callBack::done);

        assertTrue(callBack.data.isEmpty());
        assertEquals(ErrorCode.ACCOUNT_BLOCKED.getCode(), callBack.error.getCode());
        assertEquals("账号已被封禁", callBack.error.getDisplayMessage());
        // the blocked-account dialog reads the account from the error's data
        assertTrue(callBack.error.getData() instanceof UserAccount);
        assertEquals(uid, ((UserAccount) callBack.error.getData()).getUid());
        assertFalse(callBack.completed);
        assertTrue(callBack.onMainThread);
        // A business error code is not an unauthorized answer, so the user context is not
        // notified.
        assertEquals(0, unauthorized.get());
    }

    @Test
    public void unauthorizedAnswerNotifiesTheUserContext() throws Exception {
        // A bare HTTP 401 with a plain-text body rather than the JSON envelope; its status becomes
        // the error code.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("Unauthorized"));
        Recorder<UserInfo> callBack = new Recorder<UserInfo>() {
        };
        BackendClient.getService(UserService.class).getUserInfo(uid).execute(callBack);
        await(callBack::done);
        assertEquals(401, callBack.error.getCode());
        assertEquals(1, unauthorized.get());
    }

    @Test
    public void unreachableServerGivesNetworkError() throws Exception {
        // Shutting down before the call leaves nothing listening on the port, so the connection
        // itself fails.
        server.shutdown();
        Recorder<UserAccount> callBack = new Recorder<UserAccount>() {
        };
        BackendClient.getService(UserCenterService.class).mobileLogin("13800000000", "123456", true).execute(callBack);
        await(callBack::done);
        // Transport failures get the client's NETWORK_ERROR code rather than an HTTP status.
        assertEquals(ApiException.NETWORK_ERROR, callBack.error.getCode());
    }

    @Test
    public void firstRemoteFallsBackToTheCacheWhenTheNetworkFails() throws Exception {
        // The unread count is a bare number in data, parsed as an Integer.
        answer(200, "ok", "5");
        Recorder<Integer> first = new Recorder<Integer>() {
        };
        // FIRST_REMOTE asks the network first and stores the answer, so the offline call below has
        // something to fall back on.
        BackendClient.getService(PostService.class).getNotificationUnread("t", CacheMode.FIRST_REMOTE).execute(first);
        await(first::done);
        assertEquals(Integer.valueOf(5), first.data.get(0));

        server.shutdown();
        Recorder<Integer> offline = new Recorder<Integer>() {
        };
        BackendClient.getService(PostService.class).getNotificationUnread("t", CacheMode.FIRST_REMOTE).execute(offline);
        await(offline::done);
        // With the server gone, the cached 5 arrives flagged as cache and no error reaches the
        // callback.
        assertNull(offline.error);
        assertEquals(Integer.valueOf(5), offline.data.get(0));
        assertEquals(true, offline.cache.get(0));
    }

    @Test
    public void removedUnreadCacheIsFetchedAgain() throws Exception {
        // Two answers are queued but only the first is used before the removal; the second, 0,
        // shows that the later fetch really went to the server.
        answer(200, "ok", "3");
        answer(200, "ok", "0");
        PostService service = BackendClient.getService(PostService.class);
        Recorder<Integer> first = new Recorder<Integer>() {
        };
        // FIRST_CACHE on an empty cache goes to the network, which stores 3 for the next call.
        service.getNotificationUnread("t", CacheMode.FIRST_CACHE).execute(first);
        await(first::done);
        Recorder<Integer> cached = new Recorder<Integer>() {
        };
        service.getNotificationUnread("t", CacheMode.FIRST_CACHE).execute(cached);
        await(cached::done);
        assertEquals(Integer.valueOf(3), cached.data.get(0));
        // Still one request: the second call was served entirely from cache.
        assertEquals(1, server.getRequestCount());

        // the removal builds the key under another name than the request: both must meet
        service.removeNotificationUnreadCache();
        Recorder<Integer> fresh = new Recorder<Integer>() {
        };
        service.getNotificationUnread("t", CacheMode.FIRST_CACHE).execute(fresh);
        await(fresh::done);
        assertEquals(Integer.valueOf(0), fresh.data.get(0));
        assertEquals(false, fresh.cache.get(0));
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void batchedRequestsShareOneCall() throws Exception {
        // The body is delayed 300 ms, so both calls are issued while the single request is still
        // pending.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{\"uid\":\"7\"}}")
                .setBodyDelay(300, TimeUnit.MILLISECONDS));
        Recorder<UserInfo> a = new Recorder<UserInfo>() {
        };
        Recorder<UserInfo> b = new Recorder<UserInfo>() {
        };
        // Passing true asks execute to batch, so equal requests in flight share one network call,
        // as the request count of 1 shows.
        BackendClient.getService(UserService.class).getUserInfo("7").execute(a, true);
        BackendClient.getService(UserService.class).getUserInfo("7").execute(b, true);
        await(() -> a.done() && b.done());
        assertEquals(1, server.getRequestCount());
        assertEquals("7", a.data.get(0).getUid());
        // assertSame: both callbacks receive the very same parsed object, not two parses of one
        // body.
        assertSame(a.data.get(0), b.data.get(0));
    }

    @Test
    public void pageModelParsesThePageIntoItsItemType() throws Exception {
        // The page envelope: size, pageIndex, pages (the total handed to onPageSuccess) and the
        // item list.
        answer(200, "ok", "{\"size\":1,\"pageIndex\":1,\"pages\":2,\"hasNextPage\":true,"
                + "\"list\":[{\"uid\":\"9\",\"nick\":\"Cy\"}]}");
        List<UserItemBean> items = new ArrayList<>();
        // A one-element array lets the anonymous listener write the total back to the test.
        int[] pages = new int[1];
        // listLocal("1", 18, 30) maps to gender=1, minAge=18 and maxAge=30, with the page number
        // sent as p, as the path assertion shows.
        PageModel<UserItemBean> model = BackendClient.getService(UserService.class).listLocal("1", 18, 30);
        model.setListener(new PageListener<UserItemBean>() {
            @Override
            public void onPageSuccess(List<UserItemBean> itemList, int size, int pageIndex, int total) {
                items.addAll(itemList);
                pages[0] = total;
            }

            @Override
            public void onPageFailed(ApiException e) {
            }
        });
        // loadMore returns whether it started a load; it returns true here because no page is
        // pending yet.
        assertTrue(model.loadMore());
        await(() -> !items.isEmpty());
        assertEquals("/user/user/local/v2?p=1&gender=1&minAge=18&maxAge=30", server.takeRequest().getPath());
        assertEquals("Cy", items.get(0).getNick());
        assertEquals(2, pages[0]);
    }

    @Test
    public void pageModelLoadsAFailedPageAgain() throws Exception {
        // The %d slots take the page index and then the item uid; pages is 3, so a further page
        // remains after page 2.
        String page = "{\"size\":1,\"pageIndex\":%d,\"pages\":3,\"list\":[{\"uid\":\"%d\",\"nick\":\"Cy\"}]}";
        answer(200, "ok", String.format(page, 1, 9));
        // The second queued answer fails with code 500 and null data, so the first request for
        // page 2 fails.
        answer(500, "busy", "null");
        answer(200, "ok", String.format(page, 2, 10));
        List<String> uids = new ArrayList<>();
        AtomicInteger failures = new AtomicInteger();
        PageModel<UserItemBean> model = BackendClient.getService(UserService.class).listLocal("1", 18, 30);
        model.setListener(new PageListener<UserItemBean>() {
            @Override
            public void onPageSuccess(List<UserItemBean> itemList, int size, int pageIndex, int total) {
                for (UserItemBean item : itemList) uids.add(item.getUid());
            }

            @Override
            public void onPageFailed(ApiException e) {
                failures.incrementAndGet();
            }
        });
        assertTrue(model.loadMore());
        await(() -> uids.size() == 1);
        // Polled until loadMore returns true, that is until the model accepts a new request; that
        // request goes out for page 2 and meets the 500 answer.
        await(model::loadMore);
        await(() -> failures.get() == 1);
        // the retry asks for the page that failed, not the one after it
        assertTrue(model.loadMore());
        await(() -> uids.size() == 2);
        assertEquals("10", uids.get(1));
        // The first recorded request was page 1; the next two both asked for p=2, the failed
        // request and its retry.
        server.takeRequest();
        assertEquals("2", server.takeRequest().getRequestUrl().queryParameter("p"));
        assertEquals("2", server.takeRequest().getRequestUrl().queryParameter("p"));
    }

    @Test
    public void ossConfigCanBeFetchedSynchronouslyFromTheMainThread() throws Exception {
        answer(200, "ok", "{\"bucketName\":\"b1\",\"securityToken\":\"st\"}");
        // the callback must not wait for the blocked main thread
        OssConfigBean bean = BackendClient.getService(MediaService.class)
                .getOssConfigSync(EOssBucket.PUBLIC_IMG, EOssAccessType.READWRITE);
        // Reached straight from the test's own thread, the main looper's thread, with no await
        // around the call, so no idle() runs while it blocks.
        assertNotNull(bean);
        assertEquals("b1", bean.getBucketName());
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath(), request.getPath().startsWith("/media/storage/getToken/v3?"));
        // EOssAccessType.READWRITE is sent in lower case as the accessType query parameter.
        assertEquals("readwrite", request.getRequestUrl().queryParameter("accessType"));
    }
}
