/*
 * Runs the home screens with the stub server's double-11 switch on and checks what the campaign
 * tab and the supermarket page draw. setUp turns the switch on under the state's lock. openTab
 * starts the app twice: the first feed sets the static Constant.IS_DOUBLE_11 and the second start
 * reads it. tearDown puts that flag back to 0 so later tests start on the plain feed. The tests
 * tap rows found by rowWith, then check toasts, dialogs and server state; one first sets end times
 * relative to the clock before the tab loads.
 */
package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.CustomPageActivity;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandListActivity;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragment11;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.server.HomeApi;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.Set;

/**
 * The home feed while the server runs the double-11 campaign: the home tab learns the
 * flag from the feed, and the next start of the app shows HomeFragment11, whose rows draw through
 * the first commit's adapters: today's sale (its slots, 马上抢 / 提醒我, a goods opens its detail),
 * the live rooms by kind, the presell (its return coupon, steps and goods), the full gift and the
 * lottery (its rule, its code, which needs a paid order); the times they show follow the clock.
 * The custom page the feed's supermarket opens draws its default goods through
 * CustomPageDefaultProductListAdapter.
 */
@RunWith(YuelaTestRunner.class)
public class DoubleElevenJobTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
        synchronized (server.state()) {
            HomeApi.of(server.state()).doubleEleven = true;
        }
    }

    @After
    public void tearDown() {
        screens.closeAll();
        // Without this reset the static flag would outlive the test, and the next test's first
        // start would already show HomeFragment11.
        Constant.IS_DOUBLE_11 = 0;
    }

    /** Starts the app twice: the first start's feed sets the flag, the second shows the double-11 tab. */
    private RecyclerView openTab(String shown) {
        screens.launch();
        screens.waitFor("the double-11 flag", () -> Constant.IS_DOUBLE_11 == 1);
        screens.closeAll();
        MainActivity main = screens.launch();
        // The tab is taken as HomeFragment11, whose list is rlv_home rather than the plain feed's
        // rlvHome.
        RecyclerView feed = screens.tab(main, 0, HomeFragment11.class).getView().findViewById(R.id.rlv_home);
        // The wait needs more than five rows, a finished layout and the given text, because the
        // tab's rows arrive after the fragment is shown.
        screens.waitFor("the double-11 rows", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 5
                && screens.layOut(feed) && HomeScreens.contains(HomeScreens.listTexts(screens, feed), shown));
        return feed;
    }

    /**
     * Returns whatever view type the caller assigns, so a view of another type fails with a
     * ClassCastException at the call site.
     */
    private static <V extends View> V in(View row, int id) {
        return row.findViewById(id);
    }

    /** The feed's row that holds a view of this id, scrolled into view (rows of no height are passed). */
    private View rowWith(RecyclerView feed, int viewId) {
        // Unlike HomeScreens.rowWith, it asks for the view holder itself and skips positions whose
        // holder is still null after layout instead of failing on them.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            screens.layOut(feed);
            RecyclerView.ViewHolder h = feed.findViewHolderForAdapterPosition(i);
            if (h != null && h.itemView.findViewById(viewId) != null) {
                return h.itemView;
            }
        }
        throw new AssertionError("no row holds " + feed.getResources().getResourceEntryName(viewId));
    }

    @Test
    public void theDoubleElevenRowsGiveTheReturnCouponAndALotteryCode() {
        LoginSteps.logIn();
        State s = server.state();
        User u = server.userByPhone(Seed.USER_PHONE);
        RecyclerView feed = openTab("预售返券 满199返30");

        // The coupon row's receive button; success is checked by the key under which the server
        // keeps the coupon: the user's id, ":RC" and HomeApi.RETURN_COUPON_ID.
        screens.tap(in(rowWith(feed, R.id.rlv_coupon), R.id.tv_receive));
        screens.waitForToast("领取成功");
        synchronized (s) {
            assertTrue(s.coupons.containsKey(u.id + ":RC" + HomeApi.RETURN_COUPON_ID));
        }

        screens.tap(in(rowWith(feed, R.id.tv_query), R.id.tv_rule));
        screens.waitFor("the lottery's rule", () -> Screens.shownDialogWith(R.id.recyclerView) != null
                && HomeScreens.shows(Screens.shownDialogWith(R.id.recyclerView).getWindow().getDecorView(), "如何领取"));
        // The rule dialog is dismissed by hand so the next tap reaches the feed, and so the next
        // shownDialogWith search finds only the code dialog.
        Screens.shownDialogWith(R.id.recyclerView).dismiss();

        // This first query is refused, because the user has no paid order yet.
        screens.tap(in(rowWith(feed, R.id.tv_query), R.id.tv_query));
        screens.waitForToast("支付任意订单后可领取抽奖码");
        synchronized (s) {
            // A paid order for this user is put straight into the server's state; no screen is
            // used to pay.
            Order o = new Order();
            o.id = s.nextId("order", 660000);
            o.userId = u.id;
            o.paid = true;
            s.orders.put(o.id, o);
        }
        screens.tap(in(rowWith(feed, R.id.tv_query), R.id.tv_query));
        screens.waitFor("the lottery dialog", () -> Screens.shownDialogWith(R.id.tv_code) != null);
        String code = ((TextView) Screens.shownDialogWith(R.id.tv_code).findViewById(R.id.tv_code)).getText().toString();
        assertTrue(code, code.matches("\\d{8}"));
        // Both queries reached the exchange endpoint: the refused one and the one that gave the
        // eight-digit code.
        assertEquals(2, server.callCount("/Api/v1/activity_double_eleven2021/systemLotteryExchange"));
    }

    @Test
    public void theSaleLivePresellAndGiftRowsShowTheirGoodsAndRooms() {
        LoginSteps.logIn();
        RecyclerView feed = openTab("双11直播");
        Set<String> shown = HomeScreens.listTexts(screens, feed);
        for (String part : new String[]{"悦啦好物直播间", "家居生活节", "付定金", "定金¥5.90", "纯棉圆领短袖T恤 赠赣南脐橙 5斤装", "双11满赠"}) {
            assertTrue("the tab shows " + part + ": " + shown, HomeScreens.contains(shown, part));
        }

        // the live row: a kind's rooms
        View live = rowWith(feed, R.id.rlv_type);
        // Tapping the 产地直播 kind rebinds the live row, so the row is looked up again before its
        // room list is read.
        screens.tap(screens.rowShowing(in(live, R.id.rlv_type), "产地直播"));
        RecyclerView rooms = in(rowWith(feed, R.id.rlv_type), R.id.rlv_list);
        assertEquals(Arrays.asList("鲜果产地直播"), Arrays.asList(((TextView) in(screens.row(rooms, 0), R.id.tv_name)).getText().toString()));

        // today's sale: the slot on sale offers 马上抢, the later one 提醒我, which the server keeps
        RecyclerView goods = in(rowWith(feed, R.id.rlv_time), R.id.rlv_list);
        // Slot 0 is the one on sale, and its first goods offers 马上抢.
        assertEquals("马上抢", ((TextView) in(screens.row(goods, 0), R.id.tv_buy_btn)).getText().toString());
        RecyclerView slots = in(rowWith(feed, R.id.rlv_time), R.id.rlv_time);
        // Slot 2 is a later slot, so its goods offer 提醒我 instead.
        screens.tap(screens.row(slots, 2));
        screens.waitFor("the later slot's goods", () -> HomeScreens.shows(goods, "提醒我"));
        screens.tap(in(screens.rowShowing(goods, "提醒我"), R.id.tv_buy_btn));
        screens.waitForToast("已设置提醒");
        synchronized (server.state()) {
            User u = server.userByPhone(Seed.USER_PHONE);
            // Exactly one reminder must be kept for the user after the tap.
            assertEquals(1, HomeApi.of(server.state()).remindersOf(u.id).size());
        }
        // Going back to slot 0 brings back the goods on sale, one of which is tapped to open its
        // detail.
        screens.tap(screens.row(slots, 0));
        screens.waitFor("the goods on sale", () -> HomeScreens.shows(goods, "马上抢"));
        screens.tap(screens.rowShowing(goods, "纯棉圆领短袖T恤"));
        GoodsDetailActivity detail = screens.follow(GoodsDetailActivity.class);
        screens.waitFor("the goods detail", () -> HomeScreens.shows(HomeScreens.root(detail), "纯棉圆领短袖T恤"));
    }

    @Test
    public void theBrandSaleARoomAndThePresellShowTimesThatFollowTheClock() {
        long now = System.currentTimeMillis();
        synchronized (server.state()) {
            HomeApi home = HomeApi.of(server.state());
            // 90 min 40 s ahead is 5440 s, which the countdown shows as 01 : 30; the extra 40 s
            // keeps the minutes at 30 while the tab loads.
            home.presellEndAt = now + (90 * 60 + 40) * 1000L;
            // Room 1 starts 24 hours from now, so its short start time must begin with 明天.
            home.rooms.get(1).startAt = now + 24 * 3600_000L;
            for (HomeApi.BrandSale sale : home.brandSales) {
                // Every brand sale ends 5 h 20 min 40 s ahead, shown as 05 : 20 both in the feed
                // row and in the brand list's first row.
                sale.endAt = now + (5 * 3600 + 20 * 60 + 40) * 1000L;
            }
        }
        RecyclerView feed = openTab("双11直播");
        // Only the first three texts of cd_time are compared: hours, separator and minutes, since
        // the seconds keep changing.
        assertEquals(Arrays.asList("01", ":", "30"),
                HomeScreens.texts(in(rowWith(feed, R.id.rlv_coupon), R.id.cd_time)).subList(0, 3));
        RecyclerView rooms = in(rowWith(feed, R.id.rlv_type), R.id.rlv_list);
        String start = ((TextView) in(screens.row(rooms, 1), R.id.tv_short_start_time)).getText().toString();
        assertTrue(start, start.startsWith("明天 "));

        View brands = rowWith(feed, R.id.rlv_brand);
        assertEquals(Arrays.asList("05", ":", "20"), HomeScreens.texts(in(brands, R.id.tvCountTime)).subList(0, 3));
        // tv_more opens HotBrandListActivity, whose first row must count down to the same end.
        screens.tap(in(brands, R.id.tv_more));
        HotBrandListActivity list = screens.follow(HotBrandListActivity.class);
        RecyclerView listed = list.findViewById(R.id.rlv);
        screens.waitFor("the brand list", () -> listed.getAdapter() != null && listed.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("05", ":", "20"), HomeScreens.texts(in(screens.row(listed, 0), R.id.tvCountTime)).subList(0, 3));
    }

    @Test
    public void theSupermarketPageDrawsItsDefaultGoodsThatOpenTheirDetail() {
        // the first start, before the flag is known, shows the home feed with its supermarket
        RecyclerView feed = HomeScreens.launchFeed(screens);
        HomeScreens.tapText(screens, HomeScreens.rowShowing(screens, feed, "进入超市"), "进入超市");
        CustomPageActivity page = screens.follow(CustomPageActivity.class);
        RecyclerView modules = page.findViewById(R.id.rlv);
        screens.waitFor("the page's goods", () -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
        View defaults = null;
        // Walks the page's rows until one holds a tv_buy_btn; that row is the default goods list,
        // and its inner recyclerView holds the goods.
        for (int i = 0; defaults == null; i++) {
            defaults = screens.row(modules, i).findViewById(R.id.tv_buy_btn) != null ? screens.row(modules, i) : null;
        }
        View goods = screens.rowShowing(in(defaults, R.id.recyclerView), "304不锈钢保温杯 500ml");
        assertEquals("马上抢", ((TextView) in(goods, R.id.tv_buy_btn)).getText().toString());
        screens.tap(goods);
        GoodsDetailActivity detail = screens.follow(GoodsDetailActivity.class);
        screens.waitFor("the goods detail", () -> HomeScreens.shows(HomeScreens.root(detail), "304不锈钢保温杯 500ml"));
    }
}
