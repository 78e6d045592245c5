/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/**
 * Account safety: changing the password with the SMS code sent to the account's
 * phone (v1/user/modifyPwd), resetting it when forgotten (AppApi/v1/auth/resetPwd) and binding
 * another WeChat (v1/user/rebindWechat). The SMS code is the last one AuthApi's sms/send gave
 * that phone; it is used up here.
 *
 * <p>Form fields as SettingPwdActivity sends them (RequestParamUtils.buildChangePwd): password (the
 * new one), code (the SMS code), telephone, telephone_int_code.
 */
public final class AccountApi implements Area {
    private State s;

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        MineApi.on(r, "Api/v1/user/modifyPwd.php", this::modifyPwd);
        MineApi.on(r, "AppApi/v1/auth/resetPwd.php", this::resetPwd);
        MineApi.on(r, "Api/v1/user/rebindWechat.php", this::rebindWechat);
    }

    /** Authorization; password, code, telephone, telephone_int_code. */
    private Object modifyPwd(Request q) {
        User u = q.user();
        if (u.phone == null) {
            throw ApiError.fail("请先绑定手机号");
        }
        String password = password(q);
        code(q, u.phone);
        u.password = password;
        return Reply.of(State.map(), "修改成功");
    }

    /** password, code, telephone, telephone_int_code: the account of the phone gets a new password. */
    private Object resetPwd(Request q) {
        String phone = q.require("telephone", "请输入手机号");
        User u = s.userByPhone(phone);
        if (u == null) {
            throw ApiError.fail("该手机号未注册");
        }
        String password = password(q);
        code(q, phone);
        u.password = password;
        return Reply.of(State.map(), "密码已重置");
    }

    /** Authorization; wx_code, code (the SMS code of the account's phone). */
    private Object rebindWechat(Request q) {
        User u = q.user();
        String wx = q.require("wx_code", "微信授权失败");
        if (u.phone == null) {
            throw ApiError.fail("请先绑定手机号");
        }
        code(q, u.phone);
        User owner = s.userByWechat(wx);
        if (owner != null && owner != u) {
            throw ApiError.fail("该微信已绑定其他账号");
        }
        u.wechatId = wx;
        return Reply.of(MineApiInfo.info(u), "绑定成功");
    }

    private static String password(Request q) {
        String password = q.require("password", "请输入新密码");
        if (!password.matches("[0-9A-Za-z]{6,20}")) {
            throw ApiError.fail("密码为6-20位字母或数字");
        }
        return password;
    }

    /** The "code" must be the last code sent to the phone, still good; it is used up. */
    private void code(Request q, String phone) {
        String code = q.require("code", "请输入验证码");
        SmsCode sent = s.smsCodes.get(phone);
        if (sent == null || !sent.matches(code)) {
            throw ApiError.fail("验证码错误");
        }
        s.smsCodes.remove(phone);
    }

    /** InfoBean of a user, as MineApi's v1/user/info answers it. */
    static final class MineApiInfo {
        private MineApiInfo() {
        }

        static Object info(User u) {
            return State.map("auth", u.idcardBound && !u.cards.isEmpty() ? 1 : 0, "avatar", u.avatar, "introduce", u.introduce,
                    "nickname", u.nickname, "note_bg_img_url", "", "telephone", u.phone == null ? "" : u.phone,
                    "wechat_name", u.wechatName);
        }
    }
}
