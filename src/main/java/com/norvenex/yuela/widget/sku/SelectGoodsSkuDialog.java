/*
 * Builds a bottom sheet for choosing a product variant and quantity. initView lays out one title
 * and one FlowLayout of tappable values per attribute group from goodsDetailBeans. Each time every
 * group has a selection, it joins the chosen ids and passes them to the listener's selectSkuAttr.
 * The host is expected to answer with setData, which stores skuId, kucun and limit and sets prices
 * and button states. The stepper, the watcher and the buy button then check the count against
 * kucun and limit before calling confirmAttr. In sale mode the stepper is hidden and confirmAttr
 * receives attrs_value instead of a count.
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

import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.SkuTagAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.android.material.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsSkuDialog extends BaseDialogFragment {

    String dialogType;

    @BindView(2131231123)
    LinearLayout guigeContainer;
    @BindView(2131232629)
    TextView txtKc;
    @BindView(2131232630)
    TextView txtPrice;
    @BindView(2131232644)
    TextView unit;
    @BindView(2131231639)
    TextView ok;
    @BindView(2131231115)
    TextView goodsNumberTv;
    @BindView(2131230957)
    ImageView close;
    @BindView(2131231721)
    ImageView pic;
    /**
     * Source of the attribute groups and of the unit text shown in limit messages; it is set only
     * by the full constructor and nulled in onDestroyView.
     */
    GoodsDetailBean goodsDetailBeans;
    @BindView(2131232415)
    TextView tvNumTip;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(2131231444)
    LinearLayout llNum;
    @BindView(2131232220)
    TextView tvBuySub;

    private ImageLoader imageLoader;

    @BindView(2131232651)
    View vCancel;
    @BindView(2131231329)
    TextView jia;
    @BindView(2131231388)
    LinearLayout llBuy;

    @BindView(2131231330)
    TextView jian;
    @BindView(2131231165)
    EditText input;
    @BindView(2131231934)
    RecyclerView rlvPresaleTag;

    /**
     * skuId, thumb_url and attrs_value come from the most recent setData and stay null until the
     * first answer arrives; skuId is what confirmAttr reports.
     */
    private String skuId;
    private String thumb_url;
    private String attrs_value;

    /**
     * In non-sale mode, only the value 1 lets setData enable buying; any other value disables the
     * stepper, the input and the buy button.
     */
    private int goodsStates;
    /**
     * Stock of the current variant, refreshed by each setData; it starts at 0, so before the first
     * answer the plus button never increments.
     */
    int kucun;
    /**
     * Per-purchase cap parsed from limit_quantity; 0 means no cap, and every check tests limit !=
     * 0 or limit == 0 before comparing.
     */
    private int limit;
    String attr;
    boolean isSale;
    public interface ListenerSelectSkuAttr {
        /**
         * 选择商品属性
         * @param skuId  选中规格的属性id
         * @param layout 被点击的规格布局，初始回显时为null
         */
        void selectSkuAttr(String skuId, FlowLayout layout);

        /**
         * 商品确认属性
         * @param skuId      最终确认的skuId
         * @param confirmNum 购买数量（预售时为规格值）
         */
        void confirmAttr(String skuId, String confirmNum);

        /***
         * 关闭弹窗
         */
        void closeDialog();
    }

    /**
     * Called directly, without a null check, from initView, the close button, the buy button and
     * the value clicks, so it has to be set through OnListenerSelectSkuAttr before the view is
     * built.
     */
    private ListenerSelectSkuAttr mListenerSelectSkuAttr;

    public void OnListenerSelectSkuAttr(ListenerSelectSkuAttr selectSkuAttr) {
        this.mListenerSelectSkuAttr = selectSkuAttr;
    }

    /**
     * With this constructor goodsDetailBeans stays null, so initView dismisses the dialog at once.
     */
    public SelectGoodsSkuDialog() {
    }

    public SelectGoodsSkuDialog(GoodsDetailBean goodsDetailBeans, ImageLoader imageLoader,boolean isSale, int goodsStates, Context mContext, String dialogType,String attr) {
        this.goodsDetailBeans = goodsDetailBeans;
        this.isSale = isSale;
        this.imageLoader = imageLoader;
        this.goodsStates = goodsStates;
        // mContext is inherited from BaseDialogFragment and is used for every dip2px, colour and
        // toast call below.
        this.mContext = mContext;
        this.dialogType = dialogType;
        this.attr = attr;
    }

    /**
     * Runs after each edit of the quantity field, including the setText calls made by the plus and
     * minus buttons, and keeps the button colours and the plus button's enabled state in line with
     * the typed count.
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
            // An empty field is skipped so that clearing the box does not reach Integer.valueOf.
            if (!TextUtils.isEmpty(s.toString())) {
                int texts = Integer.valueOf(s.toString());
                if (texts == 1) {
                    jian.setTextColor(getResources().getColor(2131034172));
                } else {
                    jian.setTextColor(getResources().getColor(2131034168));
                }
                // Stock is checked before the limit, so a count above both shows the stock
                // message. With kucun 5 and limit 3, typing 4 skips this branch and takes the
                // limit branch, which disables plus.
                if (texts > kucun) {
                    jian.setTextColor(getResources().getColor(2131034172));
                    ArmsUtils.makeText(mContext, "");
                    jia.setTextColor(getResources().getColor(2131034172));
                    jia.setEnabled(false);
                } else if (limit != 0 && texts > limit) {
                    jia.setEnabled(false);
                    jia.setTextColor(getResources().getColor(2131034172));
                    ArmsUtils.makeText(mContext, "" + limit + goodsDetailBeans.getUnit());
                } else if ((limit == 0 || texts < limit) && llBuy.isEnabled()) {
                    jia.setEnabled(true);
                    jia.setTextColor(getResources().getColor(2131034168));
                }
            }

        }
    };

    /**
     * Builds the attribute rows, reports the preselected variant and wires every click handler;
     * setData later fills in the values these handlers read.
     */
    @Override
    protected void initView() {
        // A view rebuilt after a rotation (goods dropped in onDestroyView) or a process restore is not shown again.
        if (goodsDetailBeans == null) {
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
        // The rows must exist before the selection is read; when no groups exist the result is
        // empty and no selectSkuAttr call is made.
        addGuiGe();
        String s = checkGuiGeSelectedState();
        if (!TextUtils.isEmpty(s)) {
            // A null layout tells the host that this is the initial preselection rather than a
            // tap.
            mListenerSelectSkuAttr.selectSkuAttr(s, null);//回显默认属性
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

        // In sale mode the quantity row is hidden and the stepper and watcher are never attached.
        if (isSale){
            llNum.setVisibility(View.GONE);
        }else {
            llNum.setVisibility(View.VISIBLE);
            tvNumTip.setVisibility(View.VISIBLE);

            jia.setOnClickListener(v -> {
                // Does nothing until every group has a selection and the field holds text. With
                // kucun 3 and the field at 3, the count stays 3 and the stock toast appears;
                // setText still triggers the watcher.
                if (checkGuiGeSelectedState() == null || TextUtils.isEmpty(input.getText())) return;
                Editable text = input.getText();
                int i = Integer.valueOf(text.toString());
                if (i < kucun) {
                    i += 1;
                } else {
                    ArmsUtils.makeText(mContext, "");
                }
                input.setText(String.valueOf(i));
            });

            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkGuiGeSelectedState() == null || TextUtils.isEmpty(input.getText())) return;
                    Editable text = input.getText();
                    int i = Integer.valueOf(text.toString());
                    // The count never goes below 1.
                    if (i > 1) i -= 1;
                    input.setText(String.valueOf(i));
                }
            });
            input.addTextChangedListener(watcher);
        }
        // Confirms the purchase only when every group has a selection; a double tap within
        // MyUtils' window is ignored.
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isDoubleClick()) {
                    return;
                }
                if (checkGuiGeSelectedState() == null) return;
                if (isSale) {
                    // In sale mode the variant's attrs_value is sent where the count would go.
                    mListenerSelectSkuAttr.confirmAttr(skuId, attrs_value);
                } else {
                    Editable text = input.getText();
                    String s1 = text.toString();
                    if (TextUtils.isEmpty(s1)) return;
                    int i = Integer.valueOf(s1);
                    // The count is checked against stock and then against the limit. With kucun
                    // 10, limit 2 and an input of 3, the limit toast appears and confirmAttr is
                    // not called.
                    if (i > kucun) {
                        ArmsUtils.makeText(mContext, "");
                        return;
                    }
                    if (i > limit && limit != 0) {
                        ArmsUtils.makeText(mContext, "" + limit + goodsDetailBeans.getUnit());
                        return;
                    }
                    timber.log.Timber.d("" + s1);
                    mListenerSelectSkuAttr.confirmAttr(skuId, s1);
                }
            }
        });

        // Opens a full-screen preview of the current variant's thumbnail as a one-item list
        // starting at index 0, hosted by whichever activity AppManager reports as current.
        pic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                List<LocalMedia> co = new ArrayList<>();
                co.clear();
                LocalMedia media = new LocalMedia();
                media.setPath(thumb_url);
                co.add(media);
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(2131821080)
                        .isPreviewEggs(true)//预览图片
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .openExternalPreview(0, co);
            }
        });
    }

    /**
     * Walks guigeContainer, skipping the title TextViews and reading each FlowLayout. From each
     * group it takes the tag, an attr id, of the first selected child, and joins these ids in
     * group order. Returns null after an alert as soon as one group has nothing selected.
     */
    protected String checkGuiGeSelectedState() {
        StringBuilder attrValueId = new StringBuilder();
        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View flView = guigeContainer.getChildAt(i);
            if (flView instanceof FlowLayout) {
                FlowLayout flowLayout = (FlowLayout) flView;
                int j = 0;
                for (; j < flowLayout.getChildCount(); j++) {
                    // The cast holds because createFlowLayout adds only TextViews to each
                    // FlowLayout.
                    TextView childAt = (TextView) flowLayout.getChildAt(j);
                    if (childAt.isSelected()) {

                        if (attrValueId.length() > 0) {

                            attrValueId.append("");
                            attrValueId.append(childAt.getTag());
                        } else {

                            attrValueId.append(childAt.getTag());
                        }
                        // The break keeps one id per group even if more than one child were marked
                        // selected.
                        break;
                    }
                }

                // The loop ran to the end without a break, so this group has no selection.
                if (j == flowLayout.getChildCount()) {
                    ByAlert.alert("");
                    return null;
                }
            }
        }
        return attrValueId.toString();
    }

    protected String setSelectedState() {
        StringBuilder attrValueId = new StringBuilder();
        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View flView = guigeContainer.getChildAt(i);
            if (flView instanceof FlowLayout) {
                FlowLayout flowLayout = (FlowLayout) flView;
                for (int j = 0; j < flowLayout.getChildCount(); j++) {
                    TextView childAt = (TextView) flowLayout.getChildAt(j);
                    if (childAt.isSelected()) {
                        String tag = (String) childAt.getTag();
                        break;
                    }
                }
            }
        }
        return attrValueId.toString();
    }
    /**
     * For each attribute group, adds a title and then the group's FlowLayout, so titles and value
     * rows alternate in guigeContainer.
     */
    private void addGuiGe() {
        timber.log.Timber.d("" + attr);
        List<GoodsDetailBean.AttrValueBean> properties = goodsDetailBeans.getAttr_value();
        for (int i = 0; i < properties.size(); i++) {
            GoodsDetailBean.AttrValueBean attrValueBean = properties.get(i);
            TextView tvTitle = createTitle(attrValueBean);
            guigeContainer.addView(tvTitle);
            List<GoodsDetailBean.AttrValueBean.AttrValueIdBean> values = attrValueBean.getAttr_value_id();
            String selectedStr = "";
            // With a passed attr string, the first value whose attr_id occurs anywhere inside attr
            // as a substring is preselected by name. If none matches, the group starts with
            // nothing selected and the initial selection check alerts.
            if (!TextUtils.isEmpty(attr)){
                for (int a = 0; a < values.size(); a++) {
                    String attr_value_name = values.get(a).getAttr_value_name();
                    String attr_id = values.get(a).getAttr_id();
                    timber.log.Timber.d(""+attr_id);
                    timber.log.Timber.d(""+attr_value_name);
                    if (attr.contains(attr_id)){
                        selectedStr = values.get(a).getAttr_value_name();
                        break;
                    }
                }
            }else{
                // Without attr, the first value of each group is preselected, which relies on
                // every group having at least one value.
                selectedStr = values.get(0).getAttr_value_name();
            }
            timber.log.Timber.d(""+selectedStr);
            FlowLayout flowLayout = createFlowLayout(attrValueBean.getAttr_id(),values, selectedStr);
            guigeContainer.addView(flowLayout);

        }

        // 规格区域过高时，放入可滚动容器
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                // The listener is removed before anything else so the reparenting below cannot
                // retrigger it; a failure here is ignored so the height check still runs.
                try {
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Throwable throwable) {

                }
                // If the content exceeds 70% of the screen height, the rows are moved into a
                // scroll view whose height is the screen height minus 280dp. For example, on a
                // 2000px screen at density 3 the move happens above 1400px and the scroll view is
                // 2000 minus 840, or 1160px tall.
                if (container.getHeight() > (ArmsUtils.getScreenHeidth(mContext) * 0.7)) {
                    int height = ArmsUtils.getScreenHeidth(mContext) - ArmsUtils.dip2px(mContext, 280.0f);
                    XScrollView scrollView = new XScrollView(mContext);
                    scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    ViewGroup parent = (ViewGroup) guigeContainer.getParent();
                    // The container must leave its old parent before it is added to the scroll
                    // view, since a view can have only one parent; the scroll view is then
                    // appended as the parent's last child.
                    parent.removeView(guigeContainer);
                    scrollView.addView(guigeContainer);
                    parent.addView(scrollView);
                }
            }
        });
    }

    /**
     * The title carries the group's attr id as its tag, but it is not a FlowLayout, so the
     * selection walk ignores it.
     */
    private TextView createTitle(GoodsDetailBean.AttrValueBean title) {
        TextView titleText = new TextView(getContext());
        titleText.setText(title.getAttr_name());
        titleText.setTag(title.getAttr_id());
        titleText.setTextColor(Color.BLACK);
        return titleText;
    }

    /**
     * Each value's tag is its attr id, which checkGuiGeSelectedState collects; preselection and
     * tap handling match values by their displayed name.
     */
    private FlowLayout createFlowLayout(String attrId, List<GoodsDetailBean.AttrValueBean.AttrValueIdBean> values, String selectedStr) {
        int margin = ArmsUtils.dip2px(mContext, 5.0f);
        final FlowLayout flowLayout = new FlowLayout(mContext);
        for (int i = 0; i < values.size(); i++) {
            TextView valueText = new TextView(mContext);
            valueText.setTextSize(ArmsUtils.dip2px(mContext, 4.0f));
            valueText.setTextColor(mContext.getResources().getColor(2131034168));
            valueText.setBackgroundResource(2131166032);
            goodsDetailBeans.getAttr_maps();
            valueText.setText(values.get(i).getAttr_value_name());
            valueText.setTag(values.get(i).getAttr_id());
            valueText.setSelected(false);
            // A name match marks the value selected and gives it the selected colour; duplicate
            // names in one group would all start selected.
            if (TextUtils.equals(selectedStr, values.get(i).getAttr_value_name())) {
                valueText.setTextColor(mContext.getResources().getColor(2131034439));
                valueText.setSelected(true);
            }

            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(margin, margin, margin, margin);
            valueText.setLayoutParams(marginLayoutParams);

            flowLayout.addView(valueText);
            valueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice within a group: every child whose text equals the tapped one
                    // is selected and the rest are cleared, without touching other groups.
                    int count = flowLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        TextView flowView = (TextView) flowLayout.getChildAt(i);
                        timber.log.Timber.d(">>>>>>>>>>" + flowView.getText().toString() + "" + ((TextView) v).getText().toString());
                        if (TextUtils.equals(flowView.getText().toString(), ((TextView) v).getText().toString())) {
                            flowView.setSelected(true);
                            flowView.setTextColor(getResources().getColor(2131034439));
                        } else {
                            flowView.setSelected(false);
                            flowView.setTextColor(mContext.getResources().getColor(2131034168));
                        }
                        timber.log.Timber.d(""+flowView.isSelected());
                    }
                    // The combination is reported only when every group has a value; the tapped
                    // group's layout is passed so the host can tell a tap from the initial
                    // preselection.
                    String s = checkGuiGeSelectedState();
                    if (!TextUtils.isEmpty(s)) {
                        mListenerSelectSkuAttr.selectSkuAttr(s, flowLayout);
                    }
                }
            });
        }

        return flowLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the dialog without a title bar over a translucent window theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Override
    protected int getLayoutResId() {
        return 2131427507;
    }

    @Override
    public void onDestroyView() {
        // The watcher is a field, so it is detached from the old EditText before the views go
        // away.
        if (input != null) {
            input.removeTextChangedListener(watcher);
        }
        if (goodsDetailBeans != null) goodsDetailBeans = null;
        super.onDestroyView();
    }

    /**
     * Applies one variant's details. kucun and skuId are replaced on every call. Sale mode only
     * updates the buy button and attrs_value; otherwise the stepper is re-enabled and then
     * narrowed by limit, goodsStates, stock and can_buy.
     */
    public void setData(GoodsDetailSkuBean data) {
        // An answer after the sheet was closed (a tap above it, back) finds its views unbound.
        if (data == null || pic == null) return;
        thumb_url = data.getThumb_url();
        if (pic != null) {
            imageLoader.loadImage(mContext, CustomImageConfig
                    .builder()
                    .errorPic(2131165393)
                    .placeholder(2131165393)
                    .imageView(pic)
                    .imageRadius(ArmsUtils.dip2px(mContext, 6.0f))
                    .url(thumb_url).build());
        }
        goodsNumberTv.setText(data.getAttrs_value());
        txtPrice.setText("" + MyUtils.numTwo(data.getPrice_fee()));
        List<String> tagList = data.getTag();
        // A new adapter and a new horizontal layout manager replace the previous ones on every
        // call.
        SkuTagAdapter adapter = new SkuTagAdapter(mContext, 2131427701, tagList);
        LinearLayoutManager linearLayouManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        linearLayouManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvPresaleTag.setLayoutManager(linearLayouManager);
        rlvPresaleTag.setAdapter(adapter);

        kucun = data.getStock();
        skuId = data.getId();

        if (isSale) {
            ok.setText("");
            ok.setText(data.getBuy_message());
            // In sale mode the buy button is enabled whatever the stock is.
            llBuy.setEnabled(true);
            llBuy.setBackgroundResource(2131165450);
            attrs_value = data.getAttrs_value();
        } else {
            int can_buy = data.getCan_buy();
            // The stepper is re-enabled first so that a previous variant's disabled state does not
            // carry over; the checks below disable it again where needed.
            jia.setEnabled(true);
            jia.setTextColor(getResources().getColor(2131034168));
            jian.setEnabled(true);
            String limit_quantity = data.getLimit_quantity();
            if (!TextUtils.isEmpty(limit_quantity)) {
                limit = Integer.valueOf(limit_quantity);
                if (limit == 0) txtKc.setText("");
                else txtKc.setText("" + limit + goodsDetailBeans.getUnit());
                // With a limit of 1 the count is already at its maximum, so plus starts disabled.
                if (limit == 1){
                    jia.setTextColor(getResources().getColor(2131034172));
                    jia.setEnabled(false);
                }
            }
            if (goodsStates == 1) {
                // An out-of-stock variant, or one with can_buy 0, disables the stepper and the buy
                // button but leaves the input editable.
                if (kucun == 0||can_buy==0) {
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
                jia.setEnabled(false);
                input.setEnabled(false);
                jia.setTextColor(getResources().getColor(2131034172));
                jian.setEnabled(false);
                llBuy.setEnabled(false);
                llBuy.setBackgroundResource(2131165451);
            }

            ok.setText(data.getBuy_message());
            String user_buy_money_text = data.getUser_buy_money_text();
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP. The button text shrinks to 11sp when the
                // sub-line under it is shown and returns to 16sp when it is hidden.
                if (!TextUtils.isEmpty(data.getUser_buy_money_text())){
                    ok.setTextSize(2,11f);
                    tvBuySub.setVisibility(View.VISIBLE);
                }else {
                    ok.setTextSize(2,16f);
                    tvBuySub.setVisibility(View.GONE);
                }
            tvBuySub.setText(user_buy_money_text);
        }
    }
}
