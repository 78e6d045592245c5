/*
 * Renders one goods entry of a CartOrderCalculateBean group inside the bottom goods dialog:
 * thumbnail, name, amount, attribute text, price, and a horizontal strip of that item's own tags.
 * Unlike the group card, which merges tags from all goods, each row here shows only its own item's
 * tags. The tag strip gets a new adapter and layout manager on every bind.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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

public class SettleOrderDialogGoodsNewHolder extends BaseHolder<CartOrderCalculateBean.DetailBean.ListBean> {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvGoodsTitle)
    TextView tvGoodsTitle;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvFormat)
    TextView tvFormat;

    @BindView(R.id.rlvPresaleTag)
    RecyclerView rlvPresaleTag;
    
    private final Context context;
    private final ImageLoader imageLoader;

    public SettleOrderDialogGoodsNewHolder(View itemView, List<CartOrderCalculateBean.DetailBean.ListBean> fenXingList, Context context) {
        super(itemView);
        this.context = context;
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull CartOrderCalculateBean.DetailBean.ListBean data, int position) {
        // The thumbnail uses corner radius 5 and the default portrait as both placeholder and
        // error image.
        imageLoader.loadImage(context, CustomImageConfig
                .builder()
                .url(data.getMain_thumb_url())
                .imageRadius(5)
                .errorPic(R.drawable.default_portrait)
                .placeholder(R.drawable.default_portrait)
                .imageView(ivImg)
                .build());


        tvGoodsTitle.setText(data.getName());
        // This row reads getAmount for the count, so an amount of 2 displays as x2, and prefixes
        // the ￥ sign to the MyUtils.numTwo output.
        tvGoodsNum.setText("x" + data.getAmount());
        tvFormat.setText(data.getAttr());
        tvGoodsPrice.setText("￥" + MyUtils.numTwo(data.getPrice()));

        // A fresh adapter and layout manager per bind replace whatever a recycled row showed
        // before, so no tag state carries over between items.
        List<TagBean> tagBeans = data.getTag();
        PresaleTagAdapter adapterTag = new PresaleTagAdapter(context, R.layout.item_presale_tag, tagBeans);
        LinearLayoutManager layoutManagerTag = new RecyclerViewNoBugLinearLayoutManager(context);
        layoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvPresaleTag.setLayoutManager(layoutManagerTag);
        rlvPresaleTag.setAdapter(adapterTag);
    }
}
