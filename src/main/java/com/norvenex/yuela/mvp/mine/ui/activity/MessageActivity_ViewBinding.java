/*
 * Looks up every view MessageActivity needs in the given root view and writes each one into the
 * activity's fields, then wires fifteen of them to one click handler. Five views (toolbarBack,
 * tvToolbarTitle, tvToolbarRight, toolbar, ivLeftBack) get no listener. The clickable views are
 * also kept here, because unbind must reach them again to take their listeners off after the
 * activity's own fields are cleared. The constructor runs on the UI thread once per binding, and
 * unbind may run only once after it.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

/**
 * Binds MessageActivity's fields; every view of the service, promotion and notice rows sends its
 * click to onViewClicked.
 */
public class MessageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks a binding that has already
     * been undone.
     */
    private MessageActivity target;

    /**
     * One field per clickable view, each holding the same object written to the activity, so
     * unbind can still find the view after the activity's fields are nulled.
     */
    private View ivKfView;
    private View tvServiceView;
    private View tvLastMessageView;
    private View tvKfMessageNumView;
    private View rlKfView;
    private View ivPromotionView;
    private View tvPromotionView;
    private View tvLastPromotionView;
    private View tvPromotionNumView;
    private View rlPromotionView;
    private View ivNoticeView;
    private View tvNoticeView;
    private View tvLastNoticeView;
    private View tvNoticeNumView;
    private View rlNoticeView;

    /**
     * Lookups run in a fixed order and stop at the first failure. A missing id or a view of the
     * wrong class throws, with the quoted field text in the message, and the earlier fields stay
     * set with their listeners still attached.
     */
    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped first, so the same reference can be
        // cast for the field, saved for unbind and given a listener.
        View view;
        // Views with no click handling are found and cast in one call.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The text names both the field and onViewClicked, so a failed lookup reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.iv_kf, "field 'ivKf' and method 'onViewClicked'");
        target.ivKf = Utils.castView(view, R.id.iv_kf, "field 'ivKf'", ImageView.class);
        ivKfView = view;
        // After one click this listener ignores further clicks until a runnable it posts to the
        // main thread has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the constructor parameter captured by the anonymous class, so this
                // listener keeps the activity reachable until unbind removes it; every handler
                // passes the clicked view, which is all the activity has to tell the fifteen
                // sources apart.
                target.onViewClicked(v);
            }
        });
        // The rest of the kf row (tvService, tvLastMessage, tvKfMessageNum, rlKf) repeats the same
        // four steps: find, cast, store, listen.
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_message, "field 'tvLastMessage' and method 'onViewClicked'");
        target.tvLastMessage = Utils.castView(view, R.id.tv_last_message, "field 'tvLastMessage'", TextView.class);
        tvLastMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kf_message_num, "field 'tvKfMessageNum' and method 'onViewClicked'");
        target.tvKfMessageNum = Utils.castView(view, R.id.tv_kf_message_num, "field 'tvKfMessageNum'", TextView.class);
        tvKfMessageNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The RelativeLayout rlKf gets the same listener as the text and image views, so all of
        // them lead to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_kf, "field 'rlKf' and method 'onViewClicked'");
        target.rlKf = Utils.castView(view, R.id.rl_kf, "field 'rlKf'", RelativeLayout.class);
        rlKfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The promotion row binds the same five kinds of view as the kf row, each with its own
        // stored reference for unbind.
        view = Utils.findRequiredView(source, R.id.iv_promotion, "field 'ivPromotion' and method 'onViewClicked'");
        target.ivPromotion = Utils.castView(view, R.id.iv_promotion, "field 'ivPromotion'", ImageView.class);
        ivPromotionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_promotion, "field 'tvPromotion' and method 'onViewClicked'");
        target.tvPromotion = Utils.castView(view, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
        tvPromotionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_promotion, "field 'tvLastPromotion' and method 'onViewClicked'");
        target.tvLastPromotion = Utils.castView(view, R.id.tv_last_promotion, "field 'tvLastPromotion'", TextView.class);
        tvLastPromotionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_promotion_num, "field 'tvPromotionNum' and method 'onViewClicked'");
        target.tvPromotionNum = Utils.castView(view, R.id.tv_promotion_num, "field 'tvPromotionNum'", TextView.class);
        tvPromotionNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_promotion, "field 'rlPromotion' and method 'onViewClicked'");
        target.rlPromotion = Utils.castView(view, R.id.rl_promotion, "field 'rlPromotion'", RelativeLayout.class);
        rlPromotionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The notice row follows the same pattern; every id here must exist in the activity's
        // layout with the cast class, or the constructor throws.
        view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
        target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
        ivNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
        target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        tvNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_notice, "field 'tvLastNotice' and method 'onViewClicked'");
        target.tvLastNotice = Utils.castView(view, R.id.tv_last_notice, "field 'tvLastNotice'", TextView.class);
        tvLastNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice_num, "field 'tvNoticeNum' and method 'onViewClicked'");
        target.tvNoticeNum = Utils.castView(view, R.id.tv_notice_num, "field 'tvNoticeNum'", TextView.class);
        tvNoticeNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
        target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        rlNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last and without a listener, so nothing in this binding routes its clicks.
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    }

    /**
     * Clears in two passes: first the activity's fields, then the listeners on the views kept
     * here. A subclass that overrides this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        // target is nulled right after this check, so a second call fails here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the activity drop its view references; reading one after unbind gives
        // a NullPointerException.
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.ivKf = null;
        target.tvService = null;
        target.tvLastMessage = null;
        target.tvKfMessageNum = null;
        target.rlKf = null;
        target.ivPromotion = null;
        target.tvPromotion = null;
        target.tvLastPromotion = null;
        target.tvPromotionNum = null;
        target.rlPromotion = null;
        target.ivNotice = null;
        target.tvNotice = null;
        target.tvLastNotice = null;
        target.tvNoticeNum = null;
        target.rlNotice = null;
        target.ivLeftBack = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // anonymous handler. Nulling the field afterwards means this object holds no view either.
        ivKfView.setOnClickListener(null);
        ivKfView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        tvLastMessageView.setOnClickListener(null);
        tvLastMessageView = null;
        tvKfMessageNumView.setOnClickListener(null);
        tvKfMessageNumView = null;
        rlKfView.setOnClickListener(null);
        rlKfView = null;
        ivPromotionView.setOnClickListener(null);
        ivPromotionView = null;
        tvPromotionView.setOnClickListener(null);
        tvPromotionView = null;
        tvLastPromotionView.setOnClickListener(null);
        tvLastPromotionView = null;
        tvPromotionNumView.setOnClickListener(null);
        tvPromotionNumView = null;
        rlPromotionView.setOnClickListener(null);
        rlPromotionView = null;
        ivNoticeView.setOnClickListener(null);
        ivNoticeView = null;
        tvNoticeView.setOnClickListener(null);
        tvNoticeView = null;
        tvLastNoticeView.setOnClickListener(null);
        tvLastNoticeView = null;
        tvNoticeNumView.setOnClickListener(null);
        tvNoticeNumView = null;
        rlNoticeView.setOnClickListener(null);
        rlNoticeView = null;
    }
}
