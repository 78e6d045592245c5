/*
 * Runs a picture grid that shows the chosen media with delete buttons. While fewer than
 * maxSelectNum items are chosen, it appends an extra add cell at the end. The media list is shared
 * with the caller: deletions remove entries from it in place and notify RecyclerView of the
 * removal and of the add cell reappearing. The add cell reports taps through
 * OnAddPicClickListener, and picture cells report taps through OnItemClickListener with the
 * position current at click time. Pictures load through Glide; audio entries show a placeholder.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.common.DateUtils;
import com.norvenex.yuela.common.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 显示图像adapter
 * </pre>
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Both view types inflate the same item_grid_image layout and ViewHolder; the type only
     * changes how onBindViewHolder fills it.
     */
    private static final int VIEW_TYPE_ADD_PIC = 1;
    private static final int VIEW_TYPE_PIC = 2;

    private Context context;
    private OnAddPicClickListener onAddPicClickListener;
    private LayoutInflater inflater;
    /**
     * Upper bound on chosen items; reaching it removes the add cell from the count.
     */
    private int maxSelectNum = 9;
    private List<LocalMedia> medias = new ArrayList<>();

    protected OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Keeps the given list itself, not a copy, so removals made by the delete buttons also shrink
     * the caller's list.
     */
    public void setList(List<LocalMedia> medias) {
        this.medias = medias;
    }

    /**
     * The listener is attached during binding, so only picture cells bound after this call get it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With maxSelectNum 9: 3 items give 4 cells, the last being the add cell, and 9 items give
        // exactly 9 cells and no add cell.
        if (medias.size() < maxSelectNum) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItemPosition(position)) {
            return VIEW_TYPE_ADD_PIC;
        } else {
            return VIEW_TYPE_PIC;
        }
    }

    private boolean isAddItemPosition(int position) {
        // The add cell's position equals the media count; with a full list no position reaches
        // that value, so no cell is reported as the add cell.
        int itemCount = medias.size() == 0 ? 0 : medias.size();
        return position == itemCount;
    }

    @NonNull
    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_ADD_PIC) {
            // The add cell shows the add icon and sends taps straight to the OnAddPicClickListener
            // given to the constructor.
            holder.ivImage.setImageResource(R.drawable.add_image_icon);
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete area's space in the add cell.
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind, so earlier
                    // deletions do not send this click to the wrong item.
                    int index = holder.getAdapterPosition();
                    // 位置可能为 NO_POSITION，需先判断
                    if (index != RecyclerView.NO_POSITION) {
                        // Example with maxSelectNum 9 and a full grid: deleting index 2 leaves 8
                        // items. The removal at 2 is announced, then the add cell is announced at
                        // position 8, then the rows from index 2 onward are rebound.
                        medias.remove(index);
                        notifyItemRemoved(index);
                        // A full grid had no add cell; it comes back at the end.
                        if (medias.size() == maxSelectNum - 1) {
                            notifyItemInserted(medias.size());
                        }
                        notifyItemRangeChanged(index, medias.size());
                    }
                }
            });
            LocalMedia media = medias.get(position);
            // Path priority: the cropped path if the item was cut, else the compressed path if it
            // was compressed, else the original path.
            String path = media.isCut() ? media.getCutPath() : media.isCompressed() ? media.getCompressPath() : media.getPath();
            Log.i("原图地址::", media.getPath());


            // The duration label starts visible only for video; audio overrides this below and
            // also switches the label's icon.
            int pictureType = PictureMimeType.getMimeType(media.getMimeType());
            long duration = media.getDuration();
            holder.tvDuration.setVisibility(pictureType == PictureConfig.TYPE_VIDEO ? View.VISIBLE : View.GONE);
            // Audio entries always show the label, with the audio icon; every other type gets the
            // video icon, whether or not the label is visible.
            if (PictureMimeType.isHasAudio(media.getMimeType())) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                Drawable leftDrawable = ContextCompat.getDrawable(context, R.drawable.ic_audio);
                StringUtils.modifyTextViewDrawable(holder.tvDuration, leftDrawable, 0);
            } else {
                Drawable leftDrawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tvDuration, leftDrawable, 0);
            }
            // The label text is the duration formatted by DateUtils.timeParse, and it is set even
            // when the label is hidden.
            holder.tvDuration.setText(DateUtils.timeParse(duration));
            // Audio items get a static placeholder image instead of a Glide load of the path.
            if (PictureMimeType.isHasAudio(media.getMimeType())) {
                holder.ivImage.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Glide centre-crops into the cell, shows a colour placeholder while loading, and
                // caches both source and transformed images on disk.
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.ivImage);
            }

            //itemView 的点击事件
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the live adapter position, so clicks after deletions report the
                        // item's current index.
                        int adapterPosition = holder.getAdapterPosition();
                        onItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    /**
     * Holds the three views, looked up once per cell; the same holder class serves the add cell
     * and the picture cells.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        LinearLayout llDelete;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            llDelete = itemView.findViewById(R.id.ll_delete);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * Receives a picture cell's adapter position at click time and the tapped view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
