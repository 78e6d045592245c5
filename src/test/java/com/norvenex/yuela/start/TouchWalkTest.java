/*
 * A Robolectric test walks the app by taps from launch to the detail screens, checking every
 * clickable control it meets. The faults it finds collect in one shared set, and the last line
 * asserts that set is empty, so all faults are reported together. touch checks a view and then
 * taps it. controls polls a window until its controls pass or the wait runs out, then keeps the
 * last faults found. check measures a control, tests its place in the window, and uses hit to see
 * where a tap at its centre lands.
 */
package com.norvenex.yuela.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragmentNew;
import com.norvenex.yuela.mvp.home.ui.fragment.TodaySaleFragment;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.main.ui.activity.PhoneLoginActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteFragment;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ways in from the start on a phone of 360 by 740 dp, laid out with the real graphics: the
 * privacy dialog, the log-in, the five tabs, and a list row, a menu and a dialog of the tabs. On each
 * screen every control shown has a size, lies in the window (or in a list or pager that scrolls it
 * in), and a touch at its centre reaches it; each step is taken by such a touch.
 */
@RunWith(YuelaTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class TouchWalkTest {
    private final Screens screens = new Screens();
    /**
     * Keeps faults in the order first seen and drops repeats, so a tab button checked both on its
     * own and in a window pass is listed once.
     */
    private final Set<String> faults = new LinkedHashSet<>();

    @After
    public void tearDown() {
        // Runs even when an assertion stops the walk partway, so the screens it opened are closed.
        screens.closeAll();
    }

    @Test
    public void everyControlOnTheWayInHasASizeLiesInTheWindowAndTakesATouch() {
        Backend.reset();
        StubServer server = Backend.server();
        MainActivity start = screens.launch();
        screens.waitFor("the privacy dialog", () -> Screens.shownDialogWith(R.id.tv_agree) != null);
        // Looks up the dialog again, since the wait keeps only a yes or no.
        touch(Screens.shownDialogWith(R.id.tv_agree).findViewById(R.id.tv_agree));
        ImageView avatar = start.findViewById(R.id.ivUserHead);
        // A loaded avatar marks the start screen as filled in before its controls are checked.
        screens.waitFor("the avatar", () -> avatar.getDrawable() != null);
        controls(start.getWindow().getDecorView());

        touch(avatar);
        LoginActivity login = screens.follow(LoginActivity.class);
        touch(login.findViewById(R.id.btn_phone_login));
        PhoneLoginActivity phoneLogin = screens.follow(PhoneLoginActivity.class);
        screens.type(phoneLogin, R.id.et_phone, Seed.USER_PHONE);
        touch(phoneLogin.findViewById(R.id.tv_code));
        // The stub server holds the code only after tv_code is tapped, so the code is typed once
        // the server has it.
        screens.waitFor("the SMS code", () -> server.smsCodeFor(Seed.USER_PHONE) != null);
        screens.type(phoneLogin, R.id.et_code, server.smsCodeFor(Seed.USER_PHONE));
        touch(phoneLogin.findViewById(R.id.tv_tips));
        touch(phoneLogin.findViewById(R.id.tv_login));
        // Log-in counts as done once the "authorization" preference is not empty.
        screens.waitFor("logged in", () -> !TextUtils.isEmpty(DataHelper.getStringSF(screens.app(), "authorization")));

        // the app started again, logged in (the test's screens get no resume when the login closes)
        screens.closeAll();
        MainActivity main = screens.launch();
        ViewGroup tabs = main.findViewById(R.id.main_bbl);
        Class<?>[] shown = {HomeFragmentNew.class, NoteFragment.class, TodaySaleFragment.class,
                CartShoppingFragment11.class, MineFragment.class};
        // Goes from the last tab down to index 0, so the walk ends on the home tab, whose list
        // rlvHome is searched next.
        for (int i = shown.length - 1; i >= 0; i--) {
            // The tab button is checked before it is selected, and its faults go straight into the
            // shared set.
            check(tabs.getChildAt(i), faults);
            Fragment tab = screens.tab(main, i, shown[i].asSubclass(Fragment.class));
            screens.waitFor("the tab's list", () -> screens.layOut(tab.getView()) && firstRow(tab.getView()) != null);
            controls(main.getWindow().getDecorView());
        }
        View goods = Screens.findText(screens.rowShowing(main.findViewById(R.id.rlvHome), "纯棉圆领短袖T恤"), "纯棉圆领短袖T恤");
        // The text itself takes no click, so this climbs to the nearest parent with a click
        // listener, which is the row.
        while (!goods.hasOnClickListeners()) {
            goods = (View) goods.getParent();
        }
        touch(goods);
        GoodsDetailActivity detail = screens.follow(GoodsDetailActivity.class);
        controls(detail.getWindow().getDecorView());
        touch(detail.findViewById(R.id.ll_add_cart));
        // The SKU dialog is found by the tag "GoodsDetailActivity"; if it is missing, the
        // assertion below ends the walk.
        DialogFragment sku = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("GoodsDetailActivity");
        assertNotNull("the SKU dialog", sku);
        screens.waitFor("the SKU dialog", () -> sku.getDialog() != null && sku.getDialog().isShowing());
        controls(sku.getDialog().getWindow().getDecorView());

        // back on the main screen: a note of the notes tab, the orders of the mine tab
        NoteFragment notes = screens.tab(main, 1, NoteFragment.class);
        // If the notes list shows no row, firstRow gives null and touch fails at its null check.
        touch(firstRow(notes.getView()));
        controls(screens.follow(NoteDetailActivity.class).getWindow().getDecorView());
        MineFragment mine = screens.tab(main, 4, MineFragment.class);
        touch(mine.getView().findViewById(R.id.tv_order_tag));
        controls(screens.follow(OrderManagerActivity.class).getWindow().getDecorView());
        // Reports every fault in one failure message, one per line.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The first row of the first list shown under the view, or null while no list shows rows. */
    private static View firstRow(View v) {
        // Searches depth first and counts only shown lists with rows, so a list in a hidden pager
        // page is passed over.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) {
            return ((RecyclerView) v).getChildAt(0);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View row = firstRow(((ViewGroup) v).getChildAt(i));
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** Touches the view as a finger does: checks it as a control, then taps it (Screens.tap). */
    private void touch(View v) {
        assertNotNull("no view to touch", v);
        // Layout comes first so that size and position are current before the check.
        screens.layOut(v);
        check(v, faults);
        screens.tap(v);
    }

    /**
     * Checks each control (a view with a click listener) shown in the window, once the server's
     * answers and pictures have come (or 5 s have passed).
     */
    private void controls(View root) {
        List<String> found = new ArrayList<>();
        try {
            screens.waitFor("the controls", () -> {
                // Each poll starts afresh, so only the last poll's faults count; for example, a
                // picture control that is still empty fails the first polls and passes once its
                // image arrives.
                found.clear();
                screens.layOut(root);
                controls(root, found);
                return found.isEmpty();
            });
        } catch (AssertionError e) {
            // The wait timed out: the faults from the last poll are kept and the walk goes on.
            faults.addAll(found);
        }
    }

    private void controls(View v, List<String> found) {
        // Only views with a click listener that are shown are checked, but the walk still descends
        // into every child.
        if (v.hasOnClickListeners() && v.isShown()) {
            check(v, found);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                controls(g.getChildAt(i), found);
            }
        }
    }

    /**
     * Notes a fault of the control: no size, outside the window, no word or picture, or a touch at
     * its centre goes elsewhere.
     */
    private static void check(View v, Collection<String> faults) {
        String name = name(v);
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            faults.add(name + " has no size: " + v.getWidth() + "x" + v.getHeight());
            // A control with no size has no centre to test, so the later checks are skipped.
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates; a view at (20,100) of 80x40 gives (60,120).
        int cx = at[0] + v.getWidth() / 2;
        int cy = at[1] + v.getHeight() / 2;
        Rect shown = new Rect();
        // The visible rectangle is in window coordinates, so it is compared with the centre
        // directly; an off-screen control is a fault only when nothing around it can scroll.
        if (!v.getGlobalVisibleRect(shown) || !shown.contains(cx, cy)) {
            if (!scrolledIn(v)) {
                faults.add(name + " lies outside the window at " + at[0] + "," + at[1]);
            }
            return;
        }
        if (!Screens.showsSomething(v)) {
            faults.add(name + " shows no word, hint or picture");
        }
        View reached = hit(v.getRootView(), cx, cy);
        // Walks up from the view that was hit; a tap landing on a child of the control still
        // counts as reaching it.
        for (View p = reached; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) {
                return;
            }
        }
        faults.add("a touch at the centre of " + name + " reaches " + (reached == null ? "nothing" : name(reached)));
    }

    /** Whether a list, a scroller or a pager around the view can bring it into the window. */
    private static boolean scrolledIn(View v) {
        // Any list view counts even if it cannot scroll now; any other parent counts if it can
        // scroll either way on either axis.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View s = (View) p;
            if (s instanceof AbsListView || s.canScrollVertically(1) || s.canScrollVertically(-1)
                    || s.canScrollHorizontally(1) || s.canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at this point of the window goes to: the topmost one that takes taps. */
    private static View hit(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The bounds are half open: a point on the right or bottom edge lies outside. A view that
        // is not visible gives no hit, and neither do its children.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Later children draw on top, so they are tried first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) {
                    return h;
                }
            }
        }
        // A group that is not clickable and has no child hit returns null, and its parent then
        // tests itself.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** The view's class and id, or the id of the nearest view around it that has one. */
    private static String name(View v) {
        String kind = v.getClass().getSimpleName();
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            // Uses the first positive id going up, e.g. "TextView in rlvHome" for an unnamed text
            // inside that list.
            if (p.getId() > 0) {
                try {
                    return kind + (p == v ? " " : " in ") + v.getResources().getResourceEntryName(p.getId());
                } catch (RuntimeException e) {
                    // an id made in code
                }
            }
        }
        return kind;
    }
}
