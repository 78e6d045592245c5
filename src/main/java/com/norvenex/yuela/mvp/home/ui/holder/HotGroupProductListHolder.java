/*
 * Renders one group-buy product row: the name, the selling point, the price with a struck-through
 * market price, a sold-percentage bar, an optional strip of overlapping sharer avatars, and a buy
 * button. The buy button's look and action depend on the product's sale status. setData reads
 * everything from the bound bean and wires three click paths: the row opens product detail, the
 * share button asks the presenter to share, and the buy button opens detail, sets a reminder or
 * cancels one. Reminder changes go to the injected HotPresenter along with the button, bean,
 * position and adapter. Setting a reminder first needs app notifications to be enabled; otherwise
 * a dialog offers to open the settings screen.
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
import com.norvenex.yuela.bean.HotProductBean;
import com.norvenex.yuela.bean.NoteUserImgBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.presenter.HotPresenter;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.HotGroupProductListAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTopicUserImgAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.NumberProgressBar;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class HotGroupProductListHolder extends BaseHolder<HotProductBean.ListBean> {
    private final Context context;
    @BindView(R.id.clGoods)
    RelativeLayout clGoods;
    @BindView(R.id.ivGoodsUrl)
    YLCircleImageView ivGoodsUrl;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvSellingPoint)
    TextView tvSellingPoint;
    @BindView(R.id.tvSoldQuantityText)
    TextView tvSoldQuantityText;
    @BindView(R.id.progressBar)
    NumberProgressBar progressBar;
    @BindView(R.id.mtvGoodsPrice)
    MoneyTextView mtvGoodsPrice;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvBuyBtn)
    TextView tvBuyBtn;
    @BindView(R.id.clShare)
    ConstraintLayout clShare;
    @BindView(R.id.rlvListImg)
    RecyclerView rlvListImg;
    @BindView(R.id.tvShareNum)
    TextView tvShareNum;
    @BindView(R.id.tvShareBtn)
    TextView tvShareBtn;
    @BindView(R.id.clStatus)
    ConstraintLayout clStatus;
    private final ImageLoader imageLoader;
    /**
     * presenter receives the share and reminder calls. adapter is passed to toggleRemind together
     * with the row position.
     */
    private HotPresenter presenter;
    HotGroupProductListAdapter adapter;

    /**
     * mDatas is not kept. The image loader comes from the app component reached through context,
     * and the avatar adapter uses it too.
     */
    public HotGroupProductListHolder(View itemView, List<HotProductBean.ListBean> mDatas, Context context, HotPresenter presenter, HotGroupProductListAdapter adapter) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        //注入p层
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void setData(@NonNull HotProductBean.ListBean data, int position) {
        tvGoodsName.setText(data.getName());
        tvSellingPoint.setText(data.getSelling_point());
        tvSoldQuantityText.setText(data.getSold_quantity_text());
        // The sale price goes into the right-hand text of MoneyTextView as a string. The market
        // price is shown with a yen sign and a strike-through.
        mtvGoodsPrice.setRightText(data.getPrice_fee() + "");
        tvGoodsPrice.setText("¥ " + data.getMarket_price_fee());
        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvBuyBtn.setText(data.getSale_status_text());

        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getMain_thumb_url())
                .errorPic(R.drawable.errpic)
                .placeholder(R.drawable.errpic)
                .imageView(ivGoodsUrl)
                .build());


        //已售百分比
        int per = data.getSale_percent();
        //设置值
        progressBar.setBgColor(Color.parseColor("#FFC4CC"));
        // The bar runs from 0 to 100, so sale_percent is read as a percentage; for example, 35
        // fills 35 of 100.
        progressBar.setProgress(per);
        progressBar.setMaxProgress(100);
        // A zero percentage hides both the bar and the sold-quantity text, and any other value
        // shows them again. This matters for a recycled row that had them hidden before.
        if (per == 0) {
            progressBar.setVisibility(View.GONE);
            tvSoldQuantityText.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            tvSoldQuantityText.setVisibility(View.VISIBLE);
        }


        //分享显示逻辑
        if (data.getIs_show_buy_record() == 0) {
            clShare.setVisibility(View.GONE);
        } else {
            // Any nonzero is_show_buy_record shows the share strip with its text, button label and
            // sharer avatars.
            clShare.setVisibility(View.VISIBLE);
            tvShareNum.setText(data.getShare_text());
            tvShareBtn.setText(data.getShare_button_text());
            clShare.setVisibility(View.VISIBLE);

            List<NoteUserImgBean> mDatas = new ArrayList<>();
            List<String> share_user_avatar = data.getShare_user_avatar();
            mDatas.clear();
            // Each avatar url is wrapped in a NoteUserImgBean, the item type that
            // NoteTopicUserImgAdapter takes. A fresh adapter and a fresh horizontal layout manager
            // are set on every bind.
            for (String img : share_user_avatar) {
                NoteUserImgBean brandTagBean = new NoteUserImgBean();
                brandTagBean.setUrl(img);
                mDatas.add(brandTagBean);
            }
            NoteTopicUserImgAdapter mAdapter = new NoteTopicUserImgAdapter(R.layout.item_topic_user_img, mDatas, imageLoader, context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            // Neither stacking from the end nor reversed order is used, so the avatars run left to
            // right in list order.
            layoutManager.setStackFromEnd(false);
            layoutManager.setReverseLayout(false);
            rlvListImg.setLayoutManager(layoutManager);
            rlvListImg.setAdapter(mAdapter);
            //头像重叠显示，最后一个除外
            if (rlvListImg.getItemDecorationCount() == 0) {

                // The decoration is added only when the RecyclerView has none yet, so a recycled
                // row does not stack a second set of overlaps.
                rlvListImg.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        timber.log.Timber.d("数量》》》》》" + parent.getAdapter().getItemCount() + ">>>>>>" + (mDatas.size() - 1) + ">>>>>>>" + rlvListImg.getChildCount());

                        // Every avatar except the last gets a negative right offset of 7 (via
                        // ArmsUtils.dip2px) so the avatars overlap, and only when there are at
                        // least two.
                        if (parent.getChildLayoutPosition(view) != mDatas.size() - 1) {
                            // For example, with three avatars at positions 0, 1 and 2, the first
                            // two get the negative right offset and pull the next avatar under
                            // them. Position 2 keeps a right offset of zero.
                            if (parent.getAdapter().getItemCount() > 1) {
                                outRect.right = ArmsUtils.dip2px(context, -7);
                            }
                        }
                    }
                });
            }
        }

        // The share listener is set even when the share strip is hidden. It passes the group id as
        // a string, together with the order source, to the presenter.
        tvShareBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                presenter.shareFlashProduct(data.getGroup_id() + "", data.getOrder_source());
            }
        });


        int saleStatus = data.getSale_status();

        // The button is styled by sale status. Statuses 0 and 4 are disabled, with white text on
        // their own backgrounds. Statuses 1 and 2 are enabled, with white text on the buy
        // background. Status 3 is enabled, with red text on its own background. Any other value
        // leaves the button's styling unchanged.
        switch (saleStatus) {
            case 0:
                tvBuyBtn.setEnabled(false);
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(R.drawable.corner_gradual_1234);
                break;
            case 1:
            case 2:
                tvBuyBtn.setEnabled(true);
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(R.drawable.corner_gradual_end_buy);
                break;
            case 3:
                tvBuyBtn.setEnabled(true);
                tvBuyBtn.setTextColor(Color.parseColor("#FA445B"));
                tvBuyBtn.setBackgroundResource(R.drawable.corner_gradual_end_alway);
                break;
            case 4:
                tvBuyBtn.setEnabled(false);
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(R.drawable.corner_gradual_end_start);
                break;
        }


        // The tag holds the boxed status, so the cast in the buy handler gets an Integer back.
        tvBuyBtn.setTag(data.getSale_status());
        timber.log.Timber.d("状态》》》》》》》》》》" + saleStatus);

        //item可点击问题
        itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // In statuses 2 and 3 a row tap does not open detail, because the buy button
                // handles reminders for those statuses. Statuses 0, 1 and 4 open detail, keyed by
                // product id and order source.
                if (saleStatus != 2 && saleStatus != 3) {
                    GoodsDetailActivity.startWithOrderSource(context, data.getId() + "", data.getOrder_source());
                }
            }
        });


        tvBuyBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int tagStatus = (int) tvBuyBtn.getTag();
                // The action depends on saleStatus as read during this bind. Status 1 opens
                // detail, 2 turns a reminder on with "1", and 3 turns it off with "0". Statuses 0
                // and 4 do nothing, and their button is disabled anyway.
                if (saleStatus == 1) {
                    //进入商品详情
                    GoodsDetailActivity.startWithOrderSource(context, data.getId() + "", data.getOrder_source());
                } else if (saleStatus == 2) {
                    //预约
                    if (!MyUtils.isNotificationEnabled(context)) {
                        // Without notification permission no reminder is sent. The dialog offers
                        // to open settings, and the user must tap the button again afterwards.
                        showNotificationDialog();
                    } else {
                        //可以操作
                        presenter.toggleRemind(tvBuyBtn, "1", data, position, adapter);
                    }
                } else if (saleStatus == 3) {
                    //取消
                    presenter.toggleRemind(tvBuyBtn, "0", data, position, adapter);
                }
            }
        });
    }

    /**
     * 弹窗提示
     */
    private void showNotificationDialog() {
        // A two-button centred dialog explains that notification permission is needed for
        // flash-sale reminders. Confirm opens the settings screen through MyUtils.gotoSet, while
        // cancel and dismiss do nothing.
        AppDialog.showTwoBtnCenterDialog(context, true, "需开启APP通知权限才能接收抢购提醒", context.getResources().getColor(R.color.color_597CF2), "取消", context.getResources().getColor(R.color.color_666666), "去开启", context.getResources().getColor(R.color.color_E6213F), new AppDialog.DialogClickListener() {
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
