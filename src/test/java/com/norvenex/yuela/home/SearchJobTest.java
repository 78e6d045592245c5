package com.norvenex.yuela.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SearchDataBean;
import com.norvenex.yuela.login.Screens;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.server.StubServer;
import com.norvenex.yuela.testsupport.Backend;
import com.norvenex.yuela.testsupport.YuelaTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import io.realm.Realm;

/**
 * JOBS.md job 9, search: the home's search box opens SearchActivity; a word searched shows the
 * server's matching goods and stands in the search history (Realm) the next time; an empty word
 * is refused without a call.
 */
@RunWith(YuelaTestRunner.class)
public class SearchJobTest {
    private final Screens screens = new Screens();
    private StubServer server;

    @Before
    public void setUp() {
        Backend.reset();
        server = Backend.server();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(SearchDataBean.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    private void search(SearchActivity screen, String word) {
        TextView field = screen.findViewById(R.id.et_search);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screens.idle();
    }

    @Test
    public void aSearchShowsTheMatchingGoodsAndIsRemembered() {
        SearchActivity first = screens.open(SearchActivity.class);
        search(first, "保温杯");
        RecyclerView results = first.findViewById(R.id.rlv_list);
        screens.waitFor("the results", () -> HomeScreens.contains(HomeScreens.texts(results), "304不锈钢保温杯 500ml"));
        assertFalse(HomeScreens.shows(results, "纯棉圆领短袖T恤"));
        screens.closeAll();

        SearchActivity again = screens.open(SearchActivity.class);
        View history = again.findViewById(R.id.fl_text);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertTrue(HomeScreens.texts(history).toString(), HomeScreens.texts(history).contains("保温杯"));
    }

    @Test
    public void anEmptyWordIsRefused() {
        SearchActivity screen = screens.open(SearchActivity.class);
        search(screen, "   ");
        assertEquals(0, server.callCount("/Api/v1/index/productSearch"));
        assertEquals(View.GONE, screen.findViewById(R.id.fl_text).getVisibility());
    }
}
