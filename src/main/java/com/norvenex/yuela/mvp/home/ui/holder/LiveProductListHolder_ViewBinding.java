package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.CountDownView;

public class LiveProductListHolder_ViewBinding implements Unbinder {
    private LiveProductListHolder target;

    @UiThread
    public LiveProductListHolder_ViewBinding(LiveProductListHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_count_time must be a CountDownView in the layout, or the type check throws.
        target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", CountDownView.class);
        target.tvModuleTagText = Utils.findRequiredViewAsType(source, R.id.tv_module_tag_text, "field 'tvModuleTagText'", TextView.class);
        target.tvMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMoreText'", TextView.class);
        // Each lookup throws if the id is missing or has the wrong view type.
        target.rlvGrouponList = Utils.findRequiredViewAsType(source, R.id.rlv_grouponList, "field 'rlvGrouponList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveProductListHolder target = this.target;
        // A second unbind() throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvCountTime = null;
        target.tvModuleTagText = null;
        target.tvMoreText = null;
        target.rlvGrouponList = null;
    }
}
