/*
 * Fills one reused row of the home page's sale goods list from a GrouponListBean. It reports to
 * HomePresenter and moves the buy button into the public static bindBuyButton. setData sets the
 * name, prices, image and sold progress, the optional sharer avatar strip, the share tap and the
 * row tap, then calls bindBuyButton last. bindBuyButton works only from its arguments and takes
 * any DefaultAdapter, so it can style and wire a buy button without an instance of this holder.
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
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleHomeProductListAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTopicUserImgAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.NumberProgressBar;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

public class TodaySaleHomeProductListHolder extends BaseHolder<GrouponListBean> {

    /**
     * ButterKnife assigns these from the layout ids in the annotations, so they are null until the
     * row is bound. The two price fields here use the same ids as the fragment holder's, under
     * other names.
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
    MoneyTextView mtvPriceFee;
    @BindView(R.id.tv_goods_price)
    TextView tvMarketPriceFee;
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
    private HomePresenter presenter;
    TodaySaleHomeProductListAdapter adapter;

    /**
     * Stores the context, presenter and list adapter for setData, and gets the shared image loader
     * once from the app component found through the context.
     */
    public TodaySaleHomeProductListHolder(View itemView, List<GrouponListBean> mList, Context context, HomePresenter presenter, TodaySaleHomeProductListAdapter adapter) {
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
        mtvPriceFee.setRightText(item.getPrice_fee()+"");
        tvMarketPriceFee.setText("¥ " + item.getMarket_price_fee());
        tvMarketPriceFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //使用全局的图片加载器加载商品图片
         imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(item.getMain_thumb_url())
                .errorPic(R.drawable.loadfail)
                .placeholder(R.drawable.loadfail)
                .imageView(ivGoodsUrl)
                .build());
        // Progress runs from 0 to 100, so a sale_percent of 60 fills the bar to 60 of 100. Only an
        // exact 0 hides the bar and sold text, and every other value shows them again, undoing
        // what a reused row may have hidden.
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


        // A 0 in is_show_buy_record hides the share block and leaves its children as they were.
        // Any other value fills the texts and rebuilds the avatars, whose list must then be
        // non-null because it is looped over directly.
        if(item.getIs_show_buy_record()==0){
            clShare.setVisibility(View.GONE);
        }else {
            clShare.setVisibility(View.VISIBLE);
            tvShareNum.setText(item.getShare_text());
            tvShareBtn.setText(item.getShare_button_text());
            clShare.setVisibility(View.VISIBLE);

            List<String> list = item.getShare_user_avatar();
            List<NoteUserImgBean> mList1 =new ArrayList<>();
            mList1.clear();

            for (String Urllist:list){
                NoteUserImgBean bean=new NoteUserImgBean();
                bean.setUrl(Urllist);
                mList1.add(bean);
            }

            // The adapter and horizontal layout manager are recreated on each bind. Inside this
            // block the local adapter hides the field, which bindBuyButton still receives below.
            NoteTopicUserImgAdapter adapter = new NoteTopicUserImgAdapter(R.layout.item_topic_user_img,
                    mList1, imageLoader, context);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mLayoutManager.setStackFromEnd(false);
            mLayoutManager.setReverseLayout(false);
            rlvListImg.setLayoutManager(mLayoutManager);
            rlvListImg.setAdapter(adapter);
            // Since setData is called again each time the row is reused, a second decoration would
            // add another -7dp to each gap; the count check keeps it at one.
            if (rlvListImg.getItemDecorationCount() == 0) {//这里要注意添加数量，避免item重复添加造成item间距异常
                rlvListImg.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        timber.log.Timber.d("数量》》》》》"+parent.getAdapter().getItemCount()+">>>>>>"+(mList1.size()-1)+">>>>>>>"+rlvListImg.getChildCount());
                        // The last avatar, and a strip of only one, get no offset; every other
                        // avatar gets -7dp on its right so the next one overlaps it. With four
                        // avatars, positions 0 to 2 are offset and position 3 is not.
                        if (parent.getChildLayoutPosition(view) != mList1.size() -1&&parent.getAdapter().getItemCount()>1) {
                            outRect.right = com.jess.arms.utils.ArmsUtils.dip2px(context, -7);
                        }
                    }
                });
            }

        }


        // Wired on every bind, even when the share block is hidden; it sends the group id as text
        // and the order source to HomePresenter.
        tvShareBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                presenter.shareFlashProduct(item.getGroup_id()+"",item.getOrder_source());
            }
        });



        // The row tap uses this value as read now, so a later status change only reaches it after
        // the next setData.
        int saletatus =item.getSale_status();
        timber.log.Timber.d("状态》》》》》》》》》》"+saletatus);
        itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //状态为2、3时点击条目不进入商品详情
                if(saletatus!=2&&saletatus!=3){
                    GoodsDetailActivity.startWithOrderSource(context,item.getId()+"",item.getOrder_source());
                }
            }
        });
        // Runs last, after the row listener, and passes this holder's list adapter on to the
        // reminder call.
        bindBuyButton(context, tvBuyBtn, item, position, presenter, adapter);
    }

    /**
     * The goods' buy button: its word and style by sale_status, and its tap (the goods detail, or
     * the reminder on or off); the double-11 tab's sale row draws its goods' buttons with it too.
     */
    public static void bindBuyButton(Context context, TextView tvBuyBtn, GrouponListBean item, int position,
                                     HomePresenter presenter, DefaultAdapter<GrouponListBean> adapter) {
        tvBuyBtn.setText(item.getSale_status_text());
        int saletatus =item.getSale_status();
        // 0 and 4 give a disabled button, 1 and 2 an enabled one with white text, and 3 an enabled
        // one with #FA445B text on a different background. Other values leave the reused button's
        // previous state.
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
        // The tap handler below casts this tag to int, so it has to remain an Integer.
        tvBuyBtn.setTag(item.getSale_status());
        // Branches on the status read at bind time. 1 opens the goods detail. 2 calls
        // toggleFlashRemind with "1" once notifications are enabled, and otherwise only shows the
        // permission dialog. 3 calls it with "0", and anything else is ignored. The button, item,
        // position and adapter are passed along to the presenter.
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
                            showNotificationPermissionDialog(context);
                        }else {
                            presenter.toggleFlashRemind(tvBuyBtn,"1",item,position,adapter);
                        }
                        break;
                    case 3:
                        presenter.toggleFlashRemind(tvBuyBtn,"0",item,position,adapter);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Static so bindBuyButton can use it without a holder; it needs only the context passed in.
     * Confirm hands that context to MyUtils.gotoSet, and cancel and dismiss do nothing.
     */
    private static void showNotificationPermissionDialog(Context context) {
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
