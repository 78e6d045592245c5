/*
 * Order search screen: the user types a keyword and can pick an order category from a drop-down,
 * and the presenter runs the search. The activity exposes the result RecyclerView, the search box
 * and the empty-state view through the contract, and passes the selected type code to searchClick
 * (-1 means all). initEventAndData registers with EventBus, builds the popup, and then asks the
 * presenter to set up the list and its initial state. EventBus events for clearing history,
 * tapping a history item, order changes and successful payments are forwarded to the presenter on
 * the main thread until onDestroy unregisters.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Dimension;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.ClearHistoryEvent;
import com.norvenex.yuela.event.HistoryItemEvent;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.event.PayResultEvent;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderClassifyRvAdapter;
import com.norvenex.yuela.mvp.mine.order.contract.OrderSearchActivityContract;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderSearchActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.ClearableEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSearchActivity extends RxBaseActivity<OrderSearchActivityPresenter> implements
        OrderSearchActivityContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.fl_result)
    FrameLayout flResult;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;

    /**
     * Category code sent with each search: -1 means all categories; otherwise 0 is regular, 1 is
     * gift and 2 is group-buy, as set by the popup click.
     */
    int type = -1;

    private EasyPopup mCirclePop;

    /**
     * Opens with no extras, so the category starts at all (-1).
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, OrderSearchActivity.class);
    }
    
    @Override
    protected int getLayout() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the OnClick handler; the view fields are null before this
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy; the @Subscribe methods below receive
        // events only in between.
        EventBus.getDefault().register(this);

        initPopupWindow();
        
        // Runs after the views are bound, so the view getters below return bound views at this
        // point.
        mPresenter.initRecyclerView();
        mPresenter.init();
        // The hint is rendered at 13dp whatever the box's typed text size; see
        // setEditTextHintWithSize.
        setEditTextHintWithSize(etSearch,"商品名称/收件人/手机号/订单号",13);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The three getters form the contract's view side and return the bound fields as they are.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return rvSearch;
    }

    @Override
    public ClearableEditText getEtSearch() {
        return etSearch;
    }

    @Override
    public View getNoDataView() {
        return rNoContent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  ClearHistoryEvent(ClearHistoryEvent clearHistoryEvent){
        // Delivered on the main thread, like every subscriber below, so the presenter can touch
        // views directly.
        mPresenter.clearHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  HistoryItemEvent(HistoryItemEvent historyItemEvent){
        // The tapped keyword travels in the event and is passed straight to the presenter.
        mPresenter.historyItemClick(historyItemEvent.getKeyword());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent message) {
        Log.i(TAG, "------------>AllOrderFragment OrderEvent: " + message.getMessage());
        // Any order change reruns the current search so the list reflects it.
        mPresenter.getSearchData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent message) {
        boolean payResult = message.getPayResult();
        Log.i(TAG, "------------>AllOrderFragment onPayResultEvent: " + payResult);
        // Only a successful payment triggers a refresh; a failed one leaves the results as they
        // are.
        if (payResult){
            mPresenter.getSearchData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    private void initPopupWindow() {
        // Same popup setup as the order management screen, except that the dimming covers the
        // result area flResult.
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.layout_popupwindow_order, null);
        // 宽高
        mCirclePop = EasyPopup.create()
                .setContentView(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.PopupWindowAnimation)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.5f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                .setDimView(flResult)
                .apply();

        // Row labels are all, regular, group-buy and gift; the list is final so the click listener
        // can read it for the label text.
        final List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("常规");
        list.add("拼团");
        list.add("礼包");

        RecyclerView rvClassify = mCirclePop.findViewById(R.id.rv_classify);
        rvClassify.setLayoutManager(new LinearLayoutManager(mContext));
        OrderClassifyRvAdapter classifyRvAdapter = new OrderClassifyRvAdapter(R.layout.list_item_order_classify,list);
        rvClassify.setAdapter(classifyRvAdapter);
        classifyRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mCirclePop != null && mCirclePop.isShowing()) {
                    mCirclePop.dismiss();
                }

                // This local shadows the field, so the code below must write
                // OrderSearchActivity.this.type to change the search category.
                String type = list.get(position);
                tvClassify.setText(type);

                // Position to code: 0 gives -1 (all), 1 gives 0, 2 gives 2 and 3 gives 1; for
                // example, choosing the gift row sets type to 1.
                if(position == 0){
                    OrderSearchActivity.this.type = -1;
                }else if (position == 1){
                    OrderSearchActivity.this.type = 0;
                }else if (position == 2){
                    OrderSearchActivity.this.type = 2;
                }else if(position == 3){
                    OrderSearchActivity.this.type = 1;
                }
                
                // Choosing a category starts a search right away, without waiting for the search
                // button.
                mPresenter.searchClick(OrderSearchActivity.this.type);
            }
        });

        // Fires on every close, including outside taps, and resets the filter icon.
        mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivClassify.setImageResource(R.mipmap.icon_screen_default);
            }
        });
        

    }

    @OnClick({R.id.iv_back,R.id.ll_classify,R.id.tv_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_classify:
                // Toggles the popup below the divider line and switches the filter icon between
                // its pressed and default images.
                if (mCirclePop != null && mCirclePop.isShowing()) {
                    mCirclePop.dismiss();
                    ivClassify.setImageResource(R.mipmap.icon_screen_default);
                } else {
                    mCirclePop.showAsDropDown(line);
                    ivClassify.setImageResource(R.mipmap.icon_screen_pressed);
                }
                break;
            case R.id.tv_search:
                // The search button reuses whatever category was chosen last, or -1 if none was.
                mPresenter.searchClick(type);
                break;
        }
    }

    /**
     * Sets a hint whose size differs from the typed text by applying an AbsoluteSizeSpan over the
     * whole string; true means the size is in dip, so 13 gives a 13dp hint. Null or empty content
     * leaves the existing hint untouched.
     */
    public static void setEditTextHintWithSize(EditText editText, String content, @Dimension int textSize) {
        if (!TextUtils.isEmpty(content)) {
            SpannableString ss = new SpannableString(content);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize,true);
            ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Wrapped in an immutable SpannedString before being passed to setHint.
            SpannedString spannedString = new SpannedString(ss);
            editText.setHint(spannedString);
        }
    }

}
