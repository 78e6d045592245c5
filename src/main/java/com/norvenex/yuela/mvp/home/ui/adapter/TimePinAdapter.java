/*
 * Binds time-limited group-buy products into rows and routes taps to the goods detail page or to a
 * caller-supplied listener. convert fills each row from its bean: a title with an optional label
 * icon, the product image, a struck-through market price, the current price and sale progress. It
 * also sets up an action button styled by sale_status, share text with a button, and, when
 * time_status is 1, a strip of overlapping sharer avatars. Click handlers are reinstalled on every
 * bind and capture that bind's bean and status.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteUserImgBean;
import com.norvenex.yuela.bean.TimePinGroupBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTopicUserImgAdapter;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.NumberProgressBar;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TimePinAdapter extends BaseQuickAdapter<TimePinGroupBean.ListBean,BaseViewHolder> {

    /**
     * Receives taps on the status button and the share button; it is set through setListener and
     * used without a default.
     */
    private ItemActionListener listener;
    private Context context;
    private final ImageLoader imageLoader;
    public TimePinAdapter(Context context, int layoutResId, List<TimePinGroupBean.ListBean> datas) {
        super(layoutResId, datas);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, TimePinGroupBean.ListBean bean) {

        ConstraintLayout clAvatarList = helper.getView(R.id.cl_avatar_list);
        TextView title = (TextView) helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, bean.getName());

        ImageView icon = helper.getView(R.id.iv_label);
        // A row with no name_icon hides the label. Only rows that have one load it and pass the
        // icon, title view and name to MyUtils.calculateTag2.
        if (TextUtils.isEmpty(bean.getName_icon())){
            icon.setVisibility(View.GONE);
        }else {
            icon.setVisibility(View.VISIBLE);
            imageLoader.loadImage(context, CustomImageConfig.builder()
                            .url(bean.getName_icon())
                    .imageView(icon)
                    .build());
            MyUtils.calculateTag2(context,icon,title,bean.getName());
        }

        //头像列表
        RecyclerView mAvatarList = helper.getView(R.id.rv_avatar_list);
        YLCircleImageView avatar = helper.getView(R.id.iv_goods);
        imageLoader.loadImage(context,CustomImageConfig.builder()
        .url(bean.getMain_thumb_url())
        .errorPic(R.drawable.pictures_no)
         .imageView(avatar)
                .build());

        MoneyTextView rightTopPrice = (MoneyTextView)helper.getView(R.id.moneytextView);

        TextView storePrice = (TextView)helper.getView(R.id.tv_store_price);

        NumberProgressBar progressBar = (NumberProgressBar)helper.getView(R.id.numberProgressbar);
        progressBar.setBgColor(Color.parseColor("#FFC4CC"));
        // sale_percent is taken as a percentage against the fixed maximum of 100.
        progressBar.setProgress(bean.getSale_percent());//设置当前进度值
        progressBar.setMaxProgress(100);//设置最大值

        storePrice.setText("￥"+bean.getMarket_price_fee());
        //为商城价添加删除线
        storePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        rightTopPrice.setRightText(bean.getPrice_fee());
        TextView addTimePin = helper.getView(R.id.tv_addTimePin);

        // Statuses 0 and 4 disable the button on a gray background, 1 and 2 enable it on orange,
        // and 3 enables it with red text on a red outline. Any other value leaves the enabled
        // state, text color and background from the view's previous binding.
        int state = bean.getSale_status();
            switch (state){
                case 0:
                    addTimePin.setEnabled(false);
                    addTimePin.setTextColor(Color.parseColor("#FFFFFF"));
                    addTimePin.setBackgroundResource(R.drawable.gray_r16_bg);
                    break;
                case 1:
                    addTimePin.setEnabled(true);
                    addTimePin.setTextColor(Color.parseColor("#FFFFFF"));
                    addTimePin.setBackgroundResource(R.drawable.orange_r16_bg);
                    break;
                case 2:
                    addTimePin.setEnabled(true);
                    addTimePin.setTextColor(Color.parseColor("#FFFFFF"));
                    addTimePin.setBackgroundResource(R.drawable.orange_r16_bg);
                    break;
                case 3:
                    addTimePin.setEnabled(true);
                    addTimePin.setTextColor(Color.parseColor("#FA445B"));
                    addTimePin.setBackgroundResource(R.drawable.red_stroke_bg);
                    break;
                case 4:
                    addTimePin.setEnabled(false);
                    addTimePin.setTextColor(Color.parseColor("#FFFFFF"));
                    addTimePin.setBackgroundResource(R.drawable.gray_r16_bg);
                    break;
            }

                // The button's tag holds the boxed status, and the click handler casts it back to
                // int, so the tag must be set on every bind.
                addTimePin.setTag(bean.getSale_status());

        // This final copy lets the anonymous listeners below capture this bind's status. Each bind
        // replaces the listeners, so a recycled row never acts on an earlier bean.
        final int saleStatus = state;
        Timber.d("状态》》》》》》》》》》"+state);
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                        // A row tap opens the goods detail for every status except 2 and 3, with
                        // an order source of "6:" followed by the group id. In those two statuses
                        // only the button reacts.
                        if (saleStatus != 2&& saleStatus !=3){
                            GoodsDetailActivity.startWithOrderSource(context,bean.getId(), "6:"+bean.getGroup_id());
                        }
                }
        });

        addTimePin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                int tag = (int)addTimePin.getTag();
                    // Status 1 opens the same detail page as a row tap. Status 2 reports "1" and
                    // status 3 reports "0" to the listener, along with the button, the bean and
                    // the layout position read at tap time. Statuses 0 and 4 do nothing here, and
                    // the button is disabled for them anyway.
                    if (saleStatus==1){
                        GoodsDetailActivity.startWithOrderSource(context,bean.getId(), "6:"+bean.getGroup_id());
                    }else if (saleStatus==2){
                        listener.onStatusClick(addTimePin,"1",bean,helper.getLayoutPosition());
                    }else if (saleStatus==3){
                        listener.onStatusClick(addTimePin,"0",bean,helper.getLayoutPosition());

                    }
            }
        });

        helper.setText(R.id.tv_addTimePin,bean.getSale_status_text());

        //凑单分享文案
        helper.setText(R.id.tv_share_text,bean.getShare_text());
        helper.setText(R.id.tv_share,bean.getShare_button_text());
        View share = helper.getView(R.id.tv_share);
        share.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A share tap passes the item's igp_id and an empty image URL to the listener.
                listener.onShareClick(bean.getIgp_id(),"");
            }
        });

        // The progress bar is hidden only for time_status 0, and the avatar strip below appears
        // only for time_status 1. For example, time_status 2 shows the bar without avatars.
        int time_status = bean.getTime_status();
        if (time_status==0){
            progressBar.setVisibility(View.GONE);
        }else {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (time_status==1){
            clAvatarList.setVisibility(View.VISIBLE);
            // share_user_avatar must be non-null when time_status is 1. Each URL is wrapped in a
            // NoteUserImgBean, and an empty list yields an empty strip.
            List<String> mShareUserAvatar = bean.getShare_user_avatar();
             List<NoteUserImgBean> noteUserImgBeanList = new ArrayList<>();
             noteUserImgBeanList.clear();
                    for (String mShareUserAvatar1 :mShareUserAvatar){
                        NoteUserImgBean noteUserImgBean = new NoteUserImgBean();
                        noteUserImgBean.setUrl(mShareUserAvatar1);
                        noteUserImgBeanList.add(noteUserImgBean);
                    }
            /*头像列表***********************************************************************************/
                    NoteTopicUserImgAdapter adapter =new NoteTopicUserImgAdapter(R.layout.item_note_topic_user_img,noteUserImgBeanList,imageLoader, context);
                    //线性布局管理器
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    //设置方向
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    linearLayoutManager.setStackFromEnd(false);
                    linearLayoutManager.setReverseLayout(false);//设置布局管理反转
                    // Every bind installs a new horizontal layout manager and avatar adapter,
                    // replacing the ones left by the bean this recycled row showed before.
                    mAvatarList.setLayoutManager(linearLayoutManager);
                    mAvatarList.setAdapter(adapter);
            // The decoration is added only while none is attached, so rebinding a recycled row
            // does not stack another negative offset onto the same RecyclerView.
            if (mAvatarList.getItemDecorationCount()==0){
                mAvatarList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        Timber.d("数量》》》》》"+parent.getAdapter().getItemCount()+">>>>>>"+(noteUserImgBeanList.size()-1)+">>>>>>>"+mAvatarList.getChildCount());
                        int childPosition = parent.getChildLayoutPosition(view);
                        // Each avatar except the last gets a right offset of -7dp, which pulls the
                        // next avatar over it. For example, with three avatars, positions 0 and 1
                        // overlap their neighbours and position 2 keeps its full width; a single
                        // avatar gets no offset because the item count is not above 1.
                        if (childPosition!=(noteUserImgBeanList.size()-1)&&parent.getAdapter().getItemCount()>1){//最后一条不偏移，其余头像重叠
                            outRect.right = ArmsUtils.dip2px(context,-7f);
                        }
                    }
                });
            }
        }else {
            clAvatarList.setVisibility(View.GONE);
        }
    }
    /**
     * Callbacks for the action and share buttons. onStatusClick gets "1" for sale_status 2 and "0"
     * for sale_status 3, plus the row's layout position at the time of the tap.
     */
    public interface ItemActionListener{
        void onStatusClick(TextView statusText,String status,TimePinGroupBean.ListBean bean,int position);
        void onShareClick(String itemId, String imgUrl);
    }


    /**
     * Must be called before any status-2 or status-3 button tap or share tap, since those paths
     * call the listener directly.
     */
    public void setListener(ItemActionListener listener) {
    this.listener = listener;
    }
}
