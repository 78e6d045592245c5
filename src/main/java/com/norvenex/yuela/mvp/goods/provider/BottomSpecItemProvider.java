/*
 * Binds one spec-option row (view type 1) of the spec bottom dialog. The row shows an attribute
 * label and a flow-wrapped list of the options in goodsDetailInfo.getAttr_maps(). The initial
 * selection comes from getDefaultSelect. Tapping an option that has stock and is not already
 * selected moves the highlight and posts a SpecChangeEvent on EventBus's default bus. The event
 * carries that option's fields and its position. The adapter field holds only the adapter built by
 * the most recent bind.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.SpecChangeEvent;
import com.norvenex.yuela.mvp.goods.adapter.BottomSpecRvAdapter;
import com.norvenex.yuela.mvp.model.goods.BottomDialogSpecMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BottomSpecItemProvider extends BaseItemProvider<BottomDialogSpecMultipleEntity> {

    private Context context;

    private GoodsDetailInfo goodsDetailInfo;
    private BottomSpecRvAdapter baseQuickAdapter;

    public BottomSpecItemProvider(Context context, GoodsDetailInfo goodsDetailInfo) {
        this.context = context;
        this.goodsDetailInfo = goodsDetailInfo;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottom_dialog_spec_item;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BottomDialogSpecMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();
        RecyclerView rvSpec = baseViewHolder.getView(R.id.rv_spec);
        // Every spec row receives the same full getAttr_maps() list. Only the label on the next
        // line depends on the row's position.
        initRecyclerView(rvSpec,goodsDetailInfo.getAttr_maps());
        // The label index is the adapter position minus one: position 1 reads getAttr_value()
        // index 0. A row bound at position 0 would ask for index -1 and throw.
        baseViewHolder.setText(R.id.tv_spec,goodsDetailInfo.getAttr_value().get(i-1).getAttr_name());
    }

    public void initRecyclerView(RecyclerView recyclerView,List<GoodsDetailInfo.AttrMaps> mdata) {
        FlowLayoutManager mflowlayoutmanager = new FlowLayoutManager();
        // Binds run again on recycled views, and each addItemDecoration call stacks another 10dp
        // gap. The count check keeps a single decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(10f)));
        }
        recyclerView.setLayoutManager( mflowlayoutmanager);
        baseQuickAdapter  = new BottomSpecRvAdapter(context,R.layout.layout_bottom_dialog_spec_rv_item,mdata);
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Options with stock exactly 0 ignore taps, so they can never become selected by
                // touch.
                if(goodsDetailInfo.getAttr_maps().get(position).getStock()==0){
                    return;
                }
                // Tapping the option that is already selected returns early. No redraw happens and
                // no duplicate event is posted.
                if(((BottomSpecRvAdapter) adapter).getSelectPosition()==position){
                    return;
                }
                ((BottomSpecRvAdapter) adapter).setSelectPosition(position);
                // Redraws every option, so both the old and the new selection are rendered again.
                adapter.notifyDataSetChanged();
                // Each field is read from goodsDetailInfo at the tapped position. This is the same
                // list handed to the adapter, so the event matches the tapped option.
                EventBus.getDefault().post(new SpecChangeEvent(    goodsDetailInfo.getAttr_maps().get(position).getAttrs_value(),
                        goodsDetailInfo.getAttr_maps().get(position).getId(),
                        goodsDetailInfo.getAttr_maps().get(position).getSpu_id(),
                        goodsDetailInfo.getAttr_maps().get(position).getAttrs(),
                        goodsDetailInfo.getAttr_maps().get(position).getThumb_url(),
                        goodsDetailInfo.getAttr_maps().get(position).getPrice_fee(),
                        goodsDetailInfo.getAttr_maps().get(position).getBuy_money(),
                        goodsDetailInfo.getAttr_maps().get(position).getStock(),
                        position));
            }
        });
        // The selection is set before setAdapter so that the first layout already shows the
        // default option.
        baseQuickAdapter.setSelectPosition(getDefaultSelect());
        recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * Returns the index of the first option whose stock is nonzero; negative stock also counts.
     * For stocks [0, 0, 5, 3] the loop stops at i = 2 and returns 2. An empty list, or one where
     * every stock is 0, returns 0.
     */
    public int getDefaultSelect(){
        int index = 0;
        for (int i =0;i<goodsDetailInfo.getAttr_maps().size();i++){
            if(goodsDetailInfo.getAttr_maps().get(i).getStock()!=0){
                index = i;
                break;
            }
        }
        return index;
    }

}
