/*
 * Feeds an expandable list where each group is an income order, shown with the buyer's round
 * avatar, nickname and pay date, and each child is one product of that order, shown with its
 * image, name, quantity, attributes, the order number and a coloured reward status. Counts, items
 * and views are all read from the incomes list given to the constructor: first by group position,
 * then by position in that order's product list. Rows are reused through convertView, so each call
 * sets every field again and starts a fresh image load through the app's ImageLoader.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.IncomesBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class IncomeOrderAdapter extends BaseExpandableListAdapter {


    private Context context;
    private List<IncomesBean.ListBean> incomes;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;

    /**
     * Holds the caller's list reference itself, so the caller can change that list and then call
     * notifyDataSetChanged. The image loader is taken once from the app component that the context
     * reaches.
     */
    public IncomeOrderAdapter(Context context, List<IncomesBean.ListBean> incomes, String status_name) {
        this.incomes = incomes;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this.context).imageLoader();

    }

    @Override
    public int getGroupCount() {
        return incomes.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return incomes.get(groupPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count of a group is the size of that order's product list, so an order with no
        // products expands to nothing.
        return incomes.get(groupPosition).getProduct().size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return incomes.get(groupPosition).getProduct().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list does not rely on
        // them staying the same across data changes.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A view is inflated only when there is no recycled one to reuse, which is why every field
        // below is set on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_income_detail_group, parent, false);

        }
        ImageView imgHead = convertView.findViewById(R.id.img_head);
        TextView tvNickName = convertView.findViewById(R.id.tv_nickName);
        TextView tvTextStatus = convertView.findViewById(R.id.tv_date);


        //加载网络图片
        CustomImageConfig customImageConfig =
                CustomImageConfig.builder()
                        .errorPic(R.mipmap.home_logo)
                        .url(incomes.get(groupPosition).getAvatar())
                        .imageView(imgHead)
                        .isCircle(true)
                        .build();
        // The avatar is cropped to a circle and falls back to home_logo if the URL fails to load.
        imageLoader.loadImage(context, customImageConfig);

        tvNickName.setText(incomes.get(groupPosition).getNickname());
        // Appends "下单" (ordered) to the pay date, so a date X is shown as "X下单".
        tvTextStatus.setText(incomes.get(groupPosition).getPay_date()+"下单");

        return convertView;


    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_income_detail_children, parent, false);
        }

        // The parent order is looked up once, because both the product and the order number shown
        // in the child row come from it.
        IncomesBean.ListBean incomeBean = incomes.get(groupPosition);

        final IncomesBean.ListBean.ProductBean childData = incomeBean.getProduct().get(childPosition);


        ImageView imgHead = convertView.findViewById(2131231232);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvOrderId = convertView.findViewById(R.id.tv_order_id);
        TextView tvColor = convertView.findViewById(R.id.tv_number);
        TextView tvAttrs = convertView.findViewById(R.id.tv_attrs);
        TextView tvStatus = convertView.findViewById(R.id.tv_status);



        tvAttrs.setText(childData.getP_attrs());


        //加载网络图片
        CustomImageConfig customImageConfig =
                CustomImageConfig.builder()
                        .errorPic(R.mipmap.evaluate_def)
                        .placeholder(R.mipmap.evaluate_def)
                        .url(childData.getMain_thumb_url())
                        .imageRadius(ArmsUtils.dip2px(context, 6.00f))
                        .imageView(imgHead)
                        .build();
        imageLoader.loadImage(context, customImageConfig);

        tvName.setText(childData.getP_name());
        // Quantity is shown with an x prefix, for example num 3 becomes "x3".
        tvColor.setText("x" + childData.getNum());

        // Status text and reward amount are joined with no separator between them.
        tvStatus.setText(childData.getStatus_text()+childData.getReward_money());
        // Picks the text colour from the status: 0 or 1 gives home_red, 3 gives a fixed grey, and
        // any other value (2, for example) gives green. Each branch sets a colour, so a recycled
        // row never keeps a stale one.
        int status = childData.getStatus();
        if(status == 0|status ==1){
                tvStatus.setTextColor(context.getResources().getColor(R.color.home_red));
        }else if(status == 3){
            tvStatus.setTextColor(Color.parseColor("#999999"));
        }else {
            tvStatus.setTextColor(Color.parseColor("#23BE90"));
        }

        // The order number comes from the parent order, so it is repeated in every product row of
        // that order.
        tvOrderId.setText("订单编号："+incomeBean.getNo());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are selectable, so child click listeners on the list receive their clicks.
        return true;
    }
}
