package com.norvenex.yuela.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantTypeActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteIssueActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteSearchActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.norvenex.yuela.server.NoteApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JOBS.md job 17, notes: posting a note, searching, reporting, through the real screens against
 * the backend stand-in (stubs/server NoteApi).
 */
@RunWith(YuelaTestRunner.class)
public class NotesPostSearchReportTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    private NoteApi notes() {
        return NoteApi.of(server.state());
    }

    private User me() {
        return server.userByPhone(Seed.USER_PHONE);
    }

    @Test
    public void aNotePostedWithTextAndATopicShowsInItsChannelAndOnTheUsersPage() throws IOException {
        LoginSteps.logIn();
        // What the topic page does when the picture picker returns: the pictures go sticky under
        // "select_pc" and the editor opens with the topic.
        File picture = File.createTempFile("note", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setWidth(750);
        media.setHeight(1000);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        EventBus.getDefault().postSticky(picked, "select_pc");
        Intent i = new Intent(screens.app(), NoteIssueActivity.class);
        i.putExtra("selectType", 1);
        i.putExtra("topic_id", "101");
        i.putExtra("topic_name", "夏日穿搭");
        NoteIssueActivity editor = screens.open(NoteIssueActivity.class, i);

        screens.type(editor, R.id.et_title, "我的白T");
        screens.type(editor, R.id.et_content, "今天穿白T配短裤");
        NoteScreens.tap(screens, editor, R.id.tv_issue);
        screens.waitFor("the note on the server", () -> {
            for (NoteApi.Post p : notes().posts()) {
                if (p.userId.equals(me().id) && "今天穿白T配短裤".equals(p.content)) {
                    return true;
                }
            }
            return false;
        });
        NoteApi.Post mine = notes().posts().get(0);
        assertEquals("我的白T", mine.title);
        assertEquals("2", mine.channelId);
        assertEquals(1, mine.files.size());

        Intent u = new Intent(screens.app(), NoteUserActivity.class);
        u.putExtra("note_user_id", me().id);
        NoteUserActivity page = screens.open(NoteUserActivity.class, u);
        screens.waitFor("the note on the user's page", () -> NoteScreens.texts(page).contains("今天穿白T配短裤"));
    }

    @Test
    public void aSearchFindsANote() {
        LoginSteps.logIn();
        Intent i = new Intent(screens.app(), NoteSearchActivity.class);
        i.putExtra("input_text", "");
        NoteSearchActivity search = screens.open(NoteSearchActivity.class, i);
        screens.type(search, R.id.et_search, "白T");
        NoteScreens.tap(screens, search, R.id.tv_message);
        screens.waitFor("the found note", () -> NoteScreens.texts(search).contains("一件白T，配牛仔裤、半裙都好看。"));
        assertTrue(server.callCount("/Api/v1/note/search") >= 1);
    }

    @Test
    public void aReportIsFiled() {
        LoginSteps.logIn();
        Intent i = new Intent(screens.app(), NoteCompliantTypeActivity.class);
        i.putExtra("note_id", "1001");
        NoteCompliantTypeActivity types = screens.open(NoteCompliantTypeActivity.class, i);
        screens.waitFor("the report reasons", () -> NoteScreens.texts(types).contains("广告营销"));
        NoteScreens.tapText(screens, types.getWindow().getDecorView(), "广告营销");
        NoteCompliantActivity report = screens.follow(NoteCompliantActivity.class);
        assertEquals("广告营销", Screens.text(report, R.id.tv_select_type));
        screens.type(report, R.id.et_input_content, "标题党，图文不符");
        NoteScreens.tap(screens, report, R.id.tv_submit);
        screens.waitFor("the report on the server", () -> notes().complaints.size() == 1);
        NoteApi.Complaint c = notes().complaints.get(0);
        assertEquals("1001", c.postId);
        assertEquals("1", c.typeId);
        assertEquals(me().id, c.userId);
        assertEquals("标题党，图文不符", c.content);
    }

    @Test
    public void aReportWithoutAReasonIsNotSent() {
        LoginSteps.logIn();
        Intent i = new Intent(screens.app(), NoteCompliantActivity.class);
        i.putExtra("note_id", "1001");
        NoteCompliantActivity report = screens.open(NoteCompliantActivity.class, i);
        screens.type(report, R.id.et_input_content, "没选原因");
        NoteScreens.tap(screens, report, R.id.tv_submit);
        screens.idle();
        assertEquals(0, server.callCount("/Api/v1/note/complaintCreate"));
        assertTrue(notes().complaints.isEmpty());
        assertNotNull(Screens.latestToast());
    }
}
