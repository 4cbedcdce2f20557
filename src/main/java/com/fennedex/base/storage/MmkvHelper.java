/*
 * Stores objects as JSON under string keys, one SharedPreferences file per store id. The file name
 * is the prefix plus the id, so new MmkvHelper("42") and clearAccountMmkvByUid("42") both reach
 * "mmkv_42". The device-wide store is created lazily through getDefaultInstance. Writes use
 * apply(), so they are visible in memory at once and reach disk later. Reads turn missing, null or
 * unparsable values into null, and the overload with a default turns that null into the default.
 * BaseApplication.getInstance() must already return the application before any store is built.
 */
package com.fennedex.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennedex.base.base.BaseApplication;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * A key-value store with its own id (one per account, one for the device). MMKV ships only
 * native code, so values are kept as JSON (Gson) in the app's SharedPreferences file of that id.
 */
public class MmkvHelper {

    /**
     * Prepended to every id to form the file name, which keeps these files apart from the app's
     * other preference files.
     */
    private static final String FILE_PREFIX = "mmkv_";
    private static final String DEFAULT_ID = "mmkv.default";
    /**
     * One shared Gson serves every store; the same instance both writes and reads each value.
     */
    private static final Gson GSON = new Gson();
    /**
     * Created on first use by getDefaultInstance; it uses DEFAULT_ID and lives for the whole
     * process.
     */
    private static MmkvHelper sDefaultInstance;

    private final SharedPreferences mPrefs;

    public MmkvHelper(String id) {
        mPrefs = prefsOf(id);
    }

    /**
     * synchronized, so that two threads calling this at the same time cannot create two default
     * stores.
     */
    public static synchronized MmkvHelper getDefaultInstance() {
        if (sDefaultInstance == null) {
            sDefaultInstance = new MmkvHelper(DEFAULT_ID);
        }
        return sDefaultInstance;
    }

    private static SharedPreferences prefsOf(String id) {
        return BaseApplication.getInstance().getSharedPreferences(FILE_PREFIX + id, Context.MODE_PRIVATE);
    }

    /**
     * Empties the store kept under a user's id.
     */
    public static void clearAccountMmkvByUid(String uid) {
        // Works straight on the file, so no MmkvHelper instance is needed to wipe an account's
        // store, for example after logout.
        prefsOf(uid).edit().clear().apply();
    }

    /**
     * Stores the value as JSON; null removes the key.
     */
    public void putObject(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        mPrefs.edit().putString(key, GSON.toJson(value)).apply();
    }

    public <T> T getObject(String key, Class<T> clazz) {
        // The cast to Type chooses the Type overload; without it this call would resolve back to
        // this method and recurse forever.
        return getObject(key, (Type) clazz);
    }

    /**
     * The stored value, or defaultValue when the key is absent or holds null.
     */
    public <T> T getObject(String key, Class<T> clazz, T defaultValue) {
        T value = getObject(key, clazz);
        // This also covers a key whose JSON text is null, because Gson reads that text as null.
        return value == null ? defaultValue : value;
    }

    /**
     * Reads the value as the given (for example generic) type; null when absent or unreadable.
     */
    public <T> T getObject(String key, Type type) {
        // A missing key gives null here, so absent values never reach Gson.
        String json = mPrefs.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // Pass a TypeToken's type here to read generics such as List<User>; a Class alone
            // loses the element type.
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }

    public boolean containsKey(String key) {
        return mPrefs.contains(key);
    }

    public String[] allKeys() {
        // The keys come from getAll(), so an empty store gives an empty array, never null.
        Set<String> keys = mPrefs.getAll().keySet();
        return keys.toArray(new String[0]);
    }

    public void clearAll() {
        mPrefs.edit().clear().apply();
    }

    /**
     * Empties this account's store.
     */
    public void clearAccountCache() {
        // Same effect as clearAll; it removes every key in this instance's file.
        clearAll();
    }
}
