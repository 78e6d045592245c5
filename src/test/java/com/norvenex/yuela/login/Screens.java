package com.norvenex.yuela.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.norvenex.yuela.R;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.main.ui.activity.WelcomeActivity;
import com.norvenex.yuela.utils.singclick.XClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app's screens in a Robolectric test the way a user and the system do: opens a screen
 * from the intent the program starts it with, follows the program to the next screen it starts,
 * waits (idling the main looper) for answers of the server, taps views, and ends the screens that
 * the program finished, as Android would. {@link #closeAll()} ends every screen still open, so no
 * screen of one test stays registered on the EventBus for the next.
 */
public final class Screens {
    private static final long WAIT_MILLIS = 5000;

    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    private View lastTapped;
    private long lastTap;

    /**
     * Each test starts the app afresh, as a new process would: no tap of an earlier test counts as
     * a quick repeat for the click guards that keep their last tap in a static field.
     */
    public Screens() {
        for (Class<?> guard : new Class<?>[] {MyUtils.class, XClickUtil.class, DoubleUtils.class}) {
            setStatic(guard, "lastClickTime", 0L);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the screen as the launcher or a caller's plain intent would (created, started, resumed). */
    public <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app(), screen));
    }

    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        // kept before its set-up, so closeAll ends it (its fragments' calls and EventBus
        // registrations too) even when the set-up throws
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        open.add(c);
        c.setup();
        idle();
        return c.get();
    }

    /**
     * The next screen the program started must be this one: it is opened from the program's
     * intent (its extras included).
     */
    public <T extends Activity> T follow(Class<T> screen) {
        // the server's answer that starts it may still be on its way
        waitFor("a screen started (expected " + screen.getSimpleName() + ")",
                () -> shadowOf(app()).peekNextStartedActivity() != null);
        endFinished();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started (expected " + screen.getSimpleName() + ")", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /**
     * What the system does to an open screen on a rotation: saves its state, destroys it and builds
     * it anew from that state (its fragments restored by the FragmentManager); the new screen.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T rotate(T screen) {
        for (ActivityController<? extends Activity> c : open) {
            if (c.get() == screen) {
                c.recreate();
                idle();
                return (T) c.get();
            }
        }
        fail("not an open screen: " + screen);
        return null;
    }

    /**
     * Starts the app as the launcher does (WelcomeActivity -> MainActivity) and gives the main
     * screen back; what the start itself opened besides it is taken.
     */
    public MainActivity launch() {
        open(WelcomeActivity.class);
        MainActivity main = follow(MainActivity.class);
        while (nextStarted() != null) {
            // what the start itself opened
        }
        return main;
    }

    /** Taps the main screen's bottom tab (0 首页 ... 4 我的) and gives back the fragment it shows. */
    public <F extends Fragment> F tab(MainActivity main, int index, Class<F> fragment) {
        tap(((ViewGroup) main.findViewById(R.id.main_bbl)).getChildAt(index));
        Object[] shown = new Object[1];
        waitFor("the tab " + fragment.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null && f.getView().isShown()) {
                    shown[0] = f;
                    return true;
                }
            }
            return false;
        });
        return fragment.cast(shown[0]);
    }

    /** The next screen the program started (its class name), or null; the intent is taken. */
    public Intent nextStarted() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs what is due on the main thread (posted results, EventBus deliveries). */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds (the server's answer arrived); fails after 5 s.
     * A condition that fails an assertion (a row not there yet) does not hold yet.
     */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            idle();
            AssertionError notYet = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (AssertionError e) {
                notYet = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what, notYet);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }

    /** Waits until the app shows this toast (the latest one). */
    public void waitForToast(String text) {
        waitFor("toast \"" + text + "\" (latest: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view of the screen as a finger does ({@link #tap(View)}). */
    public void tap(Activity screen, int viewId) {
        View v = screen.findViewById(viewId);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(viewId), v);
        tap(v);
    }

    /**
     * Taps the view as a finger does, more than half a second after the last tap: lays its window
     * out at the window's size, scrolls its scroll containers until it is inside the window, and
     * fails unless it is shown, has a width and a height, lies in the window and shows a word, a
     * hint or a picture of its own or of a child. A disabled view takes the tap but does nothing;
     * a row of a ListView is picked as the finger picks it (the list's item click).
     */
    public void tap(View v) {
        assertNotNull("no view to tap", v);
        String name = name(v);
        View root = v.getRootView();
        int[] at = new int[2];
        boolean inWindow = false;
        // a picture that arrives meanwhile may move the view again: the finger scrolls once more
        for (int attempt = 0; attempt < 3 && !inWindow; attempt++) {
            layOut(v);
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            layOut(v);
            v.getLocationInWindow(at);
            int cx = at[0] + v.getWidth() / 2;
            int cy = at[1] + v.getHeight() / 2;
            Rect visible = new Rect();
            inWindow = v.getGlobalVisibleRect(visible) && visible.contains(cx, cy)
                    && cx < root.getWidth() && cy < root.getHeight();
        }
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has no size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " lies outside the window (" + at[0] + "," + at[1] + " in "
                + root.getWidth() + "x" + root.getHeight() + ")", inWindow);
        assertTrue(name + " shows no word, hint or picture", showsSomething(v));
        for (Class<?> guard : new Class<?>[] {MyUtils.class, XClickUtil.class, DoubleUtils.class}) {
            setStatic(guard, "lastClickTime", 0L);
        }
        // a listener that drops a repeat within a second (OnMultiClickListener) sees a finger's pace
        long wait = v == lastTapped ? 1100 - (System.currentTimeMillis() - lastTap) : 0;
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (v.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
            // a row of a ListView (a picker's list): the finger picks the row
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int row = list.getPositionForView(v);
            list.performItemClick(v, row, list.getItemIdAtPosition(row));
        } else if (v.isEnabled()) {
            v.performClick(); // a disabled view takes no tap
        }
        lastTapped = v;
        lastTap = System.currentTimeMillis();
        idle();
    }

    /**
     * Waits until the main screen's tabs have had their first calls answered (some are sent only
     * after an earlier answer), so none reaches the server after the test's next step: once the
     * session is ended there, a 401 of theirs would open the login before the tap.
     */
    public void waitForTheTabsFirstCalls(StubServer server) {
        waitFor("the tabs' first calls", () -> server.callCount("/Api/v1/user_cart/info") == 1
                && server.callCount("/Api/v1/home/supermarketProductList") == 1   // after v2/home/index
                && server.callCount("/Api/v1/note/postList") == 2                 // after note/channelList
                && server.callCount("/Api/v1/note/recommendUserList") == 1);      // after its v3/user/me
    }

    /** The list's row at this position, scrolled into the window. */
    public View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " shown", h);
        return h.itemView;
    }

    /** The list's first row that shows exactly this text, scrolled into the window, or null. */
    public View rowShowing(RecyclerView list, String text) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            View row = row(list, i);
            if (findText(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /**
     * Lays the window of the view out at the window's size and draws it, as the next frame would
     * (the test's clock stands still, so no frame comes by itself after an answer arrives); answers
     * true, for use in a wait's condition.
     */
    public boolean layOut(View anyInWindow) {
        View root = anyInWindow.getRootView();
        for (int pass = 0; pass < 2; pass++) {
            idle();
            root.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                // and draws it: a pager slides on and a scroller moves with each drawn frame
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        return true;
    }

    /** Lays the screen's window out ({@link #layOut(View)}) and gives its root back. */
    public View layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        layOut(root);
        return root;
    }

    public static boolean showsSomething(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || (t.getHint() != null && t.getHint().length() > 0)
                    || hasDrawable(t.getCompoundDrawables())) {
                return true;
            }
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return true;
        }
        if (v instanceof CompoundButton && ((CompoundButton) v).getButtonDrawable() != null) {
            return true;
        }
        if (v.getBackground() != null && !(v.getBackground() instanceof ColorDrawable)
                && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0)) {
            return true; // a picture (a shape or a bitmap) of its own
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (showsSomething(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasDrawable(Drawable[] drawables) {
        for (Drawable d : drawables) {
            if (d != null) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        try {
            return "view " + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "view " + v;
        }
    }

    /** The value of a field the class keeps to itself, read where nothing on the screen shows it. */
    public static Object field(Class<?> owner, String field, Object of) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the pager's page of this fragment class and "title" argument, or null before it is built. */
    public static View page(FragmentActivity screen, Class<? extends Fragment> kind, String title) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && title.equals(f.getArguments().getString("title"))) {
                return f.getView();
            }
        }
        return null;
    }

    private static void setStatic(Class<?> owner, String field, long value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.setLong(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the text into the field of the screen (replacing what it held). */
    public void type(Activity screen, int viewId, String text) {
        TextView v = screen.findViewById(viewId);
        v.setText(text);
        idle();
    }

    public static String text(Activity screen, int viewId) {
        TextView v = screen.findViewById(viewId);
        return v.getText().toString();
    }

    /** Taps the view with this text in the dialog the app shows last. */
    public void tapInLatestDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        View found = findText(d.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", found);
        tap(found);
    }

    /** Taps the view showing exactly this text under the root ({@link #tap(View)}). */
    public void tapText(View root, String text) {
        View found = findText(root, text);
        assertNotNull("no \"" + text + "\" shown", found);
        tap(found);
    }

    /** The showing dialog that holds this view (the app may show several at once), or null. */
    public static Dialog shownDialogWith(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    /** The view (this one or one inside it) that shows exactly this text, or null. */
    public static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Ends (pause, stop, destroy) every open screen that the program finished. */
    public void endFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
            if (c.get().isFinishing()) {
                end(c);
            }
        }
        idle();
    }

    /** Ends every screen still open. */
    public void closeAll() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
            end(c);
        }
        idle();
    }

    private void end(ActivityController<? extends Activity> c) {
        open.remove(c);
        if (!c.get().isDestroyed()) {
            try {
                c.pause().stop();
            } finally {
                c.destroy();
            }
        }
    }

    /**
     * What the picture library's gallery answers when the user picks pictures of these names: the
     * result callback the app handed it, with small picture files.
     */
    public void answerGallery(String... names) throws IOException {
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File picture = new File(app().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getAbsolutePath());
            media.setWidth(750);
            media.setHeight(1000);
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
        idle();
    }
}
