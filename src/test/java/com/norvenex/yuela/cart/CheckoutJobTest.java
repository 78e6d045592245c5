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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.ProductExchangeListBean;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.presenter.OrderSettlePresenter;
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
import com.norvenex.yuela.widget.sku.SelectGoodsSkuDialog3;
import com.norvenex.yuela.wxapi.WXPayEntryActivity;
import com.jess.arms.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Settle the cart (OrderSettleCartActivity11: address row, coupon and balance rows,
 * totals, 提交订单), the order the server makes (unpaid: WeChat Pay never completes here), and the
 * pay-result screen once the order is paid and WeChat's answer reached WXPayEntryActivity, with the
 * draw the paid order gives and 查看订单; an address is required.
 */
@RunWith(YuelaTestRunner.class)
public class CheckoutJobTest {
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
        View cart = shop.openCart().getView();
        screens.waitFor("the cart's total", () -> total.equals(
                ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString()));
        shop.tap(cart.findViewById(R.id.tv_pay));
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
        assertEquals("浙江省杭州市西湖区文三路100号", Screens.text(settle, R.id.tv_address));
        assertEquals("提交订单", Screens.text(settle, R.id.tv_submit));
        shop.tap(settle, R.id.cl_address);
        assertEquals(AddressManagerActivity.class.getName(), screens.nextStarted().getComponent().getClassName());

        shop.tap(settle, R.id.tv_submit);
        // the server counts the call before it answers: wait until the screen has the answer (its
        // loading dialog closes after the pay parameters went to WeChat)
        screens.waitFor("the pay parameters handled", () -> server.callCount("/Api/v2/order/orderPay") == 1
                && !ShadowDialog.getLatestDialog().isShowing());
        List<Order> orders = ShopSteps.serverOrders(server, Seed.USER_PHONE);
        assertEquals(1, orders.size());
        Order order = orders.get(0);
        assertEquals(20700, order.totalCents);
        assertEquals(2, order.items.size());
        assertEquals("浙江省", order.province);
        assertFalse("WeChat Pay never completes here", order.paid);
        assertNotNull(order.prepayId);
        assertTrue("the settled lines left the cart", ShopSteps.serverCart(server, Seed.USER_PHONE).isEmpty());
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
        assertEquals("￥207.00", Screens.text(result, R.id.tv_gold));
        View shares = result.findViewById(R.id.ll_share);
        screens.waitFor("the paid order's goods to share", () -> {
            screens.layOut(result.getWindow().getDecorView());
            return shares.getVisibility() == View.VISIBLE
                    && ShopSteps.shows(result.findViewById(R.id.rlv_share_product), "分享「纯棉圆领短袖T恤」");
        });

        // the paid order's draw: the wheel shows it, the server picks the cell the wheel stops at
        Dialog wheel = Screens.shownDialogWith(R.id.lrv_get_prize);
        assertNotNull("the lottery wheel", wheel);
        screens.layOut(wheel.getWindow().getDecorView());
        RecyclerView cells = wheel.findViewById(R.id.lrv_get_prize);
        assertTrue(ShopSteps.shows(cells, "剩余1次"));
        shop.tap(cells.getChildAt(4).findViewById(R.id.lly_container));
        screens.waitFor("the draw", () -> {
            screens.layOut(wheel.getWindow().getDecorView());
            return ShopSteps.shows(cells, "剩余0次");
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));   // the wheel spins 5 s
        Dialog drawn = Screens.shownDialogWith(R.id.tv_ok);
        assertNotNull("the draw's result", drawn);
        String title = ((TextView) drawn.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.equals("谢谢参与") || title.startsWith("恭喜抽中「"));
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
        synchronized (server.state()) {
            String user = server.state().userByPhone(Seed.USER_PHONE).id;
            CouponApi.of(server.state()).grant(user, "P-FULL20");   // 满199减20
            CouponApi.of(server.state()).grantFull(user, "保温杯", 10000, "2099-12-31");
        }
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 2);   // 2 x 59.00
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20005", 1);   // 1 x 89.00

        OrderSettleCartActivity11 settle = settleTheCart("187.00");
        screens.layOut(settle.getWindow().getDecorView());
        View assets = settle.findViewById(R.id.rlv_user_asset);
        assertTrue(ShopSteps.shows(assets, "满100.00元赠保温杯"));
        shop.tap(ShopSteps.rowShowing(assets, "优惠券"));
        assertEquals(CouponActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
        shop.tap(ShopSteps.rowShowing(assets, "满赠券"));
        assertEquals(ReturnCouponActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
        shop.tap(ShopSteps.rowShowing(assets, "余额"));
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

        shop.wechatAnswersPay(order.prepayId, BaseResp.ErrCode.ERR_USER_CANCEL);
        screens.follow(WXPayEntryActivity.class);
        PaySuccessActivity result = screens.follow(PaySuccessActivity.class);
        assertEquals("支付失败", Screens.text(result, R.id.tv_pay_type));
        assertEquals("重新支付", Screens.text(result, R.id.tv_go_home));
        assertFalse(ShopSteps.serverOrders(server, Seed.USER_PHONE).get(0).paid);
    }

    @Test
    public void withoutAnAddressNoOrderIsMade() {
        String phone = "13900000077";
        LoginSteps.logIn(phone);
        ShopSteps.serverCartHolds(server, phone, "20007", 1);   // towels 39.90

        OrderSettleCartActivity11 settle = settleTheCart("39.90");
        assertEquals(View.VISIBLE, settle.findViewById(R.id.tv_add_address).getVisibility());
        assertEquals("请添加收货地址", Screens.text(settle, R.id.tv_order_tip));
        shop.tap(settle, R.id.tv_add_address);
        assertEquals(AddressManagerActivity.class.getName(), screens.nextStarted().getComponent().getClassName());

        shop.tap(settle, R.id.tv_submit);
        assertEquals(0, server.callCount("/Api/v1/order/cartOrderCreate"));
        assertTrue(ShopSteps.serverOrders(server, phone).isEmpty());
        assertEquals(1, ShopSteps.serverCart(server, phone).size());
    }

    /**
     * The settle screen's exchange goods tapped (its 换购 button, ExchangeAdapter: the screen's
     * presenter loads the goods' SKUs; the stand-in offers no exchange goods, so the test makes the
     * button's call): SelectGoodsSkuDialog3 with the goods' first SKU loaded; its view.
     */
    private View exchangeSkuDialog(OrderSettleCartActivity11 settle, int spu, String firstSku) {
        ProductExchangeListBean goods = new ProductExchangeListBean();
        goods.setSpu_id(spu);
        goods.setExchange_product_id(1);
        goods.setAttr("");
        ((OrderSettlePresenter) Screens.field(BaseActivity.class, "mPresenter", settle))
                .loadSkuList(goods, "" + spu, goods.getAttr(), settle.getSupportFragmentManager(), "1");
        View[] sheet = new View[1];
        screens.waitFor("the SKU " + firstSku, () -> {
            for (Fragment f : settle.getSupportFragmentManager().getFragments()) {
                if (f instanceof SelectGoodsSkuDialog3 && f.getView() != null) {
                    sheet[0] = f.getView();
                }
            }
            return sheet[0] != null
                    && firstSku.equals(sku(sheet[0]));
        });
        return sheet[0];
    }

    private static String sku(View sheet) {
        return ((TextView) sheet.findViewById(R.id.goods_number_tv)).getText().toString();
    }

    /** The exchange goods' SKU without stock, then one with stock: + and - change the quantity again. */
    @Test
    public void anExchangeSkuBackInStockAfterOneWithoutTakesPlusAndMinus() {
        LoginSteps.logIn();
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20005", 1);   // cup 89.00
        View sheet = exchangeSkuDialog(settleTheCart("89.00"), 1001, "白色 M");
        shop.tapText(sheet, "黑色");
        screens.waitFor("the SKU 黑色 M", () -> "黑色 M".equals(sku(sheet)));
        shop.tapText(sheet, "XL");
        screens.waitFor("the SKU 黑色 XL", () -> "黑色 XL".equals(sku(sheet)));
        assertFalse(sheet.findViewById(R.id.jia).isEnabled());

        shop.tapText(sheet, "M");
        screens.waitFor("the SKU 黑色 M", () -> "黑色 M".equals(sku(sheet)));
        shop.tap(sheet.findViewById(R.id.jia));
        assertEquals("2", ((TextView) sheet.findViewById(R.id.input)).getText().toString());
        shop.tap(sheet.findViewById(R.id.jian));
        assertEquals("1", ((TextView) sheet.findViewById(R.id.input)).getText().toString());
    }

    /** A quantity typed above the exchange SKU's stock, then lowered again: + adds again. */
    @Test
    public void aLoweredExchangeQuantityAfterOneAboveTheStockTakesPlus() {
        LoginSteps.logIn();
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 1);   // 59.00
        View sheet = exchangeSkuDialog(settleTheCart("59.00"), 1002, "雾蓝");   // stock 50
        TextView input = sheet.findViewById(R.id.input);
        input.setText("60");
        assertFalse(sheet.findViewById(R.id.jia).isEnabled());
        input.setText("5");
        shop.tap(sheet.findViewById(R.id.jia));
        assertEquals("6", input.getText().toString());
    }

    /** The settle screen rotated with the exchange goods' SKU dialog open: it comes back without the dialog. */
    @Test
    public void aRotationWithTheExchangeSkuDialogOpenLeavesTheSettleScreenWhichOpensItAgain() {
        LoginSteps.logIn();
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 1);   // 59.00
        OrderSettleCartActivity11 settle = settleTheCart("59.00");
        exchangeSkuDialog(settle, 1002, "雾蓝");

        OrderSettleCartActivity11 turned = screens.rotate(settle);
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
            assertFalse("a SKU dialog came back", f instanceof SelectGoodsSkuDialog3);
        }
        exchangeSkuDialog(turned, 1002, "雾蓝");
    }

    /** A SKU picked, the sheet closed by back before the SKU's answer: the answer throws nothing. */
    @Test
    public void anExchangeSkuAnsweredAfterTheSheetClosedThrowsNothing() {
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            LoginSteps.logIn();
            ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20005", 1);   // cup 89.00
            OrderSettleCartActivity11 settle = settleTheCart("89.00");
            View sheet = exchangeSkuDialog(settle, 1002, "雾蓝");
            int asked = server.callCount("/Api/v1/product/sku");
            // the server holds its answer until the user has closed the sheet
            synchronized (server.state()) {
                shop.tapText(sheet, "奶白");
                ((SelectGoodsSkuDialog3) settle.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof SelectGoodsSkuDialog3).findFirst().get())
                        .requireDialog().onBackPressed();
                screens.idle();
            }
            ShopSteps.idleWhileTheAnswerComes(screens, server, "/Api/v1/product/sku", asked + 1);
            assertEquals(new ArrayList<Throwable>(), thrown);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The exchange goods' quantity emptied by the user, then + and -: the field stays empty, nothing thrown. */
    @Test
    public void plusAndMinusOnAnEmptiedExchangeQuantityThrowNothing() {
        LoginSteps.logIn();
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 1);   // 59.00
        View sheet = exchangeSkuDialog(settleTheCart("59.00"), 1002, "雾蓝");
        ((TextView) sheet.findViewById(R.id.input)).setText("");
        shop.tap(sheet.findViewById(R.id.jia));
        assertEquals("", ((TextView) sheet.findViewById(R.id.input)).getText().toString());
        shop.tap(sheet.findViewById(R.id.jian));
        assertEquals("", ((TextView) sheet.findViewById(R.id.input)).getText().toString());
    }
}
