package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.main.ui.activity.WelcomeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.EditIntroduceActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.EditNameActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;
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
 * JOBS.md jobs 24 and 18: the Mine tab (MainActivity's tab 4) shows the logged-in user and the
 * counts of v3/user/me and leads to the screens of its taps; the nickname edited on the profile
 * screen changes on the server and on the tab.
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

    /** Starts the app as the launcher does (WelcomeActivity -> MainActivity) and taps 我的. */
    private MineFragment launchToMineTab() {
        screens.open(WelcomeActivity.class);
        MainActivity main = screens.follow(MainActivity.class);
        while (screens.nextStarted() != null) {
            // what the start itself opened
        }
        ((ViewGroup) main.findViewById(R.id.main_bbl)).getChildAt(4).performClick();
        MineFragment[] tab = new MineFragment[1];
        screens.waitFor("the Mine tab", () -> (tab[0] = mineTab(main)) != null && tab[0].getView() != null);
        return tab[0];
    }

    /** The Mine tab as MainActivity's pager page shows it (in a plain host activity). */
    private MineFragment openMineTabPage() {
        MineTabHost host = screens.open(MineTabHost.class);
        return host.tab();
    }

    private static MineFragment mineTab(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        return null;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Taps the view and opens the screen the program started, which must be this one. */
    private <T extends Activity> T tapTo(View v, Class<T> screen) {
        v.performClick();
        return screens.follow(screen);
    }

    private static boolean shows(View v, String text) {
        return Screens.findText(v, text) != null;
    }

    private View row(MineFragment mine, int listId, int position) {
        screens.layOut(mine.getView());
        return ((RecyclerView) mine.getView().findViewById(listId)).getChildAt(position);
    }

    /**
     * Job 24: from the launcher to 我的, the tab shows what the server holds (the user, the wallet,
     * two orders to ship, the follows, the invitees) and each tap leads on: 全部订单 and 待发货 to the
     * order list at that status, the note, follow and fan counts to their screens, the wallet's rows
     * to the income (withdrawal) and balance screens, the level to the level-up of a user with three
     * invitees (v2/levelup/do).
     */
    @Test
    public void theMineTabShowsTheServersCountsAndLeadsToItsScreens() {
        LoginSteps.logIn();
        User me = server.userByPhone(Seed.USER_PHONE);
        for (int i = 1; i <= 3; i++) {
            server.addUser("1370000000" + i, "123456", null).inviterId = me.id;
        }
        State s = server.state();
        synchronized (s) {
            Sku sku = s.skus.values().iterator().next();
            for (String name : new String[]{"有机苹果", "赣南脐橙"}) {
                Order o = new Order();
                o.id = s.nextId("order", 990000);
                o.no = "YL" + o.id + "01";
                o.userId = me.id;
                Order.Item it = new Order.Item();
                it.skuId = sku.id;
                it.goodsId = sku.goodsId;
                it.name = name;
                it.priceCents = 4990;
                it.number = 1;
                o.items.add(it);
                s.orders.put(o.id, o);
                server.markPaid(o.id);
            }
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

        OrderManagerActivity all = tapTo(mine.getView().findViewById(R.id.tv_order_tag), OrderManagerActivity.class);
        assertEquals(0, ((ViewPager) all.findViewById(R.id.viewPager)).getCurrentItem());
        OrderManagerActivity orders = tapTo(row(mine, R.id.rlv_order_list, 1), OrderManagerActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        assertEquals("待发货", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        screens.waitFor("the orders to ship", () -> screens.layOut(pager)
                && shows(pager, "有机苹果") && shows(pager, "赣南脐橙"));

        NoteUserActivity notes = tapTo(mine.getView().findViewById(R.id.ll_note), NoteUserActivity.class);
        assertEquals(me.id, notes.getIntent().getStringExtra("note_user_id"));
        AttentionActivity follows = tapTo(mine.getView().findViewById(R.id.ll_attention), AttentionActivity.class);
        assertEquals("关注", follows.getIntent().getStringExtra("type"));
        AttentionActivity fans = tapTo(mine.getView().findViewById(R.id.ll_followed), AttentionActivity.class);
        assertEquals("被关注", fans.getIntent().getStringExtra("type"));

        tapTo(row(mine, R.id.rlv_cash, 0), WithdrawActivity.class);
        tapTo(row(mine, R.id.rlv_cash, 2), BalanceActivity.class);

        mine.getView().findViewById(R.id.cl_level).performClick();
        screens.tapInLatestDialog("立即升级");
        screens.waitForToast("升级成功");
        synchronized (s) {
            assertEquals(1, me.levelLogs.size());
        }
        screens.waitFor("the top level", () -> mine.getView().findViewById(R.id.tv_tallest).getVisibility() == View.VISIBLE);
    }

    /** A pull asks the server again; the eye hides the wallet's amounts and shows them on the next tap. */
    @Test
    public void pullingReloadsTheTabAndTheEyeShowsTheAmountsAgain() {
        LoginSteps.logIn();
        MineFragment mine = openMineTabPage();
        screens.waitFor("the wallet", () -> shows(row(mine, R.id.rlv_cash, 0), "200.00"));
        int asked = server.callCount("/Api/v3/user/me");
        pull(mine);
        screens.waitFor("the tab asked again", () -> server.callCount("/Api/v3/user/me") == asked + 1);

        mine.getView().findViewById(R.id.iv_secret).performClick();
        screens.idle();
        assertTrue(shows(row(mine, R.id.rlv_cash, 0), "****"));
        mine.getView().findViewById(R.id.iv_secret).performClick();
        screens.idle();
        assertTrue(shows(row(mine, R.id.rlv_cash, 0), "200.00"));
    }

    /** Pulls the tab's refresh layout down and lets it run its course. */
    private void pull(MineFragment mine) {
        SmartRefreshLayout refresh = mine.getView().findViewById(R.id.mineSrl);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Logged out, the tab shows its content in its refresh layout, a pull ends, and a tap leads to the login. */
    @Test
    public void loggedOutTheTabSitsInItsRefreshLayoutAndItsTapsLeadToLogin() {
        MineFragment mine = openMineTabPage();
        SmartRefreshLayout refresh = mine.getView().findViewById(R.id.mineSrl);
        View name = Screens.findText(refresh, "点击登录");
        assertNotNull(name);
        assertEquals(View.VISIBLE, name.getVisibility());
        pull(mine);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(0, server.callCount("/Api/v3/user/me"));

        mine.getView().findViewById(R.id.tv_order_tag).performClick();
        assertEquals(LoginActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
    }

    /** Short of three invitees, the level-up leads to the invitation poster (v1/levelup/share), not v2/levelup/do. */
    @Test
    public void shortOfThreeInviteesTheLevelUpLeadsToTheInvitation() {
        LoginSteps.logIn();
        MineFragment mine = openMineTabPage();
        screens.waitFor("the level", () -> "0/3".equals(text(mine, R.id.tv_progress_num)));
        mine.getView().findViewById(R.id.cl_level).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.findText(dialog, "升级为超级会员"));
        assertNotNull(Screens.findText(dialog, "升级条件：\n邀请好友满3人，当前0人"));
        screens.tapInLatestDialog("去邀请");
        ShareActivity share = screens.follow(ShareActivity.class);
        assertEquals("邀请注册", share.getIntent().getStringExtra("type"));
        screens.waitFor("the invitation poster", () -> server.callCount("/Api/v1/levelup/share") == 1);
        assertEquals(0, server.callCount("/Api/v2/levelup/do"));
    }

    /**
     * Job 18, from the Mine tab's name: the introduction (简介), the background picked from the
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
