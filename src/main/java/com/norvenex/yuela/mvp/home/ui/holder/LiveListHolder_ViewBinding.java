/*
 * Connects a LiveListHolder's eight annotated view fields to views in its item layout and
 * disconnects them again. The constructor looks up every view by id and type from the source view.
 * unbind releases them by setting each field to null. One binding object is meant for exactly one
 * bind and one unbind.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class LiveListHolder_ViewBinding implements Unbinder {
    private LiveListHolder target;

    @UiThread
    public LiveListHolder_ViewBinding(LiveListHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has the wrong class. A
        // layout change that drops or retypes a view fails at construction, naming the field in
        // the message.
        target.ivAnchorThumb = Utils.findRequiredViewAsType(source, R.id.iv_anchor_thumb, "field 'ivAnchorThumb'", ImageView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvShortStartTime = Utils.findRequiredViewAsType(source, R.id.tv_short_start_time, "field 'tvShortStartTime'", TextView.class);
        target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
        target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListHolder target = this.target;
        // Because target is cleared right after this check, a repeated unbind call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, the holder no longer references its views, and any later setData would hit
        // a NullPointerException.
        target.ivAnchorThumb = null;
        target.ivStatus = null;
        target.tvName = null;
        target.tvShortStartTime = null;
        target.ivShareIcon = null;
        target.tvShareText = null;
        target.llShare = null;
        target.llRecommend = null;
    }
}
