/*
 * Lists bank categories fetched from the network and returns the name of the tapped one to the
 * caller as a result. initEventAndData first builds the adapter over the empty datas list and then
 * starts the request. On success, datas is refilled in place and the adapter is notified. The
 * adapter and the item click handler therefore read the same list object.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.authentication.adapter.SelectBankAdapter;
import com.norvenex.yuela.mvp.model.mine.BankCategory;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SelectBankActivity extends SimpleActivity {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.lv)
    ListView lv;
    List<BankCategory> datas;
    SelectBankAdapter adapter;

    String bank_name;

    public static void open(Context context) {
        IntentUtil.startActivity(context, SelectBankActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initEventAndData() {
        initLv();
        category();

    }

    private void initLv() {
        datas = new ArrayList<>();
        adapter = new SelectBankAdapter(mContext, R.layout.list_item_select_bank, datas);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //需要防抖
            @SingleClick
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes datas, which is the list the adapter shows, so the name matches
                // the tapped row. The name goes back under the key "bank_name" on this activity's
                // own intent, with result code 200.
                bank_name = datas.get(position).getBank_name();
                Intent intent = getIntent();
                intent.putExtra("bank_name", bank_name);
                setResult(200, intent);
                finish();
            }
        });
    }


    /**
     * The request passes through two RxUtil transformers: a list scheduler and a dialog
     * transformer bound to this activity. Only onNext is overridden here; onError and onComplete
     * keep MyObserver's behaviour.
     */
    public void category() {
        NetClient.getInstance(mContext).getNetApi2().category()
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<BankCategory>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BankCategory> value) {

                        // Clearing and refilling the list, rather than assigning a new one, keeps
                        // the adapter's reference valid. An empty response leaves the list empty.
                        datas.clear();
                        datas.addAll(value);
                        adapter.notifyDataSetChanged();


                    }


                });
    }

}
