/*
 * Drives the app's after-sale screens against a stub server and checks both what the screens show
 * and what the server records. Each test starts from the fresh backend that setUp makes, logs in,
 * and seeds an order straight into the server state. It then walks the screens through the shared
 * Screens and OrderSteps helpers, and tearDown closes whatever screens remain. receivedOrder,
 * openRefundForm and pickReason are meant to be used in that order: the order must be received
 * before its form can be reached, and the form must hold its server data before a reason is
 * picked. Server checks go through OrderSteps.onServer and are polled with waitFor rather than
 * read once after a tap.
 */
package com.norvenex.yuela.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplySalesActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplyTypeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderAfterSaleActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundGoldActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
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


/**
 * An after-sale applied for from a received order (the order list's "申请售后":
 * ApplySalesActivity, the type "仅退款", ApplyTypeActivity with a reason picked) is held by the
 * server, shown in its detail (RefundDetailActivity) and in the after-sale list
 * (OrderAfterSaleActivity) with its state; the form refuses an application without a reason.
 */
@RunWith(YuelaTestRunner.class)
public class AfterSaleJobTest {
    private static final String ORANGE = "20008";   // 赣南脐橙 5斤装, 39.80

    private final Screens screens = new Screens();
    /**
     * Shares the same Screens instance, so screens opened by these steps are the ones tearDown
     * closes.
     */
    private final OrderSteps steps = new OrderSteps(screens);
    /**
     * Set again in each setUp after Backend.reset, so no test sees records left by another.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Resets the backend before the server is taken, so the after-sale record list starts
        // empty; the tests rely on this when they read records.get(0).
        Backend.reset();
        server = Backend.server();
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /**
     * 我的 -> 待评价 -> the order's 申请售后 -> 仅退款: the after-sale form of the received order, once
     * it holds the server's data.
     */
    private ApplyTypeActivity openRefundForm(MineFragment mine) {
        OrderManagerActivity orders = steps.fromMineTab(mine, "待评价", OrderManagerActivity.class);
        // The order shows under 待评价 only because receivedOrder marked it received on the server.
        steps.tapOrderButton(steps.orderPage(orders, "待评价", "赣南脐橙 5斤装"), "赣南脐橙 5斤装", "申请售后");
        ApplySalesActivity types = screens.follow(ApplySalesActivity.class);
        RecyclerView list = types.findViewById(R.id.apply_list_type);
        // The list is laid out inside the wait because its rows exist as child views only after
        // layout, and rowWith looks among them.
        screens.waitFor("the after-sale types", () -> screens.layOut(list) && steps.rowWith(list, "仅退款") != null);
        assertTrue(OrderSteps.shows(types.getWindow().getDecorView(), "赣南脐橙 5斤装"));
        steps.tap(steps.rowWith(list, "仅退款"));
        ApplyTypeActivity form = screens.follow(ApplyTypeActivity.class);
        // 39.80 is one orange's price, so the form has its data once the amount field shows it;
        // later steps read and change this field.
        screens.waitFor("the form data", () -> "39.80".equals(Screens.text(form, R.id.et_input_gold)));
        return form;
    }

    private String receivedOrder() {
        // Ships two oranges to the seeded user, then sets receivedAt in the server's tracking. The
        // assignment is the lambda's value, which lets it serve as onServer's function.
        String id = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 2);
        OrderSteps.onServer(server, s -> OrderQueryApi.of(s).track(id).receivedAt = System.currentTimeMillis());
        return id;
    }

    /**
     * Walks only the direct children of the list, so it finds a row only if the whole row holds
     * the text. It fails the test with every text shown, rather than returning null.
     */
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
    private void pickReason(ApplyTypeActivity form, String reason) {
        steps.tap(form.findViewById(R.id.ov_apply_reason));
        // The popup lives in its own window outside the activity's view tree, so it is read from
        // the activity's reasonPopup field instead of found by id.
        PopupWindow popup = (PopupWindow) Screens.field(ApplyTypeActivity.class, "reasonPopup", form);
        assertNotNull("the reason list is shown", popup);
        View content = popup.getContentView();
        // Lays out the popup's content so its list rows exist before rowShowing walks them.
        screens.layOut(content);
        assertEquals("申请原因", ((android.widget.TextView) content.findViewById(R.id.tv_title)).getText().toString());
        steps.tap(rowShowing(content.findViewById(R.id.rlv_company), reason));
    }

    /**
     * An application for a refund of both oranges (+) is held by the server and shown in its detail;
     * the after-sale list (我的 -> 售后) shows it with its state, and its detail's 撤销申请 withdraws it.
     */
    @Test
    public void anAfterSaleAppliedForIsHeldByTheServerShowsInTheListAndIsWithdrawn() {
        LoginSteps.logIn();
        String orderId = receivedOrder();

        ApplyTypeActivity form = openRefundForm(steps.mineTab());
        assertEquals("退款", Screens.text(form, R.id.tv_toolbar_title));
        // One tap on jia raises the count from one to two; the amount follows, 2 × 39.80 = 79.60.
        steps.tap(form.findViewById(R.id.jia));
        assertEquals("2", Screens.text(form, R.id.input));
        assertEquals("79.60", Screens.text(form, R.id.et_input_gold));
        pickReason(form, "商品质量问题");
        screens.type(form, R.id.et_input_problem, "果子有磕碰");
        steps.tap(form.findViewById(R.id.tv_submit));

        // Polled because the submit does not reach the server at once; the size must be exactly 1,
        // one record per application.
        screens.waitFor("the application on the server", () -> OrderSteps.onServer(server,
                s -> AfterSaleApi.of(s).records.size()) == 1);
        AfterSaleApi.Record rec = OrderSteps.onServer(server, s -> AfterSaleApi.of(s).records.get(0));
        assertEquals(orderId, rec.orderId);
        assertEquals(2, rec.refundType);
        assertEquals(2, rec.number);
        // The fee is held in cents: 79.60 shown becomes 7960.
        assertEquals(7960, rec.feeCents);
        assertEquals("果子有磕碰", rec.reason);
        assertEquals(2, rec.reasonType);
        assertEquals(1, rec.status);

        // The detail opened after a successful submit shows the record's number rec.no, which ties
        // the screen to the server record.
        RefundDetailActivity detail = screens.follow(RefundDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        screens.waitFor("the detail", () -> screens.layOut(page) && OrderSteps.shows(page, "您已提交仅退款申请"));
        assertTrue(OrderSteps.shows(page, "赣南脐橙 5斤装"));
        assertTrue(OrderSteps.shows(page, rec.no));

        // the app started again: 我的 -> 售后
        screens.closeAll();
        // The list is reached afresh from the 我的 tab, so the row comes from the server and not
        // from the form's state.
        OrderAfterSaleActivity list = steps.fromMineTab(steps.mineTab(), "售后", OrderAfterSaleActivity.class);
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        screens.waitFor("the after-sale list", () -> screens.layOut(rows) && steps.rowWith(rows, "赣南脐橙 5斤装") != null);
        View row = steps.rowWith(rows, "赣南脐橙 5斤装");
        assertTrue(OrderSteps.shows(row, "待审核"));
        assertTrue(OrderSteps.shows(row, "仅退款"));

        steps.tap(row);
        RefundDetailActivity again = screens.follow(RefundDetailActivity.class);
        View againPage = again.getWindow().getDecorView();
        screens.waitFor("the detail offering 撤销申请", () -> screens.layOut(againPage)
                && OrderSteps.withText(again.findViewById(R.id.rlv_btn), "撤销申请") != null);
        steps.tap(OrderSteps.withText(again.findViewById(R.id.rlv_btn), "撤销申请"));
        // The lambda reads the record fetched earlier, so the wait ends only once the server sets
        // that same record's status to 5.
        screens.waitFor("the application withdrawn on the server", () -> OrderSteps.onServer(server, s -> rec.status) == 5);
        screens.endFinished();
        // The list view from before is checked again, so the row must change to 已撤销 in place after
        // the withdrawal.
        screens.waitFor("the list showing it withdrawn", () -> screens.layOut(rows)
                && OrderSteps.shows(steps.rowWith(rows, "赣南脐橙 5斤装"), "已撤销"));
    }

    /** An exchange (换货) applied for shows in its detail, with the goods' changed spec. */
    @Test
    public void anExchangeAppliedForShowsInItsDetail() {
        LoginSteps.logIn();
        receivedOrder();
        OrderManagerActivity orders = steps.fromMineTab(steps.mineTab(), "待评价", OrderManagerActivity.class);
        steps.tapOrderButton(steps.orderPage(orders, "待评价", "赣南脐橙 5斤装"), "赣南脐橙 5斤装", "申请售后");
        RecyclerView list = screens.follow(ApplySalesActivity.class).findViewById(R.id.apply_list_type);
        screens.waitFor("the after-sale types", () -> screens.layOut(list) && steps.rowWith(list, "换货") != null);
        steps.tap(steps.rowWith(list, "换货"));
        ApplyTypeActivity form = screens.follow(ApplyTypeActivity.class);
        // For an exchange the amount is not pinned to a value; any non-empty amount shows that the
        // form has its data.
        screens.waitFor("the form data", () -> !Screens.text(form, R.id.et_input_gold).isEmpty());
        pickReason(form, "商品质量问题");
        steps.tap(form.findViewById(R.id.tv_submit));
        View page = screens.follow(RefundDetailActivity.class).getWindow().getDecorView();
        // The number of the first server record is the one the detail page must show.
        String no = OrderSteps.onServer(server, s -> AfterSaleApi.of(s).records.get(0).no);
        screens.waitFor("the detail with its number", () -> screens.layOut(page) && OrderSteps.shows(page, no));
    }

    /**
     * 申请退款 on the detail of a paid order that has not shipped: the reason turned up on the
     * wheel and 提交退款 ask the server to refund the whole order.
     */
    @Test
    public void aRefundBeforeShippingIsAskedForFromTheOrderDetail() {
        LoginSteps.logIn();
        String orderId = OrderSteps.order(server, Seed.USER_PHONE, ORANGE, 1);
        // Marking the order paid without shipping it puts it under 待发货, where the detail offers
        // 申请退款.
        server.markPaid(orderId);

        OrderManagerActivity orders = steps.orders("待发货");
        OrderDetailActivity11 detail = steps.detail(steps.orderPage(orders, "待发货", "赣南脐橙 5斤装"), "赣南脐橙 5斤装", "申请退款");
        steps.tap(OrderSteps.withText(detail.getWindow().getDecorView(), "申请退款"));
        RefundGoldActivity refund = screens.follow(RefundGoldActivity.class);
        steps.tap(refund.findViewById(R.id.ov_apply_reason));
        // The reason wheel sits in a dialog, so it is found through the dialog shown that holds
        // it.
        WheelView wheel = Screens.shownDialogWith(R.id.wheelview).findViewById(R.id.wheelview);
        screens.layOut(wheel);
        // a finger drags the wheel up by two of its five rows: 商品与描述不符
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // Two of five rows is 2/5 of the height; for a 500-pixel wheel the finger goes from 250 to
        // 50, 200 pixels up.
        float rows = 2 * wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // Each step holds its action code as a float beside its y, cast back to int when the event
        // is made. Every event shares the time t, so down, move and up form a single gesture.
        for (float[] at : new float[][] {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - rows}, {MotionEvent.ACTION_UP, y - rows}}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) at[0], x, at[1], 0));
        }
        // 确定 confirms the row the wheel stopped on as the reason.
        screens.tapInLatestDialog("确定");
        screens.type(refund, R.id.et_input, "拍错了规格");
        steps.tap(refund.findViewById(R.id.tv_submit));

        screens.waitFor("the refund on the server", () -> OrderSteps.onServer(server, s -> AfterSaleApi.of(s).records.size()) == 1);
        AfterSaleApi.Record rec = OrderSteps.onServer(server, s -> AfterSaleApi.of(s).records.get(0));
        assertEquals(orderId, rec.orderId);
        assertEquals(2, rec.refundType);
        // One orange at 39.80 gives 3980 cents, the whole order's goods.
        assertEquals(3980, rec.feeCents);
        assertEquals("拍错了规格", rec.reason);
    }

    @Test
    public void anApplicationWithoutAReasonIsRefused() {
        LoginSteps.logIn();
        receivedOrder();
        ApplyTypeActivity form = openRefundForm(steps.mineTab());
        // Clears the calls made while the form loaded, so the count below covers only the submit
        // tap.
        server.clearCalls();
        steps.tap(form.findViewById(R.id.tv_submit));
        // The toast text is how the form refuses a submit without a reason.
        assertEquals("请选择申请原因", Screens.latestToast());
        assertEquals(0, server.callCount("/Api/v1/after_sale/apply"));
        // The form stays open, so the user can still pick a reason and submit again.
        assertFalse(form.isFinishing());
        assertEquals(0, (int) OrderSteps.onServer(server, s -> AfterSaleApi.of(s).records.size()));
    }
}
