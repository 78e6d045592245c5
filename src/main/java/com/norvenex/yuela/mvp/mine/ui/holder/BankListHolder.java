/*
 * Binds a row that shows only a bank name, copying getBank_name from each BankListBean into
 * tvBankName on every bind.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.BankListBean;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BankListHolder extends BaseHolder<BankListBean> {
    @BindView(R.id.tv_bankName)
    TextView tvBankName;

    public BankListHolder(View itemView, List<BankListBean> data, Context context) {
        super(itemView);
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull BankListBean bean, int position) {
        // The text is overwritten on each bind, so a reused row never shows the previous bank.
        tvBankName.setText(bean.getBank_name());
    }
}
