package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.mine.goodsmoney.activity.GoodsMoneyActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.PruchasingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedEnvelopUserActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedEnvelopeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedRecodingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SearchResultsActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SettleDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SuccessActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawFetchActivity;
import com.norvenex.yuela.server.BankCard;
import com.norvenex.yuela.server.Order;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.server.WalletApi;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Withdrawal, from the main screen through the Mine tab's 可提现: the form
 * (WithdrawFetchActivity, opened by 提现 on the income page) shows the rewards the server holds; an
 * amount within them is held by the server (the rewards go down, the withdrawal is listed); one
 * above them shows the server's message; an empty one is refused on the screen. The account has its
 * identity recognised and a card bound.
 */
@RunWith(YuelaTestRunner.class)
public class WalletJobTest {
    private final Screens screens = new Screens();
    private final MineSteps mine = new MineSteps(screens);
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

    /** The older 货款 page: a month picked on a month header becomes the header's text. */
    @Test
    public void aMonthPickedOnAHeaderShowsOnIt() {
        GoodsMoneyActivity page = screens.open(GoodsMoneyActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        screens.tap(screens.rowShowing(list, "2019年02月"));
        screens.tapInLatestDialog("确定");
        String now = new SimpleDateFormat("yyyy年MM月", Locale.US).format(new Date());
        assertNotNull(screens.rowShowing(list, now));
    }

    /** 我的收入 once it shows the rewards. */
    private WithdrawActivity income() {
        WithdrawActivity income = mine.income();
        screens.waitFor("the rewards", () -> "200.00".equals(Screens.text(income, R.id.tv_gold_num)));
        return income;
    }

    private WithdrawFetchActivity openForm(WithdrawActivity income) {
        screens.tap(income, R.id.tv_withdraw);
        WithdrawFetchActivity form = screens.follow(WithdrawFetchActivity.class);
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
        WithdrawActivity income = income();
        WithdrawFetchActivity form = openForm(income);
        screens.type(form, R.id.et_input_gold, "50");
        screens.tap(form, R.id.tv_fetch);

        SuccessActivity done = waitForSuccess();
        assertTrue("the form closes", form.isFinishing());
        assertEquals(15000, rewards());
        synchronized (server.state()) {
            assertEquals(1, me.withdrawals.size());
            assertEquals(5000, me.withdrawals.get(0).amountCents);
        }
        assertTrue(Screens.findText(done.getWindow().getDecorView(), "提现申请已提交") != null);

        // the income page's list of withdrawals shows it
        screens.tap(income, R.id.tv_withdraw_detail);
        WithdrawDetailActivity list = screens.follow(WithdrawDetailActivity.class);
        screens.waitFor("the withdrawal listed",
                () -> Screens.findText(list.getWindow().getDecorView(), "处理中") != null);
    }

    private SuccessActivity waitForSuccess() {
        android.content.Intent[] next = new android.content.Intent[1];
        screens.waitFor("the success screen", () -> (next[0] = screens.nextStarted()) != null);
        assertEquals(SuccessActivity.class.getName(), next[0].getComponent().getClassName());
        return screens.open(SuccessActivity.class, next[0]);
    }

    /**
     * 我的收入 shows the rewards; its 余额明细 row shows the rewards' ledger (the reward the
     * account started with); for a verified user its 提现 opens the form.
     */
    @Test
    public void theIncomePageShowsTheRewardsAndOpensTheForm() {
        WithdrawActivity income = income();
        screens.tap(screens.rowShowing(income.findViewById(R.id.rlv_cash), "余额明细"));
        WithdrawDetailActivity ledger = screens.follow(WithdrawDetailActivity.class);
        screens.waitFor("the rewards' start", () -> screens.layOut(ledger.getWindow().getDecorView())
                && Screens.findText(ledger.getWindow().getDecorView(), "+200.00") != null);
        openForm(income);
    }

    /**
     * Red envelope (the Mine tab's 红包充值): the recipient search finds the user of the
     * phone; the top-up waits for WeChat Pay (not listed as sent, no balance) until it is paid,
     * which credits the receiver.
     */
    @Test
    public void aRedEnvelopeGoesToTheUserFoundByPhoneOncePaid() {
        User ann = server.addUser("13911112222", null, "wx-ann");
        RedEnvelopeActivity red = FriendsJobTest.fromMineTab(screens, "红包充值", RedEnvelopeActivity.class);
        screens.tap(red, R.id.rl_user);
        RedEnvelopUserActivity pick = screens.follow(RedEnvelopUserActivity.class);
        screens.type(pick, R.id.et_input_phone, ann.phone);
        screens.tap(pick, R.id.tv_search);
        screens.waitFor("the user found", () -> ann.nickname.equals(Screens.text(pick, R.id.tv_sh_user)));
        screens.tap(pick, R.id.rl_user);
        assertTrue(pick.isFinishing());
        assertEquals(ann.nickname, Screens.text(red, R.id.tv_sh_user));

        screens.type(red, R.id.tv_gold, "20");
        screens.tap(red, R.id.tv_sen_red);
        android.app.Dialog send = Screens.shownDialogWith(R.id.tv_go_later);
        assertEquals("给好友发20元悦啦红包", ((android.widget.TextView) send.findViewById(R.id.tv_title)).getText().toString());
        screens.tap(send.findViewById(R.id.tv_go_later));
        WalletApi wallet = WalletApi.of(server.state());
        screens.waitFor("the top-up asked for", () -> {
            synchronized (server.state()) {
                return wallet.recharges.size() == 1;
            }
        });
        assertEquals(0, ann.balanceCents);

        Backend.markRechargePaid((String) wallet.recharges.get(0).get("id"));
        assertEquals(2000, ann.balanceCents);
        send.onBackPressed();   // WeChat Pay never answers here: the user leaves the dialog
        screens.tap(red, R.id.tv_red_recoding);
        RedRecodingActivity sent = screens.follow(RedRecodingActivity.class);
        android.view.View list = sent.findViewById(R.id.rlv_list);
        screens.waitFor("the sent top-up", () -> screens.layOut(list) && Screens.findText(list, ann.nickname) != null);
    }

    /**
     * 发红包 waits for a recipient: with an amount and no one chosen, a tap on it does nothing;
     * an unknown phone offers to invite its owner (去邀请).
     */
    @Test
    public void anUnknownPhoneOffersAnInvite() {
        RedEnvelopeActivity red = FriendsJobTest.fromMineTab(screens, "红包充值", RedEnvelopeActivity.class);
        screens.type(red, R.id.tv_gold, "20");
        screens.tap(red, R.id.tv_sen_red);
        assertNull("no send dialog", Screens.shownDialogWith(R.id.tv_go_later));

        screens.tap(red, R.id.rl_user);
        RedEnvelopUserActivity pick = screens.follow(RedEnvelopUserActivity.class);
        screens.type(pick, R.id.et_input_phone, "13999990000");
        screens.tap(pick, R.id.tv_search);
        screens.waitFor("the invite dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && Screens.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "用户尚未注册账号，去邀请成为你的好友吧") != null);
        assertEquals(android.view.View.GONE, pick.findViewById(R.id.rl_user).getVisibility());
    }

    @Test
    public void anAmountAboveTheRewardsShowsTheServersMessage() {
        WithdrawFetchActivity form = openForm(income());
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
        WithdrawFetchActivity form = openForm(income());
        server.clearCalls();
        screens.tap(form, R.id.tv_fetch);
        String hint = ((android.widget.EditText) form.findViewById(R.id.et_input_gold)).getHint().toString().trim();
        assertEquals(hint, Screens.latestToast());
        assertEquals(0, server.callCount("/Api/v1/withdrawals/apply"));
    }

    /** An amount typed so far as only its decimal point reads as nothing received yet. */
    @Test
    public void aLoneDecimalPointReadsAsNothingReceived() {
        WithdrawFetchActivity form = openForm(income());
        screens.type(form, R.id.et_input_gold, ".");
        assertTrue(Screens.text(form, R.id.tv_gold_tip).endsWith("实际到账金额为0.00元"));
        assertTrue("the form stays", !form.isFinishing());
    }

    /**
     * Settlement: a friend's paid order earns the user 10% of it, pending until received:
     * the incomes behind the income page's rewards (with the order line's detail) and the income
     * search (the buyer found) show it.
     */
    @Test
    public void aFriendsPaidOrderShowsAsPendingIncome() {
        User friend = friendWithPaidOrder();

        WithdrawActivity income = income();
        screens.tap(income, R.id.ll_gold);
        PruchasingActivity incomes = screens.follow(PruchasingActivity.class);
        android.view.View pages = incomes.findViewById(R.id.view_pager);
        screens.waitFor("the friend's order", () -> screens.layOut(pages)
                && Screens.findText(MineSteps.allPage(incomes), "待结算¥9.98") != null);
        android.view.View line = Screens.findText(MineSteps.allPage(incomes), "有机苹果");
        while (!(line.getParent() instanceof android.widget.ExpandableListView)) {
            line = (android.view.View) line.getParent();
        }
        screens.tap(line); // the order's goods line
        SettleDetailActivity detail = screens.follow(SettleDetailActivity.class);
        screens.waitFor("the income's detail", () -> Screens.findText(detail.getWindow().getDecorView(), "x2") != null);
        assertTrue(Screens.findText(detail.getWindow().getDecorView(), "有机苹果") != null);

        // the income search (SearchActivity "收入", v1/reward/search) finds the buyer by phone
        screens.tap(incomes, R.id.et_search);
        SearchActivity search = screens.follow(SearchActivity.class);
        android.view.View found = search.findViewById(R.id.rlv_list);
        screens.type(search, R.id.et_search, "13999990000"); // nobody's: the empty view, no WeChat button
        screens.tap(search, R.id.tv_message);
        screens.waitFor("no results", () -> screens.layOut(found) && found.findViewById(R.id.tv_empty_tip) != null);
        assertTrue(Screens.findText(found, "打开微信") == null);
        screens.type(search, R.id.et_search, friend.phone);
        screens.tap(search, R.id.tv_message);
        screens.waitFor("the buyer", () -> screens.layOut(found) && Screens.findText(found, friend.nickname) != null);
        screens.tap(FriendsJobTest.rowOf(Screens.findText(found, friend.nickname)));
        SearchResultsActivity orders = screens.follow(SearchResultsActivity.class);
        screens.waitFor("the buyer's orders", () -> screens.layOut(orders.getWindow().getDecorView())
                && Screens.findText(orders.getWindow().getDecorView(), "订单编号：YL99000112") != null);
    }

    /** A friend of the user whose paid order (YL99000112) holds 2 x 有机苹果 at 49.90. */
    private User friendWithPaidOrder() {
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
        return friend;
    }
}
