package com.norvenex.yuela.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;

/**
 * A plain activity of the app's theme showing the Mine tab as MainActivity's pager shows it, for
 * the tests that go on from the tab to another screen.
 */
public class MineTabHost extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(root.getId(), new MineFragment(), "mine").commitNow();
        }
    }

    MineFragment tab() {
        return (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
    }
}
