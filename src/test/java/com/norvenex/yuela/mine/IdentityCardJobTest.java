/*
 * Walks the real-name flow from the profile: picking both ID card sides from the gallery,
 * confirming the recognised identity, choosing a bank and binding a card. It also covers the route
 * for a user who has the ID card but no card. pickPicture plays the gallery's part by writing a
 * small file to the screen's cache and handing it back as the selection result. tapRealName waits
 * for the server's identity state before tapping. The tests sleep between steps because the
 * screens drop taps within 500 ms and the picture library opens its gallery at most once in 800
 * ms.
 */
package com.norvenex.yuela.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.mine.ui.activity.AttestActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.BindCardActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SelectCardActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SureInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserAttestInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.server.BankCard;
import com.norvenex.yuela.server.MineApi;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.server.User;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;
import com.norvenex.yuela.widget.OptingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Identity and bank card, from the main screen through 我的 and the profile's
 * 实名认证: the two sides of the ID card picked from the gallery are recognised by the server (the
 * identity on record shows on the confirm screen); a card is then bound at a bank chosen from the
 * server's list, in that name, once its number is one the server takes.
 */
@RunWith(YuelaTestRunner.class)
public class IdentityCardJobTest {
    private final Screens screens = new Screens();
    private final MineSteps mine = new MineSteps(screens);
    private StubServer server;
    /**
     * The stub server's seeded user record, the same object the server updates, so assertions read
     * it directly under the state lock.
     */
    private User me;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
        LoginSteps.logIn();
        me = server.userByPhone(Seed.USER_PHONE);
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /** What the gallery answers when the user picks this picture. */
    private void pickPicture(Activity screen, int sideView, String name) throws IOException {
        screens.tap(screen, sideView);
        screens.tapInLatestDialog("从相册选择");
        // The side tap and 从相册选择 are expected to start the picture library's gallery.
        Intent gallery = screens.nextStarted(); // the picture library's gallery
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        // A real file is written to the cache dir, so the path handed back names a picture that
        // exists.
        File picture = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(("picture of " + name).getBytes("UTF-8"));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The selection is returned as the gallery's OK result under the library's selection
        // extra.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Runs queued work so the screen has handled the result before the next step.
        screens.idle();
    }

    /** The profile's 实名认证, once the server's state of it shows. */
    private void tapRealName(UserInfoActivity profile, String state) {
        OptingView realName = profile.findViewById(R.id.ov_user_real_name);
        // The row's right text shows the identity state, and it reads 未认证 or 已认证 only once the
        // profile has loaded from the server.
        screens.waitFor("the identity state", () -> state.equals(realName.getRightText()));
        mine.tapRow(profile, R.id.ov_user_real_name, "实名认证");
    }

    /** The screens drop a tap within 500 ms of the last one (MyUtils.isDoubleClick): a user is slower. */
    private static void userPause() throws InterruptedException {
        Thread.sleep(550);
    }

    @Test
    public void aCardIsBoundAfterTheIdentityIsRecognised() throws IOException, InterruptedException {
        tapRealName(mine.profile(), "未认证");
        screens.tapInLatestDialog("去认证");
        AttestActivity attest = screens.follow(AttestActivity.class);
        pickPicture(attest, R.id.iv_z, "back.jpg");
        // the picture library opens its gallery at most once in 800 ms (DoubleUtils): a user's
        // second pick comes later than that
        Thread.sleep(850);
        pickPicture(attest, R.id.iv_f, "front.jpg");
        // With both sides picked, next is enabled.
        assertTrue(attest.findViewById(R.id.tv_next).isEnabled());
        screens.tap(attest, R.id.tv_next);

        SureInfoActivity sure = screens.follow(SureInfoActivity.class);
        // The confirm screen shows the server's seeded real name; the server has also marked the
        // ID card bound.
        assertEquals(MineApi.SEED_REAL_NAME, Screens.text(sure, R.id.et_name));
        synchronized (server.state()) {
            assertTrue(me.idcardBound);
        }

        screens.tap(sure, R.id.tv_next);
        BindCardActivity bind = screens.follow(BindCardActivity.class);
        assertEquals(MineApi.SEED_REAL_NAME, Screens.text(bind, R.id.et_name));
        userPause();
        mine.tapRow(bind, R.id.ov_user_bank, "请选择银行");
        SelectCardActivity banks = screens.follow(SelectCardActivity.class);
        RecyclerView list = banks.findViewById(R.id.rlv_bank);
        // The server's list holds five banks.
        screens.waitFor("the banks", () -> list.getAdapter().getItemCount() == 5);
        screens.tap(screens.rowShowing(list, "招商银行"));
        assertTrue(banks.isFinishing());
        screens.endFinished();

        // a number the server does not take: its message, nothing bound
        screens.type(bind, R.id.et_card_num, "62258800");
        userPause();
        screens.tap(bind, R.id.tv_next);
        // The server turns down this short number, so its message shows and the bind screen stays
        // open.
        screens.waitForToast("请输入正确的银行卡号");
        assertFalse(bind.isFinishing());

        screens.type(bind, R.id.et_card_num, "6225880012345678");
        userPause();
        screens.tap(bind, R.id.tv_next);
        // Binding completes asynchronously, so the wait polls server state under the lock until a
        // card appears.
        screens.waitFor("the card bound", () -> {
            synchronized (server.state()) {
                return !me.cards.isEmpty();
            }
        });
        synchronized (server.state()) {
            assertEquals(1, me.cards.size());
            assertEquals("招商银行", me.cards.get(0).bankName);
            assertEquals("6225880012345678", me.cards.get(0).cardNo);
        }
        // The bind screen closes only after the card is stored.
        screens.waitFor("the bind screen closed", bind::isFinishing);
    }

    /**
     * A user whose ID card was recognised but who holds no card is not yet verified: the profile's
     * 实名认证 leads to the identity steps (which end in binding a card); once a card is bound it
     * opens the identity page, which shows the card.
     */
    @Test
    public void aUserWithAnIdCardButNoCardIsLedToBindOne() {
        synchronized (server.state()) {
            // The ID card is marked bound while the user holds no card.
            me.idcardBound = true;
        }
        // An ID card alone still reads 未认证.
        tapRealName(mine.profile(), "未认证");
        screens.tapInLatestDialog("去认证");
        screens.follow(AttestActivity.class);

        // Everything is closed, the card is added, and the flow restarts from the profile so that
        // it reloads from the server.
        screens.closeAll();
        synchronized (server.state()) {
            BankCard card = new BankCard();
            card.id = "101";
            card.bankName = "招商银行";
            card.cardNo = "6225880012345678";
            me.cards.add(card);
        }
        // With a card the state reads 已认证, and the row opens the identity page directly.
        tapRealName(mine.profile(), "已认证");
        UserAttestInfoActivity info = screens.follow(UserAttestInfoActivity.class);
        screens.waitFor("the card", () -> "招商银行".equals(Screens.text(info, R.id.tv_card_name)));
    }
}
