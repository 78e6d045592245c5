/*
 * Butter Knife binding for the note detail screen. It assigns 28 view fields on the activity by id
 * and attaches debounced click listeners to 12 of them. Each of those listeners forwards to the
 * activity's single onViewClicked(View), which has to tell the source apart by the view it
 * receives. The constructor must run on the UI thread against an inflated layout. unbind clears
 * the fields and listeners once; a second call throws.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.CommentExpandableListView;
import com.norvenex.yuela.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  /**
   * References to the 12 clickable views, kept only so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View ivBackView;
  private View ivUserUrlView;
  private View tvUserNameView;
  private View ivUserLikeView;
  private View tvGoodsTagView;
  private View tvCommentView;
  private View ivMoreView;
  private View ivShareView;
  private View tvLoveView;
  private View tvLookView;
  private View tvLookMoreCommentView;
  private View tvSoundView;

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first and cast in a second step, so the failure message can name
    // both the field and the method. castView fails if the view found is not of the requested
    // type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops clicks that follow too quickly after the previous
    // one, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_url, "field 'ivUserUrl' and method 'onViewClicked'");
    target.ivUserUrl = Utils.castView(view, R.id.iv_user_url, "field 'ivUserUrl'", ImageView.class);
    ivUserUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_like, "field 'ivUserLike' and method 'onViewClicked'");
    // The id iv_user_like is bound as a TextView here, so the layout must give that id a TextView
    // or a subclass of it.
    target.ivUserLike = Utils.castView(view, R.id.iv_user_like, "field 'ivUserLike'", TextView.class);
    ivUserLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are looked up and cast in one call and get no saved reference.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    // Same find, cast, save and listen steps as the views above. The saved reference is what
    // unbind later uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_goods_tag, "field 'tvGoodsTag' and method 'onViewClicked'");
    target.tvGoodsTag = Utils.castView(view, R.id.tv_goods_tag, "field 'tvGoodsTag'", TextView.class);
    tvGoodsTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to the comment button are display-only and get no listener.
    target.flBannerLayout = Utils.findRequiredViewAsType(source, R.id.fl_banner_layout, "field 'flBannerLayout'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", TagFlowLayout.class);
    target.rlvRelatedGoods = Utils.findRequiredViewAsType(source, R.id.rlv_related_goods, "field 'rlvRelatedGoods'", RecyclerView.class);
    target.rlvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rlv_recommend_goods, "field 'rlvRecommendGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_love, "field 'tvLove' and method 'onViewClicked'");
    target.tvLove = Utils.castView(view, R.id.tv_love, "field 'tvLove'", TextView.class);
    tvLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout ids rl_btn and ll_reason are both bound as RelativeLayout, and the comment list
    // uses the app's own CommentExpandableListView type.
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.noteComment = Utils.findRequiredViewAsType(source, R.id.note_comment, "field 'noteComment'", CommentExpandableListView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvRecommendTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tag, "field 'tvRecommendTag'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvReviewText = Utils.findRequiredViewAsType(source, R.id.tv_review_text, "field 'tvReviewText'", TextView.class);
    // tv_look and tv_look_more_comment follow the clickable pattern. llReason, bound between them,
    // does not.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more_comment, "field 'tvLookMoreComment' and method 'onViewClicked'");
    target.tvLookMoreComment = Utils.castView(view, R.id.tv_look_more_comment, "field 'tvLookMoreComment'", TextView.class);
    tvLookMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound, "field 'tvSound' and method 'onViewClicked'");
    target.tvSound = Utils.castView(view, R.id.tv_sound, "field 'tvSound'", TextView.class);
    tvSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If any earlier required view is missing, the constructor stops before this
    // point and the activity is left partly bound.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    // The target is cleared before the fields, so a failure while nulling still makes a repeat
    // call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields bound in the constructor are nulled here, so the activity no longer holds
    // views once it is unbound.
    target.ivBack = null;
    target.ivUserUrl = null;
    target.tvUserName = null;
    target.ivUserLike = null;
    target.llHead = null;
    target.banner = null;
    target.tvGoodsTag = null;
    target.flBannerLayout = null;
    target.tvName = null;
    target.tvContent = null;
    target.flTag = null;
    target.rlvRelatedGoods = null;
    target.rlvRecommendGoods = null;
    target.tvComment = null;
    target.ivMore = null;
    target.ivShare = null;
    target.tvLove = null;
    target.rlBtn = null;
    target.noteComment = null;
    target.llComment = null;
    target.tvRecommendTag = null;
    target.nsv = null;
    target.tvReviewText = null;
    target.tvLook = null;
    target.llReason = null;
    target.tvLookMoreComment = null;
    target.tvSound = null;
    target.smartRefresh = null;

    // Listeners are removed from the saved views, not from the activity's fields, which are
    // already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivUserUrlView.setOnClickListener(null);
    ivUserUrlView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    ivUserLikeView.setOnClickListener(null);
    ivUserLikeView = null;
    tvGoodsTagView.setOnClickListener(null);
    tvGoodsTagView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvLoveView.setOnClickListener(null);
    tvLoveView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    tvLookMoreCommentView.setOnClickListener(null);
    tvLookMoreCommentView = null;
    // The last of the 12 listener removals. Each saved reference is nulled after its listener is
    // removed, so the binding keeps no views.
    tvSoundView.setOnClickListener(null);
    tvSoundView = null;
  }
}
