package com.norvenex.yuela.notes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What the notes tests do besides {@link Screens}: host the notes tab as MainActivity's pager page
 * does, read the texts a screen (or its latest dialog) shows, tap a view after the pause the app's
 * double-tap guard (MyUtils.isDoubleClick, 500 ms) asks for.
 */
final class NoteScreens {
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
    }

    private NoteScreens() {
    }

    static Host host(Screens screens, Class<? extends Fragment> tab) {
        Intent i = new Intent(screens.app(), Host.class);
        i.putExtra(Host.FRAGMENT, tab.getName());
        return screens.open(Host.class, i);
    }

    /** The texts of the shown views under v. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The content of the popup the app showed last (the "+" / 参与 / 发布笔记 choices). */
    static View popup(Screens screens) {
        PopupWindow w = Shadows.shadowOf(screens.app()).getLatestPopupWindow();
        if (w == null || !w.isShowing()) {
            throw new AssertionError("no popup shown");
        }
        return w.getContentView();
    }

    /**
     * What the picture library's gallery (the screen its forResult started) answers when the user
     * picks this many pictures: the result callback the app handed it.
     */
    static void pickPictures(Screens screens, int count) throws IOException {
        Intent gallery = screens.nextStarted();
        if (gallery == null || !gallery.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("the gallery did not open: " + gallery);
        }
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = "note" + i + ".jpg";
        }
        screens.answerGallery(names);
    }

    static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? new ArrayList<>() : texts(d.getWindow().getDecorView());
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

    /** Waits out the app's double-tap guard, then taps the view (as a second tap a moment later). */
    static void tap(Screens screens, View v) {
        pause();
        v.performClick();
        screens.idle();
    }

    static void tap(Screens screens, Activity a, int id) {
        tap(screens, a.findViewById(id));
    }

    /** Taps the shown view with exactly this text (or the nearest clickable parent of it). */
    static void tapText(Screens screens, View root, String text) {
        View v = Screens.findText(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(screens, target.isClickable() ? target : v);
    }

    static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
