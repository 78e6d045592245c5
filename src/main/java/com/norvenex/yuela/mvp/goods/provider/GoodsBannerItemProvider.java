/*
 * Renders the square image carousel at the top of the goods detail list. The provider reads the
 * display width once when it is built. On each bind it sizes the banner to a width-by-width square
 * and fills it with the URL list given to the constructor. The carousel loads its images through
 * GlideImageLoader, loops on its own and shows a centred circle indicator.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.widget.GlideImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsBannerItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;
    /**
     * Image URLs for the carousel; the constructor replaces this empty default with the caller's
     * list object, which is then handed to the banner on every bind.
     */
    private List<String> stringList = new ArrayList<>();

    WindowManager wm;
    /**
     * Display width in pixels, read once in the constructor and reused for every bind.
     */
    int width;

    public GoodsBannerItemProvider(Context context, List<String> stringList) {
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();

        this.context = context ;
        this.stringList = stringList;
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter picks this provider for entities whose item type is 0.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity data) {
        int position = helper.getAdapterPosition();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both sides take the display width, so on a 1080-pixel-wide screen the banner is 1080 x
        // 1080 pixels.
        layoutParams.height = width;
        layoutParams.width = width;
        helper.getView(R.id.banner).setLayoutParams(layoutParams);
        initBanner(helper.getView(R.id.banner));
    }

    /**
     * Sets the indicator, the image adapter, the data and the loop settings before start(), which
     * the library expects to be called after all other setup. A loop time of 4000 ms moves to the
     * next image every four seconds.
     */
    public void initBanner(Banner banner){
        banner.setIndicator(new CircleIndicator(banner.getContext()));
        //设置图片加载器
        banner.setAdapter(new GlideImageLoader());
        banner.setDatas(stringList);
        banner.isAutoLoop(true);
        //设置轮播时间
        banner.setLoopTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
    }

}
