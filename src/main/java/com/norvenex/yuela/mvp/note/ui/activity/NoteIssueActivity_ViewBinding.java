/*
 * Binds the note issue screen's views into NoteIssueActivity's fields from a root view, routes
 * taps on the issue button to the activity's onViewClicked, and undoes both in unbind. The
 * constructor looks up each required view by id and casts it to the widget type its field expects.
 * It keeps the activity and the issue button so that unbind can later clear the fields and detach
 * the listener. unbind works once per binding; a second call throws.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class NoteIssueActivity_ViewBinding implements Unbinder {
    private NoteIssueActivity activity;
    /**
     * Holds the issue button apart from target.tvIssue because unbind still needs it to remove the
     * click listener after the activity's fields have been cleared.
     */
    private View tvIssueView;

    @UiThread
    public NoteIssueActivity_ViewBinding(final NoteIssueActivity target, View source) {
        this.activity = target;
        // Each lookup throws an exception naming the quoted field if the id is missing from source
        // or the view has a different class, so the layout and the activity's fields must stay in
        // step.
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlvPV = Utils.findRequiredViewAsType(source, R.id.rlv_PV, "field 'rlvPV'", RecyclerView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.ovTopic = Utils.findRequiredViewAsType(source, R.id.ov_topic, "field 'ovTopic'", OptingView.class);
        target.tvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
        target.rlGoodsTag = Utils.findRequiredViewAsType(source, R.id.rl_goods_tag, "field 'rlGoodsTag'", FrameLayout.class);
        target.rlvGoodsList = Utils.findRequiredViewAsType(source, R.id.rlv_goods_list, "field 'rlvGoodsList'", RecyclerView.class);
        View view;
        // The button is fetched once, then cast. That one instance backs both the field and the
        // listener, and the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
        target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
        this.tvIssueView = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteIssueActivity target = this.activity;
        // A null activity means unbind has already run, and the exception stops the fields from
        // being cleared twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.rlvPV = null;
        target.etTitle = null;
        target.etContent = null;
        target.ovTopic = null;
        target.tvAddGoods = null;
        target.rlGoodsTag = null;
        target.rlvGoodsList = null;
        target.tvIssue = null;
        // The anonymous listener captures target, so removing it keeps the button from holding on
        // to the activity.
        this.tvIssueView.setOnClickListener(null);
        this.tvIssueView = null;
    }
}
