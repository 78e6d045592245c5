/*
 * Logs a user in for other tests by driving the real login screens against the stub server. It
 * first makes sure the server knows the phone, then opens the login screen and follows to the
 * phone-login screen. There it requests and types the SMS code and taps login, waiting until the
 * app has stored the session. One Screens instance holds every screen opened, and its closeAll
 * runs whether the login succeeds or an assertion fails.
 */
package com.norvenex.yuela.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.text.TextUtils;
import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.PhoneLoginActivity;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;

/**
 * For tests of other jobs that need a logged-in user: logs in through the program's own screens,
 * the way the phone-login job does (LoginActivity -> 手机号登录 -> get code -> type the SMS code ->
 * tick the agreement -> 登录), and leaves the token where the app keeps it
 * (DataHelper "authorization", "user_id", "is_login" = 1). The screens are closed afterwards.
 * Call it from a test running with YuelaTestRunner.
 */
public final class LoginSteps {
    private LoginSteps() {
    }

    /** Logs in the seeded account (stubs/server Seed.USER_PHONE); returns the stored token. */
    public static String logIn() {
        return logIn(com.norvenex.yuela.server.Seed.USER_PHONE);
    }

    /**
     * Logs in the account of this phone, making it first (with WeChat bound, so the login
     * finishes) when the server does not know it; returns the stored token.
     */
    public static String logIn(String phone) {
        StubServer server = Backend.server();
        if (server.userByPhone(phone) == null) {
            // Only an unknown phone is added, so logging the same phone in twice adds no second
            // account.
            server.addUser(phone, null, "wx-" + phone);
        }
        Screens screens = new Screens();
        try {
            LoginActivity login = screens.open(LoginActivity.class);
            View phoneLoginButton = Screens.findText(login.getWindow().getDecorView(), "手机号登录");
            assertNotNull("the log-in screen shows 手机号登录", phoneLoginButton);
            screens.tap(phoneLoginButton);
            PhoneLoginActivity phoneLogin = screens.follow(PhoneLoginActivity.class);
            screens.type(phoneLogin, R.id.et_phone, phone);
            // The count is read before the tap, so the wait below ends only once this tap's send
            // reached the server, and only then is the code read from it.
            int sent = server.callCount("/Api/v1/sms/send");
            screens.tap(phoneLogin, R.id.tv_code);
            screens.waitFor("the SMS code for " + phone, () -> server.callCount("/Api/v1/sms/send") > sent);
            screens.type(phoneLogin, R.id.et_code, server.smsCodeFor(phone));
            screens.tap(phoneLogin, R.id.tv_tips);
            screens.tap(phoneLogin, R.id.tv_login);
            // The wait needs both a non-empty token and is_login 1, so it does not end on a
            // half-stored login.
            screens.waitFor("the login of " + phone, () -> !TextUtils.isEmpty(
                    DataHelper.getStringSF(screens.app(), "authorization"))
                    && DataHelper.getIntergerSF(screens.app(), "is_login") == 1);
            String token = DataHelper.getStringSF(screens.app(), "authorization");
            assertFalse(TextUtils.isEmpty(token));
            return token;
        } finally {
            // Also runs after a failed assertion or a timeout; the stored token is left in place.
            screens.closeAll();
        }
    }
}
