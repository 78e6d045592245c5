/*
 * Binds one row per NoteProductBean for a product pick list: rounded thumbnail, name, price with
 * its suffix, an optional note purchase amount, and a selection background. The row only reflects
 * the bean's select flag; nothing here changes that flag or handles taps.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NoteGoodsAdapter extends BaseQuickAdapter<NoteProductBean, BaseViewHolder> {


    /**
     * Loader for the product thumbnails, drawn with a 6 dp corner radius.
     */
    private ImageLoader imageLoader;
    private Context context;

    public NoteGoodsAdapter(int layoutResId, @Nullable List<NoteProductBean> data, ImageLoader imageLoader, Context context) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteProductBean item) {
        //1.获取商品对象
        ImageView ivGoods = helper.findView(R.id.iv_goods);
        //笔记购买金额
        TextView tvMoney = helper.findView(R.id.tv_money);
        //选中点击
        TextView tvFollow = helper.findView(R.id.tv_follow);
        //商品名字
        helper.setText(R.id.tv_name, item.getName());
        //商品价格
        helper.setText(R.id.tv_price, "￥" + item.getPrice_fee() + item.getPrice_suffix());
        // The note purchase amount is shown as given, and only when it is non-empty; null or empty
        // hides the view so a reused row does not keep the previous text.
        String money = item.getNote_buy_money();
        if (TextUtils.isEmpty(money)) {
            tvMoney.setVisibility(View.GONE);
        } else {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(money);
        }
        // Both branches set a background, so a recycled row always matches its own bean's select
        // flag: red when selected, the plain outline otherwise.
        if (item.isSelect()) {
            tvFollow.setBackgroundResource(R.drawable.bg_red_left);
        } else {
            tvFollow.setBackgroundResource(R.drawable.bg_select_left_b);
        }
        //商品图片
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .imageRadius(ArmsUtils.dip2px(context, 6))
                .url(item.getMain_thumb_url())
                .imageView(ivGoods)//需要展示的View
                .build());
    }
}
