/*
 * Binds the home navigation button row, a horizontal list of navigation entries whose taps are
 * dispatched by title text. Two kinds of title broadcast EventBus events for subscribers to
 * handle. The other entries open a goods listing or show a toast, depending on is_open. The
 * listing path casts context to Activity.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.RightEvent;
import com.norvenex.yuela.event.ScrollPinTuanEvent;
import com.norvenex.yuela.mvp.main.activity.NavigateGoodsActivity;
import com.norvenex.yuela.mvp.main.adapter.ButtonRvAdapter;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ButtonItemNewProvider extends BaseItemProvider<HomeMultipleEntity> {
    private Context mContext;

    Context context;
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;
    private List<MainInfoNew.Navigation> navigationList;

    public ButtonItemNewProvider(Context context, List<MainInfoNew.Navigation> navigationList) {
        this.context = context;
        this.mContext = context;
        this.navigationList = navigationList;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        RecyclerView recyclerView = helper.getView(R.id.rv_button);
        initRecyclerView(recyclerView);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Each bind creates a new horizontal manager and adapter over the same navigationList.
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        ButtonRvAdapter adapter = new ButtonRvAdapter(context, R.layout.adapter_gv_button, navigationList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The checks run in order. A title containing 拼团 posts ScrollPinTuanEvent even if
                // it also contains 权益. Only titles matching neither reach the is_open check.
                if (navigationList.get(position).getTitle().contains("拼团")) {
                    EventBus.getDefault().post(new ScrollPinTuanEvent());
                } else if (navigationList.get(position).getTitle().contains("权益")) {
                    EventBus.getDefault().post(new RightEvent());
                } else {
                    // An is_open of 1 navigates with the entry's id, its title and mode flag 1.
                    // Any other value, including 0, only shows a short toast.
                    if (navigationList.get(position).getIs_open() == 1) {
                        NavigateGoodsActivity
                                .StartActivity((Activity) context,
                                        navigationList.get(position).getId(),
                                        navigationList.get(position).getTitle(), 1);
                    } else {
                        ToastUitl.showShort("敬请期待");
                    }
                }

            }
        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemViewType() {
        // View type 11 routes matching HomeMultipleEntity items to this provider.
        return 11;
    }

    @Override
    public int getLayoutId() {
        // This layout is shared with BottomGoodsShowItemProvider, which also binds R.id.rv_button.
        return R.layout.layout_home_item_new_rv_button;
    }
}
