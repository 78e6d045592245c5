/*
 * Binds each banner page to one file of a note. A file of type 2 becomes a video cover with a play
 * button, and any other type becomes an image loaded with Glide. For videos, a PrepareView shows a
 * cover frame fetched on a background thread, and a looping VideoView is registered with the
 * shared VideoViewManager under one tag. Tapping play swaps the cover for the player, starts it
 * with sound and then tells the listener set through setOnPlayClickListener. All pages use the
 * layout from getLayoutId.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.video.PortraitWhenFullScreenController;
import com.norvenex.yuela.widget.video.PrepareView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.io.ByteArrayOutputStream;

/**
 * 描述：笔记详情 banner
 */
public class NoteDetailBannerAdapter extends BaseBannerAdapter<NoteDetailBean.FileDataBean> {

    /**
     * Used for creating views, reading the screen width, checking the network and loading images.
     */
    private final Context context;
    private OnPlayClickListener playClickListener;

    public NoteDetailBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(final BaseViewHolder<NoteDetailBean.FileDataBean> holder, final NoteDetailBean.FileDataBean data, int position, int pageSize) {
        final ImageView imageView = holder.itemView.findViewById(2131231187);

        final FrameLayout container = holder.itemView.findViewById(2131231072);
        // A recycled page still holds the cover or player of the video it showed before.
        container.removeAllViews();

        //宽度
        int width = ArmsUtils.getScreenWidth(context);
        // The image view's own params object is edited in place and then set back, so the new size
        // takes effect.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Only the first page is sized to the screen width and center cropped; others fill the
        // parent and fit inside.
        if (position == 0){
            //第一张使用固定宽度并居中裁剪
            layoutParams.width = width;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        //文件类型 2 为视频，其余加载图片
        if (data.getFile_type() ==2){
            // A new cover and a new player are built on every bind, so a recycled page never
            // reuses another file's video.
            PrepareView prepareView = new PrepareView(context);
            ImageView thumb = prepareView.getmThumb();//设置视频开始默认图片
            // The cover frame is loaded only when the network is up; otherwise the thumb stays
            // empty.
            if (DeviceUtils.netIsConnected(context)){
                //获取视频第一帧作为封面（ImageView）
                new Thread(() -> {
                    // The frame is fetched off the main thread and set through post, because views
                    // may be touched only on the UI thread.
                    Bitmap netVideoBitmap = MyUtils.getNetVideoBitmap(data.getUrl());
                    thumb.post(() -> thumb.setImageBitmap(netVideoBitmap));
                }).start();
            }

            // Only the cover goes into the container at first; the player replaces it when play is
            // tapped.
            container.addView(prepareView);

            ImageView startPlay = prepareView.getmStartPlay();//设置视频开始播放按钮

            //播放器
            final VideoView videoView = new VideoView(context);
            videoView.setLooping(true);//循环播放

            //播放器控制器
            BaseVideoController controller = new PortraitWhenFullScreenController(context);

            videoView.setVideoController(controller);//设置控制器
            videoView.setUrl(data.getUrl());//设置视频地址

            controller.addControlComponent(prepareView,true);//添加准备页面
            // Every video page adds its player to the manager under this same tag.
            VideoViewManager.instance().add(videoView,"note_banner_video");

            //开始播放
            startPlay.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Removing the cover before adding the player leaves only the video in the
                    // container.
                    container.removeAllViews();
                    container.addView(videoView);
                    videoView.start();
                    // Sound is switched on each time play is tapped.
                    videoView.setMute(false);
                    playClickListener.onPlayClick();
                }
            });
            videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {
                    if (playerState == 11){

                        if (videoView.isMute()){
                            videoView.setMute(true);
                        }else{
                            videoView.setMute(false);
                        }
                    }
                }

                @Override
                public void onPlayStateChanged(int playState) {
                }
            });


        }else {
            //否则加载图片
            Glide.with(context)
                    .asBitmap()//将Bitmap加载出来
                    .load(data.getUrl())
                    .override(data.getWidth(), data.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//全部缓存
                    .placeholder(2131165393)
                    .into(new ImageViewTarget<Bitmap>(imageView) {
                        // These two callbacks only defer to the base target, which shows the error
                        // and placeholder drawables.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                        }

                        @Override
                        protected void setResource(@Nullable Bitmap resource) {

                            // A null resource is skipped, so the placeholder stays.
                            if (resource != null){
                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                //压缩图片
                                int quality = 100;
                                resource.compress(Bitmap.CompressFormat.JPEG, quality, output);
                                while(output.toByteArray().length>1024*1024*100){
                                    quality -= 10;//每次都减少10
                                    output.reset();
                                    //按 quality% 重新压缩，数据存放到 output 中
                                    resource.compress(Bitmap.CompressFormat.JPEG, quality, output);
                                }
                                // The bitmap is shown as Glide decoded it, sized from the file's
                                // width and height passed to override.
                                imageView.setImageBitmap(resource);
                            }
                        }
                    });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Pages of either kind inflate this one layout, so every page has both the image view and
        // the video container.
        return R.layout.note_detail_banner_page_item;
    }

    /**
     * Called after a video starts from its play button.
     */
    public interface OnPlayClickListener{
        void onPlayClick();
    }

    /**
     * Must be set before any play tap, because the play handler calls the listener without a null
     * check.
     */
    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.playClickListener = listener;
    }
}
