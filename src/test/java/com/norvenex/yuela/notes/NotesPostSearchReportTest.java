package com.norvenex.yuela.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.main.ui.activity.WelcomeActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantTypeActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteIssueActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteSearchActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTagListActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.norvenex.yuela.server.NoteApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.widget.OptingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;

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
    public void aNotePostedFromTheTabWithATopicAndTwoPicturesShowsOnTheUsersPage() throws IOException {
        screens.open(WelcomeActivity.class);
        MainActivity main = screens.follow(MainActivity.class);
        LoginSteps.logIn(); // the login tells the open MainActivity to ask the note config ("+")
        ((ViewGroup) main.findViewById(R.id.main_bbl)).getChildAt(1).performClick();
        View add = main.findViewById(R.id.ivAddNote);
        screens.waitFor("the tab's +", () -> add.getVisibility() == View.VISIBLE);
        NoteScreens.tap(screens, add);
        NoteScreens.tapText(screens, NoteScreens.popup(screens), "图片");
        NoteScreens.pickPictures(screens, 2);
        NoteIssueActivity editor = screens.follow(NoteIssueActivity.class);

        NoteScreens.tap(screens, editor, R.id.ov_topic);
        NoteTagListActivity topics = screens.follow(NoteTagListActivity.class);
        screens.waitFor("the topics", () -> NoteScreens.texts(topics).contains("夏日穿搭"));
        NoteScreens.tapText(screens, topics.getWindow().getDecorView(), "夏日穿搭");
        assertTrue(topics.isFinishing());
        assertEquals("夏日穿搭", ((OptingView) editor.findViewById(R.id.ov_topic)).getLeftText());

        screens.type(editor, R.id.et_title, "我的白T");
        screens.type(editor, R.id.et_content, "今天穿白T配短裤");
        NoteScreens.tap(screens, editor, R.id.tv_issue);
        screens.waitForToast("发布成功");
        NoteApi.Post mine = notes().posts().get(0);
        assertEquals(me().id, mine.userId);
        assertEquals("今天穿白T配短裤", mine.content);
        assertEquals("我的白T", mine.title);
        assertEquals("101", mine.topicId);
        assertEquals(2, mine.files.size());

        NoteUserActivity page = screens.follow(NoteUserActivity.class);
        screens.waitFor("the note on the user's page", () -> NoteScreens.texts(page).contains("今天穿白T配短裤"));
        // the page's 发布笔记 leads into the editor the same way
        NoteScreens.tap(screens, page, R.id.tv_add_note);
        NoteScreens.tapText(screens, NoteScreens.popup(screens), "图片");
        NoteScreens.pickPictures(screens, 1);
        screens.follow(NoteIssueActivity.class);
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
