/*
 * Binds each note in a feed list: the author's avatar and name, a follow button, the expandable
 * text, the like and collect state, either a nine-image grid or a single video thumbnail sized to
 * fit, and a banner of linked products. Some taps start activities directly, such as the author
 * page, note detail, comments and product detail. Others go to the NoteItemListener with the row's
 * current layout position, the item and, for collect, like and follow, the tapped view.
 * setListener must be called before any of those taps, since the handlers call the listener
 * without a check.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.norvenex.yuela.widget.FindExpandableTextView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.img.NineGridView;
import com.norvenex.yuela.widget.img.NineGridViewClickAdapter;
import com.norvenex.yuela.widget.video.PrepareView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记 条目类型，列表显示
 */
public class NoteTypeAdapter extends BaseQuickAdapter<NoteFindChildBean, BaseViewHolder> {

    /**
     * This context is used both for image loading and for starting activities from click handlers.
     */
    private ImageLoader imageLoader;
    private Context context;

    public NoteTypeAdapter(int layoutResId, List<NoteFindChildBean> data, ImageLoader imageLoader, Context context) {
        super(layoutResId, data);
        this.imageLoader = imageLoader;
        this.context = context;
    }

    /**
     * Each view state is set in both branches of its check because rows are recycled; listeners
     * are replaced on every bind and read helper.getLayoutPosition() when tapped, so they report
     * the row's position at click time, not at bind time.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final NoteFindChildBean item) {
        ImageView image = helper.findView(com.zhy.autolayout.R.id.image);
        final TextView tvFollow = helper.findView(R.id.tv_follow);
        FindExpandableTextView etvContent = helper.findView(R.id.etv_content);
        TextView tvComment = helper.findView(R.id.tv_comment);
        BannerViewPager bannerViewPager = helper.findView(R.id.bannerViewPager);
        NineGridView gridView = helper.findView(R.id.nine_grid_view);
        FrameLayout projContainer = helper.findView(R.id.ll_project_container);
        ImageView ivCollect = helper.findView(R.id.iv_collect);
        ImageView iv_more = helper.findView(R.id.iv_more);
        final PrepareView prepareView = helper.getView(R.id.prepare_view);
        final TextView tvFavoriate = helper.findView(R.id.tv_favoriate);

        RelativeLayout lineNoteUser = helper.findView(R.id.note_user);
        //笔记发表人名
        lineNoteUser.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NoteUserActivity.start(context,item.getUser_id());
            }
        });

        //进入笔记详情
        helper.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A tap on the whole row opens the note detail with false; the comment button
                // opens the same screen with true, the only difference between the two routes.
                NoteDetailActivity.start(context,item.getPost_id(),false);
            }
        });
        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(item.getAvatar())
                .isCircle(true)
                .imageView(image)
                .build());
        helper.setText(R.id.user_name, item.getNickname());
        // Only follow_status 0 shows the follow button with its label; any other value hides it.
        if (item.getFollow_status() == 0) {
            tvFollow.setVisibility(View.VISIBLE);
            tvFollow.setText("关注");
        } else {
            tvFollow.setVisibility(View.GONE);
        }
        etvContent.setText(item.getContent());

        final int isLike = item.getIs_like();
        int likeNum = item.getLike_num();
        // A count of zero or less shows an empty label rather than "0"; the heart icon is still
        // drawn beside it.
        if (likeNum > 0) {
            tvFavoriate.setText("" + likeNum);
        } else {
            tvFavoriate.setText("");
        }

        // is_collect 1 here, and is_like 1 below, pick the filled icons; any other value picks the
        // plain ones.
        if (item.getIs_collect() == 1) {
            ivCollect.setImageResource(R.mipmap.icon_biji_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_biji_collect_nomore);
        }
        if (isLike == 1) {
            tvFavoriate.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.movement_gray_icon_liek_selected), null, null, null);
        } else {
            tvFavoriate.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.movement_gray_icon_like_normal), null, null, null);
        }

        // isEmpty is called on file_data in both branches, so it must be non-null; file_type 1
        // takes the image grid, and every other value takes the single-video path.
        final List<NoteFindChildBean.FileDataBean> file_data = item.getFile_data();
        //更具类型展示文件类型
        if (item.getFile_type() == 1) {
            gridView.setVisibility(View.VISIBLE);
            projContainer.setVisibility(View.GONE);
            if (!file_data.isEmpty()) {
                //图片
                List<FindBean.ResourcesUrlBean> picList = new ArrayList<>();

                // Each file URL is copied into a ResourcesUrlBean, the item type that
                // NineGridViewClickAdapter takes.
                for (NoteFindChildBean.FileDataBean fileDataBean : file_data) {
                    FindBean.ResourcesUrlBean picBean = new FindBean.ResourcesUrlBean();
                    picBean.setUrl(fileDataBean.getUrl());
                    picList.add(picBean);
                }
                gridView.setAdapter(new NineGridViewClickAdapter(context, picList));
            }

        } else {
            gridView.setVisibility(View.GONE);
            projContainer.setVisibility(View.VISIBLE);
            if (!file_data.isEmpty()) {
                String videoWidth = file_data.get(0).getWidth();
                String videoHeight = file_data.get(0).getHeight();
                // Width and height arrive as strings and must be decimal integers, or
                // Integer.valueOf throws NumberFormatException and the bind fails.
                int width = Integer.valueOf(videoWidth);
                int height = Integer.valueOf(videoHeight);
                //视频定义
                int winWidth = ArmsUtils.dip2px(context, 225.0F);
                int winHeight = ArmsUtils.dip2px(context, 225.0F);
                // The video is scaled down to fit a 225dp square while keeping its aspect ratio.
                // With the box at 675px, a 1920x1080 video gives height 1080*675/1920 = 379 and
                // width 675. A 1080x1920 video first becomes 675 wide and 1200 tall, then, since
                // 1200 > 675, width 675*675/1200 = 379 and height 675. Sizes already within the
                // box are left as they are.
                if (width > winWidth) {
                    height = height * winWidth / width;
                    width = winWidth;
                }
                if (height > winHeight) {
                    width = width * winHeight / height;
                    height = winHeight;
                }
                // The container gets the scaled size plus a 12dp left margin and an 8dp top
                // margin, replacing the params it had from the layout.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                layoutParams.setMargins(ArmsUtils.dip2px(context, 12.0F), ArmsUtils.dip2px(context, 8.0F), 0, 0);
                projContainer.setLayoutParams(layoutParams);
                //视频加载图片
                imageLoader.loadImage(context, CustomImageConfig.builder()
                        .url(file_data.get(0).getUrl())
                        .errorPic(R.mipmap.place_holder)
                        .placeholder(R.mipmap.place_holder)
                        .imageView(prepareView.getmThumb())
                        .imageRadius(6)
                        .build());
                prepareView.getmThumb().setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The prepare view is tagged with this row's position and the item view with its
                // holder, so code that has either view can read them back through getTag.
                prepareView.setTag(helper.getLayoutPosition());
                //视频播放监听
                projContainer.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Only the first file's URL is passed, even when file_data holds more than
                        // one.
                        listener.onPhotoClick(helper.getLayoutPosition(), file_data.get(0).getUrl());
                    }
                });
                helper.itemView.setTag(helper);
            }
        }

        //解析商商品
        final List<NoteFindChildBean.ProductListBean> productList = item.getProduct_list();
        // Visibility follows only whether products exist; create(productList) still runs on an
        // empty list, so productList must be non-null.
        if (productList.isEmpty()) {
            bannerViewPager.setVisibility(View.GONE);
        } else {
            bannerViewPager.setVisibility(View.VISIBLE);
        }
        // The banner is set up again on every bind: no looping, an 800 ms page scroll, a 5000 ms
        // interval, and indicator colours from the app's colour resources.
        bannerViewPager.setCanLoop(false)
                .setScrollDuration(800).setIndicatorStyle(0)
                .setIndicatorMargin(0, ArmsUtils.dip2px(context, 5.0F), 0, ArmsUtils.dip2px(context, 5.0F))
                .setIndicatorSliderGap(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_efefef))
                .setIndicatorSliderColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_efefef), androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_fe9f26))
                .setIndicatorSliderWidth(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_2), getContext().getResources().getDimensionPixelSize(R.dimen.qn_px_6))
                .setInterval(5000)
                .setIndicatorHeight(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_efefef))
                .setAdapter(new NoteGoodsBannerAdapter(context, imageLoader))
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View view, int position) {
                        // A page tap opens that product by its spu id and passes this note's post
                        // id as the source.
                        GoodsDetailActivity.startWithSourceId(context, productList.get(position).getProduct_spu_id(), item.getPost_id());


                    }
                })
                .create(productList);
        //评论
        tvComment.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NoteDetailActivity.start(context,item.getPost_id() , true);
            }
        });
//底部更多
        iv_more.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The more button passes only the position and the item.
                listener.onItemClick(helper.getLayoutPosition(), item);
            }
        });
        //收藏
        ivCollect.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Collect, like and follow taps pass the tapped view along with the position and
                // item.
                listener.onCollectClick(helper.getLayoutPosition(), item,ivCollect);


            }
        });
        //喜欢
        tvFavoriate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                listener.onLikeClick(helper.getLayoutPosition(), item,tvFavoriate);

            }
        });
        //关注
        tvFollow.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                listener.onFollowClick(helper.getLayoutPosition(), item,tvFollow);

            }
        });


    }
    /**
     * This must be set before the row's more, collect, like, follow or video container is tapped,
     * because those handlers call it without a null check.
     */
    private NoteItemListener listener;

    public void setListener(NoteItemListener listener) {
        this.listener = listener;
    }

    /**
     * These callbacks cover the row actions the adapter does not handle itself; the user, detail,
     * comment and product taps start activities directly instead.
     */
    public interface NoteItemListener {
        void onItemClick(int position, NoteFindChildBean item);

        //点击收藏
        void onCollectClick(int position, NoteFindChildBean item,ImageView iv);

        //点击喜欢
        void onLikeClick(int position, NoteFindChildBean item,TextView tv);

        void onPhotoClick(int position, String url);

        //点击关注
        void onFollowClick(int position, NoteFindChildBean item, TextView tvFollow);
    }
}
