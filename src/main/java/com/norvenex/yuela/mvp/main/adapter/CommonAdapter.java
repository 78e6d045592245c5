/*
 * A ListView-style BaseAdapter base that binds a list of items to rows inflated from one layout
 * resource. getView gets a ViewHolder through ViewHolder.get, which either inflates a new row or
 * recovers the holder stored in a recycled row's tag. It then passes the holder and the item at
 * that position to the subclass's convert. The add, remove and clear methods change mDatas in
 * place and then call notifyDataSetChanged so the list redraws. ViewHolder caches child views by
 * id, so rebinding a recycled row skips repeated findViewById calls.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public abstract class CommonAdapter<T, B extends RecyclerView.ViewHolder> extends BaseAdapter {
    protected Context mContext;
    /**
     * This is the live backing list: the mutators below change it in place, and getData hands out
     * this same object, so a caller's own changes appear after the next notifyDataSetChanged.
     */
    protected  List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, int itemLayoutId, List<T> datas) {
        mContext = context;
        mDatas = datas;
        mItemLayoutId = itemLayoutId;
    }

    public CommonAdapter(Context context, int itemLayoutId, T[] datas) {
        mContext = context;
        // Arrays.asList returns a fixed-size view over the array, so a list built by this
        // constructor cannot grow or shrink through the add, remove or clear methods below.
        mDatas = Arrays.asList(datas);
        mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data exists.
        if (mDatas != null) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed
        // before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        // The position is set before convert because a recycled holder still carries the position
        // it was last bound to, and convert may read it through getPosition.
        viewHolder.setPosition(position);
        convert(viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }

    @Override
    public int getItemViewType(int position) {
        // This defers to BaseAdapter, which reports the single view type 0, so every row shares
        // one recycled layout.
        return super.getItemViewType(position);
    }


    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(mContext, convertView, parent,
                mItemLayoutId, position);
    }

    public abstract void convert(ViewHolder helper, T item);

    /**
     * 添加数据的同时加载到界面
     */
    public void add(List<T> data){
        // A null or empty batch returns early and skips a needless redraw.
        if(data == null || data.size() == 0){
            return;
        }
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 添加一个元素到集合
     */
    public void add(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    public void add(int index, T data) {
        mDatas.add(index, data);
        notifyDataSetChanged();
    }

    /**
     * 删除所有元素
     */
    public void clearAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除一个元素
     */
    public void removeItem(T data) {
        // List.remove(Object) drops only the first element that equals data. When nothing matches,
        // the list is unchanged but the adapter is still notified.
        mDatas.remove(data);
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException before any notify happens.
        mDatas.remove(index);
        notifyDataSetChanged();
    }

    /**
     * 获得当前的数据源
     */
    public List<T> getData() {
        return mDatas;
    }



    public static class ViewHolder {
        /**
         * Maps a view id to the child found under mConvertView; getView fills it lazily on first
         * lookup.
         */
        private final SparseArray<View> mViews;
        private View mConvertView;
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        private ViewHolder(Context context, ViewGroup parent, int layoutId,
                           int position) {
            this.mViews = new SparseArray<View>();
            // Passing the parent with attachToRoot false applies the parent's layout params to the
            // row while leaving the actual attaching to the list view.
            mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                    false);
            // Storing the holder in the row's tag is how get finds it again when this row is
            // recycled.
            mConvertView.setTag(this);
        }

        public static ViewHolder get(Context context, View convertView,
                                     ViewGroup parent, int layoutId, int position) {
            // A null convertView means there is no row to reuse. Otherwise the tag is cast back to
            // the ViewHolder that the constructor stored on that row.
            if (convertView == null) {
                return new ViewHolder(context, parent, layoutId, position);
            }
            return (ViewHolder) convertView.getTag();
        }

        public View getConvertView() {
            return mConvertView;
        }

        public <T extends View> T getView(int viewId) {
            // A SparseArray cannot tell a stored null from a missing key, so an id absent from the
            // layout is searched again on every call.
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            // This is an unchecked cast: asking for the wrong view type throws ClassCastException
            // at the caller's assignment, not here.
            return (T) view;
        }

        public void setText(int viewId, CharSequence text) {
            TextView view = getView(viewId);
            view.setText(text);
        }

        public void setTextColor(int viewId, int textColor) {
            TextView view = getView(viewId);
            view.setTextColor(textColor);
        }

        public void setBackgroundColor(int viewId, int color) {
            View view = getView(viewId);
            view.setBackgroundColor(color);
        }

        public void setBackground(int viewId, Drawable drawable) {
            View view = getView(viewId);
            view.setBackground(drawable);
        }

        public void setImageResource(int viewId, int drawableId) {
            ImageView view = getView(viewId);
            view.setImageResource(drawableId);
        }

        public void setImageBitmap(int viewId, Bitmap bm) {
            ImageView view = getView(viewId);
            view.setImageBitmap(bm);
        }

    }
}
