/*
 * Shows a list of orders in a RecyclerView with two row layouts: one for an order with a single
 * product and one for several products. getItemViewType reads each order's item type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills the date, product count,
 * total and thumbnails, then calls initSingleStatus or initMultipleStatus to set the status label
 * and pick which action buttons are visible. Clicks on the row and on each button go to optional
 * listeners that the host sets through the setters at the end, each given the row's layout
 * position at click time.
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
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class OrderRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and as the context for every Glide request.
     */
    private Context mContext;
    /**
     * The caller's list, kept by reference. Item count and every bind read it directly, so changes
     * made to it appear only after the usual notify calls.
     */
    private List<OrderEntity> mList;

    public OrderRvAdapter(Context context, List<OrderEntity> mList) {
        mContext = context;
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here arrives as viewType in onCreateViewHolder: 0 picks the
        // single-product layout and 1 the multi-product one.
        return mList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // single item
            case 0:
                // attachToRoot is false because RecyclerView attaches the row itself. parent is
                // still passed so the row root's layout params are resolved against it.
                View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_order, parent, false);
                // The holder's constructor binds all its view fields through ButterKnife before it
                // returns.
                holder = new SingleViewHolder(view);
                break;

            // multiple items
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.list_item_order_multiple, parent, false);
                // The multi-product holder binds a different layout, with three image slots and no
                // type badge.
                holder = new MultipleViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        // These order-level values are read once and used by both layouts. sum is a string and is
        // shown exactly as given after the currency sign.
        OrderEntity entity = mList.get(position);
        final int status = entity.getStatus();
        String date = entity.getCreated_at();
        int count = entity.getNumber();
        String sum = entity.getMoney();
        boolean showStatus = entity.isShowStatus();
        boolean showType = entity.isShowType();
        final int type = entity.getType();
        if (viewHolder instanceof SingleViewHolder) {
            // The single layout shows only the first product of the order. Its name, image, unit
            // price and amount fill the product area.
            OrderEntity.ItemsBean bean = entity.getItems().get(0);
            String title = bean.getName();
            String imgUrl = bean.getMain_thumb_url();
            String price = bean.getPrice();
            int number = bean.getAmount();
            SingleViewHolder singleViewHolder = (SingleViewHolder) viewHolder;
            //状态显示
            initSingleStatus(singleViewHolder, status);
            // initSingleStatus has just set the label text and buttons. This flag only decides
            // whether the label itself is shown, and the buttons stay as chosen either way.
            if (showStatus) {
                singleViewHolder.tvStatus.setVisibility(View.VISIBLE);
            } else {
                singleViewHolder.tvStatus.setVisibility(View.GONE);
            }
            // The badge appears only when showType is set: type 1 shows 礼包 (gift pack), type 2
            // shows 拼团 (group buy), and type 0 hides it. Any other type leaves the badge as the
            // recycled row last had it.
            if (showType) {
                if (type == 0) {
                    singleViewHolder.tvType.setVisibility(View.GONE);
                } else if (type == 1) {
                    singleViewHolder.tvType.setVisibility(View.VISIBLE);
                    singleViewHolder.tvType.setText("礼包");
                } else if (type == 2) {
                    singleViewHolder.tvType.setVisibility(View.VISIBLE);
                    singleViewHolder.tvType.setText("拼团");
                }
            } else {
                singleViewHolder.tvType.setVisibility(View.GONE);
            }
            singleViewHolder.tvDate.setText(date);

            // With count 3 and sum "59.00", the footer reads 共3件商品，合计： and ¥59.00. count is the
            // order's total, while tvNumber below shows this product's own amount as ×n.
            singleViewHolder.tvCount.setText("共" + count + "件商品，合计：");
            singleViewHolder.tvSum.setText("¥" + sum);

            singleViewHolder.tvTitle.setText(title);
            singleViewHolder.tvPrice.setText("¥" + price);
            singleViewHolder.tvNumber.setText("×" + number);

            // The placeholder shows until the image arrives. DATA caches the downloaded source
            // data on disk, and CenterCrop runs before GlideRoundTransform because transformations
            // apply in the order given.
            Glide.with(mContext).load(imgUrl)
                    .placeholder(R.mipmap.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext))
                    .into(singleViewHolder.iv01);

            //点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at click time, so a listener set after binding
                    // still takes effect, and a null one makes the click do nothing.
                    // getLayoutPosition gives the row's position now, which can differ from the
                    // bind position if items have moved.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            // Every bind installs new button listeners, replacing those from the recycled holder's
            // previous order. Each button reports only the position, and the host looks up the
            // order itself.
            singleViewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cancelOnclickListener != null) {
                        cancelOnclickListener.cancelOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            singleViewHolder.tvPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (paymentOnclickListener != null) {
                        paymentOnclickListener.paymentOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            singleViewHolder.tvReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (receiveOnclickListener != null) {
                        receiveOnclickListener.receiveOnclickListener(v, viewHolder.getLayoutPosition());
                    }
                }
            });
            singleViewHolder.tvLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (logisticsOnclickListener != null) {
                        logisticsOnclickListener.logisticsOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            singleViewHolder.tvAppraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (appraiseOnclickListener != null) {
                        appraiseOnclickListener.appraiseOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            singleViewHolder.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (buyOnclickListener != null) {
                        buyOnclickListener.buyOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });

        } else if (viewHolder instanceof MultipleViewHolder) {
            MultipleViewHolder multipleViewHolder = (MultipleViewHolder) viewHolder;
            // Here the label's visibility is set before initMultipleStatus. The order does not
            // matter, since that method changes only the label text and the buttons.
            if (showStatus) {
                multipleViewHolder.tvStatus.setVisibility(View.VISIBLE);
            } else {
                multipleViewHolder.tvStatus.setVisibility(View.GONE);
            }

            //状态显示
            initMultipleStatus(multipleViewHolder, status);

            multipleViewHolder.tvDate.setText(date);
            multipleViewHolder.tvCount.setText("共" + count + "件商品，合计：");
            multipleViewHolder.tvSum.setText("¥" + sum);

            // The thumbnails for items 0 and 1 are loaded without a size check. This layout is
            // created only for orders whose item type is 1.
            String imgUrl1 = entity.getItems().get(0).getMain_thumb_url();
            Glide.with(mContext).load(imgUrl1)
                    .placeholder(R.mipmap.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext))
                    .into(multipleViewHolder.iv01);

            String imgUrl2 = entity.getItems().get(1).getMain_thumb_url();
            Glide.with(mContext).load(imgUrl2)
                    .placeholder(R.mipmap.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext))
                    .into(multipleViewHolder.iv02);


            // The third slot appears only for three or more products. With 2 items iv03 is hidden;
            // with 5 items it shows item 2 and the rest are not displayed. Hiding it keeps a
            // recycled row from showing an earlier order's third image.
            if (entity.getItems().size() >= 3) {
                multipleViewHolder.iv03.setVisibility(View.VISIBLE);
                String imgUrl3 = entity.getItems().get(2).getMain_thumb_url();
                Glide.with(mContext).load(imgUrl3)
                        .placeholder(R.mipmap.bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new CenterCrop(), new GlideRoundTransform(mContext))
                        .into(multipleViewHolder.iv03);
            } else {
                multipleViewHolder.iv03.setVisibility(View.GONE);
            }
            //点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same delegation as the single row: the listener is looked up when clicked
                    // and receives the current layout position.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            multipleViewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cancelOnclickListener != null) {
                        // The cancel button is visible only for status 0 or 1, so this callback
                        // fires only for those orders.
                        cancelOnclickListener.cancelOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            multipleViewHolder.tvPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (paymentOnclickListener != null) {
                        // The payment button is visible only for status 0.
                        paymentOnclickListener.paymentOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            multipleViewHolder.tvReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (receiveOnclickListener != null) {
                        // The receive and logistics buttons are visible only for status 2.
                        receiveOnclickListener.receiveOnclickListener(v, viewHolder.getLayoutPosition());
                    }
                }
            });
            multipleViewHolder.tvLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (logisticsOnclickListener != null) {
                        logisticsOnclickListener.logisticsOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            multipleViewHolder.tvAppraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (appraiseOnclickListener != null) {
                        // The appraise button is visible only for status 3.
                        appraiseOnclickListener.appraiseOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
            multipleViewHolder.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (buyOnclickListener != null) {
                        buyOnclickListener.buyOnclickListener(view, viewHolder.getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * 初始化多项button
     */
    private void initMultipleStatus(@NonNull MultipleViewHolder holder, int status) {
        // Each case sets the label, hides all six buttons through initButton, then shows the ones
        // that status allows. 0 awaiting payment shows cancel and pay, 1 awaiting shipment shows
        // cancel, 2 awaiting receipt shows logistics and confirm receipt, 3 awaiting review shows
        // appraise, and 4 completed shows none.
        switch (status) {
            case 0:
                holder.tvStatus.setText("待付款");
                holder.initButton();
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvPayment.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.tvStatus.setText("待发货");
                holder.initButton();
                holder.tvCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvStatus.setText("待收货");
                holder.initButton();
                holder.tvLogistics.setVisibility(View.VISIBLE);
                holder.tvReceive.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvStatus.setText("待评价");
                holder.initButton();
                holder.tvAppraise.setVisibility(View.VISIBLE);
                holder.tvBuy.setVisibility(View.GONE);
                break;
            case 4:
                holder.tvStatus.setText("已完成");
                holder.initButton();
                holder.tvBuy.setVisibility(View.GONE);
                break;
            // Cancelled orders end with every action button hidden.
            case 9:
                holder.tvStatus.setText("已取消");
                holder.initButton();
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvPayment.setVisibility(View.GONE);
                holder.tvLogistics.setVisibility(View.GONE);
                holder.tvReceive.setVisibility(View.GONE);
                holder.tvAppraise.setVisibility(View.GONE);
                holder.tvBuy.setVisibility(View.GONE);
                break;
            // Any other status code changes neither the text nor the buttons, so a recycled holder
            // keeps what its previous order set.
            default:
                break;
        }
    }

    /**
     * 初始化单项button
     */

    private void initSingleStatus(@NonNull SingleViewHolder holder, int status) {
        // Uses the same status-to-button mapping as initMultipleStatus, applied to the
        // single-product holder. Change both together to keep the two layouts consistent.
        switch (status) {
            case 0:
                holder.tvStatus.setText("待付款");
                holder.initButton();
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvPayment.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.tvStatus.setText("待发货");
                holder.initButton();
                holder.tvCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvStatus.setText("待收货");
                holder.initButton();
                holder.tvLogistics.setVisibility(View.VISIBLE);
                holder.tvReceive.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvStatus.setText("待评价");
                holder.initButton();
                holder.tvAppraise.setVisibility(View.VISIBLE);
                holder.tvBuy.setVisibility(View.GONE);
                break;
            case 4:
                holder.tvStatus.setText("已完成");
                holder.initButton();
                holder.tvBuy.setVisibility(View.GONE);
                break;
            case 9:
                holder.tvStatus.setText("已取消");
                holder.initButton();
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvPayment.setVisibility(View.GONE);
                holder.tvLogistics.setVisibility(View.GONE);
                holder.tvReceive.setVisibility(View.GONE);
                holder.tvAppraise.setVisibility(View.GONE);
                holder.tvBuy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per order, whether it holds one product or several.
        return mList.size();
    }


    public static class SingleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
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
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_count)
        TextView tvCount;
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
        //礼包、拼团图标
        @BindView(R.id.tv_type)
        TextView tvType;

        public SingleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * 初始化button
         */
        public void initButton() {
            // Resets every action button to GONE so a status method starts from an empty bar. This
            // matters because recycled holders keep the visibility from their last order.
            tvCancel.setVisibility(View.GONE);
            tvPayment.setVisibility(View.GONE);
            tvLogistics.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            tvAppraise.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the multi-product row's views. Title, price and number are bound but never filled by
     * onBindViewHolder, and there is no type badge.
     */
    public static class MultipleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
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
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_count)
        TextView tvCount;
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

        public MultipleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Same reset as SingleViewHolder.initButton: hides all six action buttons before the
         * status method shows some.
         */
        public void initButton() {
            tvCancel.setVisibility(View.GONE);
            tvPayment.setVisibility(View.GONE);
            tvLogistics.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            tvAppraise.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
        }

    }

    /**
     * item点击事件
     */
    public interface ItemClickListener {
        /**
         * position is the holder's layout position at the moment of the click.
         */
        void onItemClickListener(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called, and while null, row clicks are ignored.
     */
    private ItemClickListener itemClickListener;

    /**
     * May be called before or after rows are bound, because the click handlers read the field when
     * clicked. Passing null turns the callback off.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 取消订单点击事件
     */
    public interface CancelOnclickListener {
        void cancelOnclickListener(View view, int position);
    }

    /**
     * Read when a cancel button is clicked, and null means the click is ignored.
     */
    private CancelOnclickListener cancelOnclickListener;

    public void setCancelOnclickListener(CancelOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    /**
     * 继续支付点击事件
     */
    public interface PaymentOnclickListener {
        void paymentOnclickListener(View view, int position);
    }

    /**
     * Read when a payment button is clicked, and null means the click is ignored.
     */
    private PaymentOnclickListener paymentOnclickListener;

    public void setPaymentOnclickListener(PaymentOnclickListener paymentOnclickListener) {
        this.paymentOnclickListener = paymentOnclickListener;
    }

    /**
     * 确认收货点击事件
     */
    public interface ReceiveOnclickListener {
        void receiveOnclickListener(View view, int position);
    }

    /**
     * Read when a confirm-receipt button is clicked, and null means the click is ignored.
     */
    private ReceiveOnclickListener receiveOnclickListener;

    public void setReceiveOnclickListener(ReceiveOnclickListener receiveOnclickListener) {
        this.receiveOnclickListener = receiveOnclickListener;
    }

    /**
     * 查看物流点击事件
     */
    public interface LogisticsOnclickListener {
        void logisticsOnclickListener(View view, int position);
    }

    /**
     * Read when a logistics button is clicked, and null means the click is ignored.
     */
    private LogisticsOnclickListener logisticsOnclickListener;

    public void setLogisticsOnclickListener(LogisticsOnclickListener logisticsOnclickListener) {
        this.logisticsOnclickListener = logisticsOnclickListener;
    }

    /**
     * 我要评价点击事件
     */
    public interface AppraiseOnclickListener {
        void appraiseOnclickListener(View view, int position);
    }

    /**
     * Read when an appraise button is clicked, and null means the click is ignored.
     */
    private AppraiseOnclickListener appraiseOnclickListener;

    public void setAppraiseOnclickListener(AppraiseOnclickListener appraiseOnclickListener) {
        this.appraiseOnclickListener = appraiseOnclickListener;
    }

    /**
     * 再次购买点击事件
     */
    public interface BuyOnclickListener {
        void buyOnclickListener(View view, int position);
    }

    /**
     * Read when a buy-again button is clicked, and null means the click is ignored.
     */
    private BuyOnclickListener buyOnclickListener;

    /**
     * Like the other setters, it takes effect on the next click without rebinding any rows.
     */
    public void setBuyOnclickListener(BuyOnclickListener buyOnclickListener) {
        this.buyOnclickListener = buyOnclickListener;
    }
}
