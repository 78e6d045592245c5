/*
 * Shows a share image for one of several share types and lets the user send or save it. A static
 * starter puts the type and its parameters into the launch intent. initData reads the type, sets
 * the red-packet or invite flag where needed, and asks the presenter for the matching share data.
 * The presenter answers through a show method, which stores the title, path, thumbnail and image
 * URL in fields and starts loadImage. imageLoaded turns true only after Glide delivers a bitmap,
 * and the image-based buttons do nothing until then.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.ShareView;
import com.norvenex.yuela.di.component.ShareComponent;
import com.norvenex.yuela.di.component.ShareComponentImpl;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.GoodsShareBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.ShareLiveBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.home.presenter.SharePresenter;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import timber.log.Timber;

public class ShareActivity extends BaseActivity<SharePresenter> implements ShareView{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_wx_friends)
    TextView tvWxFriends;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_save_img)
    TextView tvSaveImg;
    @BindView(R.id.cl_btn)
    ConstraintLayout clBtn;
    @BindView(R.id.tv_share_tip)
    TextView tvShareTip;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    /**
     * Keeps its last value between saves, because it is only overwritten when imageUrl contains a
     * separator.
     */
    private String imageName;
    private String title;
    private String miniProgramPath;
    private String thumbData;
    private String sellingPoint;
    private String imageUrl;
    /**
     * Both flags are set only in initData and choose the branch in shareCurrent and in the friends
     * button. When both are false, the tv_wx button takes the mini-program path.
     */
    private boolean isInviteShare;
    private boolean isRedPacketShare;

    /**
     * A user who is not logged in is sent to LoginActivity instead. The extras written here must
     * use the same keys that initData reads in the goods-share case.
     */
    public static void startGoodsShare(Context context, String type, String sku, String goodsId, String order_source) {
        if (!MyUtils.isLogin()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("sku", sku);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("order_source",order_source);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Uses the same login gate as startGoodsShare. The mp_link, share_thumb_url and share_title
     * extras are read back in initData and passed unchanged to shareCommon.
     */
    public static void startCommonShare(Context context, String type, String mp_link, String share_thumb_url,String share_title) {
        if (!MyUtils.isLogin()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mp_link", mp_link);
        intent.putExtra("share_thumb_url", share_thumb_url);
        intent.putExtra("share_title", share_title);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the share component with the app component and this activity as the view, then
        // injects into this activity.
        ShareComponent.Builder builder = ShareComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, new View[]{rlTitle});
        String type = getIntent().getStringExtra("type");
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // Each type maps to one presenter request, and its result comes back later through a show
        // method. A type that matches no case makes no request, so no show method runs.
        switch (type) {
            case "分享商品": {
                String goodsId = getIntent().getStringExtra("goodsId");
                String sku = getIntent().getStringExtra("sku");
                String order_source = getIntent().getStringExtra("order_source");
                Timber.d("分享参数》》》》id" + goodsId + ">>>sku>>>>" + sku);
                mPresenter.shareGoods(sku, goodsId,order_source);
                break;
            }
            case "分享直播间": {
                String sku = getIntent().getStringExtra("sku");
                mPresenter.shareLive(sku);
                break;
            }
            // The red-packet case relabels the tip, the title and the save button before
            // requesting its image. It also clears isInviteShare, so shareCurrent takes the image
            // branch.
            case "红包已发送好友":
                tvShareTip.setText("通知好友");
                isRedPacketShare = true;
                isInviteShare = false;
                tvTitleText.setText(type);
                tvSaveImg.setText("保存图片通知好友");
                mPresenter.requestRedImg2();
                break;
            // The invite case sets only the flags. As a result, shareCurrent and the friends
            // button pass miniProgramPath, title, sellingPoint and the loaded image to shareWxWeb
            // instead of sharing the image alone.
            case "邀请注册":
                isInviteShare = true;
                isRedPacketShare = false;
                mPresenter.requestInvitationUser2();
                break;
            case "通用分享":{
                String mp_link = getIntent().getStringExtra("mp_link");
                String share_thumb_url = getIntent().getStringExtra("share_thumb_url");
                String share_title = getIntent().getStringExtra("share_title");
                mPresenter.shareCommon(mp_link,share_thumb_url,share_title);
                break;
            }
            case "新人礼包分享":

                mPresenter.requestNewPackage2();

                break;
            case "famousProduct":
                mPresenter.shareMingpin2();
                break;
            case "unitTeamIncentive":
                mPresenter.shareTeamMotivation2();
                break;
            case "octActivity":
                mPresenter.requestOctShare2();

                break;
            case "preSale":
                mPresenter.doubleElevenPresell();
                break;
            case "fullGift":
                mPresenter.doubleElevenFullGift();
                break;
            case "luckDraw":
                mPresenter.doubleElevenLotteryDraw();
                break;
            case "backRedPacket":
                mPresenter.doubleElevenCartFeedback();
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_wx, R.id.tv_wx_friends, R.id.tv_save, R.id.tv_save_img})
    @SingleClick
    public void onViewClicked(View view) {
        // Returns early when DoubleUtils reports a fast second click. This check comes on top of
        // the debouncing that the binding's listener already does.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                killActivity();
                break;
            case R.id.tv_wx:

                shareCurrent();

                break;
            case R.id.tv_wx_friends:
                // The friends button reads the bitmap out of ivShare, so it does nothing until
                // loadImage has set imageLoaded.
                if (!imageLoaded) {
                    return;
                }
                if (isInviteShare) {
                    ShareUtils.shareWxWeb(this, miniProgramPath, title, sellingPoint, MyUtils.drawableToBitmap(ivShare.getDrawable()), 1);
                    return;
                }
                // Matches the image branch of shareCurrent, but passes 1 as the last argument
                // where tv_wx passes 0.
                ShareUtils.ShareImg(ShareActivity.this, MyUtils.drawableToBitmap(ivShare.getDrawable()), 1);
                break;
            case R.id.tv_save_img:
            case R.id.tv_save:
                if (!imageLoaded) {
                    return;
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                // Backslashes become slashes before the split, so either separator works. For
                // example, a\share\x.png becomes a/share/x.png, splits into three parts, and
                // imageName is x.png. With no separator the split has one part, and imageName is
                // left as it was.
                String[] split = imageUrl.replaceAll("\\\\", "/").split("/");
                if (split.length > 1) {
                    imageName = split[split.length - 1];
                }
                Timber.d("图片名称》》》" + imageName);
                // The bitmap comes from the drawable that setResource placed in ivShare, so
                // nothing is downloaded again.
                mPresenter.saveBitmap(MyUtils.drawableToBitmap(ivShare.getDrawable()), imageName);
                break;
        }
    }

    /**
     * 显示加载框
     */
    private SweetAlertDialog progressDialog;

    /**
     * The dialog is created on first use and then reused. The isShowing check stops a second show
     * when showLoading is called while the dialog is already visible.
     */
    @Override
    public void showLoading() {
        // 显示Dialog
        if (progressDialog == null) {
            progressDialog = new SweetAlertDialog(this);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran, since the dialog is only created there.
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
            progressDialog.dismiss();
        }
    }

    @Override
    public void showGoodsShare(GoodsShareBean info) {
        // Each show method fills the same fields from its bean and reveals the tip and the
        // buttons. imageUrl is kept because saving takes the file name from it and the
        // mini-program share sends it.
        imageUrl = info.getImages();
        loadImage(this, info.getImages(), ivShare);
        title = info.getTitle();
        miniProgramPath = info.getPath();
        thumbData = info.getThumbData();
        sellingPoint = info.getSelling_point();
        tvShareTip.setVisibility(View.VISIBLE);
        clBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the same fields as showGoodsShare, from the live-room bean.
     */
    @Override
    public void showShareLive(ShareLiveBean info) {
        imageUrl = info.getImages();
        loadImage(this, info.getImages(), ivShare);
        title = info.getTitle();
        miniProgramPath = info.getPath();
        thumbData = info.getThumbData();
        sellingPoint = info.getSelling_point();
        tvShareTip.setVisibility(View.VISIBLE);
        clBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the same fields as showGoodsShare, from a ShareBean.
     */
    @Override
    public void showShareBean(ShareBean info) {
        imageUrl = info.getImages();
        loadImage(this, info.getImages(), ivShare);
        title = info.getTitle();
        miniProgramPath = info.getPath();
        thumbData = info.getThumbData();
        sellingPoint = info.getSelling_point();
        tvShareTip.setVisibility(View.VISIBLE);
        clBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Identical to showShareBean, for the presenter's second ShareBean callback.
     */
    @Override
    public void showShareBean2(ShareBean info) {
        imageUrl = info.getImages();
        loadImage(this, info.getImages(), ivShare);
        title = info.getTitle();
        miniProgramPath = info.getPath();
        thumbData = info.getThumbData();
        sellingPoint = info.getSelling_point();
        tvShareTip.setVisibility(View.VISIBLE);
        clBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Starts false and is set true only in setResource with a non-null bitmap. Nothing shown
     * resets it.
     */
    private boolean imageLoaded = false;

    private void loadImage(Context context, String uri, ImageView imageView) {
        // Loads as a Bitmap so setResource gets one it can set directly and that can later be read
        // back for sharing. On failure Glide shows R.mipmap.app_def, but imageLoaded stays false.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .error(R.mipmap.app_def)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Paired with hideLoading in onLoadFailed and setResource, so the dialog
                        // covers the whole download.
                        showLoading();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        hideLoading();
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        hideLoading();
                        // A null resource only hides the dialog; the flag and the image change
                        // only when a real bitmap arrives.
                        if (resource != null) {
                            imageLoaded = true;
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    // 结束Activity
    @Override
    public void killActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 微信分享图片,根据不同的分享来源
     */
    private void shareCurrent() {
        //微信分享图片,根据不同的分享来源
        if (isRedPacketShare) { //红包通知好友直接分享图片即可
            // Red-packet sharing sends the loaded image itself, so like the friends button it
            // waits for imageLoaded.
            if (!imageLoaded) {
                return;
            }
            ShareUtils.ShareImg(ShareActivity.this, MyUtils.drawableToBitmap(ivShare.getDrawable()), 0);
            return;
        }
        if (isInviteShare) {//邀请注册
            if (!imageLoaded) {
                return;
            }
            ShareUtils.shareWxWeb(this, miniProgramPath, title, sellingPoint, MyUtils.drawableToBitmap(ivShare.getDrawable()), 0);
            return;
        }
        //分享小程序:
        if (TextUtils.isEmpty(thumbData)) {
            return;
        }
        MyUtils.returnBitMap(thumbData, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bitmap bitmap = (Bitmap) msg.obj;
                Timber.d(">>>>>>>>>" + bitmap.getHeight());
                ShareUtils.shareWXMiniProgram(imageUrl, title, sellingPoint, miniProgramPath, bitmap);
            }
        });
    }
}
