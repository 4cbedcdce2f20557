package com.fennedex.android.moments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.business.impl.cache.DataCacheManager;
import com.fennedex.android.common.ui.dialog.CountdownDialog;
import com.fennedex.android.common.utils.RouterUtils;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.DeleteBean;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.post.model.AddPostParams;
import com.fennedex.android.kit.common.api.enums.EReportScene;
import com.fennedex.android.kit.common.api.enums.EReportType;
import com.fennedex.android.kit.common.api.bean.ucenter.AppLockStatusBean;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.common.event.post.PostLikeEvent;
import com.fennedex.android.moments.activity.PostDetailActivity;
import com.fennedex.android.moments.activity.UserPostListActivity;
import com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailBinding;
import com.fennedex.android.moments.fragment.DiscoverFragment;
import com.fennedex.android.moments.notification.ENotificationType;
import com.fennedex.android.moments.publish.PublishTrendsActivity;
import com.fennedex.android.moments.notification.NotificationActivity;
import com.fennedex.android.moments.report.ReportOtherActivity;
import com.fennedex.android.yuanqian.moments.explore.PostRecomFragment;
import com.fennedex.android.kit.common.api.bean.post.PostNotificationBean;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.im.ImAccounts;
import com.fennedex.login.Start;
import com.google.gson.JsonObject;
import com.fennedex.stubserver.StubServer;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The moments jobs as a signed-in user meets them, against the server replacement on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class MomentsJobsTest {

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private UserAccount me;
    private UserAccount bob;

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        ImAccounts.startServer();
        AppStatusManager.getInstance().setAppStatus(1);
        me = ImAccounts.newUser("Ann", "2");
        bob = ImAccounts.newUser("Bob", "1");
        AppKit.getUserAccountProvider().setAccount(me);
        // the upload client keeps the storage config (address, token) of the server an earlier class started
        DataCacheManager.clearDataCache();
        // the router starts context-free navigations from the application it was started with, the first test's
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    }

    @After
    public void tearDown() throws Exception {
        // closed, the test's pages stop taking events (a publish, a reload) into the next test
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        screens.clear();
        SelectorProviders.getInstance().reset();
        // the picker's double-tap guard keeps the time of the last tap, while the clock starts anew in each test
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
    }

    /** A post made by that account through the app's request; its id. */
    private String post(UserAccount as, String text) throws Exception {
        return post(as, text, null);
    }

    /** A post with images (stored object keys, ";"-separated) made through the app's request; its id. */
    private String post(UserAccount as, String text, String images) throws Exception {
        AppKit.getUserAccountProvider().setAccount(as);
        AddPostParams params = new AddPostParams();
        params.setText(text);
        params.setImages(images);
        String id = ImAccounts.call(BackendClient.getService(PostService.class).add(params), InsertBean.class).getId();
        AppKit.getUserAccountProvider().setAccount(me);
        return id;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        return list.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The Discover tab in the main page's place; its recommend list. */
    private static RecyclerView discoverRecommendList() {
        return recommendList(discover());
    }

    private static DiscoverFragment discover() {
        return discover(build(AppCompatActivity.class, null));
    }

    private static DiscoverFragment discover(ActivityController<AppCompatActivity> host) {
        DiscoverFragment discover = new DiscoverFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return discover;
    }

    private static RecyclerView recommendList(DiscoverFragment discover) {
        for (Fragment page : discover.getChildFragmentManager().getFragments()) {
            if (page instanceof PostRecomFragment) {
                return page.requireView().findViewById(R.id.rv_post_list);
            }
        }
        throw new AssertionError("no recommend page");
    }

    private static <T extends AppCompatActivity> T start(Class<T> cls, Intent intent) {
        T activity = build(cls, intent).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends AppCompatActivity> ActivityController<T> build(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** An image file as the gallery holds it. */
    private static File image(String name, byte[] bytes) throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(image.toPath(), bytes);
        return image;
    }

    /** A short 480x360 video as the gallery holds it, its frames not readable yet (see frame). */
    private static File video(String name) throws Exception {
        File clip = image(name, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "480");
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        return clip;
    }

    /** The video's middle frame, of a photo's fine detail, becomes readable: its cover is made from it. */
    private static void frame(File clip) {
        int[] pixels = new Random(7).ints(480 * 360).toArray();
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 1500000, Bitmap.createBitmap(pixels, 480, 360, Bitmap.Config.ARGB_8888));
    }

    /** Taps the photo grid's "+" and picks the image in the picker the page opens. */
    private static void pick(ViewGroup grid, File image) {
        pick(grid, image, "image/jpeg");
    }

    private static void pick(ViewGroup grid, File image, String mimeType) {
        // the picker ignores a tap within 600 ms of the clock's start as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        LocalMedia picked = new LocalMedia();
        picked.setPath(image.getAbsolutePath());
        picked.setRealPath(image.getAbsolutePath());
        picked.setMimeType(mimeType);
        // the picker page hands its choice to the listener the page gave it
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
    }

    /** The bytes the server serves at a URL. */
    private static byte[] served(String url) throws Exception {
        try (InputStream in = new URL(url).openConnection().getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** A screen to navigate from, as the app's pages do. */
    private static AppCompatActivity host() {
        return build(AppCompatActivity.class, null).get();
    }

    /** The page the last navigation started, brought up. */
    private static <T extends AppCompatActivity> T opened(Class<T> cls) {
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), sent.getComponent().getClassName());
        return start(cls, sent);
    }

    /** The Discover tab opens on the recommend page, which lists the server's posts, newest first. */
    @Test
    public void discoverListsPostsFromTheServer() throws Exception {
        post(bob, "山顶的日出");
        String newest = post(bob, "傍晚的海");

        RecyclerView list = discoverRecommendList();

        ImAccounts.await(() -> rows(list).size() >= 2);
        List<PostBean> posts = rows(list);
        assertEquals(newest, posts.get(0).getId());
        assertEquals("傍晚的海", posts.get(0).getText());
        assertEquals("山顶的日出", posts.get(1).getText());
    }

    /** The follow tab loads its posts page by page (20 a page) to the last, which takes no further pull. */
    @Test
    public void followListLoadsToItsLastPage() throws Exception {
        for (int i = 0; i < 21; i++) {
            post(me, "第" + i + "条动态");
        }
        ViewPager tabs = discover().requireView().findViewById(R.id.vp_home_content);
        tabs.setCurrentItem(0);
        View follow = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0).requireView();
        RecyclerView list = follow.findViewById(R.id.rv_post_list);
        SmartRefreshLayout refresh = follow.findViewById(R.id.refreshLayout);
        Start.await(() -> rows(list).size() == 20 && refresh.getState() == RefreshState.None);

        assertTrue(refresh.autoLoadMore());
        Start.await(() -> rows(list).size() == 21 && refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());
    }

    /**
     * A text post with an image, published from the Discover tab, heads the Discover list; its
     * image went through the OSS client into the server's object store.
     */
    @Test
    public void publishedImagePostHeadsTheDiscoverList() throws Exception {
        String before = post(bob, "山顶的日出");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 7, 3, 5, (byte) 0xFF, (byte) 0xD9};
        DiscoverFragment discover = discover();
        RecyclerView list = recommendList(discover);
        ImAccounts.await(() -> !rows(list).isEmpty() && before.equals(MomentsJobsTest.<PostBean>rows(list).get(0).getId()));

        discover.requireView().findViewById(R.id.iv_push).performClick();
        // the router runs its interceptors on a worker thread before it starts the page
        PublishTrendsActivity page = start(PublishTrendsActivity.class, Start.awaitStarted(PublishTrendsActivity.class));
        ((EditText) page.findViewById(R.id.et_post_text)).setText("海边的傍晚");
        assertFalse(page.findViewById(R.id.tv_publish).isClickable());
        pick(page.findViewById(R.id.photo_grid_view), image("sea.jpg", jpeg));
        page.findViewById(R.id.tv_publish).performClick();

        // the page announces success after its progress bar's run (2 s), so the clock must move
        Start.await(() -> !before.equals(MomentsJobsTest.<PostBean>rows(list).get(0).getId()));
        PostBean top = MomentsJobsTest.<PostBean>rows(list).get(0);
        assertEquals(me.getUid(), top.getUid());
        assertEquals("海边的傍晚", top.getText());
        assertEquals(1, top.getImages().size());
        assertArrayEquals(jpeg, served(top.getImages().get(0).getB()));
    }

    /** The Discover tab, once its list shows that post at its head, opens the publish page, which posts the video. */
    private static DiscoverFragment publishFromDiscover(String head, File clip) {
        DiscoverFragment discover = discover();
        RecyclerView list = recommendList(discover);
        ImAccounts.await(() -> !rows(list).isEmpty() && head.equals(MomentsJobsTest.<PostBean>rows(list).get(0).getId()));
        discover.requireView().findViewById(R.id.iv_push).performClick();
        PublishTrendsActivity page = start(PublishTrendsActivity.class, Start.awaitStarted(PublishTrendsActivity.class));
        pick(page.findViewById(R.id.photo_grid_view), clip, "video/mp4");
        page.findViewById(R.id.tv_publish).performClick();
        return discover;
    }

    /** The Discover list's posts of the video that took the head from that post; the video and its cover are served. */
    private static List<PostBean> videoPosts(RecyclerView list, String before, File clip) throws Exception {
        Start.await(() -> !before.equals(MomentsJobsTest.<PostBean>rows(list).get(0).getId()));
        PostBean top = MomentsJobsTest.<PostBean>rows(list).get(0);
        List<PostBean> posts = new ArrayList<>();
        for (PostBean post : MomentsJobsTest.<PostBean>rows(list)) {
            if (post.getVideo() != null && top.getVideo().getVideo().equals(post.getVideo().getVideo())) {
                posts.add(post);
            }
        }
        assertArrayEquals(Files.readAllBytes(clip.toPath()), served(top.getVideo().getVideo()));
        assertTrue(served(top.getVideo().getCover()).length > 0);
        return posts;
    }

    /** A video post from the Discover tab goes out once, with its cover, even when the video's upload ends first. */
    @Test
    public void publishedVideoPostIsSentOnceWithItsCover() throws Exception {
        String before = post(bob, "山顶的日出");
        File clip = video("clip.mp4");
        frame(clip);

        DiscoverFragment discover = publishFromDiscover(before, clip);

        assertEquals(1, videoPosts(recommendList(discover), before, clip).size());
    }

    /** A video post whose cover could not be made at first goes out once, with its cover, on the retry button. */
    @Test
    public void retriedVideoPostIsSentOnceWithItsCover() throws Exception {
        String before = post(bob, "山顶的日出");
        File clip = video("retry.mp4");
        DiscoverFragment discover = publishFromDiscover(before, clip);
        View retry = discover.requireView().findViewById(R.id.publish_retry);
        Start.await(() -> retry.getVisibility() == View.VISIBLE);

        frame(clip);
        retry.performClick();

        assertEquals(1, videoPosts(recommendList(discover), before, clip).size());
    }

    /** An account barred from posting gets the countdown notice, and nothing is sent. */
    @Test
    public void aBarredAccountCannotPublish() throws Exception {
        StubServer.lock(me.getUid(), "postUnlockTime", System.currentTimeMillis() + 3600000);
        PublishTrendsActivity page = start(PublishTrendsActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishTrendsActivity.class));
        // the page fetches the account's locks as it opens
        ImAccounts.await(() -> StorageUtils.accountMMKV().getObject("V2:USER:LOCK_STATUS", AppLockStatusBean.class) != null);
        ((EditText) page.findViewById(R.id.et_post_text)).setText("被禁言时的动态");
        pick(page.findViewById(R.id.photo_grid_view), image("locked.jpg", new byte[]{1, 2, 3}));

        page.findViewById(R.id.tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof CountdownDialog && notice.isShowing());
        assertEquals("功能禁用", ((TextView) notice.findViewById(com.fennedex.android.common.R.id.tv_title)).getText().toString());
        // publishing hands the post over and closes the page; barred, the page stays
        assertFalse(page.isFinishing());
    }

    /** A like and a comment on the detail page change its counts, and the server keeps them. */
    @Test
    public void likeAndCommentChangeTheDetailCounts() throws Exception {
        String id = post(bob, "今天的晚霞");
        RouterUtils.startPagePostInfo(host(), id, null);
        DiscoverFragmentGeneralPostDetailBinding binding = detail(opened(PostDetailActivity.class));
        ImAccounts.await(() -> "0".equals(binding.lytPostDetailContainer.btnPostLikes.getIconDescription().toString()));

        binding.lytPostDetailContainer.btnPostLikes.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.lytPostBottomComment.edtComment.setText("真好看");
        binding.lytPostBottomComment.tvSend.performClick();
        ImAccounts.await(() -> "1".equals(binding.lytPostDetailContainer.tvTypePostComments.getText().toString()));
        assertEquals("1", binding.lytPostDetailContainer.btnPostLikes.getIconDescription().toString());

        // opened again, the page shows what the server now holds
        RouterUtils.startPagePostInfo(host(), id, null);
        DiscoverFragmentGeneralPostDetailBinding again = detail(opened(PostDetailActivity.class));
        ImAccounts.await(() -> "1".equals(again.lytPostDetailContainer.btnPostLikes.getIconDescription().toString()));
        assertTrue(again.lytPostDetailContainer.btnPostLikes.isSelected());
        assertEquals("1", again.lytPostDetailContainer.tvTypePostComments.getText().toString());
    }

    /** After the like changed elsewhere (the picture preview), a tap on the detail's like takes it back from the count shown. */
    @Test
    public void detailLikeAfterALikeElsewhereCountsFromTheShownCount() throws Exception {
        String id = post(bob, "雨后的彩虹");
        AppKit.getUserAccountProvider().setAccount(bob);
        ImAccounts.call(BackendClient.getService(PostService.class).updateLike(id, true), UpdateBean.class);
        AppKit.getUserAccountProvider().setAccount(me);
        RouterUtils.startPagePostInfo(host(), id, null);
        DiscoverFragmentGeneralPostDetailBinding binding = detail(opened(PostDetailActivity.class));
        ImAccounts.await(() -> "1".equals(binding.lytPostDetailContainer.btnPostLikes.getIconDescription().toString()));

        // liked in the preview opened from this page, which tells the pages of the post
        ImAccounts.call(BackendClient.getService(PostService.class).updateLike(id, true), UpdateBean.class);
        new PostLikeEvent(id, true, 2).postSticky();
        shadowOf(Looper.getMainLooper()).idle();
        binding.lytPostDetailContainer.btnPostLikes.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(binding.lytPostDetailContainer.btnPostLikes.isSelected());
        assertEquals("1", binding.lytPostDetailContainer.btnPostLikes.getIconDescription().toString());
    }

    /** A like on the recommend list that the server refuses (the post was deleted meanwhile) leaves the post as it was. */
    @Test
    public void refusedRecommendLikeLeavesThePostAsItWas() throws Exception {
        String id = post(bob, "海边的灯塔");
        RecyclerView list = discoverRecommendList();
        ImAccounts.await(() -> !rows(list).isEmpty() && id.equals(MomentsJobsTest.<PostBean>rows(list).get(0).getId()));
        AppKit.getUserAccountProvider().setAccount(bob);
        ImAccounts.call(BackendClient.getService(PostService.class).deletePost(id), DeleteBean.class);
        AppKit.getUserAccountProvider().setAccount(me);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView like = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like);

        like.performClick();
        assertEquals("1", like.getText().toString());
        ImAccounts.await(() -> "赞".equals(like.getText().toString()));

        PostBean post = MomentsJobsTest.<PostBean>rows(list).get(0);
        assertFalse(post.isLike());
        assertEquals(0, post.getLikes());
    }

    private static DiscoverFragmentGeneralPostDetailBinding detail(PostDetailActivity page) {
        ImAccounts.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.discover_trends_detail_fragment_container) != null
                && page.getSupportFragmentManager().findFragmentById(R.id.discover_trends_detail_fragment_container).getView() != null);
        return DataBindingUtil.getBinding(page.getSupportFragmentManager()
                .findFragmentById(R.id.discover_trends_detail_fragment_container).requireView());
    }

    /** One user's page lists that user's posts only. */
    @Test
    public void userPostListShowsThatUsersPosts() throws Exception {
        post(me, "我的动态");
        String his = post(bob, "Bob 的动态");
        RouterUtils.startPageUserPosts(host(), bob.getUid(), "Bob");
        UserPostListActivity page = opened(UserPostListActivity.class);

        RecyclerView list = page.findViewById(R.id.rv_post_list);
        ImAccounts.await(() -> !rows(list).isEmpty());
        List<PostBean> posts = rows(list);
        assertEquals(1, posts.size());
        assertEquals(his, posts.get(0).getId());
        assertEquals(View.GONE, page.findViewById(R.id.btn_push).getVisibility());
    }

    /** Scrolled down and back up, every photo row of a user's list shows its photos, and no text-only row a photo block. */
    @Test
    public void scrolledUserPostListKeepsItsPhotos() throws Exception {
        for (int i = 0; i < 16; i++) {
            post(bob, "动态" + i, i % 2 == 0 ? null : "photo" + i + "a.jpg;photo" + i + "b.jpg");
        }
        RouterUtils.startPageUserPosts(host(), bob.getUid(), "Bob");
        UserPostListActivity page = opened(UserPostListActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_post_list);
        ImAccounts.await(() -> rows(list).size() == 16);
        shadowOf(Looper.getMainLooper()).idle();

        int photoRows = 0;
        for (int step : new int[]{300, -300}) {
            do {
                list.scrollBy(0, step);
                shadowOf(Looper.getMainLooper()).idle();
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    PostBean post = MomentsJobsTest.<PostBean>rows(list).get(list.getChildAdapterPosition(row));
                    boolean photos = post.getImages() != null && !post.getImages().isEmpty();
                    photoRows += photos ? 1 : 0;
                    assertEquals(post.getText(), photos ? View.VISIBLE : View.GONE, row.findViewById(R.id.lyt_res).getVisibility());
                }
            } while (list.canScrollVertically(step));
        }
        assertTrue(photoRows > 16);
    }

    /** A like and a comment from another user on my post show in my notifications. */
    @Test
    public void likesAndCommentsOnMyPostAreNotified() throws Exception {
        String id = post(me, "我的照片");
        AppKit.getUserAccountProvider().setAccount(bob);
        ImAccounts.call(BackendClient.getService(PostService.class).updateLike(id, true), UpdateBean.class);
        ImAccounts.call(BackendClient.getService(PostService.class).addPostComment(id, null, "拍得真好"), InsertBean.class);
        AppKit.getUserAccountProvider().setAccount(me);

        RouterUtils.startPagePostNotifications(host());
        NotificationActivity page = opened(NotificationActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        ImAccounts.await(() -> rows(list).size() == 2);
        List<PostNotificationBean> notes = rows(list);
        assertEquals(ENotificationType.POST_COMMENT.getValue(), notes.get(0).getType());
        assertEquals(ENotificationType.POST_LIKE.getValue(), notes.get(1).getType());

        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        View comment = list.getChildAt(0);
        View like = list.getChildAt(1);
        assertEquals("拍得真好", ((TextView) comment.findViewById(R.id.tv_notification_text)).getText().toString());
        assertEquals(View.VISIBLE, like.findViewById(R.id.iv_notification_like).getVisibility());
        assertEquals(View.GONE, like.findViewById(R.id.tv_notification_text).getVisibility());
    }

    /** Unread notifications badge the Discover tab until the notification page has been read. */
    @Test
    public void unreadNotificationsBadgeTheDiscoverTab() throws Exception {
        String id = post(me, "周末的花市");
        AppKit.getUserAccountProvider().setAccount(bob);
        ImAccounts.call(BackendClient.getService(PostService.class).updateLike(id, true), UpdateBean.class);
        AppKit.getUserAccountProvider().setAccount(me);
        ActivityController<AppCompatActivity> host = build(AppCompatActivity.class, null);
        TextView badge = discover(host).requireView().findViewById(R.id.bv_notification);
        ImAccounts.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        badge.performClick();
        NotificationActivity page = start(NotificationActivity.class, Start.awaitStarted(NotificationActivity.class));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        ImAccounts.await(() -> rows(list).size() == 1);
        page.finish();

        // back on the tab (the page's read request may still be on its way: the tab shows its cached count till then)
        ImAccounts.await(() -> {
            host.pause().resume();
            return badge.getVisibility() == View.GONE;
        });
    }

    /** A report with a reason and a screenshot is accepted by the server, the screenshot stored. */
    @Test
    public void reportIsSubmitted() throws Exception {
        byte[] shot = {(byte) 0xFF, (byte) 0xD8, 9, 9, 4, (byte) 0xFF, (byte) 0xD9};
        RouterUtils.startPageReport(host(), bob.getUid(), EReportType.values()[0], EReportScene.POST);
        ReportOtherActivity page = opened(ReportOtherActivity.class);
        ((EditText) page.findViewById(R.id.edit_content)).setText("发布虚假信息");
        pick(page.findViewById(R.id.photo_grid_view), image("shot.jpg", shot));

        page.findViewById(R.id.tv_submit).performClick();

        ImAccounts.await(page::isFinishing);
        assertEquals("举报提交成功，请耐心等待审核。", ShadowToast.getTextOfLatestToast());
        List<JsonObject> reports = StubServer.kept("report");
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals(bob.getUid(), report.get("target").getAsString());
        assertEquals("发布虚假信息", report.get("content").getAsString());
        assertArrayEquals(shot, served(report.get("images").getAsString()));
    }

    /** A report without a reason is not sent. */
    @Test
    public void reportNeedsAReason() {
        RouterUtils.startPageReport(host(), bob.getUid(), EReportType.values()[0], EReportScene.POST);
        ReportOtherActivity page = opened(ReportOtherActivity.class);
        ((EditText) page.findViewById(R.id.edit_content)).setText("   ");

        page.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        assertTrue(page.findViewById(R.id.tv_submit).isClickable());
    }
}
