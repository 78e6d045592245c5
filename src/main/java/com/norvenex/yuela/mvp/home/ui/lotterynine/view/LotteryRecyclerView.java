/*
 * Shows the wheel as a three-column grid and forwards every call to the one LotteryAdapter it
 * creates. setData fills the cells, setLotteryNumber sets the count, setWin starts the spin and
 * setOnBtnClickListener hands over the listener.
 */
package com.norvenex.yuela.mvp.home.ui.lotterynine.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.bean.OrderLotteryWheelBean;

import java.util.List;

/**
 * The nine-cell lottery wheel of the pay-result screen: a 3x3 grid run by {@link LotteryAdapter}
 * (the centre cell is the draw button).
 */
public class LotteryRecyclerView extends RecyclerView {

    private final LotteryAdapter lotteryAdapter;

    public LotteryRecyclerView(@NonNull Context context) {
        // Delegates with null attrs so that both constructors set up the same grid and adapter.
        this(context, null);
    }

    public LotteryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Three columns turn nine cells into a 3x3 grid, so index 4 is the centre cell.
        setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter is built with null data, so the grid depends on setData for its cells.
        lotteryAdapter = new LotteryAdapter(context, null);
        setAdapter(lotteryAdapter);
    }

    /** The cells (the draw button at index 4) and the wheel's title data. */
    public void setData(List<OrderLotteryWheelBean.RewardListBean> rewards, OrderLotteryWheelBean wheel) {
        lotteryAdapter.updateData(rewards, wheel);
    }

    /** The draws left. */
    public void setLotteryNumber(int number) {
        lotteryAdapter.setTotal(number);
    }

    /** Spins to the cell of the prize won (0 - 8). */
    public void setWin(int position) {
        lotteryAdapter.spin(position);
    }

    public void setOnBtnClickListener(LotteryAdapter.SpinListener listener) {
        lotteryAdapter.setSpinListener(listener);
    }
}
