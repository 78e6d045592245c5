package com.norvenex.yuela.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvenex.yuela.R;
import com.norvenex.yuela.cart.ShopSteps;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.PaySuccessActivity;
import com.norvenex.yuela.mvp.model.mine.ExpressEntity;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressAddActivity;
import com.norvenex.yuela.mvp.mine.order.fragment.LogisticsMultipleFragment;
import com.norvenex.yuela.mvp.mine.ui.activity.EvaluateActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpNewActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderSearchActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionListActivity;
import com.norvenex.yuela.server.HelpApi;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.OrderQueryApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.wxapi.WXPayEntryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * From the main screen's 我的 tab: the user's orders (OrderManagerActivity with one
 * OrderListFragment a status tab, opened by 全部订单 or a status row): the tabs show the orders of
 * their status; cancelling an unpaid order cancels it on the server and gives its stock back;
 * confirming a shipped one moves it to "待评价", from the list or from the detail's buttons (which
 * then reload); the detail changes the address of an unpaid order; a search by keyword finds an
 * order (OrderSearchActivity) and its detail shows its goods and total (OrderDetailActivity11); a
 * payment started from the detail shows its result, paid or failed; a cancel the server refuses
 * leaves the order as it is; a review posted with 提交评价 is held by the
 * server (every goods of a long order with its own review, scrolled to or not) and the result
 * screen lists the orders still to review and goods not bought yet; the
 * tracking screen (from 帮助与客服's prize list) follows the parcel of a redeemed prize, and closes
 * on a tracking the server cannot give.
 */
@RunWith(YuelaTestRunner.class)
public class OrdersJobTest {
    private static final String TEE = "20001";      // 纯棉圆领短袖T恤 白色 M, 59.00
    private static final String CUP = "20005";      // 304不锈钢保温杯 500ml 雾蓝, 89.00
    private static final String ORANGE = "20008";   // 赣南脐橙 5斤装, 39.80 + 8.00 freight
    private static final String TOWEL = "20007";    // 加厚纯棉毛巾 3条装, 39.90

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

    @Test
    public void theTabsShowTheOrdersByStatusAndCancellingOneChangesItOnTheServer() {
        LoginSteps.logIn();
        String unpaid = OrderSteps.order(server, Seed.USER_PHONE, TEE, 2);
        String paid = OrderSteps.order(server, Seed.USER_PHONE, CUP, 1);
        server.markPaid(paid);
        String shipped = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 1);
        int teeStock = OrderSteps.stock(server, TEE);

        OrderManagerActivity orders = steps.orders("全部");
        RecyclerView all = steps.orderPage(orders, "全部", "赣南脐橙 5斤装");
        assertNotNull(steps.rowWith(all, "纯棉圆领短袖T恤"));
        assertNotNull(steps.rowWith(all, "304不锈钢保温杯 500ml"));

        RecyclerView toShip = steps.orderTab(orders, "待发货", "304不锈钢保温杯 500ml");
        assertNull(steps.rowWith(toShip, "纯棉圆领短袖T恤"));
        assertNotNull(steps.rowWith(toShip, "提醒发货"));
        RecyclerView toReceive = steps.orderTab(orders, "待收货", "赣南脐橙 5斤装");
        assertNull(steps.rowWith(toReceive, "304不锈钢保温杯 500ml"));

        RecyclerView toPay = steps.orderTab(orders, "待付款", "纯棉圆领短袖T恤");
        assertNull(steps.rowWith(toPay, "304不锈钢保温杯 500ml"));
        assertNotNull(steps.rowWith(toPay, "共2件商品"));
        steps.tapOrderButton(toPay, "纯棉圆领短袖T恤", "取消订单");
        screens.tapInLatestDialog("确定");
        screens.waitFor("the order cancelled on the server", () -> OrderSteps.serverOrder(server, unpaid).cancelled);
        assertEquals("the stock is back", teeStock + 2, OrderSteps.stock(server, TEE));
        screens.waitFor("the tab without it", () -> screens.layOut(toPay) && steps.rowWith(toPay, "纯棉圆领短袖T恤") == null);
        assertEquals(1, OrderSteps.status(server, paid));
        assertEquals(2, OrderSteps.status(server, shipped));
    }

    @Test
    public void confirmingReceiptMovesAShippedOrderToReview() {
        LoginSteps.logIn();
        String shipped = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 1);

        OrderManagerActivity orders = steps.orders("待收货");
        steps.tapOrderButton(steps.orderPage(orders, "待收货", "赣南脐橙 5斤装"), "赣南脐橙 5斤装", "确认收货");
        screens.tapInLatestDialog("确定");
        screens.waitFor("the order received on the server", () -> OrderSteps.status(server, shipped) == 3);
        // the "交易成功" screen it opens tells the order list to reload; the user goes back
        PaySuccessActivity done = screens.follow(PaySuccessActivity.class);
        assertEquals("交易成功", done.getIntent().getStringExtra("payTitle"));
        done.finish();
        screens.endFinished();

        RecyclerView toReview = steps.orderTab(orders, "待评价", "赣南脐橙 5斤装");
        assertNotNull(steps.rowWith(toReview, "评价晒单"));
    }

    /** Each pull on a tab asks the server again, and ends (else the next pull does nothing). */
    @Test
    public void eachPullReloadsTheTab() {
        LoginSteps.logIn();
        OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 1);
        OrderManagerActivity orders = steps.orders("待收货");
        SmartRefreshLayout refresh = (SmartRefreshLayout) steps.orderPage(orders, "待收货", "赣南脐橙 5斤装").getParent();
        for (int pull = 1; pull <= 2; pull++) {
            int asked = server.callCount("/Api/v2/order/orderList");
            refresh.autoRefresh();
            screens.waitFor("pull " + pull + " asked the server and ended", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return server.callCount("/Api/v2/order/orderList") > asked && refresh.getState() == RefreshState.None;
            });
        }
    }

    @Test
    public void confirmingReceiptOnTheDetailReloadsIt() {
        LoginSteps.logIn();
        String shipped = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 1);

        OrderManagerActivity orders = steps.orders("待收货");
        OrderDetailActivity11 detail = steps.detail(steps.orderPage(orders, "待收货", "赣南脐橙 5斤装"), "赣南脐橙 5斤装", "确认收货");
        View page = detail.getWindow().getDecorView();
        steps.tap(OrderSteps.withText(page, "确认收货"));
        screens.tapInLatestDialog("确定");
        screens.waitFor("the order received on the server", () -> OrderSteps.status(server, shipped) == 3);
        screens.waitFor("the detail reloaded", () -> screens.layOut(page)
                && OrderSteps.withText(page, "评价晒单") != null && OrderSteps.withText(page, "确认收货") == null);
        steps.tap(OrderSteps.withText(page, "评价晒单"));
        screens.follow(EvaluateActivity.class);
    }

    @Test
    public void theDetailChangesTheAddressOfAnUnpaidOrder() {
        LoginSteps.logIn();
        String unpaid = OrderSteps.order(server, Seed.USER_PHONE, CUP, 1);

        OrderManagerActivity orders = steps.orders("待付款");
        OrderDetailActivity11 detail = steps.detail(steps.orderPage(orders, "待付款", "304不锈钢保温杯 500ml"), "304不锈钢保温杯 500ml", "修改地址");
        steps.tap(OrderSteps.withText(detail.getWindow().getDecorView(), "修改地址"));
        AddressAddActivity form = screens.follow(AddressAddActivity.class);
        assertEquals("修改地址", Screens.text(form, R.id.tv_toolbar_title));
        String name = OrderSteps.serverOrder(server, unpaid).contactName;
        screens.waitFor("the order's address in the form", () -> name.equals(Screens.text(form, R.id.cet_name)));
        screens.type(form, R.id.cet_address, "文一西路588号");
        steps.tap(form.findViewById(R.id.tv_add));
        screens.waitFor("the order's new address on the server",
                () -> "文一西路588号".equals(OrderSteps.serverOrder(server, unpaid).address));
        screens.waitForToast("修改成功");
    }

    @Test
    public void aSearchFindsAnOrderByKeywordAndTheDetailShowsItsGoodsAndTotal() {
        LoginSteps.logIn();
        OrderSteps.order(server, Seed.USER_PHONE, TEE, 2);
        OrderSteps.order(server, Seed.USER_PHONE, CUP, 1);

        OrderManagerActivity orders = steps.orders("全部");
        steps.tap(orders.findViewById(R.id.tv_toolbar_right));
        OrderSearchActivity search = screens.follow(OrderSearchActivity.class);
        screens.type(search, R.id.et_search, "保温杯");
        steps.tap(search.findViewById(R.id.tv_message));
        RecyclerView results = search.findViewById(R.id.rlv_list);
        screens.waitFor("the order found", () -> screens.layOut(results) && steps.rowWith(results, "304不锈钢保温杯 500ml") != null);
        assertNull(steps.rowWith(results, "纯棉圆领短袖T恤"));

        View page = steps.detail(results, "304不锈钢保温杯 500ml", "去支付").getWindow().getDecorView();
        assertTrue(OrderSteps.shows(page, "304不锈钢保温杯 500ml"));
        assertTrue(OrderSteps.shows(page, "等待付款"));
        assertTrue(OrderSteps.shows(page, "x1"));
        assertTrue(OrderSteps.shows(page, "¥89.00"));
    }

    @Test
    public void aCancelTheServerRefusesLeavesTheOrder() {
        LoginSteps.logIn();
        String unpaid = OrderSteps.order(server, Seed.USER_PHONE, TEE, 1);

        OrderManagerActivity orders = steps.orders("待付款");
        RecyclerView toPay = steps.orderPage(orders, "待付款", "纯棉圆领短袖T恤");
        // paid meanwhile (WeChat Pay finished on another phone): the list still offers cancel
        server.markPaid(unpaid);
        steps.tapOrderButton(toPay, "纯棉圆领短袖T恤", "取消订单");
        screens.tapInLatestDialog("确定");
        screens.waitForToast("订单已支付，无法取消");
        assertFalse(OrderSteps.serverOrder(server, unpaid).cancelled);
        assertEquals(1, OrderSteps.status(server, unpaid));
    }

    /**
     * 评价晒单 on a received order: the review typed in goes to the server with 提交评价, and the
     * result screen lists the orders still to review and goods not bought yet.
     */
    @Test
    public void aReviewIsPostedAndTheResultScreenListsTheOrdersStillToReviewAndGoodsNotBought() {
        LoginSteps.logIn();
        String orange = OrderSteps.shippedOrder(server, Seed.USER_PHONE, ORANGE, 2);
        String cup = OrderSteps.shippedOrder(server, Seed.USER_PHONE, CUP, 1);
        OrderSteps.onServer(server, s -> {
            OrderQueryApi.of(s).track(orange).receivedAt = 1;
            OrderQueryApi.of(s).track(cup).receivedAt = 1;
            return null;
        });

        EvaluateActivity review = review("304不锈钢保温杯 500ml", "304不锈钢保温杯 500ml");
        RecyclerView goods = review.findViewById(R.id.rlv_list);
        ((TextView) steps.rowWith(goods, "304不锈钢保温杯 500ml").findViewById(R.id.item_comment_edit)).setText("保温效果很好");
        steps.tap(review.findViewById(R.id.tv_submit_evaluate));
        screens.waitFor("the review on the server", () -> OrderSteps.onServer(server, s -> OrderQueryApi.of(s).track(cup).commented));
        assertEquals("保温效果很好", OrderSteps.onServer(server, s -> OrderQueryApi.of(s).reviews.get(0).products.get(0).get("comment")));

        PaySuccessActivity result = screens.follow(PaySuccessActivity.class);
        assertEquals("评价成功", result.getIntent().getStringExtra("payTitle"));
        RecyclerView list = result.findViewById(R.id.rlv_list);
        screens.waitFor("the orders to review and the picks", () -> screens.layOut(list)
                && steps.rowWith(list, "赣南脐橙 5斤装") != null && steps.rowWith(list, "纯棉圆领短袖T恤") != null
                && steps.rowWith(list, "加厚纯棉毛巾 3条装") != null);
        assertNotNull(steps.rowWith(list, "总共2件商品"));
        assertNull("reviewed, and bought", steps.rowWith(list, "304不锈钢保温杯 500ml"));
    }

    /** 评价晒单 of an order of two goods: a picture added to the second goods goes with its review. */
    @Test
    public void aPictureAddedToTheSecondGoodsIsPostedWithIt() throws IOException {
        LoginSteps.logIn();
        String both = OrderSteps.order(server, Seed.USER_PHONE, CUP, 1);
        String tee = OrderSteps.order(server, Seed.USER_PHONE, TEE, 1);
        OrderSteps.onServer(server, s -> {   // one order of the cup and the T-shirt
            Order o = s.orders.remove(tee);
            s.orders.get(both).items.addAll(o.items);
            return null;
        });
        server.markPaid(both);
        OrderSteps.onServer(server, s -> {
            OrderQueryApi.of(s).ship(both, "顺丰速运", "SF100200300");
            OrderQueryApi.of(s).track(both).receivedAt = 1;
            return null;
        });

        EvaluateActivity review = review("共2件商品", "纯棉圆领短袖T恤");
        RecyclerView goods = review.findViewById(R.id.rlv_list);
        steps.tap(steps.rowWith(goods, "纯棉圆领短袖T恤").findViewById(R.id.add_image));
        Intent gallery = screens.nextStarted();
        File picture = new File(review.getCacheDir(), "tee.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(review).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        screens.idle();
        steps.tap(review.findViewById(R.id.tv_submit_evaluate));

        screens.waitFor("the review on the server", () -> OrderSteps.onServer(server, s -> OrderQueryApi.of(s).track(both).commented));
        List<?> cupPictures = OrderSteps.onServer(server, s -> (List<?>) OrderQueryApi.of(s).reviews.get(0).products.get(0).get("img_url"));
        List<?> teePictures = OrderSteps.onServer(server, s -> (List<?>) OrderQueryApi.of(s).reviews.get(0).products.get(1).get("img_url"));
        assertTrue(cupPictures.isEmpty());
        assertEquals(1, teePictures.size());
    }

    /**
     * 评价晒单 of an order of more goods than the screen shows: 提交评价 without scrolling to the
     * last goods posts every goods, those not scrolled to with the full marks their rows start with.
     */
    @Test
    public void aReviewOfMoreGoodsThanTheScreenShowsIsPostedWithoutScrolling() {
        LoginSteps.logIn();
        String four = receivedOrder(CUP, TEE, TOWEL, ORANGE);

        EvaluateActivity review = review("共4件商品", "304不锈钢保温杯 500ml");
        RecyclerView goods = review.findViewById(R.id.rlv_list);
        assertNull("the last goods is below the screen", goods.findViewHolderForAdapterPosition(3));
        ((TextView) steps.rowWith(goods, "304不锈钢保温杯 500ml").findViewById(R.id.item_comment_edit)).setText("保温效果很好");
        steps.tap(review.findViewById(R.id.tv_submit_evaluate));

        screens.waitFor("the review on the server", () -> OrderSteps.onServer(server, s -> OrderQueryApi.of(s).track(four).commented));
        List<Map<String, Object>> lines = OrderSteps.onServer(server, s -> OrderQueryApi.of(s).reviews.get(0).products);
        assertEquals(4, lines.size());
        assertEquals("保温效果很好", lines.get(0).get("comment"));
        assertEquals("", lines.get(3).get("comment"));
        assertEquals(5, lines.get(3).get("star"));
    }

    /** 评价晒单 of a long order: the review typed for the first goods stays its own after scrolling to the last goods. */
    @Test
    public void aReviewTypedForTheFirstGoodsStaysItsOwnAfterScrollingToTheLast() {
        LoginSteps.logIn();
        String eight = receivedOrder(CUP, TEE, TOWEL, ORANGE, "20002", "20003", "20006", "20009");

        EvaluateActivity review = review("共8件商品", "304不锈钢保温杯 500ml");
        RecyclerView goods = review.findViewById(R.id.rlv_list);
        ((TextView) steps.rowWith(goods, "304不锈钢保温杯 500ml").findViewById(R.id.item_comment_edit)).setText("保温效果很好");
        for (int i = 1; i < 8; i++) {
            screens.row(goods, i);
        }
        steps.tap(review.findViewById(R.id.tv_submit_evaluate));

        screens.waitFor("the review on the server", () -> OrderSteps.onServer(server, s -> OrderQueryApi.of(s).track(eight).commented));
        List<Map<String, Object>> lines = OrderSteps.onServer(server, s -> OrderQueryApi.of(s).reviews.get(0).products);
        assertEquals("保温效果很好", lines.get(0).get("comment"));
        for (int i = 1; i < 8; i++) {
            assertEquals("line " + i, "", lines.get(i).get("comment"));
        }
    }

    /** 评价晒单: a star tapped while the review's labels are still on their way. */
    @Test
    public void aStarTappedBeforeTheReviewLoadsKeepsTheScreen() {
        LoginSteps.logIn();
        String cup = OrderSteps.shippedOrder(server, Seed.USER_PHONE, CUP, 1);
        OrderSteps.onServer(server, s -> OrderQueryApi.of(s).track(cup).receivedAt = 1);
        RecyclerView page = steps.orderPage(steps.orders("待评价"), "待评价", "304不锈钢保温杯 500ml");
        EvaluateActivity review;
        synchronized (server.state()) {   // the server holds the review's answer meanwhile
            steps.tapOrderButton(page, "304不锈钢保温杯 500ml", "评价晒单");
            review = screens.follow(EvaluateActivity.class);
            steps.tap(((ViewGroup) review.findViewById(R.id.service_rating_bar)).getChildAt(2));
        }
        RecyclerView goods = review.findViewById(R.id.rlv_list);
        screens.waitFor("the goods to review", () -> screens.layOut(goods) && steps.rowWith(goods, "304不锈钢保温杯 500ml") != null);
        steps.tap(((ViewGroup) review.findViewById(R.id.service_rating_bar)).getChildAt(2));
        assertEquals("一般", Screens.text(review, R.id.tv_item_service));
    }

    /** A shipment's tab of the older multi-parcel tracking lists its tracking entries. */
    @Test
    public void aShipmentTabListsItsTrackingEntries() {
        ExpressEntity.ExpressBean.ResultBean.ListBean entry = new ExpressEntity.ExpressBean.ResultBean.ListBean();
        entry.setStatus("已签收");
        entry.setTime("2026-12-01 10:00");
        ExpressEntity.ExpressBean.Result result = new ExpressEntity.ExpressBean.Result();
        result.setList(new ArrayList<>(Collections.singletonList(entry)));
        ExpressEntity shipment = new ExpressEntity();
        shipment.setExpress(new ExpressEntity.ExpressBean());
        shipment.getExpress().setResult(result);
        Bundle args = new Bundle();
        args.putSerializable("ExpressEntity", shipment);
        LogisticsMultipleFragment tab = new LogisticsMultipleFragment();
        tab.setArguments(args);
        FragmentActivity host = screens.open(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ListView list = tab.getView().findViewById(R.id.lv);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** 去支付 on an unpaid order's detail, then WeChat answers that the user cancelled: the failure shows. */
    @Test
    public void aPaymentCancelledFromTheDetailShowsThePayFailure() {
        LoginSteps.logIn();
        String cup = OrderSteps.order(server, Seed.USER_PHONE, CUP, 1);
        wechatAnswers(payOnTheDetail(cup), BaseResp.ErrCode.ERR_USER_CANCEL);
        PaySuccessActivity result = screens.follow(PaySuccessActivity.class);
        assertEquals("支付失败", Screens.text(result, R.id.tv_pay_type));
        assertEquals("重新支付", Screens.text(result, R.id.tv_go_home));
    }

    /** 去支付 on an unpaid order's detail, paid in WeChat: the result screen says it is paid. */
    @Test
    public void aPaymentFromTheDetailShowsThePaySuccess() {
        LoginSteps.logIn();
        String cup = OrderSteps.order(server, Seed.USER_PHONE, CUP, 1);
        String prepayId = payOnTheDetail(cup);
        server.markPaid(cup);
        wechatAnswers(prepayId, BaseResp.ErrCode.ERR_OK);
        PaySuccessActivity result = screens.follow(PaySuccessActivity.class);
        assertEquals("支付成功", Screens.text(result, R.id.tv_pay_type));
    }

    /**
     * 去支付 on the order's detail (opened as its notification opens it, so no order list hears the
     * payment too): the server's prepay id of the WeChat payment it starts.
     */
    private String payOnTheDetail(String order) {
        OrderDetailActivity11 detail = screens.open(OrderDetailActivity11.class,
                new Intent(screens.app(), OrderDetailActivity11.class).putExtra("order_id", order));
        View page = detail.getWindow().getDecorView();
        screens.waitFor("the detail's 去支付", () -> screens.layOut(page) && OrderSteps.withText(page, "去支付") != null);
        steps.tap(OrderSteps.withText(page, "去支付"));
        screens.waitFor("the pay parameters", () -> OrderSteps.serverOrder(server, order).prepayId != null);
        return OrderSteps.serverOrder(server, order).prepayId;
    }

    /** WeChat answers the payment with the code, through WXPayEntryActivity. */
    private void wechatAnswers(String prepayId, int code) {
        new ShopSteps(screens).wechatAnswersPay(prepayId, code);
        screens.follow(WXPayEntryActivity.class);
    }

    /** A received order of the user of one piece of each SKU, one goods line each; returns its id. */
    private String receivedOrder(String... skus) {
        String id = OrderSteps.order(server, Seed.USER_PHONE, skus[0], 1);
        for (int i = 1; i < skus.length; i++) {
            String other = OrderSteps.order(server, Seed.USER_PHONE, skus[i], 1);
            OrderSteps.onServer(server, s -> s.orders.get(id).items.addAll(s.orders.remove(other).items));
        }
        server.markPaid(id);
        OrderSteps.onServer(server, s -> {
            OrderQueryApi.of(s).ship(id, "顺丰速运", "SF100200300");
            OrderQueryApi.of(s).track(id).receivedAt = 1;
            return null;
        });
        return id;
    }

    /** 评价晒单 on the 待评价 order showing the text; waits for the review screen's row of the goods. */
    private EvaluateActivity review(String order, String goodsName) {
        OrderManagerActivity orders = steps.orders("待评价");
        steps.tapOrderButton(steps.orderPage(orders, "待评价", order), order, "评价晒单");
        EvaluateActivity review = screens.follow(EvaluateActivity.class);
        RecyclerView goods = review.findViewById(R.id.rlv_list);
        screens.waitFor("the goods to review", () -> screens.layOut(goods) && steps.rowWith(goods, goodsName) != null);
        return review;
    }

    /** A team prize of the user, sent by the shop (HelpApi's redemption, OrderQueryApi's parcel). */
    private HelpApi.Redemption sentPrize() {
        return OrderSteps.onServer(server, s -> {
            HelpApi.Redemption r = new HelpApi.Redemption();
            r.id = "901";
            r.type = 2;
            r.rewardName = "加厚纯棉毛巾 3条装";
            r.city = "杭州市";
            s.userByPhone(Seed.USER_PHONE).redemptions.add(r);
            OrderQueryApi.of(s).shipPrize(s.userByPhone(Seed.USER_PHONE), r.id, "中通快递", "ZT778899");
            return r;
        });
    }

    /** 我的 -> 帮助与客服 -> the team prizes' list: the row of the prize sent. */
    private View prizeRow() {
        HelpNewActivity help = steps.entrance("帮助与客服", HelpNewActivity.class);
        steps.tap(help.findViewById(R.id.tv_cash));
        RecyclerView list = screens.follow(TeamRedemptionListActivity.class).findViewById(R.id.rlvList);
        screens.waitFor("the prize sent", () -> screens.layOut(list) && steps.rowWith(list, "加厚纯棉毛巾 3条装") != null);
        return steps.rowWith(list, "加厚纯棉毛巾 3条装");
    }

    /** The list still shows a prize the shop has meanwhile withdrawn: its 查看物流 closes the tracking screen. */
    @Test
    public void aTrackingTheServerCannotGiveClosesTheTrackingScreen() {
        LoginSteps.logIn();
        HelpApi.Redemption prize = sentPrize();
        View row = prizeRow();
        OrderSteps.onServer(server, s -> s.userByPhone(Seed.USER_PHONE).redemptions.remove(prize));
        steps.tap(OrderSteps.withText(row, "查看物流"));
        LogisticsInfoActivity tracking = screens.follow(LogisticsInfoActivity.class);
        screens.waitForToast("兑奖记录不存在");
        assertTrue(tracking.isFinishing());
    }

    @Test
    public void theTrackingScreenFollowsARedeemedPrizesParcel() {
        LoginSteps.logIn();
        sentPrize();
        steps.tap(OrderSteps.withText(prizeRow(), "查看物流"));
        LogisticsInfoActivity tracking = screens.follow(LogisticsInfoActivity.class);
        screens.waitFor("the parcel", () -> "ZT778899".equals(Screens.text(tracking, R.id.tv_express_num)));
        assertEquals("中通快递", Screens.text(tracking, R.id.tv_company_name));
        assertEquals("1件商品", Screens.text(tracking, R.id.tv_goods_num));
        assertEquals("运输中", Screens.text(tracking, R.id.tv_state));
        screens.layOut(tracking.getWindow().getDecorView());
        View lines = tracking.findViewById(R.id.rlv_list);
        assertTrue(OrderSteps.shows(lines, "【杭州市】快件运输中：加厚纯棉毛巾 3条装"));
        assertTrue(OrderSteps.shows(lines, "【仓库】中通快递已揽收"));
    }
}
