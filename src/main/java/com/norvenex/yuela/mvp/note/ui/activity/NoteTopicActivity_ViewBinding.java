/*
 * Connects NoteTopicActivity to 22 views found by id in a source hierarchy and later disconnects
 * it. Four of them, ivBack, ivShare, tvTopicIn and tvAddNote, get debounced click listeners that
 * all call the target's onViewClicked with the clicked view, so that method must branch on the
 * view id. Each of those four is also saved in a field here so unbind can detach its listener
 * after the target's fields are nulled. unbind runs only once: it clears the target reference
 * first and throws IllegalStateException on any later call.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.widget.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoteTopicActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private NoteTopicActivity target;
    /**
     * One saved view per click listener; these are the only views that need more teardown than
     * nulling a field.
     */
    private View ivBackView;
    private View ivShareView;
    private View tvTopicInView;
    private View tvAddNoteView;

    @UiThread
    public NoteTopicActivity_ViewBinding(NoteTopicActivity target, View source) {
        this.target = target;

        // Reused for each lookup that also gets a listener; plain typed lookups skip it.
        View view;
        // Lookups run in this order, so the first missing or mistyped view throws and leaves every
        // later field unset.
        target.ivBgUrl = (ImageView) Utils.findRequiredViewAsType(source, 2131231194, "field 'ivBgUrl'", ImageView.class);
        target.tvTopicName2 = (TextView) Utils.findRequiredViewAsType(source, 2131232583, "field 'tvTopicName2'", TextView.class);
        target.tvTopicSummary = (TextView) Utils.findRequiredViewAsType(source, 2131232585, "field 'tvTopicSummary'", TextView.class);
        target.rlTopicUserImg = (RecyclerView) Utils.findRequiredViewAsType(source, 2131231885, "field 'rlTopicUserImg'", RecyclerView.class);
        target.tvTopicNum = (TextView) Utils.findRequiredViewAsType(source, 2131232584, "field 'tvTopicNum'", TextView.class);
        target.llHeardTopic = (LinearLayout) Utils.findRequiredViewAsType(source, 2131231420, "field 'llHeardTopic'", LinearLayout.class);
        target.flContent = (FrameLayout) Utils.findRequiredViewAsType(source, 2131231092, "field 'flContent'", FrameLayout.class);
        // findRequiredView followed by castView splits the lookup so the untyped view can be saved
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, 2131231186, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) Utils.castView(view, 2131231186, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTopicName1 = (TextView) Utils.findRequiredViewAsType(source, 2131232582, "field 'tvTopicName1'", TextView.class);
        // Like ivBack, this listener passes the clicked view on, so onViewClicked tells ivShare
        // apart by its id.
        view = Utils.findRequiredView(source, 2131231289, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = (ImageView) Utils.castView(view, 2131231289, "field 'ivShare'", ImageView.class);
        this.ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlHeard = (RelativeLayout) Utils.findRequiredViewAsType(source, 2131231860, "field 'rlHeard'", RelativeLayout.class);
        target.toolbar = (Toolbar) Utils.findRequiredViewAsType(source, 2131232142, "field 'toolbar'", Toolbar.class);
        target.appbar = (AppBarLayout) Utils.findRequiredViewAsType(source, 2131230826, "field 'appbar'", AppBarLayout.class);
        target.rlvNote = (RecyclerView) Utils.findRequiredViewAsType(source, 2131231926, "field 'rlvNote'", RecyclerView.class);
        target.smartRefresh = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, 2131232007, "field 'smartRefresh'", SmartRefreshLayout.class);
        // Same pattern as ivBack for tvTopicIn; its description string names onViewClicked in the
        // error if the id is missing.
        view = Utils.findRequiredView(source, 2131232581, "field 'tvTopicIn' and method 'onViewClicked'");
        target.tvTopicIn = (TextView) Utils.castView(view, 2131232581, "field 'tvTopicIn'", TextView.class);
        this.tvTopicInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rivGoodsUrl = (RoundImageView) Utils.findRequiredViewAsType(source, 2131231837, "field 'rivGoodsUrl'", RoundImageView.class);
        target.tvGoodsName = (TextView) Utils.findRequiredViewAsType(source, 2131232322, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = (TextView) Utils.findRequiredViewAsType(source, 2131232379, "field 'tvGoodsPrice'", TextView.class);
        target.rlGoodsInfo = (RelativeLayout) Utils.findRequiredViewAsType(source, 2131231857, "field 'rlGoodsInfo'", RelativeLayout.class);
        // Fourth and last clickable view, wired like the others.
        view = Utils.findRequiredView(source, 2131232182, "field 'tvAddNote' and method 'onViewClicked'");
        target.tvAddNote = (TextView) Utils.castView(view, 2131232182, "field 'tvAddNote'", TextView.class);
        this.tvAddNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Reaching this line means every required id was found with the expected type.
        target.llBtn = (LinearLayout) Utils.findRequiredViewAsType(source, 2131231386, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteTopicActivity target = this.target;
        if (target != null) {
            // Cleared before anything else, so a second call fails the null check rather than
            // running the teardown again.
            this.target = null;
            // Each of the 22 fields set in the constructor is nulled here, so the activity holds
            // no views after unbind.
            target.ivBgUrl = null;
            target.tvTopicName2 = null;
            target.tvTopicSummary = null;
            target.rlTopicUserImg = null;
            target.tvTopicNum = null;
            target.llHeardTopic = null;
            target.flContent = null;
            target.ivBack = null;
            target.tvTopicName1 = null;
            target.ivShare = null;
            target.rlHeard = null;
            target.toolbar = null;
            target.appbar = null;
            target.rlvNote = null;
            target.smartRefresh = null;
            target.tvTopicIn = null;
            target.rivGoodsUrl = null;
            target.tvGoodsName = null;
            target.tvGoodsPrice = null;
            target.rlGoodsInfo = null;
            target.tvAddNote = null;
            target.llBtn = null;
            // Detaching the listeners drops the views' references to the activity, which each
            // anonymous listener captured.
            this.ivBackView.setOnClickListener((View.OnClickListener) null);
            this.ivBackView = null;
            this.ivShareView.setOnClickListener((View.OnClickListener) null);
            this.ivShareView = null;
            this.tvTopicInView.setOnClickListener((View.OnClickListener) null);
            this.tvTopicInView = null;
            this.tvAddNoteView.setOnClickListener((View.OnClickListener) null);
            this.tvAddNoteView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
