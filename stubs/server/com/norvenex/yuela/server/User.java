/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/** An account. The areas add what their calls keep per user. */
public class User {
    public String id;
    /** Phone number without the area code; null for a WeChat-only account. */
    public String phone;
    /** International area code without "+", e.g. "86". */
    public String areaCode = "86";
    /** Plain text (in memory only); null until one is set. */
    public String password;
    public String nickname;
    public String avatar = "";
    /** The code others type in FillInviterActivity to name this user as their inviter. */
    public String inviteCode;
    /** The user id of the inviter, or null. */
    public String inviterId;
    /** The WeChat identity bound to the account (here: the wx_code the app sent), or null. */
    public String wechatId;
    public long createdAt = System.currentTimeMillis();
}
