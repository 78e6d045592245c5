package com.norvenex.yuela.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvenex.yuela.common.MyUtils;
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

    /**
     * Each test starts the app afresh, as a new process would: no tap of an earlier test counts as
     * a quick repeat for the click guards that keep their last tap in a static field.
     */
    public Screens() {
        for (Class<?> guard : new Class<?>[] {MyUtils.class, XClickUtil.class}) {
            try {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0L);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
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

    /** The next screen the program started (its class name), or null; the intent is taken. */
    public Intent nextStarted() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs what is due on the main thread (posted results, EventBus deliveries). */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (the server's answer arrived); fails after 5 s. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what);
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

    /** Taps the view of the screen (the click listeners ButterKnife bound). */
    public void tap(Activity screen, int viewId) {
        View v = screen.findViewById(viewId);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(viewId), v);
        v.performClick();
        idle();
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
        found.performClick();
        idle();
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
