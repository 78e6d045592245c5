/*
 * Shows a four-column grid of brands from a list passed in through fragment arguments, and opens
 * the brand screen for the tapped item. The list is put into the argument bundle as a Serializable
 * and read back in initEventAndData before the grid is built. So the fragment should be created
 * through newInstance rather than the empty constructor, which leaves getArguments null.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.os.Bundle;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleFragment;
import com.norvenex.yuela.mvp.classify.activity.BrandActivity;
import com.norvenex.yuela.mvp.main.adapter.HomeBrandRvAdapter;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeBrandFragment extends SimpleFragment {
    @BindView(R.id.rv_brand)
    RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    /**
     * Replaced in initEventAndData by the list from the arguments; the starting empty list is only
     * a default.
     */
    private List<MainInfoNew.Brand> brandList = new ArrayList<>();

    public HomeBrandFragment() {
    }

    public static HomeBrandFragment newInstance(List<MainInfoNew.Brand> list) {
        HomeBrandFragment fragment = new HomeBrandFragment();
        Bundle args = new Bundle();
        // The cast requires a Serializable list, and reading it back casts to ArrayList, so
        // callers should pass an ArrayList.
        args.putSerializable("brandList", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // Fails with a null pointer if the fragment was built without newInstance, because there
        // are no arguments.
        brandList = (ArrayList<MainInfoNew.Brand>) getArguments().getSerializable("brandList");
        initRecycleview();
    }

    public void initRecycleview() {
        // Four columns per row: for example, 10 brands fill rows of 4, 4 and 2.
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter and the click handler share the same brandList, so a position maps to the
        // brand shown at that position.
        HomeBrandRvAdapter adapter = new HomeBrandRvAdapter(getContext(), R.layout.layout_home_brand_rv_item_new, brandList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the brand's id, taken from brandList at the tapped position, to the brand
                // screen.
                BrandActivity.startActivity(HomeBrandFragment.this.getActivity(), brandList.get(position).getId());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_brand;
    }

}
