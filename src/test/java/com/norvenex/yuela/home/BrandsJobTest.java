package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SearchDataBean;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandListActivity;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

import io.realm.Realm;

/**
 * JOBS.md job 6, brands: the home feed's icon 品牌特卖 opens the brand list (app_path_type 31), which
 * shows the server's hot brands; a brand opens its page (HotBrandDetailActivity) with that brand's
 * goods only; a brand of the feed's brand row opens its page, where a brand coupon is received once;
 * the brand page's search lists that brand's goods only and keeps the words searched.
 */
@RunWith(YuelaTestRunner.class)
public class BrandsJobTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(SearchDataBean.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    @Test
    public void theBrandListOpensABrandsGoods() {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        View icons = HomeScreens.rowWith(screens, feed, R.id.icon_navigation_banner);
        HomeScreens.tapText(screens, icons, "品牌特卖");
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
        screens.waitFor("the brand's goods", () -> goods.getAdapter() != null
                && HomeScreens.contains(HomeScreens.listTexts(screens, goods), "赣南脐橙"));
        Set<String> shown = HomeScreens.listTexts(screens, goods);
        assertFalse("only 鲜果园's goods: " + shown, HomeScreens.contains(shown, "保温杯"));
        assertTrue(HomeScreens.shows(HomeScreens.root(detail), "鲜果园"));
    }

    @Test
    public void aBrandCouponIsReceivedOnce() {
        LoginSteps.logIn();
        String userId = server.userByPhone(Seed.USER_PHONE).id;
        HotBrandDetailActivity detail = openFromFeed("鲜果园");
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

    /** Taps the brand in the home feed's brand row. */
    private HotBrandDetailActivity openFromFeed(String brand) {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        View brands = HomeScreens.section(screens, feed, "品牌特卖").findViewById(R.id.rlv_brand);
        HomeScreens.tapText(screens, brands, brand);
        return screens.follow(HotBrandDetailActivity.class);
    }

    private SearchActivity openBrandSearch(String brand) {
        HotBrandDetailActivity detail = openFromFeed(brand);
        screens.tap(detail, R.id.et_search);
        return screens.follow(SearchActivity.class);
    }

    @Test
    public void theBrandsSearchListsItsGoodsAndKeepsTheWords() {
        SearchActivity search = openBrandSearch("悦啦优选");
        TextView field = search.findViewById(R.id.et_search);
        field.setText("纯棉");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rlv_list);
        screens.waitFor("the brand's goods", () -> HomeScreens.contains(HomeScreens.texts(results), "加厚纯棉毛巾"));
        Set<String> shown = HomeScreens.listTexts(screens, results);
        assertTrue(shown.toString(), HomeScreens.contains(shown, "纯棉圆领短袖T恤"));
        assertFalse(shown.toString(), HomeScreens.contains(shown, "保温杯"));
        assertEquals(0, server.callCount("/Api/v1/index/productSearch"));
        screens.closeAll();

        View history = openBrandSearch("悦啦优选").findViewById(R.id.fl_text);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertTrue(HomeScreens.texts(history).toString(), HomeScreens.texts(history).contains("纯棉"));
    }
}
