/*
 * Binds a compact product row, showing only the name and a thumbnail with 6 dp rounded corners,
 * for products attached to a note.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NoteIssueGoodsAdapter extends BaseQuickAdapter<NoteProductBean, BaseViewHolder> {


    private ImageLoader imageLoader;
    private Context context;

    /**
     * data may be null, as the base adapter allows; the layout must provide iv_goods and tv_name.
     */
    public NoteIssueGoodsAdapter(int layoutResId, @Nullable List<NoteProductBean> data, ImageLoader imageLoader, Context context) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteProductBean item) {
        //1.获取商品对象
        ImageView ivGoods = helper.findView(R.id.iv_goods);
        //商品名字
        helper.setText(R.id.tv_name, item.getName());
        //商品图片
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .imageRadius(ArmsUtils.dip2px(context,6))
                .url(item.getMain_thumb_url())
                .imageView(ivGoods)//需要展示的View
                .build());
    }
}
