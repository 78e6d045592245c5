/*
 * Fills one reused row of a sale goods list from a GrouponListBean and wires its taps. setData
 * writes the name, prices, image and sold progress, builds a horizontal strip of sharer avatars
 * when is_show_buy_record is non-zero, and styles the buy button by sale_status. Each tap either
 * opens GoodsDetailActivity or goes to TodaySaleFragmentPresenter for sharing and reminders. The
 * path that turns a reminder on checks notification permission first and shows a dialog when it is
 * off. The view fields stay null until the matching _ViewBinding fills them, so that binding must
 * happen before setData.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.annotation.SuppressLint;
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
import com.norvenex.yuela.mvp.home.presenter.TodaySaleFragmentPresenter;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleFragmentProductListAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTopicUserImgAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.NumberProgressBar;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class TodaySaleFragmentProductListHolder extends BaseHolder<GrouponListBean> {

    /**
     * The binding class in this package assigns these fields directly by id and nulls them on
     * unbind, so they cannot be private, and each declared type must match the view in the layout.
     */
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
    @BindView(R.id.mtv_goods_price)
    MoneyTextView mtvGoodsPrice;
    @BindView(R.id.tv_goods_price)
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




    private final ImageLoader imageLoader;//用于加载图片的管理类
    private final Context context;
    private TodaySaleFragmentPresenter presenter;
    TodaySaleFragmentProductListAdapter adapter;

    /**
     * Keeps the context, presenter and list adapter for every later bind, and looks up the image
     * loader once through the app component so that each setData reuses it.
     */
    public TodaySaleFragmentProductListHolder(View itemView, List<GrouponListBean> mList, Context context, TodaySaleFragmentPresenter presenter,TodaySaleFragmentProductListAdapter adapter) {
        super(itemView);
        this.context=context;
        //可以在任何可以拿到 Context 的地方, 拿到 imageLoader 从而来加载图片
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.presenter = presenter;
        this.adapter=adapter;
    }

    @SuppressLint({"SetTextI18n", "InvalidR2idCacheUsage"})
    @Override
    public void setData(@NonNull GrouponListBean item, int position) {
        tvGoodsName.setText(item.getName());
        tvSellingPoint.setText(item.getSelling_point());
        tvSoldQuantityText.setText(item.getSold_quantity_text());
        mtvGoodsPrice.setRightText(item.getPrice_fee()+"");
        // The market price gets a yuan sign and is drawn struck through; setFlags replaces the
        // paint's whole flag set with that single flag.
        tvGoodsPrice.setText("¥ " + item.getMarket_price_fee());
        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvBuyBtn.setText(item.getSale_status_text());
        //使用全局的图片加载器加载商品图片
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(item.getMain_thumb_url())
                .errorPic(R.drawable.loadfail)
                .placeholder(R.drawable.loadfail)
                .imageView(ivGoodsUrl)
                .build());
        // The bar's range is 0 to 100, so sale_percent is read as a percentage: 35 fills about a
        // third of it. Exactly 0 hides the bar and its text, and any other value shows them again,
        // which a reused row needs after it has shown an item at 0.
        int sale_percent=item.getSale_percent();
        progressBar.setBgColor(Color.parseColor("#FFC4CC"));
        progressBar.setProgress(sale_percent);
        progressBar.setMaxProgress(100);
        if(sale_percent==0){
            progressBar.setVisibility(View.GONE);
            tvSoldQuantityText.setVisibility(View.GONE);
        }else {
            progressBar.setVisibility(View.VISIBLE);
            tvSoldQuantityText.setVisibility(View.VISIBLE);
        }


        // When is_show_buy_record is 0 the share block is only hidden; any other value shows it
        // and rebuilds the avatar strip.
        if(item.getIs_show_buy_record()==0){
            clShare.setVisibility(View.GONE);
        }else {
            clShare.setVisibility(View.VISIBLE);
            tvShareNum.setText(item.getShare_text());
            tvShareBtn.setText(item.getShare_button_text());
            clShare.setVisibility(View.VISIBLE);

            // The avatar list is looped over directly, so it must not be null here; an empty list
            // gives an empty strip.
            List<String> list = item.getShare_user_avatar();
            List<NoteUserImgBean> mList1 =new ArrayList<>();
            mList1.clear();

            for (String Urllist:list){
                NoteUserImgBean bean=new NoteUserImgBean();
                bean.setUrl(Urllist);
                mList1.add(bean);
            }

            // A fresh avatar adapter and layout manager replace whatever the reused row held. This
            // local adapter shadows the field only inside this block, so the reminder calls below
            // still get the row list's adapter.
            NoteTopicUserImgAdapter adapter = new NoteTopicUserImgAdapter(R.layout.item_topic_user_img,
                    mList1, imageLoader, context);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mLayoutManager.setStackFromEnd(false);
            mLayoutManager.setReverseLayout(false);
            rlvListImg.setLayoutManager(mLayoutManager);
            rlvListImg.setAdapter(adapter);
            // setData runs again on every reuse of this row, and each extra decoration would apply
            // its offset once more.
            if (rlvListImg.getItemDecorationCount() == 0) {//这里要注意添加数量，避免item重复添加造成item间距异常
                rlvListImg.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        timber.log.Timber.d("数量》》》》》"+parent.getAdapter().getItemCount()+">>>>>>"+(mList1.size()-1)+">>>>>>>"+rlvListImg.getChildCount());
                        // Every avatar but the last gets a right offset of -7dp, which pulls the
                        // next one left so they overlap; a lone avatar gets none. With three
                        // avatars, positions 0 and 1 are offset and position 2 is not.
                        if (parent.getChildLayoutPosition(view) != mList1.size() -1&&parent.getAdapter().getItemCount()>1) {
                            outRect.right = com.jess.arms.utils.ArmsUtils.dip2px(context, -7);
                        }
                    }
                });
            }
        }
        // This listener is set on every bind, even when the share block is hidden; it sends the
        // group id as text along with the order source.
        tvShareBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                presenter.shareFlashProduct(item.getGroup_id()+"",item.getOrder_source());
            }
        });

        // 0 and 4 disable the button, 1 and 2 enable it with white text on one background, and 3
        // enables it with coloured text on another. Any other value changes nothing, so a reused
        // row keeps the earlier item's look.
        int saletatus =item.getSale_status();
        switch (saletatus){
            case 0:
                tvBuyBtn.setEnabled(false);
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(R.drawable.shape_gradient_cdcdcd);
                break;
            case 1:
            case 2:
                tvBuyBtn.setEnabled(true);
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(R.drawable.shape_gradient_fa445b);
                break;
            case 3:
                tvBuyBtn.setEnabled(true);
                tvBuyBtn.setTextColor(Color.parseColor("#FA445B"));
                tvBuyBtn.setBackgroundResource(R.drawable.shape_gradient_ffffff_fa445b);
                break;
            case 4:
                tvBuyBtn.setEnabled(false);
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(R.drawable.shape_gradient_cdcdcd);
                break;
            default:
                break;
        }
        // The click handler casts this tag back to int, so it must stay an Integer.
        tvBuyBtn.setTag(item.getSale_status());
        timber.log.Timber.d("状态》》》》》》》》》》"+saletatus);
        // saletatus is captured here, so a status changed by a reminder call only reaches these
        // taps once setData runs again.
        itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //状态为2、3时点击条目不进入商品详情
                if(saletatus!=2&&saletatus!=3){
                    GoodsDetailActivity.startWithOrderSource(context,item.getId()+"",item.getOrder_source());
                }
            }
        });

        // Taps use the captured status. 1 opens the goods detail. 2 calls remindFlashProduct with
        // "1" if notifications are enabled and otherwise shows the permission dialog. 3 calls it
        // with "0", and other values do nothing.
        tvBuyBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int remindStatus= (int) tvBuyBtn.getTag();
                switch (saletatus){
                    case 1:
                        GoodsDetailActivity.startWithOrderSource(context,item.getId()+"",item.getOrder_source());
                        break;
                    case 2:
                        if(!MyUtils.isNotificationEnabled(context)){
                            showNotificationPermissionDialog();
                        }else {
                            presenter.remindFlashProduct(tvBuyBtn,"1",item,position,adapter);
                        }
                        break;
                    case 3:
                        presenter.remindFlashProduct(tvBuyBtn,"0",item,position,adapter);
                        break;
                    default:
                        break;
                }
            }
        });


    }

    /**
     * Confirm passes the context to MyUtils.gotoSet, while cancel and dismiss do nothing, so no
     * reminder call is made from this path.
     */
    private void showNotificationPermissionDialog() {
        AppDialog.showTwoBtnCenterDialog(context,true,"需开启APP通知权限才能接收抢购提醒",context.getResources()
                .getColor(R.color.color_111111),"取消", context.getResources()
                .getColor(R.color.color_333333),"去开启", context.getResources()
                        .getColor(R.color.color_FA445B),
                new AppDialog.DialogClickListener() {
                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void confirm() {
                        MyUtils.gotoSet(context);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

}
