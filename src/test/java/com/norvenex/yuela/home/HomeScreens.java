package com.norvenex.yuela.home;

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

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What the home tests do besides {@link Screens}: host a tab fragment the way MainActivity's pager
 * does (a fragment in an activity of the app's theme), read the texts a screen shows (the rows of
 * its lists included, scrolled into view one by one).
 */
public final class HomeScreens {
    /** A plain activity of the app's theme that shows one tab fragment, as MainActivity's pager page. */
    public static class Host extends FragmentActivity {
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

        Fragment tab() {
            return getSupportFragmentManager().findFragmentByTag("tab");
        }
    }

    private HomeScreens() {
    }

    /** Opens the tab fragment in a {@link Host}. */
    static Host host(Screens screens, Class<? extends Fragment> tab) {
        Intent i = new Intent(screens.app(), Host.class);
        i.putExtra(Host.FRAGMENT, tab.getName());
        return screens.open(Host.class, i);
    }

    /** The texts shown under the view (shown views only), lists as far as they are laid out. */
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

    /** Every text of the list's rows: each row is scrolled into view in turn. */
    static Set<String> listTexts(Screens screens, RecyclerView list) {
        Set<String> out = new LinkedHashSet<>();
        RecyclerView.Adapter<?> a = list.getAdapter();
        assertNotNull("the list has no adapter", a);
        for (int i = 0; i < a.getItemCount(); i++) {
            list.scrollToPosition(i);
            screens.idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            out.addAll(texts(list));
        }
        list.scrollToPosition(0);
        screens.idle();
        return out;
    }

    /** The row of the list at this position, scrolled into view (for a tap). */
    static View row(Screens screens, RecyclerView list, int position) {
        list.scrollToPosition(position);
        screens.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " shown", h);
        return h.itemView;
    }

    /** True when some text under the view contains the part. */
    static boolean shows(View v, String part) {
        for (String t : texts(v)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(Iterable<String> texts, String part) {
        for (String t : texts) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The root view of the screen's content. */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
