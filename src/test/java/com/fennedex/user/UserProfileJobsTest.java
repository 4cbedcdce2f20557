/*
 * Drives the Me tab's profile pages in Robolectric as a newly created, signed-in user, then checks
 * both what each page shows and what the server returns afterwards through BackendClient. Every
 * page is opened through start, which builds the activity and drains the main looper so the work
 * posted at startup has run; replies that come later are polled with Start.await. Gallery picks
 * never open a real gallery: pick taps the opener, waits for the picker to register its result
 * callback and calls it with a file written to the cache dir. setUp and tearDown reset the
 * picker's static tap time, the push switch and the selector config, which would otherwise carry
 * over into the next test.
 */
package com.fennedex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.bean.intent.BrowsePictureParams;
import com.fennedex.android.common.bean.intent.IntentImageVideoBean;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.common.settings.AppSettings;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.post.model.AddPostParams;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.bean.user.auth.RealNameInfoBean;
import com.fennedex.android.kit.common.api.bean.user.setting.PersonalizedSettingBean;
import com.fennedex.android.kit.common.api.bean.user.userpage.UserPageBean;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.base.views.SwitchButton;
import com.fennedex.im.ImAccounts;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.user.activity.AudioSignatureActivity;
import com.fennedex.user.activity.MarketRatingActivity;
import com.fennedex.user.activity.UserFeedbackActivity;
import com.fennedex.user.mine.BrowsePictureActivity;
import com.fennedex.user.mine.MineAlbumActivity;
import com.fennedex.user.mine.NotificationSettingsActivity;
import com.fennedex.user.mine.PersonalizedSettingActivity;
import com.fennedex.user.mine.RealNameAuthActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile jobs of the Me tab (voice signature, album, real-name check, rating reward,
 * feedback, settings) as a signed-in user meets them, against the server replacement on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
public class UserProfileJobsTest {

    /**
     * The account created and signed in by setUp. Tests that act as another user switch the
     * account provider away and must switch back to this one before they open a page.
     */
    private UserAccount me;

    @Before
    public void setUp() throws Exception {
        me = Start.newUser(Start.name("Eva"), "1", "1995-04-04");
        Start.signIn(me);
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        // the picker's last-tap time is static and outlives a test's clock
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A time far in the past makes the first tap in any test count as a new tap rather than a
        // quick repeat of a tap from an earlier test.
        last.setLong(null, -1000000L);
    }

    @After
    public void tearDown() {
        // the IM push switch is kept by the IM stand-in for the whole run
        NIMClient.getService(MixPushService.class).enable(true);
        // Dropping the selector config means a result callback registered in one test cannot be
        // found by the next test's pick.
        SelectorProviders.getInstance().destroy();
    }

    private static <T extends AppCompatActivity> T start(Class<T> cls) {
        // Opens the activity with a plain intent for its own class, carrying no extras.
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static <T extends AppCompatActivity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume. Idling the main looper
        // afterwards runs whatever those steps posted before the test reads the views.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void grantImages() {
        // Grants the media-image permissions. Only the feedback tests call this, before they pick
        // a screenshot from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    }

    /** A picture on the device, as the gallery holds it. */
    private static File picture(String name) {
        // The file holds its own name as bytes. Files.write truncates an existing file, so a file
        // of the same name left by an earlier call is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            Files.write(file.toPath(), name.getBytes());
        } catch (java.io.IOException e) {
            // The checked IOException becomes an AssertionError, so the calling test fails without
            // having to declare it.
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * Taps what opens the gallery, a while after the last tap (the picker ignores quick repeats),
     * and hands the picture to the picker's result callback, as the gallery does once it is chosen.
     */
    private static void pick(View opener, File picture) {
        // Moving the main looper clock on by a second puts this tap outside the picker's
        // quick-repeat window, even when pick is called twice in a row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        opener.performClick();
        // The picker registers its callback some time after the tap, so both the config and its
        // listener are awaited before either is used.
        Start.await(() -> SelectorProviders.getInstance().getSelectorConfig() != null
                && SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Destroying the config after the result is delivered makes the next pick wait for a newly
        // opened picker instead of reusing this callback.
        SelectorProviders.getInstance().destroy();
    }

    /** The privacy settings as the server keeps them. */
    private static PersonalizedSettingBean privacyOnServer() {
        // One-element arrays let the anonymous callback write values that the method reads after
        // its wait.
        PersonalizedSettingBean[] last = new PersonalizedSettingBean[1];
        boolean[] done = new boolean[1];
        BackendClient.getService(UserService.class).getPersonalizedSetting().execute(new ApiCallBack<PersonalizedSettingBean>() {
            @Override
            public void onSuccess(boolean cache, PersonalizedSettingBean data) {
                last[0] = data;
            }

            @Override
            public void onCompleted() {
                done[0] = true;
            }
        });
        // If onCompleted arrives without an earlier onSuccess, last[0] is still null and null is
        // returned.
        Start.await(() -> done[0]);
        return last[0];
    }

    /** Lays the list out and gives its row count. */
    private static int rows(RecyclerView list) {
        // A RecyclerView creates row views only during layout, so the list is measured and laid
        // out at 480 by 800 before counting. Rows that would fall below that height are not
        // counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildCount();
    }

    /** A privacy switch turned off is kept by the server: the page shows it even where no local copy is left. */
    @Test
    public void privacySwitchKeepsItsNewState() {
        PersonalizedSettingActivity page = start(PersonalizedSettingActivity.class);
        SwitchButton cupid = page.findViewById(R.id.switch_button_cpuid);
        // A new user's match switch starts on.
        assertTrue(cupid.isToggleOn());
        cupid.performClick();
        // Gives the server ten seconds to store the change. Each pass fetches the settings again
        // and fails the test once the deadline is past.
        long end = System.currentTimeMillis() + 10000;
        while (privacyOnServer().isUserCupidMatch()) {
            assertTrue("not kept by the server", System.currentTimeMillis() < end);
        }
        page.finish();
        // a fresh install for this account: the stored settings are gone
        StorageUtils.accountMMKV().clearAll();

        // This page has no stored copy to read from, so the off state it settles on can only come
        // from the server.
        PersonalizedSettingActivity again = start(PersonalizedSettingActivity.class);
        SwitchButton shown = again.findViewById(R.id.switch_button_cpuid);
        Start.await(() -> !shown.isToggleOn());
    }

    /** Turning new-message notifications off asks first; confirmed, IM push stops and the page shows it off. */
    @Test
    public void notificationsTurnOffOnceConfirmed() {
        // With the permission granted, the switch reflects the setting alone, and the setting
        // starts on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationSettingsActivity page = start(NotificationSettingsActivity.class);
        SwitchButton toggle = page.findViewById(R.id.sb_message_notification_toggle);
        assertTrue(toggle.isToggleOn());
        toggle.performClick();
        // Turning the switch off opens a confirmation dialog, and only its confirm button changes
        // the setting.
        ShadowDialog.getLatestDialog().findViewById(com.fennedex.android.common.R.id.confirm).performClick();
        // The setting changes after the click returns, so it is polled before the IM push service
        // is checked.
        Start.await(() -> !AppSettings.isMsgNotificationEnabled());
        assertFalse(NIMClient.getService(MixPushService.class).isEnable());
        page.finish();

        // A new page reads the stored setting back: the switch is off and the label uses the red
        // colour.
        NotificationSettingsActivity again = start(NotificationSettingsActivity.class);
        assertFalse(((SwitchButton) again.findViewById(R.id.sb_message_notification_toggle)).isToggleOn());
        assertEquals(again.getColor(R.color.common_red), ((TextView) again.findViewById(R.id.tv_notification)).getCurrentTextColor());
    }

    /** Without the system's notification permission the switch shows off and its label is marked, whatever the setting. */
    @Test
    public void notificationsShowOffWithoutThePermission() {
        // POST_NOTIFICATIONS is not granted here, so the permission is missing while the stored
        // setting is still on.
        NotificationSettingsActivity page = start(NotificationSettingsActivity.class);
        assertTrue(AppSettings.isMsgNotificationEnabled());
        assertFalse(((SwitchButton) page.findViewById(R.id.sb_message_notification_toggle)).isToggleOn());
        assertEquals(page.getColor(R.color.common_red), ((TextView) page.findViewById(R.id.tv_notification)).getCurrentTextColor());
    }

    /** The face check stand-in verifies nobody: the real-name check fails and opens no card. */
    @Test
    public void realNameCheckFailsWithoutAFaceMatch() throws Exception {
        RealNameAuthActivity activity = start(RealNameAuthActivity.class);
        ((TextView) activity.findViewById(R.id.et_name)).setText("张三");
        ((TextView) activity.findViewById(R.id.et_card)).setText("110101199003070000");
        // The page is submitted with a name and an 18-character card number. The test then waits
        // for the failure toast.
        activity.findViewById(R.id.tv_submit).performClick();
        Start.await(() -> "认证失败，请重试~".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the page stays open and starts no other activity.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        try {
            // The server is asked directly. The call must fail with the not-verified message
            // rather than return any real-name info.
            ImAccounts.call(BackendClient.getService(UserService.class).getRealNameInfo(), RealNameInfoBean.class);
            // Reaching this line means the server returned real-name info, which fails the test.
            throw new AssertionError("verified");
        } catch (ApiException expected) {
            assertEquals("尚未实名认证", expected.getDisplayMessage());
        }
    }

    /** Both screenshots uploaded, the rating claim is sent. */
    @Test
    public void aRatingClaimSendsBothScreenshots() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MarketRatingActivity page = start(MarketRatingActivity.class);
        // Waiting for the process text to load makes sure the page is ready before the first
        // opener is tapped.
        Start.await(() -> "给我们好评并截图上传".equals(((TextView) page.findViewById(R.id.tv_rating_process_content)).getText().toString()));
        pick(page.findViewById(R.id.rl_rating_photo), picture("rating.png"));
        // Each upload box is hidden once its screenshot is taken, and the test waits for that
        // before the next pick.
        Start.await(() -> page.findViewById(R.id.rl_rating_photo).getVisibility() == View.GONE);
        pick(page.findViewById(R.id.rl_device_photo), picture("device.png"));
        Start.await(() -> page.findViewById(R.id.rl_device_photo).getVisibility() == View.GONE);
        page.findViewById(R.id.tv_confirm).performClick();
        // The claim counts as sent when the received toast appears.
        Start.await(() -> "我们已收到您的好评截图，请耐心等候处理结果。".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A claim without the rating screenshot is not sent. */
    @Test
    public void aRatingClaimNeedsItsScreenshot() {
        MarketRatingActivity page = start(MarketRatingActivity.class);
        page.findViewById(R.id.tv_confirm).performClick();
        // The toast is checked straight after the click, with no wait, because nothing was picked.
        assertEquals("请先上传好评截图", ShadowToast.getTextOfLatestToast());
    }

    /** Feedback with its type, text and a screenshot is sent and the page closes. */
    @Test
    public void feedbackWithAScreenshotIsSent() {
        grantImages();
        UserFeedbackActivity page = start(UserFeedbackActivity.class);
        ((TextView) page.findViewById(R.id.edit_content)).setText("The coins page does not open");
        RecyclerView types = page.findViewById(R.id.rv_feedback_type);
        // Waits until the type list lays out nine rows. The third row is then tapped to choose the
        // feedback type.
        Start.await(() -> rows(types) == 9);
        types.getChildAt(2).performClick();
        ViewGroup photos = page.findViewById(R.id.photo_grid_view);
        // The grid's last cell is the one that opens the gallery. One picked screenshot brings the
        // grid from one child to two.
        pick(photos.getChildAt(photos.getChildCount() - 1), picture("feedback.png"));
        Start.await(() -> photos.getChildCount() == 2);
        page.findViewById(R.id.tv_btn).performClick();
        // A successful send finishes the page, and the success toast is then the latest toast.
        Start.await(page::isFinishing);
        assertEquals("我们已收到您的反馈，请耐心等候处理结果~", ShadowToast.getTextOfLatestToast());
    }

    /** A screenshot that no longer uploads stops the feedback with the retry prompt; nothing is sent. */
    @Test
    public void feedbackWithAScreenshotThatFailsToUploadIsNotSent() {
        grantImages();
        UserFeedbackActivity page = start(UserFeedbackActivity.class);
        ((TextView) page.findViewById(R.id.edit_content)).setText("The coins page does not open");
        RecyclerView types = page.findViewById(R.id.rv_feedback_type);
        Start.await(() -> rows(types) == 9);
        types.getChildAt(2).performClick();
        ViewGroup photos = page.findViewById(R.id.photo_grid_view);
        File shot = picture("removed.png");
        pick(photos.getChildAt(photos.getChildCount() - 1), shot);
        Start.await(() -> photos.getChildCount() == 2);
        // the screenshot is removed from the device before it is sent
        assertTrue(shot.delete());
        page.findViewById(R.id.tv_btn).performClick();
        // The status text is the last child of the first view inside the latest dialog's content
        // frame.
        ViewGroup status = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("上传图片失败，请重试~", ((TextView) status.getChildAt(status.getChildCount() - 1)).getText().toString());
        // The page stays open, so the feedback can still be sent once the picture problem is dealt
        // with.
        assertFalse(page.isFinishing());
    }

    /** Another user's album is only to look at: no upload button and no delete menu. */
    @Test
    public void anotherUsersAlbumOffersNoDelete() throws Exception {
        // The album photo is added while signed in as the other user, and the account is switched
        // back so the page is viewed as me.
        UserAccount other = Start.newUser(Start.name("Ivy"), "1", "1996-06-06");
        AppKit.getUserAccountProvider().setAccount(other);
        ImAccounts.call(BackendClient.getService(UserService.class).addAlbum("album/ivy.jpg"), InsertBean.class);
        AppKit.getUserAccountProvider().setAccount(me);
        // The uid extra names whose album the page shows; here it is the other user's uid.
        MineAlbumActivity album = start(MineAlbumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineAlbumActivity.class).putExtra("uid", other.getUid()));
        RecyclerView list = album.findViewById(R.id.rl_mine_album);
        // One row is expected: the photo added above.
        Start.await(() -> rows(list) == 1);
        assertEquals(View.GONE, album.findViewById(R.id.btn_upload_album).getVisibility());
        // performLongClick returns false when no long-click listener takes the press, so the row
        // has no delete menu wired to it.
        assertFalse(list.getChildAt(0).performLongClick());
        // No dialog was opened in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The preview of a user's album photos leads on to that user's whole album. */
    @Test
    public void albumPreviewLeadsToTheWholeAlbum() throws Exception {
        UserAccount other = Start.newUser(Start.name("Una"), "1", "1997-07-07");
        // Both photos carry the other user's uid, and the album the preview leads to is checked
        // against it.
        ArrayList<IntentImageVideoBean> photos = new ArrayList<>();
        for (String url : new String[]{"album/a.jpg", "album/b.jpg"}) {
            IntentImageVideoBean photo = new IntentImageVideoBean();
            photo.setUid(other.getUid());
            photo.setUrl(url);
            photos.add(photo);
        }
        // A bare activity makes the router call, so the intent it starts can be read back from its
        // shadow.
        AppCompatActivity userPage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouterUtils.startPagePreviewImageVideo(userPage, BrowsePictureParams.builder().intentItems(photos).position(1)
                .showNineGrid(true).showIndicator(true).build());
        Intent preview = shadowOf(userPage).getNextStartedActivity();
        BrowsePictureActivity page = start(BrowsePictureActivity.class, preview);
        // Position 1 of the two photos shows as "2/2", because the indicator counts from one.
        assertEquals("2/2", ((TextView) page.findViewById(R.id.tv_indicator)).getText().toString());
        page.findViewById(R.id.iv_nine_grid).performClick();
        Intent album = shadowOf(page).getNextStartedActivity();
        assertEquals(MineAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(other.getUid(), album.getStringExtra("uid"));
        // Opening the album also finishes the preview.
        assertTrue(page.isFinishing());
    }

    /** A like given in the picture preview is taken back by a second tap, on the page and on the server. */
    @Test
    public void aSecondTapInThePreviewTakesTheLikeBack() throws Exception {
        UserAccount other = Start.newUser(Start.name("Ola"), "1", "1998-08-08");
        AppKit.getUserAccountProvider().setAccount(other);
        // The post is created as the other user, and the account is then switched back so the like
        // comes from me.
        AddPostParams post = new AddPostParams();
        post.setText("sunset");
        String postId = ImAccounts.call(BackendClient.getService(PostService.class).add(post), InsertBean.class).getId();
        AppKit.getUserAccountProvider().setAccount(me);
        IntentImageVideoBean photo = new IntentImageVideoBean();
        // The photo carries the post id, and the test checks the like events against that id.
        photo.setId(postId);
        photo.setUid(other.getUid());
        photo.setUrl("post/sunset.jpg");
        ArrayList<IntentImageVideoBean> photos = new ArrayList<>();
        photos.add(photo);
        AppCompatActivity postPage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouterUtils.startPagePreviewImageVideo(postPage, BrowsePictureParams.builder().intentItems(photos).position(0).build());
        BrowsePictureActivity page = start(BrowsePictureActivity.class, shadowOf(postPage).getNextStartedActivity());
        TextView likes = page.findViewById(R.id.tv_likes);
        page.findViewById(R.id.rl_likes).performClick();
        // Polls the sticky PostLikeEvent until one for this post reports a like.
        Start.await(() -> {
            PostLikeEvent liked = EventBus.getDefault().getStickyEvent(PostLikeEvent.class);
            return liked != null && postId.equals(liked.getPostId()) && liked.isLike();
        });
        // Moves the main looper clock on by a second before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.rl_likes).performClick();
        // The count already reads "0" right after the second tap, before any wait.
        assertEquals("0", likes.getText().toString());
        // The sticky event must then turn into an unlike for the same post.
        Start.await(() -> !EventBus.getDefault().getStickyEvent(PostLikeEvent.class).isLike());
    }

    /** A recorded voice signature is uploaded and becomes the voice of my page. */
    @Test
    public void aRecordedVoiceSignatureBecomesMyVoice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioSignatureActivity page = start(AudioSignatureActivity.class);
        // The rules text is awaited so that the page has finished loading before recording starts.
        Start.await(() -> "录制3-30秒的语音签名".equals(((TextView) page.findViewById(R.id.tv_rules)).getText().toString()));
        // The file is named from my uid in the page's external cache dir. Registering a 5000 ms
        // duration for its path lets the page read a five-second length from it.
        File recording = new File(page.getExternalCacheDir(), me.getUid() + "_audio_sign.mp4");
        ShadowMediaMetadataRetriever.addMetadata(recording.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        // The first tap starts recording, shown by the timer reading 00:00.
        page.findViewById(R.id.touch_view).performClick();
        Start.await(() -> "00:00".equals(((TextView) page.findViewById(R.id.tv_timer)).getText().toString()));
        // what the microphone gives the recorder
        Files.write(recording.toPath(), new byte[2048]);
        // The second tap stops recording, and the save button then appears.
        page.findViewById(R.id.touch_view).performClick();
        Start.await(() -> page.findViewById(R.id.ll_save).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.ll_save).performClick();
        Start.await(page::isFinishing);
        // My page config on the server must report the 5000 ms duration, and its audio URL must
        // serve exactly the 2048 bytes written above.
        UserPageBean mine = ImAccounts.call(BackendClient.getService(UserService.class).getUserPageConfig(me.getUid(), 0, null), UserPageBean.class);
        assertEquals(5000, mine.getDuration());
        try (java.io.InputStream in = new java.net.URL(mine.getAudio()).openStream()) {
            assertEquals(2048, in.readAllBytes().length);
        }
    }

    /** A recording shorter than the configured minimum is refused and the page starts over. */
    @Test
    public void aTooShortVoiceSignatureIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioSignatureActivity page = start(AudioSignatureActivity.class);
        TextView timer = page.findViewById(R.id.tv_timer);
        Start.await(() -> "录制3-30秒的语音签名".equals(((TextView) page.findViewById(R.id.tv_rules)).getText().toString()));
        // Here no file is written and no duration is registered, so stopping straight after the
        // start yields a length below the minimum.
        page.findViewById(R.id.touch_view).performClick();
        Start.await(() -> "00:00".equals(timer.getText().toString()));
        page.findViewById(R.id.touch_view).performClick();
        Start.await(() -> "为了更好的展现自己，请录制3~30秒的语音介绍".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, page.findViewById(R.id.ll_save).getVisibility());
        // After the refusal the save button stays hidden and the timer goes back to its initial
        // text.
        assertEquals(page.getString(R.string.user_audio_recording_init), timer.getText().toString());
    }
}
