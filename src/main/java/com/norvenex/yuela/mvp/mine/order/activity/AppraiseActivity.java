/*
 * Shows the comments of one order. open() passes the order id in the intent extras, and
 * initEventAndData reads it, builds the list adapter and requests the comments; each reply
 * replaces the list contents in place. The activity also listens on the default EventBus and
 * refetches on every OrderEvent, so a comment posted from AppraiseSubmitActivity appears here. It
 * unregisters in onDestroy.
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
import com.norvenex.yuela.mvp.mine.order.adapter.AppraiseAdapter;
import com.norvenex.yuela.mvp.model.mine.Comment;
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

public class AppraiseActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.lv)
    MyListView lv;
    ArrayList<Comment> list;
    AppraiseAdapter orderDetailAdapter;

    int id;

    /**
     * Stores the order id under the key that initEventAndData reads back; starting the activity
     * without this bundle would fail there at extras.getInt.
     */
    public static void open(Context activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        IntentUtil.startActivity(activity, AppraiseActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appraise;
    }

    @Override
    protected void initEventAndData() {

        // Registered before the first request, so an OrderEvent posted while that request runs
        // still triggers a refetch.
        EventBus.getDefault().register(this);

        Bundle extras = getIntent().getExtras();
        id = extras.getInt("id");

        // initLv must run first, because the reply handler uses list and orderDetailAdapter, and
        // both are created there.
        initLv();
        getOrderCommentList();
    }

    private void getOrderCommentList() {
        NetClient.getInstance(mContext).getNetApi2()
                .getOrderCommentList(id)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<Comment>>(mContext) {
                    @Override
                    public void onNext(List<Comment> data) {
                        // The list object is kept rather than replaced because the adapter holds
                        // that same reference; for example, a refetch returning 2 comments leaves
                        // exactly those 2 rows.
                        list.clear();
                        list.addAll(data);
                        orderDetailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void initLv() {
        list = new ArrayList<>();
        orderDetailAdapter = new AppraiseAdapter(mContext, R.layout.list_item_appraise, list);
        lv.setAdapter(orderDetailAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent objectEvent) {
        Log.i(TAG, "------------>OrderEvent: " + objectEvent.getMessage());
        getOrderCommentList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when the activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
