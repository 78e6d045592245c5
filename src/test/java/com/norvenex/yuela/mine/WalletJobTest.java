package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.mine.ui.activity.SuccessActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawFetchActivity;
import com.norvenex.yuela.server.BankCard;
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
}
