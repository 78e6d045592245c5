package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.mine.ui.activity.PruchasingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SearchResultsActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SettleDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SuccessActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawFetchActivity;
import com.norvenex.yuela.server.BankCard;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * JOBS.md job 20, withdrawal: the form (WithdrawFetchActivity, opened from the withdrawal page)
 * shows the rewards the server holds; an amount within them is held by the server (the rewards go
 * down, the withdrawal is listed); one above them shows the server's message; an empty one is
 * refused on the screen. The account has its identity recognised and a card bound.
 */
@RunWith(YuelaTestRunner.class)
public class WalletJobTest {
    private final Screens screens = new Screens();
    private StubServer server;
    private User me;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
        LoginSteps.logIn();
        me = server.userByPhone(Seed.USER_PHONE);
        synchronized (server.state()) {
            me.idcardBound = true;
            BankCard card = new BankCard();
            card.id = "101";
            card.bankName = "招商银行";
            card.cardNo = "6225880012345678";
            me.cards.add(card);
        }
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    private WithdrawFetchActivity openForm() {
        WithdrawFetchActivity form = screens.open(WithdrawFetchActivity.class);
        screens.waitFor("the rewards", () -> "当前可提现余额200.00元".equals(Screens.text(form, R.id.tv_current_gold)));
        return form;
    }

    private long rewards() {
        synchronized (server.state()) {
            return me.rewardCents;
        }
    }

    @Test
    public void aWithdrawalWithinTheRewardsIsHeldByTheServer() {
        WithdrawFetchActivity form = openForm();
        screens.type(form, R.id.et_input_gold, "50");
        screens.tap(form, R.id.tv_fetch);

        SuccessActivity done = waitForSuccess();
        assertEquals(15000, rewards());
        synchronized (server.state()) {
            assertEquals(1, me.withdrawals.size());
            assertEquals(5000, me.withdrawals.get(0).amountCents);
        }
        assertTrue(Screens.findText(done.getWindow().getDecorView(), "提现申请已提交") != null);

        // the list of withdrawals shows it
        screens.closeAll();
        WithdrawDetailActivity list = screens.open(WithdrawDetailActivity.class);
        screens.waitFor("the withdrawal listed",
                () -> Screens.findText(list.getWindow().getDecorView(), "处理中") != null);
    }

    private SuccessActivity waitForSuccess() {
        android.content.Intent[] next = new android.content.Intent[1];
        screens.waitFor("the success screen", () -> (next[0] = screens.nextStarted()) != null);
        assertEquals(SuccessActivity.class.getName(), next[0].getComponent().getClassName());
        return screens.open(SuccessActivity.class, next[0]);
    }

    @Test
    public void anAmountAboveTheRewardsShowsTheServersMessage() {
        WithdrawFetchActivity form = openForm();
        screens.type(form, R.id.et_input_gold, "500");
        screens.tap(form, R.id.tv_fetch);

        screens.waitForToast("提现金额超过可提现余额200.00元");
        assertEquals(20000, rewards());
        synchronized (server.state()) {
            assertTrue(me.withdrawals.isEmpty());
        }
    }

    @Test
    public void anEmptyAmountIsRefusedBeforeAnyCall() {
        WithdrawFetchActivity form = openForm();
        server.clearCalls();
        screens.tap(form, R.id.tv_fetch);
        String hint = ((android.widget.EditText) form.findViewById(R.id.et_input_gold)).getHint().toString().trim();
        assertEquals(hint, Screens.latestToast());
        assertEquals(0, server.callCount("/Api/v1/withdrawals/apply"));
    }

    /**
     * Job 20, settlement: a friend's paid order earns the user 10% of it, pending until received:
     * the income pages (all, by buyer, the order line) show it; the rewards' ledger shows the
     * reward the account started with.
     */
    @Test
    public void aFriendsPaidOrderShowsAsPendingIncome() {
        User friend = server.addUser("13700000009", "123456", null);
        Order o = new Order();
        synchronized (server.state()) {
            friend.inviterId = me.id;
            o.id = "990001";
            o.no = "YL99000112";
            o.userId = friend.id;
            Order.Item it = new Order.Item();
            it.name = "有机苹果";
            it.attrs = "5斤装";
            it.priceCents = 4990;
            it.number = 2;
            o.items.add(it);
            server.state().orders.put(o.id, o);
        }
        server.markPaid(o.id);

        PruchasingActivity incomes = screens.open(PruchasingActivity.class);
        android.view.View pages = incomes.findViewById(R.id.view_pager);
        screens.waitFor("the friend's order", () -> FriendsJobTest.layOutAnd(pages)
                && Screens.findText(pages, "待结算¥9.98") != null);
        android.view.View row = Screens.findText(pages, "有机苹果");
        while (!(row instanceof android.widget.ExpandableListView)) {
            row = (android.view.View) row.getParent();
        }
        android.widget.ExpandableListView list = (android.widget.ExpandableListView) row;
        list.performItemClick(list.getChildAt(1), 1, 0); // the order's first goods line
        SettleDetailActivity detail = screens.follow(SettleDetailActivity.class);
        screens.waitFor("the income's detail", () -> Screens.findText(detail.getWindow().getDecorView(), "x2") != null);
        assertTrue(Screens.findText(detail.getWindow().getDecorView(), "有机苹果") != null);

        screens.closeAll();
        android.content.Intent byBuyer = new android.content.Intent(screens.app(), SearchResultsActivity.class)
                .putExtra("search_text", "产生收益订单").putExtra("user_id_buy", friend.id).putExtra("product_id", "");
        SearchResultsActivity found = screens.open(SearchResultsActivity.class, byBuyer);
        screens.waitFor("the buyer's orders", () -> FriendsJobTest.layOutAnd(found.getWindow().getDecorView())
                && Screens.findText(found.getWindow().getDecorView(), "订单编号：YL99000112") != null);

        screens.closeAll();
        WithdrawDetailActivity ledger = screens.open(WithdrawDetailActivity.class,
                new android.content.Intent(screens.app(), WithdrawDetailActivity.class).putExtra("type", "余额明细"));
        screens.waitFor("the rewards' start", () -> FriendsJobTest.layOutAnd(ledger.getWindow().getDecorView())
                && Screens.findText(ledger.getWindow().getDecorView(), "+200.00") != null);
    }
}
