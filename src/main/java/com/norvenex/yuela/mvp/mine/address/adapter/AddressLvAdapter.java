/*
 * Binds each AddressEntity to one list row, showing the name, the phone, a joined address line and
 * a default tag. Taps on a row's edit icon go to an optional EditclickListener along with the row
 * position. The listener is read while rows are bound, so it must be set before binding for edit
 * clicks to be wired.
 */
package com.norvenex.yuela.mvp.mine.address.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.shopingcart.AddressEntity;
import com.norvenex.yuela.widget.SingleClick;

import java.util.List;

public class AddressLvAdapter extends CommonAdapter<AddressEntity, RecyclerView.ViewHolder> {
    public AddressLvAdapter(Context context, int layoutId, List<AddressEntity> datas) {
        super(context, layoutId, datas);
    }
    EditclickListener editclickListener;

    public void setEditclickListener(EditclickListener editclickListener) {
        this.editclickListener = editclickListener;
    }

    @Override
    public void convert(final ViewHolder holder, AddressEntity addressEntity) {
        holder.setText(R.id.tv_name, addressEntity.getContact_name());
        holder.setText(R.id.tv_phone, addressEntity.getContact_phone());
        // The parts are joined with no separator, in province, city, district, street order.
        holder.setText(R.id.tv_address, addressEntity.getProvince() + addressEntity.getCity() + addressEntity.getDistrict() + addressEntity.getAddress());
        if (addressEntity.getIs_default() == 0){ //0 不是默认地址
            holder.getView(R.id.tv_default).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_default).setVisibility(View.VISIBLE);
        }
        // With no listener set, this row gets no edit click handler here.
        if (editclickListener != null)
            holder.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row is bound.
                    editclickListener.editClick(v, holder.getPosition());
                }
            });
    }

    public interface EditclickListener {
        void editClick(View v, int p);
    }
}
