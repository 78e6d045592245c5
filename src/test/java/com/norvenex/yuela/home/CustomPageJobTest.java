package com.norvenex.yuela.home;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.CustomPageActivity;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

/**
 * JOBS.md job 7, custom pages: CustomPageActivity (app_path_type 25/28, the supermarket's "more")
 * shows the server's page: its title, its tags and the goods of its modules; an unknown page shows
 * the server's refusal.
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
        CustomPageActivity.startByModule(screens.app(), "1");
        CustomPageActivity page = screens.follow(CustomPageActivity.class);
        screens.waitFor("the page's title", () -> "悦啦超市".equals(Screens.text(page, R.id.tv_toolbar_title)));
        RecyclerView modules = page.findViewById(R.id.rlv);
        Set<String> shown = HomeScreens.listTexts(screens, modules);
        assertTrue(shown.toString(), HomeScreens.contains(shown, "304不锈钢保温杯"));
        assertTrue(shown.toString(), HomeScreens.contains(shown, "赣南脐橙"));
    }

    @Test
    public void anUnknownPageIsRefused() {
        CustomPageActivity.startByModule(screens.app(), "99");
        screens.follow(CustomPageActivity.class);
        screens.waitForToast("页面不存在");
    }
}
