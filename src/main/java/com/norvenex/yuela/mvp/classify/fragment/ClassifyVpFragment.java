/*
 * Shows one classification page's RecyclerView, whose contents the presenter loads for the id
 * passed to newInstance. The page at position 0 loads in initEventAndData. Until
 * setIsGetList(true) is called, setUserVisibleHint calls the presenter again: it asks for the
 * brand list when id is 100 and for the id's own list otherwise. The presenter reads type and id
 * back through getType and getClassifyId.
 */
package com.norvenex.yuela.mvp.classify.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.mvp.classify.contract.ClassifyVpFragmentContract;
import com.norvenex.yuela.mvp.classify.presenter.ClassifyVpFragmentPresenter;

/**
 * 分类界面
 */
public class ClassifyVpFragment extends BaseFragment<ClassifyVpFragmentPresenter> implements ClassifyVpFragmentContract.View {

    private static final String TPYEKEY = "itemType";
    private static final String ID = "id";
    private static final String POSITION = "position";
    @BindView(R.id.rv_classify)
    RecyclerView recyclerView;
    /**
     * These defaults are replaced from the arguments in initEventAndData, where a missing key
     * gives -1.
     */
    private int type = 0;
    private int id = 0;
    private int position = -1;
    private boolean isGetList = false;

    public static ClassifyVpFragment newInstance(int type, int id, int position) {
        ClassifyVpFragment fragment = new ClassifyVpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TPYEKEY, type);
        bundle.putInt(ID, id);
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        type = getArguments().getInt(TPYEKEY, -1);
        id = getArguments().getInt(ID, -1);
        position = getArguments().getInt(POSITION, -1);
        // Only the first page loads here, and always through getList, even for id 100.
        if (position == 0) {
            mPresenter.getList(this.id);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isGetList && mPresenter != null) {
            // Reread from the arguments so the id is right even if initEventAndData has not yet
            // copied it into the field.
            id = getArguments().getInt(ID, -1);
            if (id == 100) {//品牌馆
                mPresenter.getBrandList();
            } else {
                mPresenter.getList(this.id);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_vp;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getClassifyId() {
        return id;
    }

    @Override
    public void setIsGetList(boolean isGetList) {
        this.isGetList = isGetList;
    }


}
