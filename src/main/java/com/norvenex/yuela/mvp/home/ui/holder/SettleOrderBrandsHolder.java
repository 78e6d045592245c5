/*
 * Binds one settlement group into a card: its title, a discount row shown by a flag, a horizontal
 * strip of its goods, an amount text shown only for several goods, and a strip holding every goods
 * tag merged together. setData builds fresh adapters and layout managers for both strips on each
 * bind, so a recycled holder shows only the current bean. Tapping the card calls showGoodsDialog,
 * which opens a bottom dialog listing the same goods vertically. The dialogAdapter field is
 * assigned while that dialog's view is built and cleared in its onDismiss callback.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.TagBean;
import com.norvenex.yuela.mvp.home.ui.adapter.PresaleTagAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.SettleOrderDialogGoodsNewAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.SettleOrderGoodsNewAdapter11;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class SettleOrderBrandsHolder extends BaseHolder<CartOrderCalculateBean.DetailBean> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvGoodsTotal)
    TextView tvGoodsTotal;
    @BindView(R.id.llGoods)
    RelativeLayout llGoods;
    @BindView(R.id.tvTagText)
    TextView tvTagText;
    @BindView(R.id.tvTagTitle)
    TextView tvTagTitle;
    @BindView(R.id.llDiscount)
    LinearLayout llDiscount;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.rlvPresaleTag)
    RecyclerView rlvPresaleTag;

    private final Context context;

    /**
     * Shared between the dialog's initView and onDismiss callbacks: it is replaced each time the
     * dialog opens and set back to null when it closes.
     */
    private SettleOrderDialogGoodsNewAdapter dialogAdapter;


    public SettleOrderBrandsHolder(View itemView, List<CartOrderCalculateBean.DetailBean> fenXingList, Context context) {
        super(itemView);
        this.context = context;
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull CartOrderCalculateBean.DetailBean bean, int position) {
        tvTitle.setText(bean.getTitle());

        // Only an is_show value of exactly 1 shows the discount row; 0 or any other value hides
        // it. getAll_discount() must not return null, since its result is dereferenced here.
        if (bean.getAll_discount().getIs_show() == 1) {
            llDiscount.setVisibility(View.VISIBLE);
        } else {
            llDiscount.setVisibility(View.GONE);
        }

        final List<CartOrderCalculateBean.DetailBean.ListBean> goodsList = bean.getList();
        SettleOrderGoodsNewAdapter11 adapter = new SettleOrderGoodsNewAdapter11(goodsList, context);
        LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off so this horizontal strip does not drive its scrolling parent,
        // and fixed size lets RecyclerView skip resizing the strip when its adapter contents
        // change.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        // The amount text is hidden for zero or one goods and shown from two upward, so three
        // goods shows it; its text is set in both cases.
        if (goodsList.size() <= 1) {
            tvGoodsTotal.setVisibility(View.GONE);
        } else {
            tvGoodsTotal.setVisibility(View.VISIBLE);
        }
        tvGoodsTotal.setText(bean.getAmount_text());

        //弹框的商品列表
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsDialog(bean, goodsList);
            }
        });

        // 汇总所有商品的标签
        List<TagBean> tagBeans = new ArrayList<>();
        tagBeans.clear();
        // Tags from every goods item are concatenated in list order with duplicates kept, so goods
        // with two tags and one tag give three entries. A null tag list from any item makes addAll
        // throw.
        for (CartOrderCalculateBean.DetailBean.ListBean ll : goodsList) {
            tagBeans.addAll(ll.getTag());
        }

        // The merged tag strip is hidden when the group has exactly one goods item or when no tags
        // were collected, which includes an empty goods list.
        if (goodsList.size() == 1 || tagBeans.isEmpty()) {
            rlvPresaleTag.setVisibility(View.GONE);
        } else {
            rlvPresaleTag.setVisibility(View.VISIBLE);
        }

        PresaleTagAdapter adapterTag = new PresaleTagAdapter(context, R.layout.item_presale_tag, tagBeans);
        LinearLayoutManager layoutManagerTag = new RecyclerViewNoBugLinearLayoutManager(context);
        layoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvPresaleTag.setLayoutManager(layoutManagerTag);
        rlvPresaleTag.setAdapter(adapterTag);
    }

    private void showGoodsDialog(CartOrderCalculateBean.DetailBean bean, List<CartOrderCalculateBean.DetailBean.ListBean> goodsList) {
        // An empty goods list opens no dialog.
        if (goodsList.isEmpty()) return;
        AppDialog.showBottomDialog(context, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View contentView) {
                RecyclerView rlvGoods = contentView.findViewById(R.id.rlvGoods);
                TextView tvDialogGoodsNum = contentView.findViewById(R.id.tvGoodsNum);
                tvDialogGoodsNum.setText(bean.getAmount_text());
                dialogAdapter = new SettleOrderDialogGoodsNewAdapter(goodsList, context);
                dialogAdapter.notifyDataSetChanged();
                rlvGoods.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rlvGoods.setAdapter(dialogAdapter);
                ImageView ivDialogClose = contentView.findViewById(R.id.ivDialogClose);
                ivDialogClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                if (dialogAdapter != null) dialogAdapter = null;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_goods_dialog;
            }
        });
    }
}
