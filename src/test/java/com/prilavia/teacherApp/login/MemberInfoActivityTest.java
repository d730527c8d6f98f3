/*
 * Checks the profile screen reached from the Me tab's avatar. Each test goes through profile,
 * which waits until the server's nickname is on screen. It then edits a field through the shared
 * rl_update_info panel and checks both the screen and server.teacher. Refusals are arranged on the
 * server before the click, either with MeRoutes' cancelled flag or by replacing the teacher-info
 * route with one that fails. The avatar test walks through the choice popup, the album picker, the
 * crop request and the upload that follows.
 */
package com.prilavia.teacherApp.login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.MeFragmentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.MeRoutes;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen, from the Me tab's avatar, on the stand-in's teacher. */
public class MemberInfoActivityTest extends AppTest {

    private MemberInfoActivity profile() {
        click(MeFragmentTest.me(), R.id.member_head_img);
        MemberInfoActivity info = started(MemberInfoActivity.class);
        // The profile loads from the server after the screen starts. Without this wait the field
        // checks would read views that are still empty.
        await(() -> "王老师".equals(text(info, R.id.tv_name)));
        return info;
    }

    @Test
    public void showsTheProfileAndEditsItsFields() {
        MemberInfoActivity info = profile();
        assertEquals(StandInServer.PHONE, text(info, R.id.tv_number));
        assertEquals("wang@example.com", text(info, R.id.tv_email));
        assertEquals("初中数学", text(info, R.id.tv_project));

        click(info, R.id.rl_name);
        assertEquals("修改昵称", text(info, R.id.tv_up_title));
        type(info, R.id.edit_info, "");
        click(info, R.id.button_2);
        // An empty nickname is refused on the screen, so the toast is read at once and nothing is
        // sent.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(info, R.id.edit_info, "李老师");
        click(info, R.id.button_2);
        await(() -> "李老师".equals(text(info, R.id.tv_name)));
        assertEquals("李老师", server.teacher.get("nickName"));
        // A successful update closes the edit panel.
        assertEquals(View.GONE, info.findViewById(R.id.rl_update_info).getVisibility());

        click(info, R.id.rl_introduce);
        type(info, R.id.edit_intro, "新的简介");
        // Four characters have been typed against a limit of 300, and the counter follows the text
        // as it changes.
        assertEquals("4/300", text(info, R.id.text_count));
        click(info, R.id.ll_intro_yes);
        await(() -> "新的简介".equals(text(info, R.id.tv_introduce)));
        assertEquals("新的简介", server.teacher.get("enterpriseDesc"));
    }

    @Test
    public void aRefusedUpdateKeepsThePanelAndSaysWhy() {
        MemberInfoActivity info = profile();
        // The flag is set after the profile has loaded, so only the update is refused.
        MeRoutes.of(server).cancelled = true;
        click(info, R.id.rl_email);
        type(info, R.id.edit_info, "li@example.com");
        click(info, R.id.button_2);
        await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wang@example.com", text(info, R.id.tv_email));
        // On a refusal the old value stays on screen and the panel stays open with the typed text.
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_update_info).getVisibility());
    }

    @Test
    public void aProfileThatDidNotLoadCanStillBeEdited() {
        Activity me = MeFragmentTest.me();
        // Replaces the teacher-info route with one that throws Failure, so the profile request
        // fails with that message.
        server.route("/source-gateway/source-web/teacher/getTeacherInfo.action", c -> {
            throw new StandInServer.Failure("网络繁忙");
        });
        click(me, R.id.member_head_img);
        // There is no wait for the name here, since the profile never loads; the edit has to work
        // on empty fields.
        MemberInfoActivity info = started(MemberInfoActivity.class);
        click(info, R.id.rl_name);
        type(info, R.id.edit_info, "李老师");
        click(info, R.id.button_2);
        await(() -> "李老师".equals(text(info, R.id.tv_name)));
        assertEquals("李老师", server.teacher.get("nickName"));
    }

    @Test
    public void anUploadedAvatarGoesToReview() throws Exception {
        // The permissions are granted beforehand so that no permission prompt stands between the
        // click and the album picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        MemberInfoActivity info = profile();
        File picture = new File(info.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "face.png");
        // The file only needs to exist for the picker to offer it; its three bytes are not an
        // image.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        click(info, R.id.rl_head);
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choice.getContentView().findViewById(R.id.from_album_ll).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Checks the first entry and confirms it, as a user would choose a picture.
        picker.getListView().setItemChecked(0, true);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !picker.isShowing());
        // The system's crop screen is absent: the test writes its output and answers for it.
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop intent names its output as a file Uri. The parent folders are created so that
        // the write does not fail when they are missing.
        File cropped = new File(((Uri) crop.getParcelableExtra("output")).getPath());
        cropped.getParentFile().mkdirs();
        Files.write(cropped.toPath(), "face".getBytes());
        // The result carries no data intent, so the app has to go on from the output file named in
        // the crop request.
        shadowOf(info).receiveResult(crop, MemberInfoActivity.RESULT_OK, null);

        await(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored image URL points into the server's upload path, which shows that the file was
        // uploaded before the profile was updated.
        assertTrue(server.teacher.get("imageURL").startsWith(System.getProperty("teacherApp.host") + "files/upload/correct_2001_"));
        // After the update the avatar is shown as awaiting review.
        await(() -> "头像审核中".equals(text(info, R.id.id_tv_tips)));
    }
}
