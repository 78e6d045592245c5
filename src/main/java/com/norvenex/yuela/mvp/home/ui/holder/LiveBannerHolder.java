/*
 * Holds references to the views of one banner item, looked up once in the constructor so later
 * binding code can read the public fields directly. findViewById returns null for an id it does
 * not find, so a field can end up null instead of failing when the holder is built.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.RoundImageView;

public class LiveBannerHolder extends RecyclerView.ViewHolder{

    public LiveBannerHolder(View itemView) {
        super(itemView);
        roundImageView = itemView.findViewById(2131231187);
        imageView = itemView.findViewById(R.id.ivStatus);
        titleText = itemView.findViewById(R.id.tvName);
        subtitleText = itemView.findViewById(2131232567);
        iconImage = itemView.findViewById(2131231289);
        TextView textView = itemView.findViewById(2131232528);
        container = itemView.findViewById(2131231468);
        dividerView = itemView.findViewById(2131231357);
        recyclerView = itemView.findViewById(2131231936);
    }

    public RoundImageView roundImageView;
    public ImageView imageView;
    public TextView titleText;
    public TextView subtitleText;
    public LinearLayout container;
    public View dividerView;
    public ImageView iconImage;
    public RecyclerView recyclerView;
}
