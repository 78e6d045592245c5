/*
 * Robolectric tests of posting a note with a topic and deleting it, editing, goods notes, search
 * and reporting, each run against a freshly reset stub server. search() and newPictureNote() carry
 * out the shared tap sequences, and notes() and me() read the server again on each call for the
 * assertions. newPictureNote needs the notes tab to be showing on main. The + button appears after
 * login, so the posting tests launch main, log in, select tab 1, and only then start a note.
 */
package com.norvenex.yuela.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantTypeActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteIssueActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteSearchActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTagListActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTopicActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteFragment;
import com.norvenex.yuela.server.Goods;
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
import java.util.Collections;
import java.util.List;

/**
 * Notes: posting a note with a topic and deleting it from its detail, searching,
 * reporting, from the main screen through the checked taps, against the backend stand-in
 * (stubs/server NoteApi).
 */
@RunWith(YuelaTestRunner.class)
public class NotesPostSearchReportTest {
    /**
     * The seeded white-T note's text, the note with id "1001" that later tests open and report.
     */
    private static final String WHITE_TEE_TEXT = "一件白T，配牛仔裤、半裙都好看。";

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

    /** Opens the notes tab's search and searches for the keyword. */
    private NoteSearchActivity search(MainActivity main, String keyword) {
        // Taps the tab's search icon, types the keyword and taps tv_message to submit. It returns
        // without waiting for results, so callers wait for what they expect.
        screens.tap(main, R.id.ivSearch);
        NoteSearchActivity search = screens.follow(NoteSearchActivity.class);
        screens.type(search, R.id.et_search, keyword);
        screens.tap(search, R.id.tv_message);
        return search;
    }

    /** The notes tab's + and 图片 with that many pictures picked: the new note's editor. */
    private NoteIssueActivity newPictureNote(MainActivity main, int pictures) throws IOException {
        View add = main.findViewById(R.id.ivAddNote);
        // The + can still be hidden when this is called, so the tap waits until it is visible.
        screens.waitFor("the tab's +", () -> add.getVisibility() == View.VISIBLE);
        screens.tap(add);
        NoteScreens.tapText(screens, NoteScreens.popup(screens), "图片");
        // Picking the pictures is what leads on to the editor, which is followed last.
        NoteScreens.pickPictures(screens, pictures);
        return screens.follow(NoteIssueActivity.class);
    }

    private NoteApi notes() {
        return NoteApi.of(server.state());
    }

    private User me() {
        return server.userByPhone(Seed.USER_PHONE);
    }

    @Test
    public void aNotePostedFromTheTabWithATopicAndTwoPicturesShowsOnTheUsersPageAndIsDeletedFromItsDetail()
            throws IOException {
        MainActivity main = screens.launch();
        LoginSteps.logIn(); // the login tells the open main screen to ask the note config ("+")
        // Tab 1 must be NoteFragment, the tab whose ivAddNote newPictureNote taps.
        screens.tab(main, 1, NoteFragment.class);
        NoteIssueActivity editor = newPictureNote(main, 2);

        screens.tap(editor, R.id.ov_topic);
        NoteTagListActivity topics = screens.follow(NoteTagListActivity.class);
        screens.waitFor("the topics", () -> NoteScreens.texts(topics).contains("夏日穿搭"));
        NoteScreens.tapText(screens, topics.getWindow().getDecorView(), "夏日穿搭");
        // Picking a topic finishes the topic list and hands the topic's name back to the editor's
        // topic row.
        assertTrue(topics.isFinishing());
        assertEquals("夏日穿搭", ((OptingView) editor.findViewById(R.id.ov_topic)).getLeftText());

        screens.type(editor, R.id.et_title, "我的白T");
        screens.type(editor, R.id.et_content, "今天穿白T配短裤");
        screens.tap(editor, R.id.tv_issue);
        screens.waitForToast("发布成功");
        // posts().get(0) is taken as the note just published, so the test relies on posts()
        // listing the newest first.
        NoteApi.Post mine = notes().posts().get(0);
        assertEquals(me().id, mine.userId);
        assertEquals("今天穿白T配短裤", mine.content);
        assertEquals("我的白T", mine.title);
        // "101" is the id the server holds for 夏日穿搭; two picked pictures become two files.
        assertEquals("101", mine.topicId);
        assertEquals(2, mine.files.size());

        // After publishing, the app goes on to the user's own page.
        NoteUserActivity page = screens.follow(NoteUserActivity.class);
        RecyclerView list = page.findViewById(R.id.rlv_note);
        View[] row = new View[1];
        screens.waitFor("the note on the user's page", () -> (row[0] = screens.rowShowing(list, "今天穿白T配短裤")) != null);
        screens.tap(row[0]);
        NoteDetailActivity detail = screens.follow(NoteDetailActivity.class);
        screens.waitFor("the note's detail", () -> NoteScreens.texts(detail).contains("今天穿白T配短裤"));
        screens.tap(detail, R.id.iv_more);
        NoteScreens.tapText(screens, NoteScreens.dialog(), "删除");
        // Deleting asks for confirmation; 确定 sends the delete.
        screens.tapInLatestDialog("确定");
        screens.waitForToast("删除成功");
        // mine is the server's post object, so its deleted flag shows the delete reached the
        // server.
        assertTrue(mine.deleted);
        assertTrue(detail.isFinishing());
        // layOut runs inside the condition so the page is laid out again before its texts are
        // read.
        screens.waitFor("the page without the note", () -> screens.layOut(page.getWindow().getDecorView())
                && NoteScreens.texts(page).contains("还没发布过任何笔记"));

        // the page's 发布笔记 leads into the editor the same way
        screens.tap(page, R.id.tv_add_note);
        NoteScreens.tapText(screens, NoteScreens.popup(screens), "图片");
        NoteScreens.pickPictures(screens, 1);
        screens.follow(NoteIssueActivity.class);
    }

    @Test
    public void aNoteStartedAfterAnEditClosedOpensWithoutTheEditedNote() throws IOException {
        ((NoteApi.Post) server.state().notes.get("1001")).userId = me().id; // the user's own note: its sheet offers 编辑
        MainActivity main = screens.launch();
        LoginSteps.logIn();
        screens.tab(main, 1, NoteFragment.class);
        NoteDetailActivity detail = NoteScreens.openNote(screens, main, WHITE_TEE_TEXT);
        screens.tap(detail, R.id.iv_more);
        NoteScreens.tapText(screens, NoteScreens.dialog(), "编辑");
        // The editor opened by 编辑 must be filled with the note's current text.
        NoteIssueActivity edit = screens.follow(NoteIssueActivity.class);
        assertEquals(WHITE_TEE_TEXT, Screens.text(edit, R.id.et_content));
        // Backing out asks for confirmation, and 确定 discards the edit.
        edit.onBackPressed();
        screens.tapInLatestDialog("确定");
        screens.tap(detail, R.id.iv_back);
        screens.endFinished();

        // A note started from the tab afterwards must open empty and not carry over the discarded
        // edit.
        NoteIssueActivity editor = newPictureNote(main, 1);
        assertEquals("", Screens.text(editor, R.id.et_content));
        assertEquals("", Screens.text(editor, R.id.et_title));
    }

    @Test
    public void aNoteStartedAfterAGoodsNoteClosedCarriesNoGoods() throws IOException {
        // The first goods in the state serves as the goods whose notes page is opened.
        Goods tee = server.state().goods.values().iterator().next();
        MainActivity main = screens.launch();
        LoginSteps.logIn();
        // the goods page's 发笔记 opens the goods' notes page (NoteTopicActivity.startGoodsTopic)
        Intent goodsNotes = new Intent(screens.app(), NoteTopicActivity.class)
                .putExtra("product_spu_id", tee.id).putExtra("is_goods", true);
        NoteTopicActivity topic = screens.open(NoteTopicActivity.class, goodsNotes);
        screens.waitFor("the goods", () -> NoteScreens.texts(topic).contains(tee.name));
        screens.tap(topic, R.id.tv_add_note);
        NoteScreens.tapText(screens, NoteScreens.popup(screens), "图片");
        NoteScreens.pickPictures(screens, 1);
        NoteIssueActivity goodsNote = screens.follow(NoteIssueActivity.class);
        // An editor started from the goods' notes page carries that one goods.
        assertEquals(1, ((RecyclerView) goodsNote.findViewById(R.id.rlv_goods_list)).getAdapter().getItemCount());
        goodsNote.onBackPressed();
        screens.tapInLatestDialog("确定");
        screens.tap(topic, R.id.iv_back);
        screens.endFinished();

        screens.tab(main, 1, NoteFragment.class);
        NoteIssueActivity editor = newPictureNote(main, 1);
        // After that editor is closed, a note started from the tab must carry no goods.
        assertEquals(0, ((RecyclerView) editor.findViewById(R.id.rlv_goods_list)).getAdapter().getItemCount());
    }

    @Test
    public void aSearchFindsANoteAndItsAuthor() {
        LoginSteps.logIn();
        MainActivity main = NoteScreens.notesTab(screens);
        NoteSearchActivity search = search(main, "穿搭");
        // The note appears in the first (综合) results, which needs at least one search request.
        screens.waitFor("the found note", () -> NoteScreens.texts(search).contains(WHITE_TEE_TEXT));
        assertTrue(server.callCount("/Api/v1/note/search") >= 1);

        // The request count is saved so the wait below can tell the 用户 tab's own request has been
        // made.
        int searches = server.callCount("/Api/v1/note/search");
        NoteScreens.tapText(screens, search.findViewById(R.id.type_tab), "用户");
        RecyclerView list = search.findViewById(R.id.rlv_list);
        View[] row = new View[1];
        // the 综合 list showed the author too (above the note): the 用户 answer is in once the note is gone
        screens.waitFor("the found author", () -> server.callCount("/Api/v1/note/search") > searches
                && screens.rowShowing(list, WHITE_TEE_TEXT) == null
                && (row[0] = screens.rowShowing(list, "穿搭达人小悦")) != null);
        NoteScreens.tapText(screens, row[0], "穿搭达人小悦");
        NoteUserActivity page = screens.follow(NoteUserActivity.class);
        screens.waitFor("the author's page", () -> NoteScreens.texts(page).contains("穿搭达人小悦的笔记"));
    }

    @Test
    public void afterTheUsersViewAllTheCombinedTabShowsTheNotesAgain() {
        LoginSteps.logIn();
        MainActivity main = NoteScreens.notesTab(screens);
        NoteSearchActivity search = search(main, "穿搭");
        RecyclerView list = search.findViewById(R.id.rlv_list);
        screens.waitFor("the found note", () -> screens.rowShowing(list, WHITE_TEE_TEXT) != null);
        screens.tap(search, R.id.tv_view_all);
        screens.waitFor("the found users", () -> screens.rowShowing(list, WHITE_TEE_TEXT) == null
                && screens.rowShowing(list, "穿搭达人小悦") != null);
        NoteScreens.tapText(screens, search.findViewById(R.id.type_tab), "综合");
        screens.waitFor("the found note again", () -> screens.rowShowing(list, WHITE_TEE_TEXT) != null);
    }

    @Test
    public void aKeywordSearchedOnTwoTabsIsKeptOnceInTheHistory() {
        LoginSteps.logIn();
        MainActivity main = NoteScreens.notesTab(screens);
        NoteSearchActivity search = search(main, "白T");
        screens.waitFor("the found note", () -> NoteScreens.texts(search).contains(WHITE_TEE_TEXT));
        int searches = server.callCount("/Api/v1/note/search");
        NoteScreens.tapText(screens, search.findViewById(R.id.type_tab), "笔记");
        // Waiting for the second request makes sure that search ran before the screen is left.
        screens.waitFor("the notes tab's search", () -> server.callCount("/Api/v1/note/search") > searches);
        screens.tap(search, R.id.iv_back);

        screens.tap(main, R.id.ivSearch);
        NoteSearchActivity again = screens.follow(NoteSearchActivity.class);
        // The history is read on a newly opened search screen, where 白T must appear exactly once.
        List<String> history = NoteScreens.texts(again.findViewById(R.id.tag_history));
        assertEquals(1, Collections.frequency(history, "白T"));
    }

    @Test
    public void aReportIsFiled() {
        LoginSteps.logIn();
        MainActivity main = NoteScreens.notesTab(screens);
        NoteDetailActivity detail = NoteScreens.openNote(screens, main, WHITE_TEE_TEXT);
        screens.tap(detail, R.id.iv_more);
        NoteScreens.tapText(screens, NoteScreens.dialog(), "举报");
        // 举报 leads first to the list of reasons, then to the report form with the chosen reason
        // filled in.
        NoteCompliantTypeActivity types = screens.follow(NoteCompliantTypeActivity.class);
        screens.waitFor("the report reasons", () -> NoteScreens.texts(types).contains("广告营销"));
        NoteScreens.tapText(screens, types.getWindow().getDecorView(), "广告营销");
        NoteCompliantActivity report = screens.follow(NoteCompliantActivity.class);
        assertEquals("广告营销", Screens.text(report, R.id.tv_select_type));
        screens.type(report, R.id.et_input_content, "标题党，图文不符");
        screens.tap(report, R.id.tv_submit);
        // The report is checked on the server. The chosen reason must arrive as type id "1",
        // together with note 1001, the user's id and the typed text.
        screens.waitFor("the report on the server", () -> notes().complaints.size() == 1);
        NoteApi.Complaint c = notes().complaints.get(0);
        assertEquals("1001", c.postId);
        assertEquals("1", c.typeId);
        assertEquals(me().id, c.userId);
        assertEquals("标题党，图文不符", c.content);
    }
}
