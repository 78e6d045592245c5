/*
 * Binds coupon rows and lets the user claim them. Each row shows a description, the value with
 * ".00" stripped plus a yuan suffix, a name, an end date, and a button whose label and background
 * follow is_collect. A tap sends a logged-out user to login and ignores a coupon already marked 1.
 * Otherwise it requests the coupon from the network API. On code 200 that row's entry is set to
 * collected and the list is redrawn. Any other code shows the response status in a toast. Rows are
 * read by holder position from mDatas rather than from the bound item.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.goods.CouponInfo;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.ExpandableTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DialogCouponLvAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {
    private Context context;
    /**
     * The list given to the constructor; convert reads each row from it by holder position, and
     * getCoupon updates an entry in it after a successful claim.
     */
    private List<CouponInfo> mDatas;
    /**
     * Reassigned on every bind, so it refers only to the most recently bound row's view.
     */
    ExpandableTextView expandableTextView;

    public DialogCouponLvAdapter(Context context, int layoutResId, List<CouponInfo> data) {
        super(layoutResId, data);
        this.context = context;
        mDatas=data;
    }

    @Override
    public void convert(final BaseViewHolder helper, final CouponInfo item) {
        expandableTextView = (ExpandableTextView) helper.getView(R.id.expand_text_view);
        expandableTextView.setText(mDatas.get(helper.getPosition()).getDescription());

        // For example, "10.00" becomes "10元", while "10.50" stays "10.50元", because only the exact
        // ".00" text is removed.
        helper.setText(R.id.tv_price,mDatas.get(helper.getPosition()).getValue().replace(".00","")+"元");
        helper.setText(R.id.tv_title,mDatas.get(helper.getPosition()).getName());
        helper.setText(R.id.tv_date,mDatas.get(helper.getPosition()).getEnd());

        // Only 0 gets the unclaimed label and the solid red background; any other value shows the
        // claimed label and the lighter drawable.
        if(mDatas.get(helper.getPosition()).getIs_collect()==0){
            helper.setText(R.id.btn_user,"领取");
            helper.getView(R.id.btn_user).setBackground(context.getResources().getDrawable(R.drawable.btn_shape_red_corner_13dp));
        }else{
            helper.setText(R.id.btn_user,"已领取");
            helper.getView(R.id.btn_user).setBackground(context.getResources().getDrawable(R.drawable.btn_shape_red30_corner_13dp));
        }


        helper.getView(R.id.btn_user).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The login check comes first, so a logged-out tap never reaches the network call.
                if(!UserManager.getInstance().isLogin()){
                    LoginAndRegistActivity.open(context);
                    return;
                }
                if(item.getIs_collect()==1){
                    return;
                }
                // The position is read from the holder at click time; it becomes the index of the
                // entry to update once the request succeeds.
                getCoupon(item.getId(),helper.getPosition());
            }
        });
    }

    /**
     * Sends the claim for coupon id on the scheduler setup supplied by RxUtil; position must index
     * the same entry in mDatas that was tapped.
     */
    public void getCoupon(int id,int position) {
        NetClient.getInstance(context).getNetApi2()
                .getCoupon(id)
                .compose(RxUtil.<BaseResponse>rxSchedulers())
                .subscribe(new MyObserver<BaseResponse>(getContext()) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse certifiedInfo) {
                        // Success flips that entry's is_collect to 1, and notifyDataSetChanged
                        // rebinds every row so its button switches to the claimed state.
                        if (certifiedInfo.getCode() == 200) {
                            CouponInfo couponInfo = new CouponInfo();
                            couponInfo = mDatas.get(position);
                            couponInfo.setIs_collect(1);
                            mDatas.set(position, couponInfo);
                            notifyDataSetChanged();
                        } else {
                            // Any non-200 code leaves the row unchanged and just shows the status
                            // text.
                            ToastUitl.showShort(certifiedInfo.getStatus());
                        }
                    }


                });
    }

}
