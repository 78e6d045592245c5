/*
 * Order review screen: it loads the goods of one order, shows a row for each with a footer holding
 * logistics and service star ratings, and submits the reviews. initData builds the list and
 * footer, wires the rating captions to starList, and asks the presenter for the order's data,
 * which returns through showEvaluateData. Pictures picked with PictureSelector return through
 * onActivityResult and go to the adapter. On submit both footer scores must be above zero, then
 * one presenter call is made per goods with that goods' picture files.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.EvaluateView;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.EvaluateBean;
import com.norvenex.yuela.bean.EvaluateGoodsBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.di.component3.DaggerEvaluateComponent;
import com.norvenex.yuela.mvp.mine.presenter.EvaluatePresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.EvaluateListAdapter;
import com.norvenex.yuela.widget.MyRatingBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价:商品评价、物流评分与服务评分
 */
public class EvaluateActivity extends BaseActivity<EvaluatePresenter> implements EvaluateView {


    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tv_submit_evaluate)
    TextView tvSubmitEvaluate;

    /**
     * Set to null in onDestroy; onActivityResult checks for null before using it.
     */
    private EvaluateListAdapter evaluateAdapter;
    /**
     * The same list instance is given to the adapter and refilled in place by showEvaluateData.
     */
    private List<EvaluateBean.ProductListBean> productList;
    private String orderId;
    private TextView logisticsText;
    private TextView serviceText;
    /**
     * Caption labels for star counts; empty until showEvaluateData fills it, and also handed to
     * the adapter.
     */
    private List<String> starList;

    /**
     * Both bars live in the list footer and are read only when the review is submitted.
     */
    private MyRatingBar logisticsRatingBar;
    private MyRatingBar serviceRatingBar;


    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("orderId", orderId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picture selector are handled; any other request code is
        // ignored.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (evaluateAdapter != null) {
                    // This loop only logs each picked item's compressed or original path; it
                    // changes nothing.
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            Timber.d("压缩》》" + media.getCompressPath());
                        } else {
                            Timber.d("未压缩》》" + media.getPath());
                        }
                    }
                    // The whole selection goes to the adapter in one call.
                    evaluateAdapter.replaceMedia(selectList);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Deletes the picture library's cached files when the screen closes.
        PictureFileUtils.deleteAllCacheDirFile(this);
        if (evaluateAdapter != null) {
            evaluateAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("评价");
        // The order id is used both to load the goods and to submit every review.
        orderId = getIntent().getStringExtra("orderId");
        productList = new ArrayList<>();
        starList = new ArrayList<>();
        evaluateAdapter = new EvaluateListAdapter(this, R.layout.item_evaluate, productList);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(evaluateAdapter);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footview_evaluate, rlvList, false);
        // The cast works because the footer was inflated with rlvList as parent, so it carries
        // RecyclerView layout params; 12 dp on each side is 36 px on a density-3 screen.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) footerView.getLayoutParams();
        layoutParams.setMargins(ArmsUtils.dip2px(this, 12), ArmsUtils.dip2px(this, 12),
                ArmsUtils.dip2px(this, 12), ArmsUtils.dip2px(this, 12));
        footerView.setLayoutParams(layoutParams);

        serviceRatingBar = footerView.findViewById(R.id.service_rating_bar);
        logisticsRatingBar = footerView.findViewById(R.id.logistics_rating_bar);
        logisticsText = footerView.findViewById(R.id.tv_item_logistics);
        serviceText = footerView.findViewById(R.id.tv_item_service);
        // starList is indexed by star count minus one, so a rating of 1 shows the first label. A
        // rating with no label yet (the list not loaded, or shorter) leaves the caption as it is.
        serviceRatingBar.setListenerSelectRating(new MyRatingBar.ListenerSelectRating() {
            @Override
            public void selectNum(float number) {
                // A half-star value is truncated, so 2.5 stars becomes 2 and shows
                // starList.get(1).
                int num = (int) number;
                Timber.d("选择了几星" + num);
                if (num <= starList.size()) {
                    serviceText.setText(starList.get(num - 1));
                }
            }
        });
        logisticsRatingBar.setListenerSelectRating(new MyRatingBar.ListenerSelectRating() {
            @Override
            public void selectNum(float number) {
                // Same star-to-label mapping as the service bar, applied to the logistics caption.
                if ((int) number <= starList.size()) {
                    logisticsText.setText(starList.get((int) number - 1));
                }
            }
        });
        evaluateAdapter.setFooterView(footerView);
        // The reply is delivered to showEvaluateData, which fills starList and the goods rows.
        mPresenter.loadEvaluateList(orderId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showEvaluateData(EvaluateBean dataBean) {
        List<String> star_list = dataBean.getStar_list();
        // Clearing and refilling keeps the list instance created in initData, the one both rating
        // listeners read.
        starList.clear();
        starList.addAll(star_list);
        // Both captions start at the last label; with five labels that is starList.get(4).
        if (!starList.isEmpty()) {
            serviceText.setText(starList.get(starList.size() - 1));
            logisticsText.setText(starList.get(starList.size() - 1));
        }
        List<EvaluateBean.ProductListBean> data = dataBean.getProduct_list();
        // Refilled in place, so the adapter's list and productList stay one object.
        productList.clear();
        productList.addAll(data);
        evaluateAdapter.setRatingTexts(starList);
        // Rows scrolled away stay cached whole: the adapter keys each row's views by position, so
        // a row's view must never be bound again to another goods.
        rlvList.setItemViewCacheSize(productList.size());
        evaluateAdapter.replaceData(productList);
    }

    @OnClick(R.id.tv_submit_evaluate)
    public void onViewClicked() {
        if (MyUtils.isDoubleClick()) {
            return;
        }
        // Scores are truncated to whole stars, so 4.5 is sent as 4; a score of 0 means unrated,
        // and logistics is checked before service.
        int logisticsScore = (int) logisticsRatingBar.getStarRating();
        int serviceScore = (int) serviceRatingBar.getStarRating();
        if (logisticsScore == 0) {
            showMessage("物流评分");
            return;
        }
        if (serviceScore == 0) {
            showMessage("服务评分");
            return;
        }
        List<EvaluateGoodsBean> evaluateGoods = evaluateAdapter.collectEvaluations();
        for (int index = 0; index < evaluateGoods.size(); index++) {
            EvaluateGoodsBean goodsBean = evaluateGoods.get(index);
            List<String> img_url = goodsBean.getImg_url();
            // A new file list is built for each goods, so one goods' pictures never go with
            // another's.
            List<File> fileList = new ArrayList<>();
            fileList.clear();
            for (int i = 0; i < img_url.size(); i++) {
                String compressPath = img_url.get(i);
                // Each entry of img_url is taken as a local file path.
                File file = new File(compressPath);
                fileList.add(file);
            }
            // One call per goods, each carrying the whole list and its own index; three goods give
            // three calls with index 0, 1 and 2 and the same two scores.
            mPresenter.submitEvaluateWithPictures(orderId, evaluateGoods, fileList, index, logisticsScore, serviceScore);
        }
    }


}
