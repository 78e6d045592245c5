/*
 * Binds the product rows of one cart brand: title, attributes, price, a rounded thumbnail, a
 * quantity editor, a check box, and taps that open goods detail or the spec dialog. Quantity flows
 * from the + and - buttons into the edit text. A text watcher checks it against the product's min
 * and max before asking CartShoppingPresenter to change the amount. Check box taps write
 * check_status into the product and report to the listener set by the brand adapter.
 */
package com.norvenex.yuela.mvp.cart.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CartPruductBean;
import com.norvenex.yuela.cart.listener.CartItemListener;
import com.norvenex.yuela.mvp.cart.presenter.CartShoppingPresenter;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.SingleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.util.List;

public class ShopingCartProductsAdapter extends BaseQuickAdapter<CartPruductBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private Context context;
    CartShoppingPresenter presenter;
    /**
     * The parent brand's position, not the product's; it is the value that check taps report.
     */
    int position;
    /**
     * The brand's type; 1 keeps the product check box usable whatever the editing state.
     */
    int mode;

    public ShopingCartProductsAdapter(Context context, ImageLoader imageLoader, int layoutResId, List<CartPruductBean> data, CartShoppingPresenter presenter, int position, int mode) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
        this.presenter = presenter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CartPruductBean bean) {
        CheckBox checkbox_name = holder.findView(R.id.checkbox);
        ImageView imageView = holder.findView(R.id.productpic);
        TextView product_title_text = holder.findView(R.id.product_title_text);
        TextView product_item_sku_text = holder.findView(R.id.product_item_sku_text);
        LinearLayout product_item_sku_layout = holder.findView(R.id.product_item_sku_layout);
        TextView product_price_text = holder.findView(R.id.product_price_text);
        LinearLayout ll_product_check_container = holder.findView(R.id.ll_product_check_container);
        TextView minust_text = holder.findView(R.id.minust_text);
        EditText num_edittext = holder.findView(R.id.num_edittext);
        TextView plust_text = holder.findView(R.id.plust_text);

        product_title_text.setText(bean.getP_name());
        product_item_sku_text.setText(bean.getP_attrs());
        product_price_text.setText(context.getString(R.string.product_price, bean.getPrice_fee()));
        // The old watcher must go before setText; otherwise filling a reused row would send the
        // new bean's amount through the previous bean's watcher. The new watcher is attached only
        // after setText, so binding itself sends no change request.
        Object oldWatcher = num_edittext.getTag(R.id.num_edittext);
        if (oldWatcher instanceof TextWatcher) {
            num_edittext.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        num_edittext.setText("" + bean.getAmount());
        imageLoader.loadImage(context, CustomImageConfig.builder().url(bean.getMain_thumb_url())
                .imageRadius(ArmsUtils.dip2px(context, 8))
                .imageView(imageView).build());

        // A max of 0 or less means no upper limit, for + and for the watcher below.
        final int max = bean.getMax_amount();
        final int min = bean.getMin_amount();
        final String minAmountTip = bean.getMin_amount_tip();
        final String maxAmountTip = bean.getMax_amount_tip();

        plust_text.setOnClickListener(view -> {
            // Empty text does nothing. The count goes up only while under the limit: with max 5,
            // text 5 stays 5 and the max tip is shown if there is one.
            String value = num_edittext.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                return;
            }
            int num = 0;
            num = Integer.valueOf(value);
            if (max <= 0 || num < max) {
                num++;
            } else {
                if (!TextUtils.isEmpty(maxAmountTip)) {
                    ArmsUtils.makeText(context, maxAmountTip);
                }
            }
            // The text is set even when the number is unchanged, and the watcher reacts to it.
            num_edittext.setText(String.valueOf(num));

        });


        minust_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = num_edittext.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                int num = 0;
                num = Integer.valueOf(value);
                // The count goes down only while above min: with min 1, text 1 stays 1 and the min
                // tip is shown if set.
                if (num > min) {
                    num--;
                } else {
                    if (!TextUtils.isEmpty(minAmountTip)) {
                        ArmsUtils.makeText(context, minAmountTip);
                    }
                }
                num_edittext.setText(String.valueOf(num));
            }
        });


        // The watcher from the previous bind is removed above, so only this bean's watcher reports.
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                int num = Integer.valueOf(editable.toString());
                Timber.d("---------afterTextChanged()  num=" + num);


                // Minus is disabled at or below min. Plus is disabled only above max, so at
                // exactly max it stays enabled and a tap on it shows the tip instead.
                if (max <= 0) {//没有最大数量限制
                    if (num <= min) {
                        minust_text.setEnabled(false);
                    } else {
                        minust_text.setEnabled(true);
                    }
                } else {//限制了最大数量
                    if (num <= min) {
                        minust_text.setEnabled(false);
                    } else {
                        minust_text.setEnabled(true);
                    }
                    if (num > max) {
                        plust_text.setEnabled(false);
                    } else {
                        plust_text.setEnabled(true);
                    }
                }


                // Out-of-range values return here, after the buttons were updated, so no request
                // is sent. With min 1 and max 10, typing 12 disables plus and sends nothing.
                if (max <= 0) {//没有最大数量限制
                    if (num < min) {
                        return;
                    }
                } else {//限制了最大数量
                    if (num < min) {
                        return;
                    } else if (num > max) {
                        return;
                    }
                }
                // Minus turns white at exactly min and black1 otherwise. An in-range value then
                // goes to the presenter as cart item id and amount strings.
                if (num == min) {
                    minust_text.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    minust_text.setTextColor(context.getResources().getColor(R.color.black1));
                }
                presenter.modifyProductAmount2(bean, bean.getCart_item_id() + "", num + "");
            }
        };
        num_edittext.addTextChangedListener(amountWatcher);
        // Stored with the edit text's id as the key, so the next bind can find and remove it.
        num_edittext.setTag(R.id.num_edittext, amountWatcher);


        ll_product_check_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                int spuId = bean.getSpu_id();
                Log.i("Test", "----------->spuId=" + spuId);
                GoodsDetailActivity.startWithOrderSource(context, spuId + "", bean.getOrder_source());
            }
        });


        int status = bean.getCheck_status();
        // Status 2 is decided by editing mode. Values other than 0, 1 and 2 leave the reused box
        // as it was.
        switch (status) {
            case 0://1已勾选，0未勾选
                checkbox_name.setEnabled(true);
                checkbox_name.setChecked(false);
                break;
            case 1:
                checkbox_name.setEnabled(true);
                checkbox_name.setChecked(true);
                break;
            case 2:
                if(bean.isEditing()){
                    checkbox_name.setClickable(true);
                    checkbox_name.setEnabled(true);
                    checkbox_name.setBackgroundResource(R.drawable.selector_checkbox_checkout);
                }else{
                    checkbox_name.setClickable(false);
                    checkbox_name.setEnabled(false);
                    checkbox_name.setBackgroundResource(R.drawable.checkout_check_disable);
                }
                break;
        }

        // This block runs after the switch and sets clickable, enabled and background again, so
        // its result is what the row shows. Type 1 is always usable; other types are usable only
        // while editing.
        if (mode == 1) {
            checkbox_name.setClickable(true);
            checkbox_name.setEnabled(true);
            checkbox_name.setBackgroundResource(R.drawable.selector_checkbox_checkout);
        } else {
            if(bean.isEditing()){//编辑模式
                checkbox_name.setClickable(true);
                checkbox_name.setEnabled(true);
                checkbox_name.setBackgroundResource(R.drawable.selector_checkbox_checkout);
            }else{
                checkbox_name.setClickable(false);
                checkbox_name.setEnabled(false);
                checkbox_name.setBackgroundResource(R.drawable.checkout_check_disable);
            }
        }


        product_item_sku_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be a FragmentActivity, or this cast throws ClassCastException.
                // The presenter gets this adapter back for the spec dialog.
                FragmentManager childFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                Timber.d("----------bean.getSpu_id()=" + bean.getSpu_id());
                Timber.d("----------bean.getAttrs()=" + bean.getAttrs());
                presenter.showSkuDialogForProduct(bean, bean.getSpu_id() + "", bean.getAttrs(), childFragmentManager,
                        ShopingCartProductsAdapter.this);
            }
        });

        checkbox_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                // The product status follows the box. The listener receives the brand position
                // field, not this row's index.
                if (cb.isChecked()) {
                    bean.setCheck_status(1);
                } else {
                    bean.setCheck_status(0);
                }
                if (checkListener != null) {
                    checkListener.setChecked(position, cb.isChecked());//某个商品
                }

            }
        });
    }


    /**
     * Set by the brand adapter on each bind; while it is null, check taps only update the product.
     */
    CartItemListener checkListener;//内容监听

    public void setCheckListener(CartItemListener checkListener) {
        this.checkListener = checkListener;
    }

}
