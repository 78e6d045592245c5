/*
 * Shows one shipment's tracking details from an ExpressEntity passed in the fragment arguments. A
 * header shows the tracking number, carrier name, item count and thumbnail, and a ListView below
 * it shows the tracking entries. initEventAndData reads the argument, then initListView fills the
 * header and chooses between the list and the no-content layout.
 */
package com.norvenex.yuela.mvp.mine.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleFragment;
import com.norvenex.yuela.mvp.mine.order.adapter.LogiscsAdapter;
import com.norvenex.yuela.mvp.model.mine.ExpressEntity;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class LogisticsMultipleFragment extends SimpleFragment {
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
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;

    ExpressEntity expressEntity;
    LogiscsAdapter adapter;

    List<ExpressEntity.ExpressBean.ResultBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_multiple;
    }

    @Override
    protected void initEventAndData() {

        // The arguments must hold a Serializable ExpressEntity under this key, since initListView
        // reads from it right away.
        expressEntity = (ExpressEntity) getArguments().getSerializable("ExpressEntity");
        initListView();
    }

    private void initListView() {
        // The adapter wraps list, so later changes to list show only after notifyDataSetChanged.
        adapter = new LogiscsAdapter(mContext, R.layout.list_item_logistics, list);
        lv.setAdapter(adapter);
        String express_no = expressEntity.getExpress_no();
        String express_name = expressEntity.getExpress_name();
        int amount = expressEntity.getAmount();
        String thumb = expressEntity.getThumb();

        tvLogisticsId.setText("物流单号：" + express_no);
        tvLogisticsName.setText("物流公司：" + express_name);
        tvNumber.setText(amount + "件商品");
        // The thumbnail is center-cropped and then passed through GlideRoundTransform, with a
        // placeholder shown until it loads.
        Glide.with(mContext)
                .load(thumb)
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext))
                .into(iv);

        ExpressEntity.ExpressBean express = expressEntity.getExpress();

        // With no express data, the header stays filled but the tracking list is hidden behind the
        // no-content layout.
        if (express == null) {
            rNoContent.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
            return;
        }

        // A missing result or a null or empty list of tracking entries falls back to the
        // no-content view.
        ExpressEntity.ExpressBean.Result result = express.getResult();
        List<ExpressEntity.ExpressBean.ResultBean.ListBean> resultList = result == null ? null : result.getList();
        if (resultList == null || resultList.size() == 0) {
            rNoContent.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
            return;
        }
        rNoContent.setVisibility(View.GONE);
        lv.setVisibility(View.VISIBLE);
        // Clearing first makes list hold exactly the entries of resultList.
        list.clear();
        list.addAll(resultList);
        adapter.notifyDataSetChanged();
    }


}
