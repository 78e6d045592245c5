/*
 * Runs under Robolectric and checks the compiled resources against the numeric ids the main code
 * uses. First every stable-id line must parse and resolve to exactly its package:type/name, and
 * there must be more than 290 such lines. Then each hard-coded id is inflated, loaded or read, and
 * the test asserts the class or kind of value the code depends on. Where a named R resource plays
 * the same role, it is checked alongside.
 */
package com.norvenex.yuela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The resources hold what the code relies on: every number that the code writes as a resource id
 * (pinned in src/main/stable-ids.txt) names a resource of that type, and the literals resolve to
 * what the code uses them as. A plain Application: this checks the resources, not the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void literalIdsResolveToWhatTheCodeUsesThemAs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set so theme-dependent drawables and colours resolve against the app theme.
        app.setTheme(R.style.AppTheme);
        Resources res = app.getResources();

        // Each pinned id comes out at its value, as a resource of the pinned type and name.
        Pattern line = Pattern.compile("com\\.norvenex\\.yuela:(\\w+)/([\\w.]+) = 0x([0-9a-f]{8})");
        int pinned = 0;
        try (BufferedReader in = new BufferedReader(new FileReader("src/main/stable-ids.txt"))) {
            for (String s; (s = in.readLine()) != null; ) {
                Matcher m = line.matcher(s);
                assertTrue("not a stable-id line: " + s, m.matches());
                // Parsed as long and narrowed, since values above 0x7fffffff would overflow
                // Integer.parseInt; the narrowing keeps the same 32 bits.
                int id = (int) Long.parseLong(m.group(3), 16);
                // The line itself is the failure message, so a mismatch names the entry.
                assertEquals(s, "com.norvenex.yuela:" + m.group(1) + "/" + m.group(2), res.getResourceName(id));
                pinned++;
            }
        }
        // Needs at least 291 entries, so an empty or cut-short file cannot pass.
        assertTrue(pinned > 290);

        // Layout literals inflate, with the views their users look up, of the classes they cast to.
        View btn = LayoutInflater.from(app).inflate(2131427667, new FrameLayout(app), false); // BtnListAdapter
        assertTrue(btn.findViewById(2131231309) instanceof ImageView);
        assertTrue(btn.findViewById(2131232212) instanceof TextView);
        View tag = LayoutInflater.from(app).inflate(2131427910, new FrameLayout(app), false); // NoteDetailActivity tags
        assertTrue(tag instanceof TextView);

        // HomeFragment / NewUserPackageActivity cast this anim to ScaleAnimation.
        Animation anim = AnimationUtils.loadAnimation(app, 2130772030);
        assertTrue("got " + anim, anim instanceof ScaleAnimation);
        // Checks the named animation the same way.
        assertTrue(AnimationUtils.loadAnimation(app, R.anim.anim_enlarge_shrink) instanceof ScaleAnimation);

        // GoodsDetailActivity casts this drawable (the live state icon) to AnimationDrawable.
        assertTrue(res.getDrawable(2131165569, app.getTheme()) instanceof AnimationDrawable);
        // Checks the named drawable the same way.
        assertTrue(res.getDrawable(R.drawable.gif, app.getTheme()) instanceof AnimationDrawable);

        // Colour, dimen, string and style literals hold values of their kind.
        assertEquals(0xFF000000, res.getColor(2131034165, app.getTheme()));
        // Only a positive offset passes; zero or negative fails.
        assertTrue(res.getDimensionPixelOffset(2131099823) > 0);
        assertFalse(app.getString(2131755162).isEmpty());
        // Only the resource type is checked for the style literal, not its contents.
        assertEquals("style", res.getResourceTypeName(2131821286));
    }
}
