/*
 * Shows the order confirmation entries for one id in a list and reloads them whenever an
 * OrderEvent is posted. open puts the id in the start bundle. initEventAndData registers for
 * events, reads that id, attaches an adapter over a shared list and starts the first load.
 * getOrderConfirm fetches the entries through the list and dialogSchedulers transformers and
 * replaces the list contents in place. The activity unregisters from EventBus in onDestroy.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.order.adapter.ReceiveAdapter;
import com.norvenex.yuela.mvp.model.mine.OrderConfirmEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.MyListView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.lv)
    MyListView lv;

    int id;
    ArrayList<OrderConfirmEntity> list;
    ReceiveAdapter adapter;

    /**
     * The key "id" must match the one read in initEventAndData, or the activity reads 0.
     */
    public static void open(Context context, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        IntentUtil.startActivity(context, ReceiveActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receive;
    }

    @Override
    protected void initEventAndData() {
        // EventBus requires this class to declare at least one @Subscribe method, here onEvent, or
        // register throws.
        EventBus.getDefault().register(this);

        // getExtras returns null when the activity is started without a bundle, so this line
        // relies on the activity being opened through open; a missing key yields 0.
        id = getIntent().getExtras().getInt("id");
        Log.i("Test", "------------------->id: " + id);

        // The adapter keeps this same list, so later loads must change it in place rather than
        // assign a new list.
        list = new ArrayList<>();
        adapter = new ReceiveAdapter(mContext, R.layout.list_item_receive, list);
        lv.setAdapter(adapter);

        getOrderConfirm();
    }

    private void getOrderConfirm() {
        NetClient.getInstance(mContext)
                .getNetApi2()
                .getOrderConfirm(id)
                .compose(RxUtil.<OrderConfirmEntity>aListTSchedulers())
                .compose(RxUtil.<List<OrderConfirmEntity>>dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<OrderConfirmEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<OrderConfirmEntity> value) {
                        // Clearing before adding replaces the previous result instead of appending
                        // to it, so repeated reloads from onEvent do not duplicate rows.
                        list.clear();
                        list.addAll(value);
                        adapter.notifyDataSetChanged();
                    }

                });
    }

    /**
     * Each OrderEvent triggers a full reload for the same id, whatever its message says, and is
     * delivered on the main thread whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        Log.i(TAG, "------------>OrderEvent: " + event.getMessage());
        getOrderConfirm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids calling unregister on an instance that never registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
