/*
 * Connects the views of a laid-out screen to the fields of a RewardBalanceActivity and sends their
 * clicks to its OnClick method, using ButterKnife helpers. The constructor looks up twenty-six
 * views by id under the source view and assigns each to a field of the target. For fourteen of
 * them it also keeps the view in a private field of this binding and attaches a debouncing
 * listener that forwards the click to target.OnClick. unbind reverses this: it nulls every target
 * field, detaches those fourteen listeners and drops the target, so a second unbind call throws.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

/**
 * Works as an Unbinder, so the activity can hold it as that interface and call unbind when its
 * views go away; the type bound lets subclasses of RewardBalanceActivity reuse the same binding.
 */
public class RewardBalanceActivity_ViewBinding<T extends RewardBalanceActivity> implements Unbinder {
    /**
     * Stays set from construction until unbind; unbind treats null here as proof that the bindings
     * were already cleared.
     */
    protected T target;
    /**
     * Each of these fourteen fields holds one clickable view so unbind can reach it again and
     * remove its listener; views bound without a click handler get no such field.
     */
    private View view2131296709;
    private View view2131296718;
    private View view2131296724;
    private View view2131296727;
    private View view2131296729;
    private View view2131296747;
    private View view2131296749;
    private View view2131296756;
    private View view2131297198;
    private View view2131297245;
    private View view2131297319;
    private View view2131297339;
    private View view2131297401;
    private View view2131297410;

    /**
     * Must run on the main thread, and source must already hold the full view tree, because every
     * lookup is required: a missing id or a view of the wrong class makes the ButterKnife helper
     * throw, and the message names the field it was meant for.
     */
    @UiThread
    public RewardBalanceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Finds the view by id and casts it to the given class in one step, which suits views that
        // only need a field and no listener.
        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
        // Reused for every clickable view below, since each needs its raw View twice: once to cast
        // into the target field and once to attach the listener.
        View view;
        // The description mentions both the field and OnClick, so a failed lookup says which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'OnClick'");
        // The cast is separate from the lookup because the uncast view is still needed below; a
        // view whose class is not TextView throws here instead of failing later in the activity.
        target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        // Kept only so unbind can clear this listener; the target field alone is not used for
        // that.
        view2131297245 = view;
        // The debouncing listener drops a further click that comes before the main thread has
        // reset its shared flag, so a fast double tap on any of these views reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same target method with the clicked view, so
                // OnClick has to tell the cases apart by the view it is given, for example by its
                // id.
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agent_tip, "field 'tvAgentTip' and method 'OnClick'");
        target.tvAgentTip = Utils.castView(view, R.id.tv_agent_tip, "field 'tvAgentTip'", TextView.class);
        view2131297198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Bound as a field only; a tap on this view is handled by whatever the activity sets up
        // itself, not by this binding.
        target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_agent, "field 'llAgent' and method 'OnClick'");
        target.llAgent = Utils.castView(view, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recommend_tip, "field 'tvRecommendTip' and method 'OnClick'");
        target.tvRecommendTip = Utils.castView(view, R.id.tv_recommend_tip, "field 'tvRecommendTip'", TextView.class);
        view2131297339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'OnClick'");
        target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        view2131296749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvTrain = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'tvTrain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_train, "field 'llTrain' and method 'OnClick'");
        target.llTrain = Utils.castView(view, R.id.ll_train, "field 'llTrain'", LinearLayout.class);
        view2131296756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_tip, "field 'tvOtherTip' and method 'OnClick'");
        target.tvOtherTip = Utils.castView(view, R.id.tv_other_tip, "field 'tvOtherTip'", TextView.class);
        view2131297319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'OnClick'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        view2131297410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // These four views get fields but no listener, so they take no part in the OnClick
        // routing.
        target.ivInto = Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
        target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
        target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_generalize, "field 'llGeneralize' and method 'OnClick'");
        target.llGeneralize = Utils.castView(view, R.id.ll_generalize, "field 'llGeneralize'", LinearLayout.class);
        view2131296729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coach, "field 'llCoach' and method 'OnClick'");
        target.llCoach = Utils.castView(view, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Bound without a click handler, unlike the other ll fields around it that forward to
        // OnClick.
        target.llShopkeeper = Utils.findRequiredViewAsType(source, R.id.ll_shopkeeper, "field 'llShopkeeper'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'OnClick'");
        target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        view2131296724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'OnClick'");
        target.llExplain = Utils.castView(view, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
        view2131296727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvPerformance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'tvPerformance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_performance, "field 'llPerformance' and method 'OnClick'");
        target.llPerformance = Utils.castView(view, R.id.ll_performance, "field 'llPerformance'", LinearLayout.class);
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_train_tip, "field 'tvTrainTip' and method 'OnClick'");
        target.tvTrainTip = Utils.castView(view, R.id.tv_train_tip, "field 'tvTrainTip'", TextView.class);
        view2131297401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the fields and listeners set up here stay
     * in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the null check and all the clearing below work on one value.
        T target = this.target;
        // A second call, or a call on a binding whose target was already dropped, fails here
        // before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields keeps the activity from holding views after they have been
        // torn down; any later use of these fields in the activity will see null.
        target.topToolbar = null;
        target.tv01 = null;
        target.tvAward = null;
        target.tvDeposit = null;
        target.tvAgentTip = null;
        target.tvAgent = null;
        target.llAgent = null;
        target.tvRecommendTip = null;
        target.tvRecommend = null;
        target.llRecommend = null;
        target.tvTrain = null;
        target.llTrain = null;
        target.tvOtherTip = null;
        target.tvWechat = null;
        target.ivInto = null;
        target.rlOther = null;
        target.iv01 = null;
        target.tvNotice = null;
        target.llGeneralize = null;
        target.llCoach = null;
        target.llShopkeeper = null;
        target.llDetail = null;
        target.llExplain = null;
        target.tvPerformance = null;
        target.llPerformance = null;
        target.tvTrainTip = null;

        // Each stored view has its listener removed before the reference is dropped; the listeners
        // capture the target, so leaving them attached would keep the activity reachable from the
        // views.
        view2131297245.setOnClickListener(null);
        view2131297245 = null;
        view2131297198.setOnClickListener(null);
        view2131297198 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
        view2131296749.setOnClickListener(null);
        view2131296749 = null;
        view2131296756.setOnClickListener(null);
        view2131296756 = null;
        view2131297319.setOnClickListener(null);
        view2131297319 = null;
        view2131297410.setOnClickListener(null);
        view2131297410 = null;
        view2131296729.setOnClickListener(null);
        view2131296729 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131296724.setOnClickListener(null);
        view2131296724 = null;
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
        view2131297401.setOnClickListener(null);
        view2131297401 = null;

        // Cleared last, and from then on any unbind call throws at the check above.
        this.target = null;
    }
}
