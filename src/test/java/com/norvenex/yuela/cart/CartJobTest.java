package com.norvenex.yuela.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.server.CartItem;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.widget.sku.SelectGoodsSkuDialog2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The cart tab (CartShoppingFragment11, MainActivity's tab 3, reached from the
 * launcher) shows the server's cart with its running total (v6/order/orderCalculate), a line's
 * amount changes the total, and a checked line can be deleted, a line's SKU changes in
 * SelectGoodsSkuDialog2; an empty cart and a logged-out user get their own screens.
 */
@RunWith(YuelaTestRunner.class)
public class CartJobTest {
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

    private static String total(View cart) {
        return ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString();
    }

    @Test
    public void theCartShowsItsLinesAndTheAmountChangesTheTotal() {
        LoginSteps.logIn();
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 2);   // T-shirt 白色 M, 59.00
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20005", 1);   // cup 雾蓝, 89.00

        View cart = shop.openCart().getView();
        screens.waitFor("the total of both lines", () -> "207.00".equals(total(cart)));
        View list = cart.findViewById(R.id.recyclerview);
        screens.layOut(cart);
        assertTrue(ShopSteps.shows(list, "纯棉圆领短袖T恤"));
        assertTrue(ShopSteps.shows(list, "白色 M"));
        assertTrue(ShopSteps.shows(list, "304不锈钢保温杯 500ml"));

        // the brand's 领券: its coupons in a sheet; the one received (满99减10) counts from the next total
        shop.tap(ShopSteps.rowShowing(list, "悦啦优选").findViewById(R.id.iv_cart_coupon));
        screens.waitFor("the brand's coupons", () -> Screens.shownDialogWith(R.id.orderCouponRv) != null);
        RecyclerView coupons = Screens.shownDialogWith(R.id.orderCouponRv).findViewById(R.id.orderCouponRv);
        shop.tap(screens.row(coupons, 0).findViewById(R.id.tv_receive));
        screens.waitForToast("领取成功");
        synchronized (server.state()) {
            assertTrue(server.state().coupons.containsKey(server.userByPhone(Seed.USER_PHONE).id + ":C1-1"));
        }
        shop.tap(Screens.shownDialogWith(R.id.orderCouponRv).findViewById(R.id.orderCouponCloseIv));

        View teeRow = ShopSteps.rowShowing(list, "纯棉圆领短袖T恤");
        assertNotNull(teeRow);
        assertEquals("2", ((TextView) teeRow.findViewById(R.id.num_edittext)).getText().toString());
        shop.tap(teeRow.findViewById(R.id.plust_text));
        screens.waitFor("the new total", () -> "256.00".equals(total(cart)));
        assertEquals(3, lineOf("20001").number);
        screens.layOut(cart);
        shop.tap(ShopSteps.rowShowing(list, "纯棉圆领短袖T恤").findViewById(R.id.minust_text));
        screens.waitFor("the total after -", () -> "197.00".equals(total(cart)));
        assertEquals(2, lineOf("20001").number);

        // edit mode: uncheck the cup, delete the checked T-shirt line
        screens.layOut(cart);
        View cupRow = ShopSteps.rowShowing(cart.findViewById(R.id.recyclerview), "304不锈钢保温杯 500ml");
        shop.tap(cupRow.findViewById(R.id.checkbox));
        screens.waitFor("the T-shirt alone counted", () -> "108.00".equals(total(cart)));
        shop.tap(cart.findViewById(R.id.tv_toolbar_right));
        shop.tap(cart.findViewById(R.id.tv_delete));
        screens.waitFor("the line deleted on the server", () -> lineOf("20001") == null);
        assertNotNull(lineOf("20005"));
    }

    @Test
    public void aLinesSkuChangesAndMergesIntoTheLineHoldingTheNewSku() {
        CartShoppingFragment11 tab = cartWithBothTees();
        View cart = tab.getView();
        View sheet = blackPickedForTheWhiteLine(tab);
        assertTrue("ll_buy shows 立即购买", ShopSteps.shows(sheet.findViewById(R.id.ll_buy), "立即购买"));
        shop.tap(sheet.findViewById(R.id.ll_buy));

        screens.waitFor("one merged line on the server", () -> ShopSteps.serverCart(server, Seed.USER_PHONE).size() == 1);
        assertEquals(3, lineOf("20003").number);
        View list = cart.findViewById(R.id.recyclerview);
        screens.waitFor("the merged line shown", () -> screens.layOut(cart)
                && ShopSteps.shows(list, "黑色 M") && !ShopSteps.shows(list, "白色 M"));
    }

    @Test
    public void aSkuDialogClosedBeforeTheAnswerStillLeavesTheMergedLine() {
        CartShoppingFragment11 tab = cartWithBothTees();
        View cart = tab.getView();
        View sheet = blackPickedForTheWhiteLine(tab);

        // the server answers the new SKU only after the user has closed the dialog
        synchronized (server.state()) {
            shop.tap(sheet.findViewById(R.id.ll_buy));
            shop.tap(sheet.findViewById(R.id.close));
        }
        screens.waitFor("one merged line on the server", () -> ShopSteps.serverCart(server, Seed.USER_PHONE).size() == 1);
        View list = cart.findViewById(R.id.recyclerview);
        screens.waitFor("the merged line shown", () -> screens.layOut(cart)
                && ShopSteps.shows(list, "黑色 M") && !ShopSteps.shows(list, "白色 M"));
        assertEquals(3, lineOf("20003").number);
    }

    /** A SKU picked, the sheet closed by a tap above it before the SKU's answer: the answer throws nothing. */
    @Test
    public void aSkuAnsweredAfterTheSheetClosedThrowsNothing() {
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            View sheet = whiteLinesSkuDialog(cartWithBothTees());
            int asked = server.callCount("/Api/v1/product/sku");
            // the server holds its answer until the user has closed the sheet
            synchronized (server.state()) {
                shop.tapText(sheet, "黑色");
                shop.tap(sheet.findViewById(R.id.v_cancel));
            }
            ShopSteps.idleWhileTheAnswerComes(screens, server, "/Api/v1/product/sku", asked + 1);
            assertEquals(new ArrayList<Throwable>(), thrown);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The main screen rotated with a line's SKU dialog open: it comes back without the dialog, which opens again. */
    @Test
    public void aRotationWithALinesSkuDialogOpenLeavesTheCartWhichOpensItAgain() {
        CartShoppingFragment11 tab = cartWithBothTees();
        blackPickedForTheWhiteLine(tab);

        MainActivity turned = screens.rotate((MainActivity) tab.requireActivity());
        for (androidx.fragment.app.Fragment f : turned.getSupportFragmentManager().getFragments()) {
            assertFalse("a SKU dialog came back", f instanceof SelectGoodsSkuDialog2);
        }
        CartShoppingFragment11 again = screens.tab(turned, 3, CartShoppingFragment11.class);
        blackPickedForTheWhiteLine(again);
    }

    /** Logs in with the T-shirt in 白色 M (2) and 黑色 M (1) in the server's cart, and opens the cart. */
    private CartShoppingFragment11 cartWithBothTees() {
        LoginSteps.logIn();
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20001", 2);   // T-shirt 白色 M
        ShopSteps.serverCartHolds(server, Seed.USER_PHONE, "20003", 1);   // T-shirt 黑色 M
        return shop.openCart();
    }

    /** With both T-shirt lines shown, opens 白色 M's SKU dialog and picks 黑色; returns the dialog's view. */
    private View blackPickedForTheWhiteLine(CartShoppingFragment11 tab) {
        View sheet = whiteLinesSkuDialog(tab);
        shop.tapText(sheet, "黑色");
        screens.waitFor("the SKU 黑色 M", () -> "黑色 M".equals(
                ((TextView) sheet.findViewById(R.id.goodsNumber_tv)).getText().toString()));
        return sheet;
    }

    /** With both T-shirt lines shown, opens 白色 M's SKU dialog; returns the dialog's view. */
    private View whiteLinesSkuDialog(CartShoppingFragment11 tab) {
        View cart = tab.getView();
        screens.waitFor("both lines", () -> "177.00".equals(total(cart)));
        screens.layOut(cart);
        shop.tap(ShopSteps.rowShowing(cart.findViewById(R.id.recyclerview), "白色 M")
                .findViewById(R.id.product_item_sku_layout));
        screens.waitFor("the SKU dialog", () -> skuDialog(tab) != null);
        View sheet = skuDialog(tab).getView();
        screens.waitFor("the SKU 白色 M", () -> "白色 M".equals(
                ((TextView) sheet.findViewById(R.id.goodsNumber_tv)).getText().toString()));
        return sheet;
    }

    private static SelectGoodsSkuDialog2 skuDialog(CartShoppingFragment11 cart) {
        for (androidx.fragment.app.Fragment f : cart.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectGoodsSkuDialog2 && f.getView() != null) {
                return (SelectGoodsSkuDialog2) f;
            }
        }
        return null;
    }

    private CartItem lineOf(String sku) {
        for (CartItem c : ShopSteps.serverCart(server, Seed.USER_PHONE)) {
            if (c.skuId.equals(sku)) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void anEmptyCartSaysSoAndOffersNoCheckout() {
        LoginSteps.logIn();
        View cart = shop.openCart().getView();
        screens.waitFor("the empty cart", () -> ShopSteps.shows(cart, "购物车空空如也"));
        assertFalse("no 结算 for an empty cart", cart.findViewById(R.id.tv_pay).isShown());
        assertEquals(0, server.callCount("/Api/v6/order/orderCalculate"));
    }

    @Test
    public void loggedOutTheCartAsksToLogIn() {
        View root = shop.openCart().getView();
        screens.waitFor("the login prompt", () -> ShopSteps.shows(root, "你还未登录"));
        assertEquals(0, server.callCount("/Api/v1/user_cart/info"));
        shop.tapText(root, "点击登录");
        Intent next = screens.nextStarted();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
