/*
 * Binds MainInfoNew.Brand items into cells, loads each logo through Glide with a circular bordered
 * transform and a round placeholder, and then shows the brand name. Cell width is derived from
 * App.SCREEN_WIDTH, so that value must be set before the first bind. The items displayed are the
 * list handed to the base class in the constructor.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.CommonUtils;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeBrandRvAdapter extends BaseQuickAdapter<MainInfoNew.Brand, BaseViewHolder> {
    private Context context;
    private List<MainInfoNew.Brand> brandList = new ArrayList<>();

    public HomeBrandRvAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<MainInfoNew.Brand> data) {
        super(layoutResId, data);
        this.context = context;
        this.brandList = brandList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfoNew.Brand item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are 3dp left and right, 5dp on top and none at the bottom, all converted to
        // pixels.
        params.setMargins(CommonUtils.convertDIP2PX(context, 3), CommonUtils.convertDIP2PX(context, 5), CommonUtils.convertDIP2PX(context, 3), 0);
        // Integer division by 5: with a 1080 px screen each cell is 216 px wide plus its 3dp side
        // margins, so five cells need slightly more than the screen width.
        params.width = App.SCREEN_WIDTH / 5;
        helper.getView(R.id.l_item).setLayoutParams(params);
        Glide.with(context)
                .load(item.getLogo_url())
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.bg_placeholder_round)
                .transform(new GlideCircleWithBorderTransform(getContext()))
                .into(((ImageView) helper.getView(R.id.iv_brand)));
        helper.setText(R.id.tv_name, item.getName());
    }
}
