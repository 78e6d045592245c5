/*
 * Shows shipping details for one id. open stores the id under "id", and initEventAndData reads it,
 * creates an empty list adapter and requests the express data for that id. The first ExpressEntity
 * in the response fills the header with the tracking number, carrier, item count and a rounded
 * thumbnail, and its tracking entries fill the list. The no-content view replaces the list
 * whenever there is nothing to show. The list field is shared between the adapter and the response
 * handler, so it is refilled in place rather than replaced.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.norvenex.yuela.mvp.mine.order.adapter.LogiscsAdapter;
import com.norvenex.yuela.mvp.model.mine.ExpressEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情
 */
public class LogisticsActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    //no_content
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;

    //Logistics
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_id)
    TextView tvLogisticsId;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.rl_logistics_name)
    RelativeLayout rlLogisticsName;

    /**
     * This is the same instance handed to the adapter in initListView. Assigning a new list
     * instead of clearing and refilling would leave the adapter showing the old one.
     */
    List<ExpressEntity.ExpressBean.ResultBean.ListBean> list;
    LogiscsAdapter adapter;
    int id;

    public static void open(Context context, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        IntentUtil.startActivity(context, LogisticsActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initEventAndData() {
        // Expects the bundle that open builds. A missing "id" key reads as 0.
        id = getIntent().getExtras().getInt("id", 0);
        Log.i("Test", "------------------->LogisticsActivity id: " + id);
        // The adapter has to exist before express runs, because the response handler clears and
        // refills its list.
        initListView();
        express(id);
    }


    private void initListView() {

        list = new ArrayList<>();
        adapter = new LogiscsAdapter(mContext, R.layout.list_item_logistics, list);
        lv.setAdapter(adapter);

    }

    private void express(int id) {
        // The response reaches onNext as a list of ExpressEntity.
        NetClient.getInstance(mContext).getNetApi2()
                .express(id)
                .compose(RxUtil.<ExpressEntity>aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<ExpressEntity>>(mContext) {
                    // The Disposable is not kept here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ExpressEntity> list) {

                        // On a null or empty response the header and list are hidden and only the
                        // no-content view shows.
                        if (list == null || list.size() == 0) {
                            rlLogisticsName.setVisibility(View.GONE);
                            rNoContent.setVisibility(View.VISIBLE);
                            lv.setVisibility(View.GONE);
                        } else {
                            rlLogisticsName.setVisibility(View.VISIBLE);
                            rNoContent.setVisibility(View.GONE);
                            lv.setVisibility(View.VISIBLE);
                            // Only the first entry is used and any others are ignored.
                            // LogisticsMultipleActivity shows each entry as its own tab instead.
                            ExpressEntity expressEntity = list.get(0);
                            String express_no = expressEntity.getExpress_no();
                            String express_name = expressEntity.getExpress_name();
                            int amount = expressEntity.getAmount();
                            String thumb = expressEntity.getThumb();
                            tvLogisticsId.setText("物流单号：" + express_no);
                            tvLogisticsName.setText("物流公司：" + express_name);
                            // An amount of 3, for example, displays as "3件商品".
                            tvNumber.setText(amount + "件商品");
                            // CenterCrop runs before GlideRoundTransform, so the image is cropped
                            // to the view first and then rounded. The placeholder shows while the
                            // image loads.
                            Glide.with(mContext).load(thumb).placeholder(R.mipmap.bg_placeholder).transform(new BitmapTransformation[]{new CenterCrop(), new GlideRoundTransform(mContext)})
                                    .into(iv);
                            ExpressEntity.ExpressBean express = expressEntity.getExpress();
                            // The header stays visible when tracking data is missing; only the
                            // list area switches to no-content.
                            if (express == null) {
                                rNoContent.setVisibility(View.VISIBLE);
                                lv.setVisibility(View.GONE);
                                return;
                            }

                            // A missing result or a null or empty list of tracking entries falls
                            // back to the no-content view.
                            ExpressEntity.ExpressBean.Result result = express.getResult();
                            List<ExpressEntity.ExpressBean.ResultBean.ListBean> resultList = result == null ? null : result.getList();
                            if ((resultList == null || resultList.size() == 0)) {
                                rNoContent.setVisibility(View.VISIBLE);
                                lv.setVisibility(View.GONE);
                            } else {
                                rNoContent.setVisibility(View.GONE);
                                lv.setVisibility(View.VISIBLE);
                                // The field is reached through the outer class because the onNext
                                // parameter named list shadows it.
                                LogisticsActivity.this.list.clear();
                                LogisticsActivity.this.list.addAll(resultList);
                                adapter.notifyDataSetChanged();
                            }

                        }

                    }
                });
    }


}
