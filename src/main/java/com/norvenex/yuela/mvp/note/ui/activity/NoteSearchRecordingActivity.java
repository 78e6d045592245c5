/*
 * Shows the saved note search history as tags and opens NoteSearchActivity, either with an empty
 * keyword from the search box, which cannot be typed in, or with a tapped tag's saved text. The
 * history is kept in Realm. initData opens the default instance into realm, and refreshHistoryTags
 * reads every SearchNoteRecordBean through querySearchRecords and rebuilds the tag adapter.
 * clearSearchRecords deletes all records and onDestroy closes the instance. The tags are read
 * again after a clear and whenever true arrives on the 'refresh_note_save' event tag, so realm
 * must be open before any of these run.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteSearchRecordingModule;
import com.norvenex.yuela.note.di.DaggerNoteSearchRecordingComponent;
import com.norvenex.yuela.bean.SearchNoteRecordBean;
import com.norvenex.yuela.mvp.note.presenter.NoteSearchRecordingPresenter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.FlowLayout;
import com.norvenex.yuela.widget.flowlayout.TagAdapter;
import com.norvenex.yuela.widget.flowlayout.TagFlowLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Describe:记录搜索
 */
public class NoteSearchRecordingActivity extends BaseActivity<NoteSearchRecordingPresenter> implements NoteSearchRecordingModule {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.lSearch)
    LinearLayout lSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tag_history)
    TagFlowLayout tagHistory;
    @BindView(R.id.tag_hot)
    TagFlowLayout tagHot;
    @BindView(R.id.fl_history_tag)
    FrameLayout flHistoryTag;

    /**
     * Opened in initData and closed in onDestroy; every query and transaction in this class goes
     * through it.
     */
    private Realm realm;
    /**
     * Replaced by a new adapter on each refreshHistoryTags call.
     */
    private TagAdapter tagAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteSearchRecordingComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_note_search_recording;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the search bar top, right and bottom by 10, 15 and 8 in units converted by
        // ArmsUtils.dip2px, then hands it to ImmersionBar.setTitleBar.
        lSearch.setPadding(0, com.jess.arms.utils.ArmsUtils.dip2px(this, 10.0F), com.jess.arms.utils.ArmsUtils.dip2px(this, 15.0F),
                com.jess.arms.utils.ArmsUtils.dip2px(this, 8.0F));
        ImmersionBar.setTitleBar(this, lSearch);
        tvMessage.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        // Because the box cannot take focus, a tap reaches onViewClicked and opens
        // NoteSearchActivity with an empty keyword instead of editing text here.
        etSearch.setFocusable(false);
        etSearch.setHint("请输入关键字");
        // Realm has to be open before refreshHistoryTags, which queries it straight away.
        realm = Realm.getDefaultInstance();
        refreshHistoryTags();
    }

    @OnClick({R.id.iv_back, R.id.et_search, R.id.iv_delete})
    public void onViewClicked(View view) {
        // Each case matches one of the three ids bound with a click listener; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.et_search:
                NoteSearchActivity.start(this, "");
                break;
            case R.id.iv_delete:
                showClearConfirmDialog("确定清除全部搜索记录？", 0);
                break;
        }
    }

    /**
     * 消息分发
     */
    @Subscriber(tag = "refresh_note_save")
    public void refreshListData(boolean refresh) {
        // A false value leaves the current tags as they are.
        if (refresh) {
            refreshHistoryTags();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 清除记录
     */
    private void clearSearchRecords() {
        // Builds the result set outside the transaction; dataItems.deleteAllFromRealm() then runs inside
        // realm.executeTransaction(...) so the removal is committed together.
        RealmResults<SearchNoteRecordBean> dataItems = realm.where(SearchNoteRecordBean.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm transactionRealm) {
                dataItems.deleteAllFromRealm();
            }
        });
        // Reading again after the commit returns an empty list, so refreshHistoryTags hides the
        // history frame.
        refreshHistoryTags();
    }

    /**
     * 查询搜索历史记录
     */
    private List<SearchNoteRecordBean> querySearchRecords() {
        RealmResults<SearchNoteRecordBean> dataItems = realm.where(SearchNoteRecordBean.class).findAll();
        // copyFromRealm detaches the records, so the returned list, and the tag adapter built on
        // it, does not change with later Realm writes.
        List<SearchNoteRecordBean> results = realm.copyFromRealm(dataItems);
        return results;
    }

    private void refreshHistoryTags() {
        List<SearchNoteRecordBean> results = querySearchRecords();
        // An empty history hides the whole history frame, but the adapter is still rebuilt with
        // the empty list.
        if (results.isEmpty()) {
            flHistoryTag.setVisibility(View.GONE);
        } else {
            flHistoryTag.setVisibility(View.VISIBLE);
        }
        // Each refresh builds a new adapter over the new list instead of updating the old one.
        tagAdapter = new TagAdapter<SearchNoteRecordBean>(results) {
            @Override
            public View getView(FlowLayout parent, int position, final SearchNoteRecordBean record) {
                TextView tv = (TextView) LayoutInflater.from(NoteSearchRecordingActivity.this).inflate(R.layout.item_label_tag,
                        tagHistory, false);
                // A null record fails this check, and setText is skipped for that tag.
                if (record instanceof SearchNoteRecordBean) {
                    tv.setText(record.getInputText());
                }
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // position indexes results, the same list the adapter was built from, so the
                // tapped tag's stored text becomes the search keyword.
                NoteSearchActivity.start(NoteSearchRecordingActivity.this, results.get(position).getInputText());
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        tagHistory.setAdapter(tagAdapter);
    }

    private void showClearConfirmDialog(String msg, int type) {
        AppDialog.showTwoBtnCenterDialog(this,
                true,
                msg,
                getResources().getColor(R.color.colorPrimary),
                "确定",
                getResources().getColor(R.color.color_introduction),
                "取消",
                getResources().getColor(R.color.color_introduction),
                new AppDialog.DialogClickListener() {
                    @Override
                    public void confirm() {

                    }

                    @Override
                    public void cancel() {
                        clearSearchRecords();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // realm stays null if initData never ran, so both calls are guarded.
        if (realm != null) {
            // Listeners are removed before close, so none stay registered on the closed instance.
            realm.removeAllChangeListeners();
            realm.close();
        }
        super.onDestroy();
    }
}
