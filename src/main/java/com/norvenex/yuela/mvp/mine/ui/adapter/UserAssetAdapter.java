/*
 * Binds each user asset entry to a row of the layout passed in: a round icon loaded from the
 * entry's URL, plus the entry's value and title. BaseQuickAdapter calls convert for every row it
 * binds, and the image loader used there is fetched once in the constructor.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.MineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class UserAssetAdapter extends BaseQuickAdapter<MineBean.UserAsset.ListBean, BaseViewHolder> {

    Context context;
    private ImageLoader imageLoader;

    /**
     * 初始化 Adapter
     */
    public UserAssetAdapter(int layoutResId, List<MineBean.UserAsset.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // Gets the shared image loader from the app component once, so it is not looked up again
        // for every row.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.UserAsset.ListBean item) {
       TextView tvNum = helper.getView(R.id.tv_num);
       TextView tvType = helper.getView(R.id.tv_type);
       ImageView imgType = helper.getView(R.id.img_type);
        //创建builder对象
        CustomImageConfig.Builder builder = CustomImageConfig.builder();
        //加载网络图片
        CustomImageConfig customImageConfig =
                builder
                        .url(item.getIcon())
                        .errorPic(R.mipmap.evaluate_def)
                        .placeholder(R.mipmap.evaluate_def)
                        .imageView(imgType)
                        .isCircle(true)
                        .build();

        // evaluate_def is shown while the icon loads and again if loading fails, and the result is
        // cropped to a circle.
        imageLoader.loadImage(context, customImageConfig);

        tvNum.setText(item.getValue());
        tvType.setText(item.getTitle());


    }
}
