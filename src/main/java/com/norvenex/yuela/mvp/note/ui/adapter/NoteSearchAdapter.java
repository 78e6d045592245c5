/*
 * Shows mixed search results in one list: type 1 items are UserListBean rows and type 2 items are
 * PostListBean cards. The post card repeats the feed card logic, with the pin taken only from
 * is_top. User rows show an avatar, nickname and introduction, a follow button when not yet
 * followed, and rounded group backgrounds by list position. Every tap goes to the
 * NoteSearchListener set through setListener, except a product row with one product, which opens
 * GoodsDetailActivity directly.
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
import com.norvenex.yuela.bean.NoteSearchBean;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Items must implement MultiItemEntity and be a PostListBean for type 2 or a UserListBean for type
 * 1, because convert casts by type.
 */
public class NoteSearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    private ImageLoader imageLoader;
    private Context context;


    public NoteSearchAdapter(@Nullable List<MultiItemEntity> data, ImageLoader imageLoader, Context context) {
        super(data);
        this.imageLoader = imageLoader;
        this.context = context;
        //1 用户 2 帖子
        addItemType(1, R.layout.item_note_user);
        // Type 1 maps to the user row layout and type 2 to the post card layout; each item's
        // getItemType picks between them.
        addItemType(2, R.layout.item_note_simple);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = item.getItemType();
        // Layout position at bind time, passed unchanged to every listener callback of this row.
        int position = helper.getLayoutPosition();
        // Any type other than 1 or 2 has no layout registered above and is not bound here.
        switch (itemType) {
            case 2:
                NoteSearchBean.PostListBean bean = (NoteSearchBean.PostListBean) item;
                YLCircleImageView ivImage = helper.findView(R.id.iv_image);
                //置顶
                ImageView ivTop = helper.findView(R.id.iv_top);
                //状态值
                ImageView ivStatus = helper.findView(R.id.iv_status);
                //video
                ImageView ivVideo = helper.findView(R.id.iv_video);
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
                // Empty or null content hides the text view; the text is still set for non-empty
                // content.
                if (TextUtils.isEmpty(content)) {
                    tvTextContent.setVisibility(View.GONE);
                } else {
                    tvTextContent.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_text_content, content);
                //喜欢数
                if (bean.getLike_num() > 0) {
                    tvLike.setText(bean.getLike_num() + "");
                } else {
                    tvLike.setText("");
                }
                // like is the inverse of is_like: 0 for an already liked post, 1 for a not yet
                // liked one. It is passed as likeStatus.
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
                // Final copy needed for capture by the anonymous click listener.
                int finalLike = like;
                tvLike.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        //点赞
                        listener.onLikeClick(tvLike, bean, finalLike, position);
                    }
                });
                //置顶
                if (bean.getIs_top() == 1) {
                    ivTop.setVisibility(View.VISIBLE);
                    ivTop.setImageResource(R.drawable.note_top);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
                //FileType 2 为视频
                if (bean.getFile_type() == 2) {//是视频
                    ivVideo.setVisibility(View.VISIBLE);
                } else {
                    ivVideo.setVisibility(View.GONE);
                }
                //状态值
                int status = bean.getStatus();
                // Review status: 0 shows the pending icon, 1 hides the icon, 2 shows the rejected
                // icon.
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

                //头像
                imageLoader.loadImage(context, CustomImageConfig.builder()
                        .isCircle(true)//是否开启圆形模式
                        .url(bean.getAvatar())//原图片的url
                        .imageView(ivAvatar)//需要展示的View
                        .build());

                List<NoteSearchBean.PostListBean.FileDataBean> file_data = bean.getFile_data();
                // Only the first file is used, so this branch expects file_data to hold at least
                // one entry. Video is decided by the file's own file_type here, not the post's.
                NoteSearchBean.PostListBean.FileDataBean fileDataBean = file_data.get(0);
                //判断是否是视频
                String url = (fileDataBean.getFile_type() == 2) ? fileDataBean.getCover_url() : fileDataBean.getUrl();
                // Same sizing as the feed: cell width is (screen width - 2) / 2, for example 539
                // px on a 1080 px screen. An 800x600 image gets 600 * 539 / 800 = 404 px height.
                int maxWidth = (ArmsUtils.getScreenWidth(context) - 2) / 2;
                String width = fileDataBean.getWidth();
                String height = fileDataBean.getHeight();
                // parseInt throws NumberFormatException on a null or non-numeric width or height.
                int mWidth = Integer.parseInt(width);
                // Widths of 0 or less skip the load, which avoids dividing by zero.
                if (mWidth > 0) {
                    int parseWid = maxWidth;
                    int parseHei = Integer.parseInt(height);
                    //按描点的真实宽度设置
                    int suitHeight = (parseHei * parseWid) / mWidth;
                    // Portrait images, where height is greater than width, get a fixed 240 dp
                    // height instead of the proportional one.
                    if (Integer.parseInt(height) > mWidth) {
                        suitHeight = ArmsUtils.dip2px(context, 240);
                    }
                    imageLoader.loadImage(context, CustomImageConfig.builder()
                            .url(url)//原图片的url
                            .isCenterCrop(true)//是否裁剪适应屏幕
                            .override(parseWid, suitHeight)
                            .imageView(ivImage)//需要展示的View
                            .build());
                }
                //文章内容
                helper.setText(R.id.tv_text_content, bean.getContent());
                //商品信息
                List<NoteSearchBean.PostListBean.ProductListBean> productList = bean.getProduct_list();
                // The product row is shown with the first product's name only when the list is
                // non-empty, and the card background switches with it.
                if (productList == null || productList.isEmpty()) {
                    rlProduct.setVisibility(View.GONE);
                    rlProductBg.setBackgroundResource(R.drawable.bg_select_normal);
                } else {
                    rlProduct.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_name, productList.get(0).getName());
                    rlProductBg.setBackgroundResource(R.drawable.bg_select_select);
                }
                // One product opens its detail page directly with the post id as source; more than
                // one goes to onProductClick.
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
                // A card tap reports the post and its bind-time position through onPostClick.
                helper.itemView.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        //详情的页面
                        listener.onPostClick(bean, position);
                    }
                });
                break;
            case 1:
                ImageView ivAvatar_ = helper.getView(R.id.iv_image);//头像
                // Declared as a TextView under the id iv_check; the follow button view must
                // therefore be a TextView.
                TextView tvFollow_ = helper.getView(R.id.iv_check);//关注\取消关注
                NoteSearchBean.UserListBean userListBean = (NoteSearchBean.UserListBean) item;
                //头像
                imageLoader.loadImage(context, CustomImageConfig.builder()
                        .url(userListBean.getAvatar())
                        .imageView(ivAvatar_)
                        .isCircle(true)//圆形
                        .build());
                //昵称
                helper.setText(R.id.tv_nick_name, userListBean.getNickname());
                //介绍
                helper.setText(R.id.tv_person_sign, userListBean.getIntroduce());
                // follow_status 0 means not followed and shows the follow button; any other value
                // hides it.
                if (userListBean.getFollow_status() == 0) {
                    tvFollow_.setVisibility(View.VISIBLE);
                } else {
                    tvFollow_.setVisibility(View.GONE);
                }

                // getData is the whole mixed list, so the size and the last index below count
                // posts as well as users.
                List<MultiItemEntity> data1 = getData();
                // Rounded group backgrounds are applied only when the list has more than 2 items:
                // the top shape at position 0, the bottom shape at the last index, and the middle
                // shape elsewhere. For example, with 5 items a user at 0 gets the top shape, a
                // user at 4 gets the bottom shape, and users at 1 to 3 get the middle shape. With
                // 2 or fewer items the layout's own background stays.
                if (data1.size() > 2) {
                    if (position == 0) {
                        helper.itemView.setBackgroundResource(R.drawable.bg_find_tab_top);
                    } else if (position == data1.size() - 1) {
                        helper.itemView.setBackgroundResource(R.drawable.bg_find_tab_bottom);
                    } else {
                        helper.itemView.setBackgroundResource(R.drawable.bg_select_select);
                    }
                }

                // The follow tap hands over the button view, the user and the bind-time position.
                tvFollow_.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        //关注
                        listener.onFollowClick(tvFollow_, userListBean, position);
                    }
                });
                // A tap on the rest of the user row reports the user through onUserClick.
                helper.itemView.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        //点击用户
                        listener.onUserClick(userListBean, position);
                    }
                });
                break;
        }
    }

    /**
     * Receiver for all row taps; it is read when a tap happens, so it must be set before rows are
     * tapped.
     */
    private NoteSearchListener listener;

    public void setListener(NoteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for search result taps. Every method except onProductClick receives the position
     * captured when the row was bound.
     */
    public interface NoteSearchListener {

        /**
         * 喜欢点击事件
         *
         * @param bean
         */
        void onLikeClick(TextView tvLikeCount, NoteSearchBean.PostListBean bean, int likeStatus, int position);

        /**
         * 关注点击事件
         *
         * @param bean
         */
        void onFollowClick(TextView tvFollow, NoteSearchBean.UserListBean bean, int position);

        /**
         * 点击帖子
         *
         * @param bean
         */
        void onPostClick(NoteSearchBean.PostListBean bean, int position);

        /**
         * 点击用户
         *
         * @param bean
         */
        void onUserClick(NoteSearchBean.UserListBean bean, int position);

        /**
         * 商品查看多个
         *
         * @param productList
         */
        void onProductClick(List<NoteSearchBean.PostListBean.ProductListBean> productList, String postId);
    }


}
