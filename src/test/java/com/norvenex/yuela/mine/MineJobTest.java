package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.EditNameActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * JOBS.md jobs 24 and 18: the Mine tab (MainActivity's tab 4) shows the logged-in user from
 * v3/user/me; the nickname edited on the profile screen changes on the server and on the tab.
 */
@RunWith(YuelaTestRunner.class)
public class MineJobTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
        LoginSteps.logIn();
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /** Opens MainActivity on its Mine tab, as a push or the bottom bar does, and returns the tab. */
    private MineFragment openMineTab() {
        MainActivity main = screens.open(MainActivity.class,
                new Intent(screens.app(), MainActivity.class).putExtra("view_index", 4));
        MineFragment[] tab = new MineFragment[1];
        screens.waitFor("the Mine tab", () -> (tab[0] = mineTab(main)) != null && tab[0].getView() != null);
        return tab[0];
    }

    /** The Mine tab as MainActivity's pager page shows it (in a plain host activity). */
    private MineFragment openMineTabPage() {
        MineTabHost host = screens.open(MineTabHost.class);
        return host.tab();
    }

    private static MineFragment mineTab(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        return null;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheLoggedInUser() {
        User me = server.userByPhone(Seed.USER_PHONE);
        MineFragment mine = openMineTab();
        screens.waitFor("the user's name", () -> me.nickname.equals(text(mine, R.id.tv_user_name)));
        assertEquals("邀请码：" + me.id, text(mine, R.id.tv_invitation_code));
        assertEquals("0", text(mine, R.id.tv_note_num));
        // the wallet's rows are bound when the list is laid out
        screens.waitFor("the wallet", () -> FriendsJobTest.layOutAnd(mine.getView())
                && Screens.findText(mine.getView(), "200.00") != null);
    }

    @Test
    public void editedNicknameIsKeptByTheServerAndShownOnTheTab() {
        MineFragment mine = openMineTabPage();
        screens.waitFor("the user's name", () -> "悦啦小助手".equals(text(mine, R.id.tv_user_name)));

        mine.getView().findViewById(R.id.tv_user_name).performClick();
        UserInfoActivity info = screens.follow(UserInfoActivity.class);
        screens.waitFor("the profile", () -> Screens.findText(info.getWindow().getDecorView(), "悦啦小助手") != null);
        screens.tap(info, R.id.ov_user_name);
        EditNameActivity edit = screens.follow(EditNameActivity.class);
        screens.type(edit, R.id.cet_name, "小悦同学");
        screens.tap(edit, R.id.tv_toolbar_right);

        screens.waitFor("the nickname saved", () -> "小悦同学".equals(server.userByPhone(Seed.USER_PHONE).nickname));
        screens.waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        screens.endFinished();
        screens.closeAll();
        MineFragment again = openMineTabPage();
        screens.waitFor("the new name on the tab", () -> "小悦同学".equals(text(again, R.id.tv_user_name)));
    }

    @Test
    public void anEmptyNicknameIsRefusedBeforeAnyCall() {
        EditNameActivity edit = screens.open(EditNameActivity.class,
                new Intent(screens.app(), EditNameActivity.class).putExtra("name", "悦啦小助手").putExtra("editWx", false));
        screens.type(edit, R.id.cet_name, "   ");
        server.clearCalls();
        screens.tap(edit, R.id.tv_toolbar_right);
        assertEquals("请填写昵称", Screens.latestToast());
        assertEquals(0, server.callCount("/Api/v1/user/modifyNickname"));
        assertEquals("悦啦小助手", server.userByPhone(Seed.USER_PHONE).nickname);
    }
}
