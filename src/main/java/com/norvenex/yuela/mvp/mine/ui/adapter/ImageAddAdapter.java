/*
 * Runs a list of chosen images followed by one add cell, with add, tap and delete callbacks
 * through OnImageActionListener. The item count is always the media count plus one; the add cell
 * stays in the list but is hidden once the count equals maxSelectNum. Images load through the app
 * component's ImageLoader with rounded corners. The add cell shows a default drawable or the
 * resource given to the four-argument constructor. The host replaces the list through setData, and
 * getCompressPaths turns the current list into file paths.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImageAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor or setData; its contents are whatever the host puts
     * there.
     */
    private List<LocalMedia> mediaList;

    private static int TYPE_IMAGE = 1;
    private static int TYPE_ADD = 0;

    private Context context;
    private OnImageActionListener onItemClickListener;
    private ImageLoader imageLoader;

    /**
     * Leaves addButtonResId at 0, which selects the default add drawable.
     */
    public ImageAddAdapter(Context context, List<LocalMedia> medias, int maxImageCount) {
        this.context = context;
        this.mediaList = medias;
        this.maxSelectNum = maxImageCount;
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    private int maxSelectNum;//图片最大张数

    public List<LocalMedia> getData() {
        return mediaList;
    }

    @Override
    public int getItemCount() {
        // Always one more than the media count: two images give three rows, the last being the add
        // cell, and even a full list keeps that row.
        return mediaList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //最后一个item为添加图片
        if (position == mediaList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ImageAddAdapterViewHolder) {//图片
            ImageAddAdapterViewHolder mHolder = (ImageAddAdapterViewHolder) holder;
            RoundImageView ivImage = mHolder.ivImage;
            ImageView ivDelete = mHolder.ivDelete;
            ivDelete.setVisibility(View.VISIBLE);
            // Loads the original path rather than a compressed one, with a 6 dp corner radius
            // converted to pixels for this device.
            imageLoader.loadImage(context,
                    CustomImageConfig.builder()
                            .url(mediaList.get(position).getPath())
                            .isClearMemory(true)
                            .isSkipMemoryCache(true)
                            .imageView(ivImage)
                            .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(context, 6.0F))
                            .build());
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Image and delete taps are forwarded to the listener set through
                    // setOnItemClickListener, carrying the bound position.
                    onItemClickListener.onImageClick(position);
                }
            });

            ivDelete.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    onItemClickListener.onDeleteClick(position);
                }
            });
        } else if (holder instanceof ItemViewHolderAdd) {//添加
            RoundImageView ivAdd = ((ItemViewHolderAdd) holder).ivAdd;
            // 0 means no custom icon was given; otherwise the given resource is used as both image
            // and background.
            if (addButtonResId == 0) {
                ivAdd.setImageResource(R.drawable.add_img_button);
                ivAdd.setBackgroundResource(R.drawable.add_img_button);
            } else {
                ivAdd.setImageResource(addButtonResId);
                ivAdd.setBackgroundResource(addButtonResId);
            }
            // Uses equality, so with maxSelectNum 3 the add button hides at exactly 3 images and
            // shows for 0 to 2.
            if (mediaList.size() == maxSelectNum) {
                ivAdd.setVisibility(View.GONE);
            } else {
                ivAdd.setVisibility(View.VISIBLE);
            }

            ivAdd.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    onItemClickListener.onAddClick();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate item_image_add; the holder class chosen here is what
        // onBindViewHolder checks with instanceof.
        if (viewType == TYPE_ADD) {
            return new ItemViewHolderAdd(LayoutInflater.from(context).inflate(R.layout.item_image_add, parent, false));
        } else {
            return new ImageAddAdapterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_add, parent, false));
        }
    }

    public void setOnItemClickListener(OnImageActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holder for the add cell; its button is the same add_image view that image rows use for the
     * picture.
     */
    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private RoundImageView ivAdd;//添加

        public ItemViewHolderAdd(View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.add_image);
        }
    }

    /**
     * Holder for an image row, with the picture view and its delete icon.
     */
    public static class ImageAddAdapterViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView ivImage;//图片
        private ImageView ivDelete;//删除

        ImageAddAdapterViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.add_image);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Callbacks from the list: onAddClick comes from the add cell, and onImageClick and
     * onDeleteClick come from an image row with its bound position.
     */
    public interface OnImageActionListener {
        void onAddClick();

        void onImageClick(int position);

        void onDeleteClick(int position);
    }

    /**
     * Swaps in a new list and rebinds every row, which also refreshes the positions captured by
     * the click listeners.
     */
    public void setData(List<LocalMedia> dataList) {
        mediaList = dataList;
        notifyDataSetChanged();
    }

    //获取图片路径列表
    public List<String> getCompressPaths() {
        List<String> compressPaths = new ArrayList<>();
        // Empty input returns an empty, non-null list.
        if (mediaList.isEmpty()) {
            return compressPaths;
        }
        // Produces one path per item in list order, each logged through Timber before it is added.
        for (LocalMedia localMedia : mediaList) {
            String path;
            // 判断是否开启了压缩,压缩了取压缩后的路径，没有就取原图
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else {
                path = localMedia.getPath();
            }
            timber.log.Timber.d("图片》》》》》》》》" + path);
            compressPaths.add(path);
        }
        return compressPaths;
    }

    //添加图片按钮图标
    private int addButtonResId;

    /**
     * Works like the three-argument constructor but also sets the add-cell drawable; passing 0
     * keeps the default.
     */
    public ImageAddAdapter(Context context, List<LocalMedia> medias, int maxImageCount, int addButtonResId) {
        this.context = context;
        this.mediaList = medias;
        this.maxSelectNum = maxImageCount;
        this.addButtonResId = addButtonResId;
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }
}
