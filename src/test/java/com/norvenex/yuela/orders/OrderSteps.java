package com.norvenex.yuela.orders;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.server.Address;
import com.norvenex.yuela.server.Goods;
import com.norvenex.yuela.server.OrderQueryApi;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.Sku;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * What the order, after-sale, address and coupon tests share: orders made in the server's state
 * (the goods-and-cart job makes them through the app; here only what the orders screens start
 * from matters), the shop's side (paying, shipping), and looking at and tapping the views the
 * screens show (through {@link Screens#tap(View)}).
 */
final class OrderSteps {
    private final Screens screens;

    OrderSteps(Screens screens) {
        this.screens = screens;
    }

    // ---- the server's side ----

    /** Runs f on the server's state under its lock. */
    static <T> T onServer(StubServer server, Function<State, T> f) {
        State s = server.state();
        synchronized (s) {
            return f.apply(s);
        }
    }

    /**
     * A new order of the user for the SKU (its stock taken, its address the user's default one),
     * unpaid; returns its id.
     */
    static String order(StubServer server, String phone, String skuId, int number) {
        return onServer(server, s -> {
            User u = s.userByPhone(phone);
            Sku k = s.sku(skuId);
            Goods g = s.goods(k.goodsId);
            Order o = new Order();
            o.id = s.nextId("order", 880000);
            o.no = "YL" + o.id + "0001";
            o.userId = u.id;
            o.createdBy = "buy";
            Order.Item it = new Order.Item();
            it.skuId = k.id;
            it.goodsId = g.id;
            it.name = g.name;
            it.attrs = k.attrsText();
            it.thumbUrl = k.thumbUrl;
            it.priceCents = k.priceCents;
            it.number = number;
            it.orderSource = "";
            o.items.add(it);
            k.stock -= number;
            o.goodsCents = k.priceCents * number;
            o.shippingCents = g.shippingCents;
            o.totalCents = o.goodsCents + o.shippingCents;
            Address a = null;
            for (Address x : s.addresses.values()) {
                if (x.userId.equals(u.id) && (a == null || x.isDefault)) {
                    a = x;
                }
            }
            o.contactName = a == null ? "张小悦" : a.contactName;
            o.contactPhone = a == null ? phone : a.contactPhone;
            o.province = a == null ? "浙江省" : a.province;
            o.city = a == null ? "杭州市" : a.city;
            o.district = a == null ? "西湖区" : a.district;
            o.address = a == null ? "文三路100号" : a.address;
            s.orders.put(o.id, o);
            return o.id;
        });
    }

    /** A paid order that the shop has shipped (one parcel). */
    static String shippedOrder(StubServer server, String phone, String skuId, int number) {
        String id = order(server, phone, skuId, number);
        server.markPaid(id);
        onServer(server, s -> OrderQueryApi.of(s).ship(id, "顺丰速运", "SF100200300"));
        return id;
    }

    static Order serverOrder(StubServer server, String id) {
        return onServer(server, s -> s.orders.get(id));
    }

    static int stock(StubServer server, String skuId) {
        return onServer(server, s -> s.sku(skuId).stock);
    }

    static int status(StubServer server, String id) {
        return onServer(server, s -> OrderQueryApi.of(s).status(s.orders.get(id)));
    }

    // ---- the screens ----

    /** Taps the view as a finger does ({@link Screens#tap(View)}). */
    void tap(View v) {
        screens.tap(v);
    }

    /** The texts of the visible text views under the view, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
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

    /** Whether a visible text under the view contains the text. */
    static boolean shows(View v, String text) {
        for (String t : texts(v)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The visible text view under root whose text is exactly this, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
