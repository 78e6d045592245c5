/*
 * Drives the brand screens against a stub server reset before each test, with the Realm search
 * history emptied so words saved by earlier tests do not show. The HomeScreens helpers launch the
 * home feed, find its rows and sections and read shown texts, and each test follows the screens
 * the app starts. Checks combine what is shown with server state (coupons received) and per-path
 * call counts. One test binds a list adapter directly, with no screen around it.
 */
package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SearchDataBean;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.classify.adapter.BrandListRvAdapter;
import com.norvenex.yuela.mvp.home.ui.activity.BrandInfoActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandListActivity;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Set;

import io.realm.Realm;

/**
 * Brands: the home feed's icon 品牌特卖 opens the brand list (app_path_type 31), which
 * shows the server's hot brands; a brand opens its page (HotBrandDetailActivity) with that brand's
 * goods only, sorted by price on 价格, and its name opens the brand's story (BrandInfoActivity); a
 * brand of the feed's brand row opens its page, where a brand coupon is received once and the share
 * sheet opens; the brand page's search lists that brand's goods only and keeps the words searched.
 */
@RunWith(YuelaTestRunner.class)
public class BrandsJobTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
        // Deletes every saved SearchDataBean in one transaction, so the history checked in
        // theBrandsSearchListsItsGoodsAndKeepsTheWords holds only what that test typed.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(SearchDataBean.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    @Test
    public void theBrandListOpensABrandsGoodsSortedByPrice() {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        View icons = HomeScreens.rowWith(screens, feed, R.id.icon_navigation_banner);
        HomeScreens.tapText(screens, icons, "品牌特卖");
        HotBrandListActivity list = screens.follow(HotBrandListActivity.class);
        RecyclerView brands = list.findViewById(R.id.rlv);
        // The brands load asynchronously, so the list is polled until 鲜果园 appears.
        screens.waitFor("the brands", () -> brands.getAdapter() != null
                && HomeScreens.contains(HomeScreens.listTexts(screens, brands), "鲜果园"));
        assertTrue(HomeScreens.shows(brands, "悦啦优选"));

        // The first row is 悦啦优选, the brand whose page is entered.
        View home = screens.row(brands, 0);
        assertTrue(HomeScreens.shows(home, "悦啦优选"));
        HomeScreens.tapText(screens, home, "进入品牌");
        HotBrandDetailActivity detail = screens.follow(HotBrandDetailActivity.class);
        RecyclerView goods = detail.findViewById(R.id.rlv_product);
        screens.waitFor("the brand's goods", () -> goods.getAdapter() != null
                && HomeScreens.contains(HomeScreens.listTexts(screens, goods), "保温杯"));
        Set<String> shown = HomeScreens.listTexts(screens, goods);
        // 赣南脐橙 belongs to another brand, so its absence shows the page lists only this brand's
        // goods.
        assertFalse("only 悦啦优选's goods: " + shown, HomeScreens.contains(shown, "赣南脐橙"));
        // Before sorting the T-shirt is first; after 价格 the cheapest, 加厚纯棉毛巾, must be.
        assertTrue(HomeScreens.shows(screens.row(goods, 0), "纯棉圆领短袖T恤"));

        // the sort bar above the list: 价格 puts the cheapest first
        screens.tap(detail, R.id.tv_price);
        screens.waitFor("the goods by price", () -> HomeScreens.shows(screens.row(goods, 0), "加厚纯棉毛巾"));
        screens.tap(detail, R.id.tv_name);
        BrandInfoActivity info = screens.follow(BrandInfoActivity.class);
        screens.waitFor("the brand's story", () -> "悦啦优选".equals(Screens.text(info, R.id.tvName)));
        // Back on the brand list finishes it.
        screens.tap(list, R.id.toolbar_back);
        assertTrue(list.isFinishing());
    }

    @Test
    public void aBrandCouponIsReceivedOnce() {
        LoginSteps.logIn();
        // The user's server id, to check who owns the received coupon.
        String userId = server.userByPhone(Seed.USER_PHONE).id;
        HotBrandDetailActivity detail = openFromFeed("鲜果园");
        RecyclerView coupons = detail.findViewById(R.id.rlv_coupons);
        screens.waitFor("the brand's coupon", () -> HomeScreens.contains(HomeScreens.texts(coupons), "满99可用"));

        screens.tap(screens.row(coupons, 0));
        screens.waitForToast("领取成功");
        // Server state is read under its own monitor, as the other server-state reads here do.
        synchronized (server.state()) {
            assertEquals(1, server.state().coupons.size());
            assertEquals(userId, server.state().coupons.values().iterator().next().userId);
        }
        // A second tap gets the already-received toast and the coupon count stays at one, so no
        // duplicate is stored.
        screens.tap(screens.row(coupons, 0));
        screens.waitForToast("您已领取过该优惠券");
        synchronized (server.state()) {
            assertEquals(1, server.state().coupons.size());
        }

        // the share below the list: its sheet's 朋友圈 hands the poster to WeChat and closes
        screens.tap(detail, R.id.bottom_share);
        screens.waitFor("the share sheet", () -> Screens.shownDialogWith(R.id.iv_share_wx_circle) != null);
        HomeScreens.tapText(screens, Screens.shownDialogWith(R.id.iv_share_wx_circle).getWindow().getDecorView(), "朋友圈");
        // Choosing 朋友圈 closes the sheet and sends exactly one hotBrand share call.
        assertNull(Screens.shownDialogWith(R.id.iv_share_wx_circle));
        assertEquals(1, server.callCount("/Api/v1/share/hotBrand"));
    }

    /** Taps the brand in the home feed's brand row. */
    private HotBrandDetailActivity openFromFeed(String brand) {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        // The feed section is found by its heading 品牌特卖, then its rlv_brand list.
        View brands = HomeScreens.section(screens, feed, "品牌特卖").findViewById(R.id.rlv_brand);
        HomeScreens.tapText(screens, brands, brand);
        return screens.follow(HotBrandDetailActivity.class);
    }

    private SearchActivity openBrandSearch(String brand) {
        HotBrandDetailActivity detail = openFromFeed(brand);
        // The brand page's search field opens SearchActivity, whose search is limited to this
        // brand.
        screens.tap(detail, R.id.et_search);
        return screens.follow(SearchActivity.class);
    }

    @Test
    public void theBrandsSearchListsItsGoodsAndKeepsTheWords() {
        SearchActivity search = openBrandSearch("悦啦优选");
        screens.type(search, R.id.et_search, "纯棉");
        screens.tap(search, R.id.tv_message);
        RecyclerView results = search.findViewById(R.id.rlv_list);
        screens.waitFor("the brand's goods", () -> HomeScreens.contains(HomeScreens.texts(results), "加厚纯棉毛巾"));
        Set<String> shown = HomeScreens.listTexts(screens, results);
        assertTrue(shown.toString(), HomeScreens.contains(shown, "纯棉圆领短袖T恤"));
        assertFalse(shown.toString(), HomeScreens.contains(shown, "保温杯"));
        // No call to the general productSearch path, so the brand's search uses another route.
        assertEquals(0, server.callCount("/Api/v1/index/productSearch"));
        // All screens are closed and the search reopened, so the history below must come from what
        // was saved, not from the open screen.
        screens.closeAll();

        View history = openBrandSearch("悦啦优选").findViewById(R.id.fl_text);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertTrue(HomeScreens.texts(history).toString(), HomeScreens.texts(history).contains("纯棉"));
    }

    /** The older version's brand list row, bound directly (no screen of the program shows it). */
    @Test
    public void aBrandListRowShowsTheNumberSold() {
        BrandInfo.Product product = new BrandInfo.Product();
        product.setMarket_price_fee("99.00");
        product.setSell_num(12);
        BrandListRvAdapter adapter = new BrandListRvAdapter(RuntimeEnvironment.getApplication(),
                R.layout.layout_brand_new_goods_item, Collections.singletonList(product));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BaseViewHolder row = adapter.onCreateViewHolder(parent, 0);
        // The row is created and bound through the adapter as a RecyclerView would, and sell_num
        // 12 is shown as 已销售12.
        adapter.onBindViewHolder(row, 0);
        assertEquals("已销售12", ((TextView) row.itemView.findViewById(R.id.tv_had_sale)).getText().toString());
    }
}
