/*
 * Follows the live path from the home feed: the 正在直播 section, then the live home LiveActivity11,
 * then AllLiveActivity for one kind. openLiveHome is the shared start. It returns the live home's
 * list only once the adapter exists and holds a row, and both tests build on that list. The first
 * test reads the room names and backs out. The second taps a kind's 全部 and checks that the rooms
 * of another kind are left out.
 */
package com.norvenex.yuela.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.AllLiveActivity;
import com.norvenex.yuela.mvp.home.ui.activity.LiveActivity11;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

/**
 * Live: the home feed's live row leads (全部直播) to the live home (LiveActivity11,
 * app_path_type 29), which lists the server's rooms by kind; a kind's 全部 opens all rooms of that
 * kind (AllLiveActivity), that kind's rooms only.
 */
@RunWith(YuelaTestRunner.class)
public class LiveJobTest {
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        Backend.reset();
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /**
     * Checks that the feed's live section already shows 家居生活节 before tapping its more link. The
     * wait tests the adapter for null first, because the list can appear before its adapter is
     * set. The list is returned rather than the activity, and callers reach the activity through
     * the list's context.
     */
    private RecyclerView openLiveHome() {
        RecyclerView feed = HomeScreens.launchFeed(screens);
        View row = HomeScreens.section(screens, feed, "正在直播");
        assertTrue(HomeScreens.shows(row, "家居生活节"));
        HomeScreens.tap(screens, row.findViewById(R.id.tv_more));
        LiveActivity11 live = screens.follow(LiveActivity11.class);
        RecyclerView list = live.findViewById(R.id.rlv_list);
        screens.waitFor("the rooms", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void theLiveHomeListsRooms() {
        RecyclerView rooms = openLiveHome();
        Set<String> shown = HomeScreens.listTexts(screens, rooms);
        assertTrue(shown.toString(), HomeScreens.contains(shown, "悦啦好物直播间"));
        assertTrue(shown.toString(), HomeScreens.contains(shown, "鲜果产地直播"));
        // The list's context is the hosting LiveActivity11, so it can be cast and tapped without a
        // separate reference.
        Activity live = (Activity) rooms.getContext();
        screens.tap(live, R.id.toolbar_back);
        assertTrue(live.isFinishing());
    }

    @Test
    public void allRoomsOfAKind() {
        RecyclerView live = openLiveHome();
        // tapText taps the 全部 text inside the row found, not the row as a whole.
        HomeScreens.tapText(screens, HomeScreens.rowShowing(screens, live, "全部"), "全部");
        AllLiveActivity all = screens.follow(AllLiveActivity.class);
        RecyclerView list = all.findViewById(R.id.rlv_list);
        screens.waitFor("the rooms", () -> HomeScreens.contains(HomeScreens.texts(list), "悦啦好物直播间"));
        Set<String> shown = HomeScreens.listTexts(screens, list);
        assertTrue(HomeScreens.contains(shown, "家居生活节"));
        // 鲜果产地直播 is of another kind, so its absence shows the list holds only the chosen kind.
        assertFalse(shown.toString(), HomeScreens.contains(shown, "鲜果产地直播"));
    }
}
