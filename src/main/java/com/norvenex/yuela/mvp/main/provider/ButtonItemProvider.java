/*
 * Binds a fixed six-cell button grid built from string and mipmap resources rather than from list
 * data. The cells are rebuilt on every convert call. Every tap opens the same gift detail screen.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.gift.activity.GiftDetailActivity;
import com.norvenex.yuela.mvp.main.adapter.GvAdapterButton;
import com.norvenex.yuela.mvp.model.main.GvAdapterBeanHomeButton;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.widget.MyGridView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class ButtonItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    Context context;

    public ButtonItemProvider(Context context) {
        this.context = context;
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        MyGridView gridView = helper.getView(R.id.gv_button);
        initGridView(gridView);
    }

    public void initGridView(final MyGridView gridView) {
        // Cells 4 and 5 reuse the titles of cells 2 and 3, and the icons below repeat the same
        // way, so the grid shows two identical pairs.
        String[] title = new String[6];
        title[0] = context.getString(R.string.hot);
        title[1] = context.getString(R.string.invitation);
        title[2] = context.getString(R.string.self_support);
        title[3] = context.getString(R.string.assemble);
        title[4] = context.getString(R.string.self_support);
        title[5] = context.getString(R.string.assemble);

        // The loop below indexes img by title.length, so img needs at least as many entries as
        // title. Both hold six.
        int[] img = {
                R.mipmap.hot,
                R.mipmap.join,
                R.mipmap.ziying,
                R.mipmap.pintuan,
                R.mipmap.ziying,
                R.mipmap.pintuan};

        List<GvAdapterBeanHomeButton> gvAdapterBeans = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            gvAdapterBeans.add(new GvAdapterBeanHomeButton(title[i], img[i]));
        }

        // The grid adapter takes the base provider's getContext(), while the click listener uses
        // the constructor's context.
        GvAdapterButton gridViewAdapter = new GvAdapterButton(getContext(), R.layout.adapter_gv_button, gvAdapterBeans);
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is ignored: every cell passes the fixed value 3. The context
                // must be an Activity for the cast.
                GiftDetailActivity.StartActivity((Activity) context, 3);
            }
        });
    }

    @Override
    public int getItemViewType() {
        // View type 8 routes matching HomeMultipleEntity items to this provider.
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_item_rv_button;
    }
}
