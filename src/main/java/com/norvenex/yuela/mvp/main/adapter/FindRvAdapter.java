/*
 * Binds discover-feed posts, each with a pinned badge, author avatar, title, expandable
 * description, a nested grid of images and an optional product card. initImageRv gives each post's
 * images a fresh GridLayoutManager and FindIvRvAdapter. One bottom-sheet share dialog is built in
 * the constructor and shared by all rows. A row's share button copies its description to the
 * clipboard, stores the row position in sharePositionClick and shows the sheet. The sheet's two
 * buttons then post ShareImagesToWxEvent or FindDownLoadImagesEvent with that row's image URLs
 * over EventBus and dismiss the sheet.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.FindDownLoadImagesEvent;
import com.norvenex.yuela.event.ShareImagesToWxEvent;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.model.find.FindInfo;
import com.norvenex.yuela.utils.AppUtils;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.norvenex.yuela.utils.GlideRoundTransUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.FindExpandableTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindRvAdapter extends BaseQuickAdapter<FindInfo.Data1,BaseViewHolder> {

    private Context context ;
    private List<FindInfo.Data1> data;
    /**
     * Holds only the manager of the most recently bound post, because initImageRv replaces it on
     * every bind.
     */
    private GridLayoutManager gridLayoutManager ;
    public FindRvAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<FindInfo.Data1> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        // This must run in the constructor, before any convert, because the share click handler
        // calls show on dialogShare.
        initBottomDialogShare();

    }
    @Override
    protected void convert(BaseViewHolder helper, FindInfo.Data1 item) {

        // Both branches set visibility explicitly because a recycled row keeps the badge state
        // from its previous item.
        if (item.getIs_top() == 1){
            helper.getView(R.id.tv_top).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_top).setVisibility(View.GONE);
        }
        // The nested layout manager and adapter are rebuilt on every bind, including for recycled
        // rows.
        initImageRv((RecyclerView) helper.getView(R.id.rv_image),item.getDefine_discover_pic_url());


        helper.getView(R.id.l_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is recorded before the sheet opens, because the sheet's buttons
                // read it to choose which post's images to send.
                sharePositionClick = helper.getPosition();
                copyToClipboard(item.getDescription());
                dialogShare.show();
            }
        });

        ((FindExpandableTextView)helper.getView(R.id.text_container)).setText(item.getDescription());
        helper.setText(R.id.tv_title,item.getTitle());
        Glide.with(getContext())
                .load(item.getDefine_head_img())
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.bg_placeholder_round)
                .centerCrop()
                .transform(new GlideCircleWithBorderTransform(getContext(), 0, 0))
                .into((ImageView) helper.getView(R.id.image));

        // TextUtils.isEmpty is true for both null and "", so the product card is hidden in either
        // case. Its title, price and thumbnail are still bound below.
        if (TextUtils.isEmpty(item.getPrice_fee())){
            helper.getView(R.id.r_goods).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.r_goods).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_goods_title,item.getName());
        helper.setText(R.id.tv_goods_fee,"¥"+item.getPrice_fee());
        Glide.with(context)
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .transform(new GlideRoundTransUtils(context,2))
                .into((ImageView) helper.getView(R.id.iv_r));

        helper.getView(R.id.r_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter to be constructed with an Activity context.
                GoodsDetailActivity.StartActivity((Activity) context,item.getProduct_spu_id());
            }
        });
    }




//图片recycleview
    public void initImageRv( RecyclerView recyclerView , List<String> dataImage){
        // The span count matches the tile sizing in FindIvRvAdapter: three columns for three or
        // more images, otherwise one per image. With no images it stays 1, since GridLayoutManager
        // needs at least one span.
        int spanCount = 1;
        if (dataImage.size()>2){
            spanCount = 3;
        }else if (dataImage.size() == 2){
            spanCount = 2;
        }else if (dataImage.size() == 1){
            spanCount = 1;
        }
        gridLayoutManager = new GridLayoutManager(context,spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);

        // FindIvRvAdapter's constructor parses this list into URIs, so this parsing repeats on
        // every bind.
        FindIvRvAdapter findIvRvAdapter = new FindIvRvAdapter(context,R.layout.layout_find_rv_image,dataImage);
        recyclerView.setAdapter(findIvRvAdapter);
    }


    private BottomSheetDialog dialogShare;
    private int sharePositionClick = -1 ;
    /**
     * Copies the description, then opens a confirm dialog whose right button shows the shared
     * sheet and whose left button does nothing. This method does not set sharePositionClick, so
     * the sheet acts on the row position stored most recently.
     */
    public AppDialog showOpenShareDialog(String description){
        copyToClipboard(description);
        AppDialog dialog = AppDialog.openShareDialog(context, "描述文字已复制", context.getString(R.string.cancel), "分享", new AppDialog.DoubleButtonOnClickListenerShare() {
            @Override
            public void onRightClick(int position) {
                dialogShare.show();
            }
            @Override
            public void onLeftClick() { }
        });
        return dialog;
    }

    private void copyToClipboard(String description) {
        // A null or empty description skips both the clipboard write and the toast.
        if (!TextUtils.isEmpty(description)) {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("test", description);
// 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUitl.showShort("描述文字已复制到粘贴板");
        }
    }



    public void initBottomDialogShare(){
        dialogShare = new BottomSheetDialog(context);
        // Inflated with a null parent because setContentView below provides the container.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_share_dialog,null,false);
        dialogShare.setCancelable(false);
        dialogShare.setCanceledOnTouchOutside(true);
        dialogShare.setContentView(view);

        LinearLayout download = (LinearLayout) view.findViewById(R.id.l_download);
        LinearLayout wechat = (LinearLayout) view.findViewById(R.id.l_wechat);

        wechat.setOnClickListener(new View.OnClickListener() { //分享到微信
            @Override
            public void onClick(View view) {

                // The share is posted only if the target app's package is installed. Otherwise a
                // toast is shown and the sheet stays open.
                if (!AppUtils.isHaveApp(context,"com.tencent.mm")){ //判断是否安装微信
                    ToastUitl.showShort("请先安装微信");
                    return;
                }
                //跳转微信
                EventBus.getDefault().post(new ShareImagesToWxEvent(data.get(sharePositionClick).getDefine_discover_pic_url()));
                dialogShare.dismiss();
            }
        });

        download.setOnClickListener(new View.OnClickListener() {//仅下载图片
            @Override
            public void onClick(View view) {
                // This uses the same stored row position as the share button, but posts a download
                // event instead.
                EventBus.getDefault().post(new FindDownLoadImagesEvent(data.get(sharePositionClick).getDefine_discover_pic_url()));
                dialogShare.dismiss();
            }
        });
    }

}
