/*
 * Shows friend groups in a grouped RecyclerView. Each group has one header, no footer, and child
 * rows only while its isExpand flag is set. The expansion state lives on the ListBeanX objects in
 * the list passed to the constructor, and getChildrenCount reads it on every count.
 * expandGroupAnimated and collapseGroupAnimated set the flag first and then notify, either with
 * animated child inserts and removals or with a full refresh. Headers show the group name, the
 * count and an arrow that follows the flag. Child rows show the avatar, the group type image, the
 * nickname, the registration time and a three-column statistics grid.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.FriendListBean2;
import com.norvenex.yuela.bean.StatisticsBean;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.groupedadapter.BaseViewHolder;
import com.norvenex.yuela.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ExpandableAdapter extends GroupedRecyclerViewAdapter {
    private final ImageLoader imageLoader;
    /**
     * The caller's list, kept by reference. Expand and collapse write their flag onto its items.
     */
    private List<FriendListBean2.ListBeanX> groups;

    public ExpandableAdapter(Context context, List<FriendListBean2.ListBeanX> groups) {
        super(context);
        this.groups = groups;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this.mContext).imageLoader();
    }

    public void collapseGroup(int groupIndex) {
        // The non-animated path ends in notifyDataChanged, so the whole list is redrawn.
        collapseGroupAnimated(groupIndex, false);
    }

    public void expandGroup(int groupIndex) {
        expandGroupAnimated(groupIndex, false);
    }

    public boolean isGroupExpanded(int groupIndex) {
        return groups.get(groupIndex).isExpand();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports 0 children, so the grouped adapter lays out only its header.
        if (!isGroupExpanded(groupPosition)) {
            return 0;
        }
        // A group whose child list is null also counts as having 0 children, even when it is
        // expanded.
        return groups.get(groupPosition).getList() != null ? groups.get(groupPosition).getList().size() : 0;
    }

    @Override
    public int getGroupCount() {
        // A null group list gives 0 groups.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header, and hasFooter is always false, so getFooterLayout returning 0
        // is never used to inflate a view.
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.layout_acquaintance_list_expandable_parent;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_friend_list_expandable_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        // The position passed here is used directly as the group index.
        FriendListBean2.ListBeanX listBeanX = groups.get(position);
        OptingView tv_name = holder.get(R.id.tv_name);
        LinearLayout ll_name = holder.get(R.id.ll_name);
        tv_name.setLeftText(listBeanX.getName());
        tv_name.setRightText(listBeanX.getNum() + "");
        // An expanded header takes a top-rounded background so that its children continue the
        // card. A collapsed header takes a background rounded on all sides.
        if (listBeanX.isExpand()) {
            ll_name.setBackgroundResource(R.drawable.item_groupchat_child_top);
            tv_name.setRightImg(true);
        } else {
            tv_name.setRightImg(false);
            ll_name.setBackgroundResource(R.drawable.item_groupchat_child_allround);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int position) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // This runs only for expanded groups with a non-null list, because getChildrenCount
        // returns 0 otherwise.
        FriendListBean2.ListBeanX.ListBean listBean = groups.get(groupPosition).getList().get(childPosition);
        ImageView item_icon_iv = holder.get(R.id.item_icon_iv);
        ImageView item_group_iv = holder.get(R.id.item_group_iv);
        TextView item_name_tv = holder.get(R.id.item_name_tv);
        LinearLayout opting_time_rl = holder.get(R.id.opting_time_rl);
        RecyclerView fans_rv = holder.get(R.id.fans_rv);
        // The visibility is set again on each bind because holders are reused.
        fans_rv.setVisibility(View.VISIBLE);
        imageLoader.loadImage(mContext, CustomImageConfig.builder()
                .url(groups.get(groupPosition).getType_img()).imageView(item_group_iv)
                .build());
        TextView tv_like_friend = holder.get(R.id.tv_like_friend);
        TextView tv_fans = holder.get(R.id.tv_fans);
        TextView tv_friends = holder.get(R.id.tv_friends);
        List<StatisticsBean> statistics = listBean.getStatistics();
        // Each bind builds a new statistics adapter from this child's list and shows it in 3
        // columns.
        FriendStatisticsChildAdapter adapter = new FriendStatisticsChildAdapter(R.layout.item_dynamic_list_head, statistics);
        fans_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        fans_rv.setAdapter(adapter);

        TextView tv_created_at = holder.get(R.id.tv_created_at);
        ConstraintLayout cl_headpic = holder.get(R.id.cl_headpic);
        imageLoader.loadImage(mContext, CustomImageConfig.builder()
                .url(listBean.getAvatar())
                .errorPic(R.drawable.default_loading).isCircle(true)
                .imageView(item_icon_iv).build());
        item_name_tv.setText(listBean.getNickname());
        // When the value is empty, the text view is left as it is.
        if (!TextUtils.isEmpty(listBean.getCreated_at())) {
            tv_created_at.setText("注册时间" + listBean.getCreated_at());
        }
        // Only the last child gets the bottom background that closes the card. With 3 children,
        // childPosition 2 takes item_groupchat_child_bottom and positions 0 and 1 take the grey
        // one.
        if (childPosition==groups.get(groupPosition).getList().size()-1){
            cl_headpic.setBackgroundResource(R.drawable.item_groupchat_child_bottom);
        }else {
            cl_headpic.setBackgroundResource(R.drawable.item_groupchat_child_bottomgrey);
        }
    }

    /**
     * The flag is set before notifying, because the counts read after the notification come from
     * it.
     */
    public void collapseGroupAnimated(int groupIndex, boolean animated) {
        groups.get(groupIndex).setExpand(false);
        if (animated) {
            notifyChildrenRemoved(groupIndex);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * With animation, only this group's children are reported as inserted. Without it, the whole
     * data set is refreshed.
     */
    public void expandGroupAnimated(int groupIndex, boolean animated) {
        groups.get(groupIndex).setExpand(true);
        if (animated) {
            notifyChildrenInserted(groupIndex);
        } else {
            notifyDataChanged();
        }
    }
}
