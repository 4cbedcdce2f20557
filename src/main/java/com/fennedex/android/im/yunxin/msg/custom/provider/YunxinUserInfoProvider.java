/*
 * Bridges the app's user-info lookups to the NIM UserService. The asynchronous fetch turns Long
 * uids into string accounts and lets FetchUsersCallback deliver the result. getUserInfo reads one
 * user synchronously, converts it with YunxinConverter, and returns null when the SDK has none.
 */
package com.fennedex.android.im.yunxin.msg.custom.provider;

import com.fennedex.android.im.core.model.UserInfoBO;
import com.fennedex.android.im.core.provider.IIMCallback;
import com.fennedex.android.im.core.provider.IIMUserInfoProvider;
import com.fennedex.android.im.yunxin.msg.custom.converter.YunxinConverter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.stream.Collectors;

public class YunxinUserInfoProvider implements IIMUserInfoProvider {

    private static final String TAG = "YunxinUserInfoProvider";

    @Override
    public void fetchUserInfo(List<Long> uids, IIMCallback<List<UserInfoBO>> callback) {

        // Each uid is mapped with String.valueOf, so 42 becomes "42" and a null element becomes
        // "null" rather than throwing.
        List<String> accounts = uids.stream().map(String::valueOf).collect(Collectors.toList());
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new FetchUsersCallback(accounts, callback));
    }

    @Override
    public UserInfoBO getUserInfo(Long uid) {
        // String.valueOf keeps a null uid from throwing here and passes "null" as the account.
        NimUserInfo nimUser = NIMClient.getService(UserService.class).getUserInfo(String.valueOf(uid));
        return nimUser == null ? null : YunxinConverter.toUserInfoBO(nimUser);
    }
}
