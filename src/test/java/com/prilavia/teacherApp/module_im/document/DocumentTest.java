/*
 * Covers the document screens reached from a student chat: the official and model banks, the
 * study-type filter, sending several at once, name search and the reader. Each test logs in and
 * opens DocumentListActivity through its companion start method. It waits for the rows to load and
 * acts on the views. It then reads the student's single Wildfire conversation to see which
 * document cards were sent. Counts taken before sending let the asserts look only at the cards the
 * test itself added.
 */
package com.prilavia.teacherApp.module_im.document;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.ThirdMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The documents: the two banks, the study-type filter, picking several to send, search and the reader. */
public class DocumentTest extends AppTest {
    /**
     * The peer of the single conversation that the cards are sent to.
     */
    private static final String STUDENT = "1998-3001";

    /** The document list, opened as the chat's planner bar opens it. */
    private DocumentListActivity openList() {
        FragmentActivity home = login();
        DocumentListActivity.Companion.start(home, STUDENT, false);
        return started(DocumentListActivity.class);
    }

    /** The document cards sent to the student: type 10 and the document's id. */
    private static List<String> cards() {
        List<String> cards = new ArrayList<>();
        // Reads up to 50 messages of the student's single conversation and keeps only third-party
        // content, as type:id strings in the order they come back.
        for (Message m : ChatManager.Instance().getMessages(new Conversation(Conversation.ConversationType.Single, STUDENT), 0, true, 50, null)) {
            if (m.content instanceof ThirdMessageContent) {
                cards.add(((ThirdMessageContent) m.content).getContentType() + ":" + ((ThirdMessageContent) m.content).getContentId());
            }
        }
        return cards;
    }

    @Test
    public void readADocumentFromTheServerAndSendIt() {
        DocumentListActivity list = openList();
        // The number of cards already present; taking a subList past this count leaves only the
        // new ones.
        int sent = cards().size();
        // rows() waits for the official bank's four rows; the first row's description joins the
        // source, the time and the size.
        assertEquals("官方 2024-03-02 10:00:00 大小:579 B", text(rows(list.findViewById(R.id.rv_list), 4).get(0), R.id.tv_desc));
        // The model tab holds a single document.
        click(list, R.id.tv_model);
        View model = rows(list.findViewById(R.id.rv_list), 1).get(0);
        assertEquals("函数单元讲义", text(model, R.id.tv_title));
        model.performClick();
        DocumentDetailActivity reader = started(DocumentDetailActivity.class);
        TextView notice = (TextView) ((ViewGroup) reader.findViewById(R.id.frame_reader)).getChildAt(0);
        // The reader shows a loading notice first, and the wait ends once the notice is replaced.
        await(() -> !notice.getText().toString().startsWith("加载"));
        // The file is a PDF with no preview here, so the notice names the file instead.
        assertEquals("暂不支持预览此文件\nd201.pdf", notice.getText().toString());
        click(reader, R.id.tv_send);
        // Sending adds one card, d201, and finishes both the reader and the list.
        assertEquals("[10:d201]", cards().subList(sent, cards().size()).toString());
        assertTrue(reader.isFinishing() && list.isFinishing());
    }

    @Test
    public void filterByStudyTypeReloadsTheTabShown() {
        DocumentListActivity list = openList();
        // Waits for the first load so the filter acts on a tab that has already loaded.
        rows(list.findViewById(R.id.rv_list), 4);
        click(list, R.id.ll_filter);
        RecyclerView types = list.findViewById(R.id.rv_study_type);
        await(() -> types.getChildCount() == 3);
        // Picks the second of three study types; confirming reloads the tab shown, which leaves
        // one match.
        types.getChildAt(1).performClick();
        click(list, R.id.tv_sure);
        assertEquals("高中数学知识清单", text(rows(list.findViewById(R.id.rv_list), 1).get(0), R.id.tv_title));
        // The filter label changes colour while a filter is set.
        assertEquals(Color.parseColor("#ff2d8ff0"), ((TextView) list.findViewById(R.id.tv_filter)).getCurrentTextColor());
        // The filter also applies to the model tab, which has no match, so the empty view replaces
        // the list.
        click(list, R.id.tv_model);
        await(() -> list.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void pickSeveralAndSendThem() {
        DocumentListActivity list = openList();
        int sent = cards().size();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        rows(rv, 4);
        // In multi-select mode a row tap toggles its selection and the counter label follows.
        click(list, R.id.ll_multi);
        rv.getChildAt(0).performClick();
        rv.getChildAt(2).performClick();
        await(() -> text(list, R.id.tv_multi_num).equals("已选择2项"));
        // Pick-all selects all four rows and switches to the cancel label; a second tap clears the
        // count back to zero.
        click(list, R.id.tv_multi_pick_all);
        await(() -> text(list, R.id.tv_multi_num).equals("已选择4项") && text(list, R.id.tv_multi_pick_all).equals("取消全选"));
        click(list, R.id.tv_multi_pick_all);
        await(() -> text(list, R.id.tv_multi_num).equals("已选择0项"));
        rv.getChildAt(0).performClick();
        rv.getChildAt(2).performClick();
        click(list, R.id.tv_send);
        // Rows 0 and 2 give d101 and d103, in that order.
        assertEquals("[10:d101, 10:d103]", cards().subList(sent, cards().size()).toString());
        assertTrue(list.isFinishing());
    }

    @Test
    public void searchByName() {
        // Search opens with the full list of four, and the name query then narrows it to one.
        click(openList(), R.id.iv_search);
        DocumentSearchActivity search = started(DocumentSearchActivity.class);
        rows(search.findViewById(R.id.rv_list), 4);
        type(search, R.id.et_search, "函数");
        click(search, R.id.tv_search);
        assertEquals("二次函数专项练习", text(rows(search.findViewById(R.id.rv_list), 1).get(0), R.id.tv_title));
    }
}
