/*
 * Tests checkout from the cart tab. Each test resets the backend, fills a user's server cart and
 * goes through settleTheCart to OrderSettleCartActivity11. It then taps that screen's rows and
 * 提交订单 and checks the orders and cart the server holds. The test plays WeChat Pay's part:
 * Backend.markPaid pays the order on the server, and ShopSteps.wechatAnswersPay sends WeChat's
 * answer, which WXPayEntryActivity carries on to PaySuccessActivity. Screens follows each started
 * screen, and the waits poll the server's call counts and the shown texts.
 */
package com.norvenex.yuela.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.mvp.mine.ui.activity.ReturnCouponActivity;
import com.norvenex.yuela.server.CouponApi;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Settle the cart (OrderSettleCartActivity11: address row, coupon and balance rows,
 * totals, 提交订单), the order the server makes (unpaid: WeChat Pay never completes here), and the
 * pay-result screen once the order is paid and WeChat's answer reached WXPayEntryActivity, with the
 * draw the paid order gives and 查看订单; an address is required.
 */
@RunWith(YuelaTestRunner.class)
public class CheckoutJobTest {
    /**
     * Shared with shop, so every screen either one starts is closed in tearDown.
     */
    private final Screens screens = new Screens();
    private final ShopSteps shop = new ShopSteps(screens);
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

    /** From the launcher, the cart tab with the lines the server holds, then 去结算: the settle screen with its totals. */
    private OrderSettleCartActivity11 settleTheCart(String total) {
        // One total string serves both screens: the cart must show it and the settle screen's
        // payable must show the same. The helper therefore suits only carts whose payable equals
        // their cart total.
        View cart = shop.openCart().getView();
        screens.waitFor("the cart's total", () -> total.equals(
                ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString()));
        shop.tap(cart.findViewById(R.id.tv_pay));
        // follow hands back the settle screen that the tap on 去结算 started.
        OrderSettleCartActivity11 settle = screens.follow(OrderSettleCartActivity11.class);
        screens.waitFor("the settle totals", () -> total.equals(Screens.text(settle, R.id.ov_payable)));
        return settle;
    }

    @Test
    public void settlingTwoLinesMakesAnUnpaidOrderAndPayingShowsThePayResult() {
        LoginSteps.logIn();
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 2);   // 2 x 59.00
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20005", 1);   // 1 x 89.00

        OrderSettleCartActivity11 settle = settleTheCart("207.00");
        // The seed user's address is shown in full on the address row.
        assertEquals("浙江省杭州市西湖区文三路100号", Screens.text(settle, R.id.tv_address));
        assertEquals("提交订单", Screens.text(settle, R.id.tv_submit));
        shop.tap(settle, R.id.cl_address);
        // The address row starts AddressManagerActivity. The test only reads the started intent
        // and stays on the settle screen.
        assertEquals(AddressManagerActivity.class.getName(), screens.nextStarted().getComponent().getClassName());

        shop.tap(settle, R.id.tv_submit);
        // the server counts the call before it answers: wait until the screen has the answer (its
        // loading dialog closes after the pay parameters went to WeChat)
        screens.waitFor("the pay parameters handled", () -> server.callCount("/Api/v2/order/orderPay") == 1
                && !ShadowDialog.getLatestDialog().isShowing());
        List<Order> orders = ShopSteps.serverOrders(server, Seed.USER_PHONE);
        assertEquals(1, orders.size());
        Order order = orders.get(0);
        // 20700 cents is 2 × 5900 + 8900, the 207.00 the screens showed.
        assertEquals(20700, order.totalCents);
        assertEquals(2, order.items.size());
        // The order takes its province from the address shown on the settle screen.
        assertEquals("浙江省", order.province);
        assertFalse("WeChat Pay never completes here", order.paid);
        assertNotNull(order.prepayId);
        assertTrue("the settled lines left the cart", ShopSteps.serverCart(server, Seed.USER_PHONE).isEmpty());
        // The settle screen stays open after submitting, since WeChat's answer is still to come.
        assertFalse(settle.isFinishing());

        // the test pays (what WeChat Pay would do) and WeChat answers through WXPayEntryActivity
        Backend.markPaid(order.id);
        shop.wechatAnswersPay(order.prepayId, BaseResp.ErrCode.ERR_OK);
        screens.follow(WXPayEntryActivity.class);
        // the settle screen syncs the payment as it hands over to the result (the test ends the
        // finished screen at once, where a phone takes a moment: the sync is sent first)
        screens.waitFor("the pay sync", () -> server.callCount("/Api/v1/pay/syncPayInfo") == 1);
        PaySuccessActivity result = screens.follow(PaySuccessActivity.class);
        assertEquals("支付成功", Screens.text(result, R.id.tv_pay_type));
        // The pay result shows the order's total, 207.00, under 支付成功.
        assertEquals("￥207.00", Screens.text(result, R.id.tv_gold));
        View shares = result.findViewById(R.id.ll_share);
        screens.waitFor("the paid order's goods to share", () -> {
            // The result screen is laid out on every poll, because the share list's rows appear
            // only once the paid order's goods come back.
            screens.layOut(result.getWindow().getDecorView());
            return shares.getVisibility() == View.VISIBLE
                    && ShopSteps.shows(result.findViewById(R.id.rlv_share_product), "分享「纯棉圆领短袖T恤」");
        });

        // the paid order's draw: the wheel shows it, the server picks the cell the wheel stops at
        Dialog wheel = Screens.shownDialogWith(R.id.lrv_get_prize);
        assertNotNull("the lottery wheel", wheel);
        screens.layOut(wheel.getWindow().getDecorView());
        RecyclerView cells = wheel.findViewById(R.id.lrv_get_prize);
        // The order gives one draw: 剩余1次 before the tap, and 剩余0次 once the server answered it.
        assertTrue(ShopSteps.shows(cells, "剩余1次"));
        shop.tap(cells.getChildAt(4).findViewById(R.id.lly_container));
        screens.waitFor("the draw", () -> {
            screens.layOut(wheel.getWindow().getDecorView());
            return ShopSteps.shows(cells, "剩余0次");
        });
        // The main looper is paused under the test, so its clock is moved past the spin by hand
        // before the result dialog can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));   // the wheel spins 5 s
        Dialog drawn = Screens.shownDialogWith(R.id.tv_ok);
        assertNotNull("the draw's result", drawn);
        String title = ((TextView) drawn.findViewById(R.id.tv_title)).getText().toString();
        // Either a no-win title or a prize title passes, because the test does not fix which cell
        // the server picks.
        assertTrue(title, title.equals("谢谢参与") || title.startsWith("恭喜抽中「"));
        // Dismissed so that 查看订单 on the result screen can be tapped.
        drawn.dismiss();

        // 查看订单 opens the paid order, its address shown once
        shop.tap(result, R.id.tv_look_order);
        OrderDetailActivity11 detail = screens.follow(OrderDetailActivity11.class);
        screens.waitFor("the order's address", () -> "浙江省杭州市西湖区文三路100号".equals(
                Screens.text(detail, R.id.tv_order_address)));
    }


    @Test
    public void heldCouponsAndTheBalanceLowerTheCheckoutThroughTheirRows() {
        LoginSteps.logIn();
        // The coupons are granted under the state's lock, because the server thread works on the
        // same state.
        synchronized (server.state()) {
            String user = server.state().userByPhone(Seed.USER_PHONE).id;
            CouponApi.of(server.state()).grant(user, "P-FULL20");   // 满199减20
            // The full-gift grant's 10000 is shown as 满100.00元赠保温杯 on the asset rows.
            CouponApi.of(server.state()).grantFull(user, "保温杯", 10000, "2099-12-31");
        }
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 2);   // 2 x 59.00
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20005", 1);   // 1 x 89.00

        // The 满199减20 coupon applies to the 207.00 cart: 207.00 − 20.00 = 187.00 on both screens.
        OrderSettleCartActivity11 settle = settleTheCart("187.00");
        screens.layOut(settle.getWindow().getDecorView());
        View assets = settle.findViewById(R.id.rlv_user_asset);
        assertTrue(ShopSteps.shows(assets, "满100.00元赠保温杯"));
        // The coupon and full-gift rows open their lists, which are read from the started intents.
        // The balance row instead applies the balance on this screen.
        shop.tap(ShopSteps.rowShowing(assets, "优惠券"));
        assertEquals(CouponActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
        shop.tap(ShopSteps.rowShowing(assets, "满赠券"));
        assertEquals(ReturnCouponActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
        shop.tap(ShopSteps.rowShowing(assets, "余额"));
        // The balance covers all of the 187.00, which leaves 0.00 to pay.
        screens.waitFor("the balance used", () -> "0.00".equals(Screens.text(settle, R.id.ov_payable)));
    }

    @Test
    public void aPaymentCancelledInWeChatShowsThePayFailure() {
        LoginSteps.logIn();
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20005", 1);   // cup 89.00
        OrderSettleCartActivity11 settle = settleTheCart("89.00");
        shop.tap(settle, R.id.tv_submit);
        screens.waitFor("the pay parameters handled", () -> server.callCount("/Api/v2/order/orderPay") == 1
                && !ShadowDialog.getLatestDialog().isShowing());
        Order order = ShopSteps.serverOrders(server, Seed.USER_PHONE).get(0);

        // No markPaid here: WeChat answers that the user cancelled.
        shop.wechatAnswersPay(order.prepayId, BaseResp.ErrCode.ERR_USER_CANCEL);
        screens.follow(WXPayEntryActivity.class);
        PaySuccessActivity result = screens.follow(PaySuccessActivity.class);
        // The result screen shows 支付失败 and offers 重新支付 on its home button, and the order stays
        // unpaid on the server.
        assertEquals("支付失败", Screens.text(result, R.id.tv_pay_type));
        assertEquals("重新支付", Screens.text(result, R.id.tv_go_home));
        assertFalse(ShopSteps.serverOrders(server, Seed.USER_PHONE).get(0).paid);
    }

    @Test
    public void withoutAnAddressNoOrderIsMade() {
        // A user other than the seed user, whose settle screen has no address.
        String phone = "13900000077";
        LoginSteps.logIn(phone);
        ShopSteps.serverCartHolds(server, phone, "20007", 1);   // towels 39.90

        OrderSettleCartActivity11 settle = settleTheCart("39.90");
        // Without an address, the address row shows tv_add_address and the order tip asks for one.
        assertEquals(View.VISIBLE, settle.findViewById(R.id.tv_add_address).getVisibility());
        assertEquals("请添加收货地址", Screens.text(settle, R.id.tv_order_tip));
        shop.tap(settle, R.id.tv_add_address);
        assertEquals(AddressManagerActivity.class.getName(), screens.nextStarted().getComponent().getClassName());

        // The app stops the submit before any server call: no order-create call is made, no order
        // exists, and the one cart line is kept.
        shop.tap(settle, R.id.tv_submit);
        assertEquals(0, server.callCount("/Api/v1/order/cartOrderCreate"));
        assertTrue(ShopSteps.serverOrders(server, phone).isEmpty());
        assertEquals(1, ShopSteps.serverCart(server, phone).size());
    }
}
