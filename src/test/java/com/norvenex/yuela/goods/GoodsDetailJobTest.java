/*
 * Drives the goods detail screen against a stub server that is reset before each test, reaching
 * goods through ShopSteps.openGoodsFromFeed and then working the SKU dialog that the add-to-cart
 * and buy buttons open. Each test checks what the screens show and what the server recorded: cart
 * lines read through ShopSteps.serverCart, and call counts per API path. Tests that race a server
 * answer against closing a sheet hold the monitor of server.state() while they tap, so the answer
 * can only come once the sheet is closed. RxJava errors are collected through RxJavaPlugins and
 * the handler is reset in finally. Two tests bind an adapter or item provider directly, with no
 * screen around it.
 */
package com.norvenex.yuela.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.cart.ShopSteps;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.provider.BottomSpecTopItemProvider;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.OrderSettleCartActivity11;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.server.CartItem;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.widget.sku.SelectGoodsSkuDialog;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The goods detail from the server (reached from a goods row of the home feed), the
 * SKU chosen in SelectGoodsSkuDialog and added to the cart or bought at once (the settle screen);
 * a SKU without stock can't be bought; adding while logged out leads to login.
 * Seed catalogue: 1001 T-shirt (颜色 白色/黑色 x 尺码 M/L/XL, 黑色 XL out of stock), 1002 cup
 * (雾蓝 SKU 20005, 奶白 SKU 20006).
 */
@RunWith(YuelaTestRunner.class)
public class GoodsDetailJobTest {
    /**
     * One Screens instance is shared with ShopSteps, so taps, followed screens and closeAll all
     * act on the same set of open screens.
     */
    private final Screens screens = new Screens();
    private final ShopSteps shop = new ShopSteps(screens);
    private StubServer server;

    @Before
    public void setUp() {
        // The server is read only after the reset, so the field refers to the backend as reset for
        // this test.
        Backend.reset();
        server = Backend.server();
    }

    @After
    public void tearDown() {
        // Closes every screen the test opened, whether the test passed or failed.
        screens.closeAll();
    }

    /** The SKU dialog the detail shows after the add-to-cart or buy button, with its first SKU loaded. */
    private SelectGoodsSkuDialog dialogOf(GoodsDetailActivity detail, String firstSku) {
        // The SKU dialog is looked up by the fragment tag "GoodsDetailActivity"; a null result
        // means the tap opened no dialog, and the assertion names that.
        SelectGoodsSkuDialog dialog = (SelectGoodsSkuDialog) detail.getSupportFragmentManager()
                .findFragmentByTag("GoodsDetailActivity");
        assertNotNull("no SKU dialog", dialog);
        // Polls until the sheet's view exists and its f_shop_cart_goods_num text equals the
        // expected SKU label, for example "雾蓝" for the cup, so later taps act on a loaded sheet.
        screens.waitFor("the SKU " + firstSku, () -> dialog.getView() != null
                && firstSku.equals(text(dialog.getView(), R.id.f_shop_cart_goods_num)));
        return dialog;
    }

    /**
     * The id must name a TextView under root; a missing view or another view type throws, which
     * fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheServersGoodsAndTheChosenSkuGoesIntoTheCart() {
        // Logged in first, because adding to the cart while logged out opens login instead (see
        // addingToTheCartLoggedOutOpensLogin).
        LoginSteps.logIn();
        GoodsDetailActivity detail = shop.openGoodsFromFeed("304不锈钢保温杯 500ml");
        // The price comes from the first SKU's answer, so it is polled for rather than asserted at
        // once.
        screens.waitFor("the first SKU's price", () -> "89.00".equals(Screens.text(detail, R.id.tv_buy_price)));
        assertEquals("12小时保温", Screens.text(detail, R.id.tv_goods_tag));
        assertEquals("雾蓝", Screens.text(detail, R.id.tv_attr_value));
        shop.tap(detail, R.id.iv_share);
        // nextStarted reads the intent the share tap launched, without following into
        // ShareActivity.
        assertEquals(ShareActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
        shop.tap(detail, R.id.rl_discount);
        screens.waitFor("the goods' coupons", () -> Screens.shownDialogWith(R.id.rlv_list) != null);
        // The coupons dialog is closed again before the add-to-cart tap.
        shop.tap(Screens.shownDialogWith(R.id.rlv_list).findViewById(R.id.close));

        shop.tap(detail, R.id.ll_add_cart);
        SelectGoodsSkuDialog dialog = dialogOf(detail, "雾蓝");
        View sheet = dialog.getView();

        // Switching from 雾蓝 to 奶白 makes the cart line use SKU 20006 instead of 20005, at the
        // default quantity of one.
        shop.tapText(sheet, "奶白");
        screens.waitFor("the SKU 奶白", () -> "奶白".equals(text(sheet, R.id.f_shop_cart_goods_num)));
        assertTrue("ll_buy shows 加入购物车", ShopSteps.shows(sheet.findViewById(R.id.ll_buy), "加入购物车"));
        // The same ll_buy id serves both add-to-cart and buy-now, so its label is checked first to
        // know which action this tap performs.
        shop.tap(sheet.findViewById(R.id.ll_buy));

        // The add reaches the server asynchronously, so the server cart is polled until it is
        // non-empty before it is read.
        screens.waitFor("the cart line on the server", () -> !ShopSteps.serverCart(server, Seed.USER_PHONE).isEmpty());
        List<CartItem> cart = ShopSteps.serverCart(server, Seed.USER_PHONE);
        assertEquals(1, cart.size());
        assertEquals("20006", cart.get(0).skuId);
        assertEquals(1, cart.get(0).number);
        screens.waitFor("the dialog closes", () -> !dialog.isAdded());
    }

    @Test
    public void buyingNowSettlesTheChosenSkuButNotOneWithoutStock() {
        LoginSteps.logIn();
        GoodsDetailActivity detail = shop.openGoodsFromFeed("纯棉圆领短袖T恤");
        shop.tap(detail, R.id.ll_buy);
        SelectGoodsSkuDialog dialog = dialogOf(detail, "白色 M");
        View sheet = dialog.getView();
        // 白色 M has stock, so the buy button starts enabled.
        assertTrue(sheet.findViewById(R.id.ll_buy).isEnabled());

        // Picking the colour keeps the size M, giving 黑色 M; picking XL next gives 黑色 XL, the
        // seed's one SKU without stock.
        shop.tapText(sheet, "黑色");
        screens.waitFor("the SKU 黑色 M", () -> "黑色 M".equals(text(sheet, R.id.f_shop_cart_goods_num)));
        shop.tapText(sheet, "XL");
        screens.waitFor("the SKU 黑色 XL", () -> "黑色 XL".equals(text(sheet, R.id.f_shop_cart_goods_num)));

        // Out of stock shows 已售罄 and disables ll_buy; both call counts at zero show that neither
        // an add nor a settle was requested.
        assertEquals("已售罄", text(sheet, R.id.ok));
        assertFalse(sheet.findViewById(R.id.ll_buy).isEnabled());
        assertEquals(0, server.callCount("/Api/v1/user_cart/addProduct"));
        assertEquals(0, server.callCount("/Api/v6/order/orderCalculate"));

        // 立即购买 with a SKU in stock settles it alone
        shop.tapText(sheet, "M");
        screens.waitFor("the SKU 黑色 M", () -> "黑色 M".equals(text(sheet, R.id.f_shop_cart_goods_num)));
        assertTrue("ll_buy shows 立即购买", ShopSteps.shows(sheet.findViewById(R.id.ll_buy), "立即购买"));
        shop.tap(sheet.findViewById(R.id.ll_buy));
        OrderSettleCartActivity11 settle = screens.follow(OrderSettleCartActivity11.class);
        // The settle screen's payable for one 黑色 M; the addProduct count staying at zero shows
        // buy-now settles the SKU without adding it to the cart.
        screens.waitFor("the settle total", () -> "59.00".equals(Screens.text(settle, R.id.ov_payable)));
        assertEquals(0, server.callCount("/Api/v1/user_cart/addProduct"));
    }

    /** A SKU without stock, then one with stock: + and - change the quantity again. */
    @Test
    public void aSkuBackInStockAfterOneWithoutTakesPlusAndMinus() {
        // No login here: the dialog's stock handling is checked without a user.
        GoodsDetailActivity detail = shop.openGoodsFromFeed("纯棉圆领短袖T恤");
        shop.tap(detail, R.id.ll_buy);
        View sheet = dialogOf(detail, "白色 M").getView();
        shop.tapText(sheet, "黑色");
        screens.waitFor("the SKU 黑色 M", () -> "黑色 M".equals(text(sheet, R.id.f_shop_cart_goods_num)));
        shop.tapText(sheet, "XL");
        screens.waitFor("the SKU 黑色 XL", () -> "黑色 XL".equals(text(sheet, R.id.f_shop_cart_goods_num)));
        // + (jia) is disabled while the chosen SKU has no stock.
        assertFalse(sheet.findViewById(R.id.jia).isEnabled());

        shop.tapText(sheet, "M");
        screens.waitFor("the SKU 黑色 M", () -> "黑色 M".equals(text(sheet, R.id.f_shop_cart_goods_num)));
        // Back on 黑色 M, + takes the quantity from 1 to 2 and - brings it back to 1, so the
        // disabled state left by XL does not stick.
        shop.tap(sheet.findViewById(R.id.jia));
        assertEquals("2", text(sheet, R.id.input));
        shop.tap(sheet.findViewById(R.id.jian));
        assertEquals("1", text(sheet, R.id.input));
    }

    /** A quantity typed above the SKU's stock, then lowered again: + adds again. */
    @Test
    public void aLoweredQuantityAfterOneAboveTheStockTakesPlus() {
        GoodsDetailActivity detail = shop.openGoodsFromFeed("304不锈钢保温杯 500ml");
        shop.tap(detail, R.id.ll_add_cart);
        View sheet = dialogOf(detail, "雾蓝").getView();   // stock 50
        TextView input = sheet.findViewById(R.id.input);
        // 60 is above the SKU's stock of 50, so + is disabled; setting 5 below the stock must
        // enable it again, and one tap gives 6.
        input.setText("60");
        assertFalse(sheet.findViewById(R.id.jia).isEnabled());
        input.setText("5");
        shop.tap(sheet.findViewById(R.id.jia));
        assertEquals("6", text(sheet, R.id.input));
    }

    /** The quantity field emptied by the user: + and - leave it so, throwing nothing. */
    @Test
    public void plusAndMinusOnAnEmptiedQuantityThrowNothing() {
        GoodsDetailActivity detail = shop.openGoodsFromFeed("304不锈钢保温杯 500ml");
        shop.tap(detail, R.id.ll_add_cart);
        View sheet = dialogOf(detail, "雾蓝").getView();
        ((TextView) sheet.findViewById(R.id.input)).setText("");
        // With the field empty, neither tap may throw or write a number; the text stays "".
        shop.tap(sheet.findViewById(R.id.jia));
        shop.tap(sheet.findViewById(R.id.jian));
        assertEquals("", text(sheet, R.id.input));
    }

    /** A SKU picked, the sheet closed by a tap above it before the SKU's answer: the answer throws nothing. */
    @Test
    public void aSkuAnsweredAfterTheSheetClosedThrowsNothing() {
        // Errors RxJava routes to its global handler are collected here so the test can assert
        // that none occurred.
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            GoodsDetailActivity detail = shop.openGoodsFromFeed("赣南脐橙 5斤装");
            shop.tap(detail, R.id.ll_add_cart);
            SelectGoodsSkuDialog dialog = dialogOf(detail, "5斤装");
            View sheet = dialog.getView();
            // the server holds its answer until the user has closed the sheet
            synchronized (server.state()) {
                // Under the state's monitor, the tap on 10斤装 sends the SKU request and the cancel
                // tap closes the sheet before the server can answer.
                shop.tapText(sheet, "10斤装");
                shop.tap(sheet.findViewById(R.id.v_cancel));
            }
            // Once the monitor is released the answer arrives and the detail shows the 10斤装 price,
            // although the dialog is gone.
            screens.waitFor("the SKU 10斤装's price", () -> "69.80".equals(Screens.text(detail, R.id.tv_buy_price)));
            assertFalse(dialog.isAdded());
            // Compared with an empty list, so a failure prints the throwables that were collected.
            assertEquals(new ArrayList<Throwable>(), thrown);
        } finally {
            // Resetting to null restores RxJava's default handling for later tests.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The screen rotated with the SKU dialog open: it comes back without the dialog, which opens again. */
    @Test
    public void aRotationWithTheSkuDialogOpenLeavesTheDetailWhichOpensItAgain() {
        GoodsDetailActivity detail = shop.openGoodsFromFeed("304不锈钢保温杯 500ml");
        shop.tap(detail, R.id.ll_add_cart);
        dialogOf(detail, "雾蓝");

        // rotate returns the recreated activity; the old detail reference is no longer the shown
        // screen.
        GoodsDetailActivity turned = screens.rotate(detail);
        screens.waitFor("the goods again", () -> "304不锈钢保温杯 500ml".equals(Screens.text(turned, R.id.tv_goods_name)));
        // The recreated detail restores no SKU dialog.
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("GoodsDetailActivity"));
        // Waits for the first SKU's answer, as openGoodsFromFeed does, before opening the dialog
        // again.
        screens.waitFor("the goods' first SKU", () -> Screens.field(GoodsDetailActivity.class, "skuId", turned) != null);
        shop.tap(turned, R.id.ll_add_cart);
        dialogOf(turned, "雾蓝");
    }

    @Test
    public void addingToTheCartLoggedOutOpensLogin() {
        GoodsDetailActivity detail = shop.openGoodsFromFeed("304不锈钢保温杯 500ml");
        shop.tap(detail, R.id.ll_add_cart);
        SelectGoodsSkuDialog dialog = dialogOf(detail, "雾蓝");
        // Logged out, this tap starts LoginActivity and sends no addProduct call, which the next
        // lines check.
        shop.tap(dialog.getView().findViewById(R.id.ll_buy));

        Intent next = screens.nextStarted();
        assertNotNull("no screen started", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, server.callCount("/Api/v1/user_cart/addProduct"));
        shop.tap(dialog.getView().findViewById(R.id.close));
        shop.tap(detail, R.id.iv_return);
        // Closing the dialog and tapping return finishes the detail.
        assertTrue(detail.isFinishing());
    }

    /** A coupon's 立即领取 answered after the coupons were closed: received, throwing nothing. */
    @Test
    public void aCouponAnsweredAfterTheCouponsClosedThrowsNothing() {
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            // Receiving a coupon needs a logged-in user.
            LoginSteps.logIn();
            GoodsDetailActivity detail = shop.openGoodsFromFeed("304不锈钢保温杯 500ml");
            shop.tap(detail, R.id.rl_discount);
            screens.waitFor("the goods' coupons", () -> Screens.shownDialogWith(R.id.rlv_list) != null);
            Dialog coupons = Screens.shownDialogWith(R.id.rlv_list);
            View receive = screens.row(coupons.findViewById(R.id.rlv_list), 0).findViewById(R.id.tv_receive);
            // the server holds its answer until the user has closed the coupons
            synchronized (server.state()) {
                // Both taps happen under the state's monitor: the receive request is sent, then
                // the coupons dialog closes before the server answers.
                shop.tap(receive);
                shop.tap(coupons.findViewById(R.id.close));
            }
            // The success toast still shows after the dialog that asked for it is closed.
            screens.waitForToast("领取成功");
            assertEquals(new ArrayList<Throwable>(), thrown);

            shop.tap(detail, R.id.rl_discount);
            // Reopened, the coupons list reads the server again and its first row shows 已领取.
            screens.waitFor("the coupon received", () -> Screens.shownDialogWith(R.id.rlv_list) != null
                    && ShopSteps.shows(screens.row(Screens.shownDialogWith(R.id.rlv_list).findViewById(R.id.rlv_list), 0), "已领取"));
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The older version's spec sheet header, bound directly (no screen of the program shows it). */
    @Test
    public void theSpecSheetsHeaderShowsTheSpecsPrice() {
        GoodsDetailInfo.AttrMaps spec = new GoodsDetailInfo.AttrMaps();
        spec.setSpu_id(1001);
        spec.setPrice_fee("59.00");
        GoodsDetailInfo info = new GoodsDetailInfo();
        info.setAttr_maps(Collections.singletonList(spec));
        BaseViewHolder header = new BaseViewHolder(LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_bottom_dialog_spec_top, null));
        // Bound with a null item; the header takes its price from the single spec, shown with a ¥
        // prefix.
        new BottomSpecTopItemProvider(RuntimeEnvironment.getApplication(), null, info, 0).convert(header, null);
        assertEquals("¥59.00", ((TextView) header.getView(R.id.tv_price)).getText().toString());
    }

    /**
     * The older version's group-buy detail list (拼团详情, a running group buy), bound directly: its
     * countdown row ticks while the screen is open and no longer once the screen is closed.
     */
    @Test
    public void aGroupBuysCountdownStopsWhenItsScreenCloses() {
        GoodsDetailInfo.AttrMaps spec = new GoodsDetailInfo.AttrMaps();
        spec.setPrice_fee("49.00");
        GoodsDetailInfo.Groupon groupon = new GoodsDetailInfo.Groupon();
        // The begin lies in the past and the end far ahead, so the group buy counts as running.
        groupon.setBegin_at("2000-01-01 10:00:00");
        groupon.setEnd_at("2099-01-01 10:00:00");
        GoodsDetailInfo info = new GoodsDetailInfo();
        info.setAttr_maps(Collections.singletonList(spec));
        info.setGroupon(groupon);
        FragmentActivity host = screens.open(FragmentActivity.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new GoodsDetailMultipleItemRvAdapter(new ArrayList<>(Collections.singletonList(
                new GoodsDetailMultipleEntity(GoodsDetailMultipleItemRvAdapter.TYPE_PRICE_TIME))), host, info, new ArrayList<>(), 0, 2));
        host.setContentView(list);
        TextView time = screens.row(list, 0).findViewById(R.id.tv_time);
        // Cleared so that a non-empty text afterwards proves a countdown tick wrote it.
        time.setText("");
        // Advances the main looper by two seconds of Robolectric time so scheduled ticks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("", time.getText().toString());

        // Finishing and ending the host closes the screen; the text is cleared again and three
        // more seconds pass, and it must stay empty, showing the ticks stopped.
        host.finish();
        screens.endFinished();
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", time.getText().toString());
    }
}
