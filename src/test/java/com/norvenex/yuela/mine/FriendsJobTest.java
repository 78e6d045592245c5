package com.norvenex.yuela.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.FriendsDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MyFriendsActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserFriendsManagerActivity;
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
 * JOBS.md job 22, friends: the friends screen (MyFriendsActivity, push path 17/24) lists the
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
        User me = server.userByPhone(Seed.USER_PHONE);
        User ann = server.addUser("13911112222", null, "wx-ann");
        User bob = server.addUser("13933334444", null, "wx-bob");
        User stranger = server.addUser("13955556666", null, "wx-stranger");
        synchronized (server.state()) {
            ann.inviterId = me.id;
            bob.inviterId = me.id;
        }
        LoginSteps.logIn();

        MyFriendsActivity friends = screens.open(MyFriendsActivity.class);
        RecyclerView list = friends.findViewById(R.id.rlv_friends);
        screens.waitFor("the invitees", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        screens.layOut(list);
        assertNotNull(Screens.findText(list, ann.nickname));
        assertNotNull(Screens.findText(list, bob.nickname));
        assertNotNull("the inviter row: the platform", Screens.findText(list, "悦啦官方"));
        assertNull(Screens.findText(list, stranger.nickname));
    }

    /**
     * Job 22, 邀友管理 (UserFriendsManagerActivity) of a user nobody invited: it lists the two
     * friends, its 已购买 chip only the one who paid an order; a row opens that friend's page; its
     * search finds a friend by phone.
     */
    @Test
    public void friendsManagementListsTheFriendsAndOpensOne() {
        User me = server.userByPhone(Seed.USER_PHONE);
        User ann = server.addUser("13911112222", null, "wx-ann");
        User bob = server.addUser("13933334444", null, "wx-bob");
        Order paid = new Order();
        synchronized (server.state()) {
            ann.inviterId = me.id;
            bob.inviterId = me.id;
            paid.id = "990002";
            paid.no = "YL99000212";
            paid.userId = ann.id;
            server.state().orders.put(paid.id, paid);
        }
        server.markPaid(paid.id);
        LoginSteps.logIn();

        UserFriendsManagerActivity manager = screens.open(UserFriendsManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.rlvList);
        screens.waitFor("the two friends", () -> screens.layOut(list) && Screens.findText(list, ann.nickname) != null
                && Screens.findText(list, bob.nickname) != null);
        RecyclerView chips = manager.findViewById(R.id.rlv_state);
        screens.layOut(chips);
        rowOf(Screens.findText(chips, "已购买")).performClick();
        screens.waitFor("only the friend who bought", () -> screens.layOut(list) && Screens.findText(list, bob.nickname) == null);
        assertNotNull(Screens.findText(list, ann.nickname));

        rowOf(Screens.findText(list, ann.nickname)).performClick();
        FriendsDetailActivity page = screens.follow(FriendsDetailActivity.class);
        screens.waitFor("the friend's page", () -> ann.nickname.equals(Screens.text(page, R.id.tv_name)));

        // 搜索好友 (SearchActivity, v1/friend/search) by phone
        screens.tap(manager, R.id.et_search);
        SearchActivity search = screens.follow(SearchActivity.class);
        screens.type(search, R.id.et_search, bob.phone);
        screens.tap(search, R.id.tv_message);
        RecyclerView found = search.findViewById(R.id.rlv_list);
        screens.waitFor("the friend found", () -> screens.layOut(found) && Screens.findText(found, bob.nickname) != null);
        assertNull(Screens.findText(found, ann.nickname));
    }

    /** The row of a list (the list's child) that holds the view. */
    static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
