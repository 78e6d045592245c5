/*
 * Shows a list of complaint types for one note and passes the chosen type on to the complaint
 * form. The note id comes in through start() as an intent extra and is read back in initData.
 * setupActivityComponent injects the presenter; initData wires the list to typeList and asks the
 * presenter to load the types. The presenter answers through showTypes, which puts a placeholder
 * row at index 0. Tapping a real row posts the chosen bean as a sticky EventBus event tagged
 * "select_compliant_type", opens NoteCompliantActivity for the same note and finishes this screen.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.NoteComplaintTypeBean;
import com.norvenex.yuela.mvp.note.contract.NoteCompliantTypeView;
import com.norvenex.yuela.note.di.DaggerNoteCompliantTypeComponent;
import com.norvenex.yuela.note.di.NoteCompliantTypeComponent;
import com.norvenex.yuela.mvp.note.presenter.NoteCompliantTypePresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteCompliantTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.simple.eventbus.EventBus;

public class NoteCompliantTypeActivity extends BaseActivity<NoteCompliantTypePresenter> implements NoteCompliantTypeView {
    /**
     * Backing list shared with the adapter. After showTypes it holds the placeholder at index 0
     * and the loaded types after it, so an adapter position is also an index into this list.
     */
    private List<NoteComplaintTypeBean> typeList;
    private NoteCompliantTypeAdapter adapter;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String noteId;

    /**
     * The "note_id" key must match the one initData reads; a null noteId is passed through
     * unchanged.
     */
    public static void start(Context context, String noteId) {
        Intent intent = new Intent(context, NoteCompliantTypeActivity.class);
        intent.putExtra("note_id",noteId);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The Dagger component gets this activity as its view through module(this), and inject fills
     * mPresenter. initData depends on mPresenter being set here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NoteCompliantTypeComponent.Builder builder = DaggerNoteCompliantTypeComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_note_compliant_type;
    }

    /**
     * The adapter is created and attached before loadComplaintTypes is called, because the
     * presenter's reply goes to showTypes, which writes to typeList and the adapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("投诉");
        noteId = getIntent().getStringExtra("note_id");
        typeList = new ArrayList<>();
        adapter = new NoteCompliantTypeAdapter(this, R.layout.item_note_compliant_reason, typeList);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(adapter);
        // Clicks on the placeholder at position 0 are ignored; other rows post a selection, and
        // position indexes typeList directly.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position == 0) {
                    return;
                }
                NoteComplaintTypeBean bean = typeList.get(position);
                // The event is posted as sticky before the next screen starts. A subscriber that
                // registers later can then still receive the bean under the same tag.
                EventBus.getDefault().postSticky(bean, "select_compliant_type");
                NoteCompliantActivity.start(NoteCompliantTypeActivity.this,noteId);
                close();
            }
        });
        mPresenter.loadComplaintTypes();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called right after NoteCompliantActivity is started, so pressing back from the form skips
     * this list.
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * Rebuilds typeList from scratch, so repeated calls don't pile up entries. For example, three
     * loaded types give four rows: the placeholder at 0 and the types at 1 to 3. An empty list
     * leaves only the placeholder, which clicks ignore.
     */
    @Override
    public void showTypes(List<NoteComplaintTypeBean> list) {
        typeList.clear();
        NoteComplaintTypeBean defaultBean = new NoteComplaintTypeBean();
        defaultBean.setName("请选中投诉类型");
        typeList.add(defaultBean);
        typeList.addAll(list);
        adapter.setList((Collection) typeList);
    }
}
