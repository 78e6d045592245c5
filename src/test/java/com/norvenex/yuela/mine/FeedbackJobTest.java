package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackListActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.PrizeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionListActivity;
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

/**
 * JOBS.md job 23, feedback: the feedback screen takes a type from the server's list, a
 * description and pictures; what is posted is kept by the server (its pictures too), the form
 * closes, and the feedback shows in the user's feedback list, under its status tab, and in its
 * detail with the replies. An empty description is refused on the screen.
 */
@RunWith(YuelaTestRunner.class)
public class FeedbackJobTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
        LoginSteps.logIn();
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    private FeedBackActivity openWithTypes() {
        FeedBackActivity screen = screens.open(FeedBackActivity.class);
        screens.waitFor("the feedback types",
                () -> Screens.findText(screen.findViewById(R.id.tag_question), "功能建议") != null);
        return screen;
    }

    /** Taps the form's add cell and answers the gallery, as a user picking these pictures. */
    private void pickPictures(FeedBackActivity screen, String... names) throws IOException {
        RecyclerView grid = screen.findViewById(R.id.rlv_question_img);
        screens.layOut(grid);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.add_image).performClick();
        screens.idle();
        Screens.shownDialogWith(R.id.tv_photo).findViewById(R.id.tv_photo).performClick();
        screens.idle();
        screens.answerGallery(names);
    }

    @Test
    public void postedFeedbackKeepsItsPicturesAndShowsInTheListAndItsDetail() throws IOException {
        FeedBackActivity screen = openWithTypes();
        screens.type(screen, R.id.et_input_content, "希望增加夜间模式");
        pickPictures(screen, "dark.jpg", "light.jpg");
        screens.tap(screen, R.id.tv_submit);

        screens.waitForToast("提交成功，感谢您的反馈");
        assertTrue("the form closes", screen.isFinishing());
        User me = server.userByPhone(Seed.USER_PHONE);
        synchronized (server.state()) {
            assertEquals(1, me.feedbacks.size());
            Feedback f = me.feedbacks.get(0);
            assertEquals("功能建议", f.typeName);
            assertEquals("希望增加夜间模式", f.description);
            assertEquals(2, f.pictures.size());
            assertTrue(f.pictures.get(0).endsWith("dark.jpg"));
            assertTrue(f.pictures.get(1).endsWith("light.jpg"));
        }

        FeedBackActivity again = openWithTypes();
        screens.tap(again, R.id.tv_toolbar_right);
        FeedBackListActivity list = screens.follow(FeedBackListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        screens.waitFor("the posted feedback", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && (screens.layOut(rows) && Screens.findText(rows, "希望增加夜间模式") != null));
        assertNotNull(Screens.findText(rows, "待处理"));

        synchronized (server.state()) {
            me.feedbacks.get(0).replies.add("已收到，我们会尽快评估");   // the customer service answers
        }
        rows.getChildAt(0).performClick();
        FeedBackDetailActivity detail = screens.follow(FeedBackDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rlv_list);
        screens.waitFor("the feedback and its reply", () -> screens.layOut(items)
                && Screens.findText(items, "希望增加夜间模式") != null
                && Screens.findText(items, "客服：已收到，我们会尽快评估") != null);
        RecyclerView pictures = items.getChildAt(0).findViewById(R.id.rl_view);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void theListShowsTheFeedbackOfTheChosenStatus() {
        synchronized (server.state()) {
            User me = server.userByPhone(Seed.USER_PHONE);
            for (String text : new String[]{"物流太慢", "商品有瑕疵"}) {
                Feedback f = new Feedback();
                f.id = server.state().nextId("feedback", 3000);
                f.typeId = "4";
                f.typeName = "其他";
                f.description = text;
                me.feedbacks.add(f);
            }
            me.feedbacks.get(1).status = 2;   // the shop has dealt with it
        }
        FeedBackListActivity list = screens.open(FeedBackListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        screens.waitFor("both", () -> screens.layOut(rows) && Screens.findText(rows, "物流太慢") != null
                && Screens.findText(rows, "商品有瑕疵") != null);
        ((View) Screens.findText(list.findViewById(R.id.order_sale_tab), "已完成").getParent()).performClick();
        screens.waitFor("the done one alone", () -> screens.layOut(rows)
                && Screens.findText(rows, "物流太慢") == null && Screens.findText(rows, "商品有瑕疵") != null);
        assertNotNull(Screens.findText(rows, "已完成"));
    }

    @Test
    public void anEmptyDescriptionIsRefusedBeforeAnyCall() {
        FeedBackActivity screen = openWithTypes();
        server.clearCalls();
        screens.tap(screen, R.id.tv_submit);
        assertEquals("请补充详细问题、建议", Screens.latestToast());
        assertEquals(0, server.callCount("/Api/v1/feedback/feedback"));
        synchronized (server.state()) {
            assertTrue(server.userByPhone(Seed.USER_PHONE).feedbacks.isEmpty());
        }
    }

    /**
     * Job 23, prize redemption: the form offers the server's live rooms; a redemption the user
     * made shows in the list and its detail, and the prize screen shows the service's card for it.
     */
    @Test
    public void aRedemptionShowsInTheListDetailAndPrizeScreens() {
        RedemptionActivity form = screens.open(RedemptionActivity.class);
        screens.tap(form, R.id.ov_room);
        screens.waitFor("the live rooms", () -> {
            android.app.Dialog d = Screens.shownDialogWith(R.id.rv_room);
            return d != null && screens.layOut(d.getWindow().getDecorView())
                    && Screens.findText(d.getWindow().getDecorView(), "悦啦好物直播间") != null;
        });
        screens.closeAll();

        HelpApi.Redemption r = new HelpApi.Redemption();
        synchronized (server.state()) {
            r.id = "801";
            r.no = "DJ20261214801";
            r.type = 1;
            r.roomId = 301;
            r.rewardName = "悦啦好物直播间奖品";
            r.redeemUsername = "王悦";
            r.redeemUserphone = "13800000000";
            r.reUsername = "李收";
            r.reUserphone = "13900000002";
            r.province = "广东省";
            r.city = "深圳市";
            r.country = "南山区";
            r.address = "科技园1号";
            server.userByPhone(Seed.USER_PHONE).redemptions.add(r);
        }
        RedemptionListActivity list = screens.open(RedemptionListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        screens.waitFor("the redemption listed", () -> screens.layOut(rows)
                && Screens.findText(rows, "兑奖处理中") != null);
        rows.getChildAt(0).performClick();
        RedemptionDetailActivity detail = screens.follow(RedemptionDetailActivity.class);
        screens.waitFor("its detail", () -> "李收".equals(Screens.text(detail, R.id.et_re_username)));
        assertEquals("广东省深圳市南山区", Screens.text(detail, R.id.tv_province));

        screens.closeAll();
        PrizeActivity prize = screens.open(PrizeActivity.class);
        screens.waitFor("the service's card", () -> prize.findViewById(R.id.rl_prize).getVisibility() == android.view.View.VISIBLE);
    }
}
