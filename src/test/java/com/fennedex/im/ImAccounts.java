/*
 * Shared test helper for the IM tests: startServer points BackendClient at StubServer with
 * matching per-module keys, and must run before newUser or call. newUser registers a phone-number
 * account through the app's own SMS-login and profile requests, then puts back the previous
 * account. use signs an account in on both the app server and the IM side, await pumps the main
 * looper until a condition holds, and call runs one LazyRequest to its end on the caller's thread.
 * All of them share the account held by AppKit, which is also what the requests send.
 */
package com.fennedex.im;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.config.AppConfig;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.bean.user.CompleteRegInfoParams;
import com.fennedex.android.kit.common.api.enums.ESmsCodeUsageType;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.interfaces.IUserContextProvider;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.fennedex.stubserver.StubServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test fixture for the IM screens: the server replacement on loopback, accounts made through the
 * app's own login requests, and switching the signed-in account (app server and IM side).
 */
public final class ImAccounts {

    /**
     * The counter is seeded from the clock so runs differ, and newUser increments it before each
     * use; the value below ten million leaves room for many increments within eight digits.
     */
    private static int sMobile = (int) (System.nanoTime() % 10000000);

    private ImAccounts() {
    }

    /**
     * Starts the server and gives the client the module secrets it encrypts with (the app's own
     * set-up leaves them unset), keeping the app's user context.
     */
    public static void startServer() {
        // on a device the utilcode AAR's own provider does this at start; the test host has none
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // The server is started before baseUrl is read for the properties below.
        StubServer.start();
        System.setProperty(BackendConfig.ENDPOINT_PROPERTY, StubServer.baseUrl());
        // as StartApp: the H5 pages (EH5Page, read once) are on this server too, whichever test loads them first
        System.setProperty("fennedex.h5.host", StubServer.baseUrl());
        BackendConfig config = new BackendConfig();
        config.setEndpoint(AppConfig.API_ENDPOINT);
        // The keys given to the server here must match the ones handed to the client below
        // ("test-" plus the module name), or the two sides cannot read each other's requests.
        for (String module : new String[]{"ucenter", "user", "finance", "media", "im"}) {
            StubServer.setSecretKey(module, "test-" + module);
        }
        config.setUcenterSecretKey("test-ucenter");
        config.setUserSecretKey("test-user");
        config.setFinanceSecretKey("test-finance");
        config.setMediaSecretKey("test-media");
        config.setImSecretKey("test-im");
        // The provider reads the uid and headers from AppKit on every request, so changing the
        // account there changes who later requests are made as; onUnauthorized does nothing.
        BackendClient.preInit(RuntimeEnvironment.getApplication(), config, new IUserContextProvider() {
            @Override
            public String getUid() {
                return AppKit.getUid();
            }

            @Override
            public Map<String, String> getCommonHeaders() {
                return AppBizUtils.getCommonHeaders();
            }

            @Override
            public void onUnauthorized() {
            }
        });
    }

    /**
     * A new account with a completed profile (the nickname gets a number to keep it unique); the
     * signed-in account is unchanged afterwards.
     */
    public static UserAccount newUser(String nickname, String gender) throws Exception {
        // The account is saved here because logging in and completing the profile below require
        // the new account to be current for a while.
        UserAccount before = AppKit.getUserAccountProvider().getAccount();
        // Example: with sMobile at 1234567, the increment gives 1234568 and the number becomes
        // "139" plus "01234568"; taking the value modulo 10^8 keeps it to eight digits.
        String mobile = "139" + String.format("%08d", ++sMobile % 100000000);
        call(BackendClient.getService(ImService.class).sendCode(mobile, 6, ESmsCodeUsageType.LOGIN), Boolean.class);
        // StubServer keeps the code it sent; a null here means the send request did not reach it.
        String code = StubServer.smsCode(mobile);
        assertNotNull(code);
        UserAccount account = call(BackendClient.getService(UserCenterService.class).mobileLoginRegister(mobile, code), UserAccount.class);
        // The profile update is signed as the new account, so it has to be current before this
        // call.
        AppKit.getUserAccountProvider().setAccount(account);
        // The suffix is sMobile modulo 1000, so with 1234568 the nickname ends in "568".
        call(BackendClient.getService(UserService.class).updateRegInfo(CompleteRegInfoParams.builder()
                .nickname(nickname + sMobile % 1000).gender(gender).birthday("1998-05-01").avatar("avatar/" + account.getUid() + ".jpg").build()), UpdateBean.class);
        // The previous account is put back, so making a user never changes who is signed in.
        AppKit.getUserAccountProvider().setAccount(before);
        return account;
    }

    /** Signs the app in as this account, on the app server and on the IM side. */
    public static void use(UserAccount account) {
        // the app's own IM sign-out: it also ends a login that an earlier test left waiting for an
        // answer which Robolectric dropped with that test's main looper (the manager is process-wide)
        com.fennedex.android.common.im.login.IMLoginManager.getInstance().logout();
        // The stored IM account is cleared so the login below fetches the one belonging to this
        // account.
        AppKit.getImAccountProvider().clear();
        AppKit.getUserAccountProvider().setAccount(account);
        // as the login page does once the server accepts the login
        AppLifecycleDispatcher.getInstance().dispatchLoginSuccess(Long.valueOf(account.getUid()));
        // The IM login completes asynchronously; the wait fails after 10 s if the client never
        // reports LOGINED.
        await(() -> NIMClient.getStatus() == StatusCode.LOGINED);
    }

    /**
     * Drops the IM observers that pages of earlier tests left registered (a page registers them
     * while it lives; a test that never closes its page leaves them in the process-wide manager).
     */
    public static void dropPageObservers() {
        // The four lists are reached by their private field names through reflection, so renaming
        // any of those fields makes getField fail here.
        for (String list : new String[]{"mRecentObservers", "mMessageObservers", "mTeamObservers", "mUserInfoObservers"}) {
            ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(
                    com.fennedex.android.im.core.observer.IMObserverManager.getInstance(), list)).clear();
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) {
        // The wait is bounded at 10 s; each pass runs the main looper's queued work, then sleeps
        // so background threads such as network calls can move on.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle runs whatever the step that met the condition posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last message a chat list shows, drawn by its holder (the list laid out as on a phone screen). */
    public static androidx.recyclerview.widget.RecyclerView.ViewHolder lastHolder(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // An empty adapter gives null; otherwise the holder exists only if the last row was
        // attached by the layout just done.
        return list.getAdapter().getItemCount() == 0 ? null : list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
    }

    /** Runs a request of the app to its end; the server's data (no cached copy), or its error. */
    public static <T> T call(LazyRequest<T> request, Class<T> type) throws Exception {
        // Arrays are used because the anonymous callback can only capture effectively final
        // locals, yet it has to hand values back.
        Object[] result = new Object[2];
        boolean[] done = new boolean[1];
        request.execute(new ApiCallBack<T>() {
            @Override
            public java.lang.reflect.Type getType() {
                return type;
            }

            @Override
            public void onSuccess(boolean cache, T t) {
                // A cached copy is kept only until the server's data arrives. Example: if cache A
                // comes first and then server B, the result is B; if only cache A comes, followed
                // by onCompleted, the result stays A.
                if (!cache || result[0] == null) {
                    result[0] = t;
                }
                // Only a delivery that is not from the cache ends the wait; a cached delivery
                // leaves the flag as it was.
                done[0] |= !cache;
            }

            @Override
            public void onCompleted() {
                // a server answer equal to the cached copy is not handed on again
                done[0] = true;
            }

            @Override
            public void onError(ApiException e) {
                result[1] = e;
                done[0] = true;
            }
        });
        await(() -> done[0]);
        if (result[1] != null) {
            // An error takes precedence over any data received earlier and is rethrown as the
            // ApiException that was passed to onError.
            throw (ApiException) result[1];
        }
        @SuppressWarnings("unchecked") T data = (T) result[0];
        return data;
    }
}
