/*
 * Connects the views of the goods detail layout to fields of GoodsDetailActivity and sends taps on
 * some of those views to the activity's single onViewClicked method, under ButterKnife's Unbinder
 * contract. The constructor does all the work in one pass over the source view. It resolves each
 * id with Utils, casts the view to the field's widget type and stores it on the activity. For
 * clickable ids it also keeps the raw View in a field of this class so that the listener can be
 * removed later. unbind reverses this by clearing the activity's view fields, then detaching and
 * dropping each stored listener view; it may run only once, since a second call throws.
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
 * Holds the activity only between construction and unbind, and a non-null activity field is the
 * sign that the bindings are still live.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set at the start of the constructor and cleared first in unbind; unbind checks it to detect a
   * repeated call.
   */
  private GoodsDetailActivity activity;

  /**
   * Each of the twenty-two ...View fields keeps the raw View of a clickable id, apart from the
   * typed activity field, so unbind can still reach it to remove the listener after the activity's
   * fields have been nulled.
   */
  private View tvSoundView;

  private View tvVideoView;

  private View tvPicView;

  private View tvShareView;

  private View rlDiscountView;

  private View tvAttrValueView;

  private View llServiceView;

  private View llProductParameterView;

  private View ivGoNoteView;

  private View tvSolitaireView;

  private View ivReturnView;

  private View ivShareView;

  private View ivHomeView;

  private View ivReturn2View;

  private View ivShare2View;

  private View ivHome2View;

  private View tvKfView;

  private View bottonCartView;

  private View ivGoodsShareView;

  private View ivBuyView;

  private View llAddCartView;

  private View llBuyView;

  /**
   * Marked UiThread, so it is meant to run on the main thread. source must be the root whose
   * hierarchy holds every id looked up below. An id that is absent, or found on a view of another
   * type, makes the lookup throw instead of leaving a field null, so a layout change that drops or
   * retypes one of these ids breaks the screen at bind time.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity activity, View source) {
    this.activity = activity;
    // The string argument only describes the field in the error raised when the lookup or cast
    // fails; it plays no part in which view is found.
    activity.banner=Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    // Scratch holder reused for each clickable view, which needs both a typed activity field and
    // an untyped listener field.
    View view;
    // For clickable ids the lookup and the cast are two calls. findRequiredView returns the plain
    // View, and castView checks it against TextView for the activity field, while the same untyped
    // reference is stored in tvSoundView.
    view = Utils.findRequiredView(source, R.id.tv_sound, "field 'tvSound' and method 'onViewClicked'");
    activity.tvSound=Utils.castView(view, R.id.tv_sound, "field 'tvSound'", TextView.class);
    tvSoundView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable has run on the main thread, so a fast double tap reaches onViewClicked
    // once. Its enabled flag is shared by all such listeners, so near-simultaneous taps on two of
    // these views also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener calls through the constructor parameter rather than this.activity, so it
        // keeps the activity reachable until unbind removes it. Every clickable view below funnels
        // into this same method, which has to tell them apart by clickedView's id.
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    activity.tvVideo=Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    activity.tvPic=Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are resolved and cast in one findRequiredViewAsType call and
    // need no field in this class, since unbind only has to null them on the activity.
    activity.llVideoPic=Utils.findRequiredViewAsType(source, R.id.ll_video_pic, "field 'llVideoPic'", LinearLayout.class);
    activity.flBannerLayout=Utils.findRequiredViewAsType(source, R.id.fl_banner_layout, "field 'flBannerLayout'", FrameLayout.class);
    activity.ivPriceBg=Utils.findRequiredViewAsType(source, R.id.iv_price_bg, "field 'ivPriceBg'", ImageView.class);
    activity.tvBuyPrice=Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    activity.tvOldPrice=Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    activity.tvTimeTip=Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tvTimeTip'", TextView.class);
    // tvTime must be a CountDownView in the layout; a plain TextView with this id would fail the
    // type check.
    activity.tvTime=Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CountDownView.class);
    activity.llTime=Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // llPrice is bound as a FrameLayout, so the layout element with this id must be a FrameLayout
    // or a subclass; clGoods below follows the same rule despite its prefix.
    activity.llPrice=Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", FrameLayout.class);
    activity.ivTag=Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    activity.tvGoodsName=Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    activity.clGoods=Utils.findRequiredViewAsType(source, R.id.cl_goods, "field 'clGoods'", FrameLayout.class);
    activity.tvGoodsTag=Utils.findRequiredViewAsType(source, R.id.tv_goods_tag, "field 'tvGoodsTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    activity.tvShare=Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.llGoodsName=Utils.findRequiredViewAsType(source, R.id.ll_goods_name, "field 'llGoodsName'", LinearLayout.class);
    activity.tvDiscount=Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    activity.rlvCoup=Utils.findRequiredViewAsType(source, R.id.rlv_coup, "field 'rlvCoup'", RecyclerView.class);
    activity.tvGetCoupons=Utils.findRequiredViewAsType(source, R.id.tv_get_coupons, "field 'tvGetCoupons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_discount, "field 'rlDiscount' and method 'onViewClicked'");
    activity.rlDiscount=Utils.castView(view, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    rlDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attr_value, "field 'tvAttrValue' and method 'onViewClicked'");
    activity.tvAttrValue=Utils.castView(view, R.id.tv_attr_value, "field 'tvAttrValue'", TextView.class);
    tvAttrValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.llAttrValue=Utils.findRequiredViewAsType(source, R.id.ll_attr_value, "field 'llAttrValue'", LinearLayout.class);
    activity.tvService=Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    activity.llService=Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvProductParameter=Utils.findRequiredViewAsType(source, R.id.tv_product_parameter, "field 'tvProductParameter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_parameter, "field 'llProductParameter' and method 'onViewClicked'");
    activity.llProductParameter=Utils.castView(view, R.id.ll_product_parameter, "field 'llProductParameter'", LinearLayout.class);
    llProductParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.llTag=Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    activity.tvNoteTitle=Utils.findRequiredViewAsType(source, R.id.tv_note_title, "field 'tvNoteTitle'", TextView.class);
    activity.rlvNoteUserImg=Utils.findRequiredViewAsType(source, R.id.rlv_note_user_img, "field 'rlvNoteUserImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_note, "field 'ivGoNote' and method 'onViewClicked'");
    activity.ivGoNote=Utils.castView(view, R.id.iv_go_note, "field 'ivGoNote'", ImageView.class);
    ivGoNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.rlvNote=Utils.findRequiredViewAsType(source, R.id.rlv_note, "field 'rlvNote'", RecyclerView.class);
    activity.llNote=Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    activity.rlvGoodsImg=Utils.findRequiredViewAsType(source, R.id.rlv_goods_img, "field 'rlvGoodsImg'", RecyclerView.class);
    activity.tvSolitaireNum=Utils.findRequiredViewAsType(source, R.id.tv_solitaire_num, "field 'tvSolitaireNum'", TextView.class);
    activity.rlvListSolitaireUser=Utils.findRequiredViewAsType(source, R.id.rlv_list_solitaire_user, "field 'rlvListSolitaireUser'", RecyclerView.class);
    activity.tvSolitaireMone=Utils.findRequiredViewAsType(source, R.id.tv_solitaire_mone, "field 'tvSolitaireMone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_solitaire, "field 'tvSolitaire' and method 'onViewClicked'");
    activity.tvSolitaire=Utils.castView(view, R.id.tv_solitaire, "field 'tvSolitaire'", TextView.class);
    tvSolitaireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.llSolitaire=Utils.findRequiredViewAsType(source, R.id.ll_solitaire, "field 'llSolitaire'", LinearLayout.class);
    // ivReturn, ivShare and ivHome here, and ivReturn2, ivShare2 and ivHome2 further down, are
    // separate views with their own ids, all wired to the same onViewClicked. The handler must
    // match both ids of a pair to treat them alike.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    activity.ivReturn=Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    activity.ivShare=Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
    activity.ivHome=Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // clHead and the NestedScrollView nsl get no listener here, so any response to scrolling has
    // to be attached by the activity itself.
    activity.clHead=Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    activity.nsl=Utils.findRequiredViewAsType(source, R.id.nsl, "field 'nsl'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_return2, "field 'ivReturn2' and method 'onViewClicked'");
    activity.ivReturn2=Utils.castView(view, R.id.iv_return2, "field 'ivReturn2'", ImageView.class);
    ivReturn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share2, "field 'ivShare2' and method 'onViewClicked'");
    activity.ivShare2=Utils.castView(view, R.id.iv_share2, "field 'ivShare2'", ImageView.class);
    ivShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home2, "field 'ivHome2' and method 'onViewClicked'");
    activity.ivHome2=Utils.castView(view, R.id.iv_home2, "field 'ivHome2'", ImageView.class);
    ivHome2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // clHead2 is cast to LinearLayout while clHead is cast to ConstraintLayout, so the two header
    // elements in the layout must keep those respective types.
    activity.clHead2=Utils.findRequiredViewAsType(source, R.id.cl_head2, "field 'clHead2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
    activity.tvKf=Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // The id botton_cart and the field bottonCart must keep matching spellings for the lookup to
    // succeed, and the element must be a BottomBarItem.
    view = Utils.findRequiredView(source, R.id.botton_cart, "field 'bottonCart' and method 'onViewClicked'");
    activity.bottonCart=Utils.castView(view, R.id.botton_cart, "field 'bottonCart'", BottomBarItem.class);
    bottonCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_share, "field 'ivGoodsShare' and method 'onViewClicked'");
    activity.ivGoodsShare=Utils.castView(view, R.id.iv_goods_share, "field 'ivGoodsShare'", ImageView.class);
    ivGoodsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buy, "field 'ivBuy' and method 'onViewClicked'");
    activity.ivBuy=Utils.castView(view, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
    ivBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // tvAddCart, tvAddCartSub, tvBuy and tvBuySub get no listener; in this group only llAddCart
    // and llBuy report clicks, under their own ids.
    activity.tvAddCart=Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    activity.tvAddCartSub=Utils.findRequiredViewAsType(source, R.id.tv_add_cart_sub, "field 'tvAddCartSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_cart, "field 'llAddCart' and method 'onViewClicked'");
    activity.llAddCart=Utils.castView(view, R.id.ll_add_cart, "field 'llAddCart'", LinearLayout.class);
    llAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvBuy=Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    activity.tvBuySub=Utils.findRequiredViewAsType(source, R.id.tv_buy_sub, "field 'tvBuySub'", TextView.class);
    activity.llBuyRight=Utils.findRequiredViewAsType(source, R.id.ll_buy_right, "field 'llBuyRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
    activity.llBuy=Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.llBuyShare=Utils.findRequiredViewAsType(source, R.id.ll_buy_share, "field 'llBuyShare'", LinearLayout.class);
    activity.ivXj=Utils.findRequiredViewAsType(source, R.id.iv_xj, "field 'ivXj'", ImageView.class);
    activity.llBottomLayout=Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    activity.ivLiveBg=Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'ivLiveBg'", ImageView.class);
    activity.ivState=Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    activity.tvState=Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    activity.dragView=Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
    activity.rlvPresaleTag=Utils.findRequiredViewAsType(source, R.id.rlv_presale_tag, "field 'rlvPresaleTag'", RecyclerView.class);
    // Last lookup. Once it returns, every field that unbind clears has been set and all twenty-two
    // click listeners are installed.
    activity.tvPresalePayTime=Utils.findRequiredViewAsType(source, R.id.tv_presale_pay_time, "field 'tvPresalePayTime'", TextView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides this to release extra bindings must still call
   * this implementation. Otherwise these fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the activity's views can still be cleared after
    // this.activity is set to null.
    GoodsDetailActivity activity = this.activity;
    // A null field means unbind has already run, so a second call fails at once with
    // IllegalStateException instead of touching views that were already released.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so if a later step throws, a retry is reported as already
    // cleared rather than repeating part of the work.
    this.activity = null;
    // Nulls the activity's view fields in the order the constructor set them, so the activity
    // stops holding the old view hierarchy; activity code that runs after unbind will find null in
    // these fields.
    activity.banner = null;
    activity.tvSound = null;
    activity.tvVideo = null;
    activity.tvPic = null;
    activity.llVideoPic = null;
    activity.flBannerLayout = null;
    activity.ivPriceBg = null;
    activity.tvBuyPrice = null;
    activity.tvOldPrice = null;
    activity.tvTimeTip = null;
    activity.tvTime = null;
    activity.llTime = null;
    activity.llPrice = null;
    activity.ivTag = null;
    activity.tvGoodsName = null;
    activity.clGoods = null;
    activity.tvGoodsTag = null;
    activity.tvShare = null;
    activity.llGoodsName = null;
    activity.tvDiscount = null;
    activity.rlvCoup = null;
    activity.tvGetCoupons = null;
    activity.rlDiscount = null;
    activity.tvAttrValue = null;
    activity.llAttrValue = null;
    activity.tvService = null;
    activity.llService = null;
    activity.tvProductParameter = null;
    activity.llProductParameter = null;
    activity.llTag = null;
    activity.tvNoteTitle = null;
    activity.rlvNoteUserImg = null;
    activity.ivGoNote = null;
    activity.rlvNote = null;
    activity.llNote = null;
    activity.rlvGoodsImg = null;
    activity.tvSolitaireNum = null;
    activity.rlvListSolitaireUser = null;
    activity.tvSolitaireMone = null;
    activity.tvSolitaire = null;
    activity.llSolitaire = null;
    activity.ivReturn = null;
    activity.ivShare = null;
    activity.ivHome = null;
    activity.clHead = null;
    activity.nsl = null;
    activity.ivReturn2 = null;
    activity.ivShare2 = null;
    activity.ivHome2 = null;
    activity.clHead2 = null;
    activity.tvKf = null;
    activity.bottonCart = null;
    activity.ivGoodsShare = null;
    activity.ivBuy = null;
    activity.tvAddCart = null;
    activity.tvAddCartSub = null;
    activity.llAddCart = null;
    activity.tvBuy = null;
    activity.tvBuySub = null;
    activity.llBuyRight = null;
    activity.llBuy = null;
    activity.llBuyShare = null;
    activity.ivXj = null;
    activity.llBottomLayout = null;
    activity.ivLiveBg = null;
    activity.ivState = null;
    activity.tvState = null;
    activity.dragView = null;
    activity.rlvPresaleTag = null;
    activity.tvPresalePayTime = null;

    // Listeners are removed through the stored raw views because the activity's typed fields are
    // already null at this point. This also drops each anonymous listener's reference to the
    // activity.
    tvSoundView.setOnClickListener(null);
    tvSoundView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    rlDiscountView.setOnClickListener(null);
    rlDiscountView = null;
    tvAttrValueView.setOnClickListener(null);
    tvAttrValueView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llProductParameterView.setOnClickListener(null);
    llProductParameterView = null;
    ivGoNoteView.setOnClickListener(null);
    ivGoNoteView = null;
    tvSolitaireView.setOnClickListener(null);
    tvSolitaireView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivReturn2View.setOnClickListener(null);
    ivReturn2View = null;
    ivShare2View.setOnClickListener(null);
    ivShare2View = null;
    ivHome2View.setOnClickListener(null);
    ivHome2View = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
    bottonCartView.setOnClickListener(null);
    bottonCartView = null;
    ivGoodsShareView.setOnClickListener(null);
    ivGoodsShareView = null;
    ivBuyView.setOnClickListener(null);
    ivBuyView = null;
    llAddCartView.setOnClickListener(null);
    llAddCartView = null;
    llBuyView.setOnClickListener(null);
    // After the last pair, every listener field is null as well, and this object holds no views
    // and no activity.
    llBuyView = null;
  }
}
