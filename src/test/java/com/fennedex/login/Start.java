/*
 * Gives the tests two kinds of help: it makes accounts on the server replacement by sending the
 * app's own API requests through BackendClient, and it waits on the main looper for asynchronous
 * work and for pages the app starts. Accounts are made in steps: newAccount asks for an SMS code,
 * reads it from StubServer and logs in by it; complete then updates the profile while briefly
 * signed in as that account. await is the polling loop everything else builds on, and awaitStarted
 * reads the application's started-activity queue through it.
 */
package com.fennedex.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.bean.user.CompleteRegInfoParams;
import com.fennedex.android.kit.common.api.enums.ESmsCodeUsageType;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.EasyHttp;
import com.fennedex.base.app.lifecycle.AppLifecycleDispatcher;
import com.fennedex.im.ImAccounts;
import com.fennedex.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helpers for the start chain: accounts made on the server replacement through the app's own
 * requests, and waiting for the app's work and the pages it opens.
 */
public final class Start {

    /**
     * Shared by name and mobile, so every call to either moves it on; it starts at
     * System.nanoTime() modulo one million rather than at zero.
     */
    private static int sMobile = (int) (System.nanoTime() % 1000000);

    private Start() {
    }

    /** A nickname no other account has. */
    public static String name(String nickname) {
        // The suffix is the advanced counter modulo 100000, e.g. a counter at 123456 becomes
        // 123457 and gives the suffix 23457.
        return nickname + (++sMobile % 100000);
    }

    /** A fresh mobile number. */
    public static String mobile() {
        // Pads the advanced counter to eight digits after 137, e.g. 42 gives 13700000042, an
        // eleven-digit number.
        return "137" + String.format("%08d", ++sMobile);
    }

    /** An account logged in by SMS code, its profile not yet completed; nobody is signed in after. */
    public static UserAccount newAccount() throws Exception {
        return newAccount(mobile());
    }

    public static UserAccount newAccount(String mobile) throws Exception {
        // The code is requested for LOGIN usage; the server replacement keeps it so it can be read
        // back on the next line.
        ImAccounts.call(BackendClient.getService(ImService.class).sendCode(mobile, 6, ESmsCodeUsageType.LOGIN), Boolean.class);
        String code = StubServer.smsCode(mobile);
        assertNotNull(code);
        // The returned account is handed back without being put into the account provider, so
        // nobody is signed in after.
        return ImAccounts.call(BackendClient.getService(UserCenterService.class).mobileLoginRegister(mobile, code), UserAccount.class);
    }

    /** An account with a completed profile; the signed-in account is unchanged afterwards. */
    public static UserAccount newUser(String nickname, String gender, String birthday) throws Exception {
        return complete(newAccount(), nickname, gender, birthday);
    }

    /** Completes the account's profile; the signed-in account is unchanged afterwards. */
    public static UserAccount complete(UserAccount account, String nickname, String gender, String birthday) throws Exception {
        // Update requests go out as whichever account the provider holds, so the target account is
        // swapped in for the call and the earlier one put back after it.
        UserAccount before = AppKit.getUserAccountProvider().getAccount();
        AppKit.getUserAccountProvider().setAccount(account);
        ImAccounts.call(BackendClient.getService(UserService.class).updateRegInfo(CompleteRegInfoParams.builder()
                .nickname(nickname).gender(gender).birthday(birthday).avatar("avatar/" + account.getUid() + ".jpg").build()), UpdateBean.class);
        AppKit.getUserAccountProvider().setAccount(before);
        return account;
    }

    /**
     * Drops the request interceptors that earlier application starts in this process left on the network client
     * (each start adds its own, on a device there is one start a process): with one more per test, every request
     * ran through all of them, and the suite's requests ended up queued behind each other until they timed out.
     */
    public static void freshNetworkClient() {
        EasyHttp http = EasyHttp.getInstance();
        synchronized (http) {
            ((List<?>) ReflectionHelpers.getField(http, "interceptors")).clear();
            // The cached client is dropped together with the interceptor list, both under the lock
            // the synchronized block takes on the instance.
            ReflectionHelpers.setField(http, "okHttpClient", null);
        }
    }

    /** Signs the app in as this account, as the login page does once the server accepts it. */
    public static void signIn(UserAccount account) {
        AppKit.getUserAccountProvider().setAccount(account);
        // Long.valueOf throws NumberFormatException if the uid is not numeric.
        AppLifecycleDispatcher.getInstance().dispatchLoginSuccess(Long.valueOf(account.getUid()));
        // Idling runs whatever the login listeners posted to the main thread before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, while the looper's own clock is advanced separately by
        // idleFor.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each round moves the looper's clock on by 10 ms and runs what became due, then
            // sleeps 5 ms of real time so other threads, such as network replies, can make
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored rather than swallowed; the loop still continues
                // until the condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits until an activity of the given class is started and returns its intent. */
    public static Intent awaitStarted(Class<?> activity) {
        List<String> seen = new ArrayList<>();
        // A one-element array lets the lambda hand the matching intent out, since a captured local
        // must be effectively final.
        Intent[] found = new Intent[1];
        try {
            await(() -> {
                Intent intent;
                // Started intents are taken off the queue one by one, so a match consumes every
                // intent before it; those after the match stay queued for later calls.
                while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName())) {
                        found[0] = intent;
                        return true;
                    }
                    // Non-matching components are kept only for the failure message.
                    seen.add(String.valueOf(intent.getComponent()));
                }
                return false;
            });
        } catch (AssertionError e) {
            // await's timeout is an AssertionError; it is replaced by one naming the wanted page
            // and every page started meanwhile.
            fail(activity.getSimpleName() + " not started; started: " + seen);
        }
        return found[0];
    }
}
