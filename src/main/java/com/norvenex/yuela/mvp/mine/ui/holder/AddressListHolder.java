/*
 * Binds one address row from an AddressListBean. setData fills the name and phone, joins the
 * address parts, shows the default badge only when is_default is 1, and hides the edit icon in
 * select mode. Tapping edit posts the address id as a sticky EventBus event tagged "edit_address"
 * and then opens AddressAddActivity. In select mode, tapping the row posts the bean under
 * "select_address" and closes AddressManagerActivity, so a subscriber receives the chosen address.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.AddressListBean;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressAddActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressManagerActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.integration.AppManager;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AddressListHolder extends BaseHolder<AddressListBean> {
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll)
    LinearLayout ll;
    private final Context context;
    /**
     * Fixed for the holder's lifetime. It decides both whether the edit icon is shown and whether
     * a row tap selects the address.
     */
    private final boolean selectMode;

    public AddressListHolder(View itemView, List<AddressListBean> data, Context context, boolean selectMode) {
        super(itemView);
        this.context = context;
        this.selectMode = selectMode;
    }

    @Override
    public void setData(@NonNull AddressListBean bean, int position) {
        // Both branches set visibility because holders are reused; otherwise a recycled row could
        // keep the badge of an earlier address.
        if (bean.getIs_default() == 1) {
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            tvDefault.setVisibility(View.GONE);
        }
        if (selectMode) {
            ivEdit.setVisibility(View.GONE);
        } else {
            ivEdit.setVisibility(View.VISIBLE);
        }

        tvNamePhone.setText(bean.getContact_name() + "\t\t" + bean.getContact_phone());
        // Parts are joined with no separator, so province "A", city "B", district "C" and address
        // "D" display as "ABCD".
        tvAddressDetail.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky, so the id stays available to a subscriber that registers after
                // AddressAddActivity has started; a plain post sent before registration would not
                // reach it.
                EventBus.getDefault().postSticky(bean.getId(), "edit_address");
                AddressAddActivity.start(context, "编辑地址", "");
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside select mode a row tap does nothing.
                if (selectMode) {
                    EventBus.getDefault().post(bean, "select_address");
                    AppManager.getAppManager().killActivity(AddressManagerActivity.class);
                }
            }
        });

    }
}
