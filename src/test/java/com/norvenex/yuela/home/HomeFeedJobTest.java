package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragmentNew;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

/**
 * JOBS.md job 3, the home feed: MainActivity's tab 0 (HomeFragmentNew) loads v2/home/index and the
 * goods under the supermarket, and shows the server's sections and goods.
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
    }

    @Test
    public void feedShowsTheServersSectionsAndGoods() {
        HomeScreens.Host host = HomeScreens.host(screens, HomeFragmentNew.class);
        RecyclerView feed = host.findViewById(R.id.rlvHome);
        screens.waitFor("the feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 5);

        Set<String> shown = HomeScreens.listTexts(screens, feed);
        for (String part : new String[]{"今日特价", "纯棉圆领短袖T恤", "热销推荐", "品牌特卖", "悦啦优选", "鲜果园",
                "悦啦好物直播间", "悦啦超市", "赣南脐橙 5斤装 ¥39.80", "悦啦新人专享"}) {
            assertTrue("the feed shows " + part + ": " + shown, HomeScreens.contains(shown, part));
        }
        assertEquals(1, server.callCount("/Api/v2/home/index"));
        assertEquals(1, server.callCount("/Api/v1/home/supermarketProductList"));
    }
}
