/*
 * Lets the user pick one of four payment options in a bottom sheet and shows a toast naming the
 * choice. The sheet is built once in initEventAndData, and tapping the activity's tv_submit shows
 * it. Tapping an item moves the single checked mark in the shared list and records the position in
 * number. The sheet's own submit button reads number to choose which toast to show.
 */
package com.norvenex.yuela.mvp.mine.goodspayment.activity;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderPayRvAdapter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodPaymentRechargeActivity extends SimpleActivity {

    /**
     * This stays null until initBottomDialogPay runs, and onClick calls show() on it.
     */
    private BottomSheetDialog dialogPay;
    /**
     * Index of the checked option in the sheet's list. It starts at 0, matching the first entry.
     */
    int number = 0;

    public static void open(Context context) {
        IntentUtil.startActivity(context, GoodPaymentRechargeActivity.class);
    }

    @Override
    protected void initEventAndData() {
        initBottomDialogPay();
    }

    /**
     * The view binding attaches this to tv_submit in the activity layout. The sheet's own
     * tv_submit gets a separate listener in initBottomDialogPay.
     */
    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                dialogPay.show();
                break;
            default:
                break;
        }
    }


    private void initBottomDialogPay() {
        dialogPay = new BottomSheetDialog(mContext);
        // Inflated with a null parent, so layout params on the root of layout_bottom_dialog_pay
        // are not applied before setContentView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_pay, null, false);
        dialogPay.setCancelable(false);
        dialogPay.setCanceledOnTouchOutside(true);
        dialogPay.setContentView(view);

        // mList is shared by the adapter and both listeners below. Only the first entry passes
        // true as a third argument, and the item handler later keeps a single entry checked
        // through setChecked.
        final List<WriteOrderPayEntity> mList = new ArrayList<>();
        mList.add(new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true));
        mList.add(new WriteOrderPayEntity("支付宝", R.mipmap.pay_ali));
        mList.add(new WriteOrderPayEntity("云闪付", R.mipmap.pay_cloud));
        mList.add(new WriteOrderPayEntity("货款", R.mipmap.pay_loan));
        RecyclerView recyclerView = view.findViewById(R.id.rv_pay);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final WriteOrderPayRvAdapter writeOrderPayRvAdapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        recyclerView.setAdapter(writeOrderPayRvAdapter);
        ImageView ivCancel = view.findViewById(R.id.iv_close);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogPay != null)
                    dialogPay.dismiss();
            }
        });

        writeOrderPayRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every entry is cleared before the tapped one is checked, so only one stays
                // checked. notifyDataSetChanged redraws all rows, because two rows may have
                // changed.
                for (WriteOrderPayEntity tmp : mList) {
                    tmp.setChecked(false);
                }
                mList.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                // The position is stored for the submit button to read. For example, tapping the
                // third row sets number to 2.
                number = position;
            }
        });
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cases 0 to 3 follow the order in which mList was filled, and each toast shows
                // that entry's label. Only a toast is shown, and the sheet is not dismissed here.
                switch (number) {
                    case 0:
                        ToastUitl.showShort("微信支付");
                        break;
                    case 1:
                        ToastUitl.showShort("支付宝");
                        break;
                    case 2:
                        ToastUitl.showShort("云闪付");
                        break;
                    case 3:
                        ToastUitl.showShort("货款");
                        break;
                    default:
                        break;
                }
            }
        });

    }



    @Override
    protected int getLayout() {
        return R.layout.activity_good_payment_recharge;
    }
}
