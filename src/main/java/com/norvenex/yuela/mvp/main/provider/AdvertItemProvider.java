/*
 * Binds the home-page advert row. Each bind loads three bottom-banner thumbnails into fixed image
 * slots and makes each slot open a goods listing. initRecylerView offers a second layout of the
 * same list as a grid, where taps branch on banner type. The banner list and context are given
 * once at construction and kept by reference, so every bind and every tap reads whatever the list
 * holds at that moment. The click handlers cast the context to Activity, so the provider must be
 * created with an Activity.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.activity.NavigateGoodsActivity;
import com.norvenex.yuela.mvp.main.adapter.AdvertRvAdapter;
import com.norvenex.yuela.mvp.mine.web.activity.H5BannerActivity;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.CornerTransform;
import com.norvenex.yuela.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class AdvertItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    private Context context;
    private List<MainInfoNew.BottomBanner> bottomBannerList;

    public AdvertItemProvider(Context context, List<MainInfoNew.BottomBanner> bottomBannerList) {
        this.context = context;
        // getContext() is the base provider's context, used by the click handler in initRecylerView;
        // both fields must hold the same Activity because each is cast to Activity on click.
        this.mContext = context;
        this.bottomBannerList = bottomBannerList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        ImageView imageView = helper.getView(R.id.iv_1);
        ImageView imageView2 = helper.getView(R.id.iv_2);
        ImageView imageView3 = helper.getView(R.id.iv_3);
        // All three slots are rebound on every convert call, so a recycled holder gets fresh
        // images and listeners.
        init(imageView, imageView2, imageView3);
    }

    public void init(ImageView imageView1, ImageView imageView2, ImageView imageView3) {
        // The corner radius is 5dp, converted with DensityUtils.dp2px for the current context. One
        // transformation instance is shared by all three loads below.
        CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 5.0F));
        transformation.setExceptCorner(false, false, false, false);
        // Only a list of exactly three banners fills the slots. With 0, 2 or 4 entries nothing is
        // loaded and no click listener is set, so the slots keep whatever they held before.
        if (bottomBannerList.size() == 3) {
            // DiskCacheStrategy.DATA caches the downloaded source data, not the rounded result.
            // The placeholder image also serves as the error image when a thumbnail fails to load.
            Glide.with(context)
                    .asBitmap()
                    .load(bottomBannerList.get(0).getThumb())
                    .placeholder(R.mipmap.bg_placeholder)
                    .error(R.mipmap.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(transformation)
                    .into(imageView1);

            Glide.with(context)
                    .asBitmap()
                    .load(bottomBannerList.get(1).getThumb())
                    .placeholder(R.mipmap.bg_placeholder)
                    .error(R.mipmap.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(transformation)
                    .into(imageView2);

            Glide.with(context)
                    .asBitmap()
                    .load(bottomBannerList.get(2).getThumb())
                    .placeholder(R.mipmap.bg_placeholder)
                    .error(R.mipmap.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(transformation)
                    .into(imageView3);

            // Slot indexes 0 to 2 match the list indexes used for the thumbnails above, so each
            // slot opens the banner whose image it shows.
            setImageViewClick(imageView1, 0);
            setImageViewClick(imageView2, 1);
            setImageViewClick(imageView3, 2);
        }
    }

    /**
     * The listener captures position but reads bottomBannerList only at tap time. The trailing 0
     * is the same mode flag the carousel and booth taps in this package pass.
     */
    public void setImageViewClick(ImageView imageView, final int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateGoodsActivity
                        .StartActivity((Activity) context,
                                bottomBannerList.get(position).getIb_id(),
                                bottomBannerList.get(position).getIb_name(), 0);
            }
        });

    }

    public void initRecylerView(final RecyclerView recyclerView) {
        // The span count follows the list size. A single banner gets one full-width column, and
        // any other count, including zero, gets two. For example, 3 banners lay out in two
        // staggered columns.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(bottomBannerList.size() == 1 ? 1 : 2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        AdvertRvAdapter adapter = new AdvertRvAdapter(context, R.layout.layout_advert_image, bottomBannerList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 opens a web page with the banner's title and link. Type 2 opens goods
                // detail by banner id. Any other type does nothing.
                switch (bottomBannerList.get(position).getType()) {
                    case 1:
                        H5BannerActivity.open(getContext(), bottomBannerList.get(position).getTitle(), bottomBannerList.get(position).getLink());
                        break;
                    case 2:
                        GoodsDetailActivity.StartActivity((Activity) getContext(), bottomBannerList.get(position).getBanner_id());
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    @Override
    public int getItemViewType() {
        // The multi-type adapter matches view type 0 against each HomeMultipleEntity's item type
        // to pick this provider. It differs from the other providers' values: 7, 8, 11, 12, 13 and
        // 17.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_advert_rv;
    }
}
