package com.qiniu.android.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the Qiniu SDK's MD5 helper, which the app calls but which no served version of
 * qiniu-android-sdk (7.5.2, 7.3.15, 7.2.3) contains. It uses the JDK's MessageDigest.
 */
public final class MD5 {

    private MD5() {
    }

    /**
     * The MD5 digest of data as 32 lower-case hex digits.
     */
    public static String encrypt(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
