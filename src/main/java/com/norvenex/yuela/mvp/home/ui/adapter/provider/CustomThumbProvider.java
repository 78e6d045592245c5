/*
 * Binds one home-list row from a SupermarketBean carried in the ProviderMultiEntity. When
 * custom_thumb is_show is 1 it shows a 12-column grid of custom thumbnails, and it always loads
 * the header image and paints the row's rounded background from bg_color. A tap on a thumbnail
 * goes through JumpUtils.doJump with that item's redirect fields, while a tap on the whole row
 * opens CustomPageActivity for the bean's module_type. The bean and list fields hold only what the
 * most recent convert call bound.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.ExtraBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.common.ShapeUtils;
import com.norvenex.yuela.mvp.home.ui.activity.CustomPageActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.CustomListAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class CustomThumbProvider extends BaseItemProvider<ProviderMultiEntity> {

    /**
     * Holds the bean from the latest bind; the click handler in onClick reads the tapped item's
     * own bean.
     */
    HomeBeanNew.SupermarketBean supermarketBean;

    @Override
    public int getItemViewType() {
        // Item type 15, the same value SupermarketProvider returns from getItemViewType().
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_custom_list_new;
    }

    List<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> thumbList;

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {

        // The cast assumes that entities of this item type carry a HomeBeanNew.SupermarketBean;
        // any other payload throws ClassCastException here.
        supermarketBean = (HomeBeanNew.SupermarketBean) data.getData();


        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();


        RecyclerView recyclerView = (RecyclerView) helper.findView(R.id.recyclerView);

        HomeBeanNew.SupermarketBean.CustomThumbBean customThumbBean = supermarketBean.getCustom_thumb();
        // Only an is_show of 1 shows the grid; any other value hides it with GONE, and thumbList
        // then keeps whatever an earlier bind stored.
        if (customThumbBean.getIs_show() == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            // The span lookup and the click listener read a local copy of this field, so a later
            // bind does not swap the list they see.
            thumbList = customThumbBean.getList();
            final List<HomeBeanNew.SupermarketBean.CustomThumbBean.ListBean> boundList = thumbList;
            // A new adapter and layout manager are built on every bind, so a recycled row shows
            // only this bean's thumbnails.
            DefaultAdapter defAdapter = new CustomListAdapter(thumbList, getContext());
            GridLayoutManager n = new GridLayoutManager(getContext(), 12);
            // 12-column grid: thumb_type decides how many columns an item spans
            n.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In the 12-column grid, type 1 spans 3 (four per line), type 3 spans 4 (three
                    // per line), type 4 spans 6 (two per line), and type 2 or any other value
                    // takes the full 12.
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
            // With nested scrolling off, the inner grid does not scroll on its own and the outer
            // list handles the drag.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(defAdapter);
            defAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                    // The position indexes boundList directly, so it relies on CustomListAdapter
                    // keeping the same order as thumbList.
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


        ImageView icon = (ImageView) helper.findView(2131231190);
        // header_thumb must be non-null, because its url is read before the image is loaded into
        // the header view.
        imageLoader.loadImage(getContext(), CustomImageConfig
                .builder()
                .url(supermarketBean.getHeader_thumb().getUrl())
                .imageView(icon)
                .build());

        LinearLayout layoutMain = (LinearLayout) helper.findView(R.id.layout_main);
        // Corner radius is ArmsUtils.dip2px of 8; the colour comes from the bean's bg_color.
        Drawable drawable = ShapeUtils.getRoundRectDrawable(ArmsUtils.dip2px(getContext(), 8), supermarketBean.getBg_color(), true, 0);
        layoutMain.setBackground(drawable);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, ProviderMultiEntity data, int position) {
        // The module_type int is turned into a String for CustomPageActivity.startByModule after
        // the base click handling has run.
        super.onClick(helper, view, data, position);
        CustomPageActivity.startByModule(getContext(), String.valueOf(((HomeBeanNew.SupermarketBean) data.getData()).getModule_type()));
    }
}
