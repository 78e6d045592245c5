package com.norvenex.yuela.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragmentNew;
import com.norvenex.yuela.mvp.home.ui.fragment.TodaySaleFragment;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.main.ui.activity.WelcomeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteFragment;
import com.norvenex.yuela.server.Goods;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.widget.NoScrollViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * JOBS.md job 1, the start: the launcher's WelcomeActivity hands on to MainActivity, whose five
 * tabs show their screens; the server's ad pops up and opens its goods; push intents and JumpUtils
 * routes open their screens.
 */
@RunWith(YuelaTestRunner.class)
public class StartJobTest {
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

    private MainActivity launch() {
        screens.open(WelcomeActivity.class);
        return screens.follow(MainActivity.class);
    }

    @Test
    public void launcherOpensMainWithItsFiveTabs() {
        MainActivity main = launch();
        ViewGroup bar = main.findViewById(R.id.main_bbl);
        NoScrollViewPager pager = main.findViewById(R.id.main_vp);
        assertEquals(5, bar.getChildCount());
        assertEquals(5, pager.getAdapter().getCount());

        RecyclerView feed = main.findViewById(R.id.rlvHome);
        screens.waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);

        Class<?>[] tabs = {HomeFragmentNew.class, NoteFragment.class, TodaySaleFragment.class,
                CartShoppingFragment11.class, MineFragment.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            screens.idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(tabs[i], shown.getClass());
            assertTrue(tabs[i].getSimpleName() + " is shown", shown.isAdded() && shown.getView() != null);
        }
    }

    @Test
    public void theServersAdPopsUpAndOpensItsGoods() {
        Goods goods;
        State s = server.state();
        synchronized (s) {
            goods = s.goods.values().iterator().next();
            s.advert = State.map("is_show", 1, "type", 2, "ad_id", goods.id, "title", goods.name,
                    "thumb", "", "width", 600, "height", 800, "hour", 0);
        }
        launch();
        // the first start also shows the home tab's privacy dialog, so the ad is found by its view
        screens.waitFor("the ad dialog", () -> Screens.shownDialogWith(R.id.iv) != null);
        Dialog ad = Screens.shownDialogWith(R.id.iv);
        ad.findViewById(R.id.iv).performClick();

        Intent next = screens.nextStarted();
        assertNotNull(next);
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains(goods.id));
    }

    @Test
    public void pushIntentsOpenGoodsOrderAndNote() {
        Object[][] routes = {{4, GoodsDetailActivity.class}, {6, OrderDetailActivity11.class},
                {20, NoteDetailActivity.class}};
        for (Object[] route : routes) {
            Intent push = MainActivity.createIntent(screens.app(),
                    "{\"path_type\":\"" + route[0] + "\",\"id\":\"77\"}", "message", "title");
            screens.open(MainActivity.class, push);
            Intent next = screens.nextStarted();
            while (next != null && !next.getComponent().getClassName().equals(((Class<?>) route[1]).getName())) {
                next = screens.nextStarted();
            }
            assertNotNull("push path_type " + route[0] + " opens " + route[1], next);
            screens.closeAll();
        }
    }

    @Test
    public void addressRouteWhileLoggedOutLeadsToLogin() {
        launch();
        while (screens.nextStarted() != null) {
            // the screens the start itself opened
        }
        JumpUtils.doJumpApp(35, null);
        Intent next = screens.nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
