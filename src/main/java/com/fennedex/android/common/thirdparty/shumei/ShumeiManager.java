/*
 * Sets up the Shumei anti-fraud SDK on a background thread through one shared instance, and links
 * its device-id callback to a one-time app activation. When the SDK reports an id, the id is
 * written to device MMKV storage and appActivate runs. appActivate sends the activation request
 * only while no activation id is stored, and it saves the returned id so that later callbacks skip
 * the request. SDK errors are logged with a readable name, and setup exceptions are caught and
 * logged, so init never throws to its caller.
 */
package com.fennedex.android.common.thirdparty.shumei;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ishumei.smantifraud.SmAntiFraud;
import com.fennedex.android.common.install.Installation;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.bean.ucenter.ActivationBean;
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor;

/**
 * @className ShumeiManager
 * @description 数美反欺诈服务
 */
public class ShumeiManager {

    /**
     * Tag for both the SDK error callback log and the setup-failure log.
     */
    private static final String TAG = "ShumeiManager";

    /**
     * Created eagerly at class load, so getInstance needs no locking and returns the same object
     * on every call.
     */
    private static final ShumeiManager INSTANCE = new ShumeiManager();

    public static ShumeiManager getInstance() {
        return INSTANCE;
    }

    private ShumeiManager() {
    }

    /**
     * Returns at once because all SDK setup runs on MultipleThreadExecutor, so callers cannot
     * assume the SDK exists when init returns; the context is captured by the lambda and passed to
     * SmAntiFraud.create.
     */
    public void init(Context context) {
        MultipleThreadExecutor.getInstance().execute(() -> {
            try {
                SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
                option.setOrganization("YOUR_SHUMEI_ORGANIZATION");
                option.setAppId("default");
                option.setDynamicCloudConf(true);
                option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjYwNjMwMDMzMDEwWhcNNDYwNjI1MDMzMDEwWjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCqSlE+zDdIoGg7RXZRAJdNwKM7/GE0zPMjMdP02LReuaJc24rjfwRmyhKwqLJ4ZUpJX3apzsgxNgbkMIXja+5w3MkFgbIwWXYcL9SEZhOYhQD5Y5t65K31Kit6mILAk4yRFqiFyVJmm/2V+zRWPSOgpzD4FBEOrnJZh0AElJfJrdTxUQkOu06j+6s/b3iRgUd3pcW5/KcKp/ZCfz5ef2cJm2ZDTA1nRBAWOIyWe8Emn4eUV3DowVFSZ+x6hpIREoiSMEl55Nx+4A/1iO5nR5rTB5aFyHMZa61aprmQg4nne9OeEjGgvX/OgHOWc4iPhTawy9ZOGl1DxtGlfXyffGjTAgMBAAGjUDBOMB0GA1UdDgQWBBSFkfebXvkyjuZrs0dU3gat66KkQTAfBgNVHSMEGDAWgBSFkfebXvkyjuZrs0dU3gat66KkQTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQAUgYd+lajJ4zQNt9rCkDIJYa/zVka6Fia0V8C5UkxCbqRRacWEz/u4gw4gMKWqMeKYpAFMDDguTjLuk9zfXwrhYmaZv03vjPgIqc2KGFCTizlHz/qXpJ9OsMvVj6EDGTfkgeBWHge6Of3pYNk7dE/HAY4P215vdMdCyONOO1GuD/JTkge/QXe4HVh7ZRBsVJCia7+NrXqlU3L6QHYWiFo2akq8vvRGdK5KpmjtJbDIUB13NqIn3bmZ4Y7qGzKx8KKLdpotWDDr+TTFw2oHVJlBY7AW4vwIspsra0/Jiwhi2C/JIHr4I/ikcb/jyrx4EWXfVdjm38QIAdm6VdnQ60SD");
                // The id callback is registered before SmAntiFraud.create is called with the
                // options built above.
                SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // Each successful callback overwrites the stored id under this key before
                        // activation is checked.
                        StorageUtils.deviceMMKV().putObject("V1:APP:DEVICE:SM:BOX:ID", s);
                        appActivate();
                    }

                    @Override
                    public void onError(int errorCode) {
                        // For example, errorCode -1 logs "onError: ERROR_NO_NETWORK(-1)".
                        Log.e(TAG, String.format("onError: %s(%d)", decodeErrorCode(errorCode), errorCode));
                    }
                });
                SmAntiFraud.create(context, option);
            } catch (Exception e) {
                // Catches any Exception from building the options, registering the callback or
                // creating the SDK; only the message is logged and nothing is rethrown.
                Log.e(TAG, "init shumei SDK failed: " + e.getMessage());
            }
        });
    }

    /**
     * Only -1, -2 and -3 have names; any other code, such as 0, maps to ERROR_UNKNOWN.
     */
    private String decodeErrorCode(int code) {
        switch (code) {
            case -2:
                return "ERROR_NO_RESPONSE";
            case -1:
                return "ERROR_NO_NETWORK";
            case -3:
                return "ERROR_SERVER_RESPONSE";
            default:
                return "ERROR_UNKNOWN";
        }
    }

    /**
     * Sends the activation request only when the stored V2 flag is missing or empty; only
     * onSuccess is overridden, and an empty returned id leaves the flag unset, so the next
     * successful id callback sends the request again.
     */
    private void appActivate() {
        // 验证激活状态
        String idActive = StorageUtils.deviceMMKV().getObject("V2:APP:ACTIVATED", String.class);
        if (TextUtils.isEmpty(idActive)) {
            Installation.activate(new ApiCallBack<ActivationBean>() {
                @Override
                public void onSuccess(ActivationBean bean) {
                    if (!TextUtils.isEmpty(bean.getId())) {
                        StorageUtils.deviceMMKV().putObject("V2:APP:ACTIVATED", bean.getId());
                    }
                }
            });
        }
    }

}
