/*
 * Fills goods-detail banner pages, each of which is either a video (type 2) or an image. A video
 * page gets a PrepareView preview whose thumbnail is fetched on a background thread, plus a
 * VideoView with a portrait fullscreen controller, registered with VideoViewManager under
 * "banner_video". Tapping play swaps the preview for the video. Mute follows the player state: the
 * video is unmuted in fullscreen and otherwise set by the stored "video" preference. Image pages
 * are loaded with Glide into a custom ImageViewTarget, with disk caching.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.video.PortraitWhenFullScreenController;
import com.norvenex.yuela.widget.video.PrepareView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.io.ByteArrayOutputStream;

public class GoodsDetailBannerAdapter
    extends BaseBannerAdapter<GoodsDetailBean.BannerUrlBean> {
  private final Context context;

  public GoodsDetailBannerAdapter(Context context) {
    super();
    this.context = context;
  }

  @Override
  protected void bindData(BaseViewHolder<GoodsDetailBean.BannerUrlBean> holder,
                        GoodsDetailBean.BannerUrlBean data, int position, int pageSize) {
    ImageView imageView = holder.itemView.findViewById(R.id.iv_goods_detail_banner);

    FrameLayout container = holder.itemView.findViewById(R.id.container);
    // Only type 2 is handled as a video; any other type value takes the image branch.
    if (data.getType() == 2) {

      PrepareView mPrepareView = null;
      mPrepareView = new PrepareView(context);
      ImageView thumb = mPrepareView.getmThumb();
      // The thumbnail is fetched only when the device is online; offline, the preview keeps its
      // default image.
      if (DeviceUtils.netIsConnected(context)) {

        // Reading a video frame over the network has to stay off the main thread; post() brings
        // the bitmap back to the view's UI thread before it is set.
        new Thread(() -> {
          Bitmap netVideoBitmap = MyUtils.getNetVideoBitmap(data.getUrl());
          thumb.post(() -> thumb.setImageBitmap(netVideoBitmap));
        }).start();

      }
      container.addView(mPrepareView);
      ImageView startPlay = mPrepareView.getmStartPlay();
      VideoView videoView = new VideoView(context);
      videoView.setLooping(false);
      //创建控制器
      PortraitWhenFullScreenController controller = new PortraitWhenFullScreenController(context);
      videoView.setVideoController(controller);
      videoView.setUrl(data.getUrl());
      controller.addControlComponent(mPrepareView, true);
      // The manager keeps the player under this tag, so other code can fetch it later through
      // VideoViewManager.
      VideoViewManager.instance().add(videoView, "banner_video");
      startPlay.setOnClickListener(new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
          // A tap while offline shows a toast and leaves the preview in place.
          if (!DeviceUtils.netIsConnected(context)) {

            ArmsUtils.makeText(context, "");
            return;
          }
          // Removing the preview first means that, once playback starts, the container holds only
          // the player.
          container.removeAllViews();
          container.addView(videoView);
          //开始播放
          videoView.start();
          // Inline playback in the banner starts muted.
          videoView.setMute(true);

        }
      });

      videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
          switch (playerState) {
            // Entering fullscreen always unmutes the video.
            case VideoView.PLAYER_FULL_SCREEN://全屏
              videoView.setMute(false);
              break;

            default:
              // In every other state, a stored "video" value of 0 keeps the video muted and any
              // other value unmutes it.
              if (DataHelper.getIntergerSF(context, "video") == 0) {
                videoView.setMute(true);
              }else {
                videoView.setMute(false);
              }
              break;
          }
        }

        @Override
        public void onPlayStateChanged(int playState) {

        }
      });

    } else {
      Glide.with(context)
          .asBitmap()
          .load(data.getUrl())
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.mipmap.error_banner)
          .into(new ImageViewTarget<Bitmap>(imageView) {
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
              // Glide can call setResource with null, for example when the target is cleared; in
              // that case the view is left as it is.
              if (resource != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                int options = 100;
                // Quality starts at 100 and drops by 10 on each pass while the JPEG output is
                // larger than 100 * 1024 * 1024 = 104,857,600 bytes. For example, a first pass of
                // 120 MB is retried at 90, then at 80.
                while (baos.toByteArray().length > 100 * 1024 * 1024) { //循环判断如果压缩后图片是否大于 100mb,大于继续压缩
                  options -= 10;//每次都减少 10
                  baos.reset(); //重置baos即清空baos
                  //第一个参数：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
                  resource.compress(Bitmap.CompressFormat.JPEG, options, baos);
                }
                // The view receives the decoded bitmap unchanged; the stream only measures the
                // compressed size.
                imageView.setImageBitmap(resource);
              }
            }
          });
    }
  }

  @Override
  public int getLayoutId(int viewType) {
    // Video and image pages inflate the same layout, which contains both the image view and the
    // video container.
    return R.layout.item_goods_detail_banner;
  }
}
