/*
 * Dialog fragment that lets the user pick one value for each product attribute, then a quantity,
 * and confirm. The constructor supplies the cart product and the attribute list. initView builds
 * one title and one chip row per attribute, preselects the first value of each row, and reports
 * the joined selection to the registered ListenerSelectSkuAttr. setData then fills the image,
 * price, tags, stock, limit and button states for the chosen SKU. The plus, minus, watcher and buy
 * checks all read kucun and limit from the last setData call, so they see 0 until it runs.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.CartPruductBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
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

import timber.log.Timber;

/**
 * Keeps the SKU data from the constructor and the chosen SKU's values from setData; isSale
 * switches between confirming with a fixed text and confirming a quantity that is checked against
 * stock and limit.
 */
public class SelectGoodsSkuDialog2 extends BaseDialogFragment {

    @BindView(R.id.v_cancel)
    View vCancel;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.goodsNumber_tv)
    TextView goodsNumberTv;
    @BindView(R.id.txt_price)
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
    @BindView(R.id.txt_kc)
    TextView txtKc;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_num_tip)
    TextView tvNumTip;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.tv_buy_sub)
    TextView tvBuySub;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    /**
     * Stock of the SKU last passed to setData, used as the upper bound by plus, the watcher and
     * buy; it stays 0 until setData runs.
     */
    int kucun;
    /**
     * Holds only the last chip row built by addGuiGe; selection reading walks guigeContainer
     * instead.
     */
    private FlowLayout flowLayout;
    CartPruductBean cartPruductBean;
    SkuListBean skuListBean;
    private ImageLoader imageLoader;
    /**
     * When true, the quantity controls get no listeners and buy confirms with attrs_value instead
     * of a typed count.
     */
    boolean isSale;
    /**
     * Copied from the constructor's isDown argument; setData enables buying only when it equals 1.
     */
    private int goodsStates;
    private ListenerSelectSkuAttr mListenerSelectSkuAttr;
    private String thumb_url;
    /**
     * Both this and attrs_value are filled by setData; confirmAttr receives skuId and, when isSale
     * is true, attrs_value in the quantity position.
     */
    private String skuId;
    private String attrs_value;
    /**
     * Per-order quantity cap parsed from the limit string in setData; 0 means no cap is checked.
     */
    private int limit;

    String dialogType;

    @BindView(R.id.rlv_presale_tag)
    RecyclerView rlvPresaleTag;

    /**
     * The framework needs a public no-argument constructor to re-create the fragment; an instance
     * made this way has no SKU data, so initView dismisses it.
     */
    public SelectGoodsSkuDialog2() {

    }

    /**
     * Must be called before the view is created, because initView, chip taps, close and buy all
     * call the listener without a null check.
     */
    public void OnListenerSelectSkuAttr(ListenerSelectSkuAttr mListenerSelectSkuAttr) {
        this.mListenerSelectSkuAttr = mListenerSelectSkuAttr;
    }

    public interface ListenerSelectSkuAttr {
        /**
         * 选择sku属性
         */
        void selectSkuAttr(String attr_ids);

        /**
         * 确认
         */
        void confirmAttr(String skuid, String num);


        void closeDialog();//关闭dialog
    }

    /**
     * Walks only the FlowLayout children of guigeContainer, so title views are skipped. For each
     * row it appends the tag of the first selected chip, in row order. If a row has none, an alert
     * is shown and null is returned; with no rows the result is an empty string. Example: two
     * rows, the first with tag 12 selected and the second with nothing selected, returns null.
     */
    protected String checkGuiGeSelectedState() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View flView = guigeContainer.getChildAt(i);
            if (flView instanceof FlowLayout) {
                int j = 0;
                FlowLayout flowLayout = (FlowLayout) flView;
                for (j = 0; j < flowLayout.getChildCount(); j++) {
                    TextView childAt = (TextView) flowLayout.getChildAt(j);
                    if (childAt.isSelected()) {
                        if (builder.length() > 0) {
                            builder.append("" + childAt.getTag());
                        } else {
                            builder.append(childAt.getTag());
                        }
                        break;
                    }
                }
                // j reaches the child count only when the loop ends without a break, meaning no
                // chip in this row is selected.
                if (j == flowLayout.getChildCount()) {
                    ByAlert.alert("");
                    return null;
                }
            }
        }
        return builder.toString();
    }


    /**
     * Adds a title and a chip row for each attribute in order and preselects the chip whose name
     * matches that attribute's first value; get(0) is read for every attribute, so each one needs
     * at least one value.
     */
    private void addGuiGe() {
        List<SkuListBean.AttrValueBean> attrValueBeans = skuListBean.getAttr_value();
        for (int index = 0; index < attrValueBeans.size(); index++) {
            SkuListBean.AttrValueBean attrValueBean = attrValueBeans.get(index);
            TextView textView = createTitle(attrValueBean);
            guigeContainer.addView(textView);
            flowLayout = createFlowLayout("" + attrValueBean.getAttr_id(), skuListBean.getAttr_value().get(index).getAttr_value_id(), skuListBean.getAttr_value().get(index).getAttr_value_id().get(0).getAttr_value_name());
            guigeContainer.addView(flowLayout);
        }
        // The height check waits for a layout pass, because container has no measured height
        // before then.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                try {
                    // Removing the listener first makes the check and the wrap run only on the
                    // first global layout.
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Throwable e) {
                }
                // If the content is taller than 70% of the screen, guigeContainer moves into a
                // scroll view whose height is the screen height minus 280dp. On a 2000px screen at
                // density 3 this gives about 2000 − 840 = 1160px, and it triggers once container
                // passes 1400px. The scroll view is appended as the last child of guigeContainer's
                // former parent.
                if (container.getHeight() > ArmsUtils.getScreenHeidth(mContext) * 0.7) {
                    int scrollViewHeight = (int) (ArmsUtils.getScreenHeidth(mContext) - ArmsUtils.dip2px(mContext,280));
                    ScrollView scrollView = new XScrollView(mContext);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollViewHeight);
                    scrollView.setLayoutParams(layoutParams);
                    ViewGroup parent = (ViewGroup) guigeContainer.getParent();
                    parent.removeView(guigeContainer);
                    scrollView.addView(guigeContainer);
                    parent.addView(scrollView);
                }
            }
        });
    }

    /**
     * Titles carry the attribute id as their tag, but they are not FlowLayouts, so selection
     * reading ignores them.
     */
    private TextView createTitle(SkuListBean.AttrValueBean attrValueBean) {
        TextView tv = new TextView(getContext());
        tv.setText(attrValueBean.getAttr_name());
        tv.setTag(attrValueBean.getAttr_id());
        tv.setTextColor(Color.BLACK);
        return tv;
    }

    /**
     * Builds one row with a chip for each value, each tagged with that value's attr id; the chip
     * whose name equals the third argument starts out selected.
     */
    private FlowLayout createFlowLayout(String attr_id, List<SkuListBean.AttrValueBean.AttrValueIdBean> valueIds, String attr_value_id) {
        int padding = ArmsUtils.dip2px(mContext, 5);
        final FlowLayout flowLayout = new FlowLayout(mContext);
        for (int i = 0; i < valueIds.size(); i++) {
            final TextView textView = new TextView(mContext);
            textView.setTextSize(ArmsUtils.dip2px(mContext, 4f));
            textView.setTextColor(mContext.getResources().getColor(2131034168));
            textView.setBackgroundResource(R.drawable.sp_dimen_4dp_solid_8d8b8b);
            textView.setText(valueIds.get(i).getAttr_value_name());
            textView.setTag(valueIds.get(i).getAttr_id());
            textView.setSelected(false);
            if (TextUtils.equals(attr_value_id, valueIds.get(i).getAttr_value_name())) {
                textView.setTextColor(mContext.getResources().getColor(2131034439));
                textView.setSelected(true);
            }
            // A tap selects the matching chips in this row, clears the rest, and then re-reads
            // every row; the listener hears only a non-empty result, so if a row still has no
            // choice, the tap only triggers the alert.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int childCount = flowLayout.getChildCount();
                    Timber.d(">>>>>>>>>>" + childCount);
                    for (int i = 0; i < childCount; i++) {
                        TextView textView1 = (TextView) flowLayout.getChildAt(i);
                        Timber.d(">>>>>>>>>>" + textView1.getId() + "" + v.getId());
                        Timber.d(">>>>>>>>>>" + textView1.getText().toString() + "" + ((TextView) v).getText().toString());
                        // Matching is by displayed text, so two values with the same name in one
                        // row are selected together.
                        if (TextUtils.equals(textView1.getText().toString(), ((TextView) v).getText().toString())) {
                            textView1.setTextColor(getResources().getColor(R.color.theme_red));
                            textView1.setSelected(true);
                        } else {
                            textView1.setTextColor(mContext.getResources().getColor(2131034168));
                            textView1.setSelected(false);
                        }
                        Timber.d(">>>>>>>>>>" + textView1.isSelected());
                    }
                    String selectAttrs = checkGuiGeSelectedState();
                    if (!TextUtils.isEmpty(selectAttrs)) {
                        mListenerSelectSkuAttr.selectSkuAttr(selectAttrs);
                    }

                }
            });
            final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(padding, padding, padding, padding);
            textView.setLayoutParams(layoutParams);
            flowLayout.addView(textView);
        }
        return flowLayout;
    }

    /**
     * Watches the typed quantity; it only recolours or disables controls and shows notices, and
     * never rewrites the text. It is attached only when isSale is false and removed in
     * onDestroyView.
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
                // Empty text is skipped above; any other text is parsed as a whole number.
                int num = Integer.valueOf(s.toString());
                if (num == 1) {
                    jian.setTextColor(getResources().getColor(R.color.color_852D08));
                } else {
                    jian.setTextColor(getResources().getColor(R.color.bottom_title_color));
                }
                // The stock check takes priority over the limit check. With kucun 5 and limit 3,
                // typing 6 lands here, while typing 4 reaches the limit branch and disables plus.
                if (num > kucun) {
                    jian.setTextColor(getResources().getColor(R.color.color_852D08));
                    ArmsUtils.makeText(mContext, "");
                    jia.setTextColor(getResources().getColor(R.color.color_852D08));
                    jia.setEnabled(false);
                } else {
                    if (limit != 0) {
                        if (num > limit) {
                            jia.setEnabled(false);
                            jia.setTextColor(getResources().getColor(R.color.color_852D08));
                            if (cartPruductBean != null) {
                                ArmsUtils.makeText(mContext, "" + limit + cartPruductBean.getMax_amount());
                            }
                        }
                    }
                }

            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_select_goods_sku_2;
    }

    @Override
    protected void initView() {
        // A view rebuilt after a rotation (SKUs dropped in onDestroyView) or a process restore is not shown again.
        if (skuListBean == null) {
            dismiss();
            return;
        }
        vCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        MyUtils.setTypeface(txtPrice, mContext);

        // The rows must exist before the selection is read; because every first value is
        // preselected, the listener is told the starting combination immediately.
        addGuiGe();
        String selectAttrs = checkGuiGeSelectedState();
        if (!TextUtils.isEmpty(selectAttrs)) {
            mListenerSelectSkuAttr.selectSkuAttr(selectAttrs);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isDoubleClick()) {
                    return;
                }
                mListenerSelectSkuAttr.closeDialog();
            }
        });

        // In sale mode no plus, minus or watcher listeners are attached.
        if (isSale) {
            llNum.setVisibility(View.GONE);
            tvNumTip.setVisibility(View.GONE);
        } else {
            llNum.setVisibility(View.GONE);
            tvNumTip.setVisibility(View.GONE);

            // Plus needs a full selection, then adds one while the count is below stock. For
            // example, with kucun 3 and input 3, a notice is shown and 3 is written back.
            jia.setOnClickListener(view -> {
                if (checkGuiGeSelectedState() == null) {
                    return;
                }
                int num = Integer.valueOf(input.getText().toString());
                if (num < kucun) {
                    num += 1;
                } else {
                    ArmsUtils.makeText(mContext, "");
                }
                input.setText(String.valueOf(num));
            });
            // Minus never goes below 1; an input of 1 is written back unchanged.
            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkGuiGeSelectedState() == null) {
                        return;
                    }
                    int num = Integer.valueOf(input.getText().toString());
                    if (num > 1) {
                        num -= 1;
                    }
                    input.setText(String.valueOf(num));
                }
            });
            input.addTextChangedListener(watcher);
        }
        // Buy is guarded by double-click and full-selection checks. In non-sale mode it confirms
        // only when count ≤ kucun and either limit is 0 or count ≤ limit. For example, kucun 10,
        // limit 2 and count 3 shows the limit notice instead. Empty input does nothing.
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isDoubleClick()) {
                    return;
                }
                if (checkGuiGeSelectedState() == null) {
                    return;
                }
                // Sale mode sends the attrs_value from the last setData as the second argument.
                if (isSale) {
                    mListenerSelectSkuAttr.confirmAttr(skuId, attrs_value);
                } else {
                    String str = input.getText().toString();
                    if (!TextUtils.isEmpty(str)) {
                        int num = Integer.valueOf(str);
                        if (num <= kucun) {
                            if (num > limit && limit != 0) {
                                if (cartPruductBean != null) {
                                    ArmsUtils.makeText(mContext, "" + limit + cartPruductBean.getMax_amount());
                                }
                            } else {
                                Timber.d("" + str);
                                mListenerSelectSkuAttr.confirmAttr(skuId, str);
                            }
                        } else {
                            ArmsUtils.makeText(mContext, "");
                        }

                    }
                }
            }
        });
        // Shows thumb_url from the last setData in a full-screen preview starting at index 0,
        // opened through the activity that AppManager reports as current.
        pic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                List<LocalMedia> localMediaList = new ArrayList<>();
                localMediaList.clear();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(thumb_url);
                localMediaList.add(localMedia);
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity()).themeStyle(R.style.Theme_My).isPreviewEggs(true).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .openExternalPreview(0, localMediaList);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it is set here: no title and
        // a translucent theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Override
    public void onDestroyView() {
        // input is null once the bindings are cleared; removing the watcher stops it from reacting
        // after this view is gone.
        if (input != null) {
            input.removeTextChangedListener(watcher);
        }
        // The beans are released here rather than kept for a later view.
        if (cartPruductBean != null) {
            cartPruductBean = null;
        }
        if (skuListBean != null) {
            skuListBean = null;
        }
        super.onDestroyView();
    }


    /**
     * The only constructor that supplies data; the context is stored in mContext, which the
     * view-building code uses for sizes, colours and images before any setData call.
     */
    public SelectGoodsSkuDialog2(CartPruductBean cartPruductBean, SkuListBean sku_value, ImageLoader
            imageLoader, boolean isSale, int isDown, Context context, String dialogType) {
        this.cartPruductBean = cartPruductBean;
        this.skuListBean = sku_value;
        this.isSale = isSale;
        this.imageLoader = imageLoader;
        this.goodsStates = isDown;
        this.mContext = context;
        this.dialogType = dialogType;

    }

    /**
     * Fills the header and state for one SKU; kucun, skuId, limit, attrs_value and thumb_url set
     * here drive all later taps.
     */
    public void setData(GoodsDetailSkuBean goodsDetailSkuBean) {
        // An answer after the sheet was closed (a tap above it, back) finds its views unbound.
        if (goodsDetailSkuBean == null || pic == null) {
            return;
        }
        thumb_url = goodsDetailSkuBean.getThumb_url();
        imageLoader.loadImage(mContext, CustomImageConfig.builder()
                .errorPic(R.drawable.default_pic)
                .placeholder(R.drawable.default_pic)
                .imageView(pic)
                .imageRadius(ArmsUtils.dip2px(mContext, 6))
                .url(thumb_url)
                .build());
        txtPrice.setText(""+ MyUtils.numTwo(goodsDetailSkuBean.getPrice_fee()));
        goodsNumberTv.setText(goodsDetailSkuBean.getAttrs_value());

        // Tags are shown in a horizontal list; each call sets a new adapter and layout manager.
        List<String> tag = goodsDetailSkuBean.getTag();
        SkuTagAdapter skuTagAdapter = new SkuTagAdapter(mContext, R.layout.item_presale_goods_priduct_tag, tag);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvPresaleTag.setLayoutManager(layoutManager);
        rlvPresaleTag.setAdapter(skuTagAdapter);


        kucun = goodsDetailSkuBean.getStock();
        skuId = goodsDetailSkuBean.getId();
        // Sale mode only sets the message and enables buy; stock, limit and goodsStates are not
        // checked.
        if (isSale) {
            ok.setText("");
            ok.setText(goodsDetailSkuBean.getBuy_message());
            llBuy.setEnabled(true);
            llBuy.setBackgroundResource(R.drawable.red_bord_solid_corner4);
            attrs_value = goodsDetailSkuBean.getAttrs_value();

        } else {
            int can_buy = goodsDetailSkuBean.getCan_buy();
            String limit_quantity = goodsDetailSkuBean.getLimit_quantity();
            // limit is assigned only here, so an empty string leaves the value from the previous
            // call in place.
            if (!TextUtils.isEmpty(limit_quantity)) {
                limit = Integer.valueOf(limit_quantity);
                if (limit == 0) {
                    txtKc.setText("");
                } else
                    {
                if (cartPruductBean != null) {
                    txtKc.setText(""+limit+cartPruductBean.getMax_amount());
                }
            }
                // A limit of 1 disables plus outright.
                if (limit == 1) {
                    jia.setTextColor(getResources().getColor(R.color.color_852D08));
                    jia.setEnabled(false);
                }
            }
            // Buying is enabled only when goodsStates is 1 and both kucun and can_buy are
            // non-zero; otherwise plus, minus and buy are disabled, and input is also disabled
            // when goodsStates is not 1.
            if (goodsStates == 1) {
                if (kucun == 0 || can_buy == 0) {
                    jia.setEnabled(false);
                    jia.setTextColor(getResources().getColor(R.color.color_852D08));
                    jian.setEnabled(false);
                    llBuy.setEnabled(false);
                    llBuy.setBackgroundResource(R.drawable.shape_ccd0_corner_4);
                } else {
                    llBuy.setEnabled(true);
                    llBuy.setBackgroundResource(R.drawable.red_bord_solid_corner4);

                }
            } else {
                jia.setEnabled(false);
                input.setEnabled(false);
                jia.setTextColor(getResources().getColor(R.color.color_852D08));
                jian.setEnabled(false);
                llBuy.setEnabled(false);
                llBuy.setBackgroundResource(R.drawable.shape_ccd0_corner_4);
            }
            ok.setText(goodsDetailSkuBean.getBuy_message());
            String user_buy_money_text = goodsDetailSkuBean.getUser_buy_money_text();
            // A sub-line of text shrinks the button label to 11sp and shows tvBuySub; without it,
            // the label is 16sp and the sub-line is hidden.
            if (!TextUtils.isEmpty(goodsDetailSkuBean.getUser_buy_money_text())) {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tvBuySub.setVisibility(View.VISIBLE);
            } else {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvBuySub.setVisibility(View.GONE);
            }
            tvBuySub.setText(user_buy_money_text);
        }
    }
}
