/*
 * Checks the user's coupon screens and the checkout's coupon pickers against a stub server reset
 * before each test. Coupons are granted and orders changed directly on the server inside onServer
 * lambdas, then the coupon screen's tabs are opened one by one and searched for row texts. The
 * checkout test works from a cart of 207.00 and reads the payable total after each coupon is
 * picked, so the expected figures follow from the coupon amounts. The last test revokes the user's
 * tokens mid-session and waits for the app to start the login screen.
 */
package com.norvenex.yuela.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.cart.ShopSteps;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.ReturnCouponActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.CouponListFragment;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.server.CouponApi;
import com.norvenex.yuela.server.HomeApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * "我的优惠券" (CouponActivity from 我的 -> 优惠券, one CouponListFragment a tab)
 * shows the user's coupons by status: unused, used in an order, expired; the checkout's coupon
 * screens (CouponActivity for 优惠券, ReturnCouponActivity for 满赠券) give it the coupon picked with
 * 确定; a session the server ended sends the user to log in.
 */
@RunWith(YuelaTestRunner.class)
public class CouponJobTest {
    private final Screens screens = new Screens();
    private final OrderSteps steps = new OrderSteps(screens);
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

    /** The list of the coupon screen's tab, its title tapped, once a row shows the text. */
    private RecyclerView tab(CouponActivity coupons, String title, String text) {
        // The tap goes to the label's parent, the tab's clickable view; the page is then found by
        // the fragment's title and slid into view before waiting for the text.
        TextView label = OrderSteps.withText(coupons.findViewById(R.id.coupon_tab), title);
        assertNotNull("no tab " + title, label);
        steps.tap((View) label.getParent());
        View page = Screens.page(coupons, CouponListFragment.class, title);
        assertNotNull("no tab " + title, page);
        RecyclerView list = page.findViewById(R.id.rlv_list);
        steps.slideTo(coupons, list);
        screens.waitFor(title + " showing " + text, () -> steps.rowWith(list, text) != null);
        return list;
    }

    @Test
    public void theCouponsShowByStatus() {
        LoginSteps.logIn();
        // the user holds a platform coupon, a brand coupon spent on an order, one whose time is over
        String brandCoupon = OrderSteps.onServer(server, s -> {
            String userId = s.userByPhone(Seed.USER_PHONE).id;
            CouponApi coupons = CouponApi.of(s);
            coupons.grant(userId, "P-NEW10");
            coupons.grant(userId, "P-OLD5");
            String id = String.valueOf(HomeApi.of(s).brandSales.get(0).coupons.get(0).get("coupon_id"));
            coupons.grant(userId, id);
            return id;
        });
        String brandCouponName = OrderSteps.onServer(server, s -> CouponApi.of(s).def(brandCoupon).name);
        String order = OrderSteps.order(server, Seed.USER_PHONE, "20001", 2);
        // Setting the order's couponId makes the brand coupon count as spent, so it belongs under
        // 已使用.
        OrderSteps.onServer(server, s -> s.orders.get(order).couponId = brandCoupon);

        CouponActivity coupons = steps.entrance("优惠券", CouponActivity.class);
        assertEquals("优惠券", Screens.text(coupons, R.id.tv_toolbar_title));
        RecyclerView unused = tab(coupons, "未使用", "新人专享券");
        assertNotNull(steps.rowWith(unused, "无门槛"));
        assertNotNull(steps.rowWith(unused, "2024-01-01-2099-12-31"));
        // The 未使用 tab leaves out the expired 限时5元券 and the spent brand coupon.
        assertNull(steps.rowWith(unused, "限时5元券"));
        assertNull(steps.rowWith(unused, brandCouponName));
        assertNull(steps.rowWith(tab(coupons, "已使用", brandCouponName), "新人专享券"));
        assertNull(steps.rowWith(tab(coupons, "已失效", "限时5元券"), "新人专享券"));

        // the order is cancelled: its coupon is free again
        OrderSteps.onServer(server, s -> s.orders.get(order).cancelled = true);
        screens.closeAll();
        tab(steps.entrance("优惠券", CouponActivity.class), "未使用", brandCouponName);
    }

    /**
     * The checkout's coupon rows (as the cart's 结算 opens it): 优惠券 lists the coupons the goods
     * meet, and the one picked with 确定 is the one the totals take; 满赠券 lists the full-gift
     * coupons, those the order does not meet disabled, and 确定 puts the one picked in its row.
     */
    @Test
    public void theCheckoutsCouponScreensGiveItTheCouponsPicked() {
        LoginSteps.logIn();
        OrderSteps.onServer(server, s -> {
            String userId = s.userByPhone(Seed.USER_PHONE).id;
            CouponApi.of(s).grant(userId, "P-NEW10");    // 10 off
            // With goods worth 207.00 (2 x 59.00 + 89.00), 20 off from 199 beats 10 off, so it is
            // the coupon applied from the start: 207.00 - 20.00 = 187.00.
            CouponApi.of(s).grant(userId, "P-FULL20");   // 20 off from 199, the best
            // Full-gift thresholds are given in cents: 10000 is 100.00, 15000 is 150.00, 50000 is
            // 500.00.
            CouponApi.of(s).grantFull(userId, "保温杯一个", 10000, "2099-12-31");
            CouponApi.of(s).grantFull(userId, "毛巾一套", 15000, "2099-12-31");
            return CouponApi.of(s).grantFull(userId, "收纳盒一个", 50000, "2099-12-31");
        });
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 2);   // 2 x 59.00
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20005", 1);   // 1 x 89.00

        // Tab index 3 of the launched main screen holds the cart fragment.
        CartShoppingFragment11 cart = screens.tab(screens.launch(), 3, CartShoppingFragment11.class);
        screens.waitFor("the cart's total", () -> "187.00".equals(
                ((TextView) cart.getView().findViewById(R.id.tv_total_price)).getText().toString()));
        steps.tap(cart.getView().findViewById(R.id.tv_pay));
        OrderSettleCartActivity11 settle = screens.follow(OrderSettleCartActivity11.class);
        screens.waitFor("the settle totals", () -> "187.00".equals(Screens.text(settle, R.id.ov_payable)));
        RecyclerView assets = settle.findViewById(R.id.rlv_user_asset);

        steps.tap(steps.rowWith(assets, "优惠券"));
        CouponActivity coupons = screens.follow(CouponActivity.class);
        // The 满199减20 row showing confirms the offered coupons loaded; picking 新人专享券 instead
        // changes the payable to 207.00 - 10.00 = 197.00.
        RecyclerView offered = tab(coupons, "未使用", "满199减20");
        steps.tap(steps.rowWith(offered, "新人专享券"));
        steps.tap(coupons.findViewById(R.id.tv_sure));
        screens.endFinished();
        screens.waitFor("the totals with the coupon picked", () -> "197.00".equals(Screens.text(settle, R.id.ov_payable)));

        steps.tap(steps.rowWith(assets, "满赠券"));
        ReturnCouponActivity gifts = screens.follow(ReturnCouponActivity.class);
        RecyclerView list = gifts.findViewById(R.id.rlv_list);
        screens.waitFor("the full-gift coupons", () -> screens.layOut(list) && steps.rowWith(list, "收纳盒一个") != null);
        // 207.00 reaches the 100.00 and 150.00 thresholds, so those rows are enabled, and not
        // 500.00.
        assertTrue(steps.rowWith(list, "保温杯一个").isEnabled());
        assertFalse("207.00 is below its 500.00", steps.rowWith(list, "收纳盒一个").isEnabled());
        steps.tap(steps.rowWith(list, "毛巾一套"));
        steps.tap(gifts.findViewById(R.id.tv_sure));
        screens.endFinished();
        // The picked gift shows in the checkout row with its threshold in yuan, built from 15000
        // cents.
        screens.waitFor("the full-gift row with the coupon picked",
                () -> screens.layOut(assets) && steps.rowWith(assets, "满150.00元赠毛巾一套") != null);
    }

    @Test
    public void aSessionTheServerEndedSendsTheUserToLogIn() {
        LoginSteps.logIn();
        MineFragment mine = steps.mineTab();
        // Waiting for the tab's first calls makes the revocation land after the initial loads, so
        // it is the coupon request that meets the revoked token.
        screens.waitForTheTabsFirstCalls(server);
        server.revokeTokens(Seed.USER_PHONE);
        steps.tap(screens.rowShowing(mine.getView().findViewById(R.id.rlv_entrance_list_first), "优惠券"));
        screens.follow(CouponActivity.class);
        screens.waitFor("the login screen", () -> {
            // nextStarted may be null until an activity is started, so the check guards it before
            // comparing class names.
            Intent next = screens.nextStarted();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
