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

    // ---- the Mine tab and account (MineApi, AccountApi, WalletApi, FriendApi, HelpApi) ----
    public String introduce = "";
    public String wechatName = "";
    /** The chosen background of the user page (an id of MineApi's backgrounds), or null. */
    public String bgImgId;
    /** Rewards that can be withdrawn, in cents. */
    public long rewardCents;
    /** The account balance (top-ups by others, refunds; spent at checkout), in cents. */
    public long balanceCents;
    /** The identity on record (what the ID card shows); null when the server knows none. */
    public String realName;
    public String realIdNo;
    /** Set once the user's ID card was recognised (user_auth/bindIdcard). */
    public boolean idcardBound;
    public final java.util.List<BankCard> cards = new java.util.ArrayList<>();
    public final java.util.List<Withdrawal> withdrawals = new java.util.ArrayList<>();
    public final java.util.List<Feedback> feedbacks = new java.util.ArrayList<>();
    /** Prize redemptions asked for (HelpApi), oldest first. */
    public final java.util.List<HelpApi.Redemption> redemptions = new java.util.ArrayList<>();
    public final java.util.List<BalanceEntry> balanceEntries = new java.util.ArrayList<>();
    /** Changes of the rewards besides incomes and withdrawals: 0 = granted, 1 = spent at checkout, 2 = given back. */
    public final java.util.List<BalanceEntry> rewardEntries = new java.util.ArrayList<>();
    /** Settled incomes already added to rewardCents (WalletApi.credit): order item id -> {cents, when}. */
    public final java.util.Map<String, long[]> creditedIncomes = new java.util.LinkedHashMap<>();
    /** Level-ups (v2/levelup/do): log id -> whether the app has shown its notice (receive_gift/updateTypeLogIsAlert). */
    public final java.util.Map<Integer, Boolean> levelLogs = new java.util.LinkedHashMap<>();
}
