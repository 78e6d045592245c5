/*
 * Drives a RecyclerView of order rows: onCreateViewHolder inflates list_item_order_payment and
 * binds its views into a ViewHolder, and onBindViewHolder fills the date and first image and wires
 * three click targets. Row, cancel and pay clicks go to separate listener interfaces that a screen
 * installs through setters. Each callback receives the clicked view and the row's current layout
 * position.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.LvAdapterBeanOrder;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * <p>
 * 订单列表
 * 
 */

public class OrderPaymentAdapter extends RecyclerView.Adapter<OrderPaymentAdapter.ViewHolder> {

    private Context mContext;
    private List<LvAdapterBeanOrder> mList;

    public OrderPaymentAdapter(Context context, List<LvAdapterBeanOrder> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false uses the parent only for layout parameters; the
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_order_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvDate.setText("2019-04-23");

        // Only iv01 gets an image here; Glide loads the placeholder resource itself,
        // center-cropped and then passed through GlideRoundTransform.
        Glide.with(mContext).load(R.mipmap.bg_placeholder).placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext)).into(viewHolder.iv01);

        // Each listener field is checked at click time, not bind time, so a listener set after
        // rows are bound still gets clicks, and a null one ignores them. getLayoutPosition is also
        // read at click time, so the reported position stays current if rows move after binding.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClickListener(v, viewHolder.getLayoutPosition());
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null)
                    cancelOnclickListener.cancelOnclickListener(v, viewHolder.getLayoutPosition());
            }
        });
        viewHolder.tvPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentOnclickListener != null)
                    paymentOnclickListener.paymentOnclickListener(v, viewHolder.getLayoutPosition());
            }
        });
    }

    /**
     * Receives clicks on a whole row; optional.
     */
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Receives clicks on the tv_cancel view of a row; optional.
     */
    private CancelOnclickListener cancelOnclickListener;

    public void setCancelOnclickListener(CancelOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    public interface CancelOnclickListener {
        void cancelOnclickListener(View view, int position);
    }

    /**
     * Receives clicks on the tv_payment view of a row; optional.
     */
    private PaymentOnclickListener paymentOnclickListener;

    public void setPaymentOnclickListener(PaymentOnclickListener paymentOnclickListener) {
        this.paymentOnclickListener = paymentOnclickListener;
    }

    public interface PaymentOnclickListener {
        void paymentOnclickListener(View view, int position);
    }

    @Override
    public int getItemCount() {
        return 5;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_01)
        ImageView iv01;
        @BindView(R.id.iv_02)
        ImageView iv02;
        @BindView(R.id.iv_03)
        ImageView iv03;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_payment)
        TextView tvPayment;
        @BindView(R.id.tv_logistics)
        TextView tvLogistics;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_appraise)
        TextView tvAppraise;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
