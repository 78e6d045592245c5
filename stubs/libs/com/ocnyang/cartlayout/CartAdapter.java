// Stand-in for com.ocnyang:cartlayout (CartAdapter), as this app's build of it has it (no registry
// here serves it): the grouped cart list: shop rows (type 1) followed by their goods rows (type 2),
// a lost-goods row (3), a recommendations row (4) and an empty-cart row; each row's layout and
// holder come from the subclass. Check boxes go through the CartOnCheckChangeListener; checkedAll,
// removeChecked and setEmpty change the list.
package com.ocnyang.cartlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ocnyang.cartlayout.bean.CartItemBean;
import com.ocnyang.cartlayout.bean.ICartItem;
import com.ocnyang.cartlayout.listener.CartOnCheckChangeListener;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

import java.util.List;

public abstract class CartAdapter<VH extends CartViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_CHILD = 2;
    static final int TYPE_LOSE = 3;
    static final int TYPE_RECOMMEND = 4;
    static final int TYPE_EMPTY = 5;

    public interface OnNumberChangeListener {
        void onNumberChangeListener(ICartItem bean);
    }

    protected Context mContext;
    protected List<ICartItem> mDatas;
    protected CartOnCheckChangeListener onCheckChangeListener;
    protected OnNumberChangeListener onNumberChangeListener;

    @SuppressWarnings("unchecked")
    public CartAdapter(Context context, List datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    protected abstract int getGroupItemLayout();

    protected abstract int getChildItemLayout();

    protected abstract int getRecommendViewItemLayout();

    protected abstract int getLoseItemLayout();

    protected abstract int getEmptyItemLayout();

    protected abstract VH getEmptyViewHolder(View view);

    protected abstract VH getGroupViewHolder(View view);

    protected abstract VH getChildViewHolder(View view);

    protected abstract VH getLoseViewHolder(View view);

    protected abstract VH getRecommendViewHolder(View view);

    public List<ICartItem> getData() {
        return mDatas;
    }

    public void setOnCheckChangeListener(CartOnCheckChangeListener listener) {
        this.onCheckChangeListener = listener;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.onNumberChangeListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final VH holder;
        switch (viewType) {
            case TYPE_GROUP:
                holder = getGroupViewHolder(inflater.inflate(getGroupItemLayout(), parent, false));
                break;
            case TYPE_CHILD:
                holder = getChildViewHolder(inflater.inflate(getChildItemLayout(), parent, false));
                break;
            case TYPE_LOSE:
                holder = getLoseViewHolder(inflater.inflate(getLoseItemLayout(), parent, false));
                break;
            case TYPE_RECOMMEND:
                holder = getRecommendViewHolder(inflater.inflate(getRecommendViewItemLayout(), parent, false));
                break;
            default:
                holder = getEmptyViewHolder(inflater.inflate(getEmptyItemLayout(), parent, false));
                break;
        }
        if (holder.mCheckBox != null) {
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && onCheckChangeListener != null) {
                        onCheckChangeListener.onCheckedChanged(position, holder.mCheckBox.isChecked());
                    } else if (position != RecyclerView.NO_POSITION) {
                        mDatas.get(position).setChecked(holder.mCheckBox.isChecked());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.mCheckBox != null) {
            holder.mCheckBox.setChecked(mDatas.get(position).isChecked());
        }
    }

    /** Checks or unchecks every shop and goods row. */
    public void checkedAll(boolean checked) {
        for (ICartItem item : mDatas) {
            if (item.getItemType() == TYPE_GROUP || item.getItemType() == TYPE_CHILD) {
                item.setChecked(checked);
            }
        }
        notifyDataSetChanged();
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCalculateChanged(null);
        }
    }

    /** Removes the checked goods rows, and the shop rows left with no goods. */
    public void removeChecked() {
        for (int i = mDatas.size() - 1; i >= 0; i--) {
            ICartItem item = mDatas.get(i);
            if (item.getItemType() == TYPE_CHILD && item.isChecked()) {
                mDatas.remove(i);
            }
        }
        for (int i = mDatas.size() - 1; i >= 0; i--) {
            boolean hasChild = i + 1 < mDatas.size() && mDatas.get(i + 1).getItemType() == TYPE_CHILD;
            if (mDatas.get(i).getItemType() == TYPE_GROUP && !hasChild) {
                mDatas.remove(i);
            }
        }
        notifyDataSetChanged();
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCalculateChanged(null);
        }
    }

    /** Puts the empty-cart row at the top of the list (once). */
    public void setEmpty() {
        for (ICartItem item : mDatas) {
            if (item.getItemType() == TYPE_EMPTY) {
                return;
            }
        }
        CartItemBean empty = new CartItemBean();
        empty.setItemType(TYPE_EMPTY);
        mDatas.add(0, empty);
        notifyDataSetChanged();
    }
}
