/*
 * Opens the fans row from the Me tab through MeFragmentTest.me(), then checks the screen's title
 * and that the first of three listed fans carries the server's first name.
 */
package com.prilavia.teacherApp.module_me.fans;

import android.widget.TextView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.MeFragmentTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FansActivityTest extends AppTest {

    @Test
    public void listsTheFans() {
        click(MeFragmentTest.me(), R.id.fans_club_ll);
        FansActivity fans = started(FansActivity.class);
        assertEquals("粉丝中心", text(fans, R.id.title_tv));
        TextView first = rows(fans.findViewById(R.id.recyclerView), 3).get(0).findViewById(R.id.tv_user_name);
        assertEquals("周杰", first.getText().toString());
    }
}
