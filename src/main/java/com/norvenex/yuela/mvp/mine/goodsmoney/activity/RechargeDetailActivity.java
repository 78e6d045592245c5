/*
 * Shows the user's recharge records in a ListView, or an empty-state panel when there are none.
 * initLv creates the backing list and its adapter, and recharge then fetches the records. The
 * callback refills that same list and switches visibility between the list and the placeholder.
 * initLv must run before recharge, because the callback uses both list and adapter.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.goodsmoney.adapter.RechargeDetailAdapter;
import com.norvenex.yuela.mvp.model.mine.Recharge;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RechargeDetailActivity extends SimpleActivity {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;


    /**
     * The callback clears and refills this list instead of reassigning it, then notifies the
     * adapter built from it.
     */
    List<Recharge> list;
    RechargeDetailAdapter adapter;

    public static void open(Context context) {
        IntentUtil.startActivity(context, RechargeDetailActivity.class);
    }


    @Override
    protected void initEventAndData() {
        // The list and adapter must exist before the request is sent, since onNext writes into
        // them.
        initLv();
        recharge();
    }

    private void initLv() {
        list = new ArrayList<>();
        adapter = new RechargeDetailAdapter(mContext, R.layout.list_item_recharge_detail, list);
        lv.setAdapter(adapter);
    }

    private void recharge() {
        NetClient.getInstance(mContext).getNetApi2().recharge()
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<Recharge>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Recharge> list) {
                        // The parameter shadows the field, so the field is reached through
                        // RechargeDetailActivity.this.
                        RechargeDetailActivity.this.list.clear();
                        RechargeDetailActivity.this.list.addAll(list);
                        adapter.notifyDataSetChanged();
                        // An empty result, for example 0 records, shows rNoContent and hides lv;
                        // any record reverses this.
                        if (RechargeDetailActivity.this.list.size() == 0) {
                            rNoContent.setVisibility(View.VISIBLE);
                            lv.setVisibility(View.GONE);
                        } else {
                            rNoContent.setVisibility(View.GONE);
                            lv.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_detail;
    }
}
