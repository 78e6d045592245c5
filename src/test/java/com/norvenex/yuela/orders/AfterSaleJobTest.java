package com.norvenex.yuela.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplySalesActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplyTypeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderAfterSaleActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundDetailActivity;
import com.norvenex.yuela.server.AfterSaleApi;
import com.norvenex.yuela.server.OrderQueryApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;

/**
 * JOBS.md job 14: an after-sale applied for from a received order (the order list's "申请售后":
 * ApplySalesActivity, the type "仅退款", ApplyTypeActivity with a reason picked) is held by the
 * server, shown in its detail (RefundDetailActivity) and in the after-sale list
 * (OrderAfterSaleActivity) with its state; the form refuses an application without a reason.
 */
@RunWith(YuelaTestRunner.class)
public class AfterSaleJobTest {
    private static final String ORANGE = "20008";   // 赣南脐橙 5斤装, 39.80

    private final Screens screens = new Screens();
    private final OrderSteps steps = new OrderSteps(screens);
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

    /** A received order of the seeded user, and its after-sale form for "仅退款" opened from its type list. */
    private ApplyTypeActivity openRefundForm(String orderId) {
        // the order list's "申请售后" opens the type list with the order (ApplySalesActivity.start)
        Intent intent = new Intent(screens.app(), ApplySalesActivity.class);
        intent.putExtra("order_item_id", orderId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("no", OrderSteps.serverOrder(server, orderId).no);
        ApplySalesActivity types = screens.open(ApplySalesActivity.class, intent);
        View page = types.getWindow().getDecorView();
        screens.waitFor("the after-sale types", () -> {
            screens.layOut(page);
            return OrderSteps.shows(page, "仅退款");
        });
        assertTrue(OrderSteps.shows(page, "赣南脐橙 5斤装"));
        steps.tap(rowShowing(types.findViewById(R.id.apply_list_type), "仅退款"));
        ApplyTypeActivity form = screens.follow(ApplyTypeActivity.class);
        screens.waitFor("the form data", () -> "39.80".equals(Screens.text(form, R.id.et_input_gold)));
        return form;
    }

    private String receivedOrder() {
        String id = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 1);
        OrderSteps.onServer(server, s -> OrderQueryApi.of(s).track(id).receivedAt = System.currentTimeMillis());
        return id;
    }

    private static View rowShowing(View list, String text) {
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (OrderSteps.shows(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row showing " + text + " in " + OrderSteps.texts(list));
    }

    /** Opens the reason list of the form and picks the reason. */
    private void pickReason(ApplyTypeActivity form, String reason) throws Exception {
        steps.tap(form.findViewById(R.id.ov_apply_reason));
        Field f = ApplyTypeActivity.class.getDeclaredField("reasonPopup");
        f.setAccessible(true);
        PopupWindow popup = (PopupWindow) f.get(form);
        assertNotNull("the reason list is shown", popup);
        View content = popup.getContentView();
        screens.layOut(content);
        assertEquals("申请原因", ((android.widget.TextView) content.findViewById(R.id.tv_title)).getText().toString());
        steps.tap(rowShowing(content.findViewById(R.id.rlv_company), reason));
    }

    @Test
    public void anAfterSaleAppliedForIsHeldByTheServerAndShowsInTheListWithItsState() throws Exception {
        LoginSteps.logIn();
        String orderId = receivedOrder();

        ApplyTypeActivity form = openRefundForm(orderId);
        assertEquals("退款", Screens.text(form, R.id.tv_toolbar_title));
        pickReason(form, "商品质量问题");
        screens.type(form, R.id.et_input_problem, "果子有磕碰");
        steps.tap(form.findViewById(R.id.tv_submit));

        screens.waitFor("the application on the server", () -> OrderSteps.onServer(server,
                s -> AfterSaleApi.of(s).records.size()) == 1);
        AfterSaleApi.Record rec = OrderSteps.onServer(server, s -> AfterSaleApi.of(s).records.get(0));
        assertEquals(orderId, rec.orderId);
        assertEquals(2, rec.refundType);
        assertEquals(3980, rec.feeCents);
        assertEquals("果子有磕碰", rec.reason);
        assertEquals(2, rec.reasonType);
        assertEquals(1, rec.status);

        RefundDetailActivity detail = screens.follow(RefundDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        screens.waitFor("the detail", () -> {
            screens.layOut(page);
            return OrderSteps.shows(page, "您已提交仅退款申请");
        });
        assertTrue(OrderSteps.shows(page, "赣南脐橙 5斤装"));
        assertTrue(OrderSteps.shows(page, rec.no));

        Intent intent = new Intent(screens.app(), OrderAfterSaleActivity.class);
        OrderAfterSaleActivity list = screens.open(OrderAfterSaleActivity.class, intent);
        View rows = list.findViewById(R.id.rlv_list);
        screens.waitFor("the after-sale list", () -> {
            screens.layOut(list.getWindow().getDecorView());
            return OrderSteps.shows(rows, "赣南脐橙 5斤装");
        });
        assertTrue(OrderSteps.shows(rows, "待审核"));
        assertTrue(OrderSteps.shows(rows, "仅退款"));
    }

    @Test
    public void anApplicationWithoutAReasonIsRefused() {
        LoginSteps.logIn();
        String orderId = receivedOrder();
        ApplyTypeActivity form = openRefundForm(orderId);
        server.clearCalls();
        steps.tap(form.findViewById(R.id.tv_submit));
        assertEquals("请选择申请原因", Screens.latestToast());
        assertEquals(0, server.callCount("/Api/v1/after_sale/apply"));
        assertFalse(form.isFinishing());
        assertEquals(0, (int) OrderSteps.onServer(server, s -> AfterSaleApi.of(s).records.size()));
    }
}
