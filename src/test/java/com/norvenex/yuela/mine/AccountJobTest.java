package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;
import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AboutActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AccountSafeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageNoticeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessagePromotionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * JOBS.md jobs 19 and 24: the settings screen (app_path_type 34) opens account safety and about;
 * the message centre opens the notice and promotion lists; a session the server ended (401) on
 * the profile screen sends the user to LoginActivity with the stored session cleared.
 */
@RunWith(YuelaTestRunner.class)
public class AccountJobTest {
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

    @Test
    public void settingsOpenAccountSafetyAndAbout() {
        SettingActivity settings = screens.open(SettingActivity.class);
        screens.tap(settings, R.id.r_account);
        AccountSafeActivity safety = screens.follow(AccountSafeActivity.class);
        assertNotNull(safety);
        screens.tap(settings, R.id.r_about);
        AboutActivity about = screens.follow(AboutActivity.class);
        assertNotNull(about);
    }

    @Test
    public void theMessageCentreOpensNoticesAndPromotions() {
        MessageActivity messages = screens.open(MessageActivity.class);
        screens.tap(messages, R.id.rl_notice);
        MessageNoticeActivity notices = screens.follow(MessageNoticeActivity.class);
        assertEquals("通知消息", Screens.text(notices, R.id.tv_toolbar_title));
        assertEquals("暂无消息", Screens.text(notices, R.id.tv_empty));
        screens.tap(messages, R.id.rl_promotion);
        MessagePromotionActivity promotions = screens.follow(MessagePromotionActivity.class);
        assertEquals("优惠促销", Screens.text(promotions, R.id.tv_toolbar_title));
    }

    @Test
    public void aSessionTheServerEndedOpensLogin() {
        server.revokeTokens(Seed.USER_PHONE);
        screens.open(UserInfoActivity.class);
        Intent[] next = new Intent[1];
        screens.waitFor("the login screen", () -> (next[0] = screens.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(DataHelper.getStringSF(screens.app(), "authorization")));
    }
}
