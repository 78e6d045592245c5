/*
 * Renders one home-list row that holds a sale section: title texts, an icon, a countdown, a
 * horizontal strip of time slots and a vertical product list. convert() binds the row and keeps
 * several things in fields for the two EventBus handlers to read and refill later: the slot list,
 * the product list, their adapters, the "more" view and the selected slot position. Picking a slot
 * re-marks the checked flags, stores the slot's position and asks the presenter to load that
 * slot's products. The provider is registered with EventBus only while at least one of its row
 * views is attached, as counted in attachedRows.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleHomeProductListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleTimeAdapter;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TodaySaleProvider extends BaseItemProvider<ProviderMultiEntity> {
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    List<TimeBean> timeList;
    TodaySaleTimeAdapter timeAdapter;
    List<GrouponListBean> productList;
    TodaySaleHomeProductListAdapter productAdapter;
    /**
     * Container of the "more" entry. It is visible only when the product list holds ten or more
     * items, which convert() and both handlers enforce.
     */
    LinearLayout morel;
    /**
     * Position of the checked slot in timeList. It stays -1 until convert() finds a slot with
     * checked == 1, slot clicks then update it, and updateList() reads it.
     */
    int index = -1;
    HomePresenter presenter;
    /**
     * Number of this provider's row views that are now attached to a window. EventBus registration
     * happens on the step from 0 to 1, and removal on the step from 1 to 0.
     */
    private int attachedRows;
    public TodaySaleProvider(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Subscriber(tag = "today_sale_notify")
    public void notifyList(HomeBeanNew.GrouponBean bean) {
        timber.log.Timber.tag("Test").d("-------------notifyList----------");
        // A null event is ignored. The adapter null checks skip each part until convert() has
        // created the adapters.
        if (bean == null) {
            return;
        }
        if (timeAdapter != null){
            // The list is cleared and refilled in place rather than replaced with a new object,
            // and then the adapter is told to redraw.
            timeList.clear();
            timeList.addAll(bean.getGroup_list());
            timeAdapter.notifyDataSetChanged();
            timber.log.Timber.tag("Test").d("-------------timeAdapter.notifyDataSetChanged()----------");
        }
        if (productAdapter != null){
            productList.clear();
            productList.addAll(bean.getList());
            productAdapter.notifyDataSetChanged();
            // Ten is the threshold: nine products hide the "more" container, and ten or more show
            // it.
            if (productList.size() >= 10){
                morel.setVisibility(View.VISIBLE);
            } else {
                morel.setVisibility(View.GONE);
            }
            timber.log.Timber.tag("Test").d("-------------productAdapter.notifyDataSetChanged()----------");
        }

    }

    @Subscriber(tag = "today_sale_time")
    public void updateList(TodaySaleProductBean bean) {
        timber.log.Timber.tag("Test").d("-------------updateList----------");
        if (bean == null) {
            return;
        }
        TodaySaleProductBean.GroupInfoBean group_info = bean.getGroup_info();
        if (timeAdapter != null){
            // Only the remaining time of the slot at index changes here. The other slots and every
            // checked flag keep their values, so index must point into timeList.
            timeList.get(index).setRemain_time(group_info.getRemain_time());
            timeAdapter.notifyDataSetChanged();
        }
        if (productAdapter != null){
            productList.clear();
            productList.addAll(bean.getList());
            productAdapter.notifyDataSetChanged();
            // The same ten-item rule as in notifyList(), measured on the adapter's own list.
            if (productAdapter.getInfos().size() >= 10){
                morel.setVisibility(View.VISIBLE);
            } else {
                morel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Registered with EventBus while a row of this provider is attached. Both @Subscriber
        // handlers above depend on this registration.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        // Each created holder gets its own attach listener, and all of those listeners share the
        // one counter.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The post-increment compares the old count. With two rows attaching, the first
                // sees 0 and registers, and the second sees 1 and only raises the count to 2.
                if (attachedRows++ == 0) {
                    EventBus.getDefault().register(TodaySaleProvider.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The greater-than-zero guard keeps the counter from going below zero. Only the
                // detach that brings it from 1 to 0 unregisters.
                if (attachedRows > 0 && --attachedRows == 0) {
                    EventBus.getDefault().unregister(TodaySaleProvider.this);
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
        return 2131427644;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {

        // The entity's data is cast to GrouponBean, so only entities carrying that bean may be
        // routed to this provider.
        HomeBeanNew.GrouponBean dataBean = (HomeBeanNew.GrouponBean) data.getData();
        helper.setText(R.id.tv_title, dataBean.getTitle());
        helper.setText(R.id.tv_tip, dataBean.getModule_tag_text());
        helper.setText(R.id.tv_more, dataBean.getMore_text());

        ImageView iv_left = helper.findView(R.id.iv_left);
        imageLoader.loadImage(getContext(),
                CustomImageConfig
                        .builder()
                        .url(dataBean.getIcon())
                        .errorPic(2131165394)
                        .imageView(iv_left)
                        .build());
        CountDownView countDownView = helper.findView(R.id.cd_time);
        int remainTime = dataBean.getRemain_time();
        // A remaining time of zero skips the countdown setup and leaves the view as it was.
        if (countDownView != null && remainTime != 0){
            setupCountDown(countDownView, remainTime);
        }

        RecyclerView timeRecyclerView = helper.findView(R.id.rlv_time);
        //---------------------------时间列表
        timeList = dataBean.getGroup_list();
        // The first slot flagged checked == 1 wins: for flags 0, 1, 1 the loop stops with index 1.
        // If no slot is flagged, index keeps its earlier value.
        for (int i = 0; i < timeList.size(); i++){
            TimeBean timeBean = timeList.get(i);
            int checked = timeBean.getChecked();
            if (checked == 1){
                index = i;
                break;
            }
        }
        timeAdapter = new TodaySaleTimeAdapter(2131427730, timeList);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeRecyclerView.setLayoutManager(layoutManager);
        timeRecyclerView.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the slot that is already selected returns early, so no reload is
                // requested.
                if (index == position){
                    return;
                }
                // Exactly one slot ends up flagged. For a tap on position 2 of four slots, the
                // flags become 0, 0, 1, 0.
                for (int i = 0; i < timeList.size(); i++){
                    if (i == position){
                        timeList.get(i).setChecked(1);
                    } else {
                        timeList.get(i).setChecked(0);
                    }
                }
                index = position;
                timeAdapter.notifyDataSetChanged();
                // The chosen slot's numeric group id is passed to the presenter as a string.
                presenter.loadTodaySale(String.valueOf(timeList.get(index).getGroup_id()));
            }
        });
        //---------------------------商品列表
        productList = dataBean.getList();
        RecyclerView productRecyclerView = helper.findView(R.id.rlv_list);
        productAdapter = new TodaySaleHomeProductListAdapter(productList,
                getContext(), presenter);
        productRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        productRecyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Object item, int position) {

            }
        });

        View more = helper.findView(R.id.tv_more);
        more.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both "more" views post the same value, 2, under the "view_index" tag.
                EventBus.getDefault().post(2, "view_index");
            }
        });

        morel = helper.findView(R.id.cl_more);
        morel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                EventBus.getDefault().post(2, "view_index");
            }
        });
        // The same ten-item threshold as in the handlers, applied to the freshly bound list.
        if (productList.size() >= 10){
            morel.setVisibility(View.VISIBLE);
        } else {
            morel.setVisibility(View.GONE);
        }
    }

    public void setupCountDown(CountDownView view, long second) {
        // Any countdown already running on the view is stopped before the new count time and
        // styling are applied and the count is started again.
        view.stopCountDown();
        // The hour, minute and second boxes share one background, white text and text size 11, and
        // both colons use the same colour. The minute and second boxes get 20 dp, converted to
        // pixels by dip2px, as the first size argument.
        view.setCountTime(second)
                .setHourTvBackgroundRes(2131165336)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(11)
                .setHourColonTvSize(11, 0)
                .setHourColonTvTextColorHex("#FA445B")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(11)
                .setHourColonTv(":")
                .setMinuteColonTv(":")
                .setMinuteTvBackgroundRes(2131165336)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(11)
                .setMinuteColonTvSize(11, 0)
                .setMinuteColonTvTextColorHex("#FA445B")
                .setMinuteColonTvTextSize(11)
                .setSecondTvBackgroundRes(2131165336)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(11)
                .setSecondTvSize(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 20.0F), 0)
                .setMinuteTvSize(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 20.0F), 0)
                .startCountDown().setCountDownEndListener(new CountDownView.CountDownEndListener() {
            @Override
            public void onCountDownEnd() {
                timber.log.Timber.d("倒计时结束");
            }
        });
    }
}
