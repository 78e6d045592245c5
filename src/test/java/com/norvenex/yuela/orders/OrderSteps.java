/*
 * Helpers shared by the orders tests, in two halves. The static methods act on the stub server's
 * state directly, always through onServer so that each read or change holds the state's lock: they
 * make unpaid orders, pay and ship them, and read stock and status back. The instance methods
 * drive the app's screens through the Screens passed in: they open the 我的 tab, go on to the order
 * list or an entrance, wait for pages and rows to show a text, and tap rows and buttons. The view
 * searches (texts, shows, withText) walk the view tree and skip any subtree that is not VISIBLE.
 */
package com.norvenex.yuela.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.mvp.mine.ui.fragment.OrderListFragment;
import com.norvenex.yuela.server.Address;
import com.norvenex.yuela.server.Goods;
import com.norvenex.yuela.server.OrderQueryApi;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.Sku;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
        // The lock is the State object itself, so f is kept apart only from other code that
        // synchronizes on that same object; objects that f returns, such as an Order, are read
        // afterwards without the lock.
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
            // The stock falls by number as soon as the order exists, so a stock read after this
            // call already has the units taken; the cancel test ordering 2 expects exactly the
            // stock read then plus 2.
            k.stock -= number;
            // Totals are in cents: a priceCents of 5900 and number 2 give goodsCents 11800, and
            // totalCents adds the goods' shippingCents once, not once per unit.
            o.goodsCents = k.priceCents * number;
            o.shippingCents = g.shippingCents;
            o.totalCents = o.goodsCents + o.shippingCents;
            Address a = null;
            // Takes the user's first address in the map's order and lets only a default one
            // replace it: for A (plain), B (default), C (plain) the result is B, and with several
            // defaults the last one met wins.
            for (Address x : s.addresses.values()) {
                if (x.userId.equals(u.id) && (a == null || x.isDefault)) {
                    a = x;
                }
            }
            // With no address of the user, the contact fields get these fixed values and the
            // user's own phone.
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
        // The steps run in the order of a sale: the order is made unpaid, paid through the server,
        // then shipped under the lock with one courier and tracking number.
        String id = order(server, phone, skuId, number);
        server.markPaid(id);
        onServer(server, s -> OrderQueryApi.of(s).ship(id, "顺丰速运", "SF100200300"));
        return id;
    }

    static Order serverOrder(StubServer server, String id) {
        // A map lookup, so the test gets the Order held in the state and sees later changes the
        // app makes to it when it polls again.
        return onServer(server, s -> s.orders.get(id));
    }

    static int stock(StubServer server, String skuId) {
        return onServer(server, s -> s.sku(skuId).stock);
    }

    static int status(StubServer server, String id) {
        // The status number comes from OrderQueryApi, the same code that answers the app, so a
        // test compares with what the app is told.
        return onServer(server, s -> OrderQueryApi.of(s).status(s.orders.get(id)));
    }

    // ---- the screens ----

    /** The app started as the launcher does: its 我的 tab, once the server's answer is in. */
    MineFragment mineTab() {
        // Tab index 4 of the screen from screens.launch(); the wait for the first entrance list to
        // have items is the sign that the server's answer is in, and entrance relies on it.
        MineFragment mine = screens.tab(screens.launch(), 4, MineFragment.class);
        RecyclerView entrances = mine.getView().findViewById(R.id.rlv_entrance_list_first);
        screens.waitFor("the Mine tab's entrances", () -> entrances.getAdapter().getItemCount() > 0);
        return mine;
    }

    /** 我的 -> 全部订单 (status 全部) or the row of the status (待付款 ... 售后): the screen it opens. */
    <T extends Activity> T fromMineTab(MineFragment mine, String status, Class<T> screen) {
        // 全部 has its own header view; every other status is found as a row of the status list
        // whose visible text contains it.
        if ("全部".equals(status)) {
            tap(mine.getView().findViewById(R.id.tv_order_tag));
        } else {
            View row = screens.rowShowing(mine.getView().findViewById(R.id.rlv_order_list), status);
            assertNotNull("no order row " + status, row);
            tap(row);
        }
        return screens.follow(screen);
    }

    /** 我的 -> the order list at the tab of the status. */
    OrderManagerActivity orders(String status) {
        return fromMineTab(mineTab(), status, OrderManagerActivity.class);
    }

    /** 我的 -> the entrance of this title (优惠券, 收货地址, 帮助与客服): the screen it opens. */
    <T extends Activity> T entrance(String title, Class<T> screen) {
        // mineTab starts from screens.launch() on each call; the title is looked for in the first
        // entrance list and, failing that, in the second.
        View tab = mineTab().getView();
        View row = screens.rowShowing(tab.findViewById(R.id.rlv_entrance_list_first), title);
        if (row == null) {
            row = screens.rowShowing(tab.findViewById(R.id.rlv_entrance_list_second), title);
        }
        assertNotNull("no entrance " + title, row);
        tap(row);
        return screens.follow(screen);
    }

    /** The order list's shown page (the tab of the title), once a row shows the text. */
    RecyclerView orderPage(OrderManagerActivity orders, String title, String text) {
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // Fails at once if the pager is not already on this title, so a caller must have opened
        // the list at that status or tapped its tab first.
        assertEquals(title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        View shown = Screens.page(orders, OrderListFragment.class, title);
        assertNotNull("no page " + title, shown);
        RecyclerView list = shown.findViewById(R.id.order_list_rlv);
        // The slide is waited for first, then a row containing text; every poll lays the list out
        // again, so rows that arrive later are seen.
        slideTo(orders, list);
        RecyclerView page = list;
        screens.waitFor(title + " showing " + text, () -> screens.layOut(page) && rowWith(page, text) != null);
        // the pages beside it load their lists too: each first answer in, so none comes in late
        // over the reload that a step on the list brings
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Only pages whose view exists are waited on, and each wait reads the library's
            // private mManualLoadMore field by name through reflection.
            if (f instanceof OrderListFragment && f.getView() != null) {
                SmartRefreshLayout pull = f.getView().findViewById(R.id.order_list_smart);
                // OrderListFragment.showOrders, the page's answer, sets the pull's load-more
                screens.waitFor("the page " + f.getArguments().getString("title") + " answered",
                        () -> (Boolean) Screens.field(SmartRefreshLayout.class, "mManualLoadMore", pull));
            }
        }
        return list;
    }

    /**
     * Waits until the pager's page that holds the view has slid into the window: the pager moves
     * to a page over the next frames.
     */
    void slideTo(Activity screen, View inPage) {
        // at[0] is the view's left edge in window coordinates: it stays off zero while the pager
        // is moving and reaches 0 once the page holding the view starts at the window's left side.
        int[] at = new int[2];
        screens.waitFor("the page in the window", () -> {
            screens.layOut(inPage);
            inPage.getLocationInWindow(at);
            return at[0] == 0;
        });
    }

    /** Taps the order list's tab of the title: its page's list, once a row shows the text. */
    RecyclerView orderTab(OrderManagerActivity orders, String title, String text) {
        // a tab is its title in a box that takes the tap
        TextView label = withText(orders.findViewById(R.id.orderTab), title);
        assertNotNull("no tab " + title, label);
        tap((View) label.getParent());
        return orderPage(orders, title, text);
    }

    /**
     * The list's first row with a text that contains this one, scrolled into the window, or null
     * (also while the list is still taking in an answer).
     */
    View rowWith(RecyclerView list, String text) {
        // Positions run over the whole adapter, not only the views on screen, so a row further
        // down is found after scrolling to it; the list is left scrolled to the last position
        // tried.
        screens.layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row == null) {
                // not laid out: the list scrolls to it (a list that shows all its rows, as in a
                // scroll view, is left as it is)
                list.scrollToPosition(i);
                screens.layOut(list);
                row = list.findViewHolderForAdapterPosition(i);
            }
            // Text is matched by contains on the row's visible texts, so a short name matches a
            // row that shows a longer one, and the first such row in adapter order wins.
            if (row != null && shows(row.itemView, text)) {
                return row.itemView;
            }
        }
        return null;
    }

    /** Taps the button of the order row that shows the goods. */
    void tapOrderButton(RecyclerView list, String goods, String button) {
        View row = rowWith(list, goods);
        assertNotNull("no order of " + goods, row);
        // Goods are matched by contains but the button by its exact text; on a miss, the failure
        // message lists the row's texts.
        TextView b = withText(row, button);
        assertNotNull("no " + button + " in " + texts(row), b);
        tap(b);
    }

    /** Taps the goods in the order list's row: the order's detail, once it shows this text. */
    OrderDetailActivity11 detail(RecyclerView list, String goods, String text) {
        View v = withText(rowWith(list, goods), goods);
        // Climbs from the goods' label to the nearest ancestor whose parent is any RecyclerView;
        // if the goods sit in a list nested inside the order row, that is the inner item and not
        // the outer row that rowWith returned.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
        OrderDetailActivity11 detail = screens.follow(OrderDetailActivity11.class);
        View page = detail.getWindow().getDecorView();
        // The whole window is searched by exact text, so text must be a full label on the detail,
        // such as a button's.
        screens.waitFor("the detail showing " + text, () -> screens.layOut(page) && withText(page, text) != null);
        return detail;
    }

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
        // Only this view's own visibility is checked, so a hidden view drops its whole subtree,
        // while views hidden by an ancestor above the starting view still count.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts come out depth first, a parent before its children, and empty ones are left out.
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
            // Substring match: shows(row, "共2件") is true for a row showing 共2件商品, where withText
            // would return null.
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
        // contentEquals requires the whole text to match character for character, and the first
        // match in depth-first order is returned.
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
