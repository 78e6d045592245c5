/*
 * Shows the first nine image urls of a list as square, center-cropped ImageViews that Glide fills
 * on bind. The list is held as given, so changes to it need the adapter to be notified.
 */
package com.norvenex.yuela.widget.img;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.bean.FindBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of a {@link NineGridView} (at most nine), each loaded from its url.
 */
public class NineGridViewClickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<FindBean.ResourcesUrlBean> images;

    public NineGridViewClickAdapter(Context context, List<FindBean.ResourcesUrlBean> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Each cell is a square a quarter of the screen width, e.g. 270 px on a 1080 px wide
        // screen, leaving the rest of the row as room between the three columns.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Glide is tied to the adapter's context; a new load into a recycled ImageView replaces
        // the request it had.
        Glide.with(context).load(images.get(position).getUrl()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // Items past the ninth are never shown, and an empty list shows nothing.
        return Math.min(9, images.size());
    }
}
