package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvenex.yuela.R;
import com.norvenex.yuela.cart.ShopSteps;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.mine.collect.activity.CollectActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.EditIntroduceActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.EditNameActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.PruchasingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.mvp.note.ui.activity.AttentionActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.norvenex.yuela.server.NoteApi;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.Sku;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.widget.OptingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Mine tab (MainActivity's tab 4) shows the logged-in user and the
 * counts of v3/user/me and leads to the screens of its taps; its income and today's sales; the
 * rewards' ledger after a checkout paid partly with rewards; the nickname edited on the profile
 * screen changes on the server and on the tab; a failed pull on the collected goods ends.
 */
@RunWith(YuelaTestRunner.class)
public class MineJobTest {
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

    /** From the launcher (WelcomeActivity -> MainActivity) to the tab 我的. */
    private MineFragment launchToMineTab() {
        return screens.tab(screens.launch(), 4, MineFragment.class);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Taps the view as a finger does and opens the screen the program started, which must be this one. */
    private <T extends android.app.Activity> T tapTo(View v, Class<T> screen) {
        screens.tap(v);
        return screens.follow(screen);
    }

    private static boolean shows(View v, String text) {
        return Screens.findText(v, text) != null;
    }

    private View row(MineFragment mine, int listId, int position) {
        return screens.row(mine.getView().findViewById(listId), position);
    }

    /** The lines (tv_value) of the dialog shown last, laid out. */
    private String dialogLines() {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        screens.layOut(dialog);
        return ((TextView) dialog.findViewById(R.id.tv_value)).getText().toString();
    }

    /** A paid order of the buyer: one goods line (the first SKU of the catalogue). */
    private Order paidOrder(User buyer, String name, long priceCents, int number) {
        State s = server.state();
        Order o = new Order();
        synchronized (s) {
            Sku sku = s.skus.values().iterator().next();
            o.id = s.nextId("order", 990000);
            o.no = "YL" + o.id + "01";
            o.userId = buyer.id;
            Order.Item it = new Order.Item();
            it.skuId = sku.id;
            it.goodsId = sku.goodsId;
            it.name = name;
            it.priceCents = priceCents;
            it.number = number;
            o.items.add(it);
            s.orders.put(o.id, o);
        }
        server.markPaid(o.id);
        return o;
    }

    /**
     * From the launcher to 我的, the tab shows what the server holds (the user, the wallet,
     * two orders to ship, the follows, the invitees) and each tap leads on: 全部订单 and 待发货 to the
     * order list at that status, the note, follow and fan counts to their screens, the wallet's rows
     * to the income (withdrawal) and balance screens, the level to the level-up of a user with three
     * invitees (v2/levelup/do), after which the tab shows the new level's assessment (an invitee's
     * order counted), its rules and what an assessment counted.
     */
    @Test
    public void theMineTabShowsTheServersCountsAndLeadsToItsScreens() {
        LoginSteps.logIn();
        User me = server.userByPhone(Seed.USER_PHONE);
        for (int i = 1; i <= 3; i++) {
            server.addUser("1370000000" + i, "123456", null).inviterId = me.id;
        }
        paidOrder(me, "有机苹果", 4990, 1);
        paidOrder(me, "赣南脐橙", 4990, 1);
        paidOrder(server.userByPhone("13700000001"), "红富士苹果", 2990, 1);
        State s = server.state();
        synchronized (s) {
            // the user follows one invitee; two invitees follow the user
            Map<String, Set<String>> follows = NoteApi.of(s).follows;
            follows.computeIfAbsent(me.id, k -> new HashSet<>()).add(s.userByPhone("13700000001").id);
            for (String fan : new String[]{"13700000002", "13700000003"}) {
                follows.computeIfAbsent(s.userByPhone(fan).id, k -> new HashSet<>()).add(me.id);
            }
        }
        MineFragment mine = launchToMineTab();
        screens.waitFor("the user's name", () -> me.nickname.equals(text(mine, R.id.tv_user_name)));
        assertEquals("邀请码：" + me.id, text(mine, R.id.tv_invitation_code));
        assertEquals("1", text(mine, R.id.tv_attention_num));
        assertEquals("2", text(mine, R.id.tv_followed_num));
        assertEquals("3/3", text(mine, R.id.tv_progress_num));
        View toShip = row(mine, R.id.rlv_order_list, 1);
        assertEquals("待发货", ((TextView) toShip.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("2", ((TextView) toShip.findViewById(R.id.tv_tag)).getText().toString());
        assertEquals(View.GONE, row(mine, R.id.rlv_order_list, 0).findViewById(R.id.tv_tag).getVisibility());
        assertNotNull(Screens.findText(mine.getView(), "200.00"));
        assertEquals(View.GONE, mine.getView().findViewById(R.id.rl_relegation).getVisibility());

        OrderManagerActivity all = tapTo(mine.getView().findViewById(R.id.tv_order_tag), OrderManagerActivity.class);
        assertEquals(0, ((ViewPager) all.findViewById(R.id.viewPager)).getCurrentItem());
        OrderManagerActivity orders = tapTo(row(mine, R.id.rlv_order_list, 1), OrderManagerActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        assertEquals("待发货", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        screens.waitFor("the orders to ship", () -> screens.layOut(pager) && shows(pager, "赣南脐橙"));
        RecyclerView list = null;   // the order list: the outermost list around an order
        for (View v = Screens.findText(pager, "赣南脐橙"); v != pager; v = (View) v.getParent()) {
            list = v instanceof RecyclerView ? (RecyclerView) v : list;
        }
        assertNotNull(screens.rowShowing(list, "有机苹果"));

        NoteUserActivity notes = tapTo(mine.getView().findViewById(R.id.ll_note), NoteUserActivity.class);
        assertEquals(me.id, notes.getIntent().getStringExtra("note_user_id"));
        AttentionActivity follows = tapTo(mine.getView().findViewById(R.id.ll_attention), AttentionActivity.class);
        assertEquals("关注", follows.getIntent().getStringExtra("type"));
        AttentionActivity fans = tapTo(mine.getView().findViewById(R.id.ll_followed), AttentionActivity.class);
        assertEquals("被关注", fans.getIntent().getStringExtra("type"));

        tapTo(row(mine, R.id.rlv_cash, 0), WithdrawActivity.class);
        tapTo(row(mine, R.id.rlv_cash, 2), BalanceActivity.class);

        screens.tap(mine.getView().findViewById(R.id.cl_level));
        screens.tapInLatestDialog("立即升级");
        screens.waitForToast("升级成功");
        synchronized (s) {
            assertEquals(1, me.levelLogs.size());
        }
        screens.waitFor("the top level", () -> mine.getView().findViewById(R.id.tv_tallest).getVisibility() == View.VISIBLE);
        assertEquals("超级会员考核  本月考核中", text(mine, R.id.tv_relegation));
        screens.tap(mine.getView().findViewById(R.id.tv_relegation_tip));
        assertEquals("每月好友订单满3单\n每月好友销售额满500.00元\n", dialogLines());
        screens.tapInLatestDialog("知道了");
        screens.tap(row(mine, R.id.rlv_performance, 0));   // 好友订单: what it counted
        assertEquals("1", dialogLines());
    }

    /**
     * An invitee's order paid today shows as the user's income and today's sales; the
     * question marks open their rules, the income rows lead to the income list (all, pending).
     */
    @Test
    public void anInviteesPaidOrderShowsAsIncomeAndTodaysSales() {
        LoginSteps.logIn();
        User me = server.userByPhone(Seed.USER_PHONE);
        User friend = server.addUser("13700000009", "123456", null);
        friend.inviterId = me.id;
        paidOrder(friend, "有机苹果", 4990, 2);
        MineFragment mine = launchToMineTab();
        View tab = mine.getView();
        screens.waitFor("the income", () -> "9.98".equals(text(mine, R.id.tv_user_income_gold)));
        assertEquals("9.98", text(mine, R.id.tv_income_subvalue));
        assertTrue(shows(row(mine, R.id.rlv_statistics_today, 0), "99.80"));
        assertTrue(shows(row(mine, R.id.rlv_statistics_today, 1), "订单数"));
        assertTrue(shows(row(mine, R.id.rlv_user_income, 2), "9.98"));

        screens.tap(tab.findViewById(R.id.iv_user_income_tip));
        assertEquals("好友下单，收入为实付金额的10%；好友邀请的用户下单为5%\n确认收货后结算，计入可提现金额；取消或退款的订单收入失效\n",
                dialogLines());
        screens.tapInLatestDialog("知道了");
        screens.tap(tab.findViewById(R.id.iv_statistics_today_tip));
        assertEquals("今日销售为好友及好友邀请的用户今日支付的订单\n取消或退款的订单不计入\n", dialogLines());
        screens.tapInLatestDialog("知道了");

        PruchasingActivity incomes = tapTo(tab.findViewById(R.id.tv_user_income_gold), PruchasingActivity.class);
        View pages = incomes.findViewById(R.id.view_pager);
        screens.waitFor("the friend's order", () -> screens.layOut(pages) && shows(MineSteps.allPage(incomes), "有机苹果"));
        PruchasingActivity pending = tapTo(tab.findViewById(R.id.ll_income_subtitle), PruchasingActivity.class);
        assertEquals(1, ((ViewPager) pending.findViewById(R.id.view_pager)).getCurrentItem());
        WithdrawDetailActivity statistics = tapTo(tab.findViewById(R.id.tv_statistics_today_gold), WithdrawDetailActivity.class);
        assertEquals("数据统计", statistics.getIntent().getStringExtra("type"));
    }

    /**
     * A checkout of 207.00 paid partly with the 200.00 of rewards (余额 on the settle
     * screen); the rewards' ledger, from the tab's 可提现 and 余额明细, shows the grant, the spending
     * and what is left (0.00).
     */
    @Test
    public void aCheckoutPaidPartlyWithRewardsShowsInTheLedger() {
        LoginSteps.logIn();
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 2);   // 2 x 59.00
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20005", 1);   // 1 x 89.00
        MainActivity main = screens.launch();
        CartShoppingFragment11 cart = screens.tab(main, 3, CartShoppingFragment11.class);
        screens.waitFor("the cart's total", () -> "207.00".equals(text(cart, R.id.tv_total_price)));
        OrderSettleCartActivity11 settle = tapTo(cart.getView().findViewById(R.id.tv_pay), OrderSettleCartActivity11.class);
        screens.waitFor("the rewards", () -> screens.layOut(settle.getWindow().getDecorView())
                && ShopSteps.rowShowing(settle.findViewById(R.id.rlv_user_asset), "余额") != null);
        screens.tap(ShopSteps.rowShowing(settle.findViewById(R.id.rlv_user_asset), "余额"));
        screens.waitFor("the rest to pay", () -> "7.00".equals(Screens.text(settle, R.id.ov_payable)));
        screens.tap(settle, R.id.tv_submit);
        screens.waitFor("the order", () -> server.callCount("/Api/v2/order/orderPay") == 1);

        screens.closeAll();   // the app opened again
        MineFragment mine = launchToMineTab();
        screens.waitFor("the rewards left", () -> shows(row(mine, R.id.rlv_cash, 0), "0.00"));
        WithdrawActivity income = tapTo(row(mine, R.id.rlv_cash, 0), WithdrawActivity.class);
        screens.waitFor("the income page's links", () -> screens.layOut(income.getWindow().getDecorView())
                && ShopSteps.rowShowing(income.findViewById(R.id.rlv_cash), "余额明细") != null);
        WithdrawDetailActivity ledger = tapTo(ShopSteps.rowShowing(income.findViewById(R.id.rlv_cash), "余额明细"),
                WithdrawDetailActivity.class);
        RecyclerView lines = ledger.findViewById(R.id.rlv_list);
        screens.waitFor("the ledger", () -> screens.layOut(lines) && lines.getAdapter().getItemCount() == 2
                && shows(lines, "平台奖励"));
        View spent = screens.row(lines, 0);
        assertTrue(shows(spent, "-200.00") && shows(spent, "购买纯棉圆领短袖T恤"));
        View grant = screens.row(lines, 1);
        assertTrue(shows(grant, "+200.00") && shows(grant, "平台奖励"));
    }

    /** A pull asks the server again; the eye hides the wallet's amounts and shows them on the next tap. */
    @Test
    public void pullingReloadsTheTabAndTheEyeShowsTheAmountsAgain() {
        LoginSteps.logIn();
        MineFragment mine = launchToMineTab();
        screens.waitFor("the wallet", () -> shows(row(mine, R.id.rlv_cash, 0), "200.00"));
        // the notes tab asks v3/user/me too (its follow count): counted before the pull's is awaited
        screens.waitFor("the launch's v3/user/me", () -> server.callCount("/Api/v3/user/me") == 2);
        int asked = server.callCount("/Api/v3/user/me");
        pull(mine);
        screens.waitFor("the tab asked again", () -> server.callCount("/Api/v3/user/me") == asked + 1);

        screens.tap(mine.getView().findViewById(R.id.iv_secret));
        assertTrue(shows(row(mine, R.id.rlv_cash, 0), "****"));
        screens.tap(mine.getView().findViewById(R.id.iv_secret));
        assertTrue(shows(row(mine, R.id.rlv_cash, 0), "200.00"));
    }

    /** Pulls the tab's refresh layout down and lets it run its course. */
    private void pull(MineFragment mine) {
        SmartRefreshLayout refresh = mine.getView().findViewById(R.id.mineSrl);
        refresh.autoRefresh();
        // the header pulls, the answer arrives and the header springs back, as the clock goes on
        screens.waitFor("the pull ended", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return refresh.getState() == RefreshState.None;
        });
    }

    /**
     * The collected goods' list (CollectActivity): a pull whose list the server cannot give ends,
     * so the next pull works. The stand-in keeps no collected goods: each getCollectList fails as
     * a lost connection does.
     */
    @Test
    public void aPullOnTheCollectedGoodsThatFailsEnds() {
        LoginSteps.logIn();
        CollectActivity collected = screens.open(CollectActivity.class);
        SmartRefreshLayout refresh = collected.findViewById(R.id.refreshLayout);
        int asked = server.callCount("/getCollectList");
        refresh.autoRefresh();
        screens.waitFor("the pull asked the server and ended", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return server.callCount("/getCollectList") > asked && refresh.getState() == RefreshState.None;
        });
    }

    /** Logged out, the tab shows its content in its refresh layout, a pull ends, and a tap leads to the login. */
    @Test
    public void loggedOutTheTabSitsInItsRefreshLayoutAndItsTapsLeadToLogin() {
        MineFragment mine = launchToMineTab();
        SmartRefreshLayout refresh = mine.getView().findViewById(R.id.mineSrl);
        View name = Screens.findText(refresh, "点击登录");
        assertNotNull(name);
        assertEquals(View.VISIBLE, name.getVisibility());
        pull(mine);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(0, server.callCount("/Api/v3/user/me"));

        tapTo(mine.getView().findViewById(R.id.tv_order_tag), LoginActivity.class);
    }

    /** Short of three invitees, the level-up leads to the invitation poster (v1/levelup/share), not v2/levelup/do. */
    @Test
    public void shortOfThreeInviteesTheLevelUpLeadsToTheInvitation() {
        LoginSteps.logIn();
        MineFragment mine = launchToMineTab();
        screens.waitFor("the level", () -> "0/3".equals(text(mine, R.id.tv_progress_num)));
        // the other tabs' first loads show their dialogs (a loading dialog, the home tab's privacy
        // dialog) as their answers arrive: all are shown before the tap, so the level-up's is the latest
        screens.waitForTheTabsFirstCalls(server);
        screens.tap(mine.getView().findViewById(R.id.cl_level));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        screens.layOut(dialog);
        assertNotNull(Screens.findText(dialog, "升级为超级会员"));
        assertNotNull(Screens.findText(dialog, "升级条件："));
        assertNotNull(Screens.findText(dialog, "邀请好友满3人，当前0人"));
        ShareActivity share = tapTo(Screens.findText(dialog, "去邀请"), ShareActivity.class);
        assertEquals("邀请注册", share.getIntent().getStringExtra("type"));
        screens.waitFor("the invitation poster", () -> server.callCount("/Api/v1/levelup/share") == 1);
        assertEquals(0, server.callCount("/Api/v2/levelup/do"));
    }

    /**
     * From the Mine tab's name: the introduction (简介), the background picked from the
     * server's list and the nickname edited on the profile are kept by the server; the profile shows
     * the introduction and the name, the tab the new name.
     */
    @Test
    public void editedNicknameIsKeptByTheServerAndShownOnTheTab() {
        LoginSteps.logIn();
        MineSteps steps = new MineSteps(screens);
        UserInfoActivity info = steps.profile();
        screens.waitFor("the profile", () -> Screens.findText(info.getWindow().getDecorView(), "悦啦小助手") != null);
        steps.tapRow(info, R.id.rl_introduction, "简介");
        EditIntroduceActivity intro = screens.follow(EditIntroduceActivity.class);
        screens.type(intro, R.id.et_input_text, "爱吃水果");
        screens.tap(intro, R.id.tv_toolbar_right);
        screens.waitFor("the introduction saved", intro::isFinishing);
        assertEquals("修改成功", Screens.latestToast());
        assertEquals("爱吃水果", server.userByPhone(Seed.USER_PHONE).introduce);
        assertEquals("爱吃水果", Screens.text(info, R.id.tv_introduction));

        screens.tap(info, R.id.rl_bg);
        EditIntroduceActivity bg = screens.follow(EditIntroduceActivity.class);
        RecyclerView list = bg.findViewById(R.id.rlv_list);
        screens.waitFor("the backgrounds' pictures", () -> list.getAdapter().getItemCount() == 3
                && ((ImageView) screens.row(list, 1).findViewById(R.id.civ_img)).getDrawable() != null);
        screens.tap(screens.row(list, 1));
        screens.tap(bg, R.id.tv_toolbar_right);
        screens.waitFor("the background saved", bg::isFinishing);
        assertEquals("2", server.userByPhone(Seed.USER_PHONE).bgImgId);

        screens.tap(info, R.id.ov_user_name);
        EditNameActivity edit = screens.follow(EditNameActivity.class);
        screens.type(edit, R.id.cet_name, "小悦同学");
        screens.tap(edit, R.id.tv_toolbar_right);

        screens.waitFor("the nickname saved", () -> "小悦同学".equals(server.userByPhone(Seed.USER_PHONE).nickname));
        screens.waitFor("the name screen closed", edit::isFinishing);
        assertEquals("小悦同学", ((OptingView) info.findViewById(R.id.ov_user_name)).getRightText());
        screens.endFinished();
        screens.closeAll();
        MineFragment again = steps.mineTab();
        screens.waitFor("the new name on the tab", () -> "小悦同学".equals(text(again, R.id.tv_user_name)));
    }

    @Test
    public void anEmptyNicknameIsRefusedBeforeAnyCall() {
        LoginSteps.logIn();
        UserInfoActivity info = new MineSteps(screens).profile();
        OptingView name = info.findViewById(R.id.ov_user_name);
        screens.waitFor("the nickname", () -> "悦啦小助手".equals(name.getRightText()));
        screens.tap(name);
        EditNameActivity edit = screens.follow(EditNameActivity.class);
        screens.type(edit, R.id.cet_name, "   ");
        server.clearCalls();
        screens.tap(edit, R.id.tv_toolbar_right);
        assertEquals("请填写昵称", Screens.latestToast());
        assertEquals(0, server.callCount("/Api/v1/user/modifyNickname"));
        assertEquals("悦啦小助手", server.userByPhone(Seed.USER_PHONE).nickname);
    }
}
