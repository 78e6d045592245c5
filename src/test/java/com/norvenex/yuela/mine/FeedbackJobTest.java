/*
 * Drives the feedback and prize-redemption screens end to end against a stub server: before each
 * test the backend is reset and the user logged in, and after it every screen is closed. The
 * helpers openList and openForm walk from the Mine tab through the help page to the feedback list
 * and its form, and pickPictures answers the gallery for a form's picture grid. Tests check both
 * what the screens show and what the server kept or received, reading and changing the server's
 * user data while holding the lock on server.state(). Both prize tests share sendToNanshan, which
 * fills the receiver, the region wheel and the address and then submits.
 */
package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.norvenex.yuela.R;
import com.norvenex.yuela.common.NativeApi;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackListActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpNewActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.PrizeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionListActivity;
import com.norvenex.yuela.server.Feedback;
import com.norvenex.yuela.server.HelpApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.net.URLDecoder;

/**
 * Feedback (我的 -> 帮助与客服 -> 投诉与建议 -> 我要反馈): the feedback screen takes
 * a type from the server's list, a description and pictures; what is posted is kept by the server (its pictures too), the form
 * closes, and the feedback shows in the user's feedback list, under its status tab, and in its
 * detail with the replies. An empty description is refused on the screen.
 */
@RunWith(YuelaTestRunner.class)
public class FeedbackJobTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own Screens helper.
     */
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        // The reset comes before Backend.server(), so the field points at this test's fresh
        // server, and the login that follows gives the test a session on it.
        Backend.reset();
        server = Backend.server();
        LoginSteps.logIn();
    }

    @After
    public void tearDown() {
        // Closes every screen a test opened so that none of them is still running when the next
        // test starts.
        screens.closeAll();
    }

    /** 我的 -> 帮助与客服 (HelpNewActivity) -> its feedback entry (投诉与建议): the user's feedback list. */
    private FeedBackListActivity openList() {
        HelpNewActivity help = FriendsJobTest.fromMineTab(screens, "帮助与客服", HelpNewActivity.class);
        // The tap waits until the entry shows its text, so it never lands on the entry before the
        // help page has filled it in.
        screens.waitFor("the help page's entries", () -> "投诉与建议".equals(Screens.text(help, R.id.tv_feedback)));
        screens.tap(help, R.id.tv_feedback);
        return screens.follow(FeedBackListActivity.class);
    }

    /** The list's 我要反馈: the form, once it shows the server's feedback types. */
    private FeedBackActivity openForm(FeedBackListActivity list) {
        screens.tap(list, R.id.tv_submit);
        FeedBackActivity screen = screens.follow(FeedBackActivity.class);
        // Returns only once the tag list shows 功能建议, so callers type and submit on a form that
        // already holds the server's types.
        screens.waitFor("the feedback types",
                () -> Screens.findText(screen.findViewById(R.id.tag_question), "功能建议") != null);
        return screen;
    }

    /** Taps the grid's add cell, then the dialog's album button, and answers the gallery with these pictures. */
    private void pickPictures(android.app.Activity screen, int grid, int dialogButton, String... names) throws IOException {
        RecyclerView cells = screen.findViewById(grid);
        // The add cell is taken to be the grid's last row, at index itemCount - 1.
        screens.tap(screens.row(cells, cells.getAdapter().getItemCount() - 1).findViewById(R.id.add_image));
        // The button differs by screen: tv_photo on the feedback form, tv_photo_album on the
        // redemption form, tv_choose_photo on the team form.
        screens.tap(Screens.shownDialogWith(dialogButton).findViewById(dialogButton));
        screens.answerGallery(names);
        // Takes the gallery's started intent off the queue, so later follow or nextStarted calls
        // see the screen started after it.
        screens.nextStarted();   // the gallery's screen, answered above
    }

    @Test
    public void postedFeedbackKeepsItsPicturesAndShowsInTheListAndItsDetail() throws IOException {
        FeedBackListActivity list = openList();
        FeedBackActivity screen = openForm(list);
        screens.type(screen, R.id.et_input_content, "希望增加夜间模式");
        pickPictures(screen, R.id.rlv_question_img, R.id.tv_photo, "dark.jpg", "light.jpg");
        screens.tap(screen, R.id.tv_submit);

        screens.waitForToast("提交成功，感谢您的反馈");
        assertTrue("the form closes", screen.isFinishing());
        User me = server.userByPhone(Seed.USER_PHONE);
        // The user's feedback list is read under the lock on server.state(), like every other read
        // or change of server data in this class.
        synchronized (server.state()) {
            assertEquals(1, me.feedbacks.size());
            Feedback f = me.feedbacks.get(0);
            // The test never taps a type, so the posted feedback carries 功能建议 with no choice made
            // on the form.
            assertEquals("功能建议", f.typeName);
            assertEquals("希望增加夜间模式", f.description);
            assertEquals(2, f.pictures.size());
            assertTrue(f.pictures.get(0).endsWith("dark.jpg"));
            assertTrue(f.pictures.get(1).endsWith("light.jpg"));
        }

        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // layOut runs before findText so the rows exist as child views; the wait repeats until the
        // list has reloaded with the new feedback.
        screens.waitFor("the posted feedback", () -> screens.layOut(rows) && Screens.findText(rows, "希望增加夜间模式") != null);
        assertNotNull(Screens.findText(rows, "待处理"));

        synchronized (server.state()) {
            // The reply is added on the server after the list has shown the feedback and before
            // the detail opens, so the detail's load includes it; the detail shows it with the 客服：
            // prefix.
            me.feedbacks.get(0).replies.add("已收到，我们会尽快评估");   // the customer service answers
        }
        screens.tap(screens.rowShowing(rows, "希望增加夜间模式"));
        FeedBackDetailActivity detail = screens.follow(FeedBackDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rlv_list);
        screens.waitFor("the feedback and its reply", () -> screens.layOut(items)
                && Screens.findText(items, "希望增加夜间模式") != null
                && Screens.findText(items, "客服：已收到，我们会尽快评估") != null);
        // The first row of the detail holds the feedback itself, and its inner grid should have
        // one item per picture, 2 here.
        RecyclerView pictures = items.getChildAt(0).findViewById(R.id.rl_view);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    /** The form posts each picture once (its url with its size) in the feedback's picture list. */
    @Test
    public void postedFeedbackListsEachPictureOnce() throws IOException {
        FeedBackActivity screen = openForm(openList());
        screens.type(screen, R.id.et_input_content, "希望增加夜间模式");
        pickPictures(screen, R.id.rlv_question_img, R.id.tv_photo, "dark.jpg", "light.jpg");
        screens.tap(screen, R.id.tv_submit);

        screens.waitForToast("提交成功，感谢您的反馈");
        String posted = null;
        // Scans every recorded call; if the feedback was posted more than once, the img_urls of
        // the last post wins.
        for (StubServer.Call c : server.calls()) {
            if (c.path.equals("/Api/v1/feedback/feedback")) {
                // The body is form-encoded: fields are split on &, and the img_urls value is
                // URL-decoded as UTF-8 into a JSON array.
                for (String field : c.body.split("&")) {
                    if (field.startsWith("img_urls=")) {
                        posted = URLDecoder.decode(field.substring("img_urls=".length()), "UTF-8");
                    }
                }
            }
        }
        assertNotNull("no picture list was posted", posted);
        JsonArray pictures = JsonParser.parseString(posted).getAsJsonArray();
        // Exactly 2 entries for 2 pictures means no picture was listed twice; the failure message
        // shows the whole posted array.
        assertEquals(posted, 2, pictures.size());
        assertTrue(pictures.get(0).getAsJsonObject().get("url").getAsString().endsWith("dark.jpg"));
        assertTrue(pictures.get(1).getAsJsonObject().get("url").getAsString().endsWith("light.jpg"));
        for (int i = 0; i < pictures.size(); i++) {
            // A width above 0 shows that each entry carries the picture's size along with its url.
            assertTrue(posted, pictures.get(i).getAsJsonObject().get("width").getAsInt() > 0);
        }
    }

    @Test
    public void theListShowsTheFeedbackOfTheChosenStatus() {
        // Two feedbacks are put straight into the server's data; the first keeps the status
        // Feedback starts with, and the second is moved to 2, so the 已完成 tab should show only the
        // second.
        synchronized (server.state()) {
            User me = server.userByPhone(Seed.USER_PHONE);
            for (String text : new String[]{"物流太慢", "商品有瑕疵"}) {
                Feedback f = new Feedback();
                // Ids come from the server state's counter for feedback, the same source the
                // server's own records draw on.
                f.id = server.state().nextId("feedback", 3000);
                f.typeId = "4";
                f.typeName = "其他";
                f.description = text;
                me.feedbacks.add(f);
            }
            me.feedbacks.get(1).status = 2;   // the shop has dealt with it
        }
        FeedBackListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        screens.waitFor("both", () -> screens.layOut(rows) && Screens.findText(rows, "物流太慢") != null
                && Screens.findText(rows, "商品有瑕疵") != null);
        // The click goes to the parent of the tab's text view, the view that holds the whole tab.
        screens.tap((View) Screens.findText(list.findViewById(R.id.order_sale_tab), "已完成").getParent());
        screens.waitFor("the done one alone", () -> screens.layOut(rows)
                && Screens.findText(rows, "物流太慢") == null && Screens.findText(rows, "商品有瑕疵") != null);
        assertNotNull(Screens.findText(rows, "已完成"));
    }

    @Test
    public void anEmptyDescriptionIsRefusedBeforeAnyCall() {
        FeedBackActivity screen = openForm(openList());
        // Clearing the calls first means the count of zero below reflects only the submit tap.
        server.clearCalls();
        screens.tap(screen, R.id.tv_submit);
        // The toast is read right after the tap with no wait, because the form refuses the empty
        // description on the screen without a server call.
        assertEquals("请补充详细问题、建议", Screens.latestToast());
        assertEquals(0, server.callCount("/Api/v1/feedback/feedback"));
        synchronized (server.state()) {
            assertTrue(server.userByPhone(Seed.USER_PHONE).feedbacks.isEmpty());
        }
    }

    /**
     * Prize redemption (帮助与客服's 兑奖): the form offers the server's live rooms; a
     * redemption submitted with its proof picture, receiver and region is kept by the server and
     * shows in the redemption list and its detail, and the prize screen (push 16) shows the
     * service's card for it.
     */
    @Test
    public void aSubmittedRedemptionShowsInTheListDetailAndPrizeScreens() throws IOException {
        HelpNewActivity help = FriendsJobTest.fromMineTab(screens, "帮助与客服", HelpNewActivity.class);
        screens.waitFor("the help page's entries", () -> "兑奖".equals(Screens.text(help, R.id.tv_gif)));
        screens.tap(help, R.id.tv_gif);
        RedemptionActivity form = screens.follow(RedemptionActivity.class);
        screens.type(form, R.id.et_name, "王悦");
        screens.type(form, R.id.et_phone, "13800000000");
        screens.tap(form, R.id.ov_room);
        // The wait passes only once the room dialog is shown, laid out and lists the room; the
        // dialog is looked up again on each check.
        screens.waitFor("the live rooms", () -> Screens.shownDialogWith(R.id.rv_room) != null
                && screens.layOut(Screens.shownDialogWith(R.id.rv_room).getWindow().getDecorView())
                && Screens.findText(Screens.shownDialogWith(R.id.rv_room).getWindow().getDecorView(), "悦啦好物直播间") != null);
        RecyclerView rooms = Screens.shownDialogWith(R.id.rv_room).findViewById(R.id.rv_room);
        screens.tap(screens.rowShowing(rooms, "悦啦好物直播间"));
        pickPictures(form, R.id.rlv_question_img, R.id.tv_photo_album, "prize.jpg");
        // After submitting, the app opens TeamRedemptionListActivity, which the next line follows.
        sendToNanshan(form);

        TeamRedemptionListActivity list = screens.follow(TeamRedemptionListActivity.class);
        HelpApi.Redemption r;
        synchronized (server.state()) {
            // The first redemption is the one just submitted; its district from the region wheel
            // is kept in the country field.
            r = server.userByPhone(Seed.USER_PHONE).redemptions.get(0);
            assertEquals("王悦", r.redeemUsername);
            assertEquals("南山区", r.country);
            assertEquals(1, r.pictures.size());
        }
        RecyclerView rows = list.findViewById(R.id.rlvList);
        screens.waitFor("the redemption listed", () -> screens.layOut(rows) && Screens.findText(rows, "兑奖处理中") != null);
        // Row 0 is taken to be the redemption just submitted, the only one this user has.
        screens.tap(screens.row(rows, 0));
        RedemptionDetailActivity detail = screens.follow(RedemptionDetailActivity.class);
        // The detail counts as loaded once the receiver field shows the name typed on the form;
        // the province line then joins all three region levels.
        screens.waitFor("its detail", () -> "李收".equals(Screens.text(detail, R.id.et_re_username)));
        assertEquals("广东省深圳市南山区", Screens.text(detail, R.id.tv_province));

        PrizeActivity prize = FriendsJobTest.fromPush(screens, 16, PrizeActivity.class);
        // The wait passes once rl_prize becomes visible on the prize screen.
        screens.waitFor("the service's card", () -> prize.findViewById(R.id.rl_prize).getVisibility() == View.VISIBLE);
    }

    /** A team prize (its web page's exchangeRewardDetail): the picture picked on the form is uploaded and sent with it. */
    @Test
    public void aTeamPrizesPictureIsUploadedAndSentWithIt() throws IOException {
        // The app is launched first, so openNative has a running app to start the team form from.
        screens.launch();
        new NativeApi().openNative("{\"functionType\":\"exchangeRewardDetail\",\"groupId\":3,\"spuId\":1002,\"rewardId\":5}");
        TeamRedemptionActivity form = screens.follow(TeamRedemptionActivity.class);
        pickPictures(form, R.id.rlv_question_img, R.id.tv_choose_photo, "team.jpg");
        sendToNanshan(form);
        screens.follow(TeamRedemptionListActivity.class);
        String sent = "";
        for (StubServer.Call c : server.calls()) {
            // Keeps the body of the last service_redemption call; if there was none, sent stays
            // empty and the check below fails, showing that empty body.
            sent = c.path.equals("/Api/v1/feedback/service_redemption") ? c.body : sent;
        }
        assertTrue(sent, sent.contains("team.jpg"));
    }

    /** Fills a prize form's receiver (李收, 广东省深圳市南山区 科技园1号) and submits it. */
    private void sendToNanshan(android.app.Activity form) {
        screens.type(form, R.id.et_re_username, "李收");
        screens.type(form, R.id.et_re_userphone, "13900000002");
        screens.tap(form, R.id.ll_province);
        // Picks province, city and district in that order, waiting for each place before tapping
        // it, so a level that fills in only after the tap above it is never tapped too early.
        for (String place : new String[]{"广东省", "深圳市", "南山区"}) {
            screens.waitFor("the region wheel to offer " + place, () -> regionRow(place) != null);
            screens.tap(regionRow(place));
        }
        screens.type(form, R.id.et_user_address, "科技园1号");
        screens.tap(form, R.id.tv_submit);
    }

    /** The row of the region wheel (the latest dialog's list) that shows this place, or null. */
    private static View regionRow(String place) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or the place isn't shown yet, which keeps a waitFor
        // polling.
        return d == null ? null : Screens.findText(d.getWindow().getDecorView(), place);
    }

    /** 帮助与客服: the tab of a category below the screen scrolls its questions to the list's top. */
    @Test
    public void aTabBelowTheScreenBringsItsQuestionsToTheTop() {
        HelpNewActivity help = FriendsJobTest.fromMineTab(screens, "帮助与客服", HelpNewActivity.class);
        RecyclerView list = help.findViewById(R.id.rlv);
        // Waits for both the questions and the 发票问题 tab, since the tab can only be tapped once it
        // exists.
        screens.waitFor("the questions and their tabs", () -> screens.layOut(list) && list.getChildCount() > 0
                && Screens.findText(help.findViewById(R.id.tabLayout), "发票问题") != null);
        screens.tap((View) Screens.findText(help.findViewById(R.id.tabLayout), "发票问题").getParent());
        // The target is reached when the first visible child sits at adapter position 7 with its
        // top at 0, so the category's questions start at the list's top edge.
        screens.waitFor("发票问题 at the list's top", () -> screens.layOut(list)
                && list.getChildAdapterPosition(list.getChildAt(0)) == 7 && list.getChildAt(0).getTop() == 0);
    }

    /** The help page of HelpActivity, which has the JS bridge, is loaded over https. */
    @Test
    public void theHelpPageIsLoadedOverHttps() {
        // Starts HelpActivity directly and checks only the scheme of the URL its web view last
        // loaded.
        WebView page = screens.open(HelpActivity.class).findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://"));
    }
}
