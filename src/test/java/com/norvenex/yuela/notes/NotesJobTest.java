/*
 * Robolectric UI tests that drive the notes tab and the screens it opens, checking both what the
 * screens show and what the stub server now holds. Before each test, setUp resets the backend and
 * takes its server. After each test, tearDown closes the screens that the shared Screens helper
 * opened. Most tests first edit the server's posts, comments, follows or files, then log in, open
 * the tab through NoteScreens and tap through it. Results arrive asynchronously, so they are
 * awaited with screens.waitFor until the server and the screen agree. notes() and me() look the
 * state up again on every call, so each check sees the latest data.
 */
package com.norvenex.yuela.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.find.ui.fragment.FindFragment;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.mvp.note.ui.activity.AllCommentActivity;
import com.norvenex.yuela.mvp.note.ui.activity.AttentionActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteIssueActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTopicActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteAdapter;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteTypeFragment;
import com.norvenex.yuela.server.NoteApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.widget.CommentDialog;
import com.norvenex.yuela.widget.OptingView;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Notes: the notes tab (MainActivity's tab 1, NoteFragment) and the screens it
 * leads to, from the main screen through the checked taps, against the backend stand-in
 * (stubs/server NoteApi).
 */
@RunWith(YuelaTestRunner.class)
public class NotesJobTest {
    /**
     * Each id is paired with its text: tests use the id to reach the post in server.state().notes
     * and the text to find that post on screen.
     */
    private static final String WHITE_TEE_POST = "1001";
    private static final String WHITE_TEE_TEXT = "一件白T，配牛仔裤、半裙都好看。";
    private static final String OATS_POST = "1002";
    private static final String OATS_TEXT = "前一晚泡好，第二天就能喝。";

    /**
     * Each test instance gets its own Screens; tearDown's closeAll works on the same instance the
     * test used.
     */
    private final Screens screens = new Screens();
    private StubServer server;
    /**
     * Only openWhiteTee sets this field. theAuthorsPageAndTheFollowedAuthorInTheAttentionList
     * later switches this activity to tab 4, so it depends on openWhiteTee having run. Other tests
     * declare a local MainActivity that hides the field.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The reset comes before server(), so the field points at the backend after the reset and
        // not at one left over from an earlier test.
        Backend.reset();
        server = Backend.server();
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /**
     * Wraps server.state() again on each call, so lambdas polled by waitFor read changes the app
     * has made in the meantime.
     */
    private NoteApi notes() {
        return NoteApi.of(server.state());
    }

    /**
     * Fetched again on each call. Tests compare its id with the owners of posts, comments and
     * follows.
     */
    private User me() {
        return server.userByPhone(Seed.USER_PHONE);
    }

    /** Logs in, opens the notes tab and the white-T note from its 推荐 list. */
    private NoteDetailActivity openWhiteTee() {
        LoginSteps.logIn();
        main = NoteScreens.notesTab(screens);
        return NoteScreens.openNote(screens, main, WHITE_TEE_TEXT);
    }

    /**
     * The latest dialog must be the CommentDialog opened by the tap just before this call; the
     * cast fails if any other dialog is newer. IME_ACTION_SEND sends the text the way the
     * keyboard's send key would.
     */
    private void comment(String text) {
        EditText field = ((CommentDialog) ShadowDialog.getLatestDialog()).getEditText();
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void notesTabShowsTheChannelsAndAChannelsPosts() {
        LoginSteps.logIn();
        MainActivity main = NoteScreens.notesTab(screens);
        // The channels and posts come from the server asynchronously, so the test waits for all
        // four texts; 发现 is only checked once they are in.
        screens.waitFor("the channels and the recommended posts", () -> {
            List<String> t = NoteScreens.texts(main);
            return t.contains("推荐") && t.contains("美食") && t.contains(WHITE_TEE_TEXT) && t.contains(OATS_TEXT);
        });
        assertTrue(NoteScreens.texts(main).contains("发现"));
    }

    @Test
    public void notesTabLoggedOutSendsToLogin() {
        // No LoginSteps.logIn here, so the tab shows its logged-out panel; 立即登录 must start
        // LoginActivity, which is checked through the next started intent.
        MainActivity main = NoteScreens.notesTab(screens);
        assertTrue(NoteScreens.texts(main).contains("你还未登录"));
        NoteScreens.tapText(screens, main.getWindow().getDecorView(), "立即登录");
        Intent next = screens.nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aUserWithNoChannelsPublishesFromTheEmptyPanel() {
        // Clearing the channels before login makes the tab show its empty panel instead of channel
        // tabs; that panel's +发笔记 opens the same type popup offering 图片.
        notes().channels.clear();
        LoginSteps.logIn();
        MainActivity main = NoteScreens.notesTab(screens);
        screens.waitFor("the empty panel", () -> NoteScreens.texts(main).contains("还没有发布过任何笔记"));
        NoteScreens.tapText(screens, main.getWindow().getDecorView(), "+发笔记");
        assertTrue(NoteScreens.texts(NoteScreens.popup(screens)).contains("图片"));
    }

    @Test
    public void noteAdapterTitlesEachPageItBuilds() {
        MainActivity main = NoteScreens.notesTab(screens);
        // The adapter is built directly with one title and one fragment class. getItem(0) must
        // hand the title to the fragment as its "title" argument.
        NoteAdapter adapter = new NoteAdapter(main.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList("关注"), Arrays.asList(NoteTypeFragment.class));
        assertEquals(1, adapter.getCount());
        assertEquals("关注", adapter.getItem(0).getArguments().getString("title"));
    }

    @Test
    public void aUserWhoFollowsNobodyFollowsTheSuggestedAuthorsAndSeesTheirNotes() {
        LoginSteps.logIn();
        MainActivity main = NoteScreens.notesTab(screens);
        NoteScreens.tapText(screens, main.findViewById(R.id.typeTab), "关注");
        View followAll = main.findViewById(R.id.tv_all_attention);
        // The follow-all button only counts once it is shown and the suggested list, looked up
        // again on each poll, has a row for the author.
        screens.waitFor("the suggested author", () -> {
            RecyclerView suggested = NoteScreens.shown(main.getWindow().getDecorView(), R.id.rvl_not_attention);
            return followAll.isShown() && suggested != null && screens.rowShowing(suggested, "穿搭达人小悦") != null;
        });
        screens.tap(followAll);
        // post.userId is the white-T note's author; follow-all must record a follow from the
        // logged-in user to that author.
        NoteApi.Post post = (NoteApi.Post) server.state().notes.get(WHITE_TEE_POST);
        screens.waitFor("the follow", () -> notes().isFollowing(me().id, post.userId));
        RecyclerView feed = main.findViewById(R.id.rvl_list);
        screens.waitFor("the author's notes in the 关注 feed", () -> screens.rowShowing(feed, WHITE_TEE_TEXT) != null);
        // Once the user follows someone, both the follow-all button and tv_refresh must be hidden.
        assertFalse(followAll.isShown());
        assertFalse(main.findViewById(R.id.tv_refresh).isShown());
    }

    @Test
    public void aScrollStoppingOnTheFollowedFeedsOnlyNotePlaysItsVideo() {
        // the followed author's one note left is a video
        NoteApi.Post oats = (NoteApi.Post) server.state().notes.get(OATS_POST);
        // Setup: oats' first file becomes a video (file_type 2). White-T is deleted, so oats is
        // the followed author's only note. The user follows only oats' author. The LinkedHashSet
        // copy gives a mutable set built from the immutable singleton.
        oats.files.set(0, State.map("file_type", 2, "url", "https://img.example/note/oats.mp4", "cover_url", "",
                "width", 750, "height", 1000));
        ((NoteApi.Post) server.state().notes.get(WHITE_TEE_POST)).deleted = true;
        notes().follows.put(me().id, new LinkedHashSet<>(Collections.singleton(oats.userId)));
        ShadowMediaPlayer.setMediaInfoProvider(video -> new ShadowMediaPlayer.MediaInfo()); // the player can open it
        LoginSteps.logIn();
        MainActivity main = NoteScreens.notesTab(screens);
        NoteScreens.tapText(screens, main.findViewById(R.id.typeTab), "关注");
        RecyclerView feed = main.findViewById(R.id.rvl_list);
        // A one-slot array lets the lambda pass the found row out, because a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        screens.waitFor("the video note in the 关注 feed", () -> (row[0] = screens.rowShowing(feed, OATS_TEXT)) != null);
        // A small scroll followed by a layout pass brings the feed's scroll to rest. The row's
        // video_container must then hold a VideoView as its first child.
        feed.smoothScrollBy(0, 50);
        screens.layOut(feed);
        assertTrue(((FrameLayout) row[0].findViewById(R.id.video_container)).getChildAt(0) instanceof VideoView);
    }

    @Test
    public void commentPostedShowsUnderTheNote() {
        NoteDetailActivity detail = openWhiteTee();
        // Counted before the comment is sent, so the new comment is expected at index before of
        // commentsOf.
        int before = notes().commentsOf(WHITE_TEE_POST).size();
        // the detail's own first comments (asked once the note is in): a late answer of theirs
        // would put the list back without the new comment
        screens.waitFor("the note's comments", () -> NoteScreens.texts(detail).contains("欢迎大家来晒自己的搭配"));
        screens.tap(detail, R.id.tv_comment);
        comment("我也有一件同款");
        screens.waitFor("the comment on the server and on the screen", () ->
                notes().commentsOf(WHITE_TEE_POST).size() == before + 1
                        && NoteScreens.texts(detail).contains("我也有一件同款"));
        // Index before is the end of the old list, so the new comment was appended, and its owner
        // must be the logged-in user.
        assertEquals(me().id, notes().commentsOf(WHITE_TEE_POST).get(before).userId);
        screens.waitForToast("评论成功");
    }

    @Test
    public void aReplyThatAnswersNoOneShowsItsWritersName() {
        // a reply to the note's comment that names no one it answers (no ref_nickname)
        synchronized (server.state()) {
            // The reply's content differs from every seeded text, so the wait below can only be
            // satisfied by this reply.
            NoteApi.Comment reply = new NoteApi.Comment();
            reply.id = server.state().nextId("reply", 500);
            reply.postId = WHITE_TEE_POST;
            reply.userId = me().id;
            // Pointing refReplyId at the note's first comment makes this a reply to that comment.
            reply.refReplyId = notes().commentsOf(WHITE_TEE_POST).get(0).id;
            reply.content = "同问，求链接";
            notes().comments.add(reply);
        }
        NoteDetailActivity detail = openWhiteTee();
        screens.waitFor("the reply", () -> NoteScreens.texts(detail).contains("同问，求链接"));
        // The parent of the reply's text view is taken as the reply's row; the writer's nickname
        // must be among that row's texts.
        View row = (View) Screens.findText(detail.getWindow().getDecorView(), "同问，求链接").getParent();
        assertTrue(NoteScreens.texts(row).contains(me().nickname));
    }

    @Test
    public void emptyCommentIsNotSent() {
        NoteDetailActivity detail = openWhiteTee();
        int before = notes().commentsOf(WHITE_TEE_POST).size();
        screens.tap(detail, R.id.tv_comment);
        // A comment made only of spaces must raise the hint toast and send nothing.
        comment("   ");
        screens.waitForToast("说下你的想法吧~");
        // Idling lets any pending request run before the counts are checked, so a late send would
        // still show up in callCount.
        screens.idle();
        assertEquals(0, server.callCount("/Api/v1/note/postReplyCreate"));
        assertEquals(before, notes().commentsOf(WHITE_TEE_POST).size());
    }

    @Test
    public void allCommentsListsTheNotesCommentsAndTakesANewOne() {
        // readers commented besides the author (more than the window holds), so the detail
        // offers 查看全部评论
        synchronized (server.state()) {
            // Twelve comments by the user are added in this order, so 怎么洗 and 配什么鞋 are the two
            // most recent.
            for (String text : new String[]{"好看！", "求同款链接", "已收藏", "好搭", "白T永不过时", "码数正吗",
                    "显瘦吗", "想要同款", "好看+1", "蹲链接", "配什么鞋", "怎么洗"}) {
                NoteApi.Comment c = new NoteApi.Comment();
                c.id = server.state().nextId("reply", 500);
                c.postId = WHITE_TEE_POST;
                c.userId = me().id;
                c.content = text;
                notes().comments.add(c);
            }
        }
        NoteDetailActivity detail = openWhiteTee();
        View more = detail.findViewById(R.id.tv_look_more_comment);
        screens.waitFor("查看全部评论", () -> more.getVisibility() == View.VISIBLE);
        screens.tap(more);
        AllCommentActivity all = screens.follow(AllCommentActivity.class);
        // The two most recently added comments appearing confirms that the full list starts from
        // the latest.
        screens.waitFor("the latest comments first", () -> NoteScreens.texts(all)
                .containsAll(Arrays.asList("怎么洗", "配什么鞋")));

        // AllCommentActivity's tv_comment opens the same CommentDialog, so comment() works here
        // too.
        screens.tap(all, R.id.tv_comment);
        comment("已入手");
        screens.waitFor("the new comment in the list", () -> NoteScreens.texts(all).contains("已入手"));
    }

    @Test
    public void aNotesTopicShowsItsPostsAndItsJoinOpensTheEditorWithTheTopic() throws IOException {
        NoteDetailActivity detail = openWhiteTee();
        // 夏日穿搭 is one of the white-T note's tags in fl_tag; its page must show that post and
        // exactly one author avatar.
        NoteScreens.tapText(screens, detail.findViewById(R.id.fl_tag), "夏日穿搭");
        NoteTopicActivity topic = screens.follow(NoteTopicActivity.class);
        RecyclerView authors = topic.findViewById(R.id.rl_topic_user_img);
        screens.waitFor("the topic, its post and its author", () -> NoteScreens.texts(topic).contains(WHITE_TEE_TEXT)
                && authors.getChildCount() == 1);
        assertEquals("晒出你的夏日穿搭", Screens.text(topic, R.id.tv_topic_summary));
        // Exact text of the counts line for this topic after one participant and one view.
        assertEquals("参与1,浏览1", Screens.text(topic, R.id.tv_topic_num));

        screens.tap(topic, R.id.tv_topic_in);
        NoteScreens.tapText(screens, NoteScreens.popup(screens), "图片");
        NoteScreens.pickPictures(screens, 1);
        NoteIssueActivity editor = screens.follow(NoteIssueActivity.class);
        // Joining from the topic opens the editor with topic_id "101" in its intent and the
        // topic's name in the topic row.
        assertEquals("101", editor.getIntent().getStringExtra("topic_id"));
        assertEquals("夏日穿搭", ((OptingView) editor.findViewById(R.id.ov_topic)).getLeftText());
    }

    @Test
    public void likeAndCollectChangeTheServerAndTheNote() {
        NoteDetailActivity detail = openWhiteTee();
        NoteApi.Post post = (NoteApi.Post) server.state().notes.get(WHITE_TEE_POST);
        screens.tap(detail, R.id.tv_love);
        // The like must reach the post's likedBy set, and the button's count must read "1".
        screens.waitFor("the like", () -> post.likedBy.contains(me().id)
                && "1".equals(Screens.text(detail, R.id.tv_love)));
        screens.waitForToast("已点赞");

        screens.tap(detail, R.id.iv_more);
        // Collect is not a button on the page; it is offered in the sheet behind iv_more.
        NoteScreens.tapText(screens, NoteScreens.dialog(), "收藏");
        screens.waitFor("the collect", () -> post.collectedBy.contains(me().id));
        screens.waitForToast("已收藏");
    }

    @Test
    public void theAuthorsPageAndTheFollowedAuthorInTheAttentionList() {
        NoteDetailActivity detail = openWhiteTee();
        NoteApi.Post post = (NoteApi.Post) server.state().notes.get(WHITE_TEE_POST);
        screens.tap(detail, R.id.iv_user_like);
        // iv_user_like follows the note's author, which the later attention list depends on.
        screens.waitFor("the follow", () -> notes().isFollowing(me().id, post.userId));

        screens.tap(detail, R.id.tv_user_name);
        NoteUserActivity page = screens.follow(NoteUserActivity.class);
        RecyclerView pageNotes = page.findViewById(R.id.rlv_note);
        View[] oats = new View[1];
        // The author's page must show its heading and both notes. The oats row is captured so it
        // can be tapped.
        screens.waitFor("the author's page with both notes", () -> NoteScreens.texts(page)
                .containsAll(Arrays.asList("穿搭达人小悦的笔记", WHITE_TEE_TEXT))
                && (oats[0] = screens.rowShowing(pageNotes, OATS_TEXT)) != null);
        screens.tap(oats[0]);
        NoteDetailActivity oatsDetail = screens.follow(NoteDetailActivity.class);
        screens.waitFor("the oats note", () -> NoteScreens.texts(oatsDetail).contains(OATS_TEXT));
        // Going back from the oats note, opening and cancelling the share sheet, then closing the
        // page and the detail returns to main.
        screens.tap(oatsDetail, R.id.iv_back);
        screens.tap(page, R.id.iv_share);
        screens.waitFor("the page's share sheet", () -> ShadowDialog.getLatestDialog() != null
                && NoteScreens.texts(NoteScreens.dialog()).containsAll(Arrays.asList("微信好友", "朋友圈", "保存图片")));
        screens.tapInLatestDialog("取消");
        screens.tap(page, R.id.iv_back);
        screens.tap(detail, R.id.iv_back);
        screens.endFinished();

        // main is the activity from openWhiteTee; tab 4 holds MineFragment, whose ll_attention
        // opens the list of followed users.
        MineFragment mine = screens.tab(main, 4, MineFragment.class);
        screens.tap(mine.getView().findViewById(R.id.ll_attention));
        AttentionActivity attention = screens.follow(AttentionActivity.class);
        RecyclerView followed = attention.findViewById(R.id.rlv_list);
        View[] author = new View[1];
        screens.waitFor("the followed author", () -> (author[0] = screens.rowShowing(followed, "穿搭达人小悦")) != null);
        NoteScreens.tapText(screens, author[0], "穿搭达人小悦");
        screens.follow(NoteUserActivity.class);
    }

    @Test
    public void aRecommendedNoteOpenedInPlacePagesThroughItsPictures() {
        // the oats note (recommended under the white-T note, which has one picture) has two
        NoteApi.Post oats = (NoteApi.Post) server.state().notes.get(OATS_POST);
        // A second picture (file_type 1) is appended so the oats note has two banner pages.
        oats.files.add(State.map("file_type", 1, "url", "https://img.example/note/oats2.jpg", "cover_url", "",
                "width", 750, "height", 1000));
        NoteDetailActivity detail = openWhiteTee();
        RecyclerView recommended = detail.findViewById(R.id.rlv_recommend_goods);
        View[] row = new View[1];
        screens.waitFor("the oats note recommended", () -> (row[0] = screens.rowShowing(recommended, OATS_TEXT)) != null);
        // Tapping a recommended note loads it into the same NoteDetailActivity, so the wait checks
        // this detail's tv_content and not a new activity.
        screens.tap(row[0]);
        screens.waitFor("the oats note in place", () -> OATS_TEXT.equals(Screens.text(detail, R.id.tv_content)));
        BannerViewPager<?> banner = detail.findViewById(R.id.banner);
        banner.setCurrentItem(1, false); // swiped to its second picture
        screens.idle();
        assertEquals(1, banner.getCurrentItem());
    }

    /** A note opening on its video, five pictures after it: paged to its end and back, its video page holds one cover, its pictures none. */
    @Test
    public void aVideoNotePagedToItsEndAndBackHoldsOneCover() {
        NoteApi.Post tee = (NoteApi.Post) server.state().notes.get(WHITE_TEE_POST);
        // The video goes in at index 0 and four pictures (tee2 to tee5) follow the existing
        // picture, giving six files and pages 0 to 5.
        tee.files.add(0, State.map("file_type", 2, "url", "https://img.example/note/tee.mp4", "cover_url", "",
                "width", 750, "height", 1000));
        for (int i = 2; i <= 5; i++) {
            tee.files.add(State.map("file_type", 1, "url", "https://img.example/note/tee" + i + ".jpg", "cover_url", "",
                    "width", 750, "height", 1000));
        }
        NoteDetailActivity detail = openWhiteTee();
        BannerViewPager<?> banner = detail.findViewById(R.id.banner);
        // The banner's first child's first child is taken as the RecyclerView that holds its
        // pages.
        RecyclerView pages = (RecyclerView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        // With six files, last is 5.
        int last = tee.files.size() - 1;
        // Steps run from 0 to 10. Steps 0 to 5 visit pages 0 to 5. Steps 6 to 10 visit 2*5-step,
        // that is pages 4 down to 0, so each page is seen going out and coming back.
        for (int step = 0; step <= 2 * last; step++) {
            int page = step <= last ? step : 2 * last - step;   // swiped to the end, then back
            banner.setCurrentItem(page, false);
            // Laying out first binds the page's holder; without it
            // findViewHolderForAdapterPosition could return null.
            screens.layOut(banner);
            FrameLayout container = pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.fl_banner);
            // The video page must hold exactly one child (its cover) and each picture page none.
            // The message names the page and step so a failure shows which pass broke.
            assertEquals("page " + page + " at step " + step, page == 0 ? 1 : 0, container.getChildCount());
        }
    }

    @Test
    public void aNoteDeletedMeanwhileShowsTheServersMessage() {
        LoginSteps.logIn();
        MainActivity main = NoteScreens.notesTab(screens);
        // The row is found while the post still exists. The deletion that follows means only the
        // detail's own request sees the post as deleted.
        View row = NoteScreens.noteRow(screens, main, WHITE_TEE_TEXT);
        ((NoteApi.Post) server.state().notes.get(WHITE_TEE_POST)).deleted = true;
        screens.tap(row);
        NoteDetailActivity detail = screens.follow(NoteDetailActivity.class);
        screens.waitForToast("笔记不存在或已删除");
        assertFalse(NoteScreens.texts(detail).contains(WHITE_TEE_TEXT));
    }

    /** The older version's find list (FindFragment), hosted directly: the first page shown again, as a refresh does. */
    @Test
    public void theFindListRefreshedHoldsEachItemOnce() {
        // One item with resources_type 1 and no resource urls is enough for the list to build a
        // row.
        FindBean item = new FindBean();
        item.setResources_type(1);
        item.setResources_url(Collections.emptyList());
        FindFragment find = new FindFragment();
        // commitNow attaches the fragment at once, so its view exists before showFindList is
        // called.
        screens.launch().getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        find.showFindList(Collections.singletonList(item));
        // The same one-item first page is delivered twice, as a refresh delivers it; the list must
        // still hold one item, not two.
        find.showFindList(Collections.singletonList(item));
        RecyclerView list = find.getView().findViewById(R.id.rlv_list);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** FindFragment hosted directly, its video playing: a tab change pauses it, and a second one (to another tab) leaves it paused. */
    @Test
    public void theFindVideoPausedByATabChangeStaysPausedOnTheNext() {
        ShadowMediaPlayer.setMediaInfoProvider(url -> new ShadowMediaPlayer.MediaInfo()); // the player can open it
        server.state().goods.values().forEach(g -> g.status = 0); // nothing on sale: the find list it asks for is empty
        FindFragment find = new FindFragment();
        screens.launch().getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        // its rows' layout (item_find_video) holds no player yet: the fragment's player is started as a row's tap does
        VideoView player = (VideoView) Screens.field(FindFragment.class, "videoView", find);
        player.setUrl("https://img.example/find/1.mp4");
        player.start();
        screens.waitFor("the video playing", player::isPlaying);
        // The first event, tagged "video", stands in for the tab change that must pause the
        // player.
        EventBus.getDefault().post(3, "video");
        screens.idle();
        assertFalse(player.isPlaying());
        // A second event with another value must not restart playback; the player stays paused.
        EventBus.getDefault().post(4, "video");
        screens.idle();
        assertFalse(player.isPlaying());
    }
}
