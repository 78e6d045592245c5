/*
 * Renders the brand page's product section: a two-column product grid plus four sort tabs (tv_zh,
 * tv_new, tv_sale, tv_price). convert rebuilds both parts on every bind. The starting highlight
 * comes from the first entries of listType and listSort. Tapping a tab recolours the tabs and
 * posts a BrandSortEvent on the default EventBus with a type code (0 to 3) and a direction string.
 * Only the price tab toggles direction; the static sort field carries that direction across binds
 * and across instances.
 */
package com.norvenex.yuela.mvp.classify.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.BrandSortEvent;
import com.norvenex.yuela.mvp.classify.adapter.BrandListRvAdapter;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrandGoodsItemProvider extends BaseItemProvider<BrandMultipleEntity> {
    /**
     * Direction strings sent in BrandSortEvent and compared with sort and with listSort's first
     * entry.
     */
    private static  final String DESC="desc";
    private static final String ASC="asc";

    private Context context;
    private GridLayoutManager gridLayoutManager;
    private List<BrandInfo.Product> productList;
    private List<Integer> listType;
    private  List<String> listSort;
    /**
     * Static, so every instance shares it: the constructor overwrites it and the click handlers
     * flip or reset it. It starts as DESC when the class loads.
     */
    private  static String sort=DESC;
    private static int type=1;
    /**
     * Keeps the caller's list references as they are. When listSort is empty, sort keeps whatever
     * an earlier instance or tap left in it.
     */
    public BrandGoodsItemProvider(Context context, List<BrandInfo.Product> productList, List<Integer> listType, List<String> listSort) {
        this.context = context;
        this.productList = productList;
        this.listType=listType;
        this.listSort=listSort;
        if (listSort.size()>0){
            sort=listSort.get(0);
        }

    }

    /**
     * Rows reporting view type 1 are bound by this provider.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_brand_goods;
    }

    @Override
    public void convert(BaseViewHolder helper, BrandMultipleEntity data) {
        int position = helper.getAdapterPosition();
        // Each bind builds a new grid adapter and attaches new click listeners, replacing whatever
        // the recycled holder held before.
        initRecyclerView((RecyclerView) helper.getView(R.id.rv_goods));
        initTextView((TextView) helper.getView(R.id.tv_zh), (TextView) helper.getView(R.id.tv_new), (TextView) helper.getView(R.id.tv_sale), (TextView) helper.getView(R.id.tv_price));

    }

    //初始化产品列表
    public void initRecyclerView(RecyclerView recyclerView) {
        // A new manager is made per bind; the field only ever holds the most recent one.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter shows productList itself, so changes to that list show up when this row is
        // rebound.
        BrandListRvAdapter adapter = new BrandListRvAdapter(getContext(), R.layout.layout_brand_new_goods_item, productList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes productList because the adapter was built on that
                // same list; context must be an Activity for this cast.
                GoodsDetailActivity.StartActivity((Activity)context,productList.get(position).getId());
            }
        });
        recyclerView.setAdapter(adapter);


    }

    //初始化排序标签
    public void initTextView(TextView tv_zh, TextView tv_new, TextView tv_sale, TextView tv_price) {
        Drawable drawableDesc= getContext().getResources().getDrawable(R.mipmap.ic_sort_desc);
        Drawable drawableAsc= getContext().getResources().getDrawable(R.mipmap.ic_sort_asc);
        Drawable drawableDefault= getContext().getResources().getDrawable(R.mipmap.ic_sort_default);
        // setCompoundDrawables draws with each drawable's own bounds, so the bounds are set to the
        // minimum size first; without them the icons would have zero size.
        drawableDesc.setBounds(0, 0, drawableDesc.getMinimumWidth(), drawableDesc.getMinimumHeight());
        drawableAsc.setBounds(0, 0, drawableAsc.getMinimumWidth(), drawableAsc.getMinimumHeight());
        drawableDefault.setBounds(0, 0, drawableDefault.getMinimumWidth(), drawableDefault.getMinimumHeight());
        // Only when both lists have a first entry does the initial highlight get applied;
        // otherwise the tabs keep the layout's colours. Codes 0 to 2 reset the price icon to
        // neutral, and any other code leaves the tabs untouched.
        if (listSort.size()>0&&listType.size()>0){
            switch (listType.get(0)){
                case 0:
                    tv_zh.setTextColor(getContext().getResources().getColor(R.color.FA445B));
                    tv_new.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_sale.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setCompoundDrawables(null,null,drawableDefault,null);
                    break;
                case 1:
                    tv_zh.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_new.setTextColor(getContext().getResources().getColor(R.color.FA445B));
                    tv_sale.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setCompoundDrawables(null,null,drawableDefault,null);
                    break;
                case 2:
                    tv_zh.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_new.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_sale.setTextColor(getContext().getResources().getColor(R.color.FA445B));
                    tv_price.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setCompoundDrawables(null,null,drawableDefault,null);
                    break;
                // For the price tab the arrow follows listSort's first entry: "desc" shows the
                // descending icon, and any other value shows the ascending one.
                case 3:
                    tv_zh.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_new.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_sale.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setTextColor(getContext().getResources().getColor(R.color.FA445B));
                    if (DESC.equals(listSort.get(0))){
                        tv_price.setCompoundDrawables(null,null,drawableDesc,null);
                    }else {
                        tv_price.setCompoundDrawables(null,null,drawableAsc,null);
                    }

                    break;
            }
        }

        // A tap is ignored when listType's first entry is already 0. This class never writes
        // listType, so the check sees whatever the shared list holds at tap time, and the list
        // must not be empty. A tap that passes resets sort to DESC, so the next price tap starts
        // from descending.
        tv_zh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listType.get(0)!=0){
                    tv_zh.setTextColor(getContext().getResources().getColor(R.color.FA445B));
                    tv_new.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_sale.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setCompoundDrawables(null,null,drawableDefault,null);
                    sort=DESC;
                    EventBus.getDefault().post(new BrandSortEvent(0,sort));
                }
            }
        });
        // Same pattern as the first tab, with code 1.
        tv_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listType.get(0)!=1){
                    tv_zh.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_new.setTextColor(getContext().getResources().getColor(R.color.FA445B));
                    tv_sale.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setCompoundDrawables(null,null,drawableDefault,null);
                    sort=DESC;
                    EventBus.getDefault().post(new BrandSortEvent(1,sort));
                }

            }
        });
        // Same pattern again, with code 2.
        tv_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listType.get(0)!=2){
                    tv_zh.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_new.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_sale.setTextColor(getContext().getResources().getColor(R.color.FA445B));
                    tv_price.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                    tv_price.setCompoundDrawables(null,null,drawableDefault,null);
                    sort=DESC;
                    EventBus.getDefault().post(new BrandSortEvent(2,sort));
                }
            }
        });
        // The price tab has no guard, so every tap posts. The icon is chosen from sort before it
        // flips. For example, with sort "desc" the descending icon shows and "asc" is posted; the
        // next tap shows the ascending icon and posts "desc".
        tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_zh.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                tv_new.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                tv_sale.setTextColor(getContext().getResources().getColor(R.color.ff333333));
                tv_price.setTextColor(getContext().getResources().getColor(R.color.FA445B));
                if (DESC.equals(sort)){
                    tv_price.setCompoundDrawables(null,null,drawableDesc,null);
                    sort=ASC;
                }else {
                    tv_price.setCompoundDrawables(null,null,drawableAsc,null);
                    sort=DESC;
                }
                EventBus.getDefault().post(new BrandSortEvent(3,sort));
            }
        });

    }
}
