/*
 * Loads share data for one of four share kinds and keeps it for the share screen. getDataByType
 * picks a request from the view's type code. Each request runs through the dialog scheduler
 * transform and registers its subscription with the base presenter. On code 200 it copies the
 * response into the six string fields and loads the poster into the view's ImageView at screen
 * width; any other code shows the response status as a toast. The getters only return those
 * fields, so callers see empty strings until a successful response has arrived.
 */
package com.norvenex.yuela.mvp.share.presenter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.model.share.InviteInfo;
import com.norvenex.yuela.mvp.model.share.ShareGiftInfo;
import com.norvenex.yuela.mvp.model.share.ShareGoodsInfo;
import com.norvenex.yuela.mvp.share.contract.ShareActivityContract;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.DensityUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ShareActivityPresenter
        extends RxPresenter<ShareActivityContract.View>
        implements ShareActivityContract.Presenter {

    /**
     * The share fields start as empty strings, not null, so the getters return "" before any
     * response; each successful onNext overwrites all six.
     */
    private String imageUrl = "";
    private String title = "";
    private String content ="" ;
    private  String url="";
    private String desc ="" ;
    private String thumImageUrl="";

    @Inject
    ShareActivityPresenter() {
    }

    /**
     * data分享 0:商品分享  1:邀请分享
     */
    public void getDataByType(int type) {
        // 0 calls getShareGoods, 1 getInvite, 2 getSharePlus and 3 getShareGift; any other value
        // matches no case, so no request is sent and the fields keep their values.
        switch (type){
            case 0:
                getShareGoods();
                break;
            case 1:
                getInvite();
                break;
            case 2:
                getSharePlus();
                break;
            case 3:
                getShareGift();
                break;
        }

    }

    public void getSharePlus() {
        // This request sends nothing from the view, unlike the goods and gift requests, which pass
        // getID and getSkuId.
        NetClient.getInstance(mContext).getNetApi2()
                .shareInvitePlus()
                .compose(RxUtil.<BaseResponse<InviteInfo>>dialogSchedulers(mView,null))
                .subscribe(new MyObserver<BaseResponse<InviteInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the base class as soon as the stream starts,
                        // so the request is tracked while it is still in flight.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<InviteInfo> response) {
                        // Only code 200 counts as success; getData is then read with no null
                        // check, so a 200 response must carry data.
                        if(response.getCode() == 200){
                            imageUrl = response.getData().getImages();
                            title = response.getData().getTitle();
                            // content takes the title too, so after this response getContent and
                            // getTitle return the same text.
                            content = response.getData().getTitle();
                            url=response.getData().getWebpageUrl();
                            desc = response.getData().getDesc();
                            // For this kind the thumbnail is the same images value as the main
                            // image, while the other three requests take it from getThumbData.
                            thumImageUrl = response.getData().getImages();
                            // The image is loaded at its original pixel size (SIZE_ORIGINAL), so
                            // the callback gets the true width and height for the aspect ratio;
                            // bg_placeholder shows until then.
                            Glide.with(mContext).asBitmap()
                                    .load(response.getData().getImages())
                                    .placeholder(R.mipmap.bg_placeholder)
                                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                            //重新设置宽高
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            // Scales the height to the screen width and keeps the
                                            // aspect ratio; multiplying before the integer
                                            // division keeps precision. Example: a 1080 screen and
                                            // a 750 x 1334 bitmap give 1080*1334/750 = 1920.
                                            int destheight = App.SCREEN_WIDTH*height/width ;
                                            ViewGroup.LayoutParams layoutParams =  (mView.getImageView()).getLayoutParams();
                                            // 70 dp, converted to pixels, is taken off the scaled
                                            // height; the goods and gift requests take off 44 dp
                                            // instead. The params object is edited in place rather
                                            // than passed back through setLayoutParams.
                                            layoutParams.height = destheight-DensityUtils.dp2px(mContext,70);
                                            layoutParams.width=App.SCREEN_WIDTH;
                                            mView.getImageView().setImageBitmap(resource);
                                        }
                                    });


                        }else {
                            // On any other code the status text shows as a short toast and the
                            // fields keep their previous values.
                            ToastUitl.showShort(response.getStatus());
                        }

                    }
                });
    }

    public void getShareGoods() {
        // The item id and sku id are read from the view when the call is made, so the view must
        // already hold them before getDataByType(0) runs.
        NetClient.getInstance(mContext).getNetApi2()
                .shareGoods(mView.getID(),mView.getSkuId())
                .compose(RxUtil.<BaseResponse<ShareGoodsInfo>>dialogSchedulers(mView,null))
                .subscribe(new MyObserver<BaseResponse<ShareGoodsInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ShareGoodsInfo> response) {
                         if(response.getCode() == 200){
                             imageUrl = response.getData().getImages();
                             title = response.getData().getTitle();
                             content = response.getData().getTitle();
                             url=response.getData().getWebpageUrl();
                             // Here desc comes from the selling point and the thumbnail from
                             // getThumbData, not from the main image.
                             desc = response.getData().getSelling_point();
                             thumImageUrl = response.getData().getThumbData();
                             Glide.with(mContext).asBitmap()
                                     .load(response.getData().getImages())
                                     .placeholder(R.mipmap.bg_placeholder)
                                     .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                         @Override
                                         public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                             //重新设置宽高
                                             int width = resource.getWidth();
                                             int height = resource.getHeight();
                                             int destheight = App.SCREEN_WIDTH*height/width ;
                                             ViewGroup.LayoutParams layoutParams =  (mView.getImageView()).getLayoutParams();
                                             // The goods share takes 44 dp off the scaled height,
                                             // not 70 dp. Example: a 1080 screen and an 800 x 800
                                             // image give 1080 before the subtraction.
                                             layoutParams.height = destheight-DensityUtils.dp2px(mContext,44);
                                             layoutParams.width=App.SCREEN_WIDTH;
                                             mView.getImageView().setImageBitmap(resource);
                                         }
                                     });

                         }else {
                             ToastUitl.showShort(response.getStatus());
                         }

                    }
                });
    }

    public void getInvite() {
        // The invite share follows the same layout rule as getSharePlus (70 dp off) but takes its
        // thumbnail from getThumbData.
        NetClient.getInstance(mContext).getNetApi2()
                .shareInviteRegister()
                .compose(RxUtil.<BaseResponse<InviteInfo>>dialogSchedulers(mView,null))
                .subscribe(new MyObserver<BaseResponse<InviteInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<InviteInfo> response) {
                        if(response.getCode() == 200){
                            imageUrl = response.getData().getImages();
                            title = response.getData().getTitle();
                            content = response.getData().getTitle();
                            url=response.getData().getWebpageUrl();
                            desc = response.getData().getDesc();
                            thumImageUrl = response.getData().getThumbData();
                            Glide.with(mContext).asBitmap()
                                    .load(response.getData().getImages())
                                    .placeholder(R.mipmap.bg_placeholder)
                                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                            //重新设置宽高
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            int destheight = App.SCREEN_WIDTH*height/width ;
                                            ViewGroup.LayoutParams layoutParams =  (mView.getImageView()).getLayoutParams();
                                            layoutParams.height = destheight-DensityUtils.dp2px(mContext,70);
                                            layoutParams.width=App.SCREEN_WIDTH;
                                            mView.getImageView().setImageBitmap(resource);
                                        }
                                    });


                        }else {
                            ToastUitl.showShort(response.getStatus());
                        }

                    }
                });
    }

    public void getShareGift() {
        // The gift share sends the same id pair as the goods share and uses the same field mapping
        // and 44 dp offset, with ShareGiftInfo as the response type.
        NetClient.getInstance(mContext).getNetApi2()
                .shareGift(mView.getID(),mView.getSkuId())
                .compose(RxUtil.<BaseResponse<ShareGiftInfo>>dialogSchedulers(mView,null))
                .subscribe(new MyObserver<BaseResponse<ShareGiftInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ShareGiftInfo> response) {
                        if(response.getCode() == 200){
                            imageUrl = response.getData().getImages();
                            title = response.getData().getTitle();
                            content = response.getData().getTitle();
                            url=response.getData().getWebpageUrl();
                            desc = response.getData().getSelling_point();
                            thumImageUrl = response.getData().getThumbData();
                            Glide.with(mContext).asBitmap()
                                    .load(response.getData().getImages())
                                    .placeholder(R.mipmap.bg_placeholder)
                                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                            //重新设置宽高
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            int destheight = App.SCREEN_WIDTH*height/width ;
                                            ViewGroup.LayoutParams layoutParams =  (mView.getImageView()).getLayoutParams();
                                            layoutParams.height = destheight-DensityUtils.dp2px(mContext,44);
                                            layoutParams.width=App.SCREEN_WIDTH;
                                            mView.getImageView().setImageBitmap(resource);
                                        }
                                    });

                        }else {
                            ToastUitl.showShort(response.getStatus());
                        }

                    }
                });
    }




    /**
     * The getters return whatever the last successful response stored, or "" before one; none of
     * them starts a load.
     */
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getThum() {
        return thumImageUrl;
    }
}
