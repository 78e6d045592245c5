/*
 * Binds the main product info row, item type 3: title, subtitle, discounted price, struck-through
 * market price, an optional icon, a commission tip and a favourite toggle. Every shown value comes
 * from the constructor, not from the bound entity. Tapping the favourite area sends a logged-out
 * user to the login screen. For a logged-in user it calls collect or unCollect according to
 * isCollect, and the clickable flag keeps a second request from starting while one is running. The
 * request callbacks update isCollect, swap the icon and re-enable clicks.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.CollectClickEvent;
import com.norvenex.yuela.event.ToastMsgEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.DensityUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class GoodsContentItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;
    private String name,commend,secondTitle,price,marketPrice,icon;
    /**
     * isCollect 1 means the goods are in favourites and any other value means they are not; after
     * a 200 response collect and unCollect rewrite it, so the next tap sends the opposite request.
     * type 0 shows the favourite area and any other value hides it.
     */
    private int id, isCollect = 0,skuId,type;
    /**
     * Cleared when a favourite request starts and set back in onNext or onError, so taps made
     * while a request is in flight send no new request.
     */
    private boolean clickable = true;

    TextView textViewYuan;

    public GoodsContentItemProvider(Context context, String name, String secondTitle, String price, String marketPrice, int id, String commend, int isCollect,int skuId, int type, String icon) {
        this.context = context ;
        this.name = name;
        this.secondTitle = secondTitle;
        this.price = price;
        this.marketPrice = marketPrice;
        this.id = id;
        this.commend = commend;
        this.isCollect = isCollect;
        this.skuId = skuId;
        this.type = type;
        this.icon = icon;
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_content;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity data) {
        int position = helper.getAdapterPosition();
        // An empty or null icon URL hides the icon view; any other value shows it before Glide
        // fills it.
        if(TextUtils.isEmpty(icon)){
            helper.getView(R.id.iv_icon).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.iv_icon).setVisibility(View.VISIBLE);
        }
        // Loads at original size so the bitmap's own size drives the view. The view is grown by
        // DensityUtils.dp2px(context, 7) on each axis; if that returns 14, a 40 x 20 bitmap gives
        // a 54 x 34 view.
        Glide.with(getContext()).asBitmap()
                .load(icon)
                .placeholder(R.mipmap.bg_placeholder)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> arg1) {
                        int h = resource.getHeight();
                        int w = resource.getWidth();
                        ViewGroup.LayoutParams params = ((ImageView)(helper.getView(R.id.iv_icon))).getLayoutParams();
                        params.height = h + DensityUtils.dp2px(context,7);
                        params.width = w + DensityUtils.dp2px(context,7);
                        ((ImageView)(helper.getView(R.id.iv_icon))).setImageBitmap(resource);
                    }
                });
        if(type == 0){
            helper.getView(R.id.l_collect).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.l_collect).setVisibility(View.GONE);
        }
        textViewYuan = helper.getView(R.id.tv_price);
        // Paint.setFlags replaces every paint flag with strike-through alone, which is why
        // anti-aliasing has to be switched back on in the next line.
        textViewYuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textViewYuan.getPaint().setAntiAlias(true);
        // The tip is hidden when commend is "0" or no user is logged in, and its text is still set
        // after that. An empty commend hides both the tip and the favourite area, overriding the
        // type check above.
        if(commend != null){
            if(commend.equals("0") || !UserManager.getInstance().isLogin()){
                helper.getView(R.id.tv_tips).setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_tips,"赚:¥"+commend);
            if(TextUtils.isEmpty(commend)){
                helper.getView(R.id.l_collect).setVisibility(View.GONE);
                helper.getView(R.id.tv_tips).setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.tv_title,name);
        helper.setText(R.id.tv_desc,secondTitle);
        helper.setText(R.id.tv_discount_price,"¥"+price);
        helper.setText(R.id.tv_price,"¥"+marketPrice);
        // Only the value 1 shows the collected icon.
        if(isCollect == 1){
            helper.setImageResource(R.id.iv_collect, R.mipmap.ic_collect);
        }else{
            helper.setImageResource(R.id.iv_collect, R.mipmap.ic_uncollect);
        }
        // The listener is set again on each bind and reads isCollect when tapped, so it follows
        // the latest server result.
        helper.getView(R.id.l_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UserManager.getInstance().isLogin()){
                    LoginAndRegistActivity.open(context);
                }else{
                    if(clickable){
                        clickable = false;
                        if(isCollect == 1){
                            unCollect(helper);
                        }else{
                            collect(helper);
                        }
                    }
                    // Posted on every logged-in tap, including taps that sent no request because
                    // one was still running.
                    EventBus.getDefault().post(new CollectClickEvent());
                }

            }
        });
    }

    /**
     * Sends the add-favourite request for id on a new thread. On code 200 it sets isCollect to 1,
     * shows the collected icon and posts a ToastMsgEvent; any other code shows the response status
     * as a toast. Both onNext and onError set clickable back to true so the toggle works again.
     */
    public void collect(BaseViewHolder helper){
        new Thread(new Runnable() {
            @Override
            public void run() {
                NetClient.getInstance(context).getNetApi2().collectGoods(id + "").subscribe(new MyObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse info) {
                        if(info.getCode() == 200){
                            isCollect = 1;
                            helper.setImageResource(R.id.iv_collect,R.mipmap.ic_collect);
                            EventBus.getDefault().post(new ToastMsgEvent("收藏成功"));
                        }else{
                            ToastUitl.showShort(info.getStatus());
                        }
                        clickable = true;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps MyObserver's own error handling before clicks are re-enabled.
                        super.onError(e);
                        clickable = true;
                    }
                });
            }
        }).start();
    }

    /**
     * Mirror of collect using the cancel request: a 200 response sets isCollect to 0 and shows the
     * uncollected icon, and clickable is restored on success or error.
     */
    public void unCollect(BaseViewHolder helper){
        new Thread(new Runnable() {
            @Override
            public void run() {
                NetClient.getInstance(context).getNetApi2().cancelCollectGoods(id + "").subscribe(new MyObserver<BaseResponse>(context) {
                    @Override
                    public void onNext(BaseResponse info) {
                        if(info.getCode() == 200){
                            isCollect = 0;
                            helper.setImageResource(R.id.iv_collect,R.mipmap.ic_uncollect);
                            EventBus.getDefault().post(new ToastMsgEvent("取消成功"));
                        }else{
                            ToastUitl.showShort(info.getStatus());
                        }
                        clickable = true;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        clickable = true;
                    }
                });
            }
        }).start();
    }
}
