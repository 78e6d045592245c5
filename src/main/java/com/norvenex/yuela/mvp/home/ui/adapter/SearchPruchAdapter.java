/*
 * Renders one mixed search-result list in which each entry's item type picks both its layout and
 * how convert fills it. Type 1 entries are orders shown with a nested product list, types 2 and 3
 * are users matched by phone number or by nickname, and type 4 entries are products. The
 * constructor registers those four types and fetches the app's image loader once from the context.
 * convert casts each entry to the bean class matching its view type, so the type an entry reports
 * must agree with its class or the cast fails. Tapping a user or product row opens
 * SearchResultsActivity with the keyword given at construction plus either the user id or the
 * product id.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.SearchPruchasingBean;
import com.norvenex.yuela.mvp.mine.ui.activity.SearchResultsActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SearchPruchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context mContext;
    /**
     * Search keyword passed back to SearchResultsActivity on each user or product tap, so the
     * results opened from this list keep the same query.
     */
    private String mKeyword;
    /**
     * Obtained once in the constructor and reused for avatars, type icons, product thumbnails and
     * each nested ProductAdapter.
     */
    private ImageLoader mImageLoader;

    public SearchPruchAdapter(String keyword, Context context, List<MultiItemEntity> data) {
        super(data);
        // Types 2 and 3 share one layout; convert tells them apart by the tip text and by whether
        // the tip is always visible.
        addItemType(1, R.layout.item_purchasing);
        addItemType(2, R.layout.item_result_nickname);
        addItemType(3, R.layout.item_result_nickname);
        addItemType(4, R.layout.item_result_goods);
        mContext = context;
        mKeyword = keyword;
        // Needs a context from which the app component can be obtained; this runs during
        // construction, before any row is bound.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only view types 1 to 4 are bound; any other type gets no text, images, margins or click
        // handling. Margins below are written into the view's own layout params object, so they
        // stay on the view when it is reused unless a later bind sets them again.
        int viewType = helper.getItemViewType();
        //获取布局参数,设置间距
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        //求购
        if (viewType == 1) {
            // Type 1 rows must hold ResultOrderBean entries; a different class here throws
            // ClassCastException.
            SearchPruchasingBean.ResultOrderBean t = (SearchPruchasingBean.ResultOrderBean) item;
            ImageView iv = helper.getView(R.id.iv);
            RecyclerView rv = helper.getView(R.id.rvList);
            // Avatar is drawn as a circle, with default_icon shown if loading fails.
            mImageLoader.loadImage(mContext, CustomImageConfig.builder()
                    .url(t.getAvatar())
                    .errorPic(R.drawable.default_icon)
                    .isCircle(true)
                    .imageView(iv)
                    .build());

            helper.setText(R.id.tv_nick_name, t.getNickname());
            // Shows the pay date followed by a fixed suffix meaning "ordered".
            helper.setText(R.id.tv_create_time, t.getPay_date() + ("下单"));
            List<SearchPruchasingBean.ResultOrderBean.ProductBean> product = t.getProduct();

            // 12dp left and right, 10dp top and no bottom margin; dip2px converts each dp value to
            // pixels for the device density.
            params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                    ArmsUtils.dip2px(mContext, 10.0F),
                    ArmsUtils.dip2px(mContext, 12.0F), 0);

            // A new ProductAdapter and layout manager are attached on every bind, so the nested
            // list always shows this order's products along with the order number from getNo.
            ProductAdapter goodsInfoAdapter = new ProductAdapter(mContext, mImageLoader, R.layout.item_brand_product, product, t.getNo());
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(goodsInfoAdapter);
        } else if (viewType == 2) {
            SearchPruchasingBean.ResultUserTelephoneBean t = (SearchPruchasingBean.ResultUserTelephoneBean) item;
            ImageView iv_user = helper.getView(R.id.iv_user);
            ImageView iv_type = helper.getView(R.id.iv_type);
            TextView tvTip = helper.getView(R.id.tvTip);
            // Phone-match rows always show the tip, which says the account's phone number contains
            // the keyword.
            tvTip.setText("手机号账号包含关键词");
            tvTip.setVisibility(View.VISIBLE);

            // The label reads "registration time:" followed by the date, and is set only when the
            // date is neither null nor empty.
            if (!TextUtils.isEmpty(t.getCreated_at())) {
                helper.setText(R.id.tv_create_time, "注册时间：" + t.getCreated_at());
            }
            helper.setText(R.id.tv_user_name, t.getNickname());

            mImageLoader.loadImage(mContext, CustomImageConfig.builder()
                    .url(t.getAvatar())
                    .errorPic(R.drawable.default_icon)
                    .isCircle(true)
                    .imageView(iv_user)
                    .build());
            // The type icon has no error image and no rounding, unlike the avatar.
            mImageLoader.loadImage(mContext, CustomImageConfig.builder()
                    .url(t.getType_img())
                    .imageView(iv_type)
                    .build());
            params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                    ArmsUtils.dip2px(mContext, 10.0F),
                    ArmsUtils.dip2px(mContext, 12.0F), 0);
            // Opens results for this user's id with an empty product id.
            helper.itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SearchResultsActivity.start(mContext, mKeyword, t.getId(), "");
                }
            });
        } else if (viewType == 3) {
            SearchPruchasingBean.ResultUserNicknameBean t = (SearchPruchasingBean.ResultUserNicknameBean) item;
            ImageView iv_user = helper.getView(R.id.iv_user);
            ImageView iv_type = helper.getView(R.id.iv_type);
            TextView tvTip = helper.getView(R.id.tvTip);
            tvTip.setText("昵称包含关键词");
            if (!TextUtils.isEmpty(t.getCreated_at())) {
                helper.setText(R.id.tv_create_time, "注册时间：" + t.getCreated_at());
            }

            helper.setText(R.id.tv_user_name, t.getNickname());

            mImageLoader.loadImage(mContext, CustomImageConfig.builder()
                    .url(t.getAvatar())
                    .errorPic(R.drawable.default_icon)
                    .isCircle(true)
                    .imageView(iv_user)
                    .build());
            mImageLoader.loadImage(mContext, CustomImageConfig.builder()
                    .url(t.getType_img())
                    .imageView(iv_type)
                    .build());

            // Unlike type 2 rows, nickname-match rows show their tip only when the entry's
            // isShowTip flag is set.
            if (t.isShowTip()) {
                tvTip.setVisibility(View.VISIBLE);
            } else {
                tvTip.setVisibility(View.GONE);
            }

            // getItemBg places the row in a group. Values 1 and 2 add a 10dp top gap and values 3
            // and 4 add none, and each value sets its own white background drawable. For example,
            // itemBg 3 gives margins of 12dp, 0, 12dp, 0. Any other value leaves the margins and
            // background the view last had.
            switch (t.getItemBg()) {
                case 1:
                    params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                            ArmsUtils.dip2px(mContext, 10.0F),
                            ArmsUtils.dip2px(mContext, 12.0F), 0);
                    helper.itemView.setBackgroundResource(R.drawable.shape_view_white_top10);
                    break;
                case 2:
                    params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                            ArmsUtils.dip2px(mContext, 10.0F),
                            ArmsUtils.dip2px(mContext, 12.0F), 0);
                    helper.itemView.setBackgroundResource(R.drawable.shape_view_white_10);
                    break;
                case 3:
                    params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                            ArmsUtils.dip2px(mContext, 0.0F),
                            ArmsUtils.dip2px(mContext, 12.0F), 0);
                    helper.itemView.setBackgroundResource(R.drawable.shape_view_white_bottom10);
                    break;
                case 4:
                    params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                            ArmsUtils.dip2px(mContext, 0.0F),
                            ArmsUtils.dip2px(mContext, 12.0F), 0);
                    helper.itemView.setBackgroundResource(R.drawable.shape_view_white);
                    break;
            }
            // Same destination as the type 2 rows: this user's id with an empty product id.
            helper.itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SearchResultsActivity.start(mContext, mKeyword, t.getId(), "");
                }
            });
        } else if (viewType == 4) {
            // Type 4 rows must hold ResultProductBean entries.
            SearchPruchasingBean.ResultProductBean t = (SearchPruchasingBean.ResultProductBean) item;
            ImageView iv = helper.getView(R.id.iv_img);
            helper.setText(R.id.tv_name, t.getP_name());
            TextView tvTip = helper.getView(R.id.tvTip);

            // Product thumbnail has a 6dp corner radius converted to pixels, and shows
            // default_order if loading fails.
            mImageLoader.loadImage(mContext, CustomImageConfig.builder()
                    .url(t.getMain_thumb_url())
                    .errorPic(R.drawable.default_order)
                    .imageRadius(ArmsUtils.dip2px(getContext(), 6.0F))
                    .imageView(iv)
                    .build());

            if (t.isShowTip()) {
                tvTip.setVisibility(View.VISIBLE);
            } else {
                tvTip.setVisibility(View.GONE);
            }
            // Same four values and margins as the type 3 rows, so user and product rows can be
            // grouped the same way.
            switch (t.getItemBg()) {
                case 1:
                    params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                            ArmsUtils.dip2px(mContext, 10.0F),
                            ArmsUtils.dip2px(mContext, 12.0F), 0);
                    helper.itemView.setBackgroundResource(R.drawable.shape_view_white_top10);
                    break;
                case 2:
                    params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                            ArmsUtils.dip2px(mContext, 10.0F),
                            ArmsUtils.dip2px(mContext, 12.0F), 0);
                    helper.itemView.setBackgroundResource(R.drawable.shape_view_white_10);
                    break;
                case 3:
                    params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                            ArmsUtils.dip2px(mContext, 0.0F),
                            ArmsUtils.dip2px(mContext, 12.0F), 0);
                    helper.itemView.setBackgroundResource(R.drawable.shape_view_white_bottom10);
                    break;
                case 4:
                    params.setMargins(ArmsUtils.dip2px(mContext, 12.0F),
                            ArmsUtils.dip2px(mContext, 0.0F),
                            ArmsUtils.dip2px(mContext, 12.0F), 0);
                    helper.itemView.setBackgroundResource(R.drawable.shape_view_white);
                    break;
            }
            helper.itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Product rows pass an empty user id and this product's id, the reverse of the
                    // user rows.
                    SearchResultsActivity.start(mContext, mKeyword, "", t.getProduct_id());
                }
            });
        }
    }
}
