package com.prilavia.teacherApp.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A value saved for a time reads as absent once the time has passed; one saved without a time stays. */
@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void valueExpiresAfterItsSaveTime() throws InterruptedException {
        ACache cache = ACache.create();
        cache.put("code_sent", "1", 1);
        cache.put("forever", "2");
        assertEquals("1", cache.getAsString("code_sent"));
        Thread.sleep(1100);
        assertNull(cache.getAsString("code_sent"));
        assertEquals("2", cache.getAsString("forever"));
    }
}
