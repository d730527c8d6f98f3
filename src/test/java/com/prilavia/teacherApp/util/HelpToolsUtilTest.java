package com.prilavia.teacherApp.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The date forms the pickers, requests and lists convert between, and the phone number check of the bank card form. */
@RunWith(RobolectricTestRunner.class)
public class HelpToolsUtilTest {

    @Test
    public void pickedAndServerDatesConvert() {
        assertEquals("2024-03-05", HelpToolsUtil.changeTimeType1("20240305"));
        assertEquals("2024.03.05", HelpToolsUtil.changeTimeType2("20240305"));
        assertEquals("03-05", HelpToolsUtil.changeTimeType3("2024-03-05 09:30:00"));
        assertEquals("2024.03.05", HelpToolsUtil.changeTimeType4("2024-03-05 09:30:00"));
        // No date in it (or no valid one): the text stays.
        assertEquals("长期", HelpToolsUtil.changeTimeType4("长期"));
        assertEquals("20241341", HelpToolsUtil.changeTimeType1("20241341"));
        assertEquals("", HelpToolsUtil.changeTimeType4(null));
    }

    @Test
    public void mobileNumbersAreElevenDigitsFrom13To19() {
        assertTrue(HelpToolsUtil.isMobileNum("13800000001"));
        assertFalse(HelpToolsUtil.isMobileNum("12800000001"));
        assertFalse(HelpToolsUtil.isMobileNum("1380000000"));
        assertFalse(HelpToolsUtil.isMobileNum("138000000012"));
        assertFalse(HelpToolsUtil.isMobileNum(null));
    }
}
