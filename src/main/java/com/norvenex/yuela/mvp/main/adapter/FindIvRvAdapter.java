/*
 * Shows the image URLs of one feed post as a grid of tiles and reports taps over EventBus. The
 * constructor reads the screen width and parses every URL into urlList once. convert sizes each
 * tile by the image count: three across for more than two images, two across for two, and one wide
 * banner for a single image. It then loads the image with Glide and records the ImageView in
 * imageGroupList under its position. On click it posts a MessageEvent carrying the tapped view,
 * the recorded views and every URI, so a subscriber can present the whole set.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.event.MessageEvent;
import com.norvenex.yuela.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindIvRvAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Context context;
    private List<String> data;
    /**
     * Keyed by adapter position and filled only as rows bind, so positions that have not been
     * bound yet have no entry.
     */
    private SparseArray<ImageView> imageGroupList = new SparseArray<>();  //图片组
    private List<Uri> urlList = new ArrayList<>(); //图片url集合
    public FindIvRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display width in pixels, read once here and used by every tile-size calculation in
        // convert.
        width = wm.getDefaultDisplay().getWidth();

        // urlList matches data index for index at construction time; later changes to data are not
        // copied into it.
        for (int i =0;i<data.size();i++){
            urlList.add(Uri.parse(data.get(i)));
        }
    }
    WindowManager wm ;
    int width ;
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // SparseArray.append falls back to put when the key is not the largest, so rebinding a
        // position replaces the view stored for it.
        imageGroupList.append(helper.getPosition(),helper.getView(R.id.iv_find));    //存储控件
        if (data.size()>2){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Example: on a 1080px screen at density 3, 1080/3 - 36 = 324px for both sides, giving
            // a square tile.
            params.width = width/3- CommonUtils.convertDIP2PX(context,12);
            params.height = width/3- CommonUtils.convertDIP2PX(context,12);
            helper.getView(R.id.iv_find).setLayoutParams(params);

        }else if (data.size() == 2){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Example: at the same 1080px and density 3, 1080/2 - 45 = 495px square.
            params.width = width/2- CommonUtils.convertDIP2PX(context,15);
            params.height = width/2- CommonUtils.convertDIP2PX(context,15);
            helper.getView(R.id.iv_find).setLayoutParams(params);

        }else if (data.size() == 1){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = width- CommonUtils.convertDIP2PX(context,30);
            // A single image spans the width less 30dp and has a fixed 175dp height, so it is not
            // square.
            params.height = CommonUtils.convertDIP2PX(context,175);
            helper.getView(R.id.iv_find).setLayoutParams(params);
        }

        Glide.with(context)
                .load(item)
                .into((ImageView) helper.getView(R.id.iv_find));
        helper.getView(R.id.iv_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the view from the captured holder when the tap happens, so it
                // sends the view that the holder shows at that moment.
                EventBus.getDefault().post(new MessageEvent((ImageView) helper.getView(R.id.iv_find),imageGroupList,urlList));
            }
        });
    }
}
