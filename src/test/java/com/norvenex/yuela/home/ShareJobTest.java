/*
 * Exercises ShareActivity from three entry points. sendRedEnvelope goes from Mine's 红包充值 through
 * WeChat's pay answer to the share screen, and the test runs it twice. The first run happens
 * before any top-up exists and is refused. Between the runs the test posts a top-up itself with
 * the logged-in token and marks it paid, so the second run finds a poster. The goods share enters
 * through the native bridge's JSON and counts fetches of the goods' picture. The home share sheet
 * is reached from ivShare.
 */
package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.cart.ShopSteps;
import com.norvenex.yuela.common.NativeApi;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedEnvelopeActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.server.WalletApi;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The share screen: once WeChat reports a red envelope (Mine's 红包充值) paid,
 * ShareActivity ("红包已发送好友") asks v1/account_recharge/successInfo for the poster of the latest
 * top-up and shows the share buttons; with no paid top-up the server refuses and the buttons stay
 * hidden. A goods share shows the goods' picture.
 */
@RunWith(YuelaTestRunner.class)
public class ShareJobTest {
    private final Screens screens = new Screens();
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

    /**
     * The red envelope as a user sends it: Mine's 红包充值 opens RedEnvelopeActivity, and WeChat's
     * answer to the payment (through WXPayEntryActivity) makes it open the share screen.
     */
    private ShareActivity sendRedEnvelope(MainActivity main) {
        // Waits until Mine's first entrance list is laid out and shows 红包充值 before tapping. The
        // screens are then followed in the order they start: RedEnvelopeActivity, then
        // WXPayEntryActivity once the ERR_OK pay answer is delivered, then ShareActivity.
        MineFragment mine = screens.tab(main, 4, MineFragment.class);
        RecyclerView entrances = mine.getView().findViewById(R.id.rlv_entrance_list_first);
        screens.waitFor("Mine's entrances", () -> screens.layOut(entrances) && Screens.findText(entrances, "红包充值") != null);
        HomeScreens.tapText(screens, entrances, "红包充值");
        screens.follow(RedEnvelopeActivity.class);
        new ShopSteps(screens).wechatAnswersPay(null, BaseResp.ErrCode.ERR_OK);
        screens.follow(WXPayEntryActivity.class);
        return screens.follow(ShareActivity.class);
    }

    @Test
    public void theRedEnvelopeShareShowsTheLatestTopUp() throws Exception {
        String token = LoginSteps.logIn();
        // The friend only receives the later top-up, whose request carries friend.id as user_id.
        User friend = server.addUser("13900000008", null, null);
        MainActivity main = screens.launch();

        // WeChat's answer came before the server knew of a paid top-up
        ShareActivity none = sendRedEnvelope(main);
        // With no paid top-up, the refusal appears as the toast 暂无红包记录 and cl_btn stays gone.
        screens.waitForToast("暂无红包记录");
        assertEquals(View.GONE, none.findViewById(R.id.cl_btn).getVisibility());
        // Backing out returns to the same MainActivity, so the second sendRedEnvelope starts from
        // the Mine tab again.
        screens.tap(none, R.id.iv_back);

        // What RedEnvelopeActivity asks before WeChat pays: a top-up of 20 yuan for the friend.
        Request pay = new Request.Builder().url(server.baseUrl() + "Api/v1/account_recharge/pay.php")
                .header("Authorization", token)
                .post(new FormBody.Builder().add("user_id", friend.id).add("money", "20").build()).build();
        // The request goes through its own OkHttpClient with the stored token and must return 200,
        // so that a recharge is recorded.
        try (Response r = new OkHttpClient().newCall(pay).execute()) {
            assertEquals(200, r.code());
        }
        // The server was reset before the test, so the first recharge in the wallet state is the
        // one just posted. Marking it paid is what lets successInfo answer with a poster.
        Backend.markRechargePaid((String) WalletApi.of(server.state()).recharges.get(0).get("id"));

        ShareActivity sent = sendRedEnvelope(main);
        // cl_btn turning visible is the sign that successInfo answered with a top-up.
        screens.waitFor("the share buttons", () -> sent.findViewById(R.id.cl_btn).getVisibility() == View.VISIBLE);
        assertEquals("红包已发送好友", Screens.text(sent, R.id.tv_title_text));
        assertEquals(View.VISIBLE, sent.findViewById(R.id.tv_share_tip).getVisibility());
    }

    /**
     * A goods share as a web page of the app asks it (the JS bridge's openProductShare): the poster
     * is the server's picture (served by the stand-in), and 微信好友 loads the goods' thumbnail for
     * the mini-program card.
     */
    @Test
    public void theGoodsShareShowsItsPicture() throws Exception {
        LoginSteps.logIn();
        screens.launch();
        // The JSON is what a web page hands the bridge: functionType picks openProductShare for
        // goods 1002 and SKU 20006, with an empty order_source.
        new NativeApi().openNative("{\"functionType\":\"openProductShare\",\"productId\":\"1002\","
                + "\"productSku\":\"20006\",\"order_source\":\"\"}");
        ShareActivity share = screens.follow(ShareActivity.class);
        ImageView poster = share.findViewById(R.id.iv_share);
        screens.waitFor("the poster", () -> poster.getDrawable() instanceof BitmapDrawable);

        // The path is the goods' mainThumbUrl with StubServer.IMAGE_HOST cut from its front and
        // /img/ put before the rest, so IMAGE_HOST followed by a/b.jpg gives /img/a/b.jpg. The
        // count is taken after the poster loads, so the poster's own fetch cannot satisfy the
        // later wait.
        String picture = "/img/" + server.state().goods("1002").mainThumbUrl.substring(StubServer.IMAGE_HOST.length());
        int fetched = server.callCount(picture);

        screens.tap(share, R.id.tv_wx);
        // Exactly one fetch more than the baseline must arrive within the 5000 given to
        // awaitCalls.
        assertTrue(server.awaitCalls(picture, fetched + 1, 5000));
        // The pause and idle give the work started by the tap time to end before tearDown closes
        // the screens.
        Thread.sleep(300);
        screens.idle();
    }

    /** The home tab's share button (beside the search) opens its sheet: the poster and 微信好友. */
    @Test
    public void theHomeShareSheetHandsThePosterToWeChat() {
        LoginSteps.logIn();
        View home = HomeScreens.launchFeed(screens).getRootView();
        // ivShare is found from the root view of the main screen, not inside the feed list.
        screens.tap(home.findViewById(R.id.ivShare));
        // The sheet is a dialog, found by its ll_wx view once it is shown.
        screens.waitFor("the share sheet", () -> Screens.shownDialogWith(R.id.ll_wx) != null);
        Dialog sheet = Screens.shownDialogWith(R.id.ll_wx);
        // Tapping ll_wx_pyq must close the sheet and make exactly one commonShare call.
        screens.tap(sheet.findViewById(R.id.ll_wx_pyq));
        assertFalse(sheet.isShowing());
        assertEquals(1, server.callCount("/Api/v1/share/commonShare"));
    }
}
