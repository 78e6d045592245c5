package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.server.WalletApi;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * JOBS.md job 24's share screen: after a red envelope is sent, ShareActivity ("红包已发送好友")
 * asks v1/account_recharge/successInfo for the poster of the latest top-up and shows the share
 * buttons; with no top-up the server refuses and the buttons stay hidden. A goods share shows the
 * goods' picture.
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

    private ShareActivity openAsRedEnvelopeDoes() {
        ShareActivity.startGoodsShare(screens.app(), "红包已发送好友", "", "", "");
        return screens.follow(ShareActivity.class);
    }

    @Test
    public void theRedEnvelopeShareShowsTheLatestTopUp() throws Exception {
        String token = LoginSteps.logIn();
        User friend = server.addUser("13900000008", null, null);

        ShareActivity none = openAsRedEnvelopeDoes();
        screens.waitForToast("暂无红包记录");
        assertEquals(View.GONE, none.findViewById(R.id.cl_btn).getVisibility());
        screens.closeAll();

        // What RedEnvelopeActivity asks before WeChat pays: a top-up of 20 yuan for the friend.
        Request pay = new Request.Builder().url(server.baseUrl() + "Api/v1/account_recharge/pay.php")
                .header("Authorization", token)
                .post(new FormBody.Builder().add("user_id", friend.id).add("money", "20").build()).build();
        try (Response r = new OkHttpClient().newCall(pay).execute()) {
            assertEquals(200, r.code());
        }
        // the share screen opens once WeChat Pay reports the top-up paid
        Backend.markRechargePaid((String) WalletApi.of(server.state()).recharges.get(0).get("id"));

        ShareActivity sent = openAsRedEnvelopeDoes();
        screens.waitFor("the share buttons", () -> sent.findViewById(R.id.cl_btn).getVisibility() == View.VISIBLE);
        assertEquals("红包已发送好友", Screens.text(sent, R.id.tv_title_text));
        assertEquals(View.VISIBLE, sent.findViewById(R.id.tv_share_tip).getVisibility());
    }

    /**
     * A goods share as the goods detail opens it: the poster is the server's picture (served by
     * the stand-in), and 微信好友 loads the goods' thumbnail for the mini-program card.
     */
    @Test
    public void theGoodsShareShowsItsPicture() throws Exception {
        LoginSteps.logIn();
        ShareActivity.startGoodsShare(screens.app(), "分享商品", "20006", "1002", "");
        ShareActivity share = screens.follow(ShareActivity.class);
        ImageView poster = share.findViewById(R.id.iv_share);
        screens.waitFor("the poster", () -> poster.getDrawable() instanceof BitmapDrawable);

        String picture = "/img/" + server.state().goods("1002").mainThumbUrl.substring(StubServer.IMAGE_HOST.length());
        int fetched = server.callCount(picture);

        screens.tap(share, R.id.tv_wx);
        assertTrue(server.awaitCalls(picture, fetched + 1, 5000));
        Thread.sleep(300);
        screens.idle();
    }
}
