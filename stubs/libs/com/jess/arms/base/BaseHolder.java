// Stand-in for MVPArms' BaseHolder: a RecyclerView holder bound with ButterKnife, filled by setData, reporting clicks on its item view.
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final String TAG = this.getClass().getSimpleName();
    protected OnViewClickListener mOnViewClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // Only binds with ButterKnife; MVPArms' BaseHolder also scales the item view with
        // AutoLayout when that library is in use.
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);

    /** Frees what the holder holds (images, listeners) when the list goes away. */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) mOnViewClickListener.onViewClick(view, this.getAdapterPosition());
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }
}
