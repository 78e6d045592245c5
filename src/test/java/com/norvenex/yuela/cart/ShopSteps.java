package com.norvenex.yuela.cart;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.server.CartItem;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.State;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;

import java.util.ArrayList;
import java.util.List;

/**
 * What the goods, cart and checkout tests do besides {@link Screens}: host the cart tab the way
 * MainActivity's pager does, lay a screen out (so lists bind their rows), tap views whose click
 * handlers drop a second tap within half a second (MyUtils.isDoubleClick), find texts, and read
 * or fill what the server holds for a user (cart lines, orders).
 */
public final class ShopSteps {
    /** A plain activity of the app's theme that shows one tab fragment, as MainActivity's pager page. */
    public static class TabHost extends FragmentActivity {
        static final String FRAGMENT = "fragment";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            if (savedInstanceState == null) {
                Fragment f = getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), getIntent().getStringExtra(FRAGMENT));
                getSupportFragmentManager().beginTransaction().add(root.getId(), f, "tab").commitNow();
            }
        }
    }

    private final Screens screens;

    public ShopSteps(Screens screens) {
        this.screens = screens;
    }

    public TabHost openTab(Class<? extends Fragment> tab) {
        Intent i = new Intent(screens.app(), TabHost.class);
        i.putExtra(TabHost.FRAGMENT, tab.getName());
        return screens.open(TabHost.class, i);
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
