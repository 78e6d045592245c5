/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.norvenex.yuela.server.State.map;

/**
 * Help and feedback: the help centre (v1/feedback/service HelpBean, one answer
 * service_question HelpDetailBean), the feedback types, posting feedback and the user's feedback
 * list, detail and replies (v1/feedback/*).
 */
public final class HelpApi implements Area {
    /** id, name, is_need_no (an order number is asked for). */
    static final Object[][] TYPES = {
            {"1", "功能建议", 0},
            {"2", "商品问题", 1},
            {"3", "物流问题", 1},
            {"4", "其他", 0},
    };
    /** category id, category name, questions (id, title, answer). */
    static final Object[][] QUESTIONS = {
            {1, "账号问题", new String[][]{{"101", "如何修改昵称？", "<p>在“我的”点击头像进入个人信息，点击昵称即可修改。</p>"},
                    {"102", "如何修改密码？", "<p>在设置-账号与安全中，验证手机号后设置新密码。</p>"}}},
            {2, "收益提现", new String[][]{{"201", "提现多久到账？", "<p>提现申请提交后1-3个工作日到账。</p>"}}},
            {3, "订单发货", new String[][]{{"301", "下单后多久发货？", "<p>付款后48小时内发货。</p>"}}},
            {4, "退款售后", new String[][]{{"401", "退款多久到账？", "<p>审核通过后原路退回。</p>"}}},
            {5, "优惠券", new String[][]{{"501", "优惠券怎么用？", "<p>下单时选择可用的优惠券。</p>"}}},
            {6, "会员等级", new String[][]{{"601", "如何升级？", "<p>邀请好友下单即可升级。</p>"}}},
            {7, "直播兑奖", new String[][]{{"701", "奖品何时寄出？", "<p>兑奖审核后7天内寄出。</p>"}}},
            {8, "发票问题", new String[][]{{"801", "如何开发票？", "<p>在订单详情申请开票。</p>"}}},
            {9, "地址管理", new String[][]{{"901", "如何修改收货地址？", "<p>在我的-收货地址中修改。</p>"}}},
            {10, "支付问题", new String[][]{{"1001", "支持哪些支付方式？", "<p>目前支持微信支付。</p>"}}},
            {11, "账户安全", new String[][]{{"1101", "如何绑定微信？", "<p>在设置-账号绑定中绑定。</p>"}}},
            {12, "其他问题", new String[][]{{"1201", "如何联系客服？", "<p>点击底部的在线客服。</p>"}}},
    };

    private State s;

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        MineApi.on(r, "Api/v1/feedback/service.php", this::service);
        MineApi.on(r, "Api/v1/feedback/service_question.php", this::question);
        MineApi.on(r, "Api/v1/feedback/feedback_type.php", this::types);
        MineApi.on(r, "Api/v1/feedback/feedback.php", this::post);
        MineApi.on(r, "Api/v1/feedback/feedback_list.php", this::list);
        MineApi.on(r, "Api/v1/feedback/feedback_detail.php", this::detail);
        MineApi.on(r, "Api/v1/feedback/replies.php", this::replies);
        MineApi.on(r, "Api/v1/feedback/service_livingroom.php", this::livingRooms);
        MineApi.on(r, "Api/v1/feedback/service_redemption.php", this::redeem);
        MineApi.on(r, "Api/v1/feedback/service_redemption_list.php", this::redemptions);
        MineApi.on(r, "Api/v1/feedback/service_redemption_detail.php", this::redemption);
        MineApi.on(r, "Api/v1/team_motivation/getPrizeInfo.php", this::prizeInfo);
        MineApi.on(r, "Api/v1/help/customer_service.php", this::customerService);
    }

    /** The help centre: categories and their questions. */
    private Object service(Request q) {
        List<Object> navigation = new ArrayList<>();
        List<Object> list = new ArrayList<>();
        for (Object[] c : QUESTIONS) {
            navigation.add(map("category_id", c[0], "category_name", c[1]));
            List<Object> questions = new ArrayList<>();
            for (String[] question : (String[][]) c[2]) {
                questions.add(map("questions_id", Integer.parseInt(question[0]), "questions_title", question[1]));
            }
            list.add(map("category_id", c[0], "category_name", c[1], "category_questions", questions));
        }
        return map("category_navigation", navigation,
                "complaint", map("is_show", 1, "title", "投诉与建议"),
                "question_and_answer", map("is_show", 1, "title", "常见问题", "list", list),
                "redemption", map("is_show", 1, "title", "兑奖"));
    }

    /** questions_id. */
    private Object question(Request q) {
        String id = q.require("questions_id", "参数错误");
        for (Object[] c : QUESTIONS) {
            for (String[] question : (String[][]) c[2]) {
                if (question[0].equals(id)) {
                    return map("title", question[1], "content", question[2]);
                }
            }
        }
        throw ApiError.fail("问题不存在");
    }

    /** Authorization. */
    private Object types(Request q) {
        q.user();
        List<Object> out = new ArrayList<>();
        for (Object[] t : TYPES) {
            out.add(map("id", t[0], "name", t[1], "is_need_no", t[2]));
        }
        return out;
    }

    /**
     * Authorization; type, description, img_urls (the JSON list of {url, width, height} that
     * FeedBackPresenter writes, or empty), order_no.
     */
    private Object post(Request q) {
        User u = q.user();
        String type = q.require("type", "请选择反馈类型");
        Object[] found = null;
        for (Object[] t : TYPES) {
            if (t[0].equals(type)) {
                found = t;
            }
        }
        if (found == null) {
            throw ApiError.fail("请选择反馈类型");
        }
        String description = q.require("description", "请补充详细问题、建议");
        String orderNo = q.param("order_no", "").trim();
        if ((Integer) found[2] == 1 && orderNo.isEmpty()) {
            throw ApiError.fail("请输入订单号");
        }
        Feedback f = new Feedback();
        f.id = s.nextId("feedback", 3000);
        f.typeId = type;
        f.typeName = (String) found[1];
        f.description = description;
        f.orderNo = orderNo;
        String pictures = q.param("img_urls", "");
        if (!pictures.isEmpty()) {
            // each picture is listed with its url and size: one picture a url
            for (com.google.gson.JsonElement p : com.google.gson.JsonParser.parseString(pictures).getAsJsonArray()) {
                String url = p.getAsJsonObject().get("url").getAsString();
                if (!url.isEmpty() && !f.pictures.contains(url)) {
                    f.pictures.add(url);
                }
            }
        }
        u.feedbacks.add(f);
        return Reply.of(null, "提交成功，感谢您的反馈");
    }

    private static String status(Feedback f) {
        return f.status == 2 ? "已完成" : f.status == 3 ? "已关闭" : f.replies.isEmpty() ? "待处理" : "已回复";
    }

    /** Authorization; page, limit, type: 0 all, 1 being processed, 2 done, 3 closed. Newest first. */
    private Object list(Request q) {
        User u = q.user();
        int status = q.intParam("type", 0);
        List<Object> out = new ArrayList<>();
        for (int i = u.feedbacks.size() - 1; i >= 0; i--) {
            Feedback f = u.feedbacks.get(i);
            if (status != 0 && f.status != status) {
                continue;
            }
            out.add(map("id", f.id, "created_at", WalletApi.time(f.createdAt), "description", f.description,
                    "status", status(f), "type_name", f.typeName,
                    "reply", f.replies.isEmpty() ? null
                            : map("content", f.replies.get(f.replies.size() - 1), "nickname", "客服",
                                    "r_replyed_at", WalletApi.time(f.createdAt), "is_show", 1)));
        }
        return WalletApi.page(out, q);
    }

    private Feedback feedback(Request q) {
        User u = q.user();
        String id = q.require("id", "参数错误");
        for (Feedback f : u.feedbacks) {
            if (f.id.equals(id)) {
                return f;
            }
        }
        throw ApiError.fail("反馈不存在");
    }

    /** Authorization; id. */
    private Object detail(Request q) {
        Feedback f = feedback(q);
        List<Object> pictures = new ArrayList<>();
        for (String p : f.pictures) {
            pictures.add(map("url", p));
        }
        List<Object> reply = new ArrayList<>();
        for (String r : f.replies) {
            reply.add(map("content", r, "created_at", WalletApi.time(f.createdAt), "nickname", "客服", "url", ""));
        }
        return map("created_at", WalletApi.time(f.createdAt), "description", f.description, "order_no", f.orderNo,
                "pictures", pictures, "reply", reply, "status", status(f), "type_name", f.typeName);
    }

    /** Authorization; id, page, limit. */
    private Object replies(Request q) {
        Feedback f = feedback(q);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < f.replies.size(); i++) {
            out.add(map("id", f.id + "-" + (i + 1), "content", f.replies.get(i), "nickname", "客服",
                    "updated_at", WalletApi.time(f.createdAt), "img_urls", Arrays.asList()));
        }
        return WalletApi.page(out, q);
    }

    // ---- prize redemption: a prize won in a live room (type 1) or a team prize (type 2) ----

    /** A redemption asked for (feedback/service_redemption). */
    public static final class Redemption {
        public String id;
        public String no;
        public int type;
        public int roomId;
        public int groupId;
        public String spuId = "";
        public int rewardId;
        public String rewardName;
        public String rewardThumb = "";
        public String redeemUsername = "";
        public String redeemUserphone = "";
        public String remark = "";
        public String reUsername;
        public String reUserphone;
        public String province;
        public String city;
        public String country;
        public String address;
        public final List<Object> pictures = new ArrayList<>();
        /** 1 being processed, 2 done, 3 closed. */
        public int status = 1;
        public String serviceRemark = "";
        public String deliveryNo = "";
        public long createdAt = System.currentTimeMillis();
    }

    static final String[] REDEMPTION_TITLES = {"", "兑奖处理中", "兑奖已完成", "兑奖已关闭"};

    private HomeApi.Room room(int id) {
        HomeApi home = HomeApi.of(s);
        if (home != null) {
            for (HomeApi.Room rm : home.rooms) {
                if (rm.id == id) {
                    return rm;
                }
            }
        }
        return null;
    }

    /** Authorization; page, limit. The live rooms a prize can have been won in. */
    private Object livingRooms(Request q) {
        q.user();
        List<Object> out = new ArrayList<>();
        HomeApi home = HomeApi.of(s);
        for (HomeApi.Room rm : home == null ? new ArrayList<HomeApi.Room>() : home.rooms) {
            out.add(map("roomId", rm.id, "roomName", rm.name, "anchorThumb", "", "startTime", rm.startTime()));
        }
        return WalletApi.page(out, q);
    }

    private static String field(Request q, String name, String message) {
        return q.require(name, message);
    }

    private static String phone(Request q, String name, String message) {
        String phone = q.require(name, message);
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号码");
        }
        return phone;
    }

    /**
     * Authorization; a JSON RedemptionRequest. Type 1: the winner, the room, the proof pictures;
     * type 2: group_id, spu_id (a goods of the catalogue), reward_id, once each. Both: the receiver
     * and the address.
     */
    private Object redeem(Request q) {
        User u = q.user();
        Redemption r = new Redemption();
        r.type = q.intParam("type", 0);
        if (r.type == 1) {
            r.redeemUsername = field(q, "redeem_username", "请输入中奖人姓名");
            r.redeemUserphone = phone(q, "redeem_userphone", "请输入中奖人手机号码");
            r.roomId = q.intParam("room_id", 0);
            HomeApi.Room rm = room(r.roomId);
            if (rm == null) {
                throw ApiError.fail("请选择中奖对应的直播间");
            }
            r.rewardName = rm.name + "直播间奖品";
            com.google.gson.JsonElement pics = q.jsonObject().get("redeem_pictures");
            if (pics != null && pics.isJsonArray()) {
                for (com.google.gson.JsonElement p : pics.getAsJsonArray()) {
                    com.google.gson.JsonObject o = p.getAsJsonObject();
                    if (o.has("url") && !o.get("url").getAsString().isEmpty()) {
                        r.pictures.add(map("url", o.get("url").getAsString(), "width", o.has("width") ? o.get("width").getAsInt() : 0,
                                "height", o.has("height") ? o.get("height").getAsInt() : 0));
                    }
                }
            }
            if (r.pictures.isEmpty()) {
                throw ApiError.fail("请上传中奖凭证");
            }
        } else if (r.type == 2) {
            r.groupId = q.intParam("group_id", 0);
            r.rewardId = q.intParam("reward_id", 0);
            Goods g = s.goods(q.param("spu_id", ""));
            if (g == null || r.groupId <= 0 || r.rewardId <= 0) {
                throw ApiError.fail("奖品不存在");
            }
            for (Redemption o : u.redemptions) {
                if (o.type == 2 && o.groupId == r.groupId && o.rewardId == r.rewardId && o.status != 3) {
                    throw ApiError.fail("该奖品已提交兑换");
                }
            }
            r.spuId = g.id;
            r.rewardName = g.name;
            r.rewardThumb = g.mainThumbUrl;
        } else {
            throw ApiError.fail("参数错误");
        }
        r.remark = q.param("redeem_remark", "").trim();
        r.reUsername = field(q, "re_username", "请输入收货人姓名");
        r.reUserphone = phone(q, "re_userphone", "请输入收货人手机号码");
        r.province = field(q, "re_user_province", "请选择所在地区");
        r.city = field(q, "re_user_city", "请选择所在地区");
        r.country = field(q, "re_user_country", "请选择所在地区");
        r.address = field(q, "re_user_address", "请输入详细地址");
        r.id = s.nextId("redeem", 800);
        r.no = "DJ" + new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ROOT).format(new java.util.Date(r.createdAt)) + r.id;
        u.redemptions.add(r);
        return Reply.of(null, "提交成功，请等待客服审核");
    }

    private Map<String, Object> redemptionRow(Redemption r) {
        HomeApi.Room rm = room(r.roomId);
        return map("redeem_id", Integer.parseInt(r.id), "redeem_no", r.no, "type", r.type, "status", r.status,
                "title", REDEMPTION_TITLES[r.status], "group_title", r.type == 2 ? "团队激励第" + r.groupId + "期" : "",
                "reward_name", r.rewardName, "reward_thumb", r.rewardThumb, "anchor_thumb", "",
                "room_name", rm == null ? "" : rm.name, "start_time", rm == null ? "" : rm.startTime(),
                "created_at", WalletApi.time(r.createdAt), "redeem_username", r.redeemUsername,
                "redeem_userphone", r.redeemUserphone.isEmpty() ? 0 : Long.parseLong(r.redeemUserphone),
                "redeem_remark", r.remark, "delivery_no", r.deliveryNo, "redeem_pictures", r.pictures);
    }

    /** Authorization; type: 0 all, 1 being processed, 2 done, 3 closed. Newest first. */
    private Object redemptions(Request q) {
        User u = q.user();
        int status = q.intParam("type", 0);
        List<Object> out = new ArrayList<>();
        for (int i = u.redemptions.size() - 1; i >= 0; i--) {
            Redemption r = u.redemptions.get(i);
            if (status == 0 || r.status == status) {
                out.add(redemptionRow(r));
            }
        }
        return out;
    }

    /** Authorization; redeem_id: one of the user's redemptions. */
    private Object redemption(Request q) {
        User u = q.user();
        String id = q.require("redeem_id", "参数错误");
        for (Redemption r : u.redemptions) {
            if (r.id.equals(id)) {
                Map<String, Object> m = redemptionRow(r);
                m.put("reward_thumb_url", r.rewardThumb);
                m.put("service_remark", r.serviceRemark);
                m.put("end_time", "");
                m.put("top_bg", "");
                m.put("re_username", r.reUsername);
                m.put("re_userphone", Long.parseLong(r.reUserphone));
                m.put("re_user_province", r.province);
                m.put("re_user_city", r.city);
                m.put("re_user_country", r.country);
                m.put("re_user_address", r.address);
                return m;
            }
        }
        throw ApiError.fail("兑奖记录不存在");
    }

    /** Authorization; group_id, spu_id, reward_id: the team prize, a goods of the catalogue. */
    private Object prizeInfo(Request q) {
        q.user();
        int group = q.intParam("group_id", 0);
        Goods g = s.goods(q.param("spu_id", ""));
        if (g == null || group <= 0 || q.intParam("reward_id", 0) <= 0) {
            throw ApiError.fail("奖品不存在");
        }
        return map("activity_title", "团队激励第" + group + "期", "group_id", group, "reward_name", g.name,
                "reward_thumb_url", g.mainThumbUrl);
    }

    /**
     * Authorization. The customer service who hands out the prize of the user's redemption being
     * processed (their QR card in jump_url); empty when the user has none.
     */
    private Object customerService(Request q) {
        User u = q.user();
        for (int i = u.redemptions.size() - 1; i >= 0; i--) {
            Redemption r = u.redemptions.get(i);
            if (r.status == 1) {
                return map("title", "兑奖客服", "jump_url", "https://img.example/service/qr-" + r.no + ".png",
                        "order_id", r.id, "images", "", "path", "", "selling_point", r.rewardName, "thumbData", "");
            }
        }
        return map("title", "兑奖客服", "jump_url", "", "order_id", "", "images", "", "path", "", "selling_point", "",
                "thumbData", "");
    }
}
