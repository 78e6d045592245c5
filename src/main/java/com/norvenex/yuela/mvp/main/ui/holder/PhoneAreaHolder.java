/*
 * Shows one country row: its name goes on the left of an OptingView and its calling code, prefixed
 * with a plus sign, goes on the right.
 */
package com.norvenex.yuela.mvp.main.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.PhoneAreaBean;
import com.norvenex.yuela.widget.OptingView;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class PhoneAreaHolder extends BaseHolder<PhoneAreaBean.AreaCodeListBean.CountryBean> {
    /**
     * Set by PhoneAreaHolder_ViewBinding and set back to null when that binding is unbound.
     */
    @BindView(R.id.ov_text)
    OptingView ovText;

    public PhoneAreaHolder(View itemView, List<PhoneAreaBean.AreaCodeListBean.CountryBean> beanList, Context activity) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull PhoneAreaBean.AreaCodeListBean.CountryBean data, int position) {
        ovText.setLeftText(data.getName_zn());
        // A code of 44 is shown as +44.
        ovText.setRightText("+" + data.getCode());
    }
}
