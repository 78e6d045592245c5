/*
 * Fills one item of the first entrance list on the mine screen: the icon URL is loaded into
 * ivFunction through the app-wide ImageLoader, and the title goes into tvOrderType. The view
 * fields are @Nullable to match the binding's optional lookups. tvTag, flImg and llRoot are bound
 * but not touched by setData. The constructor must have stored the context and loader before
 * setData runs.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.MineBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class MineSettingHolder1 extends BaseHolder<MineBean.EntranceListFirstBean> {

    @BindView(R.id.iv_function)
    @Nullable
    ImageView ivFunction;
    @BindView(R.id.tv_tag)
    @Nullable
    TextView tvTag;
    @BindView(R.id.tv_order_type)
    @Nullable
    TextView tvOrderType;
    @BindView(R.id.fl_img)
    @Nullable
    FrameLayout flImg;
    @BindView(R.id.ll_root)
    @Nullable
    LinearLayout llRoot;

    private final Context context;
    /**
     * The loader is obtained from the app component reached through the context given to the
     * constructor.
     */
    private ImageLoader imageLoader;


    public MineSettingHolder1(View itemView, List<MineBean.EntranceListFirstBean> data, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this.context)
                .imageLoader();
    }

    @Override
    public void setData(@NonNull MineBean.EntranceListFirstBean data, int position) {
        // No placeholder or error picture is set, so a failed load leaves the loader's default
        // behaviour in place.
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(data.getIcon())
                .imageView(ivFunction)
                .build());
        tvOrderType.setText(data.getTitle());
    }


}
