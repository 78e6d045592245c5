/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.norvenex.yuela.server.State.map;

/**
 * Log in and register: SMS codes, phone / password / WeChat login, phone check,
 * registration with an inviter, binding phone or WeChat, the area-code list, the inviter check.
 * Bodies are the forms of app/utils/RequestParamUtils; answers are the beans the presenters read
 * (bean LoginBean: token, user_id, type; CheckPhoneBean: type, token, user_id, telephone,
 * telephone_int_code, code; CheckInviterBean: id, nickname, avatar; PhoneAreaBean).
 *
 * <p>Login "type": 1 = logged in; 3 = account without WeChat, must bind WeChat first (with the
 * token given); 0 = unknown (WeChat login: register a phone); 2 = WeChat account without a phone
 * (token given, bind a phone). WeChat codes cannot be exchanged here: the wx_code the app sends
 * stands for the WeChat identity.
 */
public final class AuthApi implements Area {
    private State s;

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        r.on("/Api/v1/sms/send.php", this::sendCode);
        r.on("Api/v1/sms/check.php", this::checkCode);
        r.on("/AppApi/v1/auth/checkTelephone.php", this::checkTelephone);
        r.on("/AppApi/v1/auth/telephoneLogin.php", this::telephoneLogin);
        r.on("/AppApi/v1/auth/pwdLogin.php", this::pwdLogin);
        r.on("/AppApi/v1/auth/register.php", this::register);
        r.on("/AppApi/v1/auth/config.php", this::config);
        r.on("/AppApi/v1/auth/bindTelephone.php", this::bindTelephone);
        r.on("/AppApi/v1/auth/wechatLogin.php", this::wechatLogin);
        r.on("AppApi/v1/auth/bindWechat.php", this::bindWechat);
        r.on("/Api/v1/invites/code.php", this::checkInviter);
    }

    /** telephone, telephone_int_code, type ("1": password recovery). A new random code per send. */
    private Object sendCode(Request q) {
        String phone = phone(q);
        String area = q.param("telephone_int_code", "86");
        String type = q.param("type", "");
        if ("1".equals(type) && s.userByPhone(phone) == null) {
            throw ApiError.fail("该手机号未注册");
        }
        SmsCode c = new SmsCode();
        c.phone = phone;
        c.areaCode = area;
        c.type = type;
        c.code = s.digits(6);
        s.smsCodes.put(phone, c);
        return Reply.of(map("telephone", phone, "telephone_int_code", area), "验证码已发送");
    }

    /** telephone, telephone_int_code, code: the code is right (it stays good for the next step). */
    private Object checkCode(Request q) {
        String phone = phone(q);
        String code = verifyCode(q, phone);
        User u = s.userByPhone(phone);
        return map("type", u == null ? 0 : 1, "telephone", phone,
                "telephone_int_code", q.param("telephone_int_code", "86"), "code", code);
    }

    /**
     * telephone, telephone_int_code, code, sources: before registering. Unknown phone: type 0 with
     * the phone data (FillInviterActivity next); an account without WeChat: type 3 and a token
     * (bind WeChat); an account with WeChat is already registered.
     */
    private Object checkTelephone(Request q) {
        String phone = phone(q);
        String code = verifyCode(q, phone);
        String area = q.param("telephone_int_code", "86");
        User u = s.userByPhone(phone);
        if (u == null) {
            return map("type", 0, "telephone", phone, "telephone_int_code", area, "code", code);
        }
        if (u.wechatId == null) {
            return map("type", 3, "token", s.issueToken(u), "user_id", u.id, "telephone", phone,
                    "telephone_int_code", area, "code", code);
        }
        throw ApiError.fail("该手机号已注册，请直接登录");
    }

    /** telephone, telephone_int_code, code, sources. */
    private Object telephoneLogin(Request q) {
        String phone = phone(q);
        verifyCode(q, phone);
        User u = s.userByPhone(phone);
        if (u == null) {
            throw ApiError.fail("该手机号未注册，请先注册");
        }
        s.smsCodes.remove(phone);
        return login(u, s.issueToken(u));
    }

    /** telephone, password, sources. */
    private Object pwdLogin(Request q) {
        String phone = phone(q);
        String password = q.require("password", "请输入密码");
        User u = s.userByPhone(phone);
        if (u == null) {
            throw ApiError.fail("该手机号未注册，请先注册");
        }
        if (u.password == null) {
            throw ApiError.fail("您还未设置密码，请使用验证码登录");
        }
        if (!u.password.equals(password)) {
            throw ApiError.fail("账号或密码错误");
        }
        return login(u, s.issueToken(u));
    }

    /** telephone, code, top_user_id (the inviter's id), wx_code, telephone_int_code, sources. */
    private Object register(Request q) {
        String phone = phone(q);
        verifyCode(q, phone);
        if (s.userByPhone(phone) != null) {
            throw ApiError.fail("该手机号已注册，请直接登录");
        }
        String inviterId = q.require("top_user_id", "请填写邀请人");
        if (s.user(inviterId) == null) {
            throw ApiError.fail("邀请人不存在");
        }
        String wx = q.param("wx_code", "");
        if (!wx.isEmpty() && s.userByWechat(wx) != null) {
            throw ApiError.fail("该微信已绑定其他账号");
        }
        User u = s.addUser(phone, q.param("telephone_int_code", "86"), null, wx.isEmpty() ? null : wx,
                inviterId);
        s.smsCodes.remove(phone);
        return Reply.of(login(u, s.issueToken(u)), "注册成功");
    }

    /** No body: the area codes grouped under the first letter of their pinyin. */
    private Object config(Request q) {
        Map<String, List<Object>> groups = new TreeMap<>();
        for (AreaCode a : s.areaCodes) {
            String letter = a.pinYin.substring(0, 1).toUpperCase();
            groups.computeIfAbsent(letter, k -> new ArrayList<>())
                    .add(map("name_zn", a.nameZn, "pin_yin", a.pinYin, "code", a.code));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            list.add(map("name", g.getKey(), "country", g.getValue()));
        }
        return map("area_code_list", list);
    }

    /** Authorization; telephone, telephone_int_code, code: give the account of the token a phone. */
    private Object bindTelephone(Request q) {
        User u = q.user();
        String phone = phone(q);
        verifyCode(q, phone);
        User owner = s.userByPhone(phone);
        if (owner != null && owner != u) {
            throw ApiError.fail("该手机号已绑定其他账号");
        }
        u.phone = phone;
        u.areaCode = q.param("telephone_int_code", "86");
        s.smsCodes.remove(phone);
        return Reply.of(map("message", "绑定成功"), "绑定成功");
    }

    /** wx_code, sources. A plain stand-in for WeChat's side: the code names the WeChat account. */
    private Object wechatLogin(Request q) {
        String wx = q.require("wx_code", "微信授权失败");
        User u = s.userByWechat(wx);
        if (u == null) {
            return map("type", 0);
        }
        String token = s.issueToken(u);
        if (u.phone == null) {
            return map("type", 2, "token", token, "user_id", u.id);
        }
        return map("type", 1, "token", token, "user_id", u.id);
    }

    /** Authorization; wx_code (telephone, code, telephone_int_code as the screen has them). */
    private Object bindWechat(Request q) {
        User u = q.user();
        String wx = q.require("wx_code", "微信授权失败");
        User owner = s.userByWechat(wx);
        if (owner != null && owner != u) {
            throw ApiError.fail("该微信已绑定其他账号");
        }
        u.wechatId = wx;
        return Reply.of(login(u, q.token()), "绑定成功");
    }

    /** code: the inviter's invite code (or phone number). */
    private Object checkInviter(Request q) {
        String code = q.require("code", "请输入邀请码");
        User u = s.userByInviteCode(code);
        if (u == null) {
            u = s.userByPhone(code);
        }
        if (u == null) {
            throw ApiError.fail("邀请码不存在，请重新输入");
        }
        return map("id", u.id, "nickname", u.nickname, "avatar", u.avatar);
    }

    // ---- shared checks ----

    private static Map<String, Object> login(User u, String token) {
        return map("token", token, "user_id", u.id, "type", u.wechatId == null ? 3 : 1);
    }

    /** The "telephone" parameter, checked: 11 digits starting with 1 for +86, else 5 to 15 digits. */
    private static String phone(Request q) {
        String phone = q.require("telephone", "请输入手机号");
        String area = q.param("telephone_int_code", "86");
        boolean ok = "86".equals(area) ? phone.matches("1\\d{10}") : phone.matches("\\d{5,15}");
        if (!ok) {
            throw ApiError.fail("请输入正确的手机号");
        }
        return phone;
    }

    /** The "code" parameter must be the last code sent to the phone, still good; it is not used up here. */
    private String verifyCode(Request q, String phone) {
        String code = q.require("code", "请输入验证码");
        SmsCode sent = s.smsCodes.get(phone);
        if (sent == null || !sent.matches(code)) {
            throw ApiError.fail("验证码错误");
        }
        return code;
    }
}
