/*
 * Shows product options as a dialog fragment. When the view is set up, it builds one row of
 * selectable chips for each SKU attribute. Each complete selection is joined into a key and sent
 * to the host through ListenerSelectSkuAttr.selectSkuAttr, and setData fills in the chosen SKU's
 * image, price, stock, limit and button text. Outside sale mode, a quantity stepper and a text
 * watcher hold the count between 1 and the stock and limit, while setData decides which buttons
 * are enabled. The buy row returns the SKU id to the host through confirmAttr, together with
 * either the quantity or, in sale mode, the attribute text.
 */
package com.norvenex.yuela.widget.sku;

import com.norvenex.yuela.widget.FlowLayout;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.ProductExchangeListBean;
import com.norvenex.yuela.bean.SkuListBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.SkuTagAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsSkuDialog3 extends BaseDialogFragment {
    @BindView(R.id.vCancel)
    View vCancel;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.goods_number_tv)
    TextView goodsNumberTv;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.guigeContainer)
    LinearLayout guigeContainer;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.txtKc)
    TextView txtKc;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tvNumTip)
    TextView tvNumTip;
    @BindView(R.id.llNum)
    LinearLayout llNum;
    @BindView(R.id.tvBuySub)
    TextView tvBuySub;
    @BindView(R.id.llBuy)
    LinearLayout llBuy;
    @BindView(R.id.rlvPresaleTag)
    RecyclerView rlvPresaleTag;


    /**
     * Purchase limit parsed from setData's limit_quantity. Every check that reads it treats 0 as
     * no limit. When a later SKU sends an empty limit, it keeps its previous value.
     */
    private int limit;
    /**
     * Host callback. initView and chip clicks call it without a null check, so it must be
     * registered through OnListenerSelectSkuAttr before the view is created.
     */
    private ListenerSelectSkuAttr mListenerSelectSkuAttr;
    /**
     * Id of the SKU last passed to setData. confirmAttr receives it, so it stays null until
     * setData has run.
     */
    private String skuId;
    private ImageLoader imageLoader;
    private String thumb_url;
    /**
     * Reacts to every edit of the quantity field, and is attached only outside sale mode. It gives
     * minus the off color at 1 and switches plus off once the count passes the stock or the limit.
     * Any non-empty text goes straight to Integer.valueOf, so the field must hold an int.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                int temp = Integer.valueOf(s.toString());
                //如果是1，减少变灰色
                if (temp == 1) {
                    // This color resource is also used wherever a button is switched off. At 1,
                    // minus gets that color but is not disabled.
                    jian.setTextColor(getResources().getColor(2131034172));
                } else {
                    jian.setTextColor(getResources().getColor(2131034168));
                }
                //大于库存
                if (temp > kucun) {
                    // Above the stock, both buttons get the off color and plus is disabled. For
                    // example, stock 5 with 7 typed lands here.
                    jian.setTextColor(getResources().getColor(2131034172));
                    ArmsUtils.makeText(mContext, "");
                    jia.setTextColor(getResources().getColor(2131034172));
                    jia.setEnabled(false);

                } else {
                    //有无限购
                    if (limit != 0 && temp > limit) {
                        // With limit 3, a count of 4 disables plus, while a count of exactly 3
                        // matches neither branch, so plus keeps its current state. Plus is
                        // re-enabled only while the buy row is enabled, so a sheet that setData
                        // locked stays locked.
                        jia.setEnabled(false);
                        jia.setTextColor(getResources().getColor(2131034172));
                        if (productExchangeListBean != null)
                            ArmsUtils.makeText(mContext, "" + limit);
                    } else if ((limit == 0 || temp < limit) && llBuy.isEnabled()) {
                        jia.setEnabled(true);
                        jia.setTextColor(getResources().getColor(2131034168));
                    }
                }

            }
        }
    };
    /**
     * Only tested for null. When present, the limit number is shown in txtKc and in the over-limit
     * toast.
     */
    ProductExchangeListBean productExchangeListBean;
    SkuListBean skuListBean;

    /**
     * In sale mode the quantity row is hidden, and confirmAttr receives the attribute text instead
     * of a count.
     */
    boolean isSale;
    /**
     * Only the value 1 lets setData enable the buy row. Any other value locks the stepper, the
     * quantity field and the buy row.
     */
    private int goodsStates;
    private String attrs_value;
    String dialogType;

    /**
     * Public no-arg constructor that the framework uses when it recreates the fragment. Such an
     * instance has no SKU data, so initView dismisses it.
     */
    public SelectGoodsSkuDialog3() {

    }

    /**
     * The context is stored in the inherited mContext before any view exists, because chip
     * building and toasts read mContext rather than getContext().
     */
    public SelectGoodsSkuDialog3(ProductExchangeListBean productExchangeListBean, SkuListBean skuListBean, ImageLoader imageLoader, boolean isSale, int goodsStates, Context context, String dialogType) {
        this.productExchangeListBean = productExchangeListBean;
        this.skuListBean = skuListBean;
        this.isSale = isSale;
        this.imageLoader = imageLoader;
        this.goodsStates = goodsStates;
        this.mContext = context;
        this.dialogType = dialogType;
    }


    @Override
    protected int getLayoutResId() {
        return 2131427507;
    }

    private FlowLayout flowLayout;

    /**
     * 填充 规格
     */
    private void addGuiGe() {
        // Each attribute adds a title TextView followed by a FlowLayout to guigeContainer.
        // checkGuiGeSelectedState skips the titles and reads only the FlowLayouts. Each attribute
        // must have at least one value, because its first value name is taken as the initial
        // selection.
        List<SkuListBean.AttrValueBean> attrValueBeans = skuListBean.getAttr_value();
        for (int i = 0; i < attrValueBeans.size(); i++) {
            SkuListBean.AttrValueBean attrValueBean = attrValueBeans.get(i);
            TextView txt = createTitle(attrValueBean);
            guigeContainer.addView(txt);
            flowLayout = createFlowLayout(attrValueBean.getAttr_id() + "", skuListBean.getAttr_value().get(i).getAttr_value_id(), skuListBean.getAttr_value().get(i).getAttr_value_id().get(0).getAttr_value_name());
            guigeContainer.addView(flowLayout);
        }

        //设置规格的滑动
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressLint("NewApi")
            public void onGlobalLayout() {
                try {
                    // The listener removes itself first so the re-parenting below runs only once.
                    // Any failure while removing it is swallowed.
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Throwable e) {
                }
                // Example: a screen height of 2000 px at density 3 gives a threshold of 1400 px
                // and a scroll height of 2000 - 840 = 1160 px.
                if (container.getHeight() > ArmsUtils.getScreenHeidth(mContext) * 0.7) {
                    int pichHeight = ArmsUtils.getScreenHeidth(mContext) - ArmsUtils.dip2px(mContext, 280.0F);
                    XScrollView scrollView = new XScrollView(mContext);
                    scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pichHeight));

                    // guigeContainer moves into the scroll view, which is appended to the former
                    // parent. The chips keep their selected state, so the selection check still
                    // finds them.
                    ViewGroup parent = (ViewGroup) guigeContainer.getParent();
                    parent.removeView(guigeContainer);
                    scrollView.addView(guigeContainer);
                    parent.addView(scrollView);

                }
            }
        });
    }

    public void OnListenerSelectSkuAttr(ListenerSelectSkuAttr mListenerSelectSkuAttr) {
        this.mListenerSelectSkuAttr = mListenerSelectSkuAttr;
    }

    /**
     * 设置选择规格的接口   1.选择颜色尺码规格的名称    2.点击加入购物车按钮的事件
     */
    public interface ListenerSelectSkuAttr {

        /**
         * Receives the joined chip tags each time every attribute row has a selection.
         */
        void selectSkuAttr(String attr);

        /**
         * The second argument is the quantity text, or in sale mode the attribute text saved by
         * setData.
         */
        void confirmAttr(String skuId, String num);

        /**
         * Called by the close icon; the sheet does not dismiss itself on that path.
         */
        void closeDialog();
    }


    /**
     * 设置库存数量
     */
    int kucun;

    /**
     * Builds one chip per value and tags each chip with its value's attr id, which
     * checkGuiGeSelectedState joins into the key. A chip starts selected when its text equals
     * name.
     */
    private FlowLayout createFlowLayout(String attrId, List<SkuListBean.AttrValueBean.AttrValueIdBean> attrValueBeans, String name) {

        int margin = ArmsUtils.dip2px(mContext, 5.0F);

        FlowLayout flowLayout = new FlowLayout(mContext);
        for (int i = 0; i < attrValueBeans.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(ArmsUtils.dip2px(mContext, 4.0F));
            textView.setTextColor(mContext.getResources().getColor(2131034168));
            textView.setBackgroundResource(2131166032);
            textView.setText(attrValueBeans.get(i).getAttr_value_name());
            textView.setTag(attrValueBeans.get(i).getAttr_id());
            textView.setSelected(false);

            //初始化选中规格的颜色
            if (TextUtils.equals(name, attrValueBeans.get(i).getAttr_value_name())) {
                textView.setTextColor(mContext.getResources().getColor(2131034439));
                textView.setSelected(true);
            }

            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // flowLayout here is this attribute's local group, so a click changes only
                    // chips in its own row. Chips are matched by text, so two values with the same
                    // name are both selected together.
                    int count = flowLayout.getChildCount();
                    timber.log.Timber.d(">>>>>>>>>>" + count);
                    for (int i = 0; i < count; i++) {
                        TextView tv = (TextView) flowLayout.getChildAt(i);
                        TextView textView = (TextView) v;
                        timber.log.Timber.d(">>>>>>>>>>" + tv.getId() + "" + textView.getId());
                        timber.log.Timber.d(">>>>>>>>>>" + tv.getText().toString() + "" + textView.getText().toString());
                        if (TextUtils.equals(tv.getText().toString(), textView.getText().toString())) {
                            tv.setTextColor(getResources().getColor(2131034439));
                            tv.setSelected(true);
                        } else {
                            tv.setTextColor(mContext.getResources().getColor(2131034168));
                            tv.setSelected(false);
                        }

                        timber.log.Timber.d(">>>>>>>>>>" + tv.isSelected());
                    }
                    // After the row updates, the key is rebuilt across all rows. A null result
                    // means some row has nothing selected, and it is not passed on.
                    String attrs = checkGuiGeSelectedState();
                    if (!TextUtils.isEmpty(attrs)) {
                        //刷新sku id
                        mListenerSelectSkuAttr.selectSkuAttr(attrs);
                    }
                }
            });

            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(margin, margin, margin, margin);
            textView.setLayoutParams(marginLayoutParams);
            flowLayout.addView(textView);
        }

        return flowLayout;
    }

    /**
     * 检查规格选中状态
     */
    protected String checkGuiGeSelectedState() {

        FlowLayout flowLayout;
        TextView textView;
        StringBuilder sb = new StringBuilder();
        // Walks guigeContainer in order and takes the tag of the first selected chip in each
        // FlowLayout, so the key follows attribute order.
        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View childView = guigeContainer.getChildAt(i);
            if (childView instanceof FlowLayout) {
                flowLayout = (FlowLayout) childView;
                int flowChildCount = flowLayout.getChildCount();

                int j;
                for (j = 0; j < flowChildCount; j++) {
                    textView = (TextView) flowLayout.getChildAt(j);
                    if (textView.isSelected()) {
                        if (sb.length() > 0) {
                            sb.append("");
                            sb.append(textView.getTag());
                        } else {
                            sb.append(textView.getTag());
                        }
                        break;
                    }
                }

                // Reaching the end of a row without a break means nothing in it is selected. An
                // alert is raised and null is returned, which every caller treats as a reason to
                // stop. With no FlowLayouts at all, the result is an empty string.
                if (j == flowChildCount) {
                    ByAlert.alert("");
                    return null;
                }
            }
        }
        return sb.toString();

    }


    @Override
    protected void initView() {
        // A view rebuilt after a rotation (SKUs dropped in onDestroyView) or a process restore is not shown again.
        if (skuListBean == null) {
            dismiss();
            return;
        }
        // vCancel closes the sheet directly, unlike the close icon, which leaves closing to the
        // host.
        vCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        MyUtils.setTypeface(txtPrice, mContext);

        // The chips must exist before the check below, which reports the initial first-value
        // selection to the host.
        addGuiGe();

        String attrs = checkGuiGeSelectedState();
        if (!TextUtils.isEmpty(attrs)) {
            //刷新sku id
            mListenerSelectSkuAttr.selectSkuAttr(attrs);
        }
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (MyUtils.isDoubleClick())
                    return;
                mListenerSelectSkuAttr.closeDialog();

            }
        });
        // Sale mode neither shows the stepper nor attaches the watcher, so the quantity rules
        // apply only outside it.
        if (isSale) {
            llNum.setVisibility(View.GONE);
            tvNumTip.setVisibility(View.GONE);
        } else {
            llNum.setVisibility(View.VISIBLE);
            tvNumTip.setVisibility(View.VISIBLE);

            jia.setOnClickListener(v -> {
                if (checkGuiGeSelectedState() == null || TextUtils.isEmpty(input.getText())) {
                    return;
                }

                int x = Integer.valueOf(input.getText().toString()).intValue();
                // Example with stock 5: at 4, plus gives 5. At 5, a toast is shown and 5 is
                // written back, which still runs the watcher.
                if (x < kucun) {
                    x++;
                } else {
                    ArmsUtils.makeText(mContext, "");
                }
                input.setText(String.valueOf(x));
            });
            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkGuiGeSelectedState() == null || TextUtils.isEmpty(input.getText())) {
                        return;
                    }
                    int x = Integer.valueOf(input.getText().toString()).intValue();
                    // This button never takes the count below 1.
                    if (x > 1) {
                        x--;
                    }
                    input.setText(String.valueOf(x));
                }
            });
            input.addTextChangedListener(watcher);
        }
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyUtils.isDoubleClick()) {
                    return;
                }
                if (checkGuiGeSelectedState() == null) {
                    return;
                }
                // Sale mode sends the attribute text saved by setData. Otherwise, an empty
                // quantity field sends nothing. A count above the stock is refused with a toast,
                // and a count above a non-zero limit is refused silently.
                if (isSale) {
                    mListenerSelectSkuAttr.confirmAttr(skuId, attrs_value);
                } else {
                    String count1 = input.getText().toString();
                    if (!TextUtils.isEmpty(count1)) {
                        int count = Integer.valueOf(count1).intValue();
                        if (count > kucun) {
                            ArmsUtils.makeText(mContext, "");
                            return;
                        }
                        if (count > limit) {
                            if (limit != 0) {
                                return;
                            }
                        }
                        timber.log.Timber.d("" + count1);

                        mListenerSelectSkuAttr.confirmAttr(skuId, count1);
                    }
                }
            }
        });
        // Opens a full-screen preview of the single image whose path setData stored in thumb_url.
        pic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                List<LocalMedia> selectList = new ArrayList<>();
                selectList.clear();
                LocalMedia media = new LocalMedia();
                media.setPath(thumb_url);
                selectList.add(media);

                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(2131821080)
                        .isPreviewEggs(true)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .openExternalPreview(0, selectList);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The style is set in onCreate because a DialogFragment applies it when it creates its
        // dialog, which happens later.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Override
    public void onDestroyView() {
        if (input != null) {
            // Removing the watcher keeps it from staying attached to the field after the view is
            // gone.
            input.removeTextChangedListener(watcher);
        }
        if (productExchangeListBean != null)
            productExchangeListBean = null;

        if (skuListBean != null) {
            skuListBean = null;
        }
        super.onDestroyView();
    }

    /**
     * 取数据存入控件
     *
     * @param bean
     */
    public void setData(GoodsDetailSkuBean bean) {
        // An answer after the sheet was closed (a tap above it, back) finds its views unbound.
        if (bean == null || pic == null) {
            return;
        }
        // Every call overwrites the image, price, tags, stock and SKU id shown by the previous
        // call.
        thumb_url = bean.getThumb_url();
        imageLoader.loadImage(mContext, CustomImageConfig.builder()
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(pic)
                .imageRadius(ArmsUtils.dip2px(mContext, 6.0F))
                .url(thumb_url)
                .build());
        txtPrice.setText(MyUtils.numTwo(bean.getPrice_fee()) + "");

        goodsNumberTv.setText(bean.getAttrs_value());

        //款式标签
        List<String> goodTag = bean.getTag();
        SkuTagAdapter tagAdapter = new SkuTagAdapter(mContext, 2131427701, goodTag);
        LinearLayoutManager bannerLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        bannerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvPresaleTag.setLayoutManager(bannerLayoutManager);
        rlvPresaleTag.setAdapter(tagAdapter);


        // kucun and skuId feed the stepper, the watcher and the buy row.
        kucun = bean.getStock();
        skuId = bean.getId();
        if (isSale) {
            ok.setText("");
            ok.setText(bean.getBuy_message());
            llBuy.setEnabled(true);
            llBuy.setBackgroundResource(2131165450);
            attrs_value = bean.getAttrs_value();
        } else {
            int can_buy = bean.getCan_buy();
            // The buttons are re-enabled first so a previous SKU's locked state does not carry
            // over. The checks below may switch them off again.
            jia.setEnabled(true);
            jia.setTextColor(getResources().getColor(2131034168));
            jian.setEnabled(true);


            // An empty limit text leaves limit unchanged. A limit of 1 switches plus off at once,
            // since no count above 1 is allowed.
            String limit_quantity = bean.getLimit_quantity();
            if (!TextUtils.isEmpty(limit_quantity)) {
                limit = Integer.valueOf(limit_quantity).intValue();
                //0就是不限购
                if (limit == 0)
                    txtKc.setText("");
                else if (productExchangeListBean != null)
                    txtKc.setText("" + limit);
                //限购一件
                if (limit == 1) {
                    jia.setTextColor(getResources().getColor(2131034172));
                    jia.setEnabled(false);
                }
            }

            if (goodsStates == 1) {

                // Example: goodsStates 1 with stock 0 or can_buy 0 locks plus, minus and the buy
                // row. Otherwise the buy row is enabled, which the watcher requires before it
                // re-enables plus.
                if (kucun == 0 || can_buy == 0) {
                    jia.setEnabled(false);
                    jia.setTextColor(getResources().getColor(2131034172));
                    jian.setEnabled(false);
                    llBuy.setEnabled(false);
                    llBuy.setBackgroundResource(2131165451);
                } else {
                    llBuy.setEnabled(true);
                    llBuy.setBackgroundResource(2131165450);
                }

            } else {
                // Any other state also disables the quantity field itself.
                jia.setEnabled(false);
                input.setEnabled(false);
                jia.setTextColor(getResources().getColor(2131034172));
                jian.setEnabled(false);
                llBuy.setEnabled(false);
                llBuy.setBackgroundResource(2131165451);
            }
            ok.setText(bean.getBuy_message());

            String user_buy_money_text = bean.getUser_buy_money_text();
            // With a subline text, the button text shrinks to 11 sp and tvBuySub is shown. Without
            // it, the text is 16 sp and tvBuySub is hidden.
            if (!TextUtils.isEmpty(bean.getUser_buy_money_text())) {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tvBuySub.setVisibility(View.VISIBLE);
            } else {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvBuySub.setVisibility(View.GONE);
            }
            tvBuySub.setText(user_buy_money_text);


        }

    }

    /**
     * Title row for one attribute. The selection check never reads its tag, since it inspects only
     * FlowLayouts.
     */
    private TextView createTitle(SkuListBean.AttrValueBean bean) {
        TextView textView = new TextView(getContext());
        textView.setText(bean.getAttr_name());
        textView.setTag(bean.getAttr_id());
        textView.setTextColor(Color.BLACK);
        return textView;
    }

}
