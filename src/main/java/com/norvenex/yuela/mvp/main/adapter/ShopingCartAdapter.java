/*
 * Supplies the cart list's base adapter with a layout and a view holder for five row kinds (shop
 * group, goods child, recommendation grid, invalid-goods block and empty view), then fills each
 * row in onBindViewHolder after the base binding has run. Each row reads its data from the
 * inherited mDatas by position, cast to the bean type that matches its holder. A quantity change
 * on a goods row goes to the server through cartNumber, which then notifies
 * onNumberChangeListener. The clear button on the invalid block calls cartDestroy, which removes
 * that row once the server replies. The recommendation row builds a two-column grid over
 * likeInfos, and both that list and its grid adapter are exposed through getters.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.GoHomeEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.adapter.viewholder.ChildViewHolder;
import com.norvenex.yuela.mvp.main.adapter.viewholder.EmptyViewHolder;
import com.norvenex.yuela.mvp.main.adapter.viewholder.GroupViewHolder;
import com.norvenex.yuela.mvp.main.adapter.viewholder.LoseViewHolder;
import com.norvenex.yuela.mvp.main.adapter.viewholder.RecommendViewHolder;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.shopingcart.GoodsBean;
import com.norvenex.yuela.mvp.model.shopingcart.LoseBean;
import com.norvenex.yuela.mvp.model.shopingcart.RecommendBean;
import com.norvenex.yuela.mvp.model.shopingcart.ShopBean;
import com.norvenex.yuela.mvp.shoppingcart.adapter.GoodsLoseRvAdapter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.AmountView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ocnyang.cartlayout.CartAdapter;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopingCartAdapter extends CartAdapter<CartViewHolder> {

    /**
     * Every element of datas must match the bean type that onBindViewHolder casts for the holder
     * at its position (ShopBean, GoodsBean, LoseBean or RecommendBean), or the cast throws
     * ClassCastException.
     */
    public ShopingCartAdapter(Context context, List datas) {
        super(context, datas);
    }


    /**
     * Is passed to each RecommendRvAdapter built when the recommendation row binds, and the grid's
     * click handler looks up goods ids here by the clicked position, so it must stay in step with
     * what the grid shows.
     */
    public List<GuestLikeInfo> likeInfos = new ArrayList<>();


    public List<GuestLikeInfo> getLikeInfos() {
        return likeInfos;
    }

    /**
     * The recommendation click handler reads this field when it is clicked, so a replacement list
     * is used for id lookups straight away.
     */
    public void setLikeInfos(List<GuestLikeInfo> likeInfos) {
        this.likeInfos = likeInfos;
    }

    /**
     * Stays null until a recommendation row is bound, and each bind of that row replaces it with a
     * new instance, so callers should fetch it through the getter each time rather than keep a
     * reference.
     */
    public RecommendRvAdapter recommendRvAdapter;

    public RecommendRvAdapter getRecommendRvAdapter() {
        return recommendRvAdapter;
    }

    @Override
    protected int getGroupItemLayout() {
        return R.layout.fragment_shopingcart_item_group;
    }

    @Override
    protected int getChildItemLayout() {
        return R.layout.fragment_shopingcart_item_child;
    }

    @Override
    protected int getRecommendViewItemLayout() {
        return R.layout.fragment_shopingcart_item_recommend;
    }

    @Override
    protected int getLoseItemLayout() {
        return R.layout.fragment_shopingcart_item_lose;
    }

    @Override
    protected int getEmptyItemLayout() {
        return R.layout.shoppingcart_empty_view;
    }

    @Override
    protected CartViewHolder getEmptyViewHolder(View view) {
        // The empty, invalid and recommendation holders get -1 here, while the group and child
        // holders get R.id.checkbox.
        return new EmptyViewHolder(view, -1);
    }

    @Override
    protected CartViewHolder getGroupViewHolder(View view) {
        return new GroupViewHolder(view, R.id.checkbox);
    }

    @Override
    protected CartViewHolder getChildViewHolder(View view) {
        // Forwards onNeedCalculate to onCheckChangeListener with a null argument, and skips the
        // call when no listener is set, so totals are recalculated only by that listener.
        return new ChildViewHolder(view, R.id.checkbox) {
            @Override
            public void onNeedCalculate() {
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onCalculateChanged(null);
                }
            }
        };
    }

    @Override
    protected CartViewHolder getLoseViewHolder(View view) {
        return new LoseViewHolder(view, -1);
    }

    @Override
    protected CartViewHolder getRecommendViewHolder(View view) {
        return new RecommendViewHolder(view, -1);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        // The base binding runs first, and then the branch for the holder's type fills in that
        // row's own views and click handlers.
        super.onBindViewHolder(holder, position);
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            ShopBean shopBean = (ShopBean) mDatas.get(position);
            groupViewHolder.textView.setText(shopBean.getBrand_name());
        } else if (holder instanceof ChildViewHolder) {
            ChildViewHolder childViewHolder = (ChildViewHolder) holder;
            final GoodsBean goodsBean = (GoodsBean) mDatas.get(position);
            childViewHolder.tvName.setText(goodsBean.getName());
            childViewHolder.tvType.setText(goodsBean.getAttrs_value()); //规格
            // The price fee is passed as the format argument of the rmb_X string.
            childViewHolder.tvPrice.setText(mContext.getString(R.string.rmb_X, goodsBean.getPrice_fee()));
            // DATA caches the source data on disk, and the image is centre-cropped before the
            // rounding transform is applied.
            Glide.with(mContext)
                    .load(goodsBean.getThumb_url())
                    .placeholder(R.mipmap.bg_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext))
                    .into(childViewHolder.ivGoods);
            //设置数量
            childViewHolder.amountView.setAmount(goodsBean.getAmount());

            //设置数量变化回调
            childViewHolder.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount) {
                    // Only an amount that differs from the stored one reaches the server: with 2
                    // stored, a callback of 3 sends cartNumber(id, 3) and stores 3, and a second
                    // callback of 3 sends nothing.
                    int cartId = goodsBean.getId();
                    int lastNumber = goodsBean.getAmount();
                    if (lastNumber != amount) {
                        cartNumber(cartId, amount);
                        // The stored amount changes as soon as the request is issued, not when it
                        // succeeds, so it keeps the new value even if the request later fails.
                        goodsBean.setAmount(amount);//临时变更
                    }
                }
            });

            childViewHolder.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // Opens the detail page by the spu id, not by the cart id that quantity
                    // requests use.
                    int id = goodsBean.getSpu_id();
                    Log.i("Test", "----------->id=" + id);
                    // The cast requires mContext to be an Activity.
                    GoodsDetailActivity.StartActivity((Activity) mContext, id);
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // Navigation is left to whatever subscribes to GoHomeEvent.
                    EventBus.getDefault().post(new GoHomeEvent());
                }
            });
        } else if (holder instanceof LoseViewHolder) {
            LoseViewHolder loseViewHolder = (LoseViewHolder) holder;

            LoseBean loseBean = (LoseBean) mDatas.get(position);
            List<GoodsBean> goodsBeans = loseBean.getGoods();

            // Joins the ids of the invalid goods with a trailing comma, so ids 5 and 9 give "5,9,"
            // and an empty goods list gives an empty string.
            StringBuffer stringBuffer = new StringBuffer();
            for (GoodsBean bean : goodsBeans) {
                stringBuffer.append(bean.getId());
                stringBuffer.append(",");
            }
            // The ids and the row position are captured at bind time, and the clear button sends
            // exactly these.
            final String ids = stringBuffer.toString();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            loseViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            GoodsLoseRvAdapter goodsLoseRvAdapter = new GoodsLoseRvAdapter(R.layout.list_item_collect, goodsBeans);
            loseViewHolder.recyclerView.setAdapter(goodsLoseRvAdapter);

            loseViewHolder.tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    cartDestroy(ids, position);
                }
            });

        } else if (holder instanceof RecommendViewHolder) {
            final RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;

            RecommendBean recommendBean = (RecommendBean) mDatas.get(position);
            // Fills the shared list on the first bind only; later pages are appended to it by the
            // fragment, so a rebind of the recommendation row shows the items once.
            if (likeInfos.isEmpty())
                likeInfos.addAll(recommendBean.getLikeInfos());

            // The layout manager, the grid adapter and its click listener are all rebuilt on every
            // bind of this row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recommendViewHolder.recyclerView.setLayoutManager(gridLayoutManager);

            recommendRvAdapter = new RecommendRvAdapter(mContext, R.layout.layout_goods4_item, likeInfos);

            recommendRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                @SingleClick
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position comes from the grid adapter and indexes likeInfos directly, and
                    // the goods id sent to the detail page is the item's getId.
                    int id = likeInfos.get(position).getId();
                    Log.i("Test", "----------->id=" + id);
                    GoodsDetailActivity.StartActivity((Activity) mContext, id);
                }
            });

            recommendViewHolder.recyclerView.setAdapter(recommendRvAdapter);
        }
    }


    public void cartNumber(int cartId, int amount) {
        // Sends the new quantity for one cart id through the RxUtil schedulers. On success it
        // notifies onNumberChangeListener with null, so the listener receives no data.
        NetClient.getInstance(mContext)
                .getNetApi2()
                .cartNumber(cartId, amount)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (onNumberChangeListener != null) {
                            onNumberChangeListener.onNumberChangeListener(null);
                        }
                    }

                    // This override is empty, so the Disposable is dropped and MyObserver's own
                    // onSubscribe does not run.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void cartDestroy(String cartIds, int position) {
        // Deletes the given comma-joined cart ids on the server, and only on success removes the
        // row at the given position from mDatas.
        NetClient.getInstance(mContext)
                .getNetApi2()
                .cartDestroy(cartIds)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mDatas.remove(position);
                        notifyItemRemoved(position);
                        // Rebinds every row from the removed position to the end, so the positions
                        // captured by their click handlers are refreshed.
                        notifyItemRangeChanged(position, mDatas.size());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


}
