/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.norvenex.yuela.server.State.map;

/**
 * Help and feedback (JOBS.md job 23): the help centre (v1/feedback/service HelpBean, one answer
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

    /** Authorization; type, description, img_urls (comma-separated), order_no. */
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
        for (String url : q.param("img_urls", "").split(",")) {
            if (!url.trim().isEmpty()) {
                f.pictures.add(url.trim());
            }
        }
        u.feedbacks.add(f);
        return Reply.of(null, "提交成功，感谢您的反馈");
    }

    private static String status(Feedback f) {
        return f.replies.isEmpty() ? "待处理" : "已回复";
    }

    /** Authorization; page, limit, type. The user's feedback, newest first. */
    private Object list(Request q) {
        User u = q.user();
        List<Object> out = new ArrayList<>();
        for (int i = u.feedbacks.size() - 1; i >= 0; i--) {
            Feedback f = u.feedbacks.get(i);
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
}
