/*
 * Each test starts from a reset stub server and an empty Realm search history, then drives real
 * screens through the shared Screens helper. The helpers chain from the home feed's field to
 * SearchActivity: searchField, then openSearch, then search. The Mine tab's entrances lead to
 * SearchBoughtActivity and to the friend search. Tests that need friends or orders add them to the
 * server state under its lock before the screen opens, so the first answer already holds them.
 * Assertions check both what the lists show and how many calls reached the server.
 */
package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SearchDataBean;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.home.ui.activity.SearchBoughtActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserFriendsManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.server.Goods;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import io.realm.Realm;

/**
 * Search: one tap on the home's search box opens SearchActivity; a word searched
 * (the search picture beside the field) shows the server's matching goods and stands in the search
 * history (Realm) the next time; an empty word is refused without a call. SearchBoughtActivity (app_path_type 40, "订单回执") searches the goods
 * the user's friends bought and makes an order's receipt.
 */
@RunWith(YuelaTestRunner.class)
public class SearchJobTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
        // Clearing every stored SearchDataBean first means the history checked after a search, or
        // expected hidden after a refused word, holds only this test's words.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(SearchDataBean.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /** The home tab's search field, on the main screen as the launcher opens it. */
    private View searchField() {
        View field = HomeScreens.launchFeed(screens).getRootView().findViewById(R.id.etSearch);
        // A view focusable in touch mode takes the first tap as focus rather than as a click, so
        // this check is what lets a single tap start SearchActivity.
        assertFalse("one tap opens the search", field.isFocusableInTouchMode());
        return field;
    }

    private SearchActivity openSearch(View field) {
        screens.tap(field);
        return screens.follow(SearchActivity.class);
    }

    private void search(Activity screen, String word) {
        // The field and trigger ids are the same on SearchActivity and SearchBoughtActivity, so
        // this helper serves both; setting the text replaces anything already there.
        screens.type(screen, R.id.et_search, word);
        screens.tap(screen, R.id.tv_message);
    }

    @Test
    public void aSearchShowsTheMatchingGoodsAndIsRemembered() {
        View field = searchField();
        SearchActivity first = openSearch(field);
        search(first, "保温杯");
        RecyclerView results = first.findViewById(R.id.rlv_list);
        screens.waitFor("the results", () -> HomeScreens.contains(HomeScreens.texts(results), "304不锈钢保温杯 500ml"));
        // The shirt must be absent once the cup is there, which shows the results are the server's
        // matches and not the whole catalogue.
        assertFalse(HomeScreens.shows(results, "纯棉圆领短袖T恤"));
        screens.tap(first, R.id.iv_back);
        assertTrue(first.isFinishing());

        // Reopened from the same home field, the screen now reads the word the first search stored
        // in Realm.
        SearchActivity again = openSearch(field);
        View history = again.findViewById(R.id.fl_text);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertTrue(HomeScreens.texts(history).toString(), HomeScreens.texts(history).contains("保温杯"));
    }

    @Test
    public void anEmptyWordIsRefused() {
        SearchActivity screen = openSearch(searchField());
        // A word of only spaces must count as empty: the toast shows, no productSearch call is
        // made and the history row stays gone.
        search(screen, "   ");
        screens.waitForToast("请输入搜索内容");
        assertEquals(0, server.callCount("/Api/v1/index/productSearch"));
        assertEquals(View.GONE, screen.findViewById(R.id.fl_text).getVisibility());
    }

    /** A paid order of the user for the goods (one piece); its id. */
    /** A friend whom the logged-in user invited. */
    private User invitedFriend() {
        synchronized (server.state()) {
            // The last argument is the seeded user's id, which ties the new user to them as an
            // inviter; the lock keeps the change apart from the server's own handling of requests.
            return server.state().addUser("13900000009", "86", null, null, server.userByPhone(Seed.USER_PHONE).id);
        }
    }

    /** Opens 订单回执 from the Mine tab's entrances. */
    private SearchBoughtActivity openReceipts() {
        // Tab index 4 is the Mine tab; its entrance rows come from a server answer, hence the wait
        // below.
        MineFragment mine = screens.tab(screens.launch(), 4, MineFragment.class);
        RecyclerView entrances = mine.getView().findViewById(R.id.rlv_entrance_list_second);
        screens.waitFor("订单回执 on the Mine tab", () -> screens.rowShowing(entrances, "订单回执") != null);
        screens.tap(screens.rowShowing(entrances, "订单回执"));
        return screens.follow(SearchBoughtActivity.class);
    }

    /** Opens 搜索好友 from the Mine tab's 邀友管理 (its search field). */
    private SearchActivity openFriendSearch() {
        MineFragment mine = screens.tab(screens.launch(), 4, MineFragment.class);
        RecyclerView entrances = mine.getView().findViewById(R.id.rlv_entrance_list_second);
        screens.waitFor("邀友管理 on the Mine tab", () -> screens.rowShowing(entrances, "邀友管理") != null);
        screens.tap(screens.rowShowing(entrances, "邀友管理"));
        // Tapping the friend manager's search field starts SearchActivity, which the next line
        // follows.
        screens.tap(screens.follow(UserFriendsManagerActivity.class), R.id.et_search);
        return screens.follow(SearchActivity.class);
    }

    private String paidOrder(User buyer, String goodsId) {
        State s = server.state();
        // Built and stored under the state's lock, as the other state changes in these tests are,
        // so a request never sees a half-made order.
        synchronized (s) {
            Goods g = s.goods(goodsId);
            Order o = new Order();
            o.id = s.nextId("order", 770000);
            o.no = "YL" + o.id;
            o.userId = buyer.id;
            Order.Item it = new Order.Item();
            it.goodsId = g.id;
            it.name = g.name;
            it.thumbUrl = g.mainThumbUrl;
            it.priceCents = g.priceCents;
            it.number = 1;
            o.items.add(it);
            // With a single piece, the total is the goods' price, for example 39.80 for 1004 as
            // the receipt row shows.
            o.totalCents = g.priceCents;
            o.paid = true;
            // The paid time comes from the clock, so an order made earlier in a test is older than
            // those made after it.
            o.paidAt = System.currentTimeMillis();
            s.orders.put(o.id, o);
            return o.id;
        }
    }

    @Test
    public void aFriendsOrderIsFoundAndGivesItsReceipt() {
        LoginSteps.logIn();
        User friend = invitedFriend();
        paidOrder(friend, "1001");
        // Only the orange order's id is kept: searching 脐橙 must leave just this order, whose
        // number the row shows.
        String orangeOrder = paidOrder(friend, "1004");

        SearchBoughtActivity screen = openReceipts();
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        screens.waitFor("the friend's orders", () -> HomeScreens.shows(list, "纯棉圆领短袖T恤"));
        search(screen, "脐橙");
        // The shirt order disappearing means the search answer has replaced the first list.
        screens.waitFor("the orders found", () -> !HomeScreens.shows(list, "纯棉圆领短袖T恤"));
        assertTrue(HomeScreens.texts(list).toString(), HomeScreens.texts(list).containsAll(java.util.Arrays.asList(
                "悦啦用户0009", "赣南脐橙 5斤装", "X1", "¥39.80", "订单编号：" + orangeOrder)));

        // The first row's button asks the server for a receipt, and a dialog holding a save button
        // appears with the answer.
        screens.tap(screens.row(list, 0).findViewById(R.id.tv_buy_btn));
        screens.waitFor("the receipt", () -> Screens.shownDialogWith(R.id.tv_save) != null);
        assertEquals(1, server.callCount("/Api/v1/friend/generateOrderReceipt"));
    }

    /** 订单回执 lists ten orders a page; scrolled to its end, the list adds the next page below. */
    @Test
    public void theFriendsOrdersLoadTheNextPageBelow() {
        LoginSteps.logIn();
        User friend = invitedFriend();
        // Eleven orders at ten a page: the first page is ten shirt orders and the second holds
        // only this orange one.
        paidOrder(friend, "1004");   // the oldest, on the second page
        for (int i = 0; i < 10; i++) {
            paidOrder(friend, "1001");
        }

        SearchBoughtActivity screen = openReceipts();
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        screens.waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Scrolling to the tenth row brings the list to its end before the load-more.
        screens.row(list, 9);
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh)).autoLoadMore();   // the pull up at the end
        // A count of 11 (10 plus 1), with row 0 still the shirt, shows the page was added below
        // and not swapped in.
        screens.waitFor("the second page", () -> screens.layOut(list) && list.getAdapter().getItemCount() == 11);
        assertTrue(HomeScreens.shows(screens.row(list, 10), "赣南脐橙 5斤装"));
        assertTrue(HomeScreens.shows(screens.row(list, 0), "纯棉圆领短袖T恤"));
    }

    /** 搜索好友 finds ten friends a page; scrolled to its end, the next page comes in below and the list stays where it stood. */
    @Test
    public void theFriendsFoundLoadTheNextPageWhereTheListStood() {
        LoginSteps.logIn();
        for (int i = 0; i < 11; i++) {
            synchronized (server.state()) {
                // For i from 0 to 10 this gives phones 13900000110 to 13900000120; the last one's
                // final four digits, 0120, are the name row 10 must show.
                server.state().addUser("139000001" + (10 + i), "86", null, null, server.userByPhone(Seed.USER_PHONE).id);
            }
        }

        SearchActivity screen = openFriendSearch();
        // The shared prefix matches all eleven friends, so the answer needs a second page.
        search(screen, "139000001");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        screens.waitFor("the first page", () -> screens.layOut(list) && list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        screens.row(list, 9);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // A first visible row above 0 proves the list scrolled; the same row after the load shows
        // the list kept its place.
        assertTrue(first > 0);
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh)).autoLoadMore();   // the pull up at the end
        screens.waitFor("the second page", () -> screens.layOut(list) && list.getAdapter().getItemCount() == 11);
        assertEquals(first, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertTrue(HomeScreens.shows(screens.row(list, 10), "悦啦用户0120"));
    }
}
