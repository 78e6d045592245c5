/*
 * Drives the address screens end to end against a stub server that is reset before each test. Each
 * test logs in, opens the address list from the mine page and uses the add or edit form, including
 * the region wheel dialog, then checks both the list rows and the addresses the server holds. The
 * screens instance is shared with steps, so taps, waits and the activity stack they track belong
 * to one test at a time. Server state is only read through OrderSteps.onServer lambdas, and
 * tearDown closes every screen so nothing carries over to the next test.
 */
package com.norvenex.yuela.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.login.LoginSteps;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressAddActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressManagerActivity;
import com.norvenex.yuela.server.Address;
import com.norvenex.yuela.server.Seed;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The address list (AddressManagerActivity, as the mine page opens it) and the
 * add / edit form (AddressAddActivity): an address typed in, its region picked on the wheel,
 * shows in the list and is held by the server; it is edited and deleted; an empty name is
 * refused by the form, a bad phone number by the server.
 */
@RunWith(YuelaTestRunner.class)
public class AddressJobTest {
    /**
     * One pair per test instance; steps is built on screens so both drive the same set of open
     * screens.
     */
    private final Screens screens = new Screens();
    private final OrderSteps steps = new OrderSteps(screens);
    private StubServer server;

    @Before
    public void setUp() {
        // Reset comes before the server is fetched, so server holds the fresh seeded data the
        // tests rely on, such as the address at 文三路100号 and the one for 张小悦.
        Backend.reset();
        server = Backend.server();
    }

    @After
    public void tearDown() {
        // Closes every screen a test opened, even after a failed assertion, so the next test
        // starts with none.
        screens.closeAll();
    }

    /** 我的 -> 收货地址: the address list, once it shows the user's address. */
    private AddressManagerActivity openList() {
        // The wait on the seeded street means callers get a list whose server data has already
        // loaded.
        AddressManagerActivity list = steps.entrance("收货地址", AddressManagerActivity.class);
        screens.waitFor("the addresses", () -> rowOf(list, "文三路100号") != null);
        return list;
    }

    private List<Address> serverAddresses() {
        // Keeps every address whose userId equals the seeded user's id, in the map's iteration
        // order; the refusal test compares the size of this list before and after a refused save.
        return OrderSteps.onServer(server, s -> {
            String userId = s.userByPhone(Seed.USER_PHONE).id;
            List<Address> out = new ArrayList<>();
            for (Address a : s.addresses.values()) {
                if (a.userId.equals(userId)) {
                    out.add(a);
                }
            }
            return out;
        });
    }

    /**
     * Returns the first of the user's addresses whose contactName equals name, or null; name is
     * the receiver of equals, so it must not be null.
     */
    private Address serverAddress(String name) {
        for (Address a : serverAddresses()) {
            if (name.equals(a.contactName)) {
                return a;
            }
        }
        return null;
    }

    /** Picks the entries on the region wheel the form shows, level by level. */
    private void pickRegion(AddressAddActivity form, String... names) {
        // Tapping the area row opens the wheel dialog; each name is one level, and the wait before
        // each pick lets the wheel offer the next level's entries after the previous tap.
        steps.tap(form.findViewById(R.id.ov_area));
        for (String name : names) {
            screens.waitFor("the wheel to offer " + name, () -> indexOn(wheel(), name) >= 0);
            ListView wheel = wheel();
            int at = indexOn(wheel, name);
            // setSelection scrolls the entry into the window and layOut builds its child views;
            // the child index is the adapter index minus the first visible one, so entry 12 with
            // 10 first visible is child 2.
            wheel.setSelection(at);
            screens.layOut(wheel);
            steps.tap(wheel.getChildAt(at - wheel.getFirstVisiblePosition()));
        }
    }

    private static ListView wheel() {
        // The newest dialog is the wheel's; with none shown this returns null, which indexOn turns
        // into -1 so the wait keeps polling.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : find(d.getWindow().getDecorView());
    }

    /**
     * Depth-first search over the view tree, children in order, returning the first ListView
     * reached or null.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int indexOn(ListView wheel, String name) {
        if (wheel == null) {
            return -1;
        }
        // Adapter items are compared with equals against the name, so they must be the entry
        // strings themselves; the first match wins.
        for (int i = 0; i < wheel.getAdapter().getCount(); i++) {
            if (name.equals(wheel.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    private AddressAddActivity openAddForm(AddressManagerActivity list) {
        // The title check confirms the form opened in add mode; the edit path expects 编辑地址
        // instead.
        steps.tap(list.findViewById(R.id.tv_add));
        AddressAddActivity form = screens.follow(AddressAddActivity.class);
        assertEquals("添加地址", Screens.text(form, R.id.tv_toolbar_title));
        return form;
    }

    @Test
    public void anAddressAddedShowsInTheListAndIsEditedAndDeleted() {
        LoginSteps.logIn();
        AddressManagerActivity list = openList();

        AddressAddActivity form = openAddForm(list);
        screens.type(form, R.id.cet_name, "王小明");
        screens.type(form, R.id.cet_phone, "13912345678");
        pickRegion(form, "广东省", "深圳市", "南山区");
        // The area row shows the three levels joined with no separator once all picks are applied.
        screens.waitFor("the region on the form", () -> OrderSteps.shows(form.findViewById(R.id.ov_area), "广东省深圳市南山区"));
        screens.type(form, R.id.cet_address, "科技园科苑路8号");
        steps.tap(form.findViewById(R.id.tv_add));
        screens.waitForToast("添加成功");

        Address added = serverAddress("王小明");
        assertNotNull(added);
        assertEquals("13912345678", added.contactPhone);
        assertEquals("广东省", added.province);
        assertEquals("深圳市", added.city);
        assertEquals("南山区", added.district);
        assertEquals("科技园科苑路8号", added.address);
        // The form saves with its default setting untouched, and the server marks the address as
        // default.
        assertTrue("the new address is the default one (the form's default)", added.isDefault);
        assertTrue(form.isFinishing());
        screens.endFinished();
        // A list row shows province, city, district and street run together, as built from the
        // form's entries.
        screens.waitFor("the list to show the new address", () -> rowOf(list, "广东省深圳市南山区科技园科苑路8号") != null);
        assertTrue(OrderSteps.shows(rowOf(list, "广东省深圳市南山区科技园科苑路8号"), "王小明"));

        // edit it: the pencil of its row opens the form with the address loaded
        View row = rowOf(list, "王小明");
        steps.tap(row.findViewById(R.id.iv_edit));
        AddressAddActivity edit = screens.follow(AddressAddActivity.class);
        assertEquals("编辑地址", Screens.text(edit, R.id.tv_toolbar_title));
        screens.waitFor("the address in the form", () -> "王小明".equals(Screens.text(edit, R.id.cet_name)));
        assertEquals("科技园科苑路8号", Screens.text(edit, R.id.cet_address));
        screens.type(edit, R.id.cet_name, "王大明");
        steps.tap(edit.findViewById(R.id.tv_add));
        screens.waitForToast("编辑成功");
        assertNotNull(serverAddress("王大明"));
        // The same id proves the save changed the existing record rather than adding a second one.
        assertEquals(added.id, serverAddress("王大明").id);
        screens.endFinished();
        screens.waitFor("the list to show the new name", () -> rowOf(list, "王大明") != null);

        // delete it from its form
        steps.tap(rowOf(list, "王大明").findViewById(R.id.iv_edit));
        AddressAddActivity delete = screens.follow(AddressAddActivity.class);
        // The delete button only appears once the form is visible in edit mode, so it is awaited
        // before the loaded name.
        screens.waitFor("the delete button", () -> delete.findViewById(R.id.tv_delete).getVisibility() == View.VISIBLE);
        screens.waitFor("the address in the form", () -> "王大明".equals(Screens.text(delete, R.id.cet_name)));
        steps.tap(delete.findViewById(R.id.tv_delete));
        screens.waitForToast("删除成功");
        assertEquals(null, serverAddress("王大明"));
        screens.endFinished();
        screens.waitFor("the list without it", () -> rowOf(list, "王大明") == null);
        // Deleting the new default leaves the seeded address for 张小悦 as the default again.
        assertTrue("the old address is the default one again", serverAddress("张小悦").isDefault);
    }

    /** The list's row showing the text (scrolled into the window), or null. */
    private View rowOf(AddressManagerActivity list, String text) {
        // Looks in the list's rlv_list view; OrderSteps.rowWith finds the row showing the text.
        return steps.rowWith(list.findViewById(R.id.rlv_list), text);
    }

    @Test
    public void anEmptyNameIsRefusedByTheFormAndABadPhoneByTheServer() {
        LoginSteps.logIn();
        AddressManagerActivity list = openList();
        AddressAddActivity form = openAddForm(list);
        // Count taken first so the end can show the refused save added nothing.
        int before = serverAddresses().size();

        screens.type(form, R.id.cet_phone, "13912345678");
        screens.type(form, R.id.cet_address, "科技园科苑路8号");
        // Clearing calls makes callCount count only the taps below.
        server.clearCalls();
        steps.tap(form.findViewById(R.id.tv_add));
        assertEquals("请输入收件人姓名", Screens.latestToast());
        // An empty name is stopped by the form itself: the toast is immediate and no create call
        // reaches the server.
        assertEquals(0, server.callCount("/Api/v1/address/addressCreate"));

        screens.type(form, R.id.cet_name, "王小明");
        // Seven digits pass the form, so the create call is made once and the server refuses it;
        // the count stays the same.
        screens.type(form, R.id.cet_phone, "1391234");
        pickRegion(form, "浙江省", "杭州市", "滨江区");
        steps.tap(form.findViewById(R.id.tv_add));
        screens.waitForToast("请输入正确的手机号码");
        assertEquals(1, server.callCount("/Api/v1/address/addressCreate"));
        assertEquals(before, serverAddresses().size());
        assertFalse("the form stays open to put it right", form.isFinishing());
    }
}
