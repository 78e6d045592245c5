/*
 * Shows one service entry of a goods detail page. Each item is a list of strings that setData
 * joins with commas and writes, behind a diamond marker, as the left text of an OptingView.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 商品详情服务列表Holder
 */
public class ServiceListHolder extends BaseHolder<List<String>> {

    @BindView(R.id.ov_text)
    OptingView ovText;

    public ServiceListHolder(View itemView, List<List<String>> list, Context mContext) {
        super(itemView);
        //获取图片加载器，结果未使用
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    public void setData(@NonNull List<String> data, int position) {
        // For example, [a, b] becomes a,b and then ◆a,b, while an empty list leaves only the
        // marker.
        String s = TextUtils.join(",", data);
        ovText.setLeftText("◆" + s);
    }
}
