/*
 * Keeps the logged-in account in memory and mirrors it to StorageUtils.deviceMMKV() under
 * "V3:LOGIN:ACCOUNT", loading it from there on first read. setAccount and clear update both copies
 * together, so later reads agree with storage.
 */
package com.fennedex.android.common.business.impl.user;

import android.text.TextUtils;

import com.fennedex.android.common.business.model.user.IUserAccountProvider;
import com.fennedex.android.common.utils.StorageUtils;
import com.fennedex.android.kit.common.api.bean.ucenter.UserAccount;

/**
 * 用户登录信息提供的相关实现
 */
public class UserAccountProvider implements IUserAccountProvider {
    private UserAccount mUserAccount;

    @Override
    public boolean isLogin() {
        UserAccount account = getAccount();
        // Logged in only when an account exists and both uid and token are non-empty; an account
        // with an empty token counts as logged out.
        return account != null && !TextUtils.isEmpty(account.getUid()) && !TextUtils.isEmpty(account.getToken());
    }

    @Override
    public String getUid() {
        UserAccount account = getAccount();
        return account == null || account.getUid() == null ? null : account.getUid();
    }

    @Override
    public boolean isCurrentAccount(String account) {
        return TextUtils.equals(getUid(), account);
    }

    @Override
    public void setAccount(UserAccount account) {
        mUserAccount = account;
        StorageUtils.deviceMMKV().putObject("V3:LOGIN:ACCOUNT", account);
    }

    @Override
    public UserAccount getAccount() {
        if (mUserAccount == null) {
            // If nothing is stored, the field stays null and storage is read again on the next
            // call.
            mUserAccount = StorageUtils.deviceMMKV().getObject("V3:LOGIN:ACCOUNT", UserAccount.class);
        }
        return mUserAccount;
    }

    @Override
    public void clear() {
        StorageUtils.deviceMMKV().remove("V3:LOGIN:ACCOUNT");
        mUserAccount = null;
    }
}
