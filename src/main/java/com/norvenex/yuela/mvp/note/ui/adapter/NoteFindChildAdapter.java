/*
 * Binds one note card per NoteFindChildBean in a two-column note feed: nickname, circular avatar,
 * body text, like count and icon, a pin badge, a review-status badge, a video marker, the first
 * media file scaled to half the screen width, and the first linked product. The constructor's
 * isMyPage flag picks which pin field drives the badge. Taps are forwarded to the
 * NoteFindChildListener given to setListener. The one exception is a product row that links
 * exactly one product, which opens GoodsDetailActivity directly. setListener must be called before
 * cards can be tapped, because every click handler calls the listener field directly.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NoteFindChildAdapter extends BaseQuickAdapter<NoteFindChildBean, BaseViewHolder> {


    /**
     * Loader shared by the avatar and media requests in convert.
     */
    private ImageLoader imageLoader;
    /**
     * Used for drawables, screen width and dp conversion, and as the launch context for
     * GoodsDetailActivity.
     */
    private Context context;

    private boolean isMyPage;//是否为个人页面，个人页面按个人置顶标记显示置顶标签

    /**
     * data may be null, as the base adapter allows; the row layout must contain every view id that
     * convert looks up.
     */
    public NoteFindChildAdapter(int layoutResId, @Nullable List<NoteFindChildBean> data, ImageLoader imageLoader, Context context,boolean isMyPage) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
        this.isMyPage = isMyPage;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Gives every data position its own view type, so a row view is only reused for the same
        // position and never rebound with another position's data.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteFindChildBean bean) {

        YLCircleImageView ivImage = helper.findView(R.id.iv_image);
        //置顶
        ImageView ivTop = helper.findView(R.id.iv_top);
        //video
        ImageView ivVideo = helper.findView(R.id.iv_video);
        //状态值
        ImageView ivStatus = helper.findView(R.id.iv_status);
        //头像
        ImageView ivAvatar = helper.findView(R.id.iv_avatar);
        //喜欢数
        TextView tvLike = helper.findView(R.id.tv_like);
        //文本
        TextView tvTextContent = helper.findView(R.id.tv_text_content);
        //商品信息
        RelativeLayout rlProduct = helper.findView(R.id.rl_product);
        //商品背景
        RelativeLayout rlProductBg = helper.findView(R.id.rl_product_bg);
        //用户昵称
        helper.setText(R.id.tv_nick_name, bean.getNickname());
        //文章内容
        String content = bean.getContent();
        // Hides the text view when content is null or empty; the text is still set below, so a
        // visible view always shows the current content.
        if (TextUtils.isEmpty(content)) {
            tvTextContent.setVisibility(View.GONE);
        } else {
            tvTextContent.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_text_content, content);
        // Layout position at bind time, captured by the like click handler and passed on
        // unchanged.
        int position = helper.getLayoutPosition();
        //喜欢数
        if (bean.getLike_num() > 0) {
            // Only a positive count is shown; zero or less leaves the text empty, so only the icon
            // appears.
            tvLike.setText(bean.getLike_num() + "");
        } else {
            tvLike.setText("");
        }
        // like is the inverse of is_like: 1 when the note is not yet liked, 0 when it is already
        // liked (is_like == 1 gives 0). It is passed to onLikeClick as likeStatus.
        int like = 0;
        //判断是否喜欢
        if (bean.getIs_like() == 1) {
            //已经点过赞
            like = 0;
            Drawable drawable = context.getResources().getDrawable(R.drawable.like_product_h);
            tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            //未点赞
            like = 1;
            Drawable drawable = context.getResources().getDrawable(R.drawable.like_product);
            tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // Copied into a final local because the anonymous listener can only capture effectively
        // final variables.
        int finalLike = like;
        tvLike.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //点赞
                listener.onLikeClick(tvLike,bean, finalLike,position);
            }
        });
        //置顶
        boolean isTopShow = false;
        // A personal page uses the user's own pin flag (is_user_top); the note square uses the
        // global is_top flag.
        if (isMyPage) {//表示打开的是自己个人的，判断个人置顶的
            isTopShow = bean.getIs_user_top() == 1;
        } else {//是打开笔记广场
            isTopShow = bean.getIs_top() == 1;
        }

        if (isTopShow) {
            ivTop.setVisibility(View.VISIBLE);
            ivTop.setImageResource(R.drawable.note_top);

        } else {
            ivTop.setVisibility(View.GONE);
        }
        //状态值
        int status = bean.getStatus();
        // Review status: 0 shows the pending icon, 1 hides the icon, 2 shows the rejected icon.
        switch (status) {
            case 0://待审核
                ivStatus.setImageResource(R.drawable.note_status_ing);
                ivStatus.setVisibility(View.VISIBLE);
                break;
            case 1://审核通过
                ivStatus.setVisibility(View.GONE);
                break;
            case 2://审核不通过
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.note_un_pass);
                break;
            default:
                break;
        }
        //FileType 2 为视频
        int file_type = bean.getFile_type();
        // file_type 2 marks a video; it shows the play marker and makes the cover image load below
        // instead of the file url.
        if (file_type == 2) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        //头像
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .isCircle(true)//是否开启圆形模式
                .url(bean.getAvatar())//原图片的url
                .imageView(ivAvatar)//需要展示的View
                .build());


        List<NoteFindChildBean.FileDataBean> file_data = bean.getFile_data();
        // The media section runs only when there is at least one file.
        if (file_data == null || file_data.isEmpty()) {
            ivImage.setVisibility(View.GONE);
            // With no media the pin badge is hidden as well, even when the pin flag set it visible
            // above.
            ivTop.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            if (ivTop.isShown()) {
                ivTop.setVisibility(View.VISIBLE);
            }
            // Only the first file is shown; for a video its cover_url is loaded, otherwise its
            // url.
            NoteFindChildBean.FileDataBean fileDataBean = file_data.get(0);
            //判断是否是视频
            String url = (file_type == 2) ? fileDataBean.getCover_url() : fileDataBean.getUrl();
            // Cell width is half of the screen minus 2 px. On a 1080 px screen that is (1080 - 2)
            // / 2 = 539; an 800x600 image then gets 600 * 539 / 800 = 404 px of height after
            // integer division.
            int maxWidth = (ArmsUtils.getScreenWidth(context) - 2) / 2;
            String width = fileDataBean.getWidth();
            String height = fileDataBean.getHeight();
            // Width and height arrive as strings; Integer.parseInt throws NumberFormatException if
            // either is null or not numeric.
            int mWidth = Integer.parseInt(width);
            // A width of 0 or less would divide by zero below, so no image load is issued for it.
            if (mWidth > 0) {
                int parseWid = maxWidth;
                int parseHei = Integer.parseInt(height);
                //按描点的真实宽度设置
                int suitHeight = (parseHei * parseWid) / mWidth;
                // Portrait images, where height is greater than width, get a fixed 240 dp height
                // instead of the proportional one. For example, 600x900 gets dip2px(240).
                if (Integer.parseInt(height) > mWidth) {
                    suitHeight = ArmsUtils.dip2px(context, 240);
                }
                // override makes the loader decode at exactly the computed cell size, and center
                // crop fills it.
                imageLoader.loadImage(context, CustomImageConfig.builder()
                        .url(url)//原图片的url
                        .isCenterCrop(true)//是否裁剪适应屏幕
                        .override(parseWid, suitHeight)
                        .imageView(ivImage)//需要展示的View
                        .build());
            }
        }
        //商品信息
        List<NoteFindChildBean.ProductListBean> productList = bean.getProduct_list();
        // Without products the product row is hidden and the card uses the normal background;
        // otherwise the first product's name is shown and the selected background is used.
        if (productList == null || productList.isEmpty()) {
            rlProduct.setVisibility(View.GONE);
            rlProductBg.setBackgroundResource(R.drawable.bg_select_normal);
        } else {
            rlProduct.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, productList.get(0).getName());
            rlProductBg.setBackgroundResource(R.drawable.bg_select_select);
        }
        // A single product opens its detail page directly with its spu id and the post id as
        // source. More than one product goes to onProductClick with the whole list.
        rlProduct.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //商品
                if (productList.size() == 1) {
                    GoodsDetailActivity.startWithSourceId(context, productList.get(0).getProduct_spu_id(), bean.getPost_id());
                } else {
                    listener.onProductClick(productList, bean.getPost_id());
                }
            }
        });
        // Tapping anywhere else on the card reports the bean through onItemClick.
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //详情的页面
                listener.onItemClick(bean);
            }
        });
    }

    /**
     * Receiver for all card taps; it is read at click time, not at bind time.
     */
    private NoteFindChildListener listener;

    public void setListener(NoteFindChildListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks raised by card taps. onLikeClick gets the like TextView, the bean, the inverse
     * like flag computed in convert and the bind-time position.
     */
    public interface NoteFindChildListener {

        /**
         * 喜欢点击事件
         *
         * @param bean
         */
        void onLikeClick(TextView tvLikeCount,NoteFindChildBean bean, int likeStatus, int position);

        /**
         * item点击
         *
         * @param bean
         */
        void onItemClick(NoteFindChildBean bean);

        /**
         * 商品查看多个
         *
         * @param productList
         */
        void onProductClick(List<NoteFindChildBean.ProductListBean> productList, String postId);
    }


}
