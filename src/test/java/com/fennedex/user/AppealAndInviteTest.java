/*
 * Runs the user pages end to end against the server replacement with the main looper paused, so
 * nothing posted runs until the test idles or awaits. Each page is reached the way the app reaches
 * it: a router call or a tap starts an intent, awaitStarted reads it back and start builds that
 * activity from it. Gallery picks are fed straight to the picture selector's result listener,
 * accounts are switched through the account provider around server calls, and results are checked
 * on the server's kept records, the page's lists or the saved image.
 */
package com.fennedex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.main.ui.WebViewActivity;
import com.fennedex.stubserver.StubServer;
import com.fennedex.user.activity.UserInviteActivity;
import com.fennedex.user.appeal.AccAppealActivity;
import com.fennedex.user.appeal.AppealListActivity;
import com.fennedex.user.appeal.mvvm.AccAppealViewModel;
import com.fennedex.user.appeal.AppealConfigActivity;
import com.fennedex.user.databinding.ActivityAccountAppealBinding;
import com.fennedex.user.databinding.UserInviteBinding;
import com.fennedex.user.fragment.InviteUserInfoFragment;
import com.fennedex.user.mine.SettingActivity;
import com.fennedex.user.view.SharePosterDialog;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The account appeal a banned user files, the invite page's invitees and poster, and the agreements
 * opened from Settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppealAndInviteTest {

    /**
     * Builds whichever activity the intent names, fully through setup, and idles the looper so its
     * first posted work has run; the app status is set first, as after a normal launch.
     */
    private static <T extends AppCompatActivity> T start(Intent intent) {
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
        T activity = Robolectric.buildActivity(AppealAndInviteTest.<T>activityClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends AppCompatActivity> Class<T> activityClass(Intent intent) {
        try {
            // The class comes from the intent's component name, so the intent must be explicit; an
            // unknown name fails the test as an AssertionError.
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <B extends ViewDataBinding> B binding(AppCompatActivity activity) {
        // The bound layout is the first child of the content frame; getBinding returns null for a
        // view not inflated through data binding, which the next line turns into a failure.
        B binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }

    /** Taps what opens the gallery and hands it a picture, as the gallery does once one is chosen. */
    private static void pick(View opener, String name) throws Exception {
        // The file is written with the name's bytes; the page receives its path and the image/png
        // type set below.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(picture.toPath(), name.getBytes());
        // The looper's clock moves on a second before every tap, so taps in consecutive picks are
        // a second apart on that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        opener.performClick();
        // The tap has opened the gallery once the selector holds a config with a result listener,
        // the listener the page registered for the choice.
        Start.await(() -> SelectorProviders.getInstance().getSelectorConfig() != null
                && SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The one-picture list is handed to the page as the gallery's result, without any gallery
        // screen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Destroying the selector clears its config, so the next pick waits for the config its own
        // tap creates instead of passing on this one.
        SelectorProviders.getInstance().destroy();
    }

    /**
     * A banned (signed-out) user opens the appeal form from the appeal hub the ban dialog opens, uploads the ID and
     * evidence photos, files an appeal and finds it in the hub's appeal records.
     */
    @Test
    public void aBannedUserFilesAnAppeal() throws Exception {
        // A completed user who is never signed in, then banned on the server so the appeal flow
        // treats it as banned.
        UserAccount banned = Start.newUser(Start.name("Ben"), "1", "1990-01-01");
        StubServer.ban(banned.getUid());
        // Media read permissions are granted so the gallery taps are not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // The hub is opened from the application context with the banned uid; the activity itself
        // is then built from the captured intent.
        RouterUtils.startPageAppealCfg(RuntimeEnvironment.getApplication(), banned.getUid());
        AppealConfigActivity hub = start(Start.awaitStarted(AppealConfigActivity.class));
        hub.findViewById(R.id.iv_acc_appeal).performClick();
        AccAppealActivity form = start(Start.awaitStarted(AccAppealActivity.class));

        ActivityAccountAppealBinding binding = binding(form);
        binding.layoutRealName.etInput.setText("王小明");
        binding.layoutMobile.etInput.setText("13800000000");
        binding.layoutIdCard.etInput.setText("110101199001011234");
        binding.etAppealReason.setText("误封，请核实");
        pick(binding.layoutIdCardImg.idHand, "hand.png");
        pick(binding.layoutIdCardImg.idFront, "front.png");
        pick(binding.layoutIdCardImg.idBack, "back.png");
        // The evidence photo is added through the grid's last child, read after the three ID
        // pictures are in.
        pick(binding.photoGridView.getChildAt(binding.photoGridView.getChildCount() - 1), "proof.png");
        // The view model is private to the page, so it is read by reflection to see its evidence
        // map.
        AccAppealViewModel model = ReflectionHelpers.getField(form, "viewModel");
        // Submit is tapped only once the button is enabled and the single evidence photo is in the
        // map.
        Start.await(() -> binding.btnSubmit.isEnabled() && model.evidenceMap.getValue().size() == 1);
        // Counted before the tap, so the wait below looks for a newly kept appeal rather than any
        // appeal an earlier test left on the server.
        int filed = StubServer.kept("appeal").size();
        binding.btnSubmit.performClick();

        Start.await(() -> StubServer.kept("appeal").size() > filed);
        // The newest appeal is the last one kept.
        JsonObject appeal = StubServer.kept("appeal").get(StubServer.kept("appeal").size() - 1);
        assertEquals("误封，请核实", appeal.get("reason").getAsString());
        assertEquals(1, appeal.getAsJsonArray("evidenceUrls").size());
        // The form finishing after submit is awaited before returning to the hub, whose page is
        // still in hand.
        Start.await(form::isFinishing);
        hub.findViewById(R.id.iv_appeal_list).performClick();
        // The records list fills from the server, so its count of one, the appeal just filed by
        // this new user, is awaited.
        AppealListActivity records = start(Start.awaitStarted(AppealListActivity.class));
        RecyclerView list = records.findViewById(R.id.rv_appeal_list);
        Start.await(() -> list.getAdapter().getItemCount() == 1);
    }

    /** The invite page lists the users who bound my invite code (its pages are set again once the config is in). */
    @Test
    public void theInvitePageListsMyInvitees() throws Exception {
        // Both users are made while nobody is signed in; only me gets signed in, and the friend is
        // used for just one request.
        UserAccount me = Start.newUser(Start.name("Ivy"), "2", "1996-06-06");
        UserAccount friend = Start.newUser(Start.name("Fay"), "2", "1997-07-07");
        Start.signIn(me);
        UserInviteActivity page = start(new Intent(RuntimeEnvironment.getApplication(), UserInviteActivity.class));
        UserInviteBinding binding = binding(page);
        // The code view is filled once the server replied; its text is the code the friend binds
        // below.
        Start.await(() -> binding.tvInviteCode.getText().length() > 0);
        // The bind request goes out as the friend, then the provider is put back to me before the
        // list is viewed.
        AppKit.getUserAccountProvider().setAccount(friend);
        ImAccounts.call(BackendClient.getService(UserService.class).bindInviteCode(binding.tvInviteCode.getText().toString()), Object.class);
        AppKit.getUserAccountProvider().setAccount(me);

        // Selecting page 1 brings up the invitee list's fragment, which invitees() looks for.
        binding.vpRankingContent.setCurrentItem(1);
        // Polled until the friend's binding shows as a single row.
        Start.await(() -> invitees(page) == 1);
    }

    /** 海报邀请 on the invite page opens the poster dialog, which shows the config's poster. */
    @Test
    public void posterInviteShowsThePoster() throws Exception {
        Start.signIn(Start.newUser(Start.name("Pia"), "2", "1996-06-06"));
        UserInviteActivity page = start(new Intent(RuntimeEnvironment.getApplication(), UserInviteActivity.class));
        UserInviteBinding binding = binding(page);
        Start.await(() -> binding.tvInviteCode.getText().length() > 0);

        binding.tvPostersShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SharePosterDialog);
        View poster = dialog.findViewById(R.id.iv_image);
        // Being shown with a non-zero width and height proves the poster was laid out visibly, not
        // merely present in the dialog.
        assertTrue(poster.isShown() && poster.getWidth() > 0 && poster.getHeight() > 0);
    }

    /**
     * 保存 on the poster dialog saves the served poster to the gallery, its QR code carrying the invite link with
     * the channel's code.
     */
    @Test
    public void posterInviteSavesThePosterWithItsQrCode() throws Exception {
        Start.signIn(Start.newUser(Start.name("Sol"), "2", "1996-06-06"));
        // the user's own info, as the login page fetches it: the poster prints its invite code
        AppKit.getUserInfoProvider().getUserInfoAndRefresh();
        Start.await(() -> AppKit.getUserInfoProvider().getUserInfo() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        UserInviteActivity page = start(new Intent(RuntimeEnvironment.getApplication(), UserInviteActivity.class));
        UserInviteBinding binding = binding(page);
        Start.await(() -> binding.tvInviteCode.getText().length() > 0);
        binding.tvPostersShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv_channel);
        channels.getChildAt(1).findViewById(R.id.iv_share_icon).performClick(); // 保存

        // The success toast is the signal that the write to the gallery has finished.
        Start.await(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        ContentResolver gallery = page.getContentResolver();
        Uri saved;
        // Selects images whose relative path starts with Pictures, through the LIKE pattern
        // Pictures%; exactly one, the saved poster, is expected.
        try (Cursor images = gallery.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?", new String[]{"Pictures%"}, null)) {
            assertEquals(1, images.getCount());
            images.moveToFirst();
            // The row id is turned into the image's content URI so the file can be read back.
            saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.getLong(0));
        }
        BufferedImage poster;
        try (InputStream in = gallery.openInputStream(saved)) {
            // ImageIO decodes the stored file on the JVM side, so the pixels checked are those
            // that were written, not a view on screen.
            poster = ImageIO.read(in);
        }
        // the QR code drawn on the served poster (196 px wide): 64 px square, 31 px from the top
        BufferedImage qr = poster.getSubimage((poster.getWidth() - 64) / 2, 31, 64, 64);
        // 64 × 64 = 4096 packed ARGB values, row by row with a scan width of 64, the layout
        // RGBLuminanceSource takes.
        int[] pixels = qr.getRGB(0, 0, 64, 64, null, 0, 64);
        // PURE_BARCODE tells the reader the image holds only the code, as this exact crop does, so
        // it need not search for it.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(64, 64, pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        // The link points at the H5 host on the server replacement with the page's invite code and
        // c=4.
        assertEquals(StubServer.baseUrl() + "/h5/index.html?code=" + binding.tvInviteCode.getText() + "&c=4", link);
    }

    /**
     * Counts the rows of the first invitee fragment that has a view; it returns 0 while the
     * fragment or its adapter is not there yet, so await keeps polling instead of failing.
     */
    private static int invitees(UserInviteActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof InviteUserInfoFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_user_list);
                return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    /** 用户协议 in Settings opens the web page on the H5 host, which serves it. */
    @Test
    public void theUserAgreementInSettingsOpensAServedPage() throws Exception {
        Start.signIn(Start.newUser(Start.name("Uma"), "2", "1995-05-05"));
        SettingActivity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // rl_user is the Settings row for the user agreement.
        settings.findViewById(R.id.rl_user).performClick();
        WebViewActivity web = start(Start.awaitStarted(WebViewActivity.class));

        assertEquals("用户协议", web.mTitle);
        // The loaded address is read from the web view's shadow, since no page actually renders.
        String url = shadowOf((WebView) web.findViewById(com.fennedex.main.R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StubServer.baseUrl() + "/"));
        // A real HTTP GET to the server replacement shows the address is served, not merely on the
        // right host.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            // The body is read as UTF-8 and only has to contain an html tag.
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<html"));
        }
    }
}
