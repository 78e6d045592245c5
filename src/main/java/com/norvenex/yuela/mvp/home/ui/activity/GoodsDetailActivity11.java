/*
 * Shows one product's detail page. initData reads "spu" and "order_source" from the intent and
 * asks the presenter for the detail. showGoodsDetail then fills the banner, prices, tags,
 * services, parameters, coupon tags, group-buy list, live entry, notes and bottom buttons, and
 * stores the per-button disabled flags that onViewClicked checks. Buy and add-cart open a
 * SelectGoodsSkuDialog. Attribute picks there go back through presenter.loadSku, and showSkuDetail
 * sends each SKU result either to the open dialog or to the page's own skuId and attribute text.
 * Coupons are fetched only on tap and shown in a bottom dialog. The banner video is shared through
 * VideoViewManager under the key "banner_video".
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.GoodsDetailView;
import com.norvenex.yuela.di.component.DaggerGoodsDetailComponent;
import com.norvenex.yuela.di.component.GoodsDetailComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.AddCartBean;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CartSkuBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NoteUserImgBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.home.presenter.GoodsDetailPresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.DiscountAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.GoodsDetailBannerAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.GoodsDetailImgListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.GoodsNoteAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.ProductParameterListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.ServiceListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.SolitaireAdapter;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.mine.ui.adapter.CouponListAdapter;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTopicActivity;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTopicUserImgAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.BottomBarItem;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.DragView;
import com.norvenex.yuela.widget.FigureIndicatorView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.norvenex.yuela.widget.FlowLayout;
import com.norvenex.yuela.widget.sku.SelectGoodsSkuDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements the GoodsDetailView callbacks the injected presenter reaches: showGoodsDetail,
 * showSkuDetail, showCoupons, onAddCartSuccess, onCouponReceived, and the showLoading/hideLoading
 * pair. Most view state is held in fields, because the click handler, the dialogs and these
 * callbacks all read what showGoodsDetail last wrote.
 */
public class GoodsDetailActivity11 extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailView {

    /**
     * Outer scroll container. Nested scrolling is turned off in initData, and its scroll listener
     * there switches between the two headers clHead and clHead2.
     */
    @BindView(R.id.nsl)
    NestedScrollView nsl;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    /**
     * Price row. It stays as laid out until showGoodsDetail makes it visible, and ivPriceBg behind
     * it takes the detail's config_thumb image when one is given.
     */
    @BindView(R.id.ll_price)
    FrameLayout llPrice;
    @BindView(R.id.iv_price_bg)
    ImageView ivPriceBg;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.ll_goods_name)
    LinearLayout llGoodsName;
    @BindView(R.id.rlv_coup)
    RecyclerView rlvCoup;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    /**
     * Shows every service row's first entry, each prefixed with "◆" and followed by a tab. The
     * text is built in showGoodsDetail.
     */
    @BindView(2131232515)
    TextView tvService;
    @BindView(R.id.rlv_goods_img)
    RecyclerView rlvGoodsImg;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(2131232408)
    TextView tvNoteTitle;
    @BindView(2131231926)
    RecyclerView rlvNote;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    /**
     * Cart badge. setUnreadNum takes cartItemNum from the detail, and again from onAddCartSuccess
     * after each successful add.
     */
    @BindView(R.id.bottom_cart)
    BottomBarItem bottonCart;
    @BindView(R.id.ll_add_cart)
    LinearLayout llAddCart;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.ll_buy_right)
    LinearLayout llBuyRight;
    @BindView(R.id.ll_buy_share)
    LinearLayout llBuyShare;
    /**
     * Shown whenever the detail status is not 1. For status 0 it also gets a specific drawable;
     * for any other status it keeps whatever image it already had.
     */
    @BindView(R.id.iv_xj)
    ImageView ivXj;
    @BindView(R.id.fl_banner_layout)
    FrameLayout flBannerLayout;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Flash-sale countdown, configured and started only when flash_info.is_show is 1. onDestroy
     * stops it.
     */
    @BindView(R.id.tv_time)
    CountDownView tvTime;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_tag)
    TextView tvGoodsTag;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_buy_sub)
    TextView tvBuySub;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_add_cart_sub)
    TextView tvAddCartSub;
    @BindView(R.id.clGoods)
    FrameLayout clGoods;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_live_bg)
    ImageView ivLiveBg;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_solitaire)
    LinearLayout llSolitaire;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_return2)
    ImageView ivReturn2;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_home2)
    ImageView ivHome2;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_share2)
    ImageView ivShare2;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_go_note)
    ImageView ivGoNote;
    @BindView(R.id.iv_goods_share)
    ImageView ivGoodsShare;
    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    /**
     * Top header shown while the page is scrolled near the top. ImmersionBar pads it under the
     * status bar in initData.
     */
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    /**
     * Alternate header that replaces clHead once the scroll position passes clHead's top. It gets
     * its own ImmersionBar padding each time it is shown.
     */
    @BindView(R.id.cl_head2)
    LinearLayout clHead2;
    @BindView(R.id.rel_discount)
    RelativeLayout rlDiscount;
    @BindView(2131232267)
    TextView tvDiscount;
    @BindView(R.id.tv_get_coupons)
    TextView tvGetCoupons;
    @BindView(R.id.rlv_list_solitaire_user)
    RecyclerView rlvListSolitaireUser;
    @BindView(R.id.tv_solitaire)
    TextView tvSolitaire;
    @BindView(2131231379)
    LinearLayout llAttrValue;
    @BindView(R.id.tv_presale_pay_time)
    TextView tvPresalePayTime;
    @BindView(2131232538)
    TextView tvSolitaireNum;
    @BindView(2131231928)
    RecyclerView rlvNoteUserImg;
    /**
     * Floating live-room entry, shown only when live_info.has_live is 1. Its click passes the
     * detail's mp_link to MyUtils.PathPullUpWxMiniprogrem.
     */
    @BindView(2131231018)
    DragView dragView;
    @BindView(R.id.ll_product_parameter)
    LinearLayout llProductParameter;
    @BindView(R.id.tv_product_parameter)
    TextView tvProductParameter;
    /**
     * Picture/video switch row. setupBanner makes it visible only when some banner entry has type
     * 2. tvPic moves the banner to page 1 and tvVideo moves it to page 0.
     */
    @BindView(2131231487)
    LinearLayout llVideoPic;
    @BindView(R.id.rlv_presale_tag )
    RecyclerView rlvPresaleTag ;
    @BindView(R.id.banner)
    BannerViewPager banner ;
    @BindView(2131232447)
    TextView tvPic ;
    @BindView(2131232613)
    TextView tvVideo ;
    /**
     * 视频声音开关
     */
    @BindView(2131232539)
    TextView tvSound;
    /**
     * "More" button for the group-buy list. It is shown only while rows remain hidden, and each
     * tap reveals the next block of ten.
     */
    @BindView(R.id.tv_solitaire_maore)
    TextView tvSolitaireMone;
    @BindView(R.id.tv_attr_value)
    TextView tvAttrValue;


    /**
     * Current SKU dialog, or null when none is open. showSkuDetail uses this null check to decide
     * whether a SKU result goes to the dialog or to the page. It is cleared on close, on add-cart
     * success and in onDestroy.
     */
    private SelectGoodsSkuDialog skuDialog;
    /**
     * Created lazily on the first showLoading call that passes the showLoading flag, then reused
     * for later requests.
     */
    private SweetAlertDialog loadingDialog;
    private DiscountAdapter discountAdapter;
    private GoodsDetailBean goodsDetail;
    /**
     * Adapter for the long product images. It is built once in initData over goodsImgs, so
     * showGoodsDetail refills that same list and only needs to notify.
     */
    private GoodsDetailImgListAdapter goodsImgAdapter;
    private ImageLoader imageLoader;
    private List<GoodsDetailBean.MainUrlBean> goodsImgs;
    private CouponListAdapter couponAdapter;
    /**
     * The showLoading() callback shows the spinner only while this is true. selectSkuAttr sets it
     * false before its lookup and confirmAttr sets it back to true. Because it starts true, the
     * first loadSku sent from showGoodsDetail does show the spinner.
     */
    private boolean showLoading = true;//用户选择规格信息请求结果，不需要显示弹框
    /**
     * Product status taken from the detail. A value of 1 shows the buy/share row, and the value is
     * also passed to every SelectGoodsSkuDialog.
     */
    private int status = 1;
    /**
     * Rows of service text from the detail. Only the first string of each row goes into the
     * summary; the service dialog gets the full rows.
     */
    private List<List<String>> services;
    private ServiceListAdapter serviceAdapter;
    private Dialog serviceDialog;
    private String itemId;//商品id
    private String mainThumbUrl;//商品封面缩略图
    private String goodsName;//商品名称
    private String sellingPoint;//商品卖点
    /**
     * Also sent to the customer-service call with a "¥" prefix. tvBuyPrice shows it through
     * MyUtils.numTwo until a SKU result overwrites that text.
     */
    private String price;//商品价格(售价)

    /**
     * Buttons from the detail, read once in showGoodsDetail to set visibility, alpha and the
     * disabled flags by type.
     */
    List<GoodsDetailBean.ButtonsBean> buttons;
    int cartItemNum;//购物车商品数量
    /**
     * Set from the detail id. Together with skuId it must be non-empty before the share action
     * starts ShareActivity.
     */
    private String goodsId;
    /**
     * Set only by showSkuDetail while no SKU dialog is open, so it holds the default SKU fetched
     * right after the detail loads. Until that result arrives, share taps do nothing.
     */
    private String skuId;

    /**
     * Next block of group-buy rows to reveal. It becomes 2 after the first ten rows are shown, and
     * each "more" tap raises it by one while rows remain hidden.
     */
    private int solitairePage = 1;

    /**
     * Parameter list of the first parameter group. It is set only when that group has is_show 1,
     * so the parameter dialog opens only in that case.
     */
    private List<GoodsDetailBean.ProductParameterData.ListBean> productParameters;
    private ProductParameterListAdapter productParameterAdapter;
    private Dialog parameterDialog;
    /**
     * Product key from the intent extra "spu". Every presenter load, the note screen and the
     * customer-service call use it.
     */
    private String spu;
    private GoodsNoteAdapter goodsNoteAdapter;
    private NoteTopicUserImgAdapter noteTopicUserImgAdapter;
    /**
     * Avatar rows for the note header. The list is created once in initData and showGoodsDetail
     * appends to it.
     */
    private List<NoteUserImgBean> noteUserImgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Tears down everything that outlives a view: the countdown, the banner loop, the recycler
     * view holders, the live-state animation and the shared banner video player. It then drops the
     * dialog references.
     */
    @Override
    protected void onDestroy() {
        if (tvTime != null) {
            tvTime.stopCountDown();
        }

        //记得释放引用
        banner.stopLoop();
        DefaultAdapter.releaseAllHolder(rlvGoodsImg);
        DefaultAdapter.releaseAllHolder(rlvCoup);
        ivState.clearAnimation();
        // The player is looked up by the "banner_video" key. onPause, onResume, the sound toggle
        // and the page callback all use the same key, so releasing it here ends playback for all
        // of them.
        VideoView videoView = VideoViewManager.instance().get("banner_video");
        if (videoView != null) {
            videoView.release();
        }
        if (skuDialog != null) {
            skuDialog = null;
        }
        if (couponDialog != null) {
            couponDialog = null;
        }
        super.onDestroy();
    }

    /**
     * True while the selected banner page has type 2. onPause and onResume touch the video only
     * when it is true, so leaving the screen while on a picture page does not resume the video.
     */
    private boolean isVideoPage;
    /**
     * Set when any banner entry has type 2. The banner click handler then shifts the preview index
     * by one, because video entries are left out of the preview list.
     */
    private boolean hasVideo;
    /**
     * Order source from the intent extra "order_source". It is passed to the share screen, to the
     * order settlement request and to the add-to-cart call.
     */
    private String orderSource;
    /**
     * Builds the banner's number indicator, with radius and text size taken from dimension
     * resources. "#4D000000" is black at alpha 0x4D (77 of 255, about 30% opacity).
     */
    private IIndicator createIndicator() {
        FigureIndicatorView indicatorView = new FigureIndicatorView(getApplication());
        indicatorView.setRadius(getResources().getDimensionPixelOffset(R.dimen.dp_21_5));
        indicatorView.setTextSize(getResources().getDimensionPixelSize(R.dimen.dp_5));
        indicatorView.setBackgroundColor(Color.parseColor("#4D000000"));
        indicatorView.setTextColor(getResources().getColor(R.color.white60));
        return indicatorView;
    }
    /**
     * Pauses the shared banner video only while a video page is selected. On a picture page the
     * page callback has already paused it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isVideoPage) {
            VideoView videoView = VideoViewManager.instance().get("banner_video");
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    /**
     * Resumes the banner video only when a video page was selected on pause, which keeps the
     * picture pages silent when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isVideoPage) {
            VideoView videoView = VideoViewManager.instance().get("banner_video");
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    /**
     * One handler for every bound click. The first check drops any click that
     * MyUtils.isDoubleClick reports as a repeat. After that, each action either acts at once or
     * first checks the disabled flags and reasons that showGoodsDetail copied from the buttons.
     */
    @OnClick({R.id.iv_go_note, R.id.tv_attr_value, R.id.iv_return, 2131232613, 2131232539, 2131232447, R.id.tv_kf, R.id.ll_service, R.id.ll_product_parameter, R.id.rel_discount, R.id.iv_return2, R.id.iv_share, R.id.iv_goods_share, R.id.iv_share2, R.id.iv_home, R.id.iv_home2, R.id.iv_buy, R.id.ll_buy, R.id.bottom_cart, R.id.tv_share, R.id.tv_solitaire, R.id.ll_add_cart})
    public void onViewClicked(View view) {
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_return:
            case R.id.iv_return2:
                killMyself();
                break;
            // All four share views lead to one share action. When shareDisabled is nonzero the
            // stored reason is shown instead. When sharing is allowed but skuId or goodsId is
            // still empty, nothing happens.
            case R.id.iv_share:
            case R.id.iv_share2:
            case R.id.tv_share:
            case R.id.iv_goods_share:
                /*分享*/


                if (shareDisabled == 0) {
                    if (!TextUtils.isEmpty(skuId)&&!TextUtils.isEmpty(goodsId)){
                        ShareActivity.startGoodsShare(this,"分享商品",skuId,goodsId,orderSource);
                    }
                } else {
                    showMessage(shareDisabledReason);
                }
                break;
            // Home does the same as return: it finishes this screen.
            case R.id.iv_home:
            case R.id.iv_home2:
                killMyself();
                break;
            // Opens MainActivity through its startMainActivity helper with the argument 3.
            case R.id.bottom_cart:
                /*购物车*/
                MainActivity.startMainActivity(this, 3);
                break;
            case R.id.iv_go_note:
                /*笔记*/
                NoteTopicActivity.startGoodsTopic(this, spu,true);
                break;
            // The attribute text, group-buy label, buy icon and buy button all open the SKU dialog
            // in mode "0" (buy now). Writing the field first keeps later loadSku calls on the same
            // mode.
            case R.id.tv_attr_value:
            case R.id.tv_solitaire:
            case R.id.iv_buy:
            case R.id.ll_buy:
                /*购买*/
                if (buyDisabled == 0) {
                    timber.log.Timber.d("点击购买》》》》》》》》》》》》》》》》");
                    actionType = "0";
                    showSkuDialog(actionType);
                } else {
                    showMessage(buyDisabledReason);
                }
                break;
            // Opens the SKU dialog in mode "2" (add to cart) unless the add-cart button was marked
            // disabled, in which case its reason is shown.
            case R.id.ll_add_cart:
                /*加入购物车*/
                if (addCartDisabled == 0) {
                    timber.log.Timber.d("点击加入购物车》》》》》》》》》》》》》》》》");
                    actionType = "2";
                    showSkuDialog(actionType );
                } else {
                    showMessage(addCartDisabledReason);
                }
                break;
            // Coupons require login. Without it the login screen opens and no coupon request is
            // sent.
            case R.id.rel_discount:
                /*优惠信息*/
                if (!MyUtils.isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                loadCoupons();
                break;
            // Starts the customer-service session with the product's spu, name, cover thumbnail,
            // selling point, id and "¥"-prefixed price, all stored by showGoodsDetail. Before the
            // detail loads these are still null.
            case R.id.tv_kf:
                /*客服*/
                UnicornManager.inToUnicornWithGoods(spu,this, this.getPackageName(), goodsName, this.getPackageName(), mainThumbUrl, sellingPoint, "goods", itemId, "¥" + price, 0);

                break;
            case R.id.ll_service:
                showServiceDialog();
                break;
            case R.id.ll_product_parameter:/*商品参数*/
                showParameterDialog();
                break;
            // Picture tab: moves the banner to page 1 with animation. The video tab below moves it
            // to page 0.
            case 2131232447:
                banner.setCurrentItem(1, true);
                break;
            case 2131232613:
                banner.setCurrentItem(0, true);
                break;
            // Sound toggle, where selected means sound on. Each tap flips the mute state of the
            // shared player and stores 1 or 0 under "video". The stored value changes only when a
            // player exists, but the button's selected state flips either way.
            case 2131232539:
                VideoView videoView = VideoViewManager.instance().get("banner_video");
                if (tvSound.isSelected()) {
                    tvSound.setSelected(false);
                    if (videoView != null) {
                        videoView.setMute(true);
                        DataHelper.setIntergerSF(GoodsDetailActivity11.this, "video",0);
                    }
                } else {
                    tvSound.setSelected(true);
                    if (videoView != null) {
                        videoView.setMute(false);
                        DataHelper.setIntergerSF(GoodsDetailActivity11.this, "video",1);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Opens the bottom sheet of product parameters. It returns at once when no visible parameter
     * group was loaded. A new adapter is created for each dialog because onDismiss drops both the
     * dialog and the adapter.
     */
    private void showParameterDialog() {
        if (productParameters == null) {
            return;
        }
        parameterDialog =
                AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
                    @Override
                    public void initView(final Dialog dialog, View view) {
                        RecyclerView rlv = view.findViewById(2131231919);
                        ImageView imgCancel = view.findViewById(2131230957);
                        TextView comfirm = view.findViewById(2131231639);

                        imgCancel.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        comfirm.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                dialog.dismiss();

                            }
                        });
                        // Because onDismiss nulls the adapter, the notify branch runs only if
                        // initView runs again while the adapter is still held.
                        if (productParameterAdapter == null) {
                            productParameterAdapter = new ProductParameterListAdapter(productParameters, GoodsDetailActivity11.this);
                        } else {
                            productParameterAdapter.notifyDataSetChanged();
                        }
                        rlv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(GoodsDetailActivity11.this));
                        rlv.setAdapter(productParameterAdapter);
                    }

                    @Override
                    public void onDismiss() {
                        if (parameterDialog != null) {
                            parameterDialog = null;
                        }
                        if (productParameterAdapter != null) {
                            productParameterAdapter = null;
                        }
                    }

                    @Override
                    public int getLayoutId() {
                        return 2131427535;
                    }
                });
    }

    /**
     * Opens the bottom sheet of services. It returns when the detail has not loaded yet or the
     * list is empty.
     */
    private void showServiceDialog() {
        if (services == null) {
            return;
        }
        // The adapter gets its own outer list, so a later reassignment of services in
        // showGoodsDetail does not change the rows of a dialog that is already open.
        List<List<String>> serviceList = new ArrayList<>();
        serviceList.clear();
        serviceList.addAll(services);
        if (serviceList.isEmpty()) {
            return;
        }
        serviceDialog =
                AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
                    @Override
                    public void initView(final Dialog dialog, View view) {
                        RecyclerView rlv = view.findViewById(2131231919);
                        ImageView imgCancel = view.findViewById(2131230957);
                        imgCancel.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // onDismiss nulls serviceAdapter, so each new dialog builds a fresh
                        // adapter over its own copy.
                        if (serviceAdapter == null) {
                            serviceAdapter = new ServiceListAdapter(serviceList, GoodsDetailActivity11.this);
                        } else {
                            serviceAdapter.notifyDataSetChanged();
                        }
                        rlv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(GoodsDetailActivity11.this));
                        rlv.setAdapter(serviceAdapter);
                    }

                    @Override
                    public void onDismiss() {
                        if (serviceDialog != null) {
                            serviceDialog = null;
                        }
                        if (serviceAdapter != null) {
                            serviceAdapter = null;
                        }
                    }

                    @Override
                    public int getLayoutId() {
                        return 2131427544;
                    }
                });
    }

    /**
     * Open coupon dialog, or null. It is cleared in its own onDismiss and in onDestroy.
     */
    private Dialog couponDialog;
    /**
     * Coupon rows for the dialog. loadCoupons creates the list, showCoupons fills it, and
     * dismissing the dialog clears it and sets it to null.
     */
    private List<MultiItemEntity> coupons;

    /**
     * Shows the fetched coupons in a bottom sheet and returns without a dialog when the fetch gave
     * no rows. Each row's receive action goes to the presenter, and onCouponReceived later updates
     * the same row by its position.
     */
    private void showCouponDialog() {
        if (coupons.isEmpty()) {
            return;
        }
        couponDialog =
                AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
                    @Override
                    public void initView(final Dialog dialog, View view) {
                        RecyclerView rlv = view.findViewById(2131231919);
                        ImageView imgCancel = view.findViewById(2131230957);
                        imgCancel.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        if (couponAdapter == null) {
                            couponAdapter = new CouponListAdapter(coupons, GoodsDetailActivity11.this, "领取优惠卷");
                        } else {
                            couponAdapter.notifyDataSetChanged();
                        }
                        rlv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(GoodsDetailActivity11.this));
                        rlv.setAdapter(couponAdapter);
                        // 领取优惠券
                        couponAdapter.setOnSelectListener(new CouponListAdapter.CouponSelectListener() {
                            @Override
                            public void onReceive(int position, String couponId) {
                                timber.log.Timber.d("优惠卷id>>>>>>" + couponId);
                                mPresenter.receiveCoupon(position, couponId);
                            }
                        });
                    }

                    // Clearing coupons and couponAdapter makes onCouponReceived return early after
                    // the dialog closes. The next tap then fetches a fresh list through
                    // loadCoupons.
                    @Override
                    public void onDismiss() {
                        if (couponDialog != null) {
                            couponDialog = null;
                        }
                        if (couponAdapter != null) {
                            couponAdapter = null;
                        }
                        if (coupons != null) {
                            coupons.clear();
                            coupons = null;
                        }
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.dialog_coupon_list;
                    }
                });
    }


    /**
     * Inside showSkuDialog a parameter with the same name hides this field. The dialog's listener
     * therefore keeps the mode the dialog was opened with, even if the field changes later.
     */
    String actionType = "0";//"0"立即购买 "2"加入购物车
    /**
     * A value of 0 means enabled, as with the two flags below. All three are copied from the
     * buttons in showGoodsDetail, and onViewClicked reads them.
     */
    int buyDisabled;//是否禁用立即购买
    String buyDisabledReason;//失效原因
    int addCartDisabled;//是否禁用加入购物车
    String addCartDisabledReason;//失效原因
    int shareDisabled;//是否禁用分享
    String shareDisabledReason;//失效原因

    /**
     * Opens the SKU picker for buy (mode "0") or add to cart (mode "2"). It does nothing until the
     * detail has loaded. The dialog gets the detail, the status and the default attrs string, and
     * its callbacks either start the order flow, call the presenter, or close.
     */
    private void showSkuDialog(String actionType) {
        if (goodsDetail == null) {
            return;
        }
        // The attrs argument is the default attribute string worked out in showGoodsDetail, so the
        // picker opens on an in-stock combination when one exists.
        skuDialog = new SelectGoodsSkuDialog(goodsDetail, imageLoader, false, status, this, actionType, attrs);
        skuDialog.setCancelable(true);
        skuDialog.OnListenerSelectSkuAttr(new SelectGoodsSkuDialog.ListenerSelectSkuAttr() {
            @Override
            public void closeDialog() {
                skuDialog.dismiss();
                if (skuDialog != null) {
                    skuDialog = null;
                }
            }

            @Override
            public void confirmAttr(String skuId, String quantity) {
                timber.log.Timber.d("选择skuId>>>>>" + skuId + ">>>数量》>>" + quantity);

                if (!MyUtils.isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                // Turns the spinner back on so that the add-to-cart request shows it, after any
                // selection lookups switched it off.
                showLoading = true;
                if ("0".equals(actionType)) {//立即购买
                    // Buy now sends a request with exactly one entry. For example, skuId "15" and
                    // quantity "2" give buy_sku_list [{sku_id 15, number 2, order_source}] with
                    // init_status 1, handed to OrderSettleCartActivity11.
                    CartOrderCalculateRequest row = new CartOrderCalculateRequest();
                    List<CartSkuBean> lists = new ArrayList<>();//订单商品集合
                    CartSkuBean bean = new CartSkuBean();
                    bean.setSku_id(Integer.parseInt(skuId));
                    bean.setNumber(Integer.parseInt(quantity));
                    bean.setOrder_source(orderSource);
                    lists.clear();
                    lists.add(bean);
                    row.setBuy_sku_list(lists);
                    row.setInit_status(1);
                    OrderSettleCartActivity11.start(GoodsDetailActivity11.this, orderSource, row, "");
                } else if ("2".equals(actionType)) {//加入购物车
                    // Add to cart goes through the presenter, and success comes back through
                    // onAddCartSuccess, which updates the badge and closes this dialog.
                    mPresenter.addToCart(skuId, quantity, orderSource);
                }
            }

            @Override
            public void selectSkuAttr(String attr, FlowLayout flowLayout) {
                timber.log.Timber.d("选择规格>>>>>>>>>>" + attr);
                showLoading = false;
                mPresenter.loadSku(attr, spu, actionType);
            }
        });
        skuDialog.show(getSupportFragmentManager(), "GoodsDetailActivity");
    }

    /**
     * banner
     */
    private void setupBanner(final List<GoodsDetailBean.BannerUrlBean> bannerUrlBeans) {
        // Builds the banner from the detail's banner entries. It returns without configuring the
        // banner when the list is null or empty.
        if (bannerUrlBeans == null || bannerUrlBeans.isEmpty()) {
            return;
        }
        // Only picture entries become LocalMedia, so preview indices count pictures only. For
        // example, [video, picture, picture] gives two media and the video switch row.
        List<LocalMedia> mediaList = new ArrayList<>();
        mediaList.clear();
        for (GoodsDetailBean.BannerUrlBean h : bannerUrlBeans) {
            LocalMedia media;
            // Type 2 marks a video entry. It shows the picture/video switch and the sound button
            // but adds nothing to the preview list.
            if (h.getType() == 2) {
                hasVideo = true;
                llVideoPic.setVisibility(View.VISIBLE);
                tvSound.setVisibility(View.VISIBLE);
            }
            else {
                media = new LocalMedia();
                media.setPath(h.getUrl());
                mediaList.add(media);
            }
        }

        // The banner does not loop or autoplay and follows the activity lifecycle. create receives
        // the full entry list, videos included, so banner positions match bannerUrlBeans and not
        // mediaList.
        banner.setCanLoop(false).setScrollDuration(1000).setInterval(3000).setAutoPlay(false)
                .setPageStyle(0).setIndicatorSlideMode(0).setIndicatorGravity(4).setIndicatorView(createIndicator()).setLifecycleRegistry(getLifecycle())
                .setAdapter(new GoodsDetailBannerAdapter(this))
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View view, int position) {
                        timber.log.Timber.d("图片总数》》" + mediaList.size());
                        timber.log.Timber.d("图片position》》" + position);
                        // Only picture pages (type 1) open the full-screen preview. When a video
                        // entry exists the index is shifted down by one; for example, with one
                        // video at position 0, a tap on position 2 previews media index 1.
                        if (bannerUrlBeans.get(position).getType() == 1) {
                            if (hasVideo) {//有视频
                                PictureSelector.create(GoodsDetailActivity11.this).themeStyle(R.style.picture_QQ_style).isPreviewEggs(true).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).isWeChatStyle(true).openExternalPreview(position - 1, mediaList);
                            } else {
                                PictureSelector.create(GoodsDetailActivity11.this).themeStyle(R.style.picture_QQ_style).isPreviewEggs(true).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).isWeChatStyle(true).openExternalPreview(position, mediaList);
                            }
                        }
                    }
                }).create(bannerUrlBeans);
        // Only onPageSelected adds behaviour. The two scroll overrides just call super.
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {

                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a video page sets isVideoPage and shows the sound button if it is
                // hidden. Selecting any other page clears the flag, hides the button and pauses
                // the shared player, so audio never continues behind a picture.
                if (bannerUrlBeans.get(position).getType() == 2) {
                    isVideoPage = true;
                    if (!tvSound.isShown()){
                        if (hasVideo){
                            tvSound.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    isVideoPage = false;
                    if (tvSound.isShown()){
                        tvSound.setVisibility(View.GONE);
                    }
                    VideoView videoView = VideoViewManager.instance().get("banner_video");
                    if (videoView != null) {
                        videoView.pause();
                    }
                }
            }
        });
    }

    /**
     * 请求商品优惠卷列表信息
     */
    private void loadCoupons() {
        // Creates the list before the request because showCoupons calls clear and addAll on it
        // without a null check.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        mPresenter.loadCoupons(spu);
    }

    /**
     * 显示dialog
     */
    @Override
    public void showLoading() {
        // Shows a single reused spinner, and only when showLoading is true, so attribute lookups
        // from the SKU dialog run without one.
        if (showLoading) {
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * 隐藏dialog
     */
    @Override
    public void hideLoading() {
        // Calls dismissWithAnimation and then dismiss on the same dialog. It does nothing if no
        // spinner was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showCoupons(List<CouponListBean> couponList) {
        // Precondition: loadCoupons must have created coupons, which it does before each request.
        coupons.clear();
        coupons.addAll(couponList);
        showCouponDialog();
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which supplies mPresenter.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        GoodsDetailComponent.Builder builder = DaggerGoodsDetailComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

    /**
     * Setup order matters: the intent extras are read first because the detail request needs spu
     * and orderSource. The image list and its adapter are attached before that request so
     * showGoodsDetail can fill them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, clHead);//沉浸顶部
        spu = getIntent().getStringExtra("spu");
        orderSource = getIntent().getStringExtra("order_source");
        timber.log.Timber.d("spu>>>>>>>>>" + spu);
        nsl.setNestedScrollingEnabled(false);
        noteUserImgs = new ArrayList<>();
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        goodsImgs = new ArrayList<>();
        if (goodsImgAdapter == null) {
            goodsImgAdapter = new GoodsDetailImgListAdapter(goodsImgs, getApplication());
        } else {
            goodsImgAdapter.notifyDataSetChanged();
        }
        // Resets the stored video sound setting to 0 each time the screen opens.
        DataHelper.setIntergerSF(this, "video",0);
        // The image list does not scroll on its own (nested scrolling off, fixed size), so the
        // outer scroll view scrolls it together with the rest of the page.
        RecyclerViewNoBugLinearLayoutManager mLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getApplication());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rlvGoodsImg.setLayoutManager(mLayoutManager);
        rlvGoodsImg.setAdapter(goodsImgAdapter);
        rlvGoodsImg.setHasFixedSize(true);
        rlvGoodsImg.setNestedScrollingEnabled(false);

        mPresenter.loadGoodsDetail(spu, orderSource);
        // Header swap. For example, if clHead's top is 0, any downward scroll (scrollY 1 or more)
        // shows clHead2 and hides clHead, and scrolling back to 0 restores clHead. ImmersionBar
        // padding is applied to clHead2 on every swap.
        nsl.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //下滑到父布局的坐标大于head的高度时候,让toolbar显示出来
                if (scrollY > clHead.getTop()) {
                    clHead2.setVisibility(View.VISIBLE);
                    ImmersionBar.setTitleBar(GoodsDetailActivity11.this, clHead2);//沉浸顶部
                    clHead.setVisibility(View.GONE);
                } else {
                    clHead2.setVisibility(View.GONE);
                    clHead.setVisibility(View.VISIBLE);
                }
            }
        });
        MyUtils.setTypeface(tvOldPrice, this);
        MyUtils.setTypeface(tvBuyPrice, this);
    }

    /**
     * Default attribute string for the SKU picker. showGoodsDetail builds it and sends it to the
     * first loadSku call.
     */
    String attrs = "";

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing the toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Fills the whole page from one detail response and stores the values that later clicks depend
     * on. The sections are independent except that attrs must be built before the loadSku call,
     * and the buttons loop at the end sets the disabled flags read by onViewClicked.
     */
    @Override
    public void showGoodsDetail(GoodsDetailBean goodsDetail) {
        flBannerLayout.setVisibility(View.VISIBLE);
        llPrice.setVisibility(View.VISIBLE);
        llGoodsName.setVisibility(View.VISIBLE);
        llTag.setVisibility(View.VISIBLE);
        rlvGoodsImg.setVisibility(View.VISIBLE);
        llBottomLayout.setVisibility(View.VISIBLE);
        this.goodsDetail = goodsDetail;

        String config_thumb = goodsDetail.getConfig_thumb();
        if (!TextUtils.isEmpty(config_thumb)){
            imageLoader.loadImage(this, CustomImageConfig.builder().url(config_thumb).imageView(ivPriceBg).build());
        }
        // Status 1 shows the buy/share row. Status 0 hides it and shows ivXj with a specific
        // drawable. Any other value hides the row and shows ivXj with its current image.
        status = goodsDetail.getStatus();
        if (status == 1) {
            llBuyShare.setVisibility(View.VISIBLE);
            ivXj.setVisibility(View.GONE);
        } else if (status == 0) {
            llBuyShare.setVisibility(View.GONE);
            ivXj.setImageResource(2131165574);
            ivXj.setVisibility(View.VISIBLE);
        } else {
            llBuyShare.setVisibility(View.GONE);
            ivXj.setVisibility(View.VISIBLE);
        }

        itemId = goodsDetail.getId();
        mainThumbUrl = goodsDetail.getMain_thumb_url();
        goodsName = goodsDetail.getName();
        sellingPoint = goodsDetail.getSelling_point();
        // Prices go through MyUtils.numTwo, and the market price gets a "￥" prefix and is struck
        // through.
        price = goodsDetail.getPrice_fee();

        String marketPriceFee = goodsDetail.getMarket_price_fee();//商品原价
        tvBuyPrice.setText(MyUtils.numTwo(price));//商品售价
        tvOldPrice.setText("￥" + MyUtils.numTwo(marketPriceFee));
        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // With a name icon, the tag image is loaded and MyUtils.calculateTag2 sets the name text
        // next to it. Without one, the name is set as plain text.
        if (!TextUtils.isEmpty(goodsDetail.getName_icon())){
            imageLoader.loadImage(this, CustomImageConfig.builder().url(goodsDetail.getName_icon()).imageView(ivTag).build());
            MyUtils.calculateTag2(this, ivTag,tvGoodsName,goodsName);
        }else {
            tvGoodsName.setText(goodsName);
        }
        tvGoodsTag.setText(sellingPoint);

        // The first attribute map gives the attribute text shown before any SKU result. goodsId
        // comes from the same detail id as itemId.
        GoodsDetailBean.AttrMapsBean attrMapsBean = goodsDetail.getAttr_maps().get(0);
        String attrsValue = attrMapsBean.getAttrs_value();
        goodsId = goodsDetail.getId();
        tvAttrValue.setText(attrMapsBean.getAttrs_value());

        services = goodsDetail.getService();
        StringBuilder buffer = new StringBuilder();
        // For example, services [["Free shipping", ...], ["Returns", ...]] give "◆Free
        // shipping\t◆Returns\t".
        for (int i = 0; i < services.size(); i++) {
            buffer.append("◆");
            buffer.append(services.get(i).get(0) + "\t");
        }
        tvService.setText(buffer.toString());
        // Only the first parameter group counts. The row is shown, and productParameters set, only
        // when that group exists and its is_show is 1; the summary joins each parameter key with a
        // tab.
        List<GoodsDetailBean.ProductParameterData> product_parameter_data = goodsDetail.getProduct_parameter_data();
        if (product_parameter_data==null||product_parameter_data.size()==0){
            llProductParameter.setVisibility(View.GONE);
        }else {
            if (product_parameter_data.get(0).getIs_show() == 1) {
                llProductParameter.setVisibility(View.VISIBLE);
                productParameters = product_parameter_data.get(0).getList();
                StringBuilder buffer2 = new StringBuilder();
                for (int i = 0; i < productParameters.size(); i++) {
                    buffer2.append(productParameters.get(i).getParameter_key() + "\t");
                }
                tvProductParameter.setText(buffer2.toString());
            } else {
                llProductParameter.setVisibility(View.GONE);
            }
        }

        //商品长图
        List<GoodsDetailBean.MainUrlBean> mainUrl = goodsDetail.getMain_url();
        // goodsImgs is the list the adapter already holds, so refilling it in place and notifying
        // redraws the long images.
        goodsImgs.clear();
        goodsImgs.addAll(mainUrl);
        if (goodsImgAdapter != null) {
            goodsImgAdapter.notifyDataSetChanged();
        }

        /*优惠标签*/
        List<GoodsDetailBean.CouponsBean> couponBeans = goodsDetail.getCoupons();
        // The coupon tag row appears only when the detail lists coupons. Tapping a tag fetches the
        // full coupon list through loadCoupons.
        if (couponBeans.isEmpty()) {
            rlDiscount.setVisibility(View.GONE);
        } else {
            rlDiscount.setVisibility(View.VISIBLE);
            if (discountAdapter == null) {
                discountAdapter = new DiscountAdapter(couponBeans, this);
            } else {
                discountAdapter.notifyDataSetChanged();
            }
            LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvCoup.setLayoutManager(linearLayoutManager);
            rlvCoup.setAdapter(discountAdapter);
            discountAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                    loadCoupons();
                }
            });
        }

        // The default attrs string first becomes the first attr_id of each attribute, joined by
        // commas. For example, ids "3" and "7" give "3,7".
        List<String> attrValueId = new ArrayList<>();
        attrValueId.clear();
        List<GoodsDetailBean.AttrValueBean> attrValueBeans = goodsDetail.getAttr_value();
        for (int i = 0; i < attrValueBeans.size(); i++) {
            String attr_id = attrValueBeans.get(i).getAttr_value_id().get(0).getAttr_id();
            attrValueId.add(attr_id);
        }
        attrs = TextUtils.join(",", attrValueId);

        List<GoodsDetailBean.AttrMapsBean> attrMaps = goodsDetail.getAttr_maps();
        // It is then replaced by the attrs of the first attribute map with positive stock. For
        // example, with stocks [0, 5, 2] the second map's attrs are used. When no map has stock,
        // the joined ids remain.
        for (int i = 0; i < attrMaps.size(); i++) {
            int stock = attrMaps.get(i).getStock();
            if (stock > 0) {
                attrs = attrMaps.get(i).getAttrs();
                break;
            }
        }
        timber.log.Timber.d("GoodsDetail attr=" + attrs);
        // Fetches the default SKU. No dialog is open yet, so showSkuDetail stores its id in skuId
        // and its text on the page, which is what enables sharing.
        mPresenter.loadSku(attrs, spu, actionType);

        /*商品闪购情况*/
        GoodsDetailBean.FlashInfoBean flashInfoBean = goodsDetail.getFlash_info();
        // When the flash sale is shown, the countdown starts from remain_time with the given
        // prefix text, and ivBuy gets one drawable. Otherwise ivBuy gets another drawable and the
        // countdown row stays as laid out.
        if (flashInfoBean.getIs_show() == 1) {/*参与活动*/
            llTime.setVisibility(View.VISIBLE);
            tvTimeTip.setText(flashInfoBean.getRemain_time_prefix());
            long time = flashInfoBean.getRemain_time();
            tvTime.setCountTime(time).setHourTvBackgroundRes(android.R.color.transparent)
                    .setHourTvTextColorHex("#FFFFFF")
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(11)
                    .setHourColonTvSize(11, 0)
                    .setHourColonTvTextColorHex("#FFFFFF")
                    .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourColonTvTextSize(11)
                    .setHourColonTv(":")
                    .setMinuteColonTv(":")
                    .setMinuteTvBackgroundRes(android.R.color.transparent)
                    .setMinuteTvTextColorHex("#FFFFFF")
                    .setMinuteTvTextSize(11)
                    .setMinuteColonTvSize(11, 0)
                    .setMinuteColonTvTextColorHex("#FFFFFF")
                    .setMinuteColonTvTextSize(11)
                    .setSecondTvBackgroundRes(android.R.color.transparent)
                    .setSecondTvTextColorHex("#FFFFFF")
                    .setSecondTvTextSize(11)
                    .startCountDown()
                    .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                        @Override
                        public void onCountDownEnd() {
                            timber.log.Timber.d("倒计时结束");
                        }
                    });
            ivBuy.setImageResource(2131165276);
        } else {
            ivBuy.setImageResource(2131165571);
        }


        /*参团情况*/
        GoodsDetailBean.BuyRecordBean buyRecordBeans = goodsDetail.getBuy_record();
        // The group-buy section shows the buyer count text and a list that starts with at most ten
        // rows.
        if (buyRecordBeans.getIs_show() == 1) {

            llSolitaire.setVisibility(View.VISIBLE);
            tvSolitaireNum.setText(goodsDetail.getBuy_record().getBuyer_num_text());

            final List<GoodsDetailBean.BuyRecordBean.ListBean> groupPeopleList = buyRecordBeans.getList();
            List<GoodsDetailBean.BuyRecordBean.ListBean> solitaireList = new ArrayList<>();
            solitaireList.clear();
            // More than ten rows shows the "more" button and sets solitairePage to 2. Ten or fewer
            // shows them all with the button hidden.
            if (groupPeopleList.size() > 10) {
                tvSolitaireMone.setVisibility(View.VISIBLE);
                for (int i = 0; i < 10; i++) {
                    solitaireList.add(groupPeopleList.get(i));
                }
                solitairePage = 2;
            } else {
                tvSolitaireMone.setVisibility(View.GONE);
                solitaireList.addAll(groupPeopleList);
            }
            // The adapter is given solitaireList, which the "more" listener clears and refills
            // before calling setList.
            final SolitaireAdapter solitaireAdapter = new SolitaireAdapter(R.layout.item_list_group_people, solitaireList, imageLoader, this);
            rlvListSolitaireUser.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity11.this));
            rlvListSolitaireUser.setAdapter(solitaireAdapter);
            tvSolitaireMone.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Each tap reveals ten more rows while rows remain hidden, otherwise
                    // everything. For example, with 25 rows: the first tap shows 20 and sets the
                    // page to 3; the second tap fails the ">30" test, shows all 25 and hides the
                    // button. Counts above 100 are still shown in full once page 10 is reached.
                    solitaireList.clear();
                    if (groupPeopleList.size() > 20 && solitairePage == 2) {
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 20; i++) {
                            solitaireList.add(groupPeopleList.get(i));
                        }
                        solitairePage++;
                        timber.log.Timber.d("是否继续执行>>>>>>" + solitairePage);
                    } else if (groupPeopleList.size() > 30 && solitairePage == 3) {
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 30; i++) {
                            solitaireList.add(groupPeopleList.get(i));
                        }
                        solitairePage++;
                        timber.log.Timber.d("是否继续执行>>>>>>" + solitairePage);

                    } else if (groupPeopleList.size() > 40 && solitairePage == 4) {
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 40; i++) {
                            solitaireList.add(groupPeopleList.get(i));
                        }
                        solitairePage++;
                    } else if (groupPeopleList.size() > 50 && solitairePage == 5) {
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 50; i++) {
                            solitaireList.add(groupPeopleList.get(i));
                        }
                        solitairePage++;
                        timber.log.Timber.d("是否继续执行>>>>>>" + solitairePage);

                    } else if (groupPeopleList.size() > 60 && solitairePage == 6) {
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 60; i++) {
                            solitaireList.add(groupPeopleList.get(i));
                        }
                        solitairePage++;
                    } else if (groupPeopleList.size() > 70 && solitairePage == 7) {
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 70; i++) {
                            solitaireList.add(groupPeopleList.get(i));
                        }
                        solitairePage++;
                        timber.log.Timber.d("是否继续执行>>>>>>" + solitairePage);

                    } else if (groupPeopleList.size() > 80 && solitairePage == 8) {
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 80; i++) {
                            solitaireList.add(groupPeopleList.get(i));
                        }
                        solitairePage++;
                        timber.log.Timber.d("是否继续执行>>>>>>" + solitairePage);

                    } else if (groupPeopleList.size() > 90 && solitairePage == 9) {
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i = 0; i < 90; i++) {
                            solitaireList.add(groupPeopleList.get(i));
                        }
                        solitairePage++;
                        timber.log.Timber.d("是否继续执行>>>>>>" + solitairePage);

                    } else {
                        solitaireList.addAll(groupPeopleList);
                        tvSolitaireMone.setVisibility(View.GONE);
                        timber.log.Timber.d("是否继续执行>>>>>>" + solitairePage);

                    }
                    solitaireAdapter.setList(solitaireList);

                }
            });
        }

        ivGoodsShare.setImageResource(2131165572);

        // The live entry appears only when has_live is 1. Web status 0 hides the state icon, 1
        // starts a looping frame animation, and 2 and 3 set fixed icons. Other values leave the
        // icon unchanged.
        GoodsDetailBean.LiveInfoBean liveInfoBean = goodsDetail.getLive_info();
        if (liveInfoBean.getHas_live()==1){/*参与直播*/
            dragView.setVisibility(View.VISIBLE);
            tvState.setText(liveInfoBean.getWeb_status_text());
            imageLoader.loadImage(this, CustomImageConfig.builder().url(liveInfoBean.getAnchor_thumb()).imageRadius(ArmsUtils.dip2px(this, 8.0f)).imageView(ivLiveBg).build());
            switch (liveInfoBean.getWeb_status()) {
                case 0:
                    ivState.setVisibility(View.GONE);
                    break;
                case 1:
                    ivState.setImageResource(2131165569);
                    // The cast needs that drawable resource to be an animation list.
                    // setOneShot(false) makes the animation loop until onDestroy clears it.
                    AnimationDrawable mAnimationDrawable = (AnimationDrawable) ivState.getDrawable();
                    mAnimationDrawable.setOneShot(false);
                    mAnimationDrawable.start();
                    break;
                case 2:
                    ivState.setImageResource(2131165800);
                    break;
                case 3:
                    ivState.setImageResource(2131165801);
                    break;
            }
            // The link is captured once, so later taps use the value from this detail.
            final String mpLink = liveInfoBean.getMp_link();
            dragView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    MyUtils.PathPullUpWxMiniprogrem(mpLink);
                }

            });
        }else {
            dragView.setVisibility(View.GONE);
        }

        /*轮播图*/
        setupBanner(goodsDetail.getBanner_url());

        /*笔记列表*/
        GoodsDetailBean.NoteInfoBean noteInfoBean = goodsDetail.getNote_info();
        String title = noteInfoBean.getTitle();
        List<String> avatar_list = noteInfoBean.getAvatar_list();
        List<GoodsDetailBean.NoteInfoBean.ListBean> listBeans = noteInfoBean.getList();
        tvNoteTitle.setText(title);
        // Each avatar URL becomes a NoteUserImgBean appended to noteUserImgs, and tapping any
        // avatar opens the product's note topic.
        if (!avatar_list.isEmpty()) {
            for (String url : avatar_list) {
                NoteUserImgBean bean = new NoteUserImgBean();
                bean.setUrl(url);
                noteUserImgs.add(bean);
            }
            if (noteTopicUserImgAdapter == null) {
                noteTopicUserImgAdapter = new NoteTopicUserImgAdapter(2131427797, noteUserImgs, imageLoader, this);
            } else {
                noteTopicUserImgAdapter.notifyDataSetChanged();
            }
            noteTopicUserImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    NoteTopicActivity.startGoodsTopic(GoodsDetailActivity11.this, spu, true);
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            linearLayoutManager.setStackFromEnd(false);
            linearLayoutManager.setReverseLayout(false);
            rlvNoteUserImg.setLayoutManager(linearLayoutManager);
            rlvNoteUserImg.setAdapter(noteTopicUserImgAdapter);
            // A negative right offset of 7 dp on every avatar except the last makes them overlap.
            // For example, with three avatars the first two each pull the next one 7 dp to the
            // left.
            rlvNoteUserImg.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildLayoutPosition(view) != (noteUserImgs.size() - 1)) {
                        outRect.right = ArmsUtils.dip2px(GoodsDetailActivity11.this, -7.0f);
                    }
                }
            });
        }
        // The note list is shown only when the detail has notes. Its adapter gets the show_more
        // flag and spu along with the rows.
        if (!listBeans.isEmpty()) {
            llNote.setVisibility(View.VISIBLE);
            if (goodsNoteAdapter == null) {
                goodsNoteAdapter = new GoodsNoteAdapter(R.layout.item_goods_note, listBeans, imageLoader, this, noteInfoBean.getShow_more(), spu);
            } else {
                goodsNoteAdapter.notifyDataSetChanged();
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rlvNote.setAdapter(goodsNoteAdapter);
            rlvNote.setLayoutManager(linearLayoutManager);
        } else {
            llNote.setVisibility(View.GONE);
        }

        /*按钮*/


        cartItemNum = goodsDetail.getCart_item_num();//获取购物车物品数量
        // Buttons by type: 1 customer service, 2 cart badge, 3 share, 4 add to cart, 5 buy. For
        // types 3 to 5, a disabled button stays visible at alpha 0.5 and its flag and reason are
        // stored for onViewClicked; types 1 and 2 only change visibility.
        buttons = goodsDetail.getButtons();
        for (GoodsDetailBean.ButtonsBean bean : buttons) {
            int type = bean.getType();
            int is_show = bean.getIs_show();
            int is_disabled = bean.getIs_disabled();
            String disabled_reson = bean.getDisabled_reson();

            switch (type) {
                case 1:
                    if (is_show == 1) {
                        tvKf.setVisibility(View.VISIBLE);
                    } else {
                        tvKf.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (is_show == 1) {
                        bottonCart.setVisibility(View.VISIBLE);
                    } else {
                        bottonCart.setVisibility(View.GONE);
                    }
                    // The badge count is set even when the cart button is hidden.
                    bottonCart.setUnreadNum(cartItemNum);
                    break;
                case 3:
                    if (is_show == 1) {
                        tvShare.setVisibility(View.VISIBLE);
                    } else {
                        tvShare.setVisibility(View.GONE);
                    }
                    if (is_disabled == 0) {
                        tvShare.setAlpha(1.0f);
                    } else {
                        tvShare.setAlpha(0.5f);
                    }
                    shareDisabled = is_disabled;
                    shareDisabledReason = disabled_reson;
                    break;
                case 4:/*is_disabled 是否禁用(1:是，0:否)*/
                    if (is_show == 1) {
                        llAddCart.setVisibility(View.VISIBLE);
                    } else {
                        llAddCart.setVisibility(View.GONE);
                    }
                    if (is_disabled == 0) {
                        llAddCart.setAlpha(1.0f);
                    } else {

                        llAddCart.setAlpha(0.5f);
                    }
                    addCartDisabled = is_disabled;
                    addCartDisabledReason = disabled_reson;
                    String buyMoneyText = goodsDetail.getUser_buy_money_text();
                    // A non-empty user_buy_money_text switches the button to an 11 sp title with
                    // the sub-line shown. Without it the title is 16 sp and the sub-line is
                    // hidden. The buy button below follows the same rule.
                    if (!TextUtils.isEmpty(buyMoneyText)) {
                        tvAddCart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        tvAddCartSub.setVisibility(View.VISIBLE);
                    } else {
                        tvAddCart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvAddCartSub.setVisibility(View.GONE);
                    }
                    tvAddCart.setText(bean.getTitle());
                    tvAddCartSub.setText(goodsDetail.getUser_buy_money_text());
                    break;
                case 5:
                    if (is_show == 1) {
                        llBuy.setVisibility(View.VISIBLE);
                    } else {
                        llBuy.setVisibility(View.GONE);
                    }
                    String buyMoneyTextSub = goodsDetail.getUser_buy_money_text();
                    if (!TextUtils.isEmpty(buyMoneyTextSub)) {
                        tvBuy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        tvBuySub.setVisibility(View.VISIBLE);
                    } else {
                        tvBuy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvBuySub.setVisibility(View.GONE);
                    }
                    // For buy, the alpha goes on llBuyRight rather than llBuy itself.
                    if (is_disabled == 0) {
                        llBuyRight.setAlpha(1.0f);
                    } else {
                        llBuyRight.setAlpha(0.5f);
                    }
                    tvBuy.setText(bean.getTitle());
                    tvBuySub.setText(goodsDetail.getUser_buy_money_text());

                    buyDisabled = is_disabled;
                    buyDisabledReason = disabled_reson;

                    break;
            }
        }
    }

    /**
     * Receives a SKU lookup result. The sale price text is replaced as received, without numTwo
     * formatting. With a SKU dialog open, the result goes to the dialog. Otherwise it becomes the
     * page's skuId and attribute text, which only happens for the default SKU requested by
     * showGoodsDetail.
     */
    @Override
    public void showSkuDetail(GoodsDetailSkuBean goodsDetailSkuBean) {
        String thumbUrl = goodsDetailSkuBean.getThumb_url();
        String buyMoney = goodsDetailSkuBean.getBuy_money();
        int stock = goodsDetailSkuBean.getStock();
        String priceFee = goodsDetailSkuBean.getPrice_fee();
        tvBuyPrice.setText(priceFee);

        if (skuDialog != null) {
            skuDialog.setData(goodsDetailSkuBean);
        } else {
            skuId = goodsDetailSkuBean.getId();
            tvAttrValue.setText(goodsDetailSkuBean.getAttrs_value());
        }
    }

    @Override
    public void onAddCartSuccess(AddCartBean bean) {
        // A null result leaves the badge and the dialog unchanged.
        if (bean == null) {
            return;
        }
        // Posts 2 with the tag "add_shoping_cart" on the default bus. The new count from the
        // response then replaces the badge, and the SKU dialog closes.
        EventBus.getDefault().post(2, "add_shoping_cart");
        cartItemNum = bean.getCart_item_num();
        bottonCart.setUnreadNum(cartItemNum);
        if (skuDialog != null) {
            skuDialog.dismiss();
            skuDialog = null;
        }
    }

    /**
     * The toast is shown even when the coupon dialog has already closed. The row update is skipped
     * when the list or adapter is gone.
     */
    @Override
    public void onCouponReceived(int position) {
        showMessage("领取成功");
        if (coupons == null || couponAdapter == null) {
            return;
        }
        // position is the row index passed with the receive request, and that row must be a
        // CouponListBean for the cast. It is marked user_status 0 with the title "已领取" and
        // redrawn.
        CouponListBean bean = (CouponListBean) coupons.get(position);
        bean.setUser_status(0);
        bean.setUser_title("已领取");
        couponAdapter.notifyDataSetChanged();
    }
}
