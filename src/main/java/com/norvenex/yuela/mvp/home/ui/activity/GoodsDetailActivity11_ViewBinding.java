/*
 * Connects a goods detail screen's views to the fields of GoodsDetailActivity11 and sends its taps
 * to that activity. The constructor finds each view by resource id in one source view, checks it
 * against the field's declared type and stores it on the activity. For 22 tappable views it also
 * adds a debouncing listener that forwards to the single onViewClicked(View) handler, and keeps
 * those views in its own fields. unbind() undoes all of this: it nulls every activity field,
 * removes the listeners and drops the activity reference, and it may run only once per binding.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BottomBarItem;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.DragView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements Unbinder so the owner can hold this object and call unbind() when its views go away.
 * One instance is tied to one activity instance and one view tree, the ones passed to the
 * constructor.
 */
public class GoodsDetailActivity11_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is kept only for unbind(), which sets it to
     * null; that null is also how a second unbind() call is detected.
     */
    private GoodsDetailActivity11 target;

    /**
     * Each of these 22 fields holds a view that got a click listener in the constructor. unbind()
     * nulls the activity's own field for the same view before it removes listeners, so these
     * copies are the only way left to reach the views at that point.
     */
    private View viewTvSound;
    private View viewTvVideo;
    private View viewTvPic;
    private View viewTvShare;
    private View viewRlDiscount;
    private View viewTvAttrValue;
    private View viewLlService;
    private View viewLlProductParameter;
    private View viewIvGoNote;
    private View viewTvSolitaire;
    private View viewIvReturn;
    private View viewIvShare;
    private View viewIvHome;
    private View viewIvReturn2;
    private View viewIvShare2;
    private View viewIvHome2;
    private View viewTvKf;
    private View viewBottonCart;
    private View viewIvGoodsShare;
    private View viewIvBuy;
    private View viewLlAddCart;
    private View viewLlBuy;

    /**
     * Must run on the main thread because it reads and changes the view hierarchy. source must
     * contain every id below, including ids whose prefixes point at other layouts, so those pieces
     * have to be part of one hierarchy. A missing id makes the lookup throw and construction
     * stops; fields already assigned before the failing lookup stay set on the activity.
     */
    @UiThread
    public GoodsDetailActivity11_ViewBinding(GoodsDetailActivity11 target, View source) {
        // Stored only for unbind(); the listeners below use the constructor parameter directly
        // rather than this field.
        this.target = target;

        // A scratch reference reused for every clickable view. Each such view is fetched untyped
        // first so the same object can be cast into the activity's field and also kept here for
        // listener removal.
        View view;
        // findRequiredViewAsType does the lookup and the type check in one call. The quoted
        // description is used only to build the error message, so a missing or wrongly typed view
        // is reported by field name ('banner') rather than by a bare numeric id.
        target.banner = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_11_banner, "field 'banner'", BannerViewPager.class);
        // A clickable view takes two steps: findRequiredView fetches the plain View, then castView
        // checks that it is a TextView. If the id existed but pointed to, say, an ImageView,
        // castView would throw with a message naming field 'tvSound'.
        view = Utils.findRequiredView(source, R.id.item_goods_banner_tv_sound, "field 'tvSound' and method 'onViewClicked'");
        target.tvSound = Utils.castView(view, R.id.item_goods_banner_tv_sound, "field 'tvSound'", TextView.class);
        viewTvSound = view;
        // DebouncingOnClickListener ignores a tap that arrives before the main thread has run the
        // re-enable step posted by an earlier tap from any such listener. A fast double tap, even
        // on two different buttons, therefore triggers only the first. The anonymous class
        // captures the constructor's target parameter, so the activity stays reachable from this
        // view until unbind() clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All 22 listeners call this same method. The tapped view passed in is the
                // handler's only clue to which control was hit.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_goods_banner_tv_video, "field 'tvVideo' and method 'onViewClicked'");
        target.tvVideo = Utils.castView(view, R.id.item_goods_banner_tv_video, "field 'tvVideo'", TextView.class);
        viewTvVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_goods_banner_tv_pic, "field 'tvPic' and method 'onViewClicked'");
        target.tvPic = Utils.castView(view, R.id.item_goods_banner_tv_pic, "field 'tvPic'", TextView.class);
        viewTvPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llVideoPic = Utils.findRequiredViewAsType(source, R.id.item_goods_banner_ll_video_pic, "field 'llVideoPic'", LinearLayout.class);
        // This frame uses an activity_goods_detail_10 id, while the banner above uses
        // activity_goods_detail_11. Both must still be found in the same source tree for this
        // activity.
        target.flBannerLayout = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_10_fl_banner_layout, "field 'flBannerLayout'", FrameLayout.class);
        target.ivPriceBg = Utils.findRequiredViewAsType(source, R.id.item_goods_banner_iv_price_bg, "field 'ivPriceBg'", ImageView.class);
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_banner_tv_buy_price, "field 'tvBuyPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_banner_tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.item_goods_banner_tv_time_tip, "field 'tvTimeTip'", TextView.class);
        // tvTime is checked as CountDownView, one of the app's own widgets. The lookup fails if
        // the layout declares that id as a plain TextView.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_goods_banner_tv_time, "field 'tvTime'", CountDownView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.item_goods_banner_ll_time, "field 'llTime'", LinearLayout.class);
        // llPrice here and clGoods below are both checked as FrameLayout. The class argument
        // decides which type the layout must declare, so changing the element type in the layout
        // means changing this argument and the activity's field together.
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_banner_ll_price, "field 'llPrice'", FrameLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_iv_state, "field 'ivTag'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_tv_name, "field 'tvGoodsName'", TextView.class);
        target.clGoods = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_ll_cl_scan, "field 'clGoods'", FrameLayout.class);
        target.tvGoodsTag = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_tv_sub_name, "field 'tvGoodsTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_goods_base_info_tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.item_goods_base_info_tv_share, "field 'tvShare'", TextView.class);
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llGoodsName = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_ll_name, "field 'llGoodsName'", LinearLayout.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_tv_discount, "field 'tvDiscount'", TextView.class);
        // The coupon list is only found and stored here. No adapter or layout manager is attached
        // by this class.
        target.rlvCoup = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_rlv_coup, "field 'rlvCoup'", RecyclerView.class);
        target.tvGetCoupons = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_tv_get_coupons, "field 'tvGetCoupons'", TextView.class);
        // The clickable target is the whole RelativeLayout. tvDiscount and tvGetCoupons above are
        // bound for display only and get no listener.
        view = Utils.findRequiredView(source, R.id.item_goods_info_rl_discount, "field 'rlDiscount' and method 'onViewClicked'");
        target.rlDiscount = Utils.castView(view, R.id.item_goods_info_rl_discount, "field 'rlDiscount'", RelativeLayout.class);
        viewRlDiscount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_goods_info_tv_attr_value, "field 'tvAttrValue' and method 'onViewClicked'");
        target.tvAttrValue = Utils.castView(view, R.id.item_goods_info_tv_attr_value, "field 'tvAttrValue'", TextView.class);
        viewTvAttrValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAttrValue = Utils.findRequiredViewAsType(source, R.id.item_goods_info_ll_attr_value, "field 'llAttrValue'", LinearLayout.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.item_goods_info_tv_service, "field 'tvService'", TextView.class);
        // The listener goes on the llService container, while tvService above is bound separately
        // without one. The same split applies to llProductParameter and tvProductParameter below.
        view = Utils.findRequiredView(source, R.id.item_goods_info_ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = Utils.castView(view, R.id.item_goods_info_ll_service, "field 'llService'", LinearLayout.class);
        viewLlService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProductParameter = Utils.findRequiredViewAsType(source, R.id.item_goods_info_tv_product_parameter, "field 'tvProductParameter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_goods_info_ll_product_parameter, "field 'llProductParameter' and method 'onViewClicked'");
        target.llProductParameter = Utils.castView(view, R.id.item_goods_info_ll_product_parameter, "field 'llProductParameter'", LinearLayout.class);
        viewLlProductParameter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTag = Utils.findRequiredViewAsType(source, R.id.item_goods_info_ll_tag, "field 'llTag'", LinearLayout.class);
        // In the note section only ivGoNote gets a listener. The title and both note lists are
        // bound for display.
        target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.item_goods_info_note_tv_title, "field 'tvNoteTitle'", TextView.class);
        target.rlvNoteUserImg = Utils.findRequiredViewAsType(source, R.id.item_goods_info_note_rlv_img_user, "field 'rlvNoteUserImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.item_goods_info_note_iv_go, "field 'ivGoNote' and method 'onViewClicked'");
        target.ivGoNote = Utils.castView(view, R.id.item_goods_info_note_iv_go, "field 'ivGoNote'", ImageView.class);
        viewIvGoNote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlvNote = Utils.findRequiredViewAsType(source, R.id.item_goods_info_note_rlv_note, "field 'rlvNote'", RecyclerView.class);
        target.llNote = Utils.findRequiredViewAsType(source, R.id.item_goods_info_ll_note, "field 'llNote'", LinearLayout.class);
        target.rlvGoodsImg = Utils.findRequiredViewAsType(source, R.id.item_goods_info_rlv_goods_img, "field 'rlvGoodsImg'", RecyclerView.class);
        // Of the solitaire views, only tvSolitaire is wired to onViewClicked. The count, user list
        // and amount views are plain lookups with type checks.
        target.tvSolitaireNum = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_tv_solitaire_num, "field 'tvSolitaireNum'", TextView.class);
        target.rlvListSolitaireUser = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_rlv_list_solitaire_user, "field 'rlvListSolitaireUser'", RecyclerView.class);
        target.tvSolitaireMone = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_tv_solitaire_mone, "field 'tvSolitaireMone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_goods_base_info_tv_solitaire, "field 'tvSolitaire' and method 'onViewClicked'");
        target.tvSolitaire = Utils.castView(view, R.id.item_goods_base_info_tv_solitaire, "field 'tvSolitaire'", TextView.class);
        viewTvSolitaire = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSolitaire = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_ll_solitaire, "field 'llSolitaire'", LinearLayout.class);
        // Return, share and home are each bound twice, once more with the _2 ids further down. All
        // six forward to onViewClicked, so both sets behave the same at this level.
        view = Utils.findRequiredView(source, R.id.activity_goods_detail_10_iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.activity_goods_detail_10_iv_return, "field 'ivReturn'", ImageView.class);
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_goods_detail_10_iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.activity_goods_detail_10_iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_goods_detail_10_iv_home, "field 'ivHome' and method 'onViewClicked'");
        target.ivHome = Utils.castView(view, R.id.activity_goods_detail_10_iv_home, "field 'ivHome'", ImageView.class);
        viewIvHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clHead = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_10_cl_head, "field 'clHead'", ConstraintLayout.class);
        // Bound as a NestedScrollView. This class attaches no scroll listener or other behaviour
        // to it.
        target.nsl = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_10_nsl, "field 'nsl'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.activity_goods_detail_10_iv_return_2, "field 'ivReturn2' and method 'onViewClicked'");
        target.ivReturn2 = Utils.castView(view, R.id.activity_goods_detail_10_iv_return_2, "field 'ivReturn2'", ImageView.class);
        viewIvReturn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_goods_detail_10_iv_share_2, "field 'ivShare2' and method 'onViewClicked'");
        target.ivShare2 = Utils.castView(view, R.id.activity_goods_detail_10_iv_share_2, "field 'ivShare2'", ImageView.class);
        viewIvShare2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_goods_detail_10_iv_home_2, "field 'ivHome2' and method 'onViewClicked'");
        target.ivHome2 = Utils.castView(view, R.id.activity_goods_detail_10_iv_home_2, "field 'ivHome2'", ImageView.class);
        viewIvHome2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clHead2 = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_10_cl_head_2, "field 'clHead2'", LinearLayout.class);
        // From here on most ids carry the activity_live_goods_buy prefix. They are bound into this
        // same activity and follow the same rules: each is required and each clickable one reaches
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.item_live_goods_buy_tv_kf, "field 'tvKf' and method 'onViewClicked'");
        target.tvKf = Utils.castView(view, R.id.item_live_goods_buy_tv_kf, "field 'tvKf'", TextView.class);
        viewTvKf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_live_goods_buy_botton_cart, "field 'bottonCart' and method 'onViewClicked'");
        // bottonCart must be the app's BottomBarItem widget, or castView throws with a message
        // naming field 'bottonCart'.
        target.bottonCart = Utils.castView(view, R.id.activity_live_goods_buy_botton_cart, "field 'bottonCart'", BottomBarItem.class);
        viewBottonCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_live_goods_buy_iv_share, "field 'ivGoodsShare' and method 'onViewClicked'");
        target.ivGoodsShare = Utils.castView(view, R.id.activity_live_goods_buy_iv_share, "field 'ivGoodsShare'", ImageView.class);
        viewIvGoodsShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_live_goods_buy_iv_buy, "field 'ivBuy' and method 'onViewClicked'");
        target.ivBuy = Utils.castView(view, R.id.activity_live_goods_buy_iv_buy, "field 'ivBuy'", ImageView.class);
        viewIvBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These labels get no listener of their own. Among the add-cart and buy views, only the
        // llAddCart and llBuy containers are wired to onViewClicked.
        target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.activity_live_goods_buy_tv_add_cart, "field 'tvAddCart'", TextView.class);
        target.tvAddCartSub = Utils.findRequiredViewAsType(source, R.id.activity_live_goods_buy_tv_add_cart_sub, "field 'tvAddCartSub'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_live_goods_buy_ll_add_cart, "field 'llAddCart' and method 'onViewClicked'");
        target.llAddCart = Utils.castView(view, R.id.activity_live_goods_buy_ll_add_cart, "field 'llAddCart'", LinearLayout.class);
        viewLlAddCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.activity_live_goods_buy_tv_buy, "field 'tvBuy'", TextView.class);
        target.tvBuySub = Utils.findRequiredViewAsType(source, R.id.activity_live_goods_buy_tv_buy_sub, "field 'tvBuySub'", TextView.class);
        target.llBuyRight = Utils.findRequiredViewAsType(source, R.id.activity_live_goods_buy_ll_buy_right, "field 'llBuyRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_live_goods_buy_ll_buy, "field 'llBuy' and method 'onViewClicked'");
        target.llBuy = Utils.castView(view, R.id.activity_live_goods_buy_ll_buy, "field 'llBuy'", LinearLayout.class);
        viewLlBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBuyShare = Utils.findRequiredViewAsType(source, R.id.activity_live_goods_buy_ll_buy_share, "field 'llBuyShare'", LinearLayout.class);
        target.ivXj = Utils.findRequiredViewAsType(source, R.id.activity_live_goods_buy_iv_xj, "field 'ivXj'", ImageView.class);
        // The remaining ids come from several layouts: bottom layout, circle live, drag view and
        // presale info. Because every lookup is required, each view must exist in source even when
        // the activity never shows it.
        target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.view_bottom_layout_ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
        target.ivLiveBg = Utils.findRequiredViewAsType(source, R.id.view_circle_live_iv_bg, "field 'ivLiveBg'", ImageView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.view_circle_live_iv_state, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.view_circle_live_tv_state, "field 'tvState'", TextView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_10_drag_view, "field 'dragView'", DragView.class);
        target.rlvPresaleTag = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_rlv_presale_tag, "field 'rlvPresaleTag'", RecyclerView.class);
        target.tvPresalePayTime = Utils.findRequiredViewAsType(source, R.id.item_goods_base_info_tv_presale_pay_time, "field 'tvPresalePayTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared right away while the activity's fields are
        // still nulled through the copy.
        GoodsDetailActivity11 target = this.target;
        // A null target means an earlier unbind() already cleared it. The second call throws here
        // with a clear message instead of failing later on the already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field makes the activity drop its references to the view tree.
        // Activity code that reads these fields after unbind() will get null.
        target.banner = null;
        target.tvSound = null;
        target.tvVideo = null;
        target.tvPic = null;
        target.llVideoPic = null;
        target.flBannerLayout = null;
        target.ivPriceBg = null;
        target.tvBuyPrice = null;
        target.tvOldPrice = null;
        target.tvTimeTip = null;
        target.tvTime = null;
        target.llTime = null;
        target.llPrice = null;
        target.ivTag = null;
        target.tvGoodsName = null;
        target.clGoods = null;
        target.tvGoodsTag = null;
        target.tvShare = null;
        target.llGoodsName = null;
        target.tvDiscount = null;
        target.rlvCoup = null;
        target.tvGetCoupons = null;
        target.rlDiscount = null;
        target.tvAttrValue = null;
        target.llAttrValue = null;
        target.tvService = null;
        target.llService = null;
        target.tvProductParameter = null;
        target.llProductParameter = null;
        target.llTag = null;
        target.tvNoteTitle = null;
        target.rlvNoteUserImg = null;
        target.ivGoNote = null;
        target.rlvNote = null;
        target.llNote = null;
        target.rlvGoodsImg = null;
        target.tvSolitaireNum = null;
        target.rlvListSolitaireUser = null;
        target.tvSolitaireMone = null;
        target.tvSolitaire = null;
        target.llSolitaire = null;
        target.ivReturn = null;
        target.ivShare = null;
        target.ivHome = null;
        target.clHead = null;
        target.nsl = null;
        target.ivReturn2 = null;
        target.ivShare2 = null;
        target.ivHome2 = null;
        target.clHead2 = null;
        target.tvKf = null;
        target.bottonCart = null;
        target.ivGoodsShare = null;
        target.ivBuy = null;
        target.tvAddCart = null;
        target.tvAddCartSub = null;
        target.llAddCart = null;
        target.tvBuy = null;
        target.tvBuySub = null;
        target.llBuyRight = null;
        target.llBuy = null;
        target.llBuyShare = null;
        target.ivXj = null;
        target.llBottomLayout = null;
        target.ivLiveBg = null;
        target.ivState = null;
        target.tvState = null;
        target.dragView = null;
        target.rlvPresaleTag = null;
        target.tvPresalePayTime = null;

        // Listeners are removed through this object's own view fields because the activity fields
        // were nulled just above. Removing them cuts the path from each view to the activity
        // through the captured target, so a view that outlives this binding does not keep the
        // activity reachable. Each view field is then nulled so the binding itself holds no views.
        viewTvSound.setOnClickListener(null);
        viewTvSound = null;
        viewTvVideo.setOnClickListener(null);
        viewTvVideo = null;
        viewTvPic.setOnClickListener(null);
        viewTvPic = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewRlDiscount.setOnClickListener(null);
        viewRlDiscount = null;
        viewTvAttrValue.setOnClickListener(null);
        viewTvAttrValue = null;
        viewLlService.setOnClickListener(null);
        viewLlService = null;
        viewLlProductParameter.setOnClickListener(null);
        viewLlProductParameter = null;
        viewIvGoNote.setOnClickListener(null);
        viewIvGoNote = null;
        viewTvSolitaire.setOnClickListener(null);
        viewTvSolitaire = null;
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvHome.setOnClickListener(null);
        viewIvHome = null;
        viewIvReturn2.setOnClickListener(null);
        viewIvReturn2 = null;
        viewIvShare2.setOnClickListener(null);
        viewIvShare2 = null;
        viewIvHome2.setOnClickListener(null);
        viewIvHome2 = null;
        viewTvKf.setOnClickListener(null);
        viewTvKf = null;
        viewBottonCart.setOnClickListener(null);
        viewBottonCart = null;
        viewIvGoodsShare.setOnClickListener(null);
        viewIvGoodsShare = null;
        viewIvBuy.setOnClickListener(null);
        viewIvBuy = null;
        viewLlAddCart.setOnClickListener(null);
        viewLlAddCart = null;
        // A clickable view added to the constructor also needs its own field here and a matching
        // pair of lines in this block; otherwise its listener stays attached after unbind().
        viewLlBuy.setOnClickListener(null);
        viewLlBuy = null;
    }
}
