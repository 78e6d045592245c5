/*
 * Drives a product detail page. init wires up a RecyclerView of typed rows, a three-tab strip
 * backed by placeholder pages and a top bar that fades in with scrolling, then requests the
 * product. The response fills goodsDetailInfos, and initRecyclerType turns it into row types
 * appended to mData. Tab clicks scroll the list through scollToPosition. Scroll listeners pick the
 * tab from the first visible row and recolor the top bar from the accumulated distance. move and
 * index carry an unfinished jump into the next scroll callback, and rvScroll keeps scroll-driven
 * tab changes from scrolling the list again.
 */
package com.norvenex.yuela.mvp.goodsnew.presenter;

import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.goods.fragment.EmptyFragment;
import com.norvenex.yuela.mvp.goodsnew.adapter.GoodsNewDetailMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goodsnew.contract.GoodsNewDetailActivityContract;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponPagerAdapter;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsNewDetailActivityPresenter extends RxPresenter<GoodsNewDetailActivityContract.View> implements GoodsNewDetailActivityContract.Presenter {
    /**
     * These are the row entries handed to the adapter. Tab logic treats the last three positions
     * as anchors, so types 11, 9 and 10 must stay at the end.
     */
    private List<GoodsDetailMultipleEntity> mData = new ArrayList<>();
    private GoodsNewDetailMultipleItemRvAdapter adapter;
    private List<GoodsDetailInfo> goodsDetailInfos = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private boolean move;//是否需要移动
    private int index;//记录目标项位置
    /**
     * This is the sum of every dy reported, programmatic scrolls included. It is compared with the
     * top bar's bottom to set the bar's opacity.
     */
    private int mDistanceY;

    private String mTitles[];
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Boolean rvScroll = false;//由于点击scollTo 引起的滑动时要屏蔽上划效果 true 为滑动引起的模拟点击 false为手动点击

    @Inject
    public GoodsNewDetailActivityPresenter(){
    }
    /**
     * Order matters. Tab clicks and the response handler use the layoutManager and adapter made in
     * initRecyclerView, so getData runs last. mView and mContext must already be set.
     */
    public void init(){
        initRecyclerView();
        initTabLayout();
        topEffect();
        getData();
    }

    public void initRecyclerView(){
        layoutManager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(layoutManager);
        adapter = new GoodsNewDetailMultipleItemRvAdapter(mData, mContext,goodsDetailInfos);
        mView.getRecyclerView().setAdapter(adapter);
        // This listener sits in RecyclerView's single legacy listener slot, apart from those added
        // with addOnScrollListener. It finishes a jump that scollToPosition could only bring into
        // view.
        mView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (move) {
                    // The flag is cleared on the first callback whether or not the target is laid
                    // out yet. If the target isn't among the children, no correction is made.
                    move = false;
                    //获取目标项在当前可见项中的位置
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    // Example: index 7 with first visible 4 gives n = 3. If that child's top is
                    // 420 px, the list scrolls 420 px more so row 7 sits at the top.
                    if (0 <= n && n < recyclerView.getChildCount()) {

                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(n).getTop();
                        //最后的移动
                        recyclerView.smoothScrollBy(0, top);
                    }
                }

            }
        });
        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy != 0) {
                    // rvScroll is set here and cleared in every branch below, so it is true only
                    // while setCurrentTab runs. Any tab callback fired inside that call sees it
                    // and skips scollToPosition. A dy of 0 changes no tab.
                    rvScroll = true;
                }
                if (rvScroll) {
                    // Example with all ten rows (types 0,2,3,5,6,7,8,11,9,10): first visible 7,
                    // the type 11 row, selects tab 1, and 8 or 9 selects tab 2. Anything else
                    // selects tab 0. Without the optional rows the size is 8, and size-3 still
                    // lands on type 11.
                    if (layoutManager.findFirstVisibleItemPosition()
                            == mData.size()-3){
                        mView.getSlidingTabLayout().setCurrentTab(1);
                        mView.getSlidingTabLayout().notifyDataSetChanged();
                        rvScroll = false;
                    }else if  ( layoutManager.findFirstVisibleItemPosition()
                            == mData.size()-2|| layoutManager.findFirstVisibleItemPosition()
                            == mData.size()-1){
                        mView.getSlidingTabLayout().setCurrentTab(2);
                        mView.getSlidingTabLayout().notifyDataSetChanged();
                        rvScroll = false;
                    }else {
                        mView.getSlidingTabLayout().setCurrentTab(0);
                        mView.getSlidingTabLayout().notifyDataSetChanged();
                        rvScroll = false;
                    }

                }
            }
        });
    }

    public void initRecyclerType(){
        // Only the first product entry is read, so goodsDetailInfos must be non-empty. Each call
        // appends rows and never clears mData.
        mData.add(new GoodsDetailMultipleEntity(0));
        // Type 2 needs a logged-in user and gift equal to 1. Type 5 below needs promotion status
        // 1.
        if (UserManager.getInstance().isLogin()&&goodsDetailInfos.get(0).getGift()==1) {
            mData.add(new GoodsDetailMultipleEntity(2));
        }
        mData.add(new GoodsDetailMultipleEntity(3));
        if (goodsDetailInfos.get(0).getPromotion().getStatus()==1) {
            mData.add(new GoodsDetailMultipleEntity(5));
        }
        mData.add(new GoodsDetailMultipleEntity(6));
        mData.add(new GoodsDetailMultipleEntity(7));
        mData.add(new GoodsDetailMultipleEntity(8));
        // These three must stay last, because the scroll listener and tab clicks both address them
        // as size-3 to size-1.
        mData.add(new GoodsDetailMultipleEntity(11));
        mData.add(new GoodsDetailMultipleEntity(9));
        mData.add(new GoodsDetailMultipleEntity(10));
    }
    public void initTabLayout() {
        mTitles = new String[]{mContext.getResources().getString(R.string.goods),
                mContext.getResources().getString(R.string.evaluate),
                mContext.getResources().getString(R.string.detail)};


        // The pages are placeholders. The pager exists so SlidingTabLayout can bind the three
        // titles and track a current tab.
        mFragments.add(new EmptyFragment());
        mFragments.add(new EmptyFragment());
        mFragments.add(new EmptyFragment());

        mView.getViewPager().setAdapter(new CouponPagerAdapter(mView.getFFragmentManager(), mFragments,  mTitles));
        mView.getSlidingTabLayout().setViewPager(mView.getViewPager(),  mTitles);
        mView.getSlidingTabLayout().setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mView.getViewPager().setCurrentItem(position);
                mView.getSlidingTabLayout().notifyDataSetChanged();

                if (!rvScroll) {
                    // Tab 0 goes to the first row, tab 1 to the type 11 row at size-3 and tab 2 to
                    // the last row.
                    switch (position) {

                        case 0:
                            scollToPosition(0);
                            break;
                        case 1:
                            scollToPosition(mData.size() - 3);
                            break;
                        case 2:
                            scollToPosition(mData.size()-1);
                            break;
                        default:
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the tab strip in step when the pager changes page on its own.
                mView.getSlidingTabLayout().setCurrentTab(position);
            }
        });
        mView.getViewPager().setCurrentItem(0);

    }
    //RecyclerView 当前位置移动到某个position
    public void scollToPosition(int position){
        // index is always recorded, but it is read only when the last branch sets move.
        index = position;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mView.getRecyclerView().smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = mView.getRecyclerView().getChildAt(position - firstItem).getTop();
            // getChildAt counts from the first visible row. So with first 2 and last 5, position 4
            // reads child 2 and scrolls by its top.
            mView.getRecyclerView().smoothScrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mView.getRecyclerView().smoothScrollToPosition(position);
            // smoothScrollToPosition stops once the row is on screen, often at the bottom. The
            // flag lets the legacy listener carry it on to the top.
            move = true;
        }
    }
    //顶部滑动效果
    public void topEffect(){
        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mDistanceY is never reset, so it matches the list offset only while every scroll
                // reports its dy here.
                mDistanceY+=dy;
                int heightPerent=mView.getLayoutTop().getBottom();
                if (mDistanceY <= heightPerent) {
                    //根据滚动的距离设置导航栏透明度
                    float scale = (float) mDistanceY / heightPerent;
                    // Example: bar bottom 200 and distance 50 give scale 0.25 and alpha 63.75,
                    // which the cast turns into 63. With bottom 0 and distance 0 the float
                    // division yields NaN, which the int cast turns into 0.
                    float alpha = (255 * scale);
                    //滑动时导航栏文字的变化
                    mView.getLayoutTop().setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    // Within the threshold the tabs stay hidden and light icons show. Every tick
                    // resets these even when nothing changed.
                    mView.getSlidingTabLayout().setVisibility(View.GONE);
                    mView.getIvBack().setImageResource(R.mipmap.ic_back_w);
                    mView.getIvHome().setImageResource(R.mipmap.ic_home_w);
                    mView.getIvShare().setImageResource(R.mipmap.ic_share_w);
                } else {
                    //超过顶部栏高度后显示白色背景和标签栏
                    mView.getLayoutTop().setBackgroundResource(R.color.white);
                    // Past the bar's height the tabs become visible, the only place they are
                    // shown, and dark icons replace the light ones.
                    mView.getSlidingTabLayout().setVisibility(View.VISIBLE);
                    mView.getIvBack().setImageResource(R.mipmap.back);
                    mView.getIvHome().setImageResource(R.mipmap.icon_home);
                    mView.getIvShare().setImageResource(R.mipmap.icon_share);

                }

    }
        });
    }

    public void getData() {
        NetClient.getInstance(mContext).getNetApi2(). getProductInfo(mView.getId())
                .compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<BaseResponse<GoodsDetailInfo>>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<GoodsDetailInfo> Response) {
                        // On code 200 the buy bar is shown and the info is appended before
                        // registerItemProvider and initRecyclerType run, because initRecyclerType
                        // reads entry 0. The rows exist before notifyDataSetChanged. Any other
                        // code shows the status as a short toast and adds no rows.
                        if (Response.getCode()== 200){
                            mView.getLayoutBuy().setVisibility(View.VISIBLE);
                            goodsDetailInfos.add(Response.getData());
                            // The adapter was built before the info arrived, so its providers are
                            // registered now.
                            adapter.registerItemProvider();
                            initRecyclerType();
                            adapter.notifyDataSetChanged();
                        }else {
                            ToastUitl.showShort(Response.getStatus());
                        }

                    }
                });
    }
}
