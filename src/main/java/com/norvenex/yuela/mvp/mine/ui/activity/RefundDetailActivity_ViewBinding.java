/*
 * Wires the views of a refund detail screen into fields of a RefundDetailActivity and routes
 * clicks on nine of them to that activity's single onViewClicked method, then undoes both on
 * request. The constructor runs once with the activity and the root view to search, and fills
 * every view field on the activity. unbind later clears those fields and detaches the listeners.
 * The only shared state is the target reference plus one saved View per clickable view, and it
 * lives from construction until unbind. unbind must follow the constructor exactly once, and a
 * second call fails.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

/**
 * Implements ButterKnife's Unbinder so the owner can hold this object and release all of the
 * screen's view references with one unbind call.
 */
public class RefundDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and nulled by unbind,
     * where it also serves as the marker that the bindings are already cleared.
     */
    private RefundDetailActivity target;

    /**
     * Each of these nine fields keeps a clickable view under its plain View type. unbind nulls the
     * activity's typed fields before it detaches listeners, so it needs its own reference to reach
     * the same view. Non-clickable views get no such field because they have no listener to
     * remove.
     */
    private View clLogisticInfoView;
    private View ivLogisticImgView;
    private View tvNoLogisticsView;
    private View tvEditLogisticsView;
    private View tvEditAddressView;
    private View clRecordingView;
    private View tvCopyView;
    private View tvKfView;
    private View tvCopyAddressView;

    /**
     * Must run on the main thread because it touches views. Each lookup searches source by
     * resource id. A missing id, or a view of the wrong class, throws IllegalStateException with
     * the quoted description in its message. A layout change that drops or retypes one of these
     * ids therefore fails here, instead of leaving a null field.
     */
    @UiThread
    public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
        this.target = target;

        // Reused scratch variable that holds each clickable view between the lookup, the typed
        // cast and the listener setup.
        View view;
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
        target.tvLogisticsSig = Utils.findRequiredViewAsType(source, R.id.tv_logistics_sig, "field 'tvLogisticsSig'", TextView.class);
        // Clickable views take two steps instead of one. findRequiredView returns the plain View,
        // and its description names both the field and the handler method for the error message.
        // castView then checks the type for the activity field, while the untyped reference is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.cl_logistic_info, "field 'clLogisticInfo' and method 'onViewClicked'");
        target.clLogisticInfo = Utils.castView(view, R.id.cl_logistic_info, "field 'clLogisticInfo'", ConstraintLayout.class);
        clLogisticInfoView = view;
        // The debouncing listener ignores any click on a debounced view that arrives before a
        // reset it posts to the view's queue has run. A quick double tap therefore reaches the
        // handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same method with the clicked view, so the activity
                // must tell the source apart from v, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvBackAddress = Utils.findRequiredViewAsType(source, R.id.tv_back_address, "field 'tvBackAddress'", TextView.class);
        // Same two-step pattern as above. Lookups run in listing order and the first failure
        // throws, so the order only decides which missing view gets reported.
        view = Utils.findRequiredView(source, R.id.tv_no_logistics, "field 'tvNoLogistics' and method 'onViewClicked'");
        target.tvNoLogistics = Utils.castView(view, R.id.tv_no_logistics, "field 'tvNoLogistics'", TextView.class);
        tvNoLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
        target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_logistics, "field 'tvEditLogistics' and method 'onViewClicked'");
        target.tvEditLogistics = Utils.castView(view, R.id.tv_edit_logistics, "field 'tvEditLogistics'", TextView.class);
        tvEditLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clLogistic = Utils.findRequiredViewAsType(source, R.id.cl_logistic, "field 'clLogistic'", ConstraintLayout.class);
        target.llBackAddress = Utils.findRequiredViewAsType(source, R.id.ll_back_address, "field 'llBackAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_address, "field 'tvEditAddress' and method 'onViewClicked'");
        target.tvEditAddress = Utils.castView(view, R.id.tv_edit_address, "field 'tvEditAddress'", TextView.class);
        tvEditAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.tvRecordContent = Utils.findRequiredViewAsType(source, R.id.tv_record_content, "field 'tvRecordContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_recording, "field 'clRecording' and method 'onViewClicked'");
        target.clRecording = Utils.castView(view, R.id.cl_recording, "field 'clRecording'", ConstraintLayout.class);
        clRecordingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // OptingView is the app's own widget class. This lookup only checks that the found view is
        // an instance of it.
        target.ovOrderNum = Utils.findRequiredViewAsType(source, R.id.ov_order_num, "field 'ovOrderNum'", OptingView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ovApplyTime = Utils.findRequiredViewAsType(source, R.id.ov_apply_time, "field 'ovApplyTime'", OptingView.class);
        target.ovService = Utils.findRequiredViewAsType(source, R.id.ov_service, "field 'ovService'", OptingView.class);
        target.ovRefundGold = Utils.findRequiredViewAsType(source, R.id.ov_refund_gold, "field 'ovRefundGold'", OptingView.class);
        view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
        target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
        tvKfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the RecyclerView reference is bound here. Its adapter and items are left to the
        // activity.
        target.rlvBtn = Utils.findRequiredViewAsType(source, R.id.rlv_btn, "field 'rlvBtn'", RecyclerView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
        // Like the other clickable views, this image reaches onViewClicked only through the
        // listener set just below. Replacing that listener elsewhere would stop the handler from
        // being called, and no error would be raised.
        view = Utils.findRequiredView(source, R.id.iv_logistic_img, "field 'ivLogisticImg' and method 'onViewClicked'");
        target.ivLogisticImg = Utils.castView(view, R.id.iv_logistic_img, "field 'ivLogisticImg'", ImageView.class);
        ivLogisticImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flImg = Utils.findRequiredViewAsType(source, R.id.fl_img, "field 'flImg'", FrameLayout.class);
        target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tvAddressTag'", TextView.class);
        // The last clickable binding. Once the constructor returns, every field that unbind clears
        // has been assigned, so the activity can use them right away.
        view = Utils.findRequiredView(source, R.id.tv_copy_address, "field 'tvCopyAddress' and method 'onViewClicked'");
        target.tvCopyAddress = Utils.castView(view, R.id.tv_copy_address, "field 'tvCopyAddress'", TextView.class);
        tvCopyAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundDetailActivity target = this.target;
        // A second call finds target null and throws, so unbinding is strictly one-shot. Callers
        // whose teardown may run twice must guard against it themselves.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field work so that any later call fails the check above, even if a
        // step below throws.
        this.target = null;

        // Drops the activity's references to the views. After unbind the activity must not touch
        // these fields, or it gets a NullPointerException.
        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.tvState = null;
        target.tvStateTip = null;
        target.tvLogistics = null;
        target.tvLogisticsCompany = null;
        target.tvLogisticsSig = null;
        target.clLogisticInfo = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvBackAddress = null;
        target.tvNoLogistics = null;
        target.tvLogisticsName = null;
        target.tvLogisticsNum = null;
        target.tvEditLogistics = null;
        target.clLogistic = null;
        target.llBackAddress = null;
        target.tvEditAddress = null;
        target.tvNamePhone = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.ivImg = null;
        target.tvGoodsTitle = null;
        target.tvGoodsNum = null;
        target.tvFormat = null;
        target.tvGoodsPrice = null;
        target.rlBg = null;
        target.tvRecord = null;
        target.tvRecordContent = null;
        target.clRecording = null;
        target.ovOrderNum = null;
        target.tvCopy = null;
        target.ovApplyTime = null;
        target.ovService = null;
        target.ovRefundGold = null;
        target.tvKf = null;
        target.rlvBtn = null;
        target.llBtn = null;
        target.tvLogisticsTip = null;
        target.ivLogisticImg = null;
        target.flImg = null;
        target.tvAddressTag = null;
        target.tvCopyAddress = null;

        // Listeners are removed through the saved untyped references because the typed fields on
        // the activity were nulled just above. Removing each listener also drops the anonymous
        // listener's captured reference to target, which the view would otherwise keep holding.
        clLogisticInfoView.setOnClickListener(null);
        clLogisticInfoView = null;
        tvNoLogisticsView.setOnClickListener(null);
        tvNoLogisticsView = null;
        tvEditLogisticsView.setOnClickListener(null);
        tvEditLogisticsView = null;
        tvEditAddressView.setOnClickListener(null);
        tvEditAddressView = null;
        clRecordingView.setOnClickListener(null);
        clRecordingView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        tvKfView.setOnClickListener(null);
        tvKfView = null;
        ivLogisticImgView.setOnClickListener(null);
        ivLogisticImgView = null;
        // The last pair. After this the binding holds no view or activity references, and calling
        // unbind again would throw.
        tvCopyAddressView.setOnClickListener(null);
        tvCopyAddressView = null;
    }
}
