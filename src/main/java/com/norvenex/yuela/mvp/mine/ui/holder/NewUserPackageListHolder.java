/*
 * Fills one product card in the new-user package list: a rounded thumbnail, the product name, and
 * a struck-through market price. The button background depends on packageStyle, and the card
 * background depends on whether this is the last position. The constructor keeps the product list
 * only so setData can read its size. tvPriceTip and mtvGoodsPrice are bound but not written here.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NewUserPackageBean;
import com.norvenex.yuela.widget.MoneyTextView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NewUserPackageListHolder extends BaseHolder<NewUserPackageBean.ProductBean> {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price_tip)
    TextView tvPriceTip;
    @BindView(R.id.mtv_goods_price)
    MoneyTextView mtvGoodsPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    private final Context context;
    private final ImageLoader imageLoader;
    private final List<NewUserPackageBean.ProductBean> productList;
    /**
     * Any value above zero picks the bg_new_user_package_list_btn2 drawable; zero or a negative
     * value picks the shape drawable.
     */
    private final int packageStyle;

    public NewUserPackageListHolder(View itemView, List<NewUserPackageBean.ProductBean> productBeans, Context context, int packageStyle) {
        super(itemView);
        this.context = context;
        this.productList = productBeans;
        this.packageStyle = packageStyle;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this.context)
                .imageLoader();
    }

    @Override
    public void setData(@NonNull final NewUserPackageBean.ProductBean bean, int position) {

        // default_img serves as both the placeholder while loading and the error image. Corners
        // are rounded by 6dp converted to pixels.
        imageLoader.loadImage(context,
                CustomImageConfig.builder().url(bean.getMain_thumb_url())
                        .errorPic(R.drawable.default_img)
                        .placeholder(R.drawable.default_img)
                        .imageRadius(ArmsUtils.dip2px(context, 6))
                        .imageView(ivImg)
                        .build());
        tvGoodsName.setText(bean.getName());

        // The market price is concatenated with the 元 unit character, so the text is the value
        // exactly as returned followed by that character.
        tvOldPrice.setText(bean.getMarket_price_fee() + "元");
        // setPaintFlags replaces all existing flags, so anti-aliasing is set again here next to
        // strike-through.
        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        if (packageStyle > 0) {
            tvBtn.setBackgroundResource(R.drawable.bg_new_user_package_list_btn2);
        } else {
            tvBtn.setBackgroundResource(R.drawable.shape_new_user_package_list_btn);
        }


        // The size is read from the list passed to the constructor at each bind. With 4 products,
        // position 3 gets shape_new_user_package_list_bg, while positions 0 to 2 get
        // shape_new_user_package_list_bg2.
        if (position == productList.size() - 1) {
            cl.setBackgroundResource(R.drawable.shape_new_user_package_list_bg);
        } else {
            cl.setBackgroundResource(R.drawable.shape_new_user_package_list_bg2);
        }

    }

}
