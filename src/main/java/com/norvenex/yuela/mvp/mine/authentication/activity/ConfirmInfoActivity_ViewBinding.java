/*
 * Connects a ConfirmInfoActivity to its inflated layout. The constructor finds the toolbar, both
 * inputs and the next button in the source view and writes them into the activity's fields. It
 * also routes button taps through a debouncing listener to the activity's Click method. unbind
 * undoes all of this, so the activity stops referencing the views.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

public class ConfirmInfoActivity_ViewBinding<T extends ConfirmInfoActivity> implements Unbinder {
    protected T target;

    /**
     * The button view is kept here so unbind can remove its click listener after the target's
     * fields are cleared.
     */
    private View view2131296361;

    @UiThread
    public ConfirmInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
        target.etIdCardName = Utils.findRequiredViewAsType(source, R.id.et_id_card_name, "field 'etIdCardName'", ClearableEditText.class);
        target.etIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_id_card_no, "field 'etIdCardNo'", ClearableEditText.class);
        // The button is first found as a plain View because it serves both the btnNext field and
        // the click wiring. The description names both, so an error for a missing view says which
        // members needed it.
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'Click'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        view2131296361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmInfoActivity target = this.target;
        // A second unbind call throws here, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topToolbar = null;
        target.etIdCardName = null;
        target.etIdCardNo = null;
        target.btnNext = null;

        view2131296361.setOnClickListener(null);
        view2131296361 = null;

        this.target = null;
    }
}
