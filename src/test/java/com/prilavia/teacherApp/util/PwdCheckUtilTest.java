package com.prilavia.teacherApp.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The three kinds of character a new password must mix (two of them at least). */
public class PwdCheckUtilTest {

    private static String kinds(String pwd) {
        return (PwdCheckUtil.isContainLetter(pwd) ? "a" : "") + (PwdCheckUtil.isContainDigital(pwd) ? "1" : "")
                + (PwdCheckUtil.isSpecialChar(pwd) ? "#" : "");
    }

    @Test
    public void eachKindIsFoundAnywhere() {
        assertEquals("a", kinds("abcXYZ"));
        assertEquals("1", kinds("123456"));
        assertEquals("#", kinds("@#$%"));
        assertEquals("a1#", kinds("9x!"));
        // White space is no symbol.
        assertEquals("a", kinds("ab cd"));
    }
}
