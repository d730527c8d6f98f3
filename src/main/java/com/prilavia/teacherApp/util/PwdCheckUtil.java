package com.prilavia.teacherApp.util;

/**
 * Password character-class checks.
 */
public class PwdCheckUtil {

    public static boolean isContainLetter(String str) {
        return str != null && str.matches(".*[a-zA-Z].*");
    }

    public static boolean isContainDigital(String str) {
        return str != null && str.matches(".*[0-9].*");
    }

    /**
     * True when str has a character that is neither a letter, a digit nor white space.
     */
    public static boolean isSpecialChar(String str) {
        return str != null && str.matches("(?s).*[^a-zA-Z0-9\\s].*");
    }
}
