/*
 * Runs the cart screen. Each request method reads the stored "authorization" value through
 * DataHelper, calls the CartService model, applies schedulers bound to the view, and then either
 * hands the result to CartView or updates adapters and beans in place. The SKU flow has an order:
 * showSkuDialogForProduct stores the products adapter and opens the SKU dialog, and the dialog's
 * confirm callback calls modifyProductAttr2, which reads that adapter. The coupon flow fills
 * couponList in loadDiscounts, shows it in a bottom dialog, and receiveCoupon marks entries as
 * received. Dialog callbacks clear the dialog, adapter and list fields when the dialogs close.
 */
package com.norvenex.yuela.mvp.cart.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CartAttrBean;
import com.norvenex.yuela.bean.CartBaseBean;
import com.norvenex.yuela.bean.CartBean;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CartPruductBean;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.SkuListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.cart.contract.CartService;
import com.norvenex.yuela.cart.contract.CartView;
import com.norvenex.yuela.mvp.cart.ui.adapter.ShopingCartBrandAdapter;
import com.norvenex.yuela.mvp.cart.ui.adapter.ShopingCartDiscountAdapter;
import com.norvenex.yuela.mvp.cart.ui.adapter.ShopingCartProductsAdapter;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.ui.adapter.CouponListAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.sku.SelectGoodsSkuDialog2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CartShoppingPresenter extends BasePresenter<CartService,CartView> {

   /**
    * These four helpers are not set by the constructor and must be assigned from outside before
    * any request method runs, because each method reads application for the authorization value.
    */
   RxErrorHandler        rxErrorHandler;
   Application application;
   ImageLoader imageLoader;
   AppManager appManager;

  /**
   * Created in showSkuDialog and set to null by the dialog's closeDialog callback, so code that
   * reaches it from network callbacks checks it for null first.
   */
  private SelectGoodsSkuDialog2 skuDialog;
  /**
   * Set only by showSkuDialogForProduct; modifyProductAttr2 removes merged rows from its data.
   */
  private ShopingCartProductsAdapter productsAdapter;
  /**
   * Shared by the discount and coupon dialogs, so it points to whichever was opened last; each
   * dialog's onDismiss sets it back to null.
   */
  private Dialog dialog;
  private ShopingCartDiscountAdapter discountAdapter;
  private CouponListAdapter couponAdapter;
  /**
   * Same list object the coupon adapter is built over; it is created in loadDiscounts and cleared
   * and nulled when the coupon dialog closes, so each load starts with a new list.
   */
  private List<MultiItemEntity> couponList;
  /**
   * Starting quantity handed to every SKU dialog; this class never reassigns it.
   */
  private int amount = 1;


  public CartShoppingPresenter(CartService model, CartView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after BasePresenter's own teardown and clears the error handler, image loader and
    // application references.
    rxErrorHandler = null;
    imageLoader = null;
    application = null;
  }

  /**
   * 记录商品选中状态
   *
   * @param cartItems 购物项列表
   */
  public void recordChecked2(String cartItems) {
    // This chain skips RxUtils.handleBaseResult, so onNext receives the whole BaseResponse and the
    // result is only logged.
    mModel.recordChecked(
        DataHelper.getStringSF(application,
            "authorization"), RequestParamUtils.recordChecked(application, cartItems))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
          @Override
          public void onNext(BaseResponse baseResponse) {
            Timber.d("---------------------->onNext:" + baseResponse.toString());
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            Timber.d("---------------------->onError:" + t.getMessage());
          }
        });
  }

  /**
   * 获取购物车数据
   */
  public void loadUserCart() {
    // handleBaseResult comes before applySchedulers and turns BaseResponse<CartBaseBean> into the
    // CartBaseBean that the subscriber expects.
    mModel.requestUserCart(
        DataHelper.getStringSF(application, "authorization"))
        .compose(RxUtils.handleBaseResult(application))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<CartBaseBean>(rxErrorHandler) {
          @Override
          public void onNext(CartBaseBean cartBase) {
            mRootView.showCart(cartBase);
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            Timber.d("---------------------->onError:" + t.getMessage());
          }
        });
  }



  /**
   * 修改购物项属性
   */

  public void modifyProductAttr2(CartPruductBean lastProduct, String item_id, String new_sku_id) {
    mModel.modifyProductAttr(
        DataHelper.getStringSF(application, "authorization"),
        RequestParamUtils.modifyProductAttr(application, item_id, new_sku_id))
        .compose(RxUtils.handleBaseResult(application))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<CartAttrBean>(rxErrorHandler) {
          @Override
          public void onNext(CartAttrBean cartAttrBean) {
            // Id of a cart item the server merged into the changed one, for example when the new
            // SKU is already in the cart as another item.
            int delete_cart_item_id = cartAttrBean.getDelete_cart_item_id();
            CartPruductBean product = cartAttrBean.getChange_cart_item_info();
            // Fields are copied one by one into lastProduct so the bean already held in the
            // adapter's list is updated in place, and its row changes without swapping objects.
            lastProduct.setCart_item_id(product.getCart_item_id());
            lastProduct.setSpu_id(product.getSpu_id());
            lastProduct.setSku_id(product.getSku_id());
            lastProduct.setP_name(product.getP_name());
            lastProduct.setMain_thumb_url(product.getMain_thumb_url());
            lastProduct.setProduct_type(product.getProduct_type());
            lastProduct.setP_attrs(product.getP_attrs());
            lastProduct.setPrice_fee(product.getPrice_fee());
            lastProduct.setAmount(product.getAmount());
            lastProduct.setMin_amount(product.getMin_amount());
            lastProduct.setMax_amount(product.getMax_amount());
            lastProduct.setMin_amount_tip(product.getMin_amount_tip());
            lastProduct.setMax_amount_tip(product.getMax_amount_tip());
            lastProduct.setDisabled_reason(product.getDisabled_reason());
            // A check_status of -1 from the server leaves the local checked state as it was; any
            // other value replaces it.
            if (product.getCheck_status()!=-1){
              lastProduct.setCheck_status(product.getCheck_status());
            }
            // skuDialog is set by showSkuDialog; the dialog may already have been closed and nulled.
            if (skuDialog != null) {
              skuDialog.dismiss();
            }

            // 移除被合并掉的购物项
            List<CartPruductBean> oldList = productsAdapter.getData();
            List<CartPruductBean> removeList = new ArrayList<>();
            // Matches are collected first and removed afterwards, so the list does not shrink
            // during the index loop. Example: item ids [5, 7, 9] with delete id 7 leave [5, 9].
            for (int i=0;i<oldList.size();i++){
              if (oldList.get(i).getCart_item_id() == delete_cart_item_id) {
                removeList.add(oldList.get(i));
              }
            }
            oldList.removeAll(removeList);
            productsAdapter.notifyDataSetChanged();

            // The view gets the whole response after the list is updated, so it works on the list
            // without the merged row.
            mRootView.showCartAttr(cartAttrBean);
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            // The SKU dialog is closed on failure too, so the user is not left on a dialog whose
            // change failed.
            if (skuDialog != null) {
              skuDialog.dismiss();
            }
            Timber.d("---------------------->onError:" + t.getMessage());
          }
        });
  }

  /**
   * 删除购物项
   */
  public void deleteProduct2(String cartItemIds) {
    // cartItemIds goes to RequestParamUtils as one string; like recordChecked2, the reply is only
    // logged, and the local list is not changed here.
    mModel.deleteProduct(
        DataHelper.getStringSF(application, "authorization"),
        RequestParamUtils.deleteProduct(application, cartItemIds))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
          @Override
          public void onNext(BaseResponse cartAttrBean) {
            Timber.d("---------------------->onNext:" + cartAttrBean.toString());
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            Timber.d("---------------------->onError:" + t.getMessage());
          }
        });
  }

  /**
   * 修改购物项数量
   * @param cartItemId  购物项id
   * @param new_amount 更新后的数量
   */
  public void modifyProductAmount2(CartPruductBean lastProduct, String cartItemId, String new_amount) {
    mModel.modifyProductAmount(
        DataHelper.getStringSF(application, "authorization"),
        RequestParamUtils.modifyProductAmount(application, cartItemId, new_amount))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
          @Override
          public void onNext(BaseResponse cartAttrBean) {
            Timber.d("---------------------->onNext:" + cartAttrBean.toString());
            // The local amount changes only after the server has accepted it; new_amount must
            // parse as a decimal int here or parseInt throws inside onNext.
            lastProduct.setAmount(Integer.parseInt(new_amount));
            // Read once into a local so the null check and the call use the same listener.
            OnCartItemChangedListener itemChangedListener = listener;
            if (itemChangedListener!=null) {
              itemChangedListener.onAmountChanged(lastProduct, cartItemId, new_amount);
            }
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            Timber.d("---------------------->onError:" + t.getMessage());
          }
        });
  }

  public void showSkuDialogForProduct(CartPruductBean product, String spuId, String skuId,
      FragmentManager fm, ShopingCartProductsAdapter mAdapter) {
    // Stored before the request so that modifyProductAttr2, reached later through the dialog's
    // confirm callback, has the adapter whose rows it edits.
    productsAdapter = mAdapter;
    mModel.productSkuList(DataHelper.getStringSF(application, "authorization"), spuId, skuId)
        .compose(RxUtils.handleBaseResult(application))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<SkuListBean>(rxErrorHandler) {
          @Override
          public void onNext(SkuListBean skuListBean) {
            showSkuDialog(product, skuListBean, fm);
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            Timber.d("---------------------->onError:" + t.getMessage());
          }
        });
  }

  private void showSkuDialog(CartPruductBean product, SkuListBean skuListBean, FragmentManager fm) {
    // An empty SKU result opens no dialog.
    if (skuListBean == null) {
      return;
    }
      // A new dialog replaces the field on every call.
      skuDialog = new SelectGoodsSkuDialog2(product, skuListBean, imageLoader, false,amount, application,"购买");
      skuDialog.setCancelable(true);
      skuDialog.OnListenerSelectSkuAttr(new SelectGoodsSkuDialog2.ListenerSelectSkuAttr() {
        @Override
        public void closeDialog() {
          skuDialog.dismiss();
          if (skuDialog!=null) {
            // Clearing the field lets loadSkuData and modifyProductAttr2 skip the closed dialog.
            skuDialog = null;
          }
        }

        @Override
        public void confirmAttr(String skuId,String amount) {
          Timber.d("选择skuId>>>>>" + skuId +">>>数量》>"+amount);
          // When the user is not logged in, the login screen opens and the attribute change is
          // dropped.
          if (!MyUtils.isLogin()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
          }
          // Only the chosen skuId goes to the server; the dialog's amount is logged here but not
          // sent.
          modifyProductAttr2(product, product.getCart_item_id()+"", skuId);
        }

        @Override
        public void selectSkuAttr(String attrAndValue) {
          Timber.d("选择规格>>>>>>>>>>" + attrAndValue);
            // Each attribute pick asks for SKU data for this product's SPU; loadSkuData then
            // pushes the answer into the open dialog.
            loadSkuData(attrAndValue, product.getSpu_id()+"", "1");
        }
      });
      skuDialog.show(fm, "");
  }

  public void loadSkuData(String attrAndValue, String spu_id, String show_type) {
    mModel.requestSkuData(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildRequestSku(application, attrAndValue, spu_id, "", show_type, ""))
        .compose(RxUtils.handleBaseResult(application))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<GoodsDetailSkuBean>(rxErrorHandler) {
          @Override
          public void onNext(GoodsDetailSkuBean skuBean) {
            skuBean.getPrice_fee();
            // The dialog may have been closed while the request ran; the view gets the SKU data
            // either way.
            if (skuDialog!=null) {
              skuDialog.setData(skuBean);
            }
            mRootView.showSkuData(skuBean);
          }
        });
  }


  public void loadDiscounts(String shopId, Context context) {
    // onDismiss of the coupon dialog sets the list to null, so it is created again here when
    // needed.
    if (couponList == null) {
      couponList = new ArrayList<>();
    }
    mModel.requestDiscount(DataHelper.getStringSF(application,
        "authorization"),
        shopId)
        .compose(RxUtils.handleBaseResult(application))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<List<CouponListBean>>(rxErrorHandler) {
          @Override
          public void onNext(List<CouponListBean> couponBeans) {
            // clear then addAll keeps the same list object, which the coupon adapter wraps.
            couponList.clear();
            couponList.addAll(couponBeans);
            showCouponDialog(context);
            // The view gets the coupons even when the list is empty and showCouponDialog has
            // opened nothing.
            mRootView.showCoupons(couponBeans);
          }
        });
  }

  public void showDiscountDialog(List<CartBean.ActivityDiscountListBean> discounts, Context context,
      ShopingCartBrandAdapter mBrandAdapter) {
    dialog = AppDialog.showBottomDialog(context, true, new AppDialog.InitDialogView() {
      @Override
      public int getLayoutId() {
        return 2131427511;
      }

      @Override
      public void initView(Dialog dialog, View contentView) {
        RecyclerView mRv = contentView.findViewById(R.id.orderCouponRv);
        ImageView mCloseBtnIv = contentView.findViewById(R.id.orderCouponCloseIv);
        TextView mSubmitTv = contentView.findViewById(R.id.orderCouponSubmitTv);

        mCloseBtnIv.setOnClickListener(new OnMultiClickListener() {
          @Override
          public void onMultiClick(View v) {
            dialog.dismiss();
          }
        });


        // The adapter wraps the caller's discounts list, so checked changes are written straight
        // into those beans.
        discountAdapter = new ShopingCartDiscountAdapter(R.layout.item_discount_cart,discounts);
        mRv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        mRv.setAdapter(discountAdapter);

        // 单选：只保留当前点击的优惠
        discountAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            Timber.d("选择position>>>>>"+position+"  isChecked>>>>>"+discounts.get(position).getChecked());
            // Single choice: every entry is unchecked, then the tapped one is checked. Example:
            // three entries, tap position 2, giving checked values 0, 0, 1.
            for (int i=0;i<discounts.size();i++){
              discounts.get(i).setChecked(0);
            }
            discounts.get(position).setChecked(1);
            discountAdapter.notifyDataSetChanged();
          }
        });

        mSubmitTv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialog.dismiss();
            // The brand adapter shows the same discount beans, so redrawing it shows the new
            // checked values; nothing is sent to the server.
            mBrandAdapter.notifyDataSetChanged();
          }
        });
      }

      @Override
      public void onDismiss() {
        // Both fields are shared with other code, so they are cleared when this dialog goes away.
        if (dialog!=null){
          dialog = null;
        }
        if (discountAdapter!=null) {
          discountAdapter = null;
        }
      }
    });
  }

  private void showCouponDialog(Context context) {
    // An empty list opens no dialog.
    if (couponList.isEmpty()) {
      return;
    }
    dialog = AppDialog.showBottomDialog(context, true, new AppDialog.InitDialogView() {
      @Override
      public int getLayoutId() {
        return 2131427514;
      }

      @Override
      public void initView(Dialog dialog, View contentView) {
        RecyclerView mRv = contentView.findViewById(R.id.orderCouponRv);
        ImageView mCloseBtnIv = contentView.findViewById(R.id.orderCouponCloseIv);

        mCloseBtnIv.setOnClickListener(new OnMultiClickListener() {
          @Override
          public void onMultiClick(View v) {
            dialog.dismiss();
          }
        });

        // A fresh adapter is made over couponList unless one is left from a coupon dialog that has
        // not been dismissed, which is only redrawn.
        if ( couponAdapter == null) {
          couponAdapter = new CouponListAdapter(couponList, application,"领取优惠卷");
        } else {
          couponAdapter.notifyDataSetChanged();
        }
        mRv.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(application));
        mRv.setAdapter(couponAdapter);

        couponAdapter.setOnSelectListener(new CouponListAdapter.CouponSelectListener() {
          @Override
          public void onReceive(int isExchange, String couponId) {
            Timber.d("优惠卷id>>>>>>" + couponId);
            // The int passed by the adapter is forwarded unchanged; receiveCoupon uses it to pick
            // the couponList entry to update.
            receiveCoupon(isExchange, couponId);
          }
        });
      }

      @Override
      public void onDismiss() {
        if (dialog!=null){
          dialog = null;
        }
        if (couponAdapter!=null) {
          couponAdapter = null;
        }
        // Clearing and nulling the list here is why loadDiscounts creates it again on the next
        // load.
        if (couponList!=null) {
          couponList.clear();
          couponList = null;
        }
      }
    });
  }

  public void receiveCoupon(int isExchange, String couponId) {
    mModel.requestReceiveCoupon(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildReceiveCoupon(application, couponId))
        .compose(RxUtils.handleBaseResult(application))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<NullBean>(rxErrorHandler) {
          @Override
          public void onNext(NullBean nullBean) {
            // The int passed in picks which couponList entry is marked; the same value goes to the
            // view through showCount.
            CouponListBean item = (CouponListBean) couponList.get(isExchange);
            // The entry is marked as received locally ("已领取"), and the adapter redraws it without
            // loading the list again.
            item.setUser_status(0);
            item.setUser_title("已领取");
            couponAdapter.notifyDataSetChanged();
            mRootView.showCount(isExchange);
          }
        });
  }

  /**
   * Called after the server accepts a quantity change, with the product already holding the new
   * amount.
   */
  public interface OnCartItemChangedListener {
    void onAmountChanged(CartPruductBean product, String cartItemId, String amount);
  }

  protected OnCartItemChangedListener listener;

  /**
   * Replaces any earlier listener; null is allowed because modifyProductAmount2 checks for it.
   */
  public void setListener(OnCartItemChangedListener listener) {
    this.listener = listener;
  }

  /**
   * 订单计算
   */
  public void calculateOrder(CartOrderCalculateRequest requestParam) {
    // The request bean is turned into JSON with a new Gson and sent as the raw UTF-8 body, not
    // built through RequestParamUtils.
    Gson gson = new Gson();
    String router = gson.toJson(requestParam);
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), router);
    Timber.d("--------->requestBody=" + requestParam.toString());
    mModel.orderCalculate(DataHelper.getStringSF(application, "authorization"),
        requestBody)
        .compose(RxUtils.handleBaseResult(application))
        .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new ErrorHandleSubscriber<CartOrderCalculateBean>(rxErrorHandler) {
          @Override
          public void onNext(CartOrderCalculateBean orderCalculate) {
            // The request goes back with the result so the view can tell which request these
            // totals belong to.
            mRootView.showOrderCalculate(orderCalculate, requestParam);
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);
            Timber.d("---------------------->onError:" + t.getMessage());
          }
        });
  }

}
