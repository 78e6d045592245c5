/*
 * Drives the hot-sale screen end to end. The test opens the home feed, taps the more link of the
 * 热销推荐 section and follows to HotActivity. It waits for the first group's goods before reading the
 * group list. It then taps the second group row and waits for a goods name that only that group
 * holds, so the later checks read the switched list and not the old one. Backend.reset gives every
 * run the same seeded server, and closeAll ends the screens the run reached.
 */
package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.HotActivity;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

/**
 * Hot sale: the home feed's hot-sale row leads to HotActivity, which lists the
 * server's hot groups and the goods of the first; tapping the other group shows its goods.
 */
@RunWith(YuelaTestRunner.class)
public class HotSaleJobTest {
    /**
     * One driver per test instance, used by the test body and then by tearDown to close everything
     * it opened.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        Backend.reset();
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    @Test
    public void listsTheGroupsAndSwitchingShowsTheirGoods() {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        HomeScreens.tap(screens, HomeScreens.section(screens, feed, "热销推荐").findViewById(R.id.tv_more));
        HotActivity hot = screens.follow(HotActivity.class);
        RecyclerView groups = hot.findViewById(R.id.rlvGroup);
        RecyclerView products = hot.findViewById(R.id.rlvProduct);
        // Both lists fill only after a server answer, so the goods are waited on before the group
        // texts are read.
        screens.waitFor("the first group's goods", () -> HomeScreens.contains(HomeScreens.texts(products), "纯棉圆领短袖T恤"));
        Set<String> groupTexts = HomeScreens.listTexts(screens, groups);
        assertTrue(groupTexts.toString(), HomeScreens.contains(groupTexts, "爆款榜"));
        assertTrue(groupTexts.toString(), HomeScreens.contains(groupTexts, "回购榜"));
        assertEquals(View.VISIBLE, hot.findViewById(R.id.ivShare).getVisibility());

        // Row index 1 is the second row of the group list.
        screens.tap(screens.row(groups, 1));
        // 赣南脐橙 stands in both groups: the wait is for the towel, which only the second holds
        screens.waitFor("the second group's goods",
                () -> HomeScreens.contains(HomeScreens.listTexts(screens, products), "加厚纯棉毛巾"));
        Set<String> goods = HomeScreens.listTexts(screens, products);
        assertTrue(HomeScreens.contains(goods, "赣南脐橙"));
        // The T-shirt was among the first group's goods only, so its absence shows the goods list
        // was replaced and not added to.
        assertFalse(goods.toString(), HomeScreens.contains(goods, "纯棉圆领短袖T恤"));
    }
}
