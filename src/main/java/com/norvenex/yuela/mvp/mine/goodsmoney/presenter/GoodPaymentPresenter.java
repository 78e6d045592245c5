/*
 * Builds the goods purchase-record rows in memory and attaches them to the view's RecyclerView.
 * initRecyclerView creates grouped rows, installs a sticky-header linear layout manager and sets
 * the multi-type adapter. It dereferences mView and uses mContext, so both must be set before it
 * is called.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.mvp.main.adapter.RushTimeRvAdapter;
import com.norvenex.yuela.mvp.mine.goodsmoney.adapter.GoodPaymentMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.mine.goodsmoney.contract.GoodPaymentContract;
import com.norvenex.yuela.mvp.model.mine.DateMultipleEntity;
import com.norvenex.yuela.mvp.model.mine.GoodPaymentMultipleEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jay.widget.StickyHeadersLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description : 商品消费记录 Presenter
 */
public class GoodPaymentPresenter extends RxPresenter<GoodPaymentContract.View> implements GoodPaymentContract.Presenter {


    private LinearLayoutManager linearLayoutManager;
    /**
     * The adapter is built directly on this list, so the rows added here are what the list shows;
     * calling initRecyclerView again appends another full set because the list is never cleared.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    private RushTimeRvAdapter rushTimeAdapter;

    @Inject
    public GoodPaymentPresenter() {
    }

    @Override
    public void initRecyclerView() {
        // Counts down from 2 to 1, giving two groups. For i = 2 the header text is "2019年02月",
        // followed by three goods rows, the last built with the extra true flag; the same pattern
        // then repeats for i = 1, for eight rows in all.
        for (int i = 2; i > 0; i--) {
            mData.add(new DateMultipleEntity(GoodPaymentMultipleItemRvAdapter.TYPE_DATE, "2019年0" + i + "月"));
            mData.add(new GoodPaymentMultipleEntity(GoodPaymentMultipleItemRvAdapter.TYPE_GOODS));
            mData.add(new GoodPaymentMultipleEntity(GoodPaymentMultipleItemRvAdapter.TYPE_GOODS));
            mData.add(new GoodPaymentMultipleEntity(GoodPaymentMultipleItemRvAdapter.TYPE_GOODS, true));
        }
        // The layout manager reads sticky positions from the adapter set below, which implements
        // StickyHeaders.
        LinearLayoutManager linearLayoutManager = new StickyHeadersLinearLayoutManager<GoodPaymentMultipleItemRvAdapter>(mContext);
        mView.getRecyclerView().setLayoutManager(linearLayoutManager);
        GoodPaymentMultipleItemRvAdapter adapter = new GoodPaymentMultipleItemRvAdapter(mData, mContext);
        mView.getRecyclerView().setAdapter(adapter);
    }
}
