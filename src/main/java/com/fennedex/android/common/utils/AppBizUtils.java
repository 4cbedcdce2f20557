/*
 * Builds the shared HTTP request headers (auth token, app, device and location data) and provides
 * app-level helpers: a delayed logout that runs only once at a time, restart, account and
 * agreement checks backed by device storage, date and option picker factories, string encryption
 * wrappers, and dialog launchers that run on the UI thread. getCommonHeaders merges four header
 * groups and drops empty values, and getHeaderGlideUrl reuses that map for image requests. Logout
 * state lives in a static AtomicBoolean and a main-looper Handler, so overlapping calls collapse
 * into one delayed run. Every member is static and reads from the application instance, AppKit
 * providers or StorageUtils.deviceMMKV().
 */
package com.fennedex.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.base.utils.DeviceUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.bean.LocationBean;
import com.fennedex.android.common.business.AppKit;
import com.fennedex.android.common.enums.EUserGender;
import com.fennedex.android.common.install.Installation;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.ui.dialog.FirstRechargeBottomDialog;
import com.fennedex.android.common.ui.dialog.FirstRechargeCenterDialog;
import com.fennedex.android.common.ui.dialog.QuickRechargeDialog;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;
import com.fennedex.android.kit.common.api.bean.user.UserInfo;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;
import com.fennedex.android.kit.common.libs.utils.EncryptUtils;
import com.fennedex.base.app.ActivityLifecycleManager;
import com.fennedex.base.base.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public class AppBizUtils {

    private static final String TAG = "AppBizUtils";

    private static final String CHARSET_UTF8 = "UTF-8";

    /**
     * Set by logout and cleared only in the posted task's finally block; while it is true, every
     * further logout call returns at once.
     */
    private static final AtomicBoolean isLoggingOut = new AtomicBoolean(false);

    /**
     * Delay in milliseconds between a logout call and the run of its posted logout body.
     */
    private static final long LOGOUT_DELAY = 200;

    /**
     * Bound to the main looper, so the logout body always runs on the UI thread whatever thread
     * called logout; navigation and finishing activities happen there.
     */
    private static final Handler logoutHandler = new Handler(Looper.getMainLooper());

    /**
     * Merges auth, app, device and location headers in that order. putAll overwrites, so a later
     * group would win on a duplicate key; the shown keys don't collide.
     */
    public static Map<String, String> getCommonHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.putAll(getAuthHeaders());
        headers.putAll(getAppInfoHeaders());
        headers.putAll(getDeviceInfoHeaders());
        headers.putAll(getLocationHeaders());

        // Each group already filters its own values, but this last pass means callers never
        // receive a null or empty header value; for example, an empty client id kept by
        // getAppInfoHeaders is dropped here.
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String,String> header: headers.entrySet()){
            if (!TextUtils.isEmpty(header.getValue())){
                result.put(header.getKey(),header.getValue());
            }
        }
        return result;
    }

    private static Map<String, String> getAuthHeaders() {
        Map<String, String> authHeaders = new HashMap<>();
        // The account can be null and so can its token, so the token header is added only when
        // both exist. The stream filter below also matters because Collectors.toMap throws on null
        // values.
        UserAccount userAccount = AppKit.getUserAccountProvider().getAccount();
        if (userAccount != null && userAccount.getToken() != null) {
            authHeaders.put("x-access-token", userAccount.getToken());
        }
        // 过滤掉值为 null 或空字符串的项
        return authHeaders.entrySet().stream()
                .filter(entry -> !TextUtils.isEmpty(entry.getValue()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private static Map<String, String> getAppInfoHeaders() {
        // Values are typed Object because the version code is numeric; nulls are removed before
        // String.valueOf, but an empty string still passes here and is removed later in
        // getCommonHeaders.
        Map<String, Object> appHeaders = new HashMap<>();
        appHeaders.put("x-app-client-id", AppUtils.getClientId(BaseApplication.getInstance()));
        appHeaders.put("x-app-channel", AppUtils.getChannel(BaseApplication.getInstance()));
        appHeaders.put("x-app-version", AppUtils.getVersionName(BaseApplication.getInstance()));
        appHeaders.put("x-app-vcode", AppUtils.getVersionCode(BaseApplication.getInstance()));
        // 过滤掉值为 null 的项
        return appHeaders.entrySet().stream()
                .filter(entry -> entry.getValue() != null)
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> String.valueOf(entry.getValue())));
    }

    private static Map<String, String> getDeviceInfoHeaders() {
        Map<String, String> deviceHeaders = new HashMap<>();
        // The stored device id is null until something writes that storage key, and the filter
        // below then omits the header.
        deviceHeaders.put("x-device-id", getDeviceId());
        deviceHeaders.put("x-device-iid", Installation.getId());
        deviceHeaders.put("x-device-ssaid", DeviceUtils.getAndroidId(BaseApplication.getInstance()));
        deviceHeaders.put("x-device-imei", DeviceUtils.getImei());
        deviceHeaders.put("x-device-oaid", DeviceUtils.getOaid());
        deviceHeaders.put("x-device-brand", DeviceUtils.getBrand());
        deviceHeaders.put("x-device-manufacturer", DeviceUtils.getManufacturer());
        deviceHeaders.put("x-device-model", DeviceUtils.getModel());
        deviceHeaders.put("x-device-system", DeviceUtils.getRelease());
        // String.valueOf of a number is never empty, so the SDK and screen headers below are
        // always sent.
        deviceHeaders.put("x-device-sdk", String.valueOf(DeviceUtils.getSDK()));
        deviceHeaders.put("x-device-sm-box-id", getSMBoxId());
        deviceHeaders.put("x-device-network", getNetworkType());
        deviceHeaders.put("x-device-screen-width", String.valueOf(AppUtils.getScreenWidth(BaseApplication.getInstance())));
        deviceHeaders.put("x-device-screen-height", String.valueOf(AppUtils.getScreenHeight(BaseApplication.getInstance())));
        deviceHeaders.put("x-device-density-dpi", String.valueOf(AppUtils.getDensityDpi(BaseApplication.getInstance())));
        deviceHeaders.put("x-device-font-scale", String.valueOf(AppUtils.getMobFontScale(BaseApplication.getInstance())));
        // 过滤掉值为 null 或空字符串的项
        return deviceHeaders.entrySet().stream()
                .filter(entry -> !TextUtils.isEmpty(entry.getValue()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }


    private static String getNetworkType(){
        // Strips the enum constant's prefix, so NETWORK_WIFI becomes "WIFI"; the header carries
        // the bare type name.
        return NetworkUtils.getNetworkType().name().replace("NETWORK_","");
    }

    private static Map<String,String> getLocationHeaders() {
        Map<String,String> headers = new HashMap<>();
        LocationBean locationBean = LocationHelper.getInstance().getLocation();
        // Place names are URL-encoded as UTF-8 so that non-ASCII text travels in a header as
        // percent escapes; the adcode and coordinates are sent as they are.
        try {
            // 省
            if (!TextUtils.isEmpty(locationBean.getProvince())) {
                headers.put("x-location-p", URLEncoder.encode(locationBean.getProvince(), CHARSET_UTF8));
            }
            // 市
            if (!TextUtils.isEmpty(locationBean.getCity())) {
                headers.put("x-location-c", URLEncoder.encode(locationBean.getCity(), CHARSET_UTF8));
            }
            // 区
            if (!TextUtils.isEmpty(locationBean.getDistrict())) {
                headers.put("x-location-d", URLEncoder.encode(locationBean.getDistrict(), CHARSET_UTF8));
            }
            // 行政区划代码
            if (!TextUtils.isEmpty(locationBean.getAdcode())) {
                headers.put("x-location-ad", locationBean.getAdcode());
            }
            // A coordinate of exactly 0 counts as unset, so only non-null, non-zero longitude and
            // latitude are sent.
            if (locationBean.getLongitude()!= null && locationBean.getLongitude() != 0) {
                headers.put("x-location-lng", String.valueOf(locationBean.getLongitude()));
            }
            if (locationBean.getLatitude() != null && locationBean.getLatitude() != 0) {
                headers.put("x-location-lat", String.valueOf(locationBean.getLatitude()));
            }
        } catch (UnsupportedEncodingException e) {
            // 忽略
        }
        // If encoding ever fails, the headers gathered before the failure are still returned, so
        // the result may hold only some of the location fields.
        return headers;
    }

    private static String getDeviceId() {
        // Returns null when nothing was stored under this key; callers filter that out.
        return StorageUtils.deviceMMKV().getObject("V2:APP:ACTIVATED",String.class);
    }

    private static String getSMBoxId() {
        return StorageUtils.deviceMMKV().getObject("V1:APP:DEVICE:SM:BOX:ID",String.class);
    }

    /**
     * Attaches the same common headers to an image URL so Glide sends them with the request. The
     * empty-value check repeats the guarantee getCommonHeaders already gives.
     */
    public static GlideUrl getHeaderGlideUrl(String url) {
        Map<String, String> headers = AppBizUtils.getCommonHeaders();
        LazyHeaders.Builder hearderBuilder = new LazyHeaders.Builder();
        for (String str : headers.keySet()) {
            String value = headers.get(str);
            if (!TextUtils.isEmpty(value)) {
                hearderBuilder.addHeader(str, value);
            }
        }
        return new GlideUrl(url, hearderBuilder.build());
    }

    /**
     * Appends the login token as a "token" query parameter. For example, "/img/a.png?w=1" becomes
     * "/img/a.png?w=1&token=T" because Uri.Builder keeps the existing query. A null or empty url,
     * or the lack of an account or token, returns the input unchanged.
     */
    public static String formatImgURL(String url) {
        UserAccount userAccount = AppKit.getUserAccountProvider().getAccount();
        if (!TextUtils.isEmpty(url) && userAccount != null && userAccount.getToken() != null) {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            uri = builder.appendQueryParameter("token", userAccount.getToken()).build();
            url = uri.toString();
        }
        return url;
    }

    /**
     * Truncates to one decimal with floor rather than rounding, and drops a zero decimal. For
     * example, 36.78 gives floor(367.8)=367, then 36.7 and "36.7℃"; 37.04 gives 370 and 37.0,
     * which equals (int) 37, so the result is "37℃". A negative value floors away from zero: -1.25
     * becomes -1.3.
     */
    public static String formatIntimacy(double originIntimacy) {
        double intimacy = Math.floor(originIntimacy * 10.0) / 10.0;
        int _intimacy = (int) intimacy;
        if (intimacy == _intimacy) {
            return String.format("%s℃", _intimacy);
        } else {
            return String.format("%s℃", intimacy);
        }
    }

    /**
     * Treats an account as set up only when its gender equals the male or female code; a null user
     * or any other gender value, including empty, yields false.
     */
    public static boolean isAccountInitialized(UserInfo userInfo) {
        if (userInfo == null) {
            return false;
        }
        return TextUtils.equals(userInfo.getGender(), EUserGender.MALE.getCode())
                || TextUtils.equals(userInfo.getGender(), EUserGender.FEMALE.getCode());
    }

    /**
     * Same check applied to the currently cached user info.
     */
    public static boolean isAccountInitialized() {
        return isAccountInitialized(AppKit.getUserInfoProvider().getUserInfo());
    }

    /**
     * 统一的登出方法
     */
    public static void logout(boolean forceLocal) {
        // 原子操作：如果已经在登出中，直接返回
        if (!isLoggingOut.compareAndSet(false, true)) {
            // compareAndSet lets only the first of overlapping callers through; a call dropped
            // here is lost, and so is its forceLocal value.
            Log.d(TAG, "logout: 已有 logout 操作正在执行，忽略本次调用");
            return;
        }

        // 清除可能存在的延迟任务，避免重复执行
        logoutHandler.removeCallbacksAndMessages(null);

        // 延迟执行核心登出逻辑
        logoutHandler.postDelayed(() -> {
            // Runs on the main thread after LOGOUT_DELAY. Just before posting, every pending task
            // on this handler is removed; only logout posts to this handler, so only an earlier
            // logout body can be cancelled.
            try {
                boolean isLogin = AppKit.isLogin();
                Log.d(TAG, "logout: 执行核心逻辑，isLogin: " + isLogin);

                // Already logged out: the task returns early, but the finally block still resets
                // the flag.
                if (!isLogin) {
                    Log.d(TAG, "logout: 未登录，无需执行后续操作");
                    return;
                }

                // 执行登出操作
                AppKit.logout(forceLocal);

                // 跳转到登录页并结束所有 Activity
                RouterUtils.startPageLoginEntry(BaseApplication.getInstance());
                // The login entry page is started from the application instance before every
                // tracked activity is finished.
                ActivityLifecycleManager.getInstance().finishAllActivity();

            } catch (Exception e) {
                // Any exception is only logged, so a failed logout never reaches the caller, which
                // has already returned.
                Log.e(TAG, "logout: 执行异常", e);
            } finally {
                // 无论成功还是失败，都释放锁
                isLoggingOut.set(false);
                // Resetting in finally means neither an exception nor the early return can leave
                // later logout calls blocked.
                Log.d(TAG, "logout: 核心逻辑执行完成，释放锁");
            }
        }, LOGOUT_DELAY);
    }

    /**
     * Opens the splash route with SINGLE_TOP and CLEAR_TOP, then finishes every activity tracked
     * by ActivityLifecycleManager.
     */
    public static void restart(Context context) {
        // 跳转到启动页
        ARouter.getInstance()
                .build("/login/page/splash")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);

        // 结束所有 Activity
        ActivityLifecycleManager.getInstance().finishAllActivity();
    }

    /**
     * When the account has a cancellation end time, computes the milliseconds left, opens the
     * cancellation progress page with that value and returns true; otherwise returns false without
     * navigating.
     */
    public static boolean isCancelProgress(Context context) {
        String cancelDurationEndTime = AppKit.getUserAccountProvider().getAccount().getCancelDurationEndTime();
        // 存在注销截止时间时跳转到注销进度页
        if (!StringUtils.isNullOrEmpty(cancelDurationEndTime))  {
            // Remaining time is the deadline minus now: a deadline 5000 ms ahead gives 5000, and a
            // deadline already past gives a negative number, which the next line clamps to 0.
            long duration = DateUtils.dateToStamp(cancelDurationEndTime) - new Date().getTime();
            duration = Math.max(0, duration);
            RouterUtils.startPageCancelProgress(context, duration);
            return true;
        }
        return false;
    }

    /**
     * A missing key yields null, and the null check turns it into false instead of failing on
     * unboxing.
     */
    public static boolean isAppAgreementTipsAgreed() {
        Boolean agreed = StorageUtils.deviceMMKV().getObject("V1:APP:AGREEMENT:TIPS:AGREED",Boolean.class);
        return agreed != null && agreed;
    }

    public static void setAppAgreementTipsAgreed(boolean value) {
        StorageUtils.deviceMMKV().putObject("V1:APP:AGREEMENT:TIPS:AGREED",value);
    }

    /**
     * Chooses the flag by package name: the first listed package checks the full agreement flag;
     * the second listed package and every other package check the tips flag. A null package name
     * returns false.
     */
    public static boolean isAgreementAgreed(Context context) {
        String channel = AppUtils.getPackageName(context);
        if (channel == null) {
            return false;
        }
        switch (channel) {
            case "com.fennedex": {
                return isAppAgreementAgreed();
            }
            case "com.yuanqian.app": {
                return isAppAgreementTipsAgreed();
            }
            default: {
                return isAppAgreementTipsAgreed();
            }
        }
    }


    /**
     * A missing key counts as not agreed, as in isAppAgreementTipsAgreed.
     */
    public static boolean isAppAgreementAgreed() {
        Boolean agreed = StorageUtils.deviceMMKV().getObject("V1:APP:AGREEMENT:AGREED",Boolean.class);
        return agreed != null && agreed;
    }

    public static void setAppAgreementAgreed(boolean value) {
        StorageUtils.deviceMMKV().putObject("V1:APP:AGREEMENT:AGREED",value);
    }

    /**
     * URL-encodes a name as UTF-8, so "a b.txt" becomes "a+b.txt" and non-ASCII characters become
     * percent escapes; if encoding throws, the original name is returned.
     */
    public static String getFileName(String name) {
        try {
            return URLEncoder.encode(name, CHARSET_UTF8);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 创建时间选择器
     */
    public static TimePickerView createTimePicker(Context context, OnTimeSelectListener listener) {
        // Passing null keeps the initial selection at January 1, 1990.
        return createTimePicker(context, null, listener);
    }

    /**
     * 创建时间选择器 透明背景的
     */
    public static TimePickerView createTimePickerTransparent(Context context, OnTimeSelectListener listener) {
        // Same setup as createTimePicker but with transparent title and background; there is no
        // initial-date argument, so the picker always opens at January 1, 1990.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Calendar setDate = Calendar.getInstance();
        // Months are zero-based in Calendar, so 0 is January.
        setDate.set(1990, 0, 1);
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        //设置起始时间跟结束时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range starts January 1 a hundred years back and ends today's month and day eighteen
        // years back; if the current year is Y, selectable years run from Y-100 to Y-18.
        startDate.set(year - 100, 0, 1);
        endDate.set(year - 18, month, day);
        // Only year, month and day columns are shown, with seven visible rows and the picker shown
        // as a dialog.
        TimePickerView pickerView = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                //设置可见栏目个数
                .setItemVisibleCount(7)
                .setSubmitText("确定")
                .setSubmitColor(context.getColor(R.color.common_red))
                .setCancelText("取消")
                .setCancelColor(context.getColor(R.color.common_font_black))
                .setContentTextSize(20)

                .setDividerColor(context.getColor(R.color.common_red))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .setDate(setDate)

                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        return pickerView;
    }

    /**
     * 创建时间选择器
     */
    public static TimePickerView createTimePicker(Context context, String yyyyMMdd, OnTimeSelectListener listener) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Today's year, month and day are read in GMT+8, then copied as field values into
        // calendars that use the default zone.
        selectedDate.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Calendar setDate = Calendar.getInstance();
        // Default initial selection when no date is given or the string fails to parse.
        setDate.set(1990, 0, 1);
        // Expects "yyyy-MM-dd"; any parse failure is swallowed and the default initial date stays.
        if (yyyyMMdd != null) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse(yyyyMMdd);
                if (date != null) {
                    setDate.setTime(date);
                }
            } catch (Exception ignore) {
            }
        }
        // These fields set the upper bound below, limiting picks to dates at least eighteen years
        // before today.
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);

        //设置起始时间跟结束时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(year - 100, 0, 1);
        // For example, if today is month 5, day 20 of year Y, the last selectable date is month 5,
        // day 20 of year Y-18.
        endDate.set(year - 18, month, day);

        // Uses a white background; the type array enables only the year, month and day columns.
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                //设置可见栏目个数
                .setItemVisibleCount(7)
                .setSubmitText("确定")
                .setSubmitColor(ContextCompat.getColor(context, R.color.common_red))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(context, R.color.common_font_black))
                .setContentTextSize(20)

                .setDividerColor(ContextCompat.getColor(context, R.color.common_red))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(setDate)

                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
    }

    /**
     * 创建option选择器
     * item个数可控制, 可修改高度
     */
    public static <T> OptionsPickerView<T> createOptionPicker(Context context, OnOptionsSelectListener listener, float height, int count, float lineSpacingMultiplier) {
        // Starts from the shared defaults, then overrides the row count and line spacing before
        // building.
        OptionsPickerBuilder optionsPickerBuilder = getDefaultOptionsPickerBuilder(context, listener);
        optionsPickerBuilder.setItemVisibleCount(count);
        optionsPickerBuilder.setLineSpacingMultiplier(lineSpacingMultiplier);
        OptionsPickerView<T> pickerView = optionsPickerBuilder.build();

        //获取内部选择器控件, 手动设置最小高度
        View picker = pickerView.findViewById(R.id.optionspicker);
        // The height argument is in dp and converted to pixels; the inner view exists only after
        // build(), so the minimum height has to be set afterwards.
        picker.setMinimumHeight(AppUtils.dip2px(context, height));
        return pickerView;
    }

    /**
     * 创建option选择器
     */
    public static <T> OptionsPickerView<T> createOptionPicker(Context context, OnOptionsSelectListener listener) {
        // Builds with the shared defaults only.
        OptionsPickerBuilder optionsPickerBuilder = getDefaultOptionsPickerBuilder(context, listener);
        return optionsPickerBuilder.build();
    }

    /**
     * Shared settings for option pickers: first option preselected, light gray background, normal
     * typeface, and embedded rather than shown as a dialog.
     */
    private static OptionsPickerBuilder getDefaultOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, listener)
                .setSubmitText("确定")
                .setSubmitColor(ContextCompat.getColor(context, R.color.common_red))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(context, R.color.common_font_black))
                .setContentTextSize(20)

                .setDividerColor(ContextCompat.getColor(context, R.color.common_red))
                .setOutSideCancelable(true)
                .setTitleBgColor(context.getColor(R.color.common_light_gray))
                .setBgColor(context.getColor(R.color.common_light_gray))
                .setSelectOptions(0)
                .isCenterLabel(false)
                .isDialog(false)
                .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        return optionsPickerBuilder;
    }

    public static String appDecrypt(String cipherText, String keyWord) {
        // The key is the SHA1 of the keyword, passed first and followed by the ciphertext; the
        // same keyword must have been used with appEncrypt.
        return EncryptUtils.desDecrypt(EncryptUtils.SHA1(keyWord), cipherText);
    }

    public static String appDecrypt(String cipherText) {
        // Uses the built-in keyword, so it reverses only appEncrypt(String) or a call that used
        // the same keyword.
        return appDecrypt(cipherText, "YOUR_APP_CRYPTO_KEY");
    }

    public static String appEncrypt(String plainText, String keyWord) {
        // Encrypts with the SHA1 of the keyword as the key, matching appDecrypt with the same
        // keyword.
        return EncryptUtils.desEncrypt(EncryptUtils.SHA1(keyWord), plainText);
    }

    public static String appEncrypt(String plainText) {
        // Uses the same built-in keyword as appDecrypt(String).
        return appEncrypt(plainText, "YOUR_APP_CRYPTO_KEY");
    }

    public static void showRechargeDialog(Context context, int amount) {
        // The dialog is created on the UI thread, and the context is checked when the task runs,
        // because it may be destroyed between the call and the post running.
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            if (AppUtils.isContextDestroyed(context)) {
                return;
            }
            QuickRechargeDialog dialog = new QuickRechargeDialog(context, amount);
            dialog.show();
        });
    }

    public static void showFirstRechargeBottomDialog() {
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            // Uses whichever activity is current when the task runs, not one passed in by the
            // caller; a destroyed or missing activity skips the dialog.
            Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();
            if (AppUtils.isActivityDestroy(activity)) {
                return;
            }
            FirstRechargeBottomDialog dialog = new FirstRechargeBottomDialog(activity);
            dialog.show();
        });
    }

    public static void showFirstRechargeCenterDialog() {
        MultipleThreadExecutor.getInstance().runOnUiThread(() -> {
            // Same lookup and destroyed check as showFirstRechargeBottomDialog, but shows the
            // centered dialog.
            Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();
            if (AppUtils.isActivityDestroy(activity)) {
                return;
            }
            FirstRechargeCenterDialog dialog = new FirstRechargeCenterDialog(activity);
            dialog.show();
        });
    }

    //区分男女初始化头像
    public static void initDefaultAvatar(ImageView view, String gender) {
        // Only the female code selects the female avatar; null, empty or any other gender falls
        // back to the male one.
        if (TextUtils.equals(EUserGender.FEMALE.getCode(), gender)) {
            ImageLoaderKit.loadImage(view, R.drawable.common_avatar_female);
        } else {
            ImageLoaderKit.loadImage(view, R.drawable.common_avatar_male);
        }
    }
}
