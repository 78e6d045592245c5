package com.norvenex.yuela.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * JOBS.md job 8, live: the live home (LiveActivity11, app_path_type 29) lists the server's rooms
 * by kind; all rooms of a kind (AllLiveActivity, app_path_type 30) lists that kind's rooms only.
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

    @Test
    public void theLiveHomeListsRooms() {
        LiveActivity11.start(screens.app());
        LiveActivity11 live = screens.follow(LiveActivity11.class);
        RecyclerView list = live.findViewById(R.id.rlv_list);
        screens.waitFor("the rooms", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Set<String> shown = HomeScreens.listTexts(screens, list);
        assertTrue(shown.toString(), HomeScreens.contains(shown, "悦啦好物直播间"));
        assertTrue(shown.toString(), HomeScreens.contains(shown, "鲜果产地直播"));
    }

    @Test
    public void allRoomsOfAKind() {
        AllLiveActivity.start(screens.app(), 1, "好物直播");
        AllLiveActivity all = screens.follow(AllLiveActivity.class);
        RecyclerView list = all.findViewById(R.id.rlv_list);
        screens.waitFor("the rooms", () -> HomeScreens.contains(HomeScreens.texts(list), "悦啦好物直播间"));
        Set<String> shown = HomeScreens.listTexts(screens, list);
        assertTrue(HomeScreens.contains(shown, "家居生活节"));
        assertFalse(shown.toString(), HomeScreens.contains(shown, "鲜果产地直播"));
    }
}
