/*
 * Drives the app's start through Robolectric against a stub server: the Screens helper launches
 * MainActivity, switches tabs, taps views, polls conditions with waitFor and hands back activity
 * intents in start order through nextStarted. Before each test the backend is reset and its server
 * kept in a field, so a test such as the ad one can change the server's state before launching.
 * After each test every screen that was opened is closed. Each test then checks the first matching
 * intent started, the tab state or the notifications the system holds.
 */
package com.norvenex.yuela.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.common.NotifyUtil;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragmentNew;
import com.norvenex.yuela.mvp.home.ui.fragment.TodaySaleFragment;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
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

import java.util.List;

/**
 * The start: the launcher's WelcomeActivity hands on to MainActivity, whose five
 * tabs show their screens; the server's ad pops up and opens its goods; push intents open their
 * screens; a tap that needs the user leads a logged-out user to the login.
 */
@RunWith(YuelaTestRunner.class)
public class StartJobTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        // The reset runs before server() is read, so the field holds the server of this test's
        // fresh backend.
        Backend.reset();
        server = Backend.server();
    }

    @After
    public void tearDown() {
        // Closing all screens keeps one test's activities and their pending starts from reaching
        // the next test's nextStarted.
        screens.closeAll();
    }

    @Test
    public void launcherOpensMainWithItsFiveTabs() {
        MainActivity main = screens.launch();
        ViewGroup bar = main.findViewById(R.id.main_bbl);
        NoScrollViewPager pager = main.findViewById(R.id.main_vp);
        // The bar and the pager are counted separately, so a button without a page, or a page
        // without a button, fails here.
        assertEquals(5, bar.getChildCount());
        assertEquals(5, pager.getAdapter().getCount());

        RecyclerView feed = main.findViewById(R.id.rlvHome);
        // The home feed having items shows that the server's data has loaded before the tabs are
        // switched.
        screens.waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);

        Class<?>[] tabs = {HomeFragmentNew.class, NoteFragment.class, TodaySaleFragment.class,
                CartShoppingFragment11.class, MineFragment.class};
        // The walk runs from the last tab down to the first, so each step moves off a different
        // tab: 4 Mine, 3 cart, 2 today's sale, 1 notes, and finally 0 home.
        for (int i = tabs.length - 1; i >= 0; i--) {
            Fragment shown = screens.tab(main, i, tabs[i].asSubclass(Fragment.class));
            assertEquals(i, pager.getCurrentItem());
            // For a page it has already made, the adapter hands back that page, so equality shows
            // that the fragment tab() found is the pager's own page at i.
            assertEquals(shown, pager.getAdapter().instantiateItem(pager, i));
        }
    }

    @Test
    public void theServersAdPopsUpAndOpensItsGoods() {
        Goods goods;
        State s = server.state();
        // The goods are read and the advert is set under State's lock, so anything else
        // synchronising on State sees both together.
        synchronized (s) {
            goods = s.goods.values().iterator().next();
            // The ad carries the first goods' id, and that id is what the started intent's extras
            // must contain.
            s.advert = State.map("is_show", 1, "type", 2, "ad_id", goods.id, "title", goods.name,
                    "thumb", goods.mainThumbUrl, "width", 600, "height", 800, "hour", 0);
        }
        screens.launch();
        // the first start also shows the home tab's privacy dialog, so the ad is found by its view
        screens.waitFor("the ad dialog", () -> Screens.shownDialogWith(R.id.iv) != null);
        ImageView picture = Screens.shownDialogWith(R.id.iv).findViewById(R.id.iv);
        screens.waitFor("the ad's picture", () -> picture.getDrawable() != null);
        screens.tap(picture);

        Intent next = screens.nextStarted();
        assertNotNull(next);
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id is matched anywhere in the extras' text, so the test does not depend on the name
        // of the extra's key.
        assertTrue(next.getExtras().toString().contains(goods.id));
    }

    /** Two pushes shown as notifications in a row: the first one's tap still opens its screen. */
    @Test
    public void twoNotificationsInARowKeepBothTaps() {
        // The two pushes differ only in their id, so both notifications are alike apart from what
        // their tap opens.
        for (String id : new String[]{"77", "78"}) {
            NotifyUtil.createNotificationChannel(screens.app(), "title", "message",
                    MainActivity.createIntent(screens.app(), "{\"path_type\":\"4\",\"id\":\"" + id + "\"}", "message", "title"));
        }
        List<Notification> shown = shadowOf((NotificationManager) screens.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        for (Notification n : shown) {
            // The first notification's content intent must still be live after the second one is
            // posted, not cancelled by it.
            assertFalse(shadowOf(n.contentIntent).isCanceled());
        }
    }

    @Test
    public void pushIntentsOpenGoodsOrderAndNote() {
        // Each row pairs a push path_type with the activity its tap must open.
        Object[][] routes = {{4, GoodsDetailActivity.class}, {6, OrderDetailActivity11.class},
                {20, NoteDetailActivity.class}};
        for (Object[] route : routes) {
            Intent push = MainActivity.createIntent(screens.app(),
                    "{\"path_type\":\"" + route[0] + "\",\"id\":\"77\"}", "message", "title");
            screens.open(MainActivity.class, push);
            Intent next = screens.nextStarted();
            // Other activities may start first, so started intents are skipped until the expected
            // class appears; null means none was left.
            while (next != null && !next.getComponent().getClassName().equals(((Class<?>) route[1]).getName())) {
                next = screens.nextStarted();
            }
            assertNotNull("push path_type " + route[0] + " opens " + route[1], next);
            // All screens are closed between routes, so the next route's search cannot match an
            // intent left from this one.
            screens.closeAll();
        }
    }

    @Test
    public void theAvatarWhileLoggedOutLeadsToLogin() {
        MainActivity main = screens.launch();
        ImageView avatar = main.findViewById(R.id.ivUserHead);
        // The avatar is tapped only once its image is loaded, so the tap reaches a view the screen
        // has finished setting up.
        screens.waitFor("the avatar", () -> avatar.getDrawable() != null);
        screens.tap(avatar);
        Intent next = screens.nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
