/*
 * Checks the friends list and the friends management screen against invitations seeded in the stub
 * server. It also holds helpers the other test classes reuse: fromMineTab opens a Mine-tab
 * entrance from a fresh launch, fromPush opens the screen a push's path_type leads to, and rowOf
 * climbs from a view to its list row. Unlike the other classes, setUp does not log in. Each test
 * seeds users and links first and logs in afterwards, so the app loads the seeded state.
 */
package com.norvenex.yuela.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.FriendsDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MyFriendsActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserFriendsManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Friends: the friends screen (MyFriendsActivity, push path 24) lists the
 * accounts the user invited, under the inviter row, and no one else.
 */
@RunWith(YuelaTestRunner.class)
public class FriendsJobTest {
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

    @Test
    public void theFriendsListShowsTheUsersInvitees() {
        // Only ann and bob name the user as their inviter; stranger is added to show that everyone
        // else is left out.
        User me = server.userByPhone(Seed.USER_PHONE);
        User ann = server.addUser("13911112222", null, "wx-ann");
        User bob = server.addUser("13933334444", null, "wx-bob");
        User stranger = server.addUser("13955556666", null, "wx-stranger");
        synchronized (server.state()) {
            ann.inviterId = me.id;
            bob.inviterId = me.id;
        }
        LoginSteps.logIn();

        MyFriendsActivity friends = fromPush(screens, 24, MyFriendsActivity.class);
        RecyclerView list = friends.findViewById(R.id.rlv_friends);
        // Three rows: the two invitees plus the inviter row.
        screens.waitFor("the invitees", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertNotNull(screens.rowShowing(list, ann.nickname));
        assertNotNull(screens.rowShowing(list, bob.nickname));
        assertNotNull("the inviter row: the platform", screens.rowShowing(list, "悦啦官方"));
        assertNull(screens.rowShowing(list, stranger.nickname));
        screens.tap(friends, R.id.toolbar_back);
        assertTrue(friends.isFinishing());
    }

    /**
     * 邀友管理 (UserFriendsManagerActivity, the Mine tab's entrance): its inviter card shows
     * who invited the user; it lists the two friends, its 已购买 chip only the one who paid an
     * order; a row opens that friend's page; its search finds a friend by phone.
     */
    @Test
    public void friendsManagementListsTheFriendsAndOpensOne() {
        User me = server.userByPhone(Seed.USER_PHONE);
        User ann = server.addUser("13911112222", null, "wx-ann");
        User bob = server.addUser("13933334444", null, "wx-bob");
        User carol = server.addUser("13977778888", null, "wx-carol");
        Order paid = new Order();
        synchronized (server.state()) {
            // carol invited the user, and ann and bob were invited by the user, which gives an
            // inviter and two friends.
            me.inviterId = carol.id;
            ann.inviterId = me.id;
            bob.inviterId = me.id;
            // An order by ann is put straight into server state and then marked paid through the
            // server, which makes ann the friend who bought.
            paid.id = "990002";
            paid.no = "YL99000212";
            paid.userId = ann.id;
            server.state().orders.put(paid.id, paid);
        }
        server.markPaid(paid.id);
        LoginSteps.logIn();

        UserFriendsManagerActivity manager = fromMineTab(screens, "邀友管理", UserFriendsManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.rlvList);
        screens.waitFor("the two friends", () -> screens.rowShowing(list, ann.nickname) != null
                && screens.rowShowing(list, bob.nickname) != null);
        screens.tap(manager, R.id.cl_user);
        // Tapping the user card opens the inviter dialog, which is found through its
        // tv_weChatInviter view.
        assertNotNull("the inviter's card", Screens.findText(Screens.shownDialogWith(R.id.tv_weChatInviter)
                .getWindow().getDecorView(), carol.nickname));
        screens.tap(Screens.shownDialogWith(R.id.tv_weChatInviter).findViewById(R.id.iv_close));
        // The 已购买 chip in the state row filters the list down to friends with a paid order.
        screens.tap(screens.rowShowing(manager.findViewById(R.id.rlv_state), "已购买"));
        screens.waitFor("only the friend who bought", () -> list.getAdapter().getItemCount() == 1
                && screens.rowShowing(list, ann.nickname) != null);

        screens.tap(screens.rowShowing(list, ann.nickname));
        FriendsDetailActivity page = screens.follow(FriendsDetailActivity.class);
        screens.waitFor("the friend's page", () -> ann.nickname.equals(Screens.text(page, R.id.tv_name)));
        screens.tap(page, R.id.cl_level);   // the level row: what the friend's next level needs
        android.widget.PopupWindow levelUp = shadowOf(screens.app()).getLatestPopupWindow();
        // The popup states the upgrade condition together with the friend's current count, which
        // is 0 invitees here.
        assertNotNull(Screens.findText(levelUp.getContentView(), "升级条件：邀请好友满3人可升级为超级会员，当前0人"));
        screens.tap(levelUp.getContentView().findViewById(R.id.tv_know));
        // tv_know closes the popup.
        assertFalse(levelUp.isShowing());

        // 搜索好友 (SearchActivity, v1/friend/search) by phone
        screens.tap(manager, R.id.et_search);
        SearchActivity search = screens.follow(SearchActivity.class);
        screens.type(search, R.id.et_search, bob.phone);
        screens.tap(search, R.id.tv_message);
        RecyclerView found = search.findViewById(R.id.rlv_list);
        screens.waitFor("the friend found", () -> screens.layOut(found) && Screens.findText(found, bob.nickname) != null);
        // Searching by bob's phone finds bob only, and ann is absent.
        assertNull(Screens.findText(found, ann.nickname));
    }

    /**
     * From the launcher to 我的 (tab 4), taps the entrance of this title (v3/user/me's entrance
     * lists) and opens the screen it starts.
     */
    static <T extends Activity> T fromMineTab(Screens screens, String entrance, Class<T> screen) {
        // Tab index 4 is the Mine tab.
        MineFragment mine = screens.tab(screens.launch(), 4, MineFragment.class);
        // The entrances come from the v3/user/me response, so the wait needs the tab's view to be
        // laid out and to show the title.
        screens.waitFor("the entrance " + entrance, () -> screens.layOut(mine.getView())
                && Screens.findText(mine.getView(), entrance) != null);
        // rowOf lifts the label to its list row, and that row is what gets tapped.
        screens.tap(rowOf(Screens.findText(mine.getView(), entrance)));
        return screens.follow(screen);
    }

    /** Opens the screen that a push of this path_type leads to, as tapping its notification does. */
    static <T extends Activity> T fromPush(Screens screens, int pathType, Class<T> screen) {
        // The push payload is JSON text whose path_type is a string; the other two createIntent
        // arguments are empty.
        screens.open(MainActivity.class, MainActivity.createIntent(screens.app(),
                "{\"path_type\":\"" + pathType + "\"}", "", ""));
        Intent next = screens.nextStarted();
        // The main screen may start other screens first, so started intents are skipped until one
        // names the wanted class; if the queue runs out, next is null.
        while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
            next = screens.nextStarted();   // what the main screen's start opened
        }
        assertNotNull("push " + pathType + " opens " + screen.getSimpleName(), next);
        // The matching intent is then opened as the wanted screen.
        return screens.open(screen, next);
    }

    /** The row of a list (the list's child) that holds the view. */
    static View rowOf(View v) {
        // The view must sit inside a RecyclerView: the climb stops at the child whose parent is
        // the list.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
