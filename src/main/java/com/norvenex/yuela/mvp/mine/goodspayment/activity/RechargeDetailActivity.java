/*
 * Lists the user's recharge records. initLv attaches an adapter over an empty list, and recharge
 * then fetches the records once and refills that list. The ListView and the no-content panel swap
 * visibility depending on whether the fetched list is empty.
 */
package com.norvenex.yuela.mvp.mine.goodspayment.activity;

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

    List<Recharge> list;
    RechargeDetailAdapter adapter;

    public static void open(Context context) {
        IntentUtil.startActivity(context, RechargeDetailActivity.class);
    }

    @Override
    protected void initEventAndData() {
        // initLv must run before recharge, because onNext writes into list and notifies adapter,
        // both of which are created there.
        initLv();
        recharge();
    }

    private void initLv() {
        list = new ArrayList<>();
        // onNext refills this same list in place rather than replacing it, then notifies adapter.
        adapter = new RechargeDetailAdapter(mContext, R.layout.list_item_recharge_detail,list);
        lv.setAdapter(adapter);
    }

    /**
     * 充值明细
     */
    private void recharge() {
        // Fetches the records and passes them through RxUtil.aListTSchedulers and
        // RxUtil.dialogSchedulers before MyObserver's callbacks run.
        NetClient.getInstance(mContext)
                .getNetApi2()
                .recharge()
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this,null))
                .subscribe(new MyObserver<List<Recharge>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Recharge> recharges) {
                        // Clearing before addAll replaces the contents instead of appending, so a
                        // repeated emission does not duplicate rows.
                        list.clear();
                        list.addAll(recharges);
                        adapter.notifyDataSetChanged();
                        // For an empty response, r_no_content is shown and the ListView is set to
                        // GONE, so it takes no space. Any other response does the reverse.
                        if (list.size() == 0) {
                            rNoContent.setVisibility(View.VISIBLE);
                            lv.setVisibility(View.GONE);
                        }else {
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
