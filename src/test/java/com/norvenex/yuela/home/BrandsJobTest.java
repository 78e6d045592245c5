package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandListActivity;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

/**
 * JOBS.md job 6, brands: the brand list (app_path_type 31) shows the server's hot brands; a brand
 * opens its page (HotBrandDetailActivity) with that brand's goods only; a brand coupon is
 * received once.
 */
@RunWith(YuelaTestRunner.class)
public class BrandsJobTest {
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
    public void theBrandListOpensABrandsGoods() {
        HotBrandListActivity.start(screens.app(), "0");
        HotBrandListActivity list = screens.follow(HotBrandListActivity.class);
        RecyclerView brands = list.findViewById(R.id.rlv);
        screens.waitFor("the brands", () -> brands.getAdapter() != null
                && HomeScreens.contains(HomeScreens.listTexts(screens, brands), "鲜果园"));
        assertTrue(HomeScreens.shows(brands, "悦啦优选"));

        View fresh = HomeScreens.row(screens, brands, 1);
        assertTrue(HomeScreens.shows(fresh, "鲜果园"));
        fresh.performClick();
        HotBrandDetailActivity detail = screens.follow(HotBrandDetailActivity.class);
        RecyclerView goods = detail.findViewById(R.id.rlv_product);
        screens.waitFor("the brand's goods", () -> HomeScreens.contains(HomeScreens.texts(goods), "赣南脐橙"));
        Set<String> shown = HomeScreens.listTexts(screens, goods);
        assertFalse("only 鲜果园's goods: " + shown, HomeScreens.contains(shown, "保温杯"));
        assertTrue(HomeScreens.shows(HomeScreens.root(detail), "鲜果园"));
    }

    @Test
    public void aBrandCouponIsReceivedOnce() {
        LoginSteps.logIn();
        String userId = server.userByPhone(Seed.USER_PHONE).id;
        HotBrandDetailActivity.start(screens.app(), 2);
        HotBrandDetailActivity detail = screens.follow(HotBrandDetailActivity.class);
        RecyclerView coupons = detail.findViewById(R.id.rlv_coupons);
        screens.waitFor("the brand's coupon", () -> HomeScreens.contains(HomeScreens.texts(coupons), "满99可用"));

        HomeScreens.row(screens, coupons, 0).performClick();
        screens.waitForToast("领取成功");
        synchronized (server.state()) {
            assertEquals(1, server.state().coupons.size());
            assertEquals(userId, server.state().coupons.values().iterator().next().userId);
        }
        HomeScreens.row(screens, coupons, 0).performClick();
        screens.waitForToast("您已领取过该优惠券");
        synchronized (server.state()) {
            assertEquals(1, server.state().coupons.size());
        }
    }
}
