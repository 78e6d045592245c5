/*
 * Fills one friend row in a RecyclerView: a circular avatar, a type icon, the nickname, a
 * registration-time line, and a nested three-column grid of statistics. The constructor captures
 * the context, the grid-visibility flag and the app-wide ImageLoader. setData then rebuilds the
 * whole row from the bean each time it is called. A tap on the row and a tap on any grid cell both
 * open FriendsDetailActivity for the same friend_user_id.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.StatisticsBean;
import com.norvenex.yuela.mvp.mine.ui.activity.FriendsDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.adapter.FriendStatisticsChildAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class FriendListHolder extends BaseHolder<FriendListBean.ListBean> {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.iv_type_img)
    ImageView ivTypeImg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_buy_gold)
    TextView tvBuyGold;
    @BindView(R.id.tv_revenue)
    TextView tvRevenue;


    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    private Context context;
    private final ImageLoader imageLoader;
    /**
     * Set once in the constructor. setData reapplies it on every bind, so a recycled row always
     * shows or hides the grid to match this flag.
     */
    private boolean rlvVisible;

    public FriendListHolder(View itemView, List<FriendListBean.ListBean> beans, Context context, boolean rlvVisible) {
        super(itemView);
        this.context = context;
        this.rlvVisible = rlvVisible;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this.context)
                .imageLoader();
    }

    @Override
    public void setData(@NonNull final FriendListBean.ListBean bean, int position) {
        // The cast assumes clBg is the item root sitting directly in a RecyclerView; any other
        // parent's params would throw ClassCastException. The margins are 15dp left and right,
        // 10dp top and 0 bottom, converted by dip2px (at density 3, 15dp comes out to about 45px).
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) clBg.getLayoutParams();
        lp.setMargins(ArmsUtils.dip2px(context, 15), ArmsUtils.dip2px(context, 10), ArmsUtils.dip2px(context, 15), ArmsUtils.dip2px(context, 0));

        // The avatar is cropped to a circle and falls back to default_user_icon if the load fails.
        imageLoader.loadImage(context,
                CustomImageConfig.builder().url(bean.getAvatar()).errorPic(R.drawable.default_user_icon).isCircle(true)
                        .imageView(ivUserImg)
                        .build());
        // No error or placeholder picture is set for the type icon.
        imageLoader.loadImage(context,
                CustomImageConfig.builder().url(bean.getType_img())
                        .imageView(ivTypeImg)
                        .build());
        tvUserName.setText(bean.getNickname());
        String created_at = bean.getCreated_at();
        // TextUtils.isEmpty is true for both null and "", and in either case tvTime is not written
        // at all. A set value is shown after a fixed label prefix.
        if (!TextUtils.isEmpty(created_at)) {
            tvTime.setText("注册时间：" + created_at);
        }



        // The listener is replaced on every bind. Because bean is final and captured here, a tap
        // always opens the friend shown by the latest bind.
        itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                FriendsDetailActivity.start(context, bean.getFriend_user_id());
            }
        });

        if (rlvVisible) {
            rlv.setVisibility(View.VISIBLE);
        } else {
            rlv.setVisibility(View.GONE);
        }
        // A fresh adapter and GridLayoutManager are built on each bind, so the grid only ever
        // holds this bean's statistics. With three columns, seven entries lay out as rows of 3, 3
        // and 1.
        List<StatisticsBean> statistics = bean.getStatistics();
        BaseQuickAdapter<StatisticsBean, BaseViewHolder> mAdapter = new FriendStatisticsChildAdapter(R.layout.item_rlv_friend_list_child,
                statistics);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rlv.setLayoutManager(manager);
        rlv.setAdapter(mAdapter);

        // The cell position is ignored: every grid cell leads to the same detail screen as the row
        // itself.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FriendsDetailActivity.start(context, bean.getFriend_user_id());
            }
        });
    }

}
