/*
 * Drives a search screen whose single RecyclerView shows either saved search history or the
 * results of a keyword search, choosing each row by the type number of a SearchMultipleEntity in
 * mData. The history keywords, products and brand live in three lists handed to the adapter once
 * in initRecyclerView, then only cleared and refilled in place before notifyDataSetChanged.
 * initRecyclerView must run before init, and init before any search, because queryData needs the
 * adapter and every database call needs the helper created in init. Typing tracks the keyword, the
 * keyboard search action stores it and fetches results, and emptying the field restores the
 * history view.
 */
package com.norvenex.yuela.mvp.main.search.presenter;

import android.database.Cursor;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.main.search.adapter.SearchMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.main.search.contract.SearchActivityContract;
import com.norvenex.yuela.mvp.model.main.SearchInfo;
import com.norvenex.yuela.mvp.model.main.SearchMultipleEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.DBHelper;
import com.norvenex.yuela.utils.MTextWatch;
import com.norvenex.yuela.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivityPresenter extends RxPresenter<SearchActivityContract.View> implements SearchActivityContract.Presenter {

    /**
     * Rows of the outer list: entity 0 is the history row, 3 the brand row and 2 the product row,
     * matching the view types returned by the item providers.
     */
    private List<SearchMultipleEntity> mData = new ArrayList<>();

    private SearchMultipleItemRvAdapter adapter;

    /**
     * These three lists go to the adapter by reference, so they must be mutated rather than
     * reassigned; stringList holds at most 10 stored keywords.
     */
    List<String> stringList = new ArrayList<>();
    List<SearchInfo.Product> productList = new ArrayList<>();
    List<SearchInfo.Brand> brandList = new ArrayList<>();

    private DBHelper mHelper;

    /**
     * Trimmed text of the search field, kept current by the first text watcher; it stays null
     * until the field first changes, which searchClick treats like empty.
     */
    private String keyword;

    @Inject
    SearchActivityPresenter() {
    }

    @Override
    public void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(layoutManager);

        // Start with only the history row; getSearchData replaces it with result rows.
        mData.add(new SearchMultipleEntity(0));


        adapter = new SearchMultipleItemRvAdapter(mData, mContext, stringList, productList, brandList);

        mView.getRecyclerView().setAdapter(adapter);
    }

    public void init() {

        mHelper = new DBHelper(mContext);

        mView.getEtSearch().addTextChangedListener(new MTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Trimming means a field holding " tea " searches for "tea".
                keyword = mView.getEtSearch().getText().toString().trim();
            }
        });

        mView.getEtSearch().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    searchClick();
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
                // Clearing the field returns to the history state: the result lists are emptied, a
                // single history row is re-added, the no-data view is hidden and the keywords are
                // reloaded from the database.
                if (s.length() == 0) {
                    mView.getRecyclerView().setVisibility(View.VISIBLE);
                    mView.getNoDataView().setVisibility(View.GONE);
                    mData.clear();
                    stringList.clear();
                    brandList.clear();
                    productList.clear();
                    mData.add(new SearchMultipleEntity(0));
                    queryData("");
                }
            }
        });

        // Fills the history row once at start, which needs the adapter from initRecyclerView.
        queryData("");

    }

    /**
     * Clears everything, the history row included, and redraws before the request so old results
     * vanish while it is in flight; rows are rebuilt only in onNext.
     */
    public void getSearchData() {
        mData.clear();
        stringList.clear();
        brandList.clear();
        productList.clear();
        adapter.notifyDataSetChanged();

        NetClient.getInstance(mContext).getNetApi2()
                .search(keyword).compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<BaseResponse<SearchInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<SearchInfo> searchInfoBaseResponse) {
                        // Only code 200 counts as success; otherwise the server's status text is
                        // toasted and the list stays empty from the clear above.
                        if (searchInfoBaseResponse.getCode() == 200) {

                            // The brand row is added before the product row, so a hit on both
                            // gives mData [3, 2]; brandList receives at most this one brand.
                            if (searchInfoBaseResponse.getData().getBrand() != null) {
                                mData.add(new SearchMultipleEntity(3));
                                brandList.add(searchInfoBaseResponse.getData().getBrand());
                            }
                            // getProduct() is read without a null check, so the response must
                            // carry a list, possibly empty; a type 2 row is added only when it has
                            // items.
                            if (searchInfoBaseResponse.getData().getProduct().size() > 0)
                                mData.add(new SearchMultipleEntity(2));

                            for (SearchInfo.Product product : searchInfoBaseResponse.getData().getProduct()) {

                                productList.add(product);
                            }

                            adapter.notifyDataSetChanged();


                            // Example: no brand and zero products leaves mData empty and shows the
                            // no-data view; one brand and zero products gives mData [3] and hides
                            // it.
                            if (searchInfoBaseResponse.getData().getBrand() == null && searchInfoBaseResponse.getData().getProduct().size() == 0) {
                                mView.getNoDataView().setVisibility(View.VISIBLE);
                            } else {
                                mView.getNoDataView().setVisibility(View.GONE);

                            }


                        } else {
                            ToastUitl.showShort(searchInfoBaseResponse.getStatus());
                        }
                    }

                });
    }

    public void searchClick() {
        // TextUtils.isEmpty covers both a null keyword before any typing and an empty trimmed one,
        // such as a field of only spaces.
        if (TextUtils.isEmpty(keyword))
            return;

        if (!mHelper.hasData(mView.getEtSearch().getText().toString().trim()) && !TextUtils.isEmpty(mView.getEtSearch().getText().toString().trim())) {
            //如果数据库中没有相同关键词，条目才增加进入。
            mHelper.insertData(mView.getEtSearch().getText().toString().trim());
            queryData("");
        }
        // Runs whether or not the keyword was new, so repeating a stored keyword still searches
        // without adding a duplicate row.
        getSearchData();
    }

    public void queryData(String tempName) {
        stringList.clear();
        // Every call here passes an empty filter; column 1 of each row is read as the keyword
        // text.
        Cursor cursor = mHelper.queryData(tempName);
        int temp = 0;
        // The loop walks the whole cursor but stops adding at 10, so 15 stored rows yield 10
        // entries and 5 skipped.
        while (cursor.moveToNext()) {
            //最多取前10条记录
            if (temp < 10) {
                stringList.add(cursor.getString(1));
                temp++;
            }

        }
        // Closed before notifying, since only the copied strings are needed from here on.
        cursor.close();
        adapter.notifyDataSetChanged();
    }

    /**
     * After deletion the reload leaves stringList empty, which makes HistoryItemProvider hide its
     * title and delete icon.
     */
    public void clearHistory() {
        mHelper.deleteData();
        queryData("");
    }

    /**
     * Searches a tapped history entry directly, skipping searchClick, so nothing is inserted into
     * the database; setText also fires the field's watchers before keyword is set to the untrimmed
     * name.
     */
    public void historyItemClick(String name) {
        mView.getEtSearch().setText(name);

        keyword = name;
        getSearchData();
    }

}
