/*
 * Hashes strings to hex digests and DES-encrypts or decrypts text as Base64. MD5 and SHA1 hash the
 * UTF-8 bytes of a string and return uppercase and lowercase hex. desEncrypt and desDecrypt both
 * build their key through hexToDesKey and use the same cipher transformation and IV. They exchange
 * data as single-line Base64, so text encrypted by one is recovered by the other only with the
 * same hex key.
 */
package com.fennedex.android.kit.common.libs.utils;

import android.util.Base64;

import com.fennedex.android.kit.common.clog.CLog;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 加密/解密
 */
public final class EncryptUtils {
    
    /**
     * Charset used both to encode input text and to decode decrypted bytes, so both directions
     * agree on the byte form of a string.
     */
    public static final String CHARSET = "UTF-8";
    
    /**
     * MD5加密，大写
     *
     * @param plainText 明文
     * @return String
     */
    public static String MD5(String plainText) {
        StringBuilder builder = new StringBuilder();
        try {
            //获取 messageDigest
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] temp = digest.digest(plainText.getBytes(CHARSET));
            //循环处理
            for (byte b : temp) {
                // Masking turns the signed byte into 0..255, and OR-ing with 256 forces a third
                // hex digit so the last two are always zero-padded; e.g. byte 0x0F gives 15|256 =
                // 271 = "10f", and substring(1, 3) keeps "0f".
                int c = b & 0xff;
                c |= 256;
                String str = Integer.toHexString(c);
                str = str.substring(1, 3);
                builder.append(str);
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            CLog.e("EncryptUtils", "MD5(" + plainText + ") got an exception: ", e);
            return null;
        }
        // The 16 digest bytes give 32 hex characters, uppercased at the end because
        // Integer.toHexString produces lowercase.
        return builder.toString().toUpperCase();
    }
    
    /**
     * SHA1加密，转换成小写
     *
     * @param plainText 明文
     * @return String
     */
    public static String SHA1(String plainText) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
            md.update(plainText.getBytes(CHARSET));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            CLog.e("EncryptUtils", "SHA1(" + plainText + ") got an exception: ", e);
            return null;
        }
        // digest() finishes the hash of the bytes given to update and returns 20 bytes, which
        // become 40 lowercase hex characters.
        byte[] digest = md.digest();
        StringBuilder hexString = new StringBuilder();
        
        for (int i = 0; i < digest.length; i++) {
            String shaHex = Integer.toHexString(digest[i] & 0xFF);
            // A byte below 0x10 gives only one hex digit, so a leading zero is added first; e.g.
            // 0x05 yields "5" and is written as "05".
            if (shaHex.length() < 2) {
                hexString.append(0);
            }
            hexString.append(shaHex);
        }
        return hexString.toString();
    }
    
    /**
     * 16进制字符串转SecretKey
     *
     * @param hexKeyString 16进制字符串
     * @return SecretKey
     */
    public static SecretKey hexToDesKey(String hexKeyString) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        // Each pair of characters becomes one byte, high digit first: "A3" gives 10 << 4 | 3 =
        // 0xA3. The input is uppercased first so lowercase hex digits are also found in base.
        final String base = "0123456789ABCDEF";
        boolean empty = hexKeyString.isEmpty();
        hexKeyString = hexKeyString.toUpperCase();
        // An odd-length string drops its last character, because the length is halved by integer
        // division.
        int keyByteLength = hexKeyString.length() / 2;
        char[] hC = hexKeyString.toCharArray();
        byte[] bytes = empty ? null : new byte[keyByteLength];
        for (int i = 0; i < keyByteLength; i++) {
            bytes[i] = (byte) (base.indexOf(hC[2 * i]) << 4 | base.indexOf(hC[2 * i + 1]));
        }
        // DESKeySpec takes the first 8 bytes of the array, so the key needs at least 16 hex digits
        // or an InvalidKeyException is thrown.
        DESKeySpec dks = new DESKeySpec(bytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        return keyFactory.generateSecret(dks);
    }
    
    /**
     * DES解码
     *
     * @param key  主密钥长度>=8
     * @param data 待解码数据
     * @return String
     */
    public static String desDecrypt(String key, String data) {
        // The guard counts characters of the hex key string; a null data value then returns null
        // before any cipher work.
        if (key == null || key.length() < 8) {
            throw new RuntimeException("加密失败，key不能小于8位");
        }
        if (data == null) {
            return null;
        }
        try {
            SecretKey secretKey = hexToDesKey(key);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes(CHARSET));
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // Input must be Base64 without line breaks, as desEncrypt emits it; doFinal then
            // strips the PKCS5 padding before the bytes are read as UTF-8.
            byte[] decode = Base64.decode(data.getBytes(CHARSET), Base64.NO_WRAP);
            byte[] decrypt = cipher.doFinal(decode);
            return new String(decrypt, CHARSET);
        } catch (Exception e) {
            CLog.e("EncryptUtils", "desDecrypt got an exception: ", e);
            return data;
        }
    }
    
    /**
     * DES加密
     *
     * @param key  主密钥长度>=8
     * @param data 待加密数据
     * @return String
     */
    public static String desEncrypt(String key, String data) {
        if (key == null || key.length() < 8) {
            throw new RuntimeException("加密失败，key不能小于8位");
        }
        if (data == null) {
            return null;
        }
        try {
            SecretKey secretKey = hexToDesKey(key);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes(CHARSET));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            byte[] bytes = cipher.doFinal(data.getBytes(CHARSET));
            // NO_WRAP keeps the Base64 on a single line, so the result can be passed straight back
            // to desDecrypt.
            return new String(Base64.encode(bytes, Base64.NO_WRAP));
        } catch (Exception e) {
            CLog.e("EncryptUtils", "desEncrypt got an exception: ", e);
            return data;
        }
    }
}
