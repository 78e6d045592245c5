package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;

import com.jess.arms.utils.DataHelper;
import com.norvenex.yuela.R;
import com.norvenex.yuela.common.WebViewTool;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AboutActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AccountBindActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AccountSafeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.BindWeChatActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.EditPwdActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageNoticeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessagePromotionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingPwdActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.widget.OnekeyEditTextView;
import com.norvenex.yuela.widget.OptingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;

/**
 * From the main screen: the Mine tab's 设置 opens settings, whose rows
 * (by their words) clear the cache and open the profile, account safety (and its account binding),
 * feedback and about (and its documents); a password change (account safety -> EditPwdActivity ->
 * SettingPwdActivity) takes the SMS code the server sent and the server keeps the new password, a
 * password of letters only is refused by the screen; the tab's message icon opens the message
 * centre, whose rows open the notice and promotion lists; a session the server ended (401) on the
 * profile screen sends the user to LoginActivity with the stored session cleared.
 */
@RunWith(YuelaTestRunner.class)
public class AccountJobTest {
    private final Screens screens = new Screens();
    private final MineSteps mine = new MineSteps(screens);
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
    public void settingsRowsOpenTheirScreens() {
        SettingActivity settings = mine.settings();
        mine.tapRow(settings, R.id.r_cache, "清除缓存");
        screens.tapInLatestDialog("确定");
        screens.waitForToast("缓存已清除");
        mine.tapRow(settings, R.id.r_personal, "个人信息");
        screens.follow(UserInfoActivity.class);
        mine.tapRow(settings, R.id.r_feedback, "意见反馈");
        screens.follow(FeedBackActivity.class);

        mine.tapRow(settings, R.id.r_account, "账户与安全");
        AccountSafeActivity safety = screens.follow(AccountSafeActivity.class);
        mine.tapRow(safety, R.id.ov_account_bind, "账号绑定");
        AccountBindActivity bind = screens.follow(AccountBindActivity.class);
        assertEquals(Seed.USER_PHONE, ((OptingView) bind.findViewById(R.id.ov_phone)).getRightText());
        mine.tapRow(bind, R.id.ov_wx, "微信");
        screens.follow(BindWeChatActivity.class);

        mine.tapRow(settings, R.id.r_about, "关于我们");
        AboutActivity about = screens.follow(AboutActivity.class);
        assertEquals("检查更新", ((OptingView) about.findViewById(R.id.ov_update)).getLeftText());
        mine.tapRow(about, R.id.ov_protocol, "隐私政策");
        WebActivity policy = screens.follow(WebActivity.class);
        assertEquals("隐私政策", policy.getIntent().getStringExtra("type"));
        screens.tap(policy, R.id.toolbar_back_web);
        assertTrue(policy.isFinishing());
    }

    /** A web link of the app's own site gets the token and the JS bridge; another site's gets neither, nor the token at a login. */
    @Test
    public void onlyTheAppsOwnPagesGetTheTokenAndTheJsBridge() {
        WebActivity.startByUrl(screens.app(), "https://shop.app-site.example/active/sale.html");
        WebView own = screens.follow(WebActivity.class).findViewById(R.id.web_view);
        assertTrue(shadowOf(own).getLastLoadedUrl().contains("?token=" + DataHelper.getStringSF(screens.app(), "authorization")));
        assertNotNull(shadowOf(own).getJavascriptInterface(WebViewTool.JS_INTERFACE_NAME));
        WebActivity.startByUrl(screens.app(), "https://partner.example/sale.html");
        WebView other = screens.follow(WebActivity.class).findViewById(R.id.web_view);
        EventBus.getDefault().post(true, "in_login");
        screens.idle();
        assertEquals("https://partner.example/sale.html", shadowOf(other).getLastLoadedUrl());
        assertNull(shadowOf(other).getJavascriptInterface(WebViewTool.JS_INTERFACE_NAME));
    }

    @Test
    public void theMessageCentreOpensNoticesAndPromotions() {
        MessageActivity messages = mine.messages();
        screens.tap(messages, R.id.rl_kf); // the customer-service SDK is not here: nothing opens
        assertNull(screens.nextStarted());
        mine.tapRow(messages, R.id.rl_notice, "通知消息");
        MessageNoticeActivity notices = screens.follow(MessageNoticeActivity.class);
        assertEquals("通知消息", Screens.text(notices, R.id.tv_toolbar_title));
        assertEquals("暂无消息", Screens.text(notices, R.id.tv_empty));
        screens.tap(notices, R.id.toolbar_back);
        assertTrue(notices.isFinishing());
        mine.tapRow(messages, R.id.rl_promotion, "优惠促销");
        MessagePromotionActivity promotions = screens.follow(MessagePromotionActivity.class);
        assertEquals("优惠促销", Screens.text(promotions, R.id.tv_toolbar_title));
    }

    @Test
    public void aSessionTheServerEndedOpensLogin() {
        MineFragment tab = mine.mineTab();
        screens.waitForTheTabsFirstCalls(server);
        server.revokeTokens(Seed.USER_PHONE);
        screens.tap(tab.getView().findViewById(R.id.tv_user_name));
        screens.follow(UserInfoActivity.class);
        Intent[] next = new Intent[1];
        screens.waitFor("the login screen", () -> (next[0] = screens.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(DataHelper.getStringSF(screens.app(), "authorization")));
    }

    @Test
    public void aPasswordChangeTakesTheSmsCodeTheServerSent() throws InterruptedException {
        // the Mine tab loads the user (v3/user/me) and keeps the phone the password screens use
        SettingActivity settings = mine.settings();
        mine.tapRow(settings, R.id.r_account, "账户与安全");
        AccountSafeActivity safety = screens.follow(AccountSafeActivity.class);
        mine.tapRow(safety, R.id.ov_edit_pwd, "修改密码");
        EditPwdActivity verify = screens.follow(EditPwdActivity.class);
        assertEquals(Seed.USER_PHONE, Screens.text(verify, R.id.tv_phone));
        int sent = server.callCount("/Api/v1/sms/send");
        screens.tap(verify, R.id.tv_get_code);
        screens.waitFor("the SMS code", () -> server.callCount("/Api/v1/sms/send") > sent);
        screens.type(verify, R.id.et_input_code, Backend.smsCodeFor(Seed.USER_PHONE));
        Thread.sleep(550); // the screen drops a second tap within 0.5 s (MyUtils.isDoubleClick)
        screens.tap(verify, R.id.tv_next);
        screens.waitFor("the code checked", () -> shadowOf(screens.app()).peekNextStartedActivity() != null);
        SettingPwdActivity setPwd = screens.follow(SettingPwdActivity.class);
        assertEquals("修改密码", Screens.text(setPwd, R.id.tv_toolbar_title));
        EditText pwd = ((OnekeyEditTextView) setPwd.findViewById(R.id.et_pwd)).getEtContent();

        // letters only: refused by the screen, nothing sent
        pwd.setText("abcdefg");
        screens.tap(setPwd, R.id.tv_next);
        assertEquals("请设置6~16位字母或数字组合密码", Screens.latestToast());
        assertEquals(0, server.callCount("/Api/v1/user/modifyPwd"));

        Thread.sleep(1050); // the next button lets one tap through per second
        pwd.setText("newPass99");
        screens.tap(setPwd, R.id.tv_next);
        screens.waitForToast("修改成功");
        assertEquals("newPass99", server.userByPhone(Seed.USER_PHONE).password);
        assertTrue(setPwd.isFinishing());
        assertTrue(verify.isFinishing());
    }
}
