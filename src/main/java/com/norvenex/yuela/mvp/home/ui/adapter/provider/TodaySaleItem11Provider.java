/*
 * Binds the Double 11 today's sale row from a HomeBeanNew.GrouponBean and keeps the last bound
 * row's slot list, slot adapter, goods list and goods adapter in fields. It does so because the
 * goods of a newly tapped slot arrive later through EventBus under "today_sale_time", and
 * updateList must reach those same objects. The provider registers on EventBus when the first of
 * its row views attaches to a window and unregisters when the last one detaches. A slot tap checks
 * that slot, stores its position in index and asks the presenter to load it; updateList then
 * writes that slot's remaining time and replaces the goods in place.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.TimeBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.GrouponListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleTimeAdapter;
import com.norvenex.yuela.mvp.home.ui.holder.TodaySaleHomeProductListHolder;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Draws the Double 11 today's sale row (type 13) as TodaySaleProvider draws the main feed's: its
 * title, tag, countdown and "more" (the today's sale tab), its time slots (TodaySaleTimeAdapter: a
 * tapped slot loads its goods, which come back on "today_sale_time"), and its goods in a horizontal
 * GrouponListAdapter, each with its button as the main feed's goods draw it
 * (TodaySaleHomeProductListHolder.bindBuyButton); a tapped goods opens its detail unless its slot
 * has not begun.
 */
public class TodaySaleItem11Provider extends BaseItemProvider<ProviderMultiEntity> {
    /**
     * Loads a slot's goods when a slot is tapped, and is handed to bindBuyButton for the goods
     * buttons.
     */
    private final HomePresenter presenter;
    /**
     * The slot list and adapters belong to the row bound last; convert overwrites them on every
     * bind and updateList works on them.
     */
    List<TimeBean> timeList;
    TodaySaleTimeAdapter timeAdapter;
    List<GrouponListBean> productList;
    GrouponListAdapter productAdapter;
    /**
     * Position of the checked slot: -1 until a bind finds a checked slot, and while it is -1
     * updateList does nothing.
     */
    int index = -1;
    /**
     * Number of this provider's row views attached to a window; EventBus registration follows its
     * changes between 0 and 1.
     */
    private int attachedRows;

    public TodaySaleItem11Provider(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /** The goods of the slot tapped last, as HomeFragment11 hands them on. */
    @Subscriber(tag = "today_sale_time")
    public void updateList(TodaySaleProductBean bean) {
        // Ignored until convert has built the goods adapter and a slot is chosen.
        if (bean == null || productAdapter == null || index < 0) {
            return;
        }
        // The remaining time from group_info goes to the slot at index, which is the slot tapped
        // last, and the slot list is notified so its time redraws.
        timeList.get(index).setRemain_time(bean.getGroup_info().getRemain_time());
        timeAdapter.notifyDataSetChanged();
        // Clearing and refilling the same list object the adapter holds lets notifyDataSetChanged
        // show the new goods without a new adapter. The list is the bean's own getList, so the
        // bean changes too.
        productList.clear();
        productList.addAll(bean.getList());
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Added once per holder when it is created, not on each bind, so a recycled holder never
        // collects extra listeners.
        holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Post-increment registers only on the move from 0 to 1; two rows attached give a
                // single registration.
                if (attachedRows++ == 0) {
                    EventBus.getDefault().register(TodaySaleItem11Provider.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The check above zero keeps the count from going negative, and only the move from
                // 1 to 0 unregisters.
                if (attachedRows > 0 && --attachedRows == 0) {
                    EventBus.getDefault().unregister(TodaySaleItem11Provider.this);
                }
            }
        });
        return holder;
    }

    @Override
    public int getItemViewType() {
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_today_sale11;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        HomeBeanNew.GrouponBean dataBean = (HomeBeanNew.GrouponBean) data.getData();
        helper.setText(R.id.tv_title, dataBean.getTitle());
        helper.setText(R.id.tv_tip, dataBean.getModule_tag_text());
        helper.setText(R.id.tv_more, dataBean.getMore_text());
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                CustomImageConfig.builder().url(dataBean.getIcon()).errorPic(2131165394).imageView(helper.findView(R.id.iv_left)).build());
        CountDownView countDownView = helper.findView(R.id.cd_time);
        // The countdown is restarted from the bean's remaining time on every bind.
        countDownView.setCountTime(dataBean.getRemain_time()).startCountDown();
        helper.getView(R.id.tv_more).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A click posts 2 under the tag "view_index" rather than starting an activity; the
                // subscriber of that tag acts on it.
                EventBus.getDefault().post(2, "view_index");
            }
        });

        timeList = dataBean.getGroup_list();
        // The first slot with checked 1 sets index and the loop stops there; checked values 0, 1,
        // 1 give index 1.
        for (int i = 0; i < timeList.size(); i++) {
            if (timeList.get(i).getChecked() == 1) {
                index = i;
                break;
            }
        }
        timeAdapter = new TodaySaleTimeAdapter(2131427730, timeList);
        RecyclerViewNoBugLinearLayoutManager timeLayout = new RecyclerViewNoBugLinearLayoutManager(getContext());
        timeLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView timeRecyclerView = helper.findView(R.id.rlv_time);
        timeRecyclerView.setLayoutManager(timeLayout);
        timeRecyclerView.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the slot that is already checked neither redraws nor reloads.
            if (index == position) {
                return;
            }
            // Leaves exactly one slot checked, the tapped one.
            for (int i = 0; i < timeList.size(); i++) {
                timeList.get(i).setChecked(i == position ? 1 : 0);
            }
            // index is set before the load, so when the goods come back updateList writes the
            // remaining time to this slot.
            index = position;
            timeAdapter.notifyDataSetChanged();
            presenter.loadTodaySale(String.valueOf(timeList.get(index).getGroup_id()));
        });

        productList = dataBean.getList();
        // The anonymous subclass draws each goods item as the base adapter does, then binds its
        // buy button on top.
        productAdapter = new GrouponListAdapter(productList, getContext()) {
            @Override
            public void onBindViewHolder(BaseHolder<GrouponListBean> holder, int position) {
                super.onBindViewHolder(holder, position);
                // Guards productList.get(position) against an empty list.
                if (!productList.isEmpty()) {
                    TodaySaleHomeProductListHolder.bindBuyButton(getContext(), holder.itemView.findViewById(R.id.tv_buy_btn),
                            productList.get(position), position, presenter, this);
                }
            }
        };
        RecyclerViewNoBugLinearLayoutManager productLayout = new RecyclerViewNoBugLinearLayoutManager(getContext());
        productLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView productRecyclerView = helper.findView(R.id.rlv_list);
        productRecyclerView.setLayoutManager(productLayout);
        productRecyclerView.setAdapter(productAdapter);
        // The decision depends only on the item's own sale_status.
        productAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<GrouponListBean>() {
            @Override
            public void onItemClick(View view, int viewType, GrouponListBean item, int position) {
                // 状态为2、3时点击条目不进入商品详情
                if (item.getSale_status() != 2 && item.getSale_status() != 3) {
                    GoodsDetailActivity.startWithOrderSource(getContext(), item.getId() + "", item.getOrder_source());
                }
            }
        });
    }
}
