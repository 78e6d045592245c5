/*
 * Tests the today's-sale tab reached from the home feed. openTab checks that the main ViewPager
 * moved to item 2, then takes that page's fragment and waits for the default slot's goods. tapSlot
 * switches slots and waits for a text that only the new slot shows. The expected slot labels are
 * built from the server state's todaySlots hours. The reminder tests go to slot 2, which has not
 * started. They check the server's stored reminders with a login, and the 401 answers without one.
 */
package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.fragment.TodaySaleFragment;
import com.norvenex.yuela.server.HomeApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Set;

/**
 * Today's sale: the home feed's today's-sale "更多" turns MainActivity to tab 2
 * (TodaySaleFragment), which lists the server's sale slots (the default one with its countdown) and
 * the goods of the default one; tapping another slot shows its goods; a goods of a slot that has
 * not started takes a reminder, which the server then holds.
 */
@RunWith(YuelaTestRunner.class)
public class TodaySaleJobTest {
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

    /**
     * The fragment comes from the pager adapter's instantiateItem for position 2 and must be a
     * TodaySaleFragment. Its root view is returned only once the default slot's T-shirt is shown,
     * so callers start from a filled list.
     */
    private View openTab() {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        HomeScreens.tap(screens, HomeScreens.section(screens, feed, "今日特价").findViewById(R.id.tv_more));
        ViewPager pager = ((Activity) feed.getContext()).findViewById(R.id.main_vp);
        assertEquals(2, pager.getCurrentItem());
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        assertTrue(tab instanceof TodaySaleFragment);
        View host = tab.getView();
        RecyclerView products = host.findViewById(R.id.rlv_product);
        screens.waitFor("the goods of the default slot",
                () -> HomeScreens.contains(HomeScreens.texts(products), "纯棉圆领短袖T恤"));
        return host;
    }

    /**
     * Callers pass a text that only the new slot shows, or a button label, so the wait cannot end
     * on the old slot's goods.
     */
    private void tapSlot(View host, int position, String goodsShown) {
        RecyclerView groups = host.findViewById(R.id.rlv_group);
        screens.tap(screens.row(groups, position));
        RecyclerView products = host.findViewById(R.id.rlv_product);
        screens.waitFor("the goods of slot " + position,
                () -> HomeScreens.contains(HomeScreens.listTexts(screens, products), goodsShown));
    }

    @Test
    public void listsTheSlotsAndSwitchingShowsTheirGoods() {
        View host = openTab();
        Set<String> slots = HomeScreens.listTexts(screens, host.findViewById(R.id.rlv_group));
        // the default slot (10:00, on sale) shows its countdown in place of its hour
        assertTrue("the default slot's countdown in " + slots, HomeScreens.contains(slots, "距结束"));
        // The hours come from the server's todaySlots, not from fixed strings. Slot 1 must read
        // its hour plus 抢购中, and slot 2 its hour plus 即将开始.
        List<HomeApi.Slot> all = HomeApi.of(server.state()).todaySlots;
        for (String hour : new String[]{all.get(1).hour() + "抢购中", all.get(2).hour() + "即将开始"}) {
            assertTrue("slot " + hour + " in " + slots, HomeScreens.contains(slots, hour));
        }

        // 赣南脐橙 is the wait target for slot 1; the towel and the missing T-shirt are checked after.
        tapSlot(host, 1, "赣南脐橙");
        Set<String> goods = HomeScreens.listTexts(screens, host.findViewById(R.id.rlv_product));
        assertTrue(HomeScreens.contains(goods, "加厚纯棉毛巾"));
        assertFalse("the first slot's goods are gone: " + goods, HomeScreens.contains(goods, "纯棉圆领短袖T恤"));
    }

    @Test
    public void aReminderIsHeldByTheServer() {
        LoginSteps.logIn();
        String userId = server.userByPhone(Seed.USER_PHONE).id;
        View host = openTab();
        // Slot 2 has not started, so its goods show 提醒我, and waiting on that label makes sure the
        // list has switched.
        tapSlot(host, 2, "提醒我");

        RecyclerView products = host.findViewById(R.id.rlv_product);
        HomeScreens.tapText(screens, products, "提醒我");
        screens.waitForToast("已设置提醒");
        screens.waitFor("the button says the reminder is set",
                () -> Screens.findText(products, "已设置提醒") != null);
        HomeApi home = HomeApi.of(server.state());
        // Read under the state's lock. Exactly one reminder must exist for the user, with the key
        // today:3:1002.
        synchronized (server.state()) {
            assertEquals(1, home.remindersOf(userId).size());
            assertTrue(home.remindersOf(userId).contains("today:3:1002"));
        }
    }

    @Test
    public void aReminderNeedsALogin() {
        View host = openTab();
        tapSlot(host, 2, "提醒我");
        // Counting before the tap lets the wait end on this tap's flashProduct call, not an
        // earlier one.
        int before = server.callCount("/Api/v1/remind/flashProduct");
        HomeScreens.tapText(screens, host.findViewById(R.id.rlv_product), "提醒我");
        screens.waitFor("the refused reminder", () -> server.callCount("/Api/v1/remind/flashProduct") > before);
        // idle lets the app handle the answer before every recorded flashProduct call is checked
        // to have ended with 401.
        screens.idle();
        for (StubServer.Call c : server.calls()) {
            if (c.path.equals("/Api/v1/remind/flashProduct")) {
                assertEquals(401, c.status);
            }
        }
        // With no login, the seeded user must hold no reminder afterwards.
        assertTrue(HomeApi.of(server.state()).remindersOf(server.userByPhone(Seed.USER_PHONE).id).isEmpty());
    }
}
