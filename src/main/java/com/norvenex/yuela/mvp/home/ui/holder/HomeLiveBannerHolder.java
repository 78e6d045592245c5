/*
 * Plain RecyclerView holder that looks up the banner row's views once, in its constructor, and
 * exposes them as public fields. The code that binds each row reads these fields; the holder has
 * no binding logic of its own.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.RoundImageView;

public class HomeLiveBannerHolder extends RecyclerView.ViewHolder {

    public ImageView      status;
    public RoundImageView avatar;
    public TextView       name;
    public TextView       price;
    public ImageView      icon;
    public LinearLayout   container;
    public HomeLiveBannerHolder(View itemView) {
        super(itemView);

        // findViewById returns null when an id is absent from the inflated layout, so a missing
        // view shows up as a null field rather than an error here.
        avatar = itemView.findViewById(R.id.left_avatar);
        status = itemView.findViewById(R.id.iv_status);
        name = itemView.findViewById(R.id.tv_name);
        price = itemView.findViewById(R.id.tv_price);
        icon = itemView.findViewById(R.id.left_icon);
        TextView title_tag = itemView.findViewById(R.id.title_tag);
        container = itemView.findViewById(R.id.container);
        itemView.findViewById(R.id.avatar_);
        RecyclerView rlv = itemView.findViewById(R.id.rlv_product);
    }
}
