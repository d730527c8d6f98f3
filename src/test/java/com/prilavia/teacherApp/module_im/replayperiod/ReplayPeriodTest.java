/*
 * Covers the periodic-review screens: the template and record list opened through the chat's
 * review extension, the search screen, and a template filled in with a choice, a text and an
 * uploaded picture and then sent to the chat. It also covers the read-only view of a saved record
 * and the refusals when ids are missing. openList reproduces the chat entry, and most tests then
 * move from the list to the detail screen by clicking rows. Results are checked in the views and
 * in what ReplayDocRoutes recorded on the server: uploaded files, stored reviews and template
 * usage counts.
 */
package com.prilavia.teacherApp.module_im.replayperiod;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.replayperiod.bean.TemplateQuestionDTO;
import com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodDetailViewModel;
import com.prilavia.teacherApp.view.InterceptFrame;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.brimetec.chat.kit.conversation.ext.ReplayExt;
import cn.brimetec.chat.kit.conversation.ext.core.ConversationExt;
import cn.brimetec.chat.kit.conversation.ext.core.ConversationExtManager;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.ThirdMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import standin.ReplayDocRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The periodic reviews: templates and records from the chat's 定期复盘 entry, search, filling in and viewing. */
public class ReplayPeriodTest extends AppTest {
    /**
     * The student's IM id; the chat extension, the search start and the sent card all use it.
     */
    private static final String STUDENT = "1998-3001";

    /** The template list, opened as the chat's extension entry opens it. */
    private ReplayPeriodListActivity openList() {
        FragmentActivity home = login();
        Conversation chat = new Conversation(Conversation.ConversationType.Single, STUDENT, 0);
        // Asks the extension manager for the extensions of a single chat with the student and
        // clicks only the review one, passing no view.
        for (ConversationExt ext : ConversationExtManager.getInstance().getConversationExts(home, chat)) {
            if (ext instanceof ReplayExt) {
                ext.onClick(null);
            }
        }
        return started(ReplayPeriodListActivity.class);
    }

    @Test
    public void templatesAndRecordsOfTheStudent() {
        ReplayPeriodListActivity list = openList();
        // The first tab lists the student's templates with their usage counts.
        View first = rows(list.findViewById(R.id.rv_replay_period), 2).get(0);
        assertEquals("月度学习复盘", text(first, R.id.tv_title));
        assertEquals("使用次数：12", text(first, R.id.tv_times));
        // The model tab lists a single template.
        click(list, R.id.tv_model);
        assertEquals("机构周复盘", text(rows(list.findViewById(R.id.rv_replay_period), 1).get(0), R.id.tv_title));
        click(list, R.id.tv_record);
        // Opening the one record shows its saved answers read-only: there is no send footer, and
        // the frame around each question intercepts every touch so its inputs never receive it.
        rows(list.findViewById(R.id.rv_replay_period), 1).get(0).performClick();
        ReplayPeriodDetailActivity shown = started(ReplayPeriodDetailActivity.class);
        View question = rows(shown.findViewById(R.id.rv_list_3), 1).get(0);
        assertEquals("函数部分进步明显", text(question, R.id.et_edit));
        assertEquals(View.GONE, shown.findViewById(R.id.tv_footer_send).getVisibility());
        assertTrue(((InterceptFrame) question.findViewById(R.id.frame_intercept)).onInterceptTouchEvent(null));
    }

    @Test
    public void searchShowsMatchesOrTheHistory() {
        click(openList(), R.id.iv_search);
        ReplayPeriodSearchActivity search = started(ReplayPeriodSearchActivity.class);
        // A query with one match shows it, hides the record tab and, once results show, hides the
        // search history.
        type(search, R.id.et_search, "期中");
        click(search, R.id.tv_search);
        assertEquals("期中考试复盘", text(rows(search.findViewById(R.id.rv_replay_period), 1).get(0), R.id.tv_title));
        assertEquals(View.GONE, search.findViewById(R.id.tv_record).getVisibility());
        await(() -> search.findViewById(R.id.search_history).getVisibility() == View.GONE);
        type(search, R.id.et_search, "没有这个");
        // Runs the main-thread work posted within the next second after the typing before
        // searching again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(search, R.id.tv_search);
        // A query without matches brings the history back and hides the result container.
        await(() -> search.findViewById(R.id.search_history).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void aSearchGivenAtStartShowsItsMatches() {
        // A query passed at start is searched at once, with nothing typed.
        ReplayPeriodSearchActivity.Companion.start(login(), STUDENT, "期中");
        ReplayPeriodSearchActivity search = started(ReplayPeriodSearchActivity.class);
        assertEquals("期中考试复盘", text(rows(search.findViewById(R.id.rv_replay_period), 1).get(0), R.id.tv_title));
    }

    @Test
    public void fillInWithAPictureAndSendToTheChat() throws Exception {
        ReplayPeriodListActivity list = openList();
        rows(list.findViewById(R.id.rv_replay_period), 2).get(0).performClick();
        ReplayPeriodDetailActivity detail = started(ReplayPeriodDetailActivity.class);
        // Template t101 has three questions, in this order: a choice, a text and a picture
        // question.
        List<View> questions = rows(detail.findViewById(R.id.rv_list_3), 3);
        assertEquals("张小明", text(detail, R.id.tv_name));
        // The service count is read as the second child of the parent of the first top cell's
        // title.
        assertEquals("8次/20次", ((TextView) ((ViewGroup) detail.findViewById(R.id.tv_top_cell1_title).getParent()).getChildAt(1)).getText().toString());
        RecyclerView options = questions.get(0).findViewById(R.id.rv_radio);
        // Clicking the second option and then the third leaves only the third chosen, which the
        // sent review records as isChoice 0,0,1.
        options.getChildAt(1).performClick();
        options.getChildAt(2).performClick();
        ((TextView) questions.get(1).findViewById(R.id.et_edit)).setText("函数要多练");

        // Writes a 4×4 PNG into the app's external pictures folder so the album picker has a file
        // to offer.
        File pictures = detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "note.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView pics = rows(detail.findViewById(R.id.rv_list_3), 3).get(2).findViewById(R.id.rv_pic);
        // The picture list starts with one child, the add entry; clicking it opens the popup with
        // the album choice.
        await(() -> pics.getChildCount() == 1);
        pics.getChildAt(0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.from_album_ll).performClick();
        // The album choice shows a dialog listing files; its first entry is picked and the
        // positive button confirms it.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView files = find(picker.getWindow().getDecorView(), ListView.class);
        files.performItemClick(files.getChildAt(0), 0, 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The upload counts as done when the server holds a file under the upload path and the
        // list shows the picture beside the add entry.
        await(() -> ReplayDocRoutes.of(server).files.containsKey("/files/upload/" + uploadedName()) && pics.getChildCount() == 2);

        click(detail, R.id.tv_footer_send);
        // Sending brings the stored reviews to two and closes both the detail screen and the list
        // screen.
        await(() -> ReplayDocRoutes.of(server).reviews.size() == 2 && detail.isFinishing() && list.isFinishing());
        // The new review is stored under e2, and its questions keep the template's order.
        JsonArray answered = ReplayDocRoutes.of(server).reviews.get("e2").content.getAsJsonArray("templateQuestionList");
        JsonArray choice = answered.get(0).getAsJsonObject().getAsJsonArray("templateQuestionOptionsList");
        assertEquals("0,0,1", choice.get(0).getAsJsonObject().get("isChoice") + "," + choice.get(1).getAsJsonObject().get("isChoice") + "," + choice.get(2).getAsJsonObject().get("isChoice"));
        assertEquals("函数要多练", answered.get(1).getAsJsonObject().get("answerContent").getAsString());
        assertTrue(answered.get(2).getAsJsonObject().getAsJsonArray("answerPictures").get(0).getAsString().endsWith(uploadedName()));
        // Using the template raises its usage count from 12 to 13.
        assertEquals(13, ReplayDocRoutes.of(server).templates.get("t101").used);
        ArrayList<String> cards = new ArrayList<>();
        // Reads up to 50 messages of the chat and keeps each card as type:id, expecting a type 9
        // card that points at the new review.
        for (Message m : ChatManager.Instance().getMessages(new Conversation(Conversation.ConversationType.Single, STUDENT), 0, true, 50, null)) {
            if (m.content instanceof ThirdMessageContent) {
                cards.add(((ThirdMessageContent) m.content).getContentType() + ":" + ((ThirdMessageContent) m.content).getContentId());
            }
        }
        assertTrue(cards.toString(), cards.contains("9:e2"));
    }

    /**
     * Returns the name after the upload path of the first uploaded file. With no key under that
     * path it returns "?"; the key built from it is then missing too, so a wait built on it keeps
     * polling.
     */
    private String uploadedName() {
        for (String path : ReplayDocRoutes.of(server).files.keySet()) {
            if (path.startsWith("/files/upload/")) {
                return path.substring("/files/upload/".length());
            }
        }
        return "?";
    }

    @Test
    public void missingIdsOrARefusedTemplateOpenNoReview() {
        FragmentActivity home = login();
        // An edit intent without a template id or student id closes the detail at once with the
        // missing-parameters toast.
        Intent edit = new Intent(home, ReplayPeriodDetailActivity.class).putExtra("is_edit", true);
        assertTrue(org.robolectric.Robolectric.buildActivity(ReplayPeriodDetailActivity.class, edit).setup().get().isFinishing());
        assertEquals("缺少必要参数", ShadowToast.getTextOfLatestToast());
        // A known template for a student id the server refuses: once the view model's answers
        // settle, the view two levels above the question list is hidden.
        ReplayPeriodDetailActivity.Companion.startForEdit(home, "t101", "1998-9999");
        ReplayPeriodDetailActivity detail = started(ReplayPeriodDetailActivity.class);
        awaitAnswers(new ViewModelProvider(detail).get(ReplayPeriodDetailViewModel.class));
        // Data binding applies changes on a later frame unless forced, so the visibility is read
        // only after the pending bindings run.
        DataBindingUtil.findBinding(detail.findViewById(R.id.rv_list_3)).executePendingBindings();
        assertEquals(View.GONE, ((View) detail.findViewById(R.id.rv_list_3).getParent().getParent()).getVisibility());
    }

    @Test
    public void aFailedUploadDropsThePicture() {
        // A bare picture question, built without the activity, so the item's picture bookkeeping
        // is tested on its own.
        TemplateQuestionDTO question = new TemplateQuestionDTO("q", "照片", 3, 1, null, null, null);
        ReplayPeriodDetailRadioItem item = new ReplayPeriodDetailRadioItem(question);
        item.setEditable(true);
        File a = new File("a.png");
        File b = new File("b.png");
        // Both files are first added with the flag true; then a comes back with its URL and b with
        // no URL, both with the flag false.
        item.addOrUpdatePic(a, null, true);
        item.addOrUpdatePic(b, null, true);
        item.addOrUpdatePic(a, "http://host/a.png", false);
        item.addOrUpdatePic(b, null, false);
        // Only the finished upload's URL reaches the question's answer; the failed picture leaves
        // the list, which then holds a followed by the add entry.
        assertEquals("[http://host/a.png]", question.getAnswerPictures().toString());
        await(() -> item.getPics().getValue() != null && item.getPics().getValue().size() == 2);
        assertTrue(item.getPics().getValue().get(1).isAddStab());
    }
}
