package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Handler;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.TodaySaleActivity;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragment11;
import com.norvenex.yuela.mvp.main.adapter.PinTuanTimeRvAdapter;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.server.HomeApi;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The home feed: MainActivity's tab 0 (HomeFragmentNew) loads v2/home/index and the
 * goods under the supermarket, and shows the server's sections and goods; a banner leads where its
 * route says (today's sale); the today's-sale row counts down to the end of the slot on sale, as the
 * clock and the slot's times give it. While the server runs
 * the double-11 campaign, the tab (HomeFragment11 once the flag is known) shows its presell return
 * coupon and its lottery; the lottery code needs a paid order.
 */
@RunWith(YuelaTestRunner.class)
public class HomeFeedJobTest {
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
        Constant.IS_DOUBLE_11 = 0;
    }

    @Test
    public void feedShowsTheServersSectionsAndGoods() {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        // the goods under the supermarket (the row of type 16) are the feed's second answer: a feed
        // scrolled to its end before that one is in asks for their next page as well
        screens.waitFor("the goods under the supermarket", () -> {
            for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
                if (feed.getAdapter().getItemViewType(i) == 16) {
                    return true;
                }
            }
            return false;
        });
        Set<String> shown = HomeScreens.listTexts(screens, feed);
        for (String part : new String[]{"今日特价", "纯棉圆领短袖T恤", "热销推荐", "品牌特卖", "悦啦优选", "鲜果园",
                "悦啦好物直播间", "悦啦超市", "赣南脐橙 5斤装", "马上抢", "悦啦新人专享"}) {
            assertTrue("the feed shows " + part + ": " + shown, HomeScreens.contains(shown, part));
        }
        assertEquals(1, server.callCount("/Api/v2/home/index"));
        assertEquals(1, server.callCount("/Api/v1/home/supermarketProductList"));
    }

    @Test
    public void theFeedShowsWithNoBrandOnSale() {
        synchronized (server.state()) {
            HomeApi.of(server.state()).brandSales.clear();
        }
        RecyclerView feed = HomeScreens.launchFeed(screens);
        RecyclerView brands = HomeScreens.section(screens, feed, "品牌特卖").findViewById(R.id.rlv_brand);
        screens.layOut(brands);
        assertEquals(0, brands.getAdapter().getItemCount());
    }

    @Test
    public void theBannerOpensTodaysSale() {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        HomeScreens.tap(screens, HomeScreens.rowWith(screens, feed, R.id.home_banner_pager).findViewById(R.id.pic));
        TodaySaleActivity sale = screens.follow(TodaySaleActivity.class);
        RecyclerView goods = sale.findViewById(R.id.rlv_product);
        screens.waitFor("the goods on sale",
                () -> HomeScreens.contains(HomeScreens.texts(goods), "纯棉圆领短袖T恤"));
        screens.tap(sale, R.id.toolbar_back);
        assertTrue(sale.isFinishing());
    }

    @Test
    public void aSlotsCountdownFollowsTheClock() {
        HomeApi home = HomeApi.of(server.state());
        long now = System.currentTimeMillis();
        String later;
        synchronized (server.state()) {
            home.todaySlots.get(0).endAt = now + (2 * 3600 + 30 * 60 + 50) * 1000L;
            home.todaySlots.get(2).beginAt = now - 1000;
            later = home.todaySlots.get(2).hour();
        }
        RecyclerView feed = HomeScreens.launchFeed(screens);
        View row = HomeScreens.rowWith(screens, feed, R.id.cd_time);
        List<String> countdown = HomeScreens.texts(row.findViewById(R.id.cd_time));
        assertEquals(Arrays.asList("02", ":", "30", ":"), countdown.subList(0, 4));
        List<String> slots = HomeScreens.texts(row.findViewById(R.id.rlv_time));
        assertEquals(slots.toString(), "抢购中", slots.get(slots.indexOf(later) + 1));
    }

    /**
     * The older home's group-buy time bar, bound directly: each bind of its row sets a new
     * PinTuanTimeRvAdapter on the bar, and the replaced one's countdown of the running slot stops,
     * so only the bar's own adapter ticks (and announces the slot's end).
     */
    @Test
    public void aReplacedGroupBuyTimeBarStopsItsCountdown() {
        MainInfoNew.Groupons slot = new MainInfoNew.Groupons();
        slot.setIg_begin_at("2000-01-01 10:00:00");
        slot.setIg_end_at("2099-01-01 10:00:00");
        List<MainInfoNew.Groupons> slots = new ArrayList<>(Collections.singletonList(slot));
        List<Integer> running = new ArrayList<>(Collections.singletonList(1));
        FragmentActivity host = screens.open(FragmentActivity.class);
        RecyclerView bar = new RecyclerView(host);
        bar.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        PinTuanTimeRvAdapter replaced = new PinTuanTimeRvAdapter(host, R.layout.layout_home_pintuan_time_rv_item, slots, running);
        bar.setAdapter(replaced);
        host.setContentView(bar);
        screens.layOut(bar);
        Handler ticks = (Handler) Screens.field(PinTuanTimeRvAdapter.class, "handler", replaced);
        assertTrue(ticks.hasMessages(0));

        bar.setAdapter(new PinTuanTimeRvAdapter(host, R.layout.layout_home_pintuan_time_rv_item, slots, running));
        screens.layOut(bar);
        assertFalse(ticks.hasMessages(0));
    }
}
