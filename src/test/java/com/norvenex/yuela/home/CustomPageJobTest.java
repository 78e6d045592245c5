/*
 * Drives CustomPageActivity from the home feed's 进入超市 button against the stub server. One test
 * checks the page's title, its share button and the goods of its modules. The other removes every
 * page from the server and expects the refusal toast. setUp resets the backend and tearDown closes
 * every screen opened through the shared Screens.
 */
package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.CustomPageActivity;
import com.norvenex.yuela.server.HomeApi;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

/**
 * Custom pages: the home feed's supermarket leads (进入超市) to CustomPageActivity
 * (app_path_type 25/28), which shows the server's page: its title, the goods of its modules and its
 * share button; a page the server no longer holds shows the server's refusal.
 */
@RunWith(YuelaTestRunner.class)
public class CustomPageJobTest {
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
    public void aCustomPageShowsItsModules() {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        HomeScreens.tapText(screens, HomeScreens.rowShowing(screens, feed, "进入超市"), "进入超市");
        CustomPageActivity page = screens.follow(CustomPageActivity.class);
        // The title comes with the server's answer, so it is waited for, and the share button and
        // modules are read only after it.
        screens.waitFor("the page's title", () -> "悦啦超市".equals(Screens.text(page, R.id.tv_toolbar_title)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_toolbar_share).getVisibility());
        RecyclerView modules = page.findViewById(R.id.rlv);
        // listTexts scrolls each module row into view, so goods in modules below the first
        // screenful are included.
        Set<String> shown = HomeScreens.listTexts(screens, modules);
        assertTrue(shown.toString(), HomeScreens.contains(shown, "304不锈钢保温杯"));
        assertTrue(shown.toString(), HomeScreens.contains(shown, "赣南脐橙"));
    }

    @Test
    public void aPageTheServerNoLongerHoldsIsRefused() {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        StubServer server = Backend.server();
        synchronized (server.state()) {
            // The pages are cleared after the feed has loaded, so the feed still offers 进入超市 while
            // the page it leads to is gone.
            HomeApi.of(server.state()).pages.clear();
        }
        HomeScreens.tapText(screens, HomeScreens.rowShowing(screens, feed, "进入超市"), "进入超市");
        // The page still has to be followed and brought up before its refusal toast can show.
        screens.follow(CustomPageActivity.class);
        screens.waitForToast("页面不存在");
    }
}
