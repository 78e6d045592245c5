/*
 * Binds one goods item of a settlement group into a row with thumbnail, name, attribute text,
 * price, amount, a horizontal strip of the item's tags and an optional bottom note. Texts are
 * written only for view type 2, but the image, price typeface, tag strip and bottom note are
 * refreshed on every bind. Each bind creates a new tag adapter and layout manager, so no tag state
 * carries over when the row is reused.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.TagBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.PresaleTagAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SettleOrderGoodsAHolder11 extends BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvGoodsTitle)
    TextView tvGoodsTitle;
    @BindView(R.id.tvFormat)
    TextView tvFormat;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.rlvPresaleTag)
    RecyclerView rlvPresaleTag;
    /**
     * Bound to the layout id tvGoodsPrice under a different field name; the binding class maps
     * that id to this field, so a rename must be made in both places.
     */
    @BindView(R.id.tvGoodsPrice)
    TextView tvMarketPriceFee;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.tvBottomText)
    TextView tvBottomText;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    private final Context context;
    private final ImageLoader imageLoader;

    public SettleOrderGoodsAHolder11(View itemView, List<CartOrderCalculateBean.DetailBean.ListBean> fenXingList, Context context) {
        super(itemView);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull CartOrderCalculateBean.DetailBean.ListBean data, int position) {
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getMain_thumb_url())
                .imageRadius(5)
                .errorPic(R.drawable.default_portrait)
                .placeholder(R.drawable.default_portrait)
                .imageView(ivImg)
                .build());

        // Other view types skip these four texts; for type 2, an amount of 2 displays as x2.
        if (getItemViewType() == 2) {
            tvGoodsTitle.setText(data.getName());

            tvMarketPriceFee.setText("￥" + MyUtils.numTwo(data.getPrice()));
            tvGoodsNum.setText("x" + data.getAmount());
            tvFormat.setText(data.getAttr());
        }

        // Applied whether or not the type-2 texts were written.
        MyUtils.setTypeface(tvMarketPriceFee, context);

        List<TagBean> tagBeans = data.getTag();
        PresaleTagAdapter adapterTag = new PresaleTagAdapter(context, R.layout.item_presale_tag, tagBeans);
        LinearLayoutManager layoutManagerTag = new RecyclerViewNoBugLinearLayoutManager(context);
        layoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvPresaleTag.setLayoutManager(layoutManagerTag);
        rlvPresaleTag.setAdapter(adapterTag);

        // A null or empty bottom text hides the note and any other text shows it; the text is
        // assigned either way.
        if (TextUtils.isEmpty(data.getBottom_text())) {
            tvBottomText.setVisibility(View.GONE);
        } else {
            tvBottomText.setVisibility(View.VISIBLE);
        }

        tvBottomText.setText(data.getBottom_text());
    }
}
