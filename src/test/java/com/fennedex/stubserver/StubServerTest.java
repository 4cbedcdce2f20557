package com.fennedex.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fennedex.android.common.config.AppConfig;
import com.fennedex.android.im.core.IMCoreService;
import com.fennedex.android.im.core.attachment.IMAttachment;
import com.fennedex.android.im.core.attachment.biz.RedPacketMessageAttachment;
import com.fennedex.android.im.core.attachment.biz.TeamGiftMessageAttachment;
import com.fennedex.android.im.core.model.IMTeamBO;
import com.fennedex.android.im.core.model.IMTeamMemberBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.yunxin.msg.custom.attachment.CustomAttachmentParser;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.LazyRequest;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.UpdateBean;
import com.fennedex.android.kit.common.api.bean.finance.AlipayOrderBean;
import com.fennedex.android.kit.common.api.bean.finance.OrderInfoBean;
import com.fennedex.android.kit.common.api.bean.finance.RechargeInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyApplyRecordBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyCreateParams;
import com.fennedex.android.kit.common.api.bean.im.FamilyInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilyRedPacketInfoBean;
import com.fennedex.android.kit.common.api.bean.im.FamilySendGiftParams;
import com.fennedex.android.kit.common.api.bean.im.FamilySendRedPacketParams;
import com.fennedex.android.kit.common.api.bean.im.FamilySquareItemBean;
import com.fennedex.android.kit.common.api.bean.im.ImAccountInfo;
import com.fennedex.android.kit.common.api.bean.post.PostBean;
import com.fennedex.android.kit.common.api.bean.post.model.AddPostParams;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.bean.user.CompleteRegInfoParams;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.api.bean.user.userpage.UserPageBean;
import com.fennedex.android.kit.common.api.enums.ESmsCodeUsageType;
import com.fennedex.android.kit.common.api.enums.ETeamApplyStatus;
import com.fennedex.android.kit.common.api.enums.ETeamJoinStatus;
import com.fennedex.android.kit.common.api.finance.FinanceService;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.api.interfaces.IUserContextProvider;
import com.fennedex.android.kit.common.api.model.BackendConfig;
import com.fennedex.android.kit.common.api.post.PostService;
import com.fennedex.android.kit.common.api.ucenter.UserCenterService;
import com.fennedex.android.kit.common.api.user.UserService;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageListener;
import com.fennedex.android.kit.common.api.utils.pagehelper.PageModel;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server driven through the app's own service classes, joined as the app joins them
 * (BackendClient.preInit with AppConfig.API_ENDPOINT, pointed at the server by the endpoint
 * setting).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class StubServerTest {

    /** The module secrets the client encrypts with; the server is given the same ones. */
    private static final String IM_SECRET = "test-im-secret";
    private static final String FINANCE_SECRET = "test-finance-secret";
    private static int sMobile = (int) (System.currentTimeMillis() % 10000000);

    private String uid;
    private String token;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
        StubServer.setSecretKey("im", IM_SECRET);
        StubServer.setSecretKey("finance", FINANCE_SECRET);
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(BackendConfig.ENDPOINT_PROPERTY);
        StubServer.stop();
    }

    @Before
    public void setUp() {
        System.setProperty(BackendConfig.ENDPOINT_PROPERTY, StubServer.baseUrl());
        BackendConfig config = new BackendConfig();
        config.setEndpoint(AppConfig.API_ENDPOINT);
        config.setImSecretKey(IM_SECRET);
        config.setFinanceSecretKey(FINANCE_SECRET);
        BackendClient.preInit(RuntimeEnvironment.getApplication(), config, new IUserContextProvider() {
            @Override
            public String getUid() {
                return uid;
            }

            @Override
            public Map<String, String> getCommonHeaders() {
                Map<String, String> headers = new HashMap<>();
                if (token != null) {
                    headers.put("x-access-token", token);
                }
                return headers;
            }

            @Override
            public void onUnauthorized() {
                token = null;
            }
        });
    }

    @After
    public void tearDown() {
        NIMClient.getService(AuthService.class).logout();
    }

    @Test
    public void newMobileLoginWithItsCodeCreatesAnAccount() throws Exception {
        String mobile = newMobile();
        UserAccount account = login(mobile);
        assertNotNull(account.getToken());
        UserInfo info = call(BackendClient.getService(UserService.class).getUserInfo(account.getUid()), UserInfo.class);
        assertEquals(account.getUid(), info.getUid());
        assertEquals("0", info.getGender());

        // a wrong code is refused, and the same mobile logs into the same account again
        assertTrue(call(BackendClient.getService(ImService.class).sendCode(mobile, 6, ESmsCodeUsageType.LOGIN), Boolean.class));
        String code = StubServer.smsCode(mobile);
        ApiException wrong = error(BackendClient.getService(UserCenterService.class).mobileLoginRegister(mobile, code.equals("000000") ? "111111" : "000000"), UserAccount.class);
        assertEquals(400, wrong.getCode());
        assertEquals(account.getUid(), call(BackendClient.getService(UserCenterService.class).mobileLoginRegister(mobile, code), UserAccount.class).getUid());
    }

    @Test
    public void completingTheProfileChangesUserInfo() throws Exception {
        login(newMobile());
        CompleteRegInfoParams params = CompleteRegInfoParams.builder().nickname("晚风" + uid).gender("1")
                .birthday("2000-01-01").avatar("avatar/b/" + uid + ".jpg").build();
        assertEquals(1, call(BackendClient.getService(UserService.class).updateRegInfo(params), UpdateBean.class).getUpdated());

        UserInfo info = call(BackendClient.getService(UserService.class).getUserInfo(uid), UserInfo.class);
        assertEquals("晚风" + uid, info.getNickname());
        assertEquals("1", info.getGender());
        assertTrue(info.getAge() >= 18);
        assertTrue(info.getAvatarM().endsWith("avatar/b/" + uid + ".jpg"));
    }

    @Test
    public void aPublishedPostShowsInThePostList() throws Exception {
        registered("Poster");
        AddPostParams params = new AddPostParams();
        params.setText("first post " + uid);
        params.setImages("post/b/1.jpg;post/b/2.jpg");
        params.setFileType("1");
        InsertBean inserted = call(BackendClient.getService(PostService.class).add(params), InsertBean.class);

        String author = uid;
        registered("Reader");
        List<PostBean> list = page(BackendClient.getService(PostService.class).getRecomTimelinePageModel());
        PostBean post = list.stream().filter(p -> inserted.getId().equals(p.getId())).findFirst().orElse(null);
        assertNotNull(post);
        assertEquals(author, post.getUid());
        assertEquals("first post " + author, post.getText());
        assertEquals(2, post.getImages().size());
    }

    @Test
    public void aFollowShowsOnTheFollowedUsersPage() throws Exception {
        registered("Followed");
        String followed = uid;
        registered("Fan");
        assertFalse(call(BackendClient.getService(UserService.class).getUserPageConfig(followed, 0, null), UserPageBean.class).getFollow());

        assertEquals(1, call(BackendClient.getService(UserService.class).follow(followed), UpdateBean.class).getUpdated());
        UserPageBean page = call(BackendClient.getService(UserService.class).getUserPageConfig(followed, 0, null), UserPageBean.class);
        assertTrue(page.getFollow());
        assertEquals("1", call(BackendClient.getService(UserService.class).getUserInfo(followed), UserInfo.class).getFans());
    }

    @Test
    public void aRechargeOrderStaysUnpaidUntilThePaymentIsConfirmed() throws Exception {
        registered("Payer");
        RechargeInfoBean info = call(BackendClient.getService(FinanceService.class).getRechargeInfo(1, null), RechargeInfoBean.class);
        assertEquals(0, info.getCoins());
        String product = info.getItems().get(0).getId();
        AlipayOrderBean order = call(BackendClient.getService(FinanceService.class).createAlipayAppOrder(product, 1, null), AlipayOrderBean.class);

        OrderInfoBean unpaid = call(BackendClient.getService(FinanceService.class).queryOrder(order.getId(), null), OrderInfoBean.class);
        assertEquals(OrderInfoBean.EOrderStatus.WAIT_BUYER_PAY.getCode(), unpaid.getStatus());
        assertEquals("0", unpaid.getBalance());

        assertTrue(StubServer.markOrderPaid(order.getId()));
        OrderInfoBean paid = call(BackendClient.getService(FinanceService.class).queryOrder(order.getId(), null), OrderInfoBean.class);
        assertEquals(OrderInfoBean.EOrderStatus.TRADE_SUCCESS.getCode(), paid.getStatus());
        assertNotEquals("0", paid.getBalance());
        assertEquals(paid.getCoins(), paid.getBalance());
    }

    @Test
    public void aFamilyApplicationWaitsForTheOwnerAndPassingItAddsTheMember() throws Exception {
        registered("Owner");
        String owner = uid, ownerToken = token;
        long familyId = createFamily();
        registered("Joiner");
        String applicant = uid;
        imLogin();
        im((IIMCallback<IMTeamBO> cb) -> IMCoreService.getInstance().getTeamProvider().joinTeam(familyId, null, cb));
        FamilySquareItemBean item = page(BackendClient.getService(ImService.class).listFamilySquare()).stream()
                .filter(f -> f.getFamilyId() == familyId).findFirst().orElse(null);
        assertEquals(ETeamJoinStatus.PENDING.getCode(), (int) item.getJoinStatus());

        uid = owner;
        token = ownerToken;
        imLogin();
        List<FamilyApplyRecordBean> records = page(BackendClient.getService(ImService.class).listFamilyMemberApply(familyId));
        assertEquals(1, records.size());
        assertEquals(applicant, String.valueOf(records.get(0).getUid()));
        assertEquals(ETeamApplyStatus.PENDING.getCode(), records.get(0).getStatus());
        assertEquals(1, call(BackendClient.getService(ImService.class).getFamilyInfo(familyId), FamilyInfoBean.class).getPendingMembers());

        im((IIMCallback<IMTeamMemberBO> cb) -> IMCoreService.getInstance().getTeamProvider().passApply(familyId, Long.parseLong(applicant), cb));
        FamilyInfoBean info = call(BackendClient.getService(ImService.class).getFamilyInfo(familyId), FamilyInfoBean.class);
        assertEquals(2, info.getMembers());
        assertEquals(0, info.getPendingMembers());
    }

    @Test
    public void aFamilyGiftReachesTheFamilyChatForTheChosenMember() throws Exception {
        String[] sender = new String[2], member = new String[2];
        long familyId = familyWithMember(sender, member);
        assertTrue(call(BackendClient.getService(ImService.class).sendGiftToFamily(FamilySendGiftParams.builder().familyId(familyId)
                .uids(Collections.singletonList(Long.parseLong(member[0]))).giftId("fg1").amount(2).build()), Boolean.class));
        TeamGiftMessageAttachment gift = (TeamGiftMessageAttachment) lastFamilyMessage(member[0], familyId);
        assertEquals(Long.valueOf(member[0]), gift.getToUid());
        assertEquals(Long.valueOf(sender[0]), gift.getFromUid());
        assertEquals("fg1", gift.getGiftId());
        assertEquals(2, gift.getAmount());
    }

    @Test
    public void aFamilyRedPacketReachesTheChatAndOpensOncePerMember() throws Exception {
        String[] sender = new String[2], member = new String[2];
        long familyId = familyWithMember(sender, member);
        assertTrue(call(BackendClient.getService(ImService.class).sendRedPacket(FamilySendRedPacketParams.builder()
                .familyId(familyId).totalCoins(10).totalCount(2).text("恭喜发财").build()), Boolean.class));
        assertTrue(lastFamilyMessage(sender[0], familyId) instanceof RedPacketMessageAttachment);
        RedPacketMessageAttachment packet = (RedPacketMessageAttachment) lastFamilyMessage(member[0], familyId);
        assertEquals("恭喜发财", packet.getText());

        uid = member[0];
        token = member[1];
        assertTrue(call(BackendClient.getService(ImService.class).receiveRedPacket(packet.getId()), Boolean.class));
        assertEquals(400, error(BackendClient.getService(ImService.class).receiveRedPacket(packet.getId()), Boolean.class).getCode());
        FamilyRedPacketInfoBean info = call(BackendClient.getService(ImService.class).getRedPacketInfo(packet.getId()), FamilyRedPacketInfoBean.class);
        assertTrue(info.isClaimed());
        assertEquals(1, info.getReceivedCount());
        assertTrue(info.getCoins() > 0);
    }

    // ------------------------------------------------------------------ helpers

    /** A family created by the current user; its id as the family square lists it. */
    private long createFamily() throws Exception {
        FamilyCreateParams params = new FamilyCreateParams();
        params.setName("家族" + uid.substring(uid.length() - 4));
        assertTrue(call(BackendClient.getService(ImService.class).createFamily(params), Boolean.class));
        return page(BackendClient.getService(ImService.class).listFamilySquare()).stream()
                .filter(f -> f.getJoinStatus() == ETeamJoinStatus.JOINED.getCode()).findFirst().orElseThrow(AssertionError::new).getFamilyId();
    }

    /**
     * A family whose owner has coins (a recharge the test marks paid) and one member who joined
     * on the IM side; the owner is the current user. Accounts come back as {uid, token}.
     */
    private long familyWithMember(String[] owner, String[] member) throws Exception {
        CustomAttachmentParser.init();
        registered("Sender");
        RechargeInfoBean recharge = call(BackendClient.getService(FinanceService.class).getRechargeInfo(1, null), RechargeInfoBean.class);
        assertTrue(StubServer.markOrderPaid(call(BackendClient.getService(FinanceService.class)
                .createAlipayAppOrder(recharge.getItems().get(0).getId(), 1, null), AlipayOrderBean.class).getId()));
        long familyId = createFamily();
        owner[0] = uid;
        owner[1] = token;
        registered("Member");
        member[0] = uid;
        member[1] = token;
        NimServer.putTeamMember(String.valueOf(familyId), uid, null);
        uid = owner[0];
        token = owner[1];
        return familyId;
    }

    /** Logs the current user into the IM with the token the server hands out. */
    private void imLogin() throws Exception {
        ImAccountInfo im = call(BackendClient.getService(ImService.class).getYunxinUserInfo(uid), ImAccountInfo.class);
        NIMClient.getService(AuthService.class).login(new LoginInfo(uid, im.getToken()));
    }

    private static IMAttachment lastFamilyMessage(String account, long familyId) {
        List<IMMessage> chat = NimServer.history(account, String.valueOf(familyId), SessionTypeEnum.Team);
        assertFalse(chat.isEmpty());
        return IMCoreService.getInstance().getMessageProvider().getBizAttachment(chat.get(chat.size() - 1));
    }

    /** Runs an IM provider call to its answer; fails on an error. */
    private static <T> void im(java.util.function.Consumer<IIMCallback<T>> action) throws Exception {
        String[] error = {null};
        boolean[] done = {false};
        action.accept(new IIMCallback<T>() {
            @Override
            public void onSuccess(T data) {
                done[0] = true;
            }

            @Override
            public void onError(int errorCode, String message) {
                error[0] = errorCode + " " + message;
                done[0] = true;
            }
        });
        await(() -> done[0]);
        assertEquals(null, error[0]);
    }

    private static String newMobile() {
        return "139" + String.format("%08d", ++sMobile % 100000000);
    }

    private UserAccount login(String mobile) throws Exception {
        token = null;
        assertTrue(call(BackendClient.getService(ImService.class).sendCode(mobile, 6, ESmsCodeUsageType.LOGIN), Boolean.class));
        String code = StubServer.smsCode(mobile);
        assertNotNull(code);
        UserAccount account = call(BackendClient.getService(UserCenterService.class).mobileLoginRegister(mobile, code), UserAccount.class);
        uid = account.getUid();
        token = account.getToken();
        return account;
    }

    /** A new account with its registration profile completed. */
    private void registered(String name) throws Exception {
        login(newMobile());
        CompleteRegInfoParams params = CompleteRegInfoParams.builder().nickname(name + uid.substring(uid.length() - 4)).gender("2").birthday("1995-06-01").build();
        call(BackendClient.getService(UserService.class).updateRegInfo(params), UpdateBean.class);
    }

    /** Runs a request to its end on the main looper; the last data delivered. */
    private static <T> T call(LazyRequest<T> request, Class<T> type) throws Exception {
        Result<T> result = run(request, type);
        if (result.error != null) {
            throw result.error;
        }
        return result.data;
    }

    private static <T> ApiException error(LazyRequest<T> request, Class<T> type) throws Exception {
        ApiException e = run(request, type).error;
        assertNotNull("expected an error answer", e);
        return e;
    }

    /** Runs a request; the callback parses the answer's data as the given type, as a caller's declared T. */
    private static <T> Result<T> run(LazyRequest<T> request, Class<T> type) throws Exception {
        Result<T> result = new Result<>();
        request.execute(new ApiCallBack<T>() {
            @Override
            public java.lang.reflect.Type getType() {
                return type;
            }

            @Override
            public void onSuccess(boolean isCache, T t) {
                super.onSuccess(isCache, t);
                result.data = t;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.error = e;
                result.done = true;
            }

            @Override
            public void onCompleted() {
                result.done = true;
            }
        });
        await(() -> result.done);
        return result;
    }

    private static <T> List<T> page(PageModel<T> model) throws Exception {
        List<T> items = new ArrayList<>();
        boolean[] done = {false};
        ApiException[] failed = {null};
        model.setListener(new PageListener<T>() {
            @Override
            public void onPageSuccess(List<T> itemList, int size, int pageIndex, int pages) {
                items.addAll(itemList);
                done[0] = true;
            }

            @Override
            public void onPageFailed(ApiException e) {
                failed[0] = e;
                done[0] = true;
            }
        });
        assertTrue(model.loadMore());
        await(() -> done[0]);
        if (failed[0] != null) {
            throw failed[0];
        }
        return items;
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static final class Result<T> {
        T data;
        ApiException error;
        volatile boolean done;
    }
}
