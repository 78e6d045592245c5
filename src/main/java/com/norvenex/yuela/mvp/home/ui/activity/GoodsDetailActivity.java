/*
 * Shows one product's detail page and drives buying, adding to cart, sharing and coupon claiming
 * for it. initData hides every content section, reads the spu and an optional order source from
 * the intent, and asks the presenter for the goods detail. The presenter answers through
 * showGoodsDetail, which fills each section and caches the server's button rules in the disabled
 * flags and reasons that onViewClicked checks before acting. SKU choices go out through loadSku
 * and addToCart and come back through showSkuDetail and onAddCartSuccess. Coupons go through
 * fetchCoupons, showCoupons and onCouponReceived, which share couponList and couponAdapter.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.AddCartBean;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CartSkuBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NoteUserImgBean;
import com.norvenex.yuela.bean.TagBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.home.presenter.GoodsDetailPresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.DiscountAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.GoodsDetailBannerAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.GoodsDetailImgListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.GoodsNoteAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.PresaleTagAdapter;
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
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Each public show or on method from GoodsDetailView is a presenter callback that runs after a
 * request made elsewhere in this class, so the order of requests decides which fields are filled
 * when each callback runs.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailView {

    /**
     * Holds both image and video pages in the order of the banner list given to initBanner, and
     * both click and page-change handlers index that same list by page position.
     */
    @BindView(R.id.banner)
    BannerViewPager banner;

    /**
     * Hidden in initData and shown again in showGoodsDetail, like the other content sections, so
     * nothing half-filled is visible before the detail arrives.
     */
    @BindView(R.id.fl_banner_layout)
    FrameLayout flBannerLayout;

    @BindView(R.id.rlv_coup)
    RecyclerView rlvCoup;

    @BindView(R.id.tv_get_coupons)
    TextView tvGetCoupons;

    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;

    /**
     * tvVideo jumps the banner to page 0 and tvPic to page 1, so these buttons treat the first
     * page as the video and the second as the first image.
     */
    @BindView(R.id.tv_video)
    TextView tvVideo;

    @BindView(R.id.tv_pic)
    TextView tvPic;
    /**
     * Made visible only by initBanner when a banner item has type 2; initData does not hide it.
     */
    @BindView(R.id.ll_video_pic)
    LinearLayout llVideoPic;

    @BindView(R.id.tv_goods_tag)
    TextView tvGoodsTag;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.iv_tag)
    ImageView ivTag;

    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;

    /**
     * The flash-sale countdown; showGoodsDetail configures and starts it, and onDestroy stops it
     * before the activity goes away.
     */
    @BindView(R.id.tv_time)
    CountDownView tvTime;

    @BindView(R.id.rlv_goods_img)
    RecyclerView rlvGoodsImg;

    /**
     * clHead and clHead2 are two headers swapped by the scroll listener set in initData, and
     * exactly one of them is visible after each scroll event.
     */
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.cl_head2)
    LinearLayout clHead2;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;

    @BindView(R.id.cl_goods)
    FrameLayout clGoods;

    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Floating live entry, shown only when live_info reports has_live as 1; its click handler is
     * set in showGoodsDetail.
     */
    @BindView(R.id.drag_view)
    DragView dragView;

    @BindView(R.id.ll_attr_value)
    LinearLayout llAttrValue;

    @BindView(R.id.tv_attr_value)
    TextView tvAttrValue;

    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;

    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;

    @BindView(R.id.iv_price_bg)
    ImageView ivPriceBg;

    @BindView(R.id.tv_service)
    TextView tvService;

    @BindView(R.id.ll_product_parameter)
    LinearLayout llProductParameter;

    @BindView(R.id.tv_product_parameter)
    TextView tvProductParameter;

    @BindView(R.id.ll_service)
    LinearLayout llService;

    @BindView(R.id.ll_note)
    LinearLayout llNote;

    @BindView(R.id.tv_note_title)
    TextView tvNoteTitle;

    @BindView(R.id.rlv_note_user_img)
    RecyclerView rlvNoteUserImg;

    @BindView(R.id.rlv_note)
    RecyclerView rlvNote;

    @BindView(R.id.iv_go_note)
    ImageView ivGoNote;

    @BindView(R.id.nsl)
    NestedScrollView nsl;

    @BindView(R.id.ll_solitaire)
    LinearLayout llSolitaire;

    @BindView(R.id.tv_solitaire)
    TextView tvSolitaire;
    /**
     * Its selected state tracks whether the banner video is unmuted, and the sound toggle stores
     * that state as 1 or 0 under the "video" preference key.
     */
    @BindView(R.id.tv_sound)
    TextView tvSound;
    @BindView(R.id.tv_solitaire_num)
    TextView tvSolitaireNum;

    /**
     * The expand button of the buy-record list; it shows only while more records remain than are
     * on screen.
     */
    @BindView(R.id.tv_solitaire_mone)
    TextView tvSolitaireMone;

    @BindView(R.id.rlv_list_solitaire_user)
    RecyclerView rlvListSolitaireUser;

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
    @BindView(R.id.ll_buy_share)
    LinearLayout llBuyShare;

    @BindView(R.id.iv_share2)
    ImageView ivShare2;

    @BindView(R.id.iv_goods_share)
    ImageView ivGoodsShare;

    /**
     * Shown in place of llBuyShare whenever the goods status is anything other than 1.
     */
    @BindView(R.id.iv_xj)
    ImageView ivXj;

    //---底部操作

    @BindView(R.id.ll_buy_right)
    LinearLayout llBuyRight;

    @BindView(R.id.ll_add_cart)
    LinearLayout llAddCart;

    @BindView(R.id.tv_buy)
    TextView tvBuy;

    @BindView(R.id.tv_buy_sub)
    TextView tvBuySub;

    @BindView(R.id.iv_live_bg)
    ImageView ivLiveBg;

    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.iv_buy)
    ImageView ivBuy;

    /**
     * Its badge is set from cartItemNum, both on first load and after each successful add to cart.
     */
    @BindView(R.id.botton_cart)
    BottomBarItem bottonCart;

    @BindView(R.id.tv_kf)
    TextView tvKf;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.ll_goods_name)
    LinearLayout llGoodsName;

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Set to true by initBanner as soon as any banner item has type 2, and nothing in this class
     * sets it back to false; image preview uses it to shift the clicked page index down by one.
     */
    private boolean hasVideo;

    /**
     * True while the selected banner page is a video. onPause and onResume only pause or resume
     * the shared player while this is true, so a paused non-video page is not restarted on return.
     */
    private boolean videoPlaying;

    /**
     * Reference to the open coupon dialog; the dialog's onDismiss sets it back to null.
     */
    private Dialog couponDialog;

    private Dialog serviceDialog;

    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_add_cart_sub)
    TextView tvAddCartSub;

    @BindView(R.id.ll_price)
    FrameLayout llPrice;

    @BindView(R.id.tv_presale_pay_time)
    TextView tvPresalePayTime;

    @BindView(R.id.rlv_presale_tag)
    RecyclerView rlvPresaleTag;

    private ServiceListAdapter serviceAdapter;
    private DiscountAdapter discountAdapter;

    /**
     * Each inner list describes one service, and its element 0 is the title used in the one-line
     * summary and by the service dialog.
     */
    private List<List<String>> serviceList;

    private GoodsDetailImgListAdapter imgListAdapter;
    /**
     * The list the image adapter was built on; showGoodsDetail clears and refills this same
     * instance so the adapter sees new rows after notifyDataSetChanged.
     */
    private List<GoodsDetailBean.MainUrlBean> mainUrls;

    private GoodsNoteAdapter noteAdapter;

    private NoteTopicUserImgAdapter noteUserImgAdapter;

    /**
     * Avatar rows for the note section; showGoodsDetail appends to it without clearing first.
     */
    private List<NoteUserImgBean> noteUserImgs;

    /**
     * Null until the first showGoodsDetail call, and showSkuDialog does nothing while it is null,
     * so buy and add-to-cart clicks before loading have no effect.
     */
    private GoodsDetailBean goodsDetail;

    private String goodsId;//商品id

    /**
     * Filled only by showSkuDetail when no SKU dialog is open, which makes it the SKU of the
     * default attribute load; sharing stays silent while it is empty.
     */
    private String skuId;
    private SelectGoodsSkuDialog skuDialog;
    /**
     * Holds the same value as goodsId, since both come from data.getId(); it is handed to the
     * customer-service entry.
     */
    private String unicornGoodsId;

    private String goodsName;
    private String mainThumbUrl;

    private String sellingPoint;
    private String priceFee;
    private List<GoodsDetailBean.ProductParameterData.ListBean> productParams;
    private ProductParameterListAdapter productParamAdapter;
    private Dialog productParamDialog;


    private SweetAlertDialog loadingDialog;
    /**
     * Cleared while a spec change reloads the SKU so the loading dialog does not cover the SKU
     * dialog, and set back to true when the user confirms a choice.
     */
    private boolean showLoadingEnabled = true;
    /**
     * Null when the page is opened through start or startClearTop; it is passed unchanged into
     * presenter calls, the order request and the share page.
     */
    private String orderSource;

    private ImageLoader imageLoader;

    private String spu;

    /**
     * Starts at 1 and is replaced by the detail's status; 1 shows the buy and share bar, and the
     * value is also passed into each SKU dialog.
     */
    private int goodsStatus = 1;
    /**
     * The disabled flags below use 0 for enabled, and their reasons are the texts shown when a
     * disabled button is tapped. They default to 0 until showGoodsDetail reads the buttons list,
     * so taps before that are only stopped by other checks.
     */
    int cartItemNum;
    int buyDisabled;
    String buyDisabledReason;
    int addCartDisabled;
    String addCartDisabledReason;
    int shareDisabled;
    String shareDisabledReason;
    List<GoodsDetailBean.ButtonsBean> buttons;

    PresaleTagAdapter presaleTagAdapter;

    /**
     * Builds the page-number indicator used by the banner, with a radius and text size from
     * dimension resources, a semi-transparent black ARGB background and a colour resource for the
     * text.
     */
    private IIndicator createIndicator() {
        FigureIndicatorView fi = new FigureIndicatorView(getApplication());
        fi.setRadius(getResources().getDimensionPixelOffset(R.dimen.dp_6));
        fi.setTextSize(getResources().getDimensionPixelSize(R.dimen.space_12));
        fi.setBackgroundColor(Color.parseColor("#4D000000"));
        fi.setTextColor(getResources().getColor(R.color.color_white_9));
        return fi;
    }

    /**
     * Created in the coupon dialog's initView and set to null in its onDismiss, so it is non-null
     * only while that dialog exists; onCouponReceived relies on this.
     */
    private CouponListAdapter couponAdapter;

    /**
     * Counts how many blocks of ten buy records are due on the next expand. It starts at 1 and
     * becomes 2 when more than 10 records exist. Each tap shows 10 times this value and then adds
     * 1, until the list no longer exceeds that count or the value passes 9, when all records are
     * shown.
     */
    private int solitaireShowLimit = 1;

    /**
     * couponList must be non-null here, since isEmpty is called on it; fetchCoupons creates it
     * before the request whose answer leads here.
     */
    private void showCouponDialog() {
        if (couponList.isEmpty()) {
            return;
        }
        couponDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View rootView) {

                RecyclerView rv = rootView.findViewById(2131231919);

                ImageView tvClose = rootView.findViewById(2131230957);
                tvClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Because onDismiss sets the adapter to null, each new dialog normally builds a
                // fresh adapter over the current couponList; the notify branch only runs if a
                // previous adapter is still held.
                if (couponAdapter == null) {
                    couponAdapter = new CouponListAdapter(couponList, GoodsDetailActivity.this, "领取优惠卷");
                } else {
                    couponAdapter.notifyDataSetChanged();
                }

                LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(GoodsDetailActivity.this);

                rv.setLayoutManager(manager);
                rv.setAdapter(couponAdapter);

                // The position given here is passed to the presenter, which hands it back through
                // onCouponReceived to mark that same coupon as received.
                couponAdapter.setOnSelectListener(new CouponListAdapter.CouponSelectListener() {
                    @Override
                    public void onReceive(int position, String couponId) {
                        timber.log.Timber.d("优惠卷id>>>>>>" + couponId);
                        mPresenter.receiveCoupon(position, couponId);
                    }
                });
            }

            // Clears and drops couponList as well as the adapter, so the next fetchCoupons has to
            // create a new list before loading coupons again.
            @Override
            public void onDismiss() {
                if (couponDialog != null) {
                    couponDialog = null;
                }

                if (couponAdapter != null) {
                    couponAdapter = null;
                }
                if (couponList != null) {
                    couponList.clear();
                    couponList = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_coupons;
            }
        });

    }

    /**
     * productParams is only set when the first parameter group has is_show equal to 1, so
     * otherwise the dialog is never built; its row is hidden in that case too.
     */
    private void showProductParamDialog() {
        if (productParams == null) {
            return;
        }
        productParamDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View rootView) {

                RecyclerView rv = rootView.findViewById(2131231919);

                final ImageView tvClose = rootView.findViewById(2131230957);
                tvClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });

                // The confirm button only dismisses the dialog, exactly like the close button, so
                // the dialog has no selection to apply.
                final TextView tvConfirm = rootView.findViewById(2131231639);
                tvConfirm.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });

                if (productParamAdapter == null) {
                    productParamAdapter = new ProductParameterListAdapter(productParams, GoodsDetailActivity.this);
                } else {
                    productParamAdapter.notifyDataSetChanged();
                }

                LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(GoodsDetailActivity.this);

                rv.setLayoutManager(manager);
                rv.setAdapter(productParamAdapter);
            }

            @Override
            public void onDismiss() {
                if (productParamDialog != null) {
                    productParamDialog = null;
                }

                if (productParamAdapter != null) {
                    productParamAdapter = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_product_param;
            }
        });
    }

    /**
     * Returns when the services are null or empty, and otherwise shows a copy of the current list
     * so the adapter holds its own list object.
     */
    private void showServiceDialog() {
        if (serviceList == null) {
            return;
        }
        List<List<String>> services = new ArrayList<>();
        services.clear();
        services.addAll(serviceList);
        if (services.isEmpty()) {
            return;
        }
        serviceDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View rootView) {

                RecyclerView rv = rootView.findViewById(2131231919);

                ImageView tvClose = rootView.findViewById(2131230957);
                tvClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });

                // onDismiss sets the adapter to null, so each time the dialog opens a new adapter
                // is built over the fresh copy.
                if (serviceAdapter == null) {
                    serviceAdapter = new ServiceListAdapter(services, GoodsDetailActivity.this);
                } else {
                    serviceAdapter.notifyDataSetChanged();
                }

                LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(GoodsDetailActivity.this);

                rv.setLayoutManager(manager);
                rv.setAdapter(serviceAdapter);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Releases the page's moving parts before super.onDestroy: the countdown, the banner loop, the
     * view holders of the two image lists, the live animation and the shared video player.
     */
    @Override
    protected void onDestroy() {
        if (tvTime != null) {
            tvTime.stopCountDown();
        }

        banner.stopLoop();

        DefaultAdapter.releaseAllHolder(rlvGoodsImg);
        DefaultAdapter.releaseAllHolder(rlvCoup);

        ivState.clearAnimation();

        // The player is looked up by the same "banner_video" key used in onPause, onResume, the
        // sound toggle and the page-change callback.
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
     * Pauses the shared banner player only when a video page is selected, and does nothing if no
     * player is registered under the key.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlaying) {
            final VideoView videoView = VideoViewManager.instance().get("banner_video");
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    /**
     * Mirrors onPause, resuming the player only when the selected banner page is a video.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlaying) {
            final VideoView videoView = VideoViewManager.instance().get("banner_video");
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    /**
     * Every click first passes a double-click check and returns at once if it fails. Buy and
     * add-to-cart open the SKU dialog only when the cached disabled flag is 0. Otherwise the
     * cached reason is shown, and showMessage rejects a null reason.
     */
    @OnClick({R.id.iv_go_note, R.id.tv_solitaire, R.id.iv_return, R.id.tv_video, R.id.tv_sound, R.id.tv_pic, R.id.tv_kf,
            R.id.ll_service, R.id.ll_product_parameter, R.id.rl_discount, R.id.iv_return2,
            R.id.iv_share, R.id.iv_goods_share, R.id.iv_share2, R.id.iv_home, R.id.iv_home2, R.id.iv_buy,
            R.id.tv_attr_value, R.id.botton_cart, R.id.tv_share, R.id.ll_buy, R.id.ll_add_cart})
    public void onViewClicked(View view) {
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_buy:
            case R.id.tv_attr_value:
            case R.id.ll_buy:
                if (buyDisabled == 0) {
                    timber.log.Timber.d("点击购买》》》》》》》》》》》》》》》》");
                    // Action "0" means buy now and "2" means add to cart, which confirmAttr reads
                    // to choose between starting an order and calling addToCart.
                    actionType = "0";
                    showSkuDialog(actionType);
                } else {
                    showMessage(buyDisabledReason);
                }
                break;
            case R.id.tv_solitaire:
                if (buyDisabled == 0) {
                    timber.log.Timber.d("点击购买》》》》》》》》》》》》》》》》");
                    actionType = "0";
                    showSkuDialog(actionType);
                } else {
                    showMessage(buyDisabledReason);
                }
                break;
            case R.id.ll_add_cart:
                if (addCartDisabled == 0) {
                    timber.log.Timber.d("点击加入购物车》》》》》》》》》》》》》》》》");
                    actionType = "2";
                    showSkuDialog(actionType);
                } else {
                    showMessage(addCartDisabledReason);
                }
                break;
            case R.id.iv_return2:
            case R.id.iv_return:
            case R.id.iv_home:
            case R.id.iv_home2:
                killMyself();
                break;
            case R.id.botton_cart:
                // Opens MainActivity with 3 passed to startMainActivity.
                MainActivity.startMainActivity(this, 3);
                break;
            case R.id.iv_go_note:
                // Opens the note topic page for this product's spu, the same target as tapping a
                // note avatar.
                NoteTopicActivity.startGoodsTopic(this, spu, true);
                break;
            case R.id.tv_pic:
                banner.setCurrentItem(1, true);
                break;
            case R.id.tv_video:
                banner.setCurrentItem(0, true);
                break;
            // Toggles mute on the shared banner player and saves the new state under "video" as 1
            // for sound and 0 for muted. The selected state flips even without a player, but the
            // preference is only written when one exists.
            case R.id.tv_sound: {
                final VideoView videoView = VideoViewManager.instance().get("banner_video");

                if (tvSound.isSelected()) {
                    tvSound.setSelected(false);
                    if (videoView != null) {
                        videoView.setMute(true);
                        com.jess.arms.utils.DataHelper.setIntergerSF(GoodsDetailActivity.this, "video", 0);
                    }
                } else {
                    tvSound.setSelected(true);

                    if (videoView != null) {
                        videoView.setMute(false);
                        com.jess.arms.utils.DataHelper.setIntergerSF(GoodsDetailActivity.this, "video", 1);
                    }
                }
                break;
            }

            case R.id.ll_product_parameter:
                showProductParamDialog();
                break;
            case R.id.tv_kf:

                // Passes the product's name, thumbnail, selling point, id and a price string made
                // by prefixing priceFee with a yen sign to the customer-service entry.
                UnicornManager.inToUnicornWithGoods(spu, this, getPackageName(), goodsName, getPackageName(), mainThumbUrl, sellingPoint, "goods", unicornGoodsId, "¥" + priceFee, 0);
                break;
            case R.id.ll_service:
                showServiceDialog();
                break;
            case R.id.rl_discount:
                //点击领取优惠卷
                if (!MyUtils.isLogin()) {
                    // Claiming coupons needs a logged-in user, so this opens the login page and
                    // returns without loading coupons.
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                fetchCoupons();
                break;

            case R.id.tv_share:
            case R.id.iv_share:
            case R.id.iv_share2:
            case R.id.iv_goods_share:
                // Shares only when shareDisabled is 0 and both skuId and goodsId are non-empty; if
                // either id is empty the tap does nothing.
                if (shareDisabled == 0) {
                    if (!TextUtils.isEmpty(skuId) && !TextUtils.isEmpty(goodsId)) {
                        ShareActivity.startGoodsShare(this, "分享商品", skuId, goodsId, orderSource);
                    }
                } else {
                    showMessage(shareDisabledReason);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Makes sure couponList exists before the request, because showCoupons clears and fills it and
     * the coupon dialog's dismiss sets it to null.
     */
    private void fetchCoupons() {
        if (couponList == null) {
            couponList = new ArrayList<>();
        }
        mPresenter.loadCoupons(spu);
    }

    /**
     * Builds a new SKU dialog on every call, passing the loaded detail, the goods status, the
     * action type and skuAttrs as the starting spec choice.
     */
    private void showSkuDialog(String actionType) {

        if (goodsDetail == null) {
            return;
        }
        skuDialog = new SelectGoodsSkuDialog(goodsDetail, imageLoader, false, goodsStatus, this, actionType, skuAttrs);

        skuDialog.setCancelable(true);
        // The close callback dismisses the dialog and drops the reference, so onAddCartSuccess and
        // showSkuDetail see no open dialog afterwards.
        skuDialog.OnListenerSelectSkuAttr(new SelectGoodsSkuDialog.ListenerSelectSkuAttr() {
            @Override
            public void closeDialog() {
                skuDialog.dismiss();
                if (skuDialog != null) {
                    skuDialog = null;
                }
            }

            @Override
            public void confirmAttr(String skuId, String buyNum) {

                timber.log.Timber.d("选择skuId>>>>>" + skuId + ">>>数量》>>" + buyNum);

                if (!MyUtils.isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }

                showLoadingEnabled = true;

                // Buy now builds a one-item order request and opens the settle page directly. For
                // skuId "1024" and buyNum "2", the single CartSkuBean holds sku_id 1024, number 2
                // and the current orderSource, and the request has init_status 1.
                if ("0".equals(actionType)) {
                    //立即购买
                    CartOrderCalculateRequest requestData = new CartOrderCalculateRequest();
                    List<CartSkuBean> shopBuySkuList = new ArrayList<>();

                    CartSkuBean bean = new CartSkuBean();
                    bean.setSku_id(Integer.parseInt(skuId));
                    bean.setNumber(Integer.parseInt(buyNum));
                    bean.setOrder_source(orderSource);

                    shopBuySkuList.clear();
                    shopBuySkuList.add(bean);

                    requestData.setBuy_sku_list(shopBuySkuList);
                    requestData.setInit_status(1);

                    OrderSettleCartActivity11.start(GoodsDetailActivity.this, orderSource, requestData, "");
                } else if ("2".equals(actionType)) {
                    //加入购物车
                    mPresenter.addToCart(skuId, buyNum, orderSource);
                }
            }


            // A spec change reloads the SKU with loading turned off, and the answer reaches
            // showSkuDetail, which passes it to the still-open dialog.
            @Override
            public void selectSkuAttr(String skuSpecIds, FlowLayout layout) {
                timber.log.Timber.d("选择规格>>>>>>>>>>" + skuSpecIds);

                showLoadingEnabled = false;

                mPresenter.loadSku(skuSpecIds, spu, actionType);
            }
        });

        skuDialog.show(getSupportFragmentManager(), "GoodsDetailActivity");
    }

    /**
     * Creates the loading dialog on first use and shows it only if it is not already showing.
     * Nothing appears while showLoadingEnabled is false.
     */
    @Override
    public void showLoading() {
        if (showLoadingEnabled) {
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing instance of
     * this page in the task, instead of stacking another copy on top of them.
     */
    public static void startClearTop(Context context, String spu) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("spu", spu);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Passes the order source unchanged. It later goes into presenter calls, order lines and the
     * share page.
     */
    public static void startWithOrderSource(Context context, String spu, String orderSource) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("spu", spu);
        intent.putExtra("order_source", orderSource);
        ArmsUtils.startActivity(intent);
    }

    public static void start(Context context, String spu) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("spu", spu);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the order source by prefixing the given id with "4:", so a sourceId of "88" is stored
     * as "4:88".
     */
    public static void startWithSourceId(Context context, String spu, String sourceId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("spu", spu);
        //订单来源加 "4:" 前缀
        intent.putExtra("order_source", "4:" + sourceId);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Runs the animated dismiss and then a plain dismiss on the loading dialog, and does nothing
     * if it was never created.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);

        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Defaults to "0", and showGoodsDetail's first loadSku sends whatever value this field holds
     * at that moment.
     */
    String actionType = "0";

    /**
     * Returns on a null or empty list. Type 2 items mark the page as having video and show the
     * video and sound controls. All other items go into selectList, which lists only the images,
     * for full-screen preview.
     */
    private void initBanner(final List<GoodsDetailBean.BannerUrlBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        final List<LocalMedia> selectList = new ArrayList<>();
        selectList.clear();

        for (GoodsDetailBean.BannerUrlBean item : data) {
            //1图片 2视频
            if (item.getType() == 2) {
                hasVideo = true;

                llVideoPic.setVisibility(View.VISIBLE);
                tvSound.setVisibility(View.VISIBLE);

            } else {
                LocalMedia media = new LocalMedia();
                media.setPath(item.getUrl());
                selectList.add(media);
            }
        }


        // The banner is built with looping and auto-play turned off and a 1000 ms page scroll; the
        // numeric style, slide-mode and gravity arguments are passed to the banner unchanged.
        banner
                .setCanLoop(false)
                .setScrollDuration(1000)
                .setInterval(3000)
                .setAutoPlay(false)
                .setPageStyle(0)
                .setIndicatorSlideMode(0)
                .setIndicatorGravity(4)
                .setIndicatorView(createIndicator())
                .setLifecycleRegistry(getLifecycle())
                .setAdapter(new GoodsDetailBannerAdapter(this))
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View view, int position) {
                        timber.log.Timber.d("图片总数》》" + selectList.size());
                        timber.log.Timber.d("图片position》》" + position);
                        // Only type 1 pages open the preview. When hasVideo is set, the page index
                        // is lowered by one because selectList holds no video. For pages [video,
                        // image A, image B], tapping page 2 opens preview index 1, which is image
                        // B; this lines up only when exactly one video comes before the images.
                        if (data.get(position).getType() == 1) {
                            //图片预览
                            if (hasVideo) {
                                PictureSelector.create(GoodsDetailActivity.this)
                                        .themeStyle(R.style.picture_default_style)
                                        .isPreviewEggs(true)     // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                        .isNotPreviewDownload(true)// 预览图片长按保存下载是否生效
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .isWeChatStyle(true)
                                        .openExternalPreview(position - 1, selectList);
                            } else {
                                //图片预览
                                PictureSelector.create(GoodsDetailActivity.this)
                                        .themeStyle(R.style.picture_default_style)
                                        .isPreviewEggs(true)     // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                        .isNotPreviewDownload(true)// 预览图片长按保存下载是否生效
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .isWeChatStyle(true)
                                        .openExternalPreview(position, selectList);
                            }
                        }
                    }
                })
                .create(data)
        ;

        // On each page change, a video page sets videoPlaying and shows the sound toggle. Any
        // other page clears the flag, hides the toggle and pauses the shared player, so audio
        // stops when the user swipes away.
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (data.get(position).getType() == 2) {

                    videoPlaying = true;

                    if (!tvSound.isShown()) {
                        if (hasVideo) {
                            tvSound.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    videoPlaying = false;

                    if (tvSound.isShown()) {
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
     * Held as MultiItemEntity for the coupon adapter; showCoupons only adds CouponListBean items,
     * and onCouponReceived casts them back to that type.
     */
    private List<MultiItemEntity> couponList;

    /**
     * A comma-joined attribute id string sent to loadSku; it starts empty and is set in
     * showGoodsDetail before the first SKU load.
     */
    private String skuAttrs = "";

    /**
     * Hides all content sections until the detail arrives, reads spu and order_source from the
     * intent, prepares the image list and starts the detail load. The scroll listener set here
     * keeps swapping the two headers for the rest of the page's life.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        clHead2.setVisibility(View.GONE);

        flBannerLayout.setVisibility(View.GONE);
        llPrice.setVisibility(View.GONE);
        llGoodsName.setVisibility(View.GONE);
        llTag.setVisibility(View.GONE);
        llNote.setVisibility(View.GONE);
        rlvGoodsImg.setVisibility(View.GONE);
        llBottomLayout.setVisibility(View.GONE);
        dragView.setVisibility(View.GONE);

        ImmersionBar.setTitleBar(this, clHead);

        spu = getIntent().getStringExtra("spu");
        orderSource = getIntent().getStringExtra("order_source");
        timber.log.Timber.d("spu>>>>>>>>>" + spu);

        nsl.setNestedScrollingEnabled(false);

        noteUserImgs = new ArrayList<>();
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        mainUrls = new ArrayList<>();


        // On a fresh activity the adapter is still null, so it is created here over the empty
        // mainUrls, which showGoodsDetail later fills.
        if (imgListAdapter == null) {
            imgListAdapter = new GoodsDetailImgListAdapter(mainUrls, getApplication());
        } else {
            imgListAdapter.notifyDataSetChanged();
        }

        // Resets the saved sound state to muted each time the page opens, matching tvSound
        // starting unselected.
        com.jess.arms.utils.DataHelper.setIntergerSF(this, "video", 0);

        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getApplication());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // 设置布局测量模式为自动测量模式
        linearLayoutManager.setAutoMeasureEnabled(true);
        // The image list sits inside the NestedScrollView, so its own nested scrolling is turned
        // off and the outer view scrolls it; fixed size keeps row changes from changing the list's
        // own size.
        rlvGoodsImg.setLayoutManager(linearLayoutManager);
        rlvGoodsImg.setAdapter(imgListAdapter);
        // 设置不随数据变化而变化
        rlvGoodsImg.setHasFixedSize(true);
        rlvGoodsImg.setNestedScrollingEnabled(false);


        // The answer arrives through showGoodsDetail, which shows the hidden sections and starts
        // the first SKU load.
        mPresenter.loadGoodsDetail(spu, orderSource);

        nsl.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the scroll offset passes the top of clHead, the second header takes over
                // and the status-bar title padding is applied to it; scrolling back above that
                // point restores clHead.
                if (scrollY > clHead.getTop()) {
                    clHead2.setVisibility(View.VISIBLE);
                    ImmersionBar.setTitleBar(GoodsDetailActivity.this, clHead2);

                    clHead.setVisibility(View.GONE);

                } else {
                    clHead2.setVisibility(View.GONE);
                    clHead.setVisibility(View.VISIBLE);

                }


            }
        });


        // Both price labels get the custom typeface from MyUtils once, and later text updates keep
        // it.
        MyUtils.setTypeface(tvOldPrice,this);
        MyUtils.setTypeface(tvBuyPrice,this);
    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    /**
     * couponList must already exist, which fetchCoupons ensures; the list is replaced with the new
     * coupons before the dialog opens, and an empty result opens nothing.
     */
    @Override
    public void showCoupons(List<CouponListBean> data) {
        couponList.clear();
        couponList.addAll(data);

        showCouponDialog();
    }


    /**
     * Fills the page from the detail, then starts loadSku for the default spec. Lists such as
     * attr_maps, service, main_url, coupons, attr_value, buttons and the note lists are used
     * without null checks, so the server must send them, possibly empty.
     */
    @Override
    public void showGoodsDetail(GoodsDetailBean data) {
        clHead2.setVisibility(View.GONE);

        flBannerLayout.setVisibility(View.VISIBLE);
        llPrice.setVisibility(View.VISIBLE);
        llGoodsName.setVisibility(View.VISIBLE);
        llTag.setVisibility(View.VISIBLE);
        llNote.setVisibility(View.VISIBLE);
        rlvGoodsImg.setVisibility(View.VISIBLE);
        llBottomLayout.setVisibility(View.VISIBLE);
        this.goodsDetail = data;

        // The price background image is loaded only when config_thumb is non-empty, so otherwise
        // the layout's own image stays.
        String configThumb = data.getConfig_thumb();
        if (!TextUtils.isEmpty(configThumb)) {
            imageLoader.loadImage(this, CustomImageConfig
                    .builder()
                    .url(configThumb)
                    .imageView(ivPriceBg)
                    .build());
        }
        //商品状态 0已下架 1售卖中
        goodsStatus = data.getStatus();
        // Status 1 shows the buy and share bar, status 0 shows the off-shelf image in ivXj, and
        // any other status hides the bar and shows ivXj with whatever image it already holds.
        if (goodsStatus == 1) {
            llBuyShare.setVisibility(View.VISIBLE);
            ivXj.setVisibility(View.GONE);
        } else if (goodsStatus == 0) {
            llBuyShare.setVisibility(View.GONE);
            ivXj.setImageResource(2131165574);
            ivXj.setVisibility(View.VISIBLE);
        } else {
            llBuyShare.setVisibility(View.GONE);
            ivXj.setVisibility(View.VISIBLE);
        }

        //商品id
        unicornGoodsId = data.getId();

        mainThumbUrl = data.getMain_thumb_url();

        goodsName = data.getName();

        sellingPoint = data.getSelling_point();
        priceFee = data.getPrice_fee();
        String marketPriceFee = data.getMarket_price_fee();

        tvBuyPrice.setText(MyUtils.numTwo(priceFee));
        tvOldPrice.setText("￥" + MyUtils.numTwo(marketPriceFee));
        // Replaces the label's paint flags with strike-through plus anti-aliasing, which marks the
        // market price as the crossed-out old price.
        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // With a name icon, the tag image is loaded and MyUtils lays out the name around it;
        // without one, the name is shown as plain text.
        if (!TextUtils.isEmpty(data.getName_icon())) {
            imageLoader.loadImage(this, CustomImageConfig
                    .builder()
                    .url(data.getName_icon())
                    .imageView(ivTag)
                    .build());

            //标题自适应标签
            MyUtils.calculateTag2(this, ivTag, tvGoodsName, goodsName);
        } else {
            tvGoodsName.setText(goodsName);
        }

        tvGoodsTag.setText(sellingPoint);

        List<GoodsDetailBean.AttrMapsBean> attrMapsBeanList = data.getAttr_maps();
        // Shows the first attribute map's value text as the default spec label; later SKU loads
        // overwrite it through showSkuDetail.
        if (!attrMapsBeanList.isEmpty()) {
            GoodsDetailBean.AttrMapsBean attrMapsBean = attrMapsBeanList.get(0);
            this.tvAttrValue.setText(attrMapsBean.getAttrs_value());
        }


        this.goodsId = data.getId();

        serviceList = data.getService();

        // Builds a one-line summary of service titles, each after a diamond and followed by a tab.
        // Two services titled A and B give "◆A\t◆B\t".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < serviceList.size(); i++) {
            builder.append("◆");
            builder.append(serviceList.get(i).get(0) + "\t");
        }
        tvService.setText(builder.toString());

        List<GoodsDetailBean.ProductParameterData> productParamsList = data.getProduct_parameter_data();
        // The parameter row is shown only when the first parameter group exists and has is_show 1;
        // the summary lists every parameter key, each followed by a tab.
        if (productParamsList == null || productParamsList.size() == 0) {
            llProductParameter.setVisibility(View.GONE);
        } else {
            int isShow = productParamsList.get(0).getIs_show();
            if (isShow == 1) {

                llProductParameter.setVisibility(View.VISIBLE);
                //商品规格
                productParams = productParamsList.get(0).getList();

                StringBuilder builder2 = new StringBuilder();
                for (int i = 0; i < productParams.size(); i++) {
                    builder2.append(productParams.get(i).getParameter_key() + "\t");
                }
                tvProductParameter.setText(builder2.toString());
            } else {
                llProductParameter.setVisibility(View.GONE);
            }

        }

        List<GoodsDetailBean.MainUrlBean> mainUrlBeans = data.getMain_url();
        // Refills the list the adapter already holds instead of replacing it, so
        // notifyDataSetChanged is enough to show the new images.
        mainUrls.clear();
        mainUrls.addAll(mainUrlBeans);
        if (imgListAdapter != null) {
            imgListAdapter.notifyDataSetChanged();
        }

        //优惠卷
        List<GoodsDetailBean.CouponsBean> coupons = data.getCoupons();

        // With coupons, a horizontal strip is shown and tapping any item loads the coupon list.
        // Unlike the rl_discount click, this path does not check login first.
        if (coupons.isEmpty()) {
            rlDiscount.setVisibility(View.GONE);
        } else {
            rlDiscount.setVisibility(View.VISIBLE);

            if (discountAdapter == null) {
                discountAdapter = new DiscountAdapter(coupons, this);
            } else {
                discountAdapter.notifyDataSetChanged();
            }

            LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);

            rlvCoup.setLayoutManager(manager);
            rlvCoup.setAdapter(discountAdapter);

            discountAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(@NonNull View v, int viewType, @NonNull Object data, int position) {
                    fetchCoupons();
                }
            });
        }

        List<String> attrIds = new ArrayList<>();
        attrIds.clear();
        List<GoodsDetailBean.AttrValueBean> attr_value = data.getAttr_value();
        for (int i = 0; i < attr_value.size(); i++) {
            GoodsDetailBean.AttrValueBean.AttrValueIdBean attrValueIdBean = attr_value.get(i).getAttr_value_id().get(0);
            attrIds.add(attrValueIdBean.getAttr_id());
        }

        // Starts from the first value id of each attribute joined with commas, for example "3,7"
        // for two attributes. It is then replaced by the attrs of the first attribute map with
        // stock above zero, if any, so the default SKU is an in-stock one.
        skuAttrs = TextUtils.join(",", attrIds);

        //取第一个库存大于0的规格
        for (int i = 0; i < attrMapsBeanList.size(); i++) {
            GoodsDetailBean.AttrMapsBean attrMapsBean = attrMapsBeanList.get(i);
            if (attrMapsBean.getStock() > 0) {
                skuAttrs = attrMapsBean.getAttrs();
                break;
            }
        }


        timber.log.Timber.d("GoodsDetail attr=" + skuAttrs);
        // With no SKU dialog open, the answer updates skuId and the spec label, which makes
        // sharing possible.
        mPresenter.loadSku(skuAttrs, spu, actionType);

        GoodsDetailBean.FlashInfoBean flashInfo = data.getFlash_info();
        // When the flash sale is shown, the countdown starts from remain_time with white 11-size
        // digits and colons, and the buy button gets one image; otherwise it gets another.
        if (flashInfo.getIs_show() == 1) {
            llTime.setVisibility(View.VISIBLE);
            tvTimeTip.setText(flashInfo.getRemain_time_prefix());
            long longTime = flashInfo.getRemain_time();

            tvTime.setCountTime(longTime).setHourTvBackgroundRes(android.R.color.transparent)
                    .setHourTvTextColorHex("#FFFFFF")
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(11f)
                    .setHourColonTvSize(11, 0)
                    .setHourColonTvTextColorHex("#FFFFFF")
                    .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourColonTvTextSize(11)
                    .setHourColonTv(":")
                    .setMinuteColonTv(":")
                    .setMinuteTvBackgroundRes(android.R.color.transparent)
                    .setMinuteTvTextColorHex("#FFFFFF")
                    .setMinuteTvTextSize(11f)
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
        GoodsDetailBean.BuyRecordBean buyRecord = data.getBuy_record();
        // Buy records are shown only when is_show is 1. More than 10 records shows the first 10
        // plus the expand button and sets the limit to 2; 10 or fewer shows all without the
        // button.
        if (buyRecord.getIs_show() == 1) {
            llSolitaire.setVisibility(View.VISIBLE);
            tvSolitaireNum.setText(data.getBuy_record().getBuyer_num_text());


            final List<GoodsDetailBean.BuyRecordBean.ListBean> list = buyRecord.getList();
            final List<GoodsDetailBean.BuyRecordBean.ListBean> orgData = new ArrayList<>();
            orgData.clear();
            if(list.size()>10)
            {
                tvSolitaireMone.setVisibility(View.VISIBLE);
                for (int i = 0; i < 10; i++) {
                    orgData.add(list.get(i));
                }
                solitaireShowLimit = 2;
            } else
            {
                tvSolitaireMone.setVisibility(View.GONE);
                orgData.addAll(list);
            }

            final SolitaireAdapter goodsNoteAdapter = new SolitaireAdapter(R.layout.item_solitaire, orgData, imageLoader, this);
            rlvListSolitaireUser.setLayoutManager(new LinearLayoutManager(this));
            rlvListSolitaireUser.setAdapter(goodsNoteAdapter);
            //点击更多数据逐渐展开
            tvSolitaireMone.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Each tap rebuilds orgData from the full list. With 25 records and a limit of
                    // 2, the first tap shows 20 and raises the limit to 3; the next tap finds 25
                    // is not above 30, so it falls to the last branch, shows all 25 and hides the
                    // button.
                    orgData.clear();
                    if(list.size()>(10*2)&&solitaireShowLimit == 2){
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i=0;i<10*2;i++){
                            orgData.add(list.get(i));
                        }
                        solitaireShowLimit++;
                        timber.log.Timber.d("是否继续执行>>>>>>"+solitaireShowLimit);
                    } else if(list.size()>(10*3)&&solitaireShowLimit == 3){
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i=0;i<10*3;i++){
                            orgData.add(list.get(i));
                        }
                        solitaireShowLimit++;
                        timber.log.Timber.d("是否继续执行>>>>>>"+solitaireShowLimit);
                    } else if(list.size()>(10*4)&&solitaireShowLimit == 4){
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i=0;i<10*4;i++){
                            orgData.add(list.get(i));
                        }
                        solitaireShowLimit++;
                    } else if (list.size()>(10*5)&&solitaireShowLimit == 5){
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i=0;i<10*5;i++){
                            orgData.add(list.get(i));
                        }
                        solitaireShowLimit++;
                        timber.log.Timber.d("是否继续执行>>>>>>"+solitaireShowLimit);
                    } else if (list.size()>(10*6)&&solitaireShowLimit == 6){
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i=0;i<10*6;i++){
                            orgData.add(list.get(i));
                        }
                        solitaireShowLimit++;
                    } else if (list.size()>(10*7)&&solitaireShowLimit == 7){
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i=0;i<10*7;i++){
                            orgData.add(list.get(i));
                        }
                        solitaireShowLimit++;
                        timber.log.Timber.d("是否继续执行>>>>>>"+solitaireShowLimit);
                    } else  if (list.size()>(10*8)&&solitaireShowLimit == 8){
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i=0;i<10*8;i++){
                            orgData.add(list.get(i));
                        }
                        solitaireShowLimit++;
                        timber.log.Timber.d("是否继续执行>>>>>>"+solitaireShowLimit);
                    } else if(list.size()>(10*9)&&solitaireShowLimit == 9){
                        tvSolitaireMone.setVisibility(View.VISIBLE);
                        for (int i=0;i<10*9;i++){
                            orgData.add(list.get(i));
                        }
                        solitaireShowLimit++;
                        timber.log.Timber.d("是否继续执行>>>>>>"+solitaireShowLimit);
                    } else {
                        orgData.addAll(list);
                        tvSolitaireMone.setVisibility(View.GONE);
                        timber.log.Timber.d("是否继续执行>>>>>>"+solitaireShowLimit);
                    }
                    // Passes the rebuilt orgData to the adapter as its new contents.
                    goodsNoteAdapter.setList((Collection<GoodsDetailBean.BuyRecordBean.ListBean>) orgData);
                }
            });
        } else {
            llSolitaire.setVisibility(View.GONE);
        }

        ivGoodsShare.setImageResource(2131165572);
        GoodsDetailBean.LiveInfoBean liveInfoBean = data.getLive_info();

        // With a live session, the floating view shows the status text and anchor image with 8dp
        // rounded corners. Status 1 loops an AnimationDrawable, so that drawable resource must be
        // an animation list or the cast fails; 2 and 3 set static images and 0 hides the icon.
        if (liveInfoBean.getHas_live() == 1) {
            dragView.setVisibility(View.VISIBLE);
            tvState.setText(liveInfoBean.getWeb_status_text());
            imageLoader.loadImage(this, CustomImageConfig
                    .builder()
                    .url(liveInfoBean.getAnchor_thumb())
                    .imageRadius(ArmsUtils.dip2px(this, 8.0F))
                    .imageView(ivLiveBg).
                            build());
            switch (liveInfoBean.getWeb_status()) {
                case 1:
                    ivState.setImageResource(2131165569);
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivState.getDrawable();
                    //循环播放
                    animationDrawable.setOneShot(false);
                    animationDrawable.start();
                    break;
                case 3:
                    ivState.setImageResource(2131165801);
                    break;
                case 2:
                    ivState.setImageResource(2131165800);
                    break;
                case 0:
                    ivState.setVisibility(View.GONE);
                    break;
            }


            String linkUrl = liveInfoBean.getMp_link();
            dragView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Hands the live entry's mp_link to MyUtils on each tap.
                    MyUtils.PathPullUpWxMiniprogrem(linkUrl);
                }
            });
        } else {
            dragView.setVisibility(View.GONE);
        }

        List<GoodsDetailBean.BannerUrlBean> bannerUrlBeanList = data.getBanner_url();
        // The banner is built only after the rest of the detail, and initBanner returns early on a
        // null or empty banner list.
        initBanner(bannerUrlBeanList);

        GoodsDetailBean.NoteInfoBean noteInfoBean = data.getNote_info();

        String note_title = noteInfoBean.getTitle();
        List<String> userImgs = noteInfoBean.getAvatar_list();
        List<GoodsDetailBean.NoteInfoBean.ListBean> noteList = noteInfoBean.getList();

        tvNoteTitle.setText(note_title);
        // Each avatar URL becomes a NoteUserImgBean appended to noteUserImgs, and tapping any
        // avatar opens the product's note topic page.
        if (!userImgs.isEmpty()) {
            for (String item : userImgs) {
                NoteUserImgBean imgBean = new NoteUserImgBean();
                imgBean.setUrl(item);

                noteUserImgs.add(imgBean);
            }

            if (noteUserImgAdapter == null) {
                noteUserImgAdapter = new NoteTopicUserImgAdapter(2131427797, noteUserImgs, imageLoader, this);
            } else {
                noteUserImgAdapter.notifyDataSetChanged();
            }

            noteUserImgAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    NoteTopicActivity.startGoodsTopic(GoodsDetailActivity.this, spu, true);
                }
            });

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            linearLayoutManager.setStackFromEnd(false);//列表再底部开始展示，反转后由上面开始展示
            linearLayoutManager.setReverseLayout(false);//列表翻转
            rlvNoteUserImg.setLayoutManager(linearLayoutManager);
            rlvNoteUserImg.setAdapter(noteUserImgAdapter);

            //设置item之间的间隔
            rlvNoteUserImg.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    //除最后一个外，右边距为负，使头像重叠
                    if (parent.getChildLayoutPosition(view) != noteUserImgs.size() - 1) {
                        // Every avatar except the last gets a right offset of minus 7dp, so
                        // neighbours overlap; the last keeps its full width, so the row ends
                        // cleanly.
                        outRect.right = ArmsUtils.dip2px(GoodsDetailActivity.this, -7.0F);
                    }
                }
            });
        }

        // The note section is shown only when there are notes, as a horizontal list that also
        // receives the show_more value and the spu.
        if (!noteList.isEmpty()) {
            llNote.setVisibility(View.VISIBLE);

            if (noteAdapter == null) {
                noteAdapter = new GoodsNoteAdapter(R.layout.item_goods_note, noteList, imageLoader, this, noteInfoBean.getShow_more(), spu);
            } else {
                noteAdapter.notifyDataSetChanged();
            }


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            rlvNote.setAdapter(noteAdapter);
            rlvNote.setLayoutManager(linearLayoutManager);
        } else {
            llNote.setVisibility(View.GONE);
        }

        cartItemNum = data.getCart_item_num();
        buttons = data.getButtons();

        // Button types map to views: 1 customer service, 2 cart with badge, 3 share, 4 and 7 add
        // to cart, 5 and 6 buy. A disabled button is drawn at half opacity, and its flag and
        // reason are kept for onViewClicked; types not listed are ignored.
        for (int i = 0; i < buttons.size(); i++) {
            GoodsDetailBean.ButtonsBean buttonsBean = buttons.get(i);
            int type = buttonsBean.getType();
            int isShow = buttonsBean.getIs_show();
            int isDisabled = buttonsBean.getIs_disabled();
            String reason = buttonsBean.getDisabled_reson();
            switch (type) {
                case 1:
                    if (isShow == 1) {
                        tvKf.setVisibility(View.VISIBLE);
                    } else {
                        tvKf.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (isShow == 1) {
                        bottonCart.setVisibility(View.VISIBLE);
                    } else {
                        bottonCart.setVisibility(View.GONE);
                    }
                    bottonCart.setUnreadNum(cartItemNum);
                    break;
                case 3:
                    if (isShow == 1) {
                        tvShare.setVisibility(View.VISIBLE);
                    } else {
                        tvShare.setVisibility(View.GONE);
                    }
                    if (isDisabled == 0) {
                        tvShare.setAlpha(1f);
                    } else {
                        tvShare.setAlpha(0.5f);
                    }
                    shareDisabled = isDisabled;
                    shareDisabledReason = reason;
                    break;
                case 4:
                case 7:
                    if (isShow == 1) {
                        llAddCart.setVisibility(View.VISIBLE);
                    } else {
                        llAddCart.setVisibility(View.GONE);
                    }
                    if (isDisabled == 0) {
                        llAddCart.setAlpha(1f);
                    } else {
                        llAddCart.setAlpha(0.5f);
                    }
                    addCartDisabled = isDisabled;
                    addCartDisabledReason = reason;
                    // A non-empty subtitle shrinks the add-to-cart title to 11sp and shows the
                    // subtitle line; without one the title is 16sp and the subtitle is hidden.
                    if (!TextUtils.isEmpty(buttonsBean.getSubtitle())) {
                        tvAddCart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                        tvAddCartSub.setVisibility(View.VISIBLE);
                    } else {
                        tvAddCart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                        tvAddCartSub.setVisibility(View.GONE);
                    }
                    tvAddCart.setText(buttonsBean.getTitle());
                    String sub = buttonsBean.getSubtitle();
                    timber.log.Timber.d("-------------->type =" + type + "-------------->subtitle =" + sub);
                    tvAddCartSub.setText(sub);
                    break;
                case 5:
                case 6:
                    if (isShow == 1) {
                        llBuy.setVisibility(View.VISIBLE);
                    } else {
                        llBuy.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(buttonsBean.getSubtitle())) {
                        tvBuySub.setVisibility(View.VISIBLE);
                    } else {
                        tvBuySub.setVisibility(View.GONE);
                    }
                    // The buy state dims llBuyRight rather than llBuy itself, and the flag and
                    // reason are saved for the buy and solitaire clicks.
                    if (isDisabled == 0) {
                        llBuyRight.setAlpha(1f);
                    } else {
                        llBuyRight.setAlpha(0.5f);
                    }
                    tvBuy.setText(buttonsBean.getTitle());
                    tvBuySub.setText(buttonsBean.getSubtitle());
                    buyDisabled = isDisabled;
                    buyDisabledReason = reason;
                    break;
                default:
                    break;
            }
        }

        String tip = data.getTip();
        // The tip line is shown only for non-empty text and is hidden otherwise.
        if (!TextUtils.isEmpty(tip)) {
            tvPresalePayTime.setVisibility(View.VISIBLE);
            tvPresalePayTime.setText(tip);
        } else {
            tvPresalePayTime.setVisibility(View.GONE);
        }

        List<TagBean> tagBeanList = data.getTag();
        // The tag strip is shown as a horizontal list only for a non-null, non-empty tag list.
        if (tagBeanList != null && !tagBeanList.isEmpty()) {
            rlvPresaleTag.setVisibility(View.VISIBLE);

            if (presaleTagAdapter == null) {
                presaleTagAdapter = new PresaleTagAdapter(this, 2131427701, tagBeanList);
            } else {
                presaleTagAdapter.notifyDataSetChanged();
            }

            LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            rlvPresaleTag.setLayoutManager(linearLayoutManager);
            rlvPresaleTag.setAdapter(presaleTagAdapter);
        } else {
            rlvPresaleTag.setVisibility(View.GONE);
        }
    }


    /**
     * Each SKU answer updates the buy price label. If a SKU dialog is open it receives the data.
     * Otherwise this is the default load from showGoodsDetail, and skuId and the spec label are
     * set here, which is the only place skuId is assigned.
     */
    @Override
    public void showSkuDetail(GoodsDetailSkuBean data) {

        data.getThumb_url();
        data.getBuy_money();
        data.getStock();
        String price_fee = data.getPrice_fee();
        tvBuyPrice.setText(price_fee);

        if (skuDialog != null) {
            skuDialog.setData(data);
        } else {
            skuId = data.getId();
            tvAttrValue.setText(data.getAttrs_value());
        }

    }


    /**
     * Returns on a null result. Otherwise it posts 2 to the "add_shoping_cart" EventBus tag,
     * updates the cart badge from the returned count and closes the SKU dialog.
     */
    @Override
    public void onAddCartSuccess(AddCartBean data) {

        if (data == null) {
            return;
        }
        //更新购物车数量
        EventBus.getDefault().post(2, "add_shoping_cart");

        cartItemNum = data.getCart_item_num();

        bottonCart.setUnreadNum(cartItemNum);

        if (skuDialog != null) {
            skuDialog.dismiss();
            skuDialog = null;
        }
    }


    /**
     * position is an index into couponList as filled by showCoupons. While the dialog is open, the
     * matching item is marked as received and the dialog's adapter is refreshed.
     */
    @Override
    public void onCouponReceived(int position) {

        // The success message is shown even when the dialog has already been dismissed; in that
        // case couponList or couponAdapter is null and the method returns without changing
        // anything.
        showMessage("领取成功");

        if (couponList == null || couponAdapter == null) {
            return;
        }

        // Marks the coupon as received by setting user_status to 0 and its title text, then
        // refreshes the whole adapter so the row is redrawn.
        CouponListBean item = (CouponListBean) couponList.get(position);
        item.setUser_status(0);
        item.setUser_title("已领取");

        couponAdapter.notifyDataSetChanged();

    }

    /**
     * Supplies the layout that ButterKnife.bind in onCreate binds the fields against.
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

}
