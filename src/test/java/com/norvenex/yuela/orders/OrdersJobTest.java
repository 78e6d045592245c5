package com.norvenex.yuela.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressAddActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderSearchActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.OrderListFragment;
import com.norvenex.yuela.server.HelpApi;
import com.norvenex.yuela.server.OrderQueryApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/**
 * JOBS.md job 13: the user's orders (OrderManagerActivity with one OrderListFragment a status
 * tab, as the mine page opens it): the tabs show the orders of their status; cancelling an unpaid
 * order cancels it on the server and gives its stock back; confirming a shipped one moves it to
 * "待评价", from the list or from the detail (which then reloads); the detail changes the address
 * of an unpaid order; a search by keyword finds an order (OrderSearchActivity) and the detail shows
 * its goods and total (OrderDetailActivity11); a cancel the server refuses leaves the order as it
 * is; after a review the result screen lists the orders still to review and goods not bought yet;
 * the tracking screen follows the parcel of a redeemed prize, and closes on a tracking the server
 * cannot give.
 */
@RunWith(YuelaTestRunner.class)
public class OrdersJobTest {
    private static final String TEE = "20001";      // 纯棉圆领短袖T恤 白色 M, 59.00
    private static final String CUP = "20005";      // 304不锈钢保温杯 500ml 雾蓝, 89.00
    private static final String ORANGE = "20008";   // 赣南脐橙 5斤装, 39.80 + 8.00 freight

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

    private OrderManagerActivity openOrders() {
        return screens.open(OrderManagerActivity.class, new Intent(screens.app(), OrderManagerActivity.class));
    }

    /** Shows the tab (taps its title) and returns its list once the server's answer is in. */
    private View tab(OrderManagerActivity orders, String title, String expectedText) {
        // a tab is its title in a box that takes the tap
        android.widget.TextView label = OrderSteps.withText(orders.findViewById(R.id.orderTab), title);
        assertNotNull("no tab " + title, label);
        steps.tap((View) label.getParent());
        ViewPager pager = orders.findViewById(R.id.viewPager);
        OrderListFragment page = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && title.equals(f.getArguments().getString("title"))) {
                page = (OrderListFragment) f;
            }
        }
        assertNotNull("no page " + title, page);
        assertEquals(title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        View list = page.getView().findViewById(R.id.order_list_rlv);
        screens.waitFor(title + " showing " + expectedText, () -> {
            screens.layOut(orders.getWindow().getDecorView());
            return OrderSteps.shows(list, expectedText);
        });
        return list;
    }

    @Test
    public void theTabsShowTheOrdersByStatusAndCancellingOneChangesItOnTheServer() {
        LoginSteps.logIn();
        String unpaid = OrderSteps.order(server, Seed.USER_PHONE, TEE, 2);
        String paid = OrderSteps.order(server, Seed.USER_PHONE, CUP, 1);
        server.markPaid(paid);
        String shipped = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 1);
        int teeStock = OrderSteps.stock(server, TEE);

        OrderManagerActivity orders = openOrders();
        View all = tab(orders, "全部", "赣南脐橙 5斤装");
        assertTrue(OrderSteps.shows(all, "纯棉圆领短袖T恤"));
        assertTrue(OrderSteps.shows(all, "304不锈钢保温杯 500ml"));

        View toShip = tab(orders, "待发货", "304不锈钢保温杯 500ml");
        assertFalse(OrderSteps.shows(toShip, "纯棉圆领短袖T恤"));
        assertTrue(OrderSteps.shows(toShip, "提醒发货"));
        View toReceive = tab(orders, "待收货", "赣南脐橙 5斤装");
        assertFalse(OrderSteps.shows(toReceive, "304不锈钢保温杯 500ml"));

        View toPay = tab(orders, "待付款", "纯棉圆领短袖T恤");
        assertFalse(OrderSteps.shows(toPay, "304不锈钢保温杯 500ml"));
        assertTrue(OrderSteps.shows(toPay, "共2件商品"));
        steps.tap(OrderSteps.withText(toPay, "取消订单"));
        screens.tapInLatestDialog("确定");
        screens.waitFor("the order cancelled on the server", () -> OrderSteps.serverOrder(server, unpaid).cancelled);
        assertEquals("the stock is back", teeStock + 2, OrderSteps.stock(server, TEE));
        screens.waitFor("the tab without it", () -> {
            screens.layOut(orders.getWindow().getDecorView());
            return !OrderSteps.shows(toPay, "纯棉圆领短袖T恤");
        });
        assertEquals(1, OrderSteps.status(server, paid));
        assertEquals(2, OrderSteps.status(server, shipped));
    }

    @Test
    public void confirmingReceiptMovesAShippedOrderToReview() {
        LoginSteps.logIn();
        String shipped = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 1);

        OrderManagerActivity orders = openOrders();
        View toReceive = tab(orders, "待收货", "赣南脐橙 5斤装");
        steps.tap(OrderSteps.withText(toReceive, "确认收货"));
        screens.tapInLatestDialog("确定");
        screens.waitFor("the order received on the server", () -> OrderSteps.status(server, shipped) == 3);
        // the "交易成功" screen it opens tells the order list to reload
        PaySuccessActivity done = screens.follow(PaySuccessActivity.class);
        assertEquals("交易成功", done.getIntent().getStringExtra("payTitle"));

        View toReview = tab(orders, "待评价", "赣南脐橙 5斤装");
        assertTrue(OrderSteps.shows(toReview, "评价晒单"));
    }

    /** Each pull on a tab asks the server again, and ends (else the next pull does nothing). */
    @Test
    public void eachPullReloadsTheTab() {
        LoginSteps.logIn();
        OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 1);
        OrderManagerActivity orders = openOrders();
        SmartRefreshLayout refresh = (SmartRefreshLayout) tab(orders, "待收货", "赣南脐橙 5斤装").getParent();
        for (int pull = 1; pull <= 2; pull++) {
            int asked = server.callCount("/Api/v2/order/orderList");
            refresh.autoRefresh();
            screens.waitFor("pull " + pull + " asked the server and ended", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return server.callCount("/Api/v2/order/orderList") > asked && refresh.getState() == RefreshState.None;
            });
        }
    }

    @Test
    public void confirmingReceiptOnTheDetailReloadsIt() {
        LoginSteps.logIn();
        String shipped = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 1);

        OrderManagerActivity orders = openOrders();
        View goods = OrderSteps.withText(tab(orders, "待收货", "赣南脐橙 5斤装"), "赣南脐橙 5斤装");
        while (!(goods.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            goods = (View) goods.getParent();
        }
        steps.tap(goods);
        OrderDetailActivity11 detail = screens.follow(OrderDetailActivity11.class);
        View page = detail.getWindow().getDecorView();
        screens.waitFor("the detail offering 确认收货", () -> {
            screens.layOut(page);
            return OrderSteps.withText(page, "确认收货") != null;
        });
        steps.tap(OrderSteps.withText(page, "确认收货"));
        screens.tapInLatestDialog("确定");
        screens.waitFor("the order received on the server", () -> OrderSteps.status(server, shipped) == 3);
        screens.waitFor("the detail reloaded", () -> {
            screens.layOut(page);
            return OrderSteps.withText(page, "评价晒单") != null && OrderSteps.withText(page, "确认收货") == null;
        });
    }

    @Test
    public void theDetailChangesTheAddressOfAnUnpaidOrder() {
        LoginSteps.logIn();
        String unpaid = OrderSteps.order(server, Seed.USER_PHONE, CUP, 1);

        Intent detailIntent = new Intent(screens.app(), OrderDetailActivity11.class);
        detailIntent.putExtra("order_id", unpaid);
        OrderDetailActivity11 detail = screens.open(OrderDetailActivity11.class, detailIntent);
        View page = detail.getWindow().getDecorView();
        screens.waitFor("the detail offering 修改地址", () -> {
            screens.layOut(page);
            return OrderSteps.withText(page, "修改地址") != null;
        });
        steps.tap(OrderSteps.withText(page, "修改地址"));
        AddressAddActivity form = screens.follow(AddressAddActivity.class);
        assertEquals("修改地址", Screens.text(form, R.id.tv_toolbar_title));
        String name = OrderSteps.serverOrder(server, unpaid).contactName;
        screens.waitFor("the order's address in the form", () -> name.equals(Screens.text(form, R.id.cet_name)));
        screens.type(form, R.id.cet_address, "文一西路588号");
        steps.tap(form.findViewById(R.id.tv_add));
        screens.waitFor("the order's new address on the server",
                () -> "文一西路588号".equals(OrderSteps.serverOrder(server, unpaid).address));
        screens.waitForToast("修改成功");
    }

    @Test
    public void aSearchFindsAnOrderByKeywordAndTheDetailShowsItsGoodsAndTotal() {
        LoginSteps.logIn();
        OrderSteps.order(server, Seed.USER_PHONE, TEE, 2);
        String cup = OrderSteps.order(server, Seed.USER_PHONE, CUP, 1);

        OrderManagerActivity orders = openOrders();
        steps.tap(orders.findViewById(R.id.tv_toolbar_right));
        OrderSearchActivity search = screens.follow(OrderSearchActivity.class);
        screens.type(search, R.id.et_search, "保温杯");
        steps.tap(search.findViewById(R.id.tv_message));
        View results = search.findViewById(R.id.rlv_list);
        screens.waitFor("the order found", () -> {
            screens.layOut(search.getWindow().getDecorView());
            return OrderSteps.shows(results, "304不锈钢保温杯 500ml");
        });
        assertFalse(OrderSteps.shows(results, "纯棉圆领短袖T恤"));

        Intent detailIntent = new Intent(screens.app(), OrderDetailActivity11.class);
        detailIntent.putExtra("order_id", cup);
        OrderDetailActivity11 detail = screens.open(OrderDetailActivity11.class, detailIntent);
        View page = detail.getWindow().getDecorView();
        screens.waitFor("the detail", () -> {
            screens.layOut(page);
            return OrderSteps.shows(page, "304不锈钢保温杯 500ml");
        });
        assertTrue(OrderSteps.shows(page, "等待付款"));
        assertTrue(OrderSteps.shows(page, "x1"));
        assertTrue(OrderSteps.shows(page, "¥89.00"));
        assertTrue(OrderSteps.shows(page, "去支付"));
    }

    @Test
    public void aCancelTheServerRefusesLeavesTheOrder() {
        LoginSteps.logIn();
        String unpaid = OrderSteps.order(server, Seed.USER_PHONE, TEE, 1);

        OrderManagerActivity orders = openOrders();
        View toPay = tab(orders, "待付款", "纯棉圆领短袖T恤");
        // paid meanwhile (WeChat Pay finished on another phone): the list still offers cancel
        server.markPaid(unpaid);
        steps.tap(OrderSteps.withText(toPay, "取消订单"));
        screens.tapInLatestDialog("确定");
        screens.waitForToast("订单已支付，无法取消");
        assertFalse(OrderSteps.serverOrder(server, unpaid).cancelled);
        assertEquals(1, OrderSteps.status(server, unpaid));
    }

    @Test
    public void afterAReviewTheResultScreenListsTheOrdersStillToReviewAndGoodsNotBought() {
        LoginSteps.logIn();
        String orange = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 2);
        String cup = OrderSteps.shippedOrder(server, Seed.USER_PHONE, CUP, 1);
        OrderSteps.onServer(server, s -> {
            OrderQueryApi.of(s).track(orange).receivedAt = 1;
            OrderQueryApi.of(s).track(cup).receivedAt = 1;
            OrderQueryApi.of(s).track(cup).commented = true;   // the review just posted
            return null;
        });

        // as EvaluatePresenter opens it once the cup's review is in
        Intent intent = new Intent(screens.app(), PaySuccessActivity.class);
        intent.putExtra("payTitle", "评价成功");
        intent.putExtra("order_id", cup);
        PaySuccessActivity result = screens.open(PaySuccessActivity.class, intent);
        View list = result.findViewById(R.id.rlv_list);
        screens.waitFor("the orders to review and the picks", () -> {
            screens.layOut(result.getWindow().getDecorView());
            return OrderSteps.shows(list, "赣南脐橙 5斤装") && OrderSteps.shows(list, "纯棉圆领短袖T恤");
        });
        assertTrue(OrderSteps.shows(list, "总共2件商品"));
        assertTrue(OrderSteps.shows(list, "加厚纯棉毛巾 3条装"));
        assertFalse("reviewed, and bought", OrderSteps.shows(list, "304不锈钢保温杯 500ml"));
    }

    @Test
    public void aTrackingTheServerCannotGiveClosesTheTrackingScreen() {
        LoginSteps.logIn();
        OrderSteps.onServer(server, s -> {
            HelpApi.Redemption r = new HelpApi.Redemption();
            r.id = "902";
            r.type = 2;
            r.rewardName = "加厚纯棉毛巾 3条装";
            return s.userByPhone(Seed.USER_PHONE).redemptions.add(r);   // not sent yet
        });
        Intent intent = new Intent(screens.app(), LogisticsInfoActivity.class);
        intent.putExtra("redeem_id", 902);
        LogisticsInfoActivity tracking = screens.open(LogisticsInfoActivity.class, intent);
        screens.waitForToast("奖品还未发货");
        assertTrue(tracking.isFinishing());
    }

    @Test
    public void theTrackingScreenFollowsARedeemedPrizesParcel() {
        LoginSteps.logIn();
        OrderSteps.onServer(server, s -> {
            // a team prize redeemed (HelpApi's service_redemption), sent by the shop
            HelpApi.Redemption r = new HelpApi.Redemption();
            r.id = "901";
            r.type = 2;
            r.rewardName = "加厚纯棉毛巾 3条装";
            r.city = "杭州市";
            s.userByPhone(Seed.USER_PHONE).redemptions.add(r);
            return OrderQueryApi.of(s).shipPrize(s.userByPhone(Seed.USER_PHONE), r.id, "中通快递", "ZT778899");
        });

        // as the redemption list and detail open it
        Intent intent = new Intent(screens.app(), LogisticsInfoActivity.class);
        intent.putExtra("redeem_id", 901);
        LogisticsInfoActivity tracking = screens.open(LogisticsInfoActivity.class, intent);
        screens.waitFor("the parcel", () -> "ZT778899".equals(Screens.text(tracking, R.id.tv_express_num)));
        assertEquals("中通快递", Screens.text(tracking, R.id.tv_company_name));
        assertEquals("1件商品", Screens.text(tracking, R.id.tv_goods_num));
        assertEquals("运输中", Screens.text(tracking, R.id.tv_state));
        screens.layOut(tracking.getWindow().getDecorView());
        View lines = tracking.findViewById(R.id.rlv_list);
        assertTrue(OrderSteps.shows(lines, "【杭州市】快件运输中：加厚纯棉毛巾 3条装"));
        assertTrue(OrderSteps.shows(lines, "【仓库】中通快递已揽收"));
    }
}
