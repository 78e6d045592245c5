/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norvenex.yuela.server.State.map;
import static com.norvenex.yuela.server.State.yuan;

/**
 * Friends and team: the user's inviter and invitees (v1/user/inviteRecord,
 * MyFriendsBean), the friends list and its search (v2/friend/list FriendListBean, v1/friend/search),
 * a friend's detail (v2/friend/friendDetail FriendsDetailBean). A friend is an account whose
 * inviter is the user; what a friend paid is the sum of their paid orders.
 */
public final class FriendApi implements Area {
    private State s;

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        MineApi.on(r, "Api/v1/user/inviteRecord.php", this::inviteRecord);
        MineApi.on(r, "Api/v2/friend/list.php", this::friendList);
        MineApi.on(r, "Api/v1/friend/search.php", this::search);
        MineApi.on(r, "Api/v2/friend/friendDetail.php", this::detail);
    }

    private List<User> invitees(User u) {
        List<User> out = new ArrayList<>();
        for (User o : s.users.values()) {
            if (u.id.equals(o.inviterId)) {
                out.add(o);
            }
        }
        return out;
    }

    private long paidCents(User u) {
        long sum = 0;
        for (Order o : s.orders.values()) {
            if (u.id.equals(o.userId) && o.paid && !o.cancelled) {
                sum += o.totalCents;
            }
        }
        return sum;
    }

    private int paidOrders(User u) {
        int n = 0;
        for (Order o : s.orders.values()) {
            if (u.id.equals(o.userId) && o.paid && !o.cancelled) {
                n++;
            }
        }
        return n;
    }

    /** Authorization; page, limit. The inviter (the platform when none) and one page of invitees. */
    private Object inviteRecord(Request q) {
        User u = q.user();
        User inviter = s.user(u.inviterId);
        Map<String, Object> head = inviter == null
                ? map("nickname", "悦啦官方", "avatar", "", "type_name", "平台", "created_at", WalletApi.time(u.createdAt))
                : map("nickname", inviter.nickname, "avatar", inviter.avatar, "type_name", "邀请人",
                        "created_at", WalletApi.time(u.createdAt));
        List<Object> list = new ArrayList<>();
        for (User o : invitees(u)) {
            list.add(map("nickname", o.nickname, "avatar", o.avatar, "type_name", "好友",
                    "created_at", WalletApi.time(o.createdAt)));
        }
        return map("inviter", head, "invitee_list", WalletApi.page(list, q));
    }

    private Map<String, Object> row(User o) {
        long paid = paidCents(o);
        List<Object> statistics = new ArrayList<>();
        statistics.add(map("title", "累计消费(元)", "value", yuan(paid)));
        statistics.add(map("title", "邀请好友", "value", String.valueOf(invitees(o).size())));
        return map("avatar", o.avatar, "created_at", WalletApi.time(o.createdAt), "friend_user_id", o.id,
                "nickname", o.nickname, "pay_money", yuan(paid), "type", 0, "type_img", "", "type_name", "好友",
                "wechat_name", o.wechatName, "telephone", o.phone == null ? "" : o.phone,
                "statistics", statistics);
    }

    /**
     * Authorization; page, limit, friend_status (-1 all, 0 bought something, 1 bought again, 2 not
     * yet: the chips of UserFriendsManagerActivity), is_group.
     */
    private Object friendList(Request q) {
        User u = q.user();
        int status = q.intParam("friend_status", -1);
        List<Object> list = new ArrayList<>();
        int today = 0;
        long dayStart = System.currentTimeMillis() - 24L * 3600 * 1000;
        List<User> all = invitees(u);
        for (User o : all) {
            if (o.createdAt >= dayStart) {
                today++;
            }
            int bought = paidOrders(o);
            if (status == 0 && bought == 0 || status == 1 && bought < 2 || status == 2 && bought > 0) {
                continue;
            }
            list.add(row(o));
        }
        User inviter = s.user(u.inviterId);
        // the app reads the inviter unconditionally: empty fields when nobody invited the user
        return map("inviter", inviter == null ? map("avatar", "", "created_at", "", "nickname", "", "wechat_name", "")
                        : map("avatar", inviter.avatar, "created_at", WalletApi.time(u.createdAt),
                                "nickname", inviter.nickname, "wechat_name", inviter.wechatName),
                "tip", "", "today_num", today, "total_num", all.size(), "is_group", q.intParam("is_group", 0),
                "have_wechat_name", u.wechatName.isEmpty() ? 0 : 1, "list", WalletApi.page(list, q));
    }

    /** Authorization; page, limit, keyword: friends whose nickname or phone has it. */
    private Object search(Request q) {
        User u = q.user();
        String keyword = q.require("keyword", "请输入搜索内容");
        List<Object> list = new ArrayList<>();
        for (User o : invitees(u)) {
            if (o.nickname.contains(keyword) || o.phone != null && o.phone.contains(keyword)) {
                list.add(row(o));
            }
        }
        return WalletApi.page(list, q);
    }

    /** Authorization; friend_user_id: one of the user's friends. */
    private Object detail(Request q) {
        User u = q.user();
        User o = s.user(q.require("friend_user_id", "参数错误"));
        if (o == null || !u.id.equals(o.inviterId)) {
            throw ApiError.fail("该用户不是您的好友");
        }
        Map<String, Object> info = row(o);
        info.put("type_id", 0);
        List<Object> friends = new ArrayList<>();
        friends.add(map("friend_count", String.valueOf(invitees(o).size()), "type_name", "好友"));
        // the friend's level and what the next one needs (MineApi's levels)
        int level = MineApi.level(o);
        int invited = invitees(o).size();
        boolean top = level == MineApi.LEVELS.length - 1;
        return map("user_info", info, "friend_info", friends,
                "level_up_info", map("can_level_up", MineApi.canLevelUp(o, invited) ? 1 : 0,
                        "level_up_detail", top ? "已是最高等级" : "升级条件：邀请好友满" + MineApi.LEVEL_UP_INVITEES
                                + "人可升级为" + MineApi.LEVELS[level + 1] + "，当前" + invited + "人",
                        "level_up_tip", top ? "" : "距" + MineApi.LEVELS[level + 1] + "还差"
                                + Math.max(0, MineApi.LEVEL_UP_INVITEES - invited) + "人",
                        "thumb", "", "title", MineApi.LEVELS[level]));
    }
}
