/*
 * Logs in through the app's own screens against the server held by Backend. It covers SMS code,
 * password, WeChat, a new phone registered with an inviter, WeChat bound to a known phone, area
 * choice, refused input, a screen closed before its answer, and a 401 that ends the session. Login
 * state is read from the app's shared preferences: a non-empty authorization token and is_login 1
 * must both be present, and the token is then matched to a server user. weChatAnswers builds
 * WeChat's answer intent and opens WXEntryActivity itself. waitForScreen takes over screens the
 * app starts after a server answer by reading the next started intent and opening it.
 */
package com.norvenex.yuela.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.norvenex.yuela.R;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.mvp.main.ui.activity.ConFirmInviterActivity;
import com.norvenex.yuela.mvp.main.ui.activity.FillInviterActivity;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.mvp.main.ui.activity.PhoneAreaActivity;
import com.norvenex.yuela.mvp.main.ui.activity.PhoneLoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.RegisterPhoneActivity;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Log in: through the real Application (app.App with GlobalConfiguration from the
 * manifest) and the real screens, against the backend stand-in.
 */
@RunWith(YuelaTestRunner.class)
public class LoginJobTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /**
     * The token stored under authorization; an empty or missing value means there is no session.
     */
    private String token() {
        return DataHelper.getStringSF(screens.app(), "authorization");
    }

    private boolean loggedIn() {
        // Both stored values must agree: a token alone, or is_login other than 1, counts as logged
        // out.
        return !TextUtils.isEmpty(token()) && DataHelper.getIntergerSF(screens.app(), "is_login") == 1;
    }

    /** Taps "get code" on the screen and returns the code the server sent (read as the user reads the SMS). */
    private String requestCode(android.app.Activity screen, String phone) {
        // The count before the tap lets the wait end on this tap's send call only. The code is
        // then read from the server for that phone, and a null fails the test.
        int sent = server.callCount("/Api/v1/sms/send");
        screens.tap(screen, R.id.tv_code);
        screens.waitFor("the SMS send call", () -> server.callCount("/Api/v1/sms/send") > sent);
        String code = server.smsCodeFor(phone);
        assertNotNull(code);
        return code;
    }

    /**
     * WeChat allows the login: it starts the app's WXEntryActivity with its answer (SendAuth.Resp)
     * as WeChat sends it, signed with the SDK's checksum. The WeChat app is absent here, so the
     * test stands in for it.
     */
    private void weChatAnswers(String wxCode) {
        // Builds a SendAuth.Resp with ERR_OK, the given code and the state string, and writes it
        // into a Bundle. The token, content, SDK version, WeChat package and checksum extras are
        // then added as WeChat sends them.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = wxCode;
        answer.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        // content names the app's WeChat app id; the same content, SDK_INT and package are used to
        // make the checksum.
        String content = "weixin://sendresp?appid=" + Constant.WXAPP_ID;
        String weChat = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        Intent intent = new Intent(screens.app(), WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, weChat)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, weChat));
        WXEntryActivity entry = screens.open(WXEntryActivity.class, intent);
        // The entry activity must already be finishing after it has passed the answer on.
        assertTrue(entry.isFinishing());
        screens.endFinished();
    }

    /** From the main screen, logged out: the home tab's avatar opens the log-in screen. */
    private LoginActivity openLogin() {
        MainActivity main = screens.launch();
        ImageView avatar = main.findViewById(R.id.ivUserHead);
        // The avatar is tapped only once it has a drawable, so the home tab has drawn it.
        screens.waitFor("the avatar", () -> avatar.getDrawable() != null);
        screens.tap(avatar);
        return screens.follow(LoginActivity.class);
    }

    /** The log-in screen's 手机号登录. */
    private PhoneLoginActivity openPhoneLogin() {
        screens.tap(openLogin(), R.id.btn_phone_login);
        return screens.follow(PhoneLoginActivity.class);
    }

    /** Taps WeChat login on the login screen and allows it in the dialog (WeChat then answers). */
    private LoginActivity askWeChat() {
        LoginActivity login = openLogin();
        // tv_tips is tapped before the login button in every test that logs in.
        screens.tap(login, R.id.tv_tips);
        screens.tap(login, R.id.btn_wechat);
        // The app asks before opening WeChat, and the dialog's button is found by the open_wx
        // string.
        screens.tapInLatestDialog(login.getString(R.string.open_wx));
        return login;
    }

    @Test
    public void knownUserLogsInWithPhoneAndSmsCode() {
        LoginActivity login = openLogin();
        screens.tap(login, R.id.btn_phone_login);
        PhoneLoginActivity phoneLogin = screens.follow(PhoneLoginActivity.class);
        // +86 is the area shown before any choice.
        assertEquals("+86", Screens.text(phoneLogin, R.id.tv_phone_area));

        screens.type(phoneLogin, R.id.et_phone, Seed.USER_PHONE);
        String code = requestCode(phoneLogin, Seed.USER_PHONE);
        // the server logs the call before its answer reaches the screen
        screens.waitFor("the get-code button counts down", () -> !phoneLogin.findViewById(R.id.tv_code).isEnabled());
        screens.type(phoneLogin, R.id.et_code, code);
        screens.tap(phoneLogin, R.id.tv_tips);
        screens.tap(phoneLogin, R.id.tv_login);

        screens.waitFor("logged in", this::loggedIn);
        User seeded = server.userByPhone(Seed.USER_PHONE);
        // The stored token must belong to the seeded user at the server, and user_id must be that
        // user's id.
        assertEquals(seeded, server.userByToken(token()));
        assertEquals(seeded.id, DataHelper.getStringSF(screens.app(), "user_id"));
        // the phone-login screen closes and so does the login screen beneath it
        assertTrue(phoneLogin.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void knownUserLogsInWithPassword() {
        LoginActivity login = openLogin();
        screens.tap(login, R.id.btn_phone_login);
        PhoneLoginActivity phoneLogin = screens.follow(PhoneLoginActivity.class);

        screens.tap(phoneLogin, R.id.tv_pwd_login);
        // Password mode hides tv_code and shows tv_forget_pwd; the password then goes into the
        // same et_code field.
        assertEquals(View.GONE, phoneLogin.findViewById(R.id.tv_code).getVisibility());
        assertEquals(View.VISIBLE, phoneLogin.findViewById(R.id.tv_forget_pwd).getVisibility());
        screens.type(phoneLogin, R.id.et_phone, Seed.USER_PHONE);
        screens.type(phoneLogin, R.id.et_code, Seed.USER_PASSWORD);
        screens.tap(phoneLogin, R.id.tv_tips);
        screens.tap(phoneLogin, R.id.tv_login);

        screens.waitFor("logged in", this::loggedIn);
        assertEquals(server.userByPhone(Seed.USER_PHONE), server.userByToken(token()));
        assertTrue(phoneLogin.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        PhoneLoginActivity phoneLogin = openPhoneLogin();
        screens.tap(phoneLogin, R.id.tv_pwd_login);
        screens.type(phoneLogin, R.id.et_phone, Seed.USER_PHONE);
        screens.type(phoneLogin, R.id.et_code, "wrong-password");
        screens.tap(phoneLogin, R.id.tv_tips);
        screens.tap(phoneLogin, R.id.tv_login);

        screens.waitForToast("账号或密码错误");
        // The server's message shows as a toast, the screen stays open and no token is stored.
        assertFalse(phoneLogin.isFinishing());
        assertTrue(TextUtils.isEmpty(token()));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        PhoneLoginActivity phoneLogin = openPhoneLogin();
        screens.type(phoneLogin, R.id.et_phone, Seed.USER_PHONE);
        String code = requestCode(phoneLogin, Seed.USER_PHONE);
        // The wrong code always differs from the sent one: 000000, or 111111 when 000000 is the
        // code that was sent.
        String wrong = code.equals("000000") ? "111111" : "000000";
        screens.type(phoneLogin, R.id.et_code, wrong);
        screens.tap(phoneLogin, R.id.tv_tips);
        screens.tap(phoneLogin, R.id.tv_login);

        screens.waitForToast("验证码错误");
        assertFalse(phoneLogin.isFinishing());
        assertTrue(TextUtils.isEmpty(token()));
    }

    @Test
    public void emptyOrMalformedPhoneIsRefusedBeforeAnyCall() {
        PhoneLoginActivity phoneLogin = openPhoneLogin();
        // With no phone, tv_code only toasts 请输入手机号. The seven-digit 1380000 then toasts
        // 请输入正确的手机号, both for the code and for login.
        screens.tap(phoneLogin, R.id.tv_code);
        assertEquals("请输入手机号", Screens.latestToast());

        screens.type(phoneLogin, R.id.et_phone, "1380000");
        screens.tap(phoneLogin, R.id.tv_code);
        assertEquals("请输入正确的手机号", Screens.latestToast());

        screens.type(phoneLogin, R.id.et_code, "123456");
        screens.tap(phoneLogin, R.id.tv_tips);
        screens.tap(phoneLogin, R.id.tv_login);
        assertEquals("请输入正确的手机号", Screens.latestToast());
        // No call under /sms/ or /auth/ may reach the server, so every check runs before any
        // request.
        assertTrue("no log-in call reached the server: " + server.calls(), server.calls().stream()
                .noneMatch(c -> c.path.contains("/sms/") || c.path.contains("/auth/")));
    }

    @Test
    public void areaCodeIsChosenFromTheServersList() {
        PhoneLoginActivity phoneLogin = openPhoneLogin();
        screens.tap(phoneLogin, R.id.tv_phone_area);
        PhoneAreaActivity area = screens.follow(PhoneAreaActivity.class);
        RecyclerView list = area.findViewById(R.id.recycler_view);
        // The list is waited on until it holds more than one row, since 中国香港 is looked for among
        // the server's entries.
        screens.waitFor("the area list", () -> list.getAdapter().getItemCount() > 1);
        View hongKong = screens.rowShowing(list, "中国香港");
        assertNotNull("中国香港 is listed", hongKong);
        screens.tap(hongKong);

        assertTrue(area.isFinishing());
        // Picking 中国香港 closes the area screen and sets +852 on the phone-login screen beneath it.
        assertEquals("+852", Screens.text(phoneLogin, R.id.tv_phone_area));
    }

    @Test
    public void knownUserLogsInWithWeChat() {
        User seeded = server.userByPhone(Seed.USER_PHONE);
        LoginActivity login = askWeChat();
        // WeChat answers with the seeded user's wechatId as its code, and the session that follows
        // must be that user's.
        weChatAnswers(seeded.wechatId);

        screens.waitFor("logged in", this::loggedIn);
        assertEquals(seeded, server.userByToken(token()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void newPhoneRegistersWithAnInviterAndEndsLoggedIn() {
        User inviter = server.userByPhone(Seed.USER_PHONE);
        // Read first while logged in as the inviter; the helper then clears preferences, so the
        // rest runs logged out.
        String shownCode = inviteCodeOnTheMineTab();
        String newPhone = "13912345678";

        // WeChat login of a WeChat account the server does not know: it asks for a phone
        askWeChat();
        // wx-new-user is unknown to the server, so the app moves to RegisterPhoneActivity with
        // tv_type 获取手机验证码.
        weChatAnswers("wx-new-user");
        RegisterPhoneActivity register = waitForScreen(RegisterPhoneActivity.class);
        assertEquals("获取手机验证码", Screens.text(register, R.id.tv_type));

        // the new phone asks for a code and enters the one the server sent
        screens.type(register, R.id.et_phone, newPhone);
        String code = requestCode(register, newPhone);
        screens.type(register, R.id.et_code, code);
        screens.tap(register, R.id.tv_login);

        // not registered yet: the inviter's code (as the inviter's Mine tab shows it) is asked for
        FillInviterActivity fill = waitForScreen(FillInviterActivity.class);
        // The invite code goes into the fill screen's et_phone field, and the confirm screen must
        // then show the inviter's nickname.
        screens.type(fill, R.id.et_phone, shownCode);
        screens.tap(fill, R.id.tv_login);
        ConFirmInviterActivity confirm = waitForScreen(ConFirmInviterActivity.class);
        assertEquals(inviter.nickname, Screens.text(confirm, R.id.tv_user_name));

        // confirming the inviter asks WeChat again; its answer registers the phone
        screens.tap(confirm, R.id.tv_login);
        screens.endFinished();
        weChatAnswers("wx-new-user");
        screens.waitFor("logged in", this::loggedIn);

        User created = server.userByPhone(newPhone);
        assertNotNull(created);
        assertEquals(created, server.userByToken(token()));
        assertEquals(created.id, DataHelper.getStringSF(screens.app(), "user_id"));
        // The new user must record the inviter's id, keep the WeChat code of both answers as
        // wechatId, and own the stored token and user_id.
        assertEquals(inviter.id, created.inviterId);
        assertEquals("wx-new-user", created.wechatId);
        // the account is made: the confirm screen closes
        assertTrue(confirm.isFinishing());
    }

    /**
     * The invite code the seeded user's Mine tab shows, read on that user's phone; then the phone
     * of the new user, logged out, is used.
     */
    private String inviteCodeOnTheMineTab() {
        LoginSteps.logIn();
        MainActivity main = screens.launch();
        screens.tab(main, 4, MineFragment.class);
        // A one-element array carries the text out of the lambda, since a lambda can change an
        // array's element but cannot assign a local variable.
        String[] shown = new String[1];
        screens.waitFor("the invite code on the Mine tab", () -> {
            TextView code = main.findViewById(R.id.tv_invitation_code);
            // A missing view reads as empty, so the wait goes on until the text is 邀请码： followed
            // by at least one character.
            shown[0] = code == null ? "" : code.getText().toString();
            return shown[0].startsWith("邀请码：") && shown[0].length() > "邀请码：".length();
        });
        screens.closeAll();
        // Closing the screens and clearing preferences drops the inviter's session, so the next
        // user starts logged out.
        DataHelper.clearShareprefrence(screens.app());
        return shown[0].substring("邀请码：".length());
    }

    @Test
    public void phoneAccountWithoutWeChatBindsTheWeChatItLogsInWith() {
        String phone = "13912340001";
        // A phone user with no WeChat id; WeChat's answer with an unknown id leads to
        // RegisterPhoneActivity, where this phone is entered.
        User owner = server.addUser(phone, null, null);
        LoginActivity login = askWeChat();
        weChatAnswers("wx-of-the-phone");
        RegisterPhoneActivity register = waitForScreen(RegisterPhoneActivity.class);
        screens.type(register, R.id.et_phone, phone);
        screens.type(register, R.id.et_code, requestCode(register, phone));
        screens.tap(register, R.id.tv_login);

        // the phone is known without WeChat: WeChat is asked again, and its answer binds it
        screens.waitFor("the login screen closed", login::isFinishing);
        screens.endFinished();
        // The second answer, with the same code, binds wx-of-the-phone to the owner, who then
        // holds the session.
        weChatAnswers("wx-of-the-phone");
        screens.waitFor("logged in", this::loggedIn);
        assertEquals(owner, server.userByToken(token()));
        assertEquals("wx-of-the-phone", owner.wechatId);
        assertTrue(register.isFinishing());
    }

    @Test
    public void phoneLoginClosedBeforeItsAnswerThrowsNothing() throws InterruptedException {
        // Errors that RxJava cannot deliver go to the plugin error handler, and they are collected
        // here to show that closing mid-call throws none. finally puts the handler back to null,
        // so later tests do not collect into this list.
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            PhoneLoginActivity phoneLogin = openPhoneLogin();
            screens.tap(phoneLogin, R.id.tv_pwd_login);
            screens.type(phoneLogin, R.id.et_phone, Seed.USER_PHONE);
            screens.type(phoneLogin, R.id.et_code, Seed.USER_PASSWORD);
            screens.tap(phoneLogin, R.id.tv_tips);
            // the server holds its answer until the user has left the screen
            synchronized (server.state()) {
                screens.tap(phoneLogin, R.id.tv_login);
                screens.waitFor("the call at the server", LoginJobTest::serverIsAnswering);
                screens.closeAll();
            }
            // Once the lock is released the answer goes out, and a pwdLogin count of 1 shows it
            // was sent. The pause and idle give the app time to handle the answer after its screen
            // is gone.
            screens.waitFor("the server's answer", () -> server.callCount("/AppApi/v1/auth/pwdLogin") == 1);
            Thread.sleep(300);
            screens.idle();
            // Comparing with an empty list makes a failure print every error that was caught.
            assertEquals(new ArrayList<Throwable>(), thrown);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** A thread of the server waits for the state that the test holds. */
    private static boolean serverIsAnswering() {
        // Scans all live threads for one named stub-server in BLOCKED state, which here means it
        // is waiting for the lock the test holds.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("stub-server") && t.getState() == Thread.State.BLOCKED) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void http401OpensLoginActivity() {
        // a stored session whose token the server no longer knows
        DataHelper.setStringSF(screens.app(), "authorization", "expired-token");
        DataHelper.setIntergerSF(screens.app(), "is_login", 1);
        // RegisterPhoneActivity is opened directly with the type and isBind extras.
        Intent bind = new Intent(screens.app(), RegisterPhoneActivity.class)
                .putExtra("type", "获取手机验证码").putExtra("isBind", true);
        RegisterPhoneActivity register = screens.open(RegisterPhoneActivity.class, bind);
        String phone = "13912340000";
        screens.type(register, R.id.et_phone, phone);
        String code = requestCode(register, phone);
        screens.type(register, R.id.et_code, code);
        screens.tap(register, R.id.tv_login);

        // The 401 for the expired token must start LoginActivity, clear the token, set is_login to
        // -1 and create no user for the phone.
        LoginActivity login = waitForScreen(LoginActivity.class);
        assertNotNull(login);
        assertTrue(TextUtils.isEmpty(token()));
        assertEquals(-1, DataHelper.getIntergerSF(screens.app(), "is_login"));
        assertNull(server.userByPhone(phone));
    }

    /** Waits for the program to start the screen (after a server answer) and opens it. */
    private <T extends android.app.Activity> T waitForScreen(Class<T> screen) {
        // The array keeps the intent found inside the lambda, and the wait repeats until
        // nextStarted returns one.
        Intent[] next = new Intent[1];
        screens.waitFor(screen.getSimpleName() + " started", () -> (next[0] = screens.nextStarted()) != null);
        // The started intent must name the expected class, so a wrong next screen fails here
        // rather than later.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        screens.endFinished();
        // The screen is opened with the app's own intent, so any extras the app set reach it.
        return screens.open(screen, next[0]);
    }
}
