/*
 * Null-or-empty check and random alphanumeric strings drawn from a SecureRandom.
 */
package com.prilavia.teacherApp.util;

import java.security.SecureRandom;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * 62 characters; getRandomStr picks each one by a uniform index 0 to 61.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * A random string of length letters and digits.
     */
    public static String getRandomStr(int length) {
        // Length 0 gives an empty string; a negative length throws from the StringBuilder
        // constructor.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
