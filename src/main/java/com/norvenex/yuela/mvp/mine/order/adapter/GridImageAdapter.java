/*
 * Backs a picture grid in which each picked LocalMedia gets a cell with a delete button, followed
 * by one extra add cell while fewer than selectMax pictures are held. Cell count and view type are
 * both worked out from the current list size, so a delete only has to change the list and send the
 * matching notify calls. Tapping the add cell calls the listener passed to the constructor.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked-pictures grid of the older appraise screen (AppraiseSubmitActivity): the pictures, each
 * with a delete button, then an "add" cell while fewer than the maximum are picked. Written from its
 * caller, in the manner of mvp/mine/ui/adapter/GridImageAdapter (the newer screens' grid).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int VIEW_TYPE_ADD_PIC = 1;
    private static final int VIEW_TYPE_PIC = 2;

    private final LayoutInflater inflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on pictures; once the list reaches it, the add cell disappears. Defaults to 9.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so the delete button removes
     * entries from that same list; the grid does not refresh until a notify call follows.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // One cell per picture, plus the add cell while below the maximum: with selectMax 9, four
        // pictures give 5 cells and nine pictures give 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits just past the last picture; when the grid is full, no position equals
        // list.size(), so every cell is a picture.
        return position == list.size() ? VIEW_TYPE_ADD_PIC : VIEW_TYPE_PIC;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ADD_PIC) {
            holder.ivImage.setImageResource(R.drawable.add_image_icon);
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete button's space in the layout; both
            // branches reset these views because holders are recycled between the two cell kinds.
            holder.llDelete.setVisibility(View.INVISIBLE);
            holder.tvDuration.setVisibility(View.GONE);
            return;
        }
        holder.llDelete.setVisibility(View.VISIBLE);
        holder.tvDuration.setVisibility(View.GONE);
        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time, since the bound position goes stale
                // once earlier cells are removed; NO_POSITION means the cell is already on its way
                // out.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid had no add cell; it comes back at the end.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Rebinds the cells from the removed index onward, so their positions and the
                    // add cell stay in step with the shortened list.
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        LocalMedia media = list.get(position);
        // Uses the cropped file if there is one, otherwise the compressed file, otherwise the
        // original path.
        String path = media.isCut() ? media.getCutPath() : media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(holder.itemView.getContext())
                .load(path)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivImage);
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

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
}
