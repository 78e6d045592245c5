/*
 * Shows a full-screen advert image for a set time and then moves on to the main screen. The caller
 * passes the image, link, size, title, goods id, type and display time as intent extras.
 * initEventAndData reads them, loads the image with Glide, sizes the view to the screen width and
 * posts a delayed jump to MainActivity. Tapping skip or the image clears flag, so the delayed jump
 * then does nothing. Tapping the image also posts a sticky FirstAdvertOpenEvent with the advert
 * details before leaving.
 */
package com.norvenex.yuela.mvp.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.event.FirstAdvertOpenEvent;
import com.norvenex.yuela.utils.IntentUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import org.greenrobot.eventbus.EventBus;

public class AdvertActivity extends SimpleActivity {
    @BindView(R.id.iv_advert)
    ImageView imageView;

    /**
     * Replaced in initEventAndData by the "time" extra, which is 3000 when absent. It is used as
     * the delay before the automatic jump.
     */
    private int time=0;



    /**
     * Either click clears this before calling goMain. The pending delayed jump then skips goMain,
     * so MainActivity is not opened a second time.
     */
    private boolean flag=true;//是否自动跳转

    private String imgUrl;
    private String link;
    private String title;
    private int type;
    private int imgWidth;
    private int imgHeight;
    private int goodsId;


    public static void open(Context context) {
        IntentUtil.startActivity(context, AdvertActivity.class);
    }

    /**
     * Packs each argument under the key that initEventAndData reads back. The keys must match
     * exactly, or the defaults used there take over.
     */
    public static void startactivity(Activity activity,
                                     int type,
                                     String imgUrl,
                                     String link,
                                     int time,
                                     int imgWidth,
                                     int imgHeight,
                                     String title,
                                     int goodsId) {
        Intent intent = new Intent(activity, AdvertActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("link", link);
        intent.putExtra("time", time);
        intent.putExtra("imgWidth", imgWidth);
        intent.putExtra("imgHeight", imgHeight);
        intent.putExtra("title", title);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        // Missing extras fall back to -1 for type and goodsId, 3000 for time and null for the
        // strings.
        type=getIntent().getIntExtra("type",-1);
        imgUrl = getIntent().getStringExtra("imgUrl");
        link = getIntent().getStringExtra("link");
        time = getIntent().getIntExtra("time", 3000);
        // A width of 0 here makes the height calculation below use the bitmap's own size.
        imgWidth = getIntent().getIntExtra("imgWidth", 0);
        imgHeight = getIntent().getIntExtra("imgHeight", 0);
        title = getIntent().getStringExtra("title");
        goodsId=getIntent().getIntExtra("goodsId",-1);
        // SIZE_ORIGINAL asks Glide for the full-size bitmap, so its real width and height are
        // available when no size was passed.
        Glide.with(this).asBitmap()
                .load(imgUrl)
                .placeholder(R.mipmap.bg_placeholder)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL){
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                        // Scales the height so the aspect ratio holds at full screen width. With
                        // SCREEN_WIDTH 1080, imgWidth 750 and imgHeight 1334, the height is
                        // 1080*1334/750 = 1920 in integer arithmetic. Multiplying before dividing
                        // keeps precision that dividing first would lose.
                        int height = imgWidth > 0 ? App.SCREEN_WIDTH * imgHeight / imgWidth
                                : App.SCREEN_WIDTH * bitmap.getHeight() / bitmap.getWidth();
                        ViewGroup.LayoutParams para;
                        para = imageView.getLayoutParams();
                        para.height = height;
                        para.width = App.SCREEN_WIDTH;
                        imageView.setImageBitmap(bitmap);
                    }
                });
        /**
         * 1000为1秒钟
         */
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (flag){
                    goMain();
                }
            }
        }, time);
    }

    public void goMain() {
        MainActivity.openFinishSource(this);
    }

    /**
     * 跳转界面
     *
     * @param v
     */
    @OnClick({R.id.iv_advert, R.id.tv_pass})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pass:
                flag=false;
                goMain();
                break;
            case R.id.iv_advert:
                flag=false;
                // Posting the event sticky means a subscriber that registers later, such as after
                // MainActivity starts, still receives it.
                EventBus.getDefault().postSticky(new FirstAdvertOpenEvent(type, link,goodsId,title));
                goMain();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advert;
    }
}
