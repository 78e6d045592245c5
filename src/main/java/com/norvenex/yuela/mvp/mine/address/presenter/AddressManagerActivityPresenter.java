/*
 * Drives the address list screen. initListView builds the backing list and adapter and wires row
 * taps, and getAddress fetches addresses from the network and refills that same list. The edit and
 * add actions open the edit screen. The list, the adapter and hasDefault are shared across these
 * callbacks, so initListView must run before getAddress or editClick. mContext is cast to Activity
 * and AddressManagerActivity, so it must be that screen.
 */
package com.norvenex.yuela.mvp.mine.address.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.address.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.mine.address.activity.EditAddressActivity;
import com.norvenex.yuela.mvp.mine.address.adapter.AddressLvAdapter;
import com.norvenex.yuela.mvp.mine.address.contract.AddressManagerActivityContract;
import com.norvenex.yuela.mvp.model.shopingcart.AddressEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.widget.SingleClick;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressManagerActivityPresenter extends RxPresenter<AddressManagerActivityContract.View>
        implements AddressManagerActivityContract.Presenter, AddressLvAdapter.EditclickListener {

    AddressLvAdapter adapter;
    List<AddressEntity> list;
    /**
     * Becomes true once a loaded address has is_default 1, and is passed to the edit screen for
     * both new and edited addresses.
     */
    boolean hasDefault;
    @Inject
    AddressManagerActivityPresenter() {
    }


    public void initListView(String callerName) { // 地址只能点击用一个地方，选择地址
        // getAddress changes this list in place and then notifies the adapter built over it.
        list = new ArrayList<>();
        adapter = new AddressLvAdapter(mContext, R.layout.list_item_address, list);
        mView.getListView().setAdapter(adapter);
        adapter.setEditclickListener(this);

        mView.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AddressEntity addressEntity = list.get(i);
                // A tap does something only when the caller is the order-writing screen. The
                // chosen entity is put into the activity's own intent, returned with result code
                // 200, and the screen closes. From any other caller the tap does nothing, and
                // callerName must be non-null.
                if (callerName.equals("WriteOrderActivity")) { //订单界面 选择地址
                    Intent intent = ((Activity) mContext).getIntent();
                    intent.putExtra("AddressEntity", addressEntity);
                    ((Activity) mContext).setResult(200, intent);
                    ((Activity) mContext).finish();
                }
            }
        });

    }


    @Override
    public void editClick(View v, int position) {
        AddressEntity entity = list.get(position);
        // Opens the edit screen in mode 1 with the tapped entity, while addNewAddressClick passes
        // 0 and null.
        EditAddressActivity.open((AddressManagerActivity)mContext, 1, entity, hasDefault);
    }

    @Override
    public void getAddress() {
        NetClient.getInstance(mContext).getNetApi2()
                .getAddress()
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, null))
                .subscribe(new MyObserver<List<AddressEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter through addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<AddressEntity> addresses) {
                        // Clearing and then adding keeps the same list object that the adapter and
                        // the item clicks index into.
                        list.clear();
                        list.addAll(addresses);
                        adapter.notifyDataSetChanged();
                        // An empty result shows the no-content layout and hides both the list and
                        // the add button, and a non-empty result does the reverse.
                        if (list.size()==0){
                            mView.getRNoContent().setVisibility(View.VISIBLE);
                            mView.getListView().setVisibility(View.GONE);
                            mView.getTvNoContent().setText("暂无地址");
                            mView.getTvAdd().setVisibility(View.GONE);
                        }else {
                            mView.getRNoContent().setVisibility(View.GONE);
                            mView.getListView().setVisibility(View.VISIBLE);
                            mView.getTvAdd().setVisibility(View.VISIBLE);

                        }
                        // Stops at the first default entry; for example, default values 0, 1, 1
                        // set the flag at the second item.
                        for (AddressEntity addressEntity : list) {
                            if (addressEntity.getIs_default()==1){
                                hasDefault = true;
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void addNewAddressClick() {
        // 新增地址，传入是否已有默认地址
        EditAddressActivity.open((AddressManagerActivity)mContext, 0, null, hasDefault);
    }


}
