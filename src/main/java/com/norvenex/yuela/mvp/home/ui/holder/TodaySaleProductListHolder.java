/*
 * Binds one flash-sale product into a list row: name, selling point, price and struck-through
 * market price, cover image, a sold-percentage bar, an optional strip of sharer avatars, and a buy
 * button whose look and action follow sale_status. setData runs on every bind. It resets
 * visibility and reinstalls every click listener, so each handler uses that bind's data and
 * position. Clicks either call the presenter to share or set and clear reminders, or open
 * GoodsDetailActivity. Setting a reminder first requires notifications to be enabled; otherwise a
 * dialog leads the user toward settings.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.bean.NoteUserImgBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.presenter.TodaySalePresenter;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleProductListAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTopicUserImgAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.NumberProgressBar;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀
 */
public class TodaySaleProductListHolder extends BaseHolder<GrouponListBean> {

    /**
     * Fetched once from the app component in the constructor. It is reused for the cover image and
     * handed to each avatar adapter.
     */
    private final ImageLoader imageLoader;
    private final Context context;

    @BindView(R.id.iv_goods_url)
    YLCircleImageView ivGoodsUrl;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_selling_point)
    TextView tvSellingPoint;

    @BindView(R.id.cl_goods)
    RelativeLayout clGoods;
    @BindView(R.id.progress_bar)
    NumberProgressBar progressBar;
    @BindView(R.id.tv_sold_quantity_text)
    TextView tvSoldQuantityText;
    @BindView(2131231607)
    MoneyTextView mtvGoodsPrice;
    @BindView(2131232379)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_buy_btn)
    TextView tvBuyBtn;
    @BindView(R.id.cl_status)
    ConstraintLayout clStatus;
    @BindView(R.id.rlv_list_img)
    RecyclerView rlvListImg;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.tv_share_btn)
    TextView tvShareBtn;
    @BindView(R.id.cl_share)
    ConstraintLayout clShare;
    /**
     * Not used inside this class; it is only passed to presenter.remindFlashProduct together with
     * the row position.
     */
    TodaySaleProductListAdapter adapter;


    private TodaySalePresenter presenter;

    /**
     * The context must reach the arms app component, because the image loader is fetched through
     * it here. The data list argument is not kept.
     */
    public TodaySaleProductListHolder(View itemView, List<GrouponListBean> data, Context context,
                                      TodaySalePresenter presenter,TodaySaleProductListAdapter adapter) {
        super(itemView);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void setData(@NonNull GrouponListBean data, int position) {
        tvGoodsName.setText(data.getName());
        tvSellingPoint.setText(data.getSelling_point());
        tvSoldQuantityText.setText(data.getSold_quantity_text());
        // The price goes to the MoneyTextView's right text as the plain string of the fee. The
        // market price gets a "¥ " prefix, and the next step sets a strike-through paint flag on
        // it.
        mtvGoodsPrice.setRightText(data.getPrice_fee() + "");
        tvGoodsPrice.setText("¥ " + data.getMarket_price_fee());

        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        tvBuyBtn.setText(data.getSale_status_text());
        // One literal drawable serves as both placeholder and error image, so the slot shows it
        // while loading and also when loading fails.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getMain_thumb_url())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivGoodsUrl)
                .build());

        // With a maximum of 100, sale_percent maps straight onto the bar; for example, 35 fills 35
        // of 100 units.
        int percent = data.getSale_percent();
        progressBar.setBgColor(Color.parseColor("#FFC4CC"));
        progressBar.setProgress(percent);
        progressBar.setMaxProgress(100);

        // A value of 0 hides both the bar and the sold-quantity text, and any other value shows
        // them. Both branches are needed because a recycled row may still carry the visibility set
        // on an earlier bind.
        if (percent == 0) {
            progressBar.setVisibility(View.GONE);
            tvSoldQuantityText.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            tvSoldQuantityText.setVisibility(View.VISIBLE);
        }

        // is_show_buy_record 0 hides the whole share strip; any other value fills the share texts
        // and avatars and shows the strip.
        if (data.getIs_show_buy_record() == 0) {
            clShare.setVisibility(View.GONE);
        } else {
            clShare.setVisibility(View.VISIBLE);
            tvShareNum.setText(data.getShare_text());
            tvShareBtn.setText(data.getShare_button_text());

            clShare.setVisibility(View.VISIBLE);
            // Each avatar URL is wrapped in a NoteUserImgBean. A fresh adapter and horizontal
            // layout manager are set on every bind, so the strip shows only this item's avatars.
            List<String> avatarUrls = data.getShare_user_avatar();
            List<NoteUserImgBean> noteUserImgBeans = new ArrayList<>();
            noteUserImgBeans.clear();
            for (String avatarUrl : avatarUrls) {
                NoteUserImgBean noteUserImgBean = new NoteUserImgBean();
                noteUserImgBean.setUrl(avatarUrl);
                noteUserImgBeans.add(noteUserImgBean);
            }
            NoteTopicUserImgAdapter mAdapter = new NoteTopicUserImgAdapter(R.layout.item_note_topic_user_img_list,
                    noteUserImgBeans,imageLoader,context);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            manager.setStackFromEnd(false);
            manager.setReverseLayout(false);
            rlvListImg.setLayoutManager(manager);
            rlvListImg.setAdapter(mAdapter);
            // Item decorations stay on the RecyclerView across rebinds, so this check keeps a
            // single instance. The decoration reads item counts from parent's current adapter, so
            // it still fits later items bound into the same row.
            if (rlvListImg.getItemDecorationCount() == 0) { //避免添加多个
                rlvListImg.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        timber.log.Timber.d("数量》》》》》" + parent.getAdapter().getItemCount() + ">>>>>>"
                                + (noteUserImgBeans.size() - 1) + ">>>>>>>" + rlvListImg.getChildCount());
                        // overlap every avatar except the last one
                        if (parent.getChildLayoutPosition(view) != parent.getAdapter().getItemCount() - 1) {
                            // The -7dp right offset applies only when there are at least two
                            // avatars. For example, with three avatars, positions 0 and 1 get -7dp
                            // and position 2 gets none; a single avatar gets no offset.
                            if (parent.getAdapter().getItemCount()>1) {
                                outRect.right = ArmsUtils.dip2px(context, -7f);

                            }
                        }
                    }
                });
            }
        }
        // This listener is installed even when the share strip is hidden. On click it sends
        // group_id as a string plus order_source to the presenter.
        tvShareBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                presenter.shareFlashProduct(data.getGroup_id() + "",data.getOrder_source());
            }
        });

        int status = data.getSale_status();

        // Styles the buy button from sale_status. Statuses 0 and 4 disable it with white text, 1
        // and 2 enable it with white text on one background, and 3 enables it with red text on
        // another. Any other value keeps the enabled state, text color and background left by the
        // row's previous bind.
        switch (status) {
            case 0:
                tvBuyBtn.setEnabled(false);
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(2131165451);
                break;
            case 1:
            case 2:
                tvBuyBtn.setEnabled(true);
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(2131165450);
                break;
            case 3:
                tvBuyBtn.setEnabled(true);
                tvBuyBtn.setTextColor(Color.parseColor("#FA445B"));
                tvBuyBtn.setBackgroundResource(2131165448);
                break;
            case 4:
                tvBuyBtn.setEnabled(false);
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(2131165451);
                break;
            default:
                break;
        }
        tvBuyBtn.setTag(data.getSale_status());
        timber.log.Timber.d("状态》》》》》》》》》》" + status);
        // A tap on the row opens the goods detail for every status except 2 and 3; for those two
        // the tap does nothing.
        itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (status == 2 || status == 3) {

                } else {
                    GoodsDetailActivity.startWithOrderSource(context,data.getId() + "",data.getOrder_source());
                }
            }
        });
        // Branches on the status captured in this bind. Status 1 opens the goods detail. Status 2
        // requests a reminder with "1" only if notifications are enabled, and otherwise shows the
        // permission dialog. Status 3 sends "0". Statuses 0 and 4 disable the button, so no click
        // reaches this listener.
        tvBuyBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int stat = (int) tvBuyBtn.getTag();
                if (status == 1) {
                    GoodsDetailActivity.startWithOrderSource(context,data.getId() + "",data.getOrder_source());
                } else if (status == 2) {
                    if (!MyUtils.isNotificationEnabled(context)) {
                        // 需要开启APP通知权限才能接收抢购提醒
                        showNotificationDialog();
                    } else {
                        presenter.remindFlashProduct(tvBuyBtn, "1", data, position,adapter);
                    }
                } else if (status == 3) {
                    presenter.remindFlashProduct(tvBuyBtn, "0", data, position,adapter);
                }

            }
        });






    }

    // 开启未打开的通知
    private void showNotificationDialog() {
        // Shows a two-button dialog. Confirm hands off to MyUtils.gotoSet, while cancel and
        // dismiss do nothing, so no reminder is requested.
        AppDialog.showTwoBtnCenterDialog(context,true,"需开启APP通知权限才能接收抢购提醒",
                context.getResources().getColor(2131034168),"取消",
                context.getResources().getColor(R.color.color_b7b),"去开启",
                context.getResources().getColor(2131034165), new AppDialog.DialogClickListener() {
            @Override
            public void confirm() {
                MyUtils.gotoSet(context);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }
}
