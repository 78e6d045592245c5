/*
 * Binds a supermarket module row: title texts and icon, the same 12-column custom-thumbnail grid
 * as CustomThumbProvider, a RadioGroup of tags, and a horizontal list of the default tag's
 * products. Checking a tag calls HomePresenter.loadTagProducts for that tag and module.
 * updateList, subscribed on EventBus under "tag_product", replaces the product adapter's items
 * with whatever list is posted. Bus registration follows attached rows, and imageLoader is set in
 * onCreateViewHolder, so convert needs a holder to have been created first.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.ExtraBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.activity.CustomPageActivity;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.CustomListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.DefaultTagListAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SupermarketProvider extends BaseItemProvider<ProviderMultiEntity> {
    @Override
    public int getItemViewType() {
        // Item type 15, the same value CustomThumbProvider returns from getItemViewType().
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_supermarket;
    }

    /**
     * Set in onCreateViewHolder; convert calls it, so it is null if convert runs before any holder
     * is created.
     */
    private ImageLoader imageLoader;
    List<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> thumbList;

    /**
     * The adapter from the latest convert; updateList writes into it, so tag results reach only
     * the most recently bound row.
     */
    DefaultTagListAdapter tagListAdapter;

    HomePresenter presenter;
    /**
     * The number of this provider's rows now attached to a window, which decides when the provider
     * is on the bus.
     */
    private int attachedRows;

    public SupermarketProvider(HomePresenter presenter, Context context) {
        setContext(context);
        this.presenter = presenter;
    }

    @Subscriber(tag = "tag_product")
    public void updateList(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> data) {
        // A null list is ignored, while an empty list clears the products shown.
        if (data != null) {
            // tagListAdapter is only set once convert has bound a row; an event that arrives
            // before that fails here.
            tagListAdapter.getInfos().clear();
            tagListAdapter.getInfos().addAll(data);
            tagListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        // Registered while a row of this provider is attached, so the bus lets go of the provider
        // once its list is gone.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The post-increment registers only on the change from 0 to 1; for example, when
                // two rows attach, the first registers and the second only raises the count to 2.
                if (attachedRows++ == 0) {
                    EventBus.getDefault().register(SupermarketProvider.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The positive check keeps the count from going below zero; with 2 attached, the
                // first detach leaves 1 and the second reaches 0 and unregisters.
                if (attachedRows > 0 && --attachedRows == 0) {
                    EventBus.getDefault().unregister(SupermarketProvider.this);
                }
            }
        });
        return holder;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {

        HomeBeanNew.SupermarketBean supermarketBean = (HomeBeanNew.SupermarketBean) data.getData();

        helper.setText(R.id.tv_title, supermarketBean.getTitle());//超市名称
        helper.setText(R.id.tv_sub_title, supermarketBean.getModule_tag_text());//超市文字
        helper.setText(R.id.viewAll, supermarketBean.getMore_text());//查看更多

        ImageView icon = (ImageView) helper.findView(R.id.imageView_logo);//超市icon
        RecyclerView recyclerView = (RecyclerView) helper.findView(R.id.recyclerView);//超市列表
        RadioGroup radioGroup = (RadioGroup) helper.findView(R.id.rg_ordertype);

        // The icon url is loaded with error_default_rectangle shown if the load fails.
        imageLoader.loadImage(getContext(), CustomImageConfig
                .builder()
                .url(supermarketBean.getIcon())
                .errorPic(R.drawable.error_default_rectangle)
                .imageView(icon)
                .build());

        HomeBeanNew.SupermarketBean.CustomThumbBean customThumbBean = supermarketBean.getCustom_thumb();
        // An is_show of 1 shows the thumbnail grid; any other value hides it, and thumbList then
        // keeps the previous bind's list.
        if (customThumbBean.getIs_show() == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            thumbList = customThumbBean.getList();
            final List<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> boundList = thumbList;
            DefaultAdapter defAdapter = new CustomListAdapter(thumbList, getContext());
            GridLayoutManager n = new GridLayoutManager(getContext(), 12);
            // 12-column grid: thumb_type decides how many columns an item spans
            n.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Spans out of 12: type 1 gets 3, type 3 gets 4, type 4 gets 6, and type 2 or
                    // any other value gets the full line.
                    int postionItem = boundList.get(position).getThumb_type();
                    if (postionItem == 1) {
                        return 3;
                    }

                    if (postionItem == 2) {
                        return 12;
                    }

                    if (postionItem == 3) {
                        return 4;
                    }

                    if (postionItem == 4) {
                        return 6;
                    }

                    return 12;
                }
            });
            recyclerView.setLayoutManager(n);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(defAdapter);
            defAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                    // boundList is this bind's list, so a later bind cannot change which item a
                    // tap here resolves to.
                    HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean listBean = boundList.get(position);
                    int redirect_type = listBean.getRedirect_type();
                    String web_link = listBean.getWeb_link();
                    String mp_link = listBean.getMp_link();
                    int app_path_type = listBean.getApp_path_type();
                    ExtraBean extra = listBean.getExtra();

                    JumpUtils.doJump(getContext(), redirect_type, web_link, mp_link, app_path_type, extra);
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        HomeBeanNew.SupermarketBean.TagListBean tagList = supermarketBean.getTag_list();
        // Only an is_show of 1 builds the tag buttons; otherwise the group is hidden and keeps its
        // old buttons.
        if (tagList.getIs_show() == 1) {
            radioGroup.setVisibility(View.VISIBLE);
            // Clearing first stops a recycled row from appending a second set of buttons.
            radioGroup.removeAllViews();
            for (HomeBeanNew.SupermarketBean.TagListBean.ListBean ll : tagList.getList()) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.tab_rg_layout, null);
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                radioButton.setText(ll.getName());
                // The button's view ID is the tag_id, so checkedId in the listener below is that
                // tag id, and tag ids must differ within one group.
                radioButton.setId(ll.getTag_id());
                if (ll.getIs_checked() == 1) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                // Each button is 72 by 28 dp with a 10 dp left margin, converted with
                // ArmsUtils.dip2px.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        ArmsUtils.dip2px(getContext(), 72), ArmsUtils.dip2px(getContext(), 28));
                layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 10), 0, 0, 0);
                radioButton.setLayoutParams(layoutParams);
                radioGroup.addView(radioButton);
            }
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton button = radioGroup.findViewById(checkedId);
                    // checkedId, the tag_id set above, is sent as a string along with module_type
                    // and a literal 0.
                    presenter.loadTagProducts("" + checkedId, "" + supermarketBean.getModule_type(), "" + 0);
                }
            });
        } else {
            radioGroup.setVisibility(View.GONE);
        }

        RecyclerView recyclerView2 = (RecyclerView) helper.findView(R.id.recyclerView2);

        List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> default_tag_product_list = supermarketBean.getDefault_tag_product_list();

        // An empty list hides the product strip, but an adapter is still built and attached below.
        if (default_tag_product_list.isEmpty()) {
            recyclerView2.setVisibility(View.GONE);
        } else {
            recyclerView2.setVisibility(View.VISIBLE);
        }

        // A new adapter on every bind replaces tagListAdapter, so the "tag_product" subscriber
        // updates this row's list.
        tagListAdapter = new DefaultTagListAdapter(default_tag_product_list, getContext());
        LinearLayoutManager m = new RecyclerViewNoBugLinearLayoutManager(getContext());
        m.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView2.setLayoutManager(m);

        recyclerView2.setAdapter(tagListAdapter);

        tagListAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                // The product id comes from default_tag_product_list at the tapped position and is
                // passed as a string with the fixed order source "2:1".
                GoodsDetailActivity.startWithOrderSource(getContext(), "" + default_tag_product_list.get(position).getId(), "2:1");
            }
        });

        helper.findView(R.id.viewAll).setOnClickListener(new View.OnClickListener() {//查看全部
            @Override
            public void onClick(View view) {
                // Opens the same CustomPageActivity module page that a tap on a whole
                // CustomThumbProvider row opens.
                CustomPageActivity.startByModule(getContext(), String.valueOf(supermarketBean.getModule_type()));
            }
        });
    }
}
