/*
 * Binds feed posts, held as FindBean items, into list rows with two layouts: a picture grid for
 * type 1 and a sized video cover for type 2, chosen from each item's own item type. For every row,
 * convert fills the shared header, description and optional product card. It then enables or greys
 * out the two share buttons depending on whether the post has any resources, and last fills either
 * the video area or the grid area. Video and share clicks go to the OnFindActionListener given
 * through setListener, so it must be set before a user taps them; the product card opens the goods
 * detail screen directly.
 */
package com.norvenex.yuela.mvp.find.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.FindExpandableTextView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.img.NineGridView;
import com.norvenex.yuela.widget.img.NineGridViewClickAdapter;
import com.norvenex.yuela.widget.video.PrepareView;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;
import java.util.Objects;

public class FindLayoutAdapter extends BaseDelegateMultiAdapter<MultiItemEntity, BaseViewHolder> {

    private final Context context;
    private final ImageLoader imageLoader;
    public FindLayoutAdapter(Context context) {
        // Starts with no items; rows are added later through the base adapter.
        super(null);
        this.context=context;
        RequestOptions options = new RequestOptions().fitCenter();
        DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade();

        // The loader comes from the app-wide component reached through the context, so every image
        // in a row goes through the same loader.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        setMultiTypeDelegate(new BaseMultiTypeDelegate<MultiItemEntity>() {
            @Override
            public int getItemType(List<? extends MultiItemEntity> data, int position) {
                // The type comes straight from each item, so it must equal one of the codes
                // registered below.
                return data.get(position).getItemType();
            }
        });
        // Type 1 maps to the grid layout and type 2 to the video layout; convert sends every type
        // other than 2 down the grid path.
        Objects.requireNonNull(getMultiTypeDelegate())
                .addItemType(1, R.layout.item_find_grid)
                .addItemType(2, R.layout.item_find_video);
    }

    /**
     * Runs for each row as it is bound, and rows are recycled, so visibility and button state are
     * set in both branches of each condition to avoid keeping values from a previous item.
     */
    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {

        // These views are looked up for both row types, so both layouts must contain these ids;
        // only the video and grid areas are fetched inside the type branch below.
        ImageView userIcon = holder.getView(R.id.image);
        TextView userName = holder.getView(R.id.user_name);
        TextView textTop = holder.getView(R.id.text_top);
        TextView timeContent = holder.getView(R.id.time_content);
        TextView time = holder.getView(R.id.time);
        TextView content = holder.getView(R.id.content);
        FindExpandableTextView contentExpand = holder.getView(R.id.tv_find_description);
        ImageView productIcon = holder.getView(R.id.find_product_imageView);
        TextView productName = holder.getView(R.id.find_product_name);
        TextView productProft = holder.getView(R.id.find_product_profit);
        RelativeLayout layoutProduct = holder.getView(R.id.layout_product);
        TextView copyLink = holder.getView(R.id.copy_link);
        TextView pubAll = holder.getView(R.id.pub_all);
        TextView pubCopy = holder.getView(R.id.pub_copy);
        LinearLayout topLayout = holder.getView(R.id.top_layout);
        int itemViewType = holder.getItemViewType();
        // Every item is cast to FindBean, so the list may hold only FindBean instances even though
        // it is typed as MultiItemEntity.
        final FindBean findBean= (FindBean) item;
        // A value of 1 shows the top label; any other value hides it.
        if(findBean.getIs_top()==1){
            textTop.setVisibility(View.VISIBLE);
        }else {
            textTop.setVisibility(View.GONE);
        }
        contentExpand.setText(findBean.getDescription());
        userName.setText(findBean.getTitle());
        imageLoader.loadImage(context, CustomImageConfig.builder()
                    .url(findBean.getHead_img())
                    .errorPic(R.mipmap.head_default_ic).imageView(userIcon)
                    .isCircle(true).isCenterCrop(true)
                    .build());

        // The card shows only when a price string is present, so a price of "" hides it; name,
        // price and image are still bound while it is hidden.
        if(TextUtils.isEmpty(findBean.getProduct_price_fee())){
            layoutProduct.setVisibility(View.GONE);
        }else {
            layoutProduct.setVisibility(View.VISIBLE);
        }
        productName.setText(findBean.getProduct_name());
        // The currency sign is added as plain text, so a price of "19.9" shows as ¥19.9.
        productProft.setText("¥"+findBean.getProduct_price_fee());
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(findBean.getProduct_main_thumb_url())
                .errorPic(R.mipmap.no_img).placeholder(R.mipmap.no_img).imageView(productIcon)
                .imageRadius(6).build());

        layoutProduct.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                GoodsDetailActivity.start(context,findBean.getProduct_spu_id());
            }
        });
        // A one-element array lets the click listeners below, which can only capture final
        // variables, read the enabled flag decided here for this row.
        final boolean[] oClick = {true};
        final List<FindBean.ResourcesUrlBean> resources_url = findBean.getResources_url();
        // getResources_url must not return null, since isEmpty is called on it. With no resources,
        // both buttons get the same grey with partial alpha, the other background and an
        // unselected state, and the flag is cleared so their clicks show a toast instead of
        // calling the listener.
        if(resources_url.isEmpty()) {
            pubAll.setTextColor(Color.parseColor("#66333333"));
            pubCopy.setTextColor(Color.parseColor("#66333333"));
            pubAll.setSelected(false);
            pubCopy.setSelected(false);
            pubCopy.setBackgroundResource(R.drawable.btn_bg_u0f);
            pubAll.setBackgroundResource(R.drawable.btn_bg_u0f);
            oClick[0] =false;
        }else {
            pubAll.setTextColor(Color.parseColor("#333333"));
            pubCopy.setTextColor(Color.parseColor("#333333"));
            pubCopy.setBackgroundResource(R.drawable.btn_bg_s9);
            pubAll.setBackgroundResource(R.drawable.btn_bg_s9);
            pubAll.setSelected(true);
            pubCopy.setSelected(true);
            oClick[0] =true;
        }
        // Captured at bind time and reused by the share clicks to tell the listener whether the
        // post is a video.
        if(itemViewType==2){
            FrameLayout videoContainer = holder.getView(R.id.video_container);
            PrepareView videoPrepare = holder.getView(R.id.prepare_view);
            // Kept in an array so the click listener can read the url, which is set only when
            // resources exist.
            final String[] videoUrl = {""};
            if(resources_url.isEmpty()){
                videoContainer.setVisibility(View.GONE);
            }else {
                videoContainer.setVisibility(View.VISIBLE);
                //得到视频的宽高
                int width = resources_url.get(0).getWidth();
                int height = resources_url.get(0).getHeight();
                // The first resource's pixel size is fitted inside a 225 dp square with its aspect
                // ratio kept: width is checked first, then height. Smaller sizes are kept as they
                // are, not enlarged.
                int maxWidth = ArmsUtils.dip2px(context, 225.0F);
                int maxHeight = ArmsUtils.dip2px(context, 225.0F);
                //宽大于固定宽，则按照比例设置高度
                if (width > maxWidth) {
                    // Example with 225 dp as 675 px: a 1080 by 1920 video becomes 675 wide and
                    // 1920*675/1080 = 1200 high. Integer division truncates.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                if (height > maxHeight) { //高大于固定高，则按照比例设置宽度
                    // Continuing the example, 1200 exceeds 675, so width becomes 675*675/1200,
                    // truncated to 379, and height becomes 675. A divisor here is only used after
                    // it has exceeded a positive limit, so it is never zero.
                    width = width * maxHeight / height;
                    height = maxHeight;
                }
                // The container's params are replaced with LinearLayout params, so its parent is
                // expected to be a LinearLayout; the margins are 12 dp left and 8 dp top.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                lp.setMargins(ArmsUtils.dip2px(context, 12.0F), ArmsUtils.dip2px(context, 8.0F),0,0);
                videoContainer.setLayoutParams(lp);
                // Only the first resource is shown for a video post; the full list is still passed
                // on when sharing.
                videoUrl[0] = resources_url.get(0).getUrl();
                imageLoader.loadImage(context, CustomImageConfig.builder()
                        .url(resources_url.get(0).getVideo_cover_url())
                        .errorPic(R.mipmap.no_img).placeholder(R.mipmap.no_img).imageView(videoPrepare.getmThumb())
                        .imageRadius(6).build());
                // Center crop makes the cover fill the sized container.
                videoPrepare.getmThumb().setScaleType(ImageView.ScaleType.CENTER_CROP);
                videoPrepare.setTag(holder.getLayoutPosition());
                videoContainer.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        // The position is read when the click happens, not at bind time, so it
                        // follows later moves of the row.
                        listener.onVideoClick(holder.getLayoutPosition(),videoUrl[0]);
                    }
                });
            }
            // Set for every video row, including rows with no resources.
            holder.itemView.setTag(holder);
        }else {
            NineGridView nineGridView = holder.getView(R.id.layout_nine_grid);
            if(resources_url.isEmpty()){
                nineGridView.setVisibility(View.GONE);
            }else {
                nineGridView.setVisibility(View.VISIBLE);
                // A new grid adapter is built on each bind over this item's resource list.
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(context, resources_url);
                nineGridView.setAdapter(adapter);
            }
        }

        pubAll.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The description is copied before the flag is checked, so even a post with no
                // resources puts its text on the clipboard.
                MyUtils.copyToClipboard(context, findBean.getDescription(), "");
                if (!oClick[0]) {
                    ArmsUtils.makeText(getContext(), "不可操作，无可分享素材");
                } else {
                    // isVideo is true only for type-2 rows.
                    if (itemViewType == 2) {
                        listener.shareResources(findBean.getResources_url(),true);
                    } else {
                        listener.shareResources(findBean.getResources_url(),false);
                    }
                }
            }
        });

        pubCopy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MyUtils.copyToClipboard(context, findBean.getDescription(), "");
                if (!oClick[0]) {
                    ArmsUtils.makeText(context, "不可操作，无可分享素材");
                } else {
                    if (itemViewType == 2) {
                        // Unlike shareResources, this also passes the description along with the
                        // resources.
                        listener.shareWithDescription(findBean.getDescription(),findBean.getResources_url(), true);
                    } else {
                        listener.shareWithDescription(findBean.getDescription(),findBean.getResources_url(),false);
                    }
                }
            }
        });

        copyLink.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Copies only the text, with no check on resources, and passes a message where the
                // share buttons pass an empty string.
                MyUtils.copyToClipboard(context,findBean.getDescription(),"文案已复制");
            }
        });
    }
    /**
     * One listener serves all rows and is read when a click happens, so replacing it also affects
     * rows already bound.
     */
    private OnFindActionListener listener;

    /**
     * Callbacks for the actions the adapter leaves to its owner: playing a video and sharing.
     */
    public interface OnFindActionListener{

        //点击视频，传入条目位置和视频地址
        void onVideoClick(int videoPosition,String videoUrl);

        //分享文案及素材，isVideo 表示是否为视频类型
        void shareWithDescription(String description, List<FindBean.ResourcesUrlBean> resources_url,boolean isVideo);

        //只分享素材
        void shareResources(List<FindBean.ResourcesUrlBean> resources_url,boolean isVideo);
    }

    public void setListener(OnFindActionListener listener) {
        this.listener = listener;
    }
}
