package com.norvenex.yuela.cart;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.wxapi.WXPayEntryActivity;
import com.norvenex.yuela.server.CartItem;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

/**
 * What the goods, cart and checkout tests do besides {@link Screens}: reach the goods detail from a
 * goods row of the home feed and the cart by its tab, as a user does from the launcher, tap views,
 * find texts, and read or fill what the server holds for a user (cart lines, orders).
 */
public final class ShopSteps {
    private final Screens screens;

    public ShopSteps(Screens screens) {
        this.screens = screens;
    }

    /** From the launcher, the cart tab (tab 3) of the main screen. */
    public CartShoppingFragment11 openCart() {
        return screens.tab(screens.launch(), 3, CartShoppingFragment11.class);
    }

    /**
     * From the launcher, the home feed's goods row that shows this name, tapped: the goods detail
     * the feed opens, with the server's goods shown.
     */
    public GoodsDetailActivity openGoodsFromFeed(String name) {
        MainActivity main = screens.launch();
        RecyclerView feed = main.findViewById(R.id.rlvHome);
        screens.waitFor("the home feed", () -> screens.layOut(feed) && feed.getAdapter() != null
                && feed.getAdapter().getItemCount() > 5);
        View shown = null;
        for (int i = 0; shown == null && i < feed.getAdapter().getItemCount(); i++) {
            shown = Screens.findText(screens.row(feed, i), name);
        }
        assertNotNull("no goods row shows " + name, shown);
        View row = shown;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        tap(row);
        GoodsDetailActivity detail = screens.follow(GoodsDetailActivity.class);
        screens.waitFor("the goods " + name, () -> name.equals(Screens.text(detail, R.id.tv_goods_name)));
        // the screen's own first SKU answer, which a SKU dialog opened before it would take as its own
        screens.waitFor("the goods' first SKU", () -> Screens.field(GoodsDetailActivity.class, "skuId", detail) != null);
        return detail;
    }

    /** Taps the view as a finger does ({@link Screens#tap(View)}). */
    public void tap(View v) {
        screens.tap(v);
    }

    public void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps the view showing exactly this text under the root. */
    public void tapText(View root, String text) {
        View v = Screens.findText(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        tap(v);
    }

    /** The texts shown under the view (shown views only). */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static boolean shows(View v, String text) {
        return texts(v).contains(text);
    }

    /** The row of a list (a direct child of a RecyclerView) that shows this text, or null. */
    public static View rowShowing(View root, String text) {
        View v = Screens.findText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /**
     * What WeChat does after a payment: it starts the app's WXPayEntryActivity with its PayResp,
     * through the SDK's own message channel (package, checksum and token as WeChat sends them).
     */
    public void wechatAnswersPay(String prepayId, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = screens.app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + Constant.WXAPP_ID;
        args.bundle = answer;
        MMessageActV2.send(new ContextWrapper(screens.app()) {
            @Override
            public String getPackageName() {
                return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
            }
        }, args);
    }

    /**
     * Waits until the server has had this many calls to the path, then lets the main thread run
     * for a second: the answer, which shows nothing on the screen, has reached the app.
     */
    public static void idleWhileTheAnswerComes(Screens screens, StubServer server, String path, int calls) {
        try {
            assertTrue("no call to " + path, server.awaitCalls(path, calls, 5000));
            long end = System.currentTimeMillis() + 1000;
            while (System.currentTimeMillis() < end) {
                screens.idle();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // ---- the server's side ----

    /** Puts a line into the user's cart on the server (what an earlier visit left there). */
    public static void serverCartHolds(StubServer server, String phone, String skuId, int number) {
        State s = server.state();
        synchronized (s) {
            User u = s.userByPhone(phone);
            CartItem c = new CartItem();
            c.id = s.nextId("cart_item", 500);
            c.userId = u.id;
            c.skuId = skuId;
            c.number = number;
            s.cartOf(u.id).add(c);
        }
    }

    /** The user's cart lines on the server (a copy). */
    public static List<CartItem> serverCart(StubServer server, String phone) {
        State s = server.state();
        synchronized (s) {
            return new ArrayList<>(s.cartOf(s.userByPhone(phone).id));
        }
    }

    /** The user's orders on the server. */
    public static List<Order> serverOrders(StubServer server, String phone) {
        State s = server.state();
        synchronized (s) {
            User u = s.userByPhone(phone);
            List<Order> out = new ArrayList<>();
            for (Order o : s.orders.values()) {
                if (o.userId.equals(u.id)) {
                    out.add(o);
                }
            }
            return out;
        }
    }
}
