/*
 * Shows a list of group-buy items in a RecyclerView, and a tap on an item opens PinTuanActivity
 * for it. newInstance packs the list, a type and an id into the arguments Bundle. initEventAndData
 * reads them back and then builds the list view, so the fields it sets must be filled before
 * initRecycleView runs.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.os.Bundle;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleFragment;
import com.norvenex.yuela.mvp.main.adapter.PinTuanRvAdapter;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.mvp.pintuan.activity.PinTuanActivity;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PinTuanFragment extends SimpleFragment {

    @BindView(R.id.rv_pintuan)
    RecyclerView recyclerView;
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;
    private int type = 0;
    private List<MainInfoNew.Groupons.Listlist> grouponsList = new ArrayList<>();
    private List<Integer> listType1 = new ArrayList<>();
    private int ptID;

    //适配拼团
    public static PinTuanFragment newInstance(List<MainInfoNew.Groupons.Listlist> grouponsList, int type, int ptid) {
        PinTuanFragment pinTuangFragment = new PinTuanFragment();
        Bundle bundle = new Bundle();
        // The cast only works if the caller passes a Serializable list such as ArrayList; any
        // other list type throws ClassCastException.
        bundle.putSerializable("grouponsList", (Serializable) grouponsList);
        bundle.putInt("type", type);
        bundle.putInt("ptid", ptid);
        pinTuangFragment.setArguments(bundle);
        return pinTuangFragment;
    }

    @Override
    protected void initEventAndData() {
        ptID = getArguments().getInt("ptid");
        type = getArguments().getInt("type");
        // The adapter takes the type as a list, so the single value is wrapped in a one-element
        // list here.
        listType1.add(type);
        // This replaces the empty list set at declaration, and the adapter and the click handler
        // both use this same list.
        grouponsList = (List<MainInfoNew.Groupons.Listlist>) getArguments().getSerializable("grouponsList");
        initRecycleView();
    }

    public void initRecycleView() {
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter homeRecommRvAdapter = new PinTuanRvAdapter(getContext(), R.layout.layout_home_pintuan_rv_item, grouponsList, listType1);
        homeRecommRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes grouponsList, so it must match the adapter's data order,
                // and ptID is passed on unchanged.
                PinTuanActivity.StartActivity(getActivity(), grouponsList.get(position).getSpu_id(), ptID);
            }
        });
        recyclerView.setAdapter(homeRecommRvAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pin_tuan;
    }
}
