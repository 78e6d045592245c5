package com.norvenex.yuela.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartCouponRequest;
import com.norvenex.yuela.bean.CartSkuBean;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.ReturnCouponActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.CouponListFragment;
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
 * JOBS.md job 16: "我的优惠券" (CouponActivity as the mine page and the app's links open it, one
 * CouponListFragment a tab) shows the user's coupons by status: unused, used in an order, expired;
 * the checkout's full-gift screen (ReturnCouponActivity) shows the user's full-gift coupons, those
 * the order does not meet disabled; a session the server ended sends the user to log in.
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

    private CouponActivity openCoupons() {
        Intent intent = new Intent(screens.app(), CouponActivity.class);
        intent.putExtra("coupon", "我的优惠券");
        return screens.open(CouponActivity.class, intent);
    }

    private View tab(CouponActivity coupons, String title) {
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponListFragment && title.equals(f.getArguments().getString("title"))) {
                return f.getView().findViewById(R.id.rlv_list);
            }
        }
        throw new AssertionError("no tab " + title);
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
        OrderSteps.onServer(server, s -> s.orders.get(order).couponId = brandCoupon);

        CouponActivity coupons = openCoupons();
        assertEquals("优惠券", Screens.text(coupons, R.id.tv_toolbar_title));
        View page = coupons.getWindow().getDecorView();
        screens.waitFor("the three tabs filled", () -> {
            screens.layOut(page);
            return OrderSteps.shows(tab(coupons, "未使用"), "新人专享券")
                    && OrderSteps.shows(tab(coupons, "已使用"), brandCouponName)
                    && OrderSteps.shows(tab(coupons, "已失效"), "限时5元券");
        });
        View unused = tab(coupons, "未使用");
        assertTrue(OrderSteps.shows(unused, "无门槛"));
        assertTrue(OrderSteps.shows(unused, "2024-01-01-2099-12-31"));
        assertFalse(OrderSteps.shows(unused, "限时5元券"));
        assertFalse(OrderSteps.shows(unused, brandCouponName));
        assertFalse(OrderSteps.shows(tab(coupons, "已使用"), "新人专享券"));
        assertFalse(OrderSteps.shows(tab(coupons, "已失效"), "新人专享券"));

        // the order is cancelled: its coupon is free again
        OrderSteps.onServer(server, s -> s.orders.get(order).cancelled = true);
        screens.closeAll();
        CouponActivity again = openCoupons();
        screens.waitFor("the coupon back among the unused ones", () -> {
            screens.layOut(again.getWindow().getDecorView());
            return OrderSteps.shows(tab(again, "未使用"), brandCouponName);
        });
    }

    /** The row of the list that shows this text. */
    private static View row(View list, String text) {
        View v = OrderSteps.withText(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void theCheckoutsFullGiftScreenShowsTheFullGiftCouponsTheOrderMeets() {
        LoginSteps.logIn();
        OrderSteps.onServer(server, s -> {
            String userId = s.userByPhone(Seed.USER_PHONE).id;
            CouponApi.of(s).grantFull(userId, "保温杯一个", 10000, "2099-12-31");
            return CouponApi.of(s).grantFull(userId, "毛巾一套", 50000, "2099-12-31");
        });
        // as the checkout's full-gift row opens it for two T-shirts (118.00)
        CartCouponRequest request = new CartCouponRequest();
        CartSkuBean line = new CartSkuBean();
        line.setSku_id(20001);
        line.setNumber(2);
        request.setBuy_sku_list(java.util.Collections.singletonList(line));
        Intent intent = new Intent(screens.app(), ReturnCouponActivity.class);
        intent.putExtra("cartCouponRequest", request);
        intent.putExtra("from", "full_coupon");
        ReturnCouponActivity gifts = screens.open(ReturnCouponActivity.class, intent);
        View list = gifts.findViewById(R.id.rlv_list);
        screens.waitFor("the full-gift coupons", () -> {
            screens.layOut(gifts.getWindow().getDecorView());
            return OrderSteps.shows(list, "保温杯一个") && OrderSteps.shows(list, "毛巾一套");
        });
        assertTrue(OrderSteps.shows(list, "满100.00元赠保温杯一个"));
        assertTrue(row(list, "保温杯一个").isEnabled());
        assertFalse("118.00 is below its 500.00", row(list, "毛巾一套").isEnabled());
        assertEquals(View.VISIBLE, gifts.findViewById(R.id.tv_sure).getVisibility());
    }

    @Test
    public void aSessionTheServerEndedSendsTheUserToLogIn() {
        LoginSteps.logIn();
        server.revokeTokens(Seed.USER_PHONE);
        openCoupons();
        screens.waitFor("the login screen", () -> {
            Intent next = screens.nextStarted();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
