/*
 * Runs an order search screen: a search field, a history of past keywords kept through DBHelper,
 * and a result list, all shown by one OrderSearchMultipleItemRvAdapter. The presenter owns three
 * lists handed to the adapter once. Every change clears or fills those same lists and then calls
 * notifyDataSetChanged. initRecyclerView must run before init, because init's queryData notifies
 * the adapter. A search starts from the keyboard search key or a history click, saves new keywords
 * to history, and replaces the shown results with the server's list.
 */
package com.norvenex.yuela.mvp.mine.order.presenter;

import android.database.Cursor;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderSearchMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.mine.order.contract.OrderSearchActivityContract;
import com.norvenex.yuela.mvp.model.mine.OrderEntity;
import com.norvenex.yuela.mvp.model.mine.OrderSearchMultipleEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.DBHelper;
import com.norvenex.yuela.utils.MTextWatch;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderSearchActivityPresenter extends RxPresenter<OrderSearchActivityContract.View> implements OrderSearchActivityContract.Presenter {
    /**
     * Section entries: a type-0 entry is added at setup and when the field is cleared, and a
     * type-1 entry is added when a search returns orders.
     */
    private List<OrderSearchMultipleEntity> mData = new ArrayList<>();
    private OrderSearchMultipleItemRvAdapter adapter;
    private DBHelper dbHelper;
    List<String> stringList = new ArrayList<>();
    List<OrderEntity> orderList = new ArrayList<>();
    /**
     * Trimmed field text, kept current by the first text watcher; searchClick skips searching
     * while it is null or empty.
     */
    private String keyword;
    /**
     * page stays 1 and limit stays 0; both go unchanged into every search request.
     */
    int page = 1;
    int limit = 0;
    /**
     * Starts at -1 and changes only in searchClick; while it is -1, each returned order gets
     * setShowType(true).
     */
    int type = -1;

    @Inject
    OrderSearchActivityPresenter() {

    }

    @Override
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(layoutManager);
        // Seeded before the adapter is built, so its first draw already has the type-0 section
        // even with no history loaded.
        mData.add(new OrderSearchMultipleEntity(0));
        adapter = new OrderSearchMultipleItemRvAdapter(mData, mContext, stringList, orderList);
        mView.getRecyclerView().setAdapter(adapter);
    }

    public void init() {
        // Created here, so queryData, searchClick and clearHistory all require init to have run.
        dbHelper = new DBHelper(mContext);
        // Only mirrors the text into keyword; the second watcher below handles clearing the field.
        mView.getEtSearch().addTextChangedListener(new MTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                keyword = mView.getEtSearch().getText().toString().trim();
            }
        });
        mView.getEtSearch().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search, reusing the current type;
                // returning true consumes it, and other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClick(type);
                    return true;
                }
                return false;
            }
        });

        mView.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field resets the screen: results and history are dropped, the type-0
                // entry returns, and queryData reloads history and redraws all three lists.
                if (s.length() == 0) {
                    mView.getRecyclerView().setVisibility(View.VISIBLE);
                    mView.getNoDataView().setVisibility(View.GONE);
                    mData.clear();
                    stringList.clear();
                    orderList.clear();
                    mData.add(new OrderSearchMultipleEntity(0));
                    queryData("");
                }
            }
        });
        queryData("");
    }

    public void getSearchData() {
        mData.clear();
        stringList.clear();
        orderList.clear();
        // The lists are emptied and the adapter notified before the request, so old results vanish
        // at once and stay gone if the call fails.
        adapter.notifyDataSetChanged();
        NetClient.getInstance(mContext).getNetApi2().order_search(page, limit, keyword, type)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<List<OrderEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<OrderEntity> list) {
                        // An empty result adds nothing, leaving mData empty, so no section entry
                        // shows until the field is cleared.
                        if (list.size() > 0) {
                            mData.add(new OrderSearchMultipleEntity(1));
                            orderList.addAll(list);
                            for (OrderEntity entity : list) {
                                // Orders with more than one item use type 1 and all others type 0.
                                // For example, 3 items give 1, while 1 item or null items give 0.
                                if (entity.getItems() != null && entity.getItems().size() > 1) {
                                    entity.itemType = 1;
                                } else {
                                    entity.itemType = 0;
                                }
                                entity.setShowStatus(true);
                                if (type == -1) {
                                    entity.setShowType(true);
                                }

                            }
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0) {
                            mView.getNoDataView().setVisibility(View.VISIBLE);
                        } else {
                            mView.getNoDataView().setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });


    }

    public void searchClick(int type) {
        // type is stored before the keyword check, so pressing search on an empty field still
        // changes the type used by later searches.
        this.type = type;
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A keyword is saved only if the store lacks it, and a new insert reloads the history to
        // show it; the search runs either way.
        if (dbHelper.hasData(mView.getEtSearch().getText().toString().trim()) || TextUtils.isEmpty(mView.getEtSearch().getText().toString().trim())) {
        } else {
            dbHelper.insertData(mView.getEtSearch().getText().toString().trim());
            queryData("");
        }
        getSearchData();

    }

    /**
     * Reads column 1 of at most the first 10 rows; later rows are walked but skipped, then the
     * cursor is closed. With 14 matching rows, 10 names are shown.
     */
    public void queryData(String tempName) {
        stringList.clear();
        int i = 0;
        Cursor cursor = dbHelper.queryData(tempName);
        while (cursor.moveToNext()) {
            if (i < 10) {
                String name = cursor.getString(1);
                stringList.add(name);
                i++;
            }
        }
        cursor.close();
        adapter.notifyDataSetChanged();
    }

    public void clearHistory() {
        // The reload afterwards makes stringList and the adapter match the emptied store.
        dbHelper.deleteData();
        queryData("");
    }

    public void historyItemClick(String text) {
        // Setting the text fires both watchers; keyword is then assigned directly and the search
        // runs with the current type, without writing to the history store.
        mView.getEtSearch().setText(text);
        this.keyword = text;
        getSearchData();
    }
}
