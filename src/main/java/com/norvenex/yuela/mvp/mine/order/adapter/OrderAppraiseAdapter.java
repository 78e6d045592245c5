/*
 * RecyclerView adapter for the order appraise list. Each row inflates list_item_order_appraise,
 * ButterKnife binds its views into ViewHolder, and onBindViewHolder fills in a fixed date and a
 * placeholder image and wires four click targets. Each click is forwarded to an optional listener
 * set through the matching setter, which receives the clicked view and the holder's layout
 * position at click time. The row count is fixed at five whatever list is passed in.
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

public class OrderAppraiseAdapter extends RecyclerView.Adapter<OrderAppraiseAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and as the Glide context.
     */
    private Context mContext;
    private List<LvAdapterBeanOrder> mList;
    private ItemClickListener itemClickListener;
    private CancelOnclickListener cancelOnclickListener;
    private PaymentOnclickListener paymentOnclickListener;
    private ReceiveOnclickListener receiveOnclickListener;

    public OrderAppraiseAdapter(Context context, List<LvAdapterBeanOrder> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params, while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_order_appraise, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The same literal date is shown on every row.
        viewHolder.tvDate.setText("2019-04-23");

        // Only iv01 is loaded; the image runs through centre crop first and rounding second.
        Glide.with(mContext)
                .load(R.mipmap.bg_placeholder)
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext))
                .into(viewHolder.iv01);

        // The listener field is read when the click happens, not when the row is bound, so a
        // listener set after binding still receives clicks, and a null one makes the click do
        // nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Asked at click time so that moves since binding are reflected, for example a
                    // row bound at 3 reports 4 after one item is inserted above it and laid out.
                    itemClickListener.onItemClickListener(view, viewHolder.getLayoutPosition());
                }
            }
        });

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.cancelOnclickListener(view, viewHolder.getLayoutPosition());
                }
            }
        });

        viewHolder.tvPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (paymentOnclickListener != null) {
                    paymentOnclickListener.paymentOnclickListener(view, viewHolder.getLayoutPosition());
                }
            }
        });

        viewHolder.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (receiveOnclickListener != null) {
                    receiveOnclickListener.receiveOnclickListener(view, viewHolder.getLayoutPosition());
                }
            }
        });
    }


    public interface ItemClickListener {
        void onItemClickListener(View v, int pos);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding row clicks.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface CancelOnclickListener {
        void cancelOnclickListener(View v, int pos);
    }

    public void setCancelOnclickListener(CancelOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    public interface PaymentOnclickListener {
        void paymentOnclickListener(View v, int pos);
    }

    public void setPaymentOnclickListener(PaymentOnclickListener paymentOnclickListener) {
        this.paymentOnclickListener = paymentOnclickListener;
    }

    public interface ReceiveOnclickListener {
        void receiveOnclickListener(View v, int pos);
    }

    public void setReceiveOnclickListener(ReceiveOnclickListener receiveOnclickListener) {
        this.receiveOnclickListener = receiveOnclickListener;
    }


    @Override
    public int getItemCount() {
        // Constant, so five rows are always shown regardless of mList's size.
        return 5;
    }

    /**
     * Fields are package-private because the binding class assigns them directly.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; a missing id throws here, at holder
            // creation.
            ButterKnife.bind(this, itemView);
        }
    }

}
