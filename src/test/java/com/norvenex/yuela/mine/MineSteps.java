/*
 * Holds the shared ways from launch to the account screens for the Mine and Wallet tests. Every
 * entry starts with mineTab, which launches the app, opens tab 4 and waits until the logged-in
 * user and the wallet rows are loaded; so a user must already be logged in, and each call opens a
 * new main screen. The other methods tap one control on that tab and follow the screen it starts.
 * tapRow and allPage are small readers used by the tests once a screen is open.
 */
package com.norvenex.yuela.mine;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.PruchasingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.mvp.mine.ui.fragment.SettleFragment;

/**
 * The ways from the main screen to the account screens, as a logged-in user taps them: 我的, then
 * the tab's name (profile), message icon, 可提现 wallet row or 设置 entrance.
 */
final class MineSteps {
    /**
     * The test's own Screens, so screens opened here are closed by that test's closeAll.
     */
    private final Screens screens;

    MineSteps(Screens screens) {
        this.screens = screens;
    }

    /** Launches the app, taps 我的 and waits for the server's user on the tab. */
    MineFragment mineTab() {
        MainActivity main = screens.launch();
        MineFragment mine = screens.tab(main, 4, MineFragment.class);
        TextView name = mine.getView().findViewById(R.id.tv_user_name);
        // Waits for both the name to leave 点击登录 and the wallet list to have rows, so callers can
        // tap either at once.
        screens.waitFor("the user on the Mine tab", () -> !"点击登录".equals(name.getText().toString())
                && ((RecyclerView) mine.getView().findViewById(R.id.rlv_cash)).getAdapter().getItemCount() > 0);
        return mine;
    }

    UserInfoActivity profile() {
        // Tapping the user's name on the tab opens the profile screen.
        screens.tap(mineTab().getView().findViewById(R.id.tv_user_name));
        return screens.follow(UserInfoActivity.class);
    }

    MessageActivity messages() {
        screens.tap(mineTab().getView().findViewById(R.id.iv_message));
        return screens.follow(MessageActivity.class);
    }

    /** 我的收入, through the wallet's 可提现 row. */
    WithdrawActivity income() {
        MineFragment mine = mineTab();
        // Row 0 of the wallet list is 可提现, which opens the income screen.
        screens.tap(screens.row(mine.getView().findViewById(R.id.rlv_cash), 0));
        return screens.follow(WithdrawActivity.class);
    }

    SettingActivity settings() {
        MineFragment mine = mineTab();
        RecyclerView entrances = mine.getView().findViewById(R.id.rlv_entrance_list_second);
        // The entrance is found by its text, not its position, and a missing 设置 fails with its own
        // message.
        View row = screens.rowShowing(entrances, "设置");
        assertNotNull("no 设置 on the Mine tab", row);
        screens.tap(row);
        return screens.follow(SettingActivity.class);
    }

    /** Taps the row (the view with the listener) that shows this word. */
    void tapRow(Activity screen, int rowId, String word) {
        View row = screen.findViewById(rowId);
        // Asserts the word is inside the row before tapping, so a wrong row id fails with a clear
        // message.
        assertNotNull("no \"" + word + "\" in its row", Screens.findText(row, word));
        screens.tap(row);
    }

    /** The income list's shown page, 全部: the 待结算 page beside it lists the same orders and may answer first. */
    static View allPage(PruchasingActivity incomes) {
        // Picks the SettleFragment page titled 全部 of the income screen.
        return Screens.page(incomes, SettleFragment.class, "全部");
    }
}
