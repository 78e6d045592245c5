/*
 * Drives a nine-cell lottery grid in which cells 0–8 show reward entries and cell 4 is the start
 * button carrying the remaining-count text. spin(n) resets the highlight and walks it clockwise
 * around the eight outer cells for several laps, stopping on n and redrawing the whole grid at
 * each step. The button is dimmed and disabled while the walk runs. updateData must supply both
 * the reward list and the wheel bean before binding. Taps on the button are only forwarded to the
 * SpinListener, which decides when to call spin.
 */
package com.norvenex.yuela.mvp.home.ui.lotterynine.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.OrderLotteryWheelBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;
import java.util.Random;

/**
 * 九宫格的适配器
 */

public class LotteryAdapter extends RecyclerView.Adapter {


    private List<OrderLotteryWheelBean.RewardListBean> rewardList;
    /**
     * Source of the button image and of the prefix/total/suffix title; it is set only by
     * updateData.
     */
    OrderLotteryWheelBean wheelBean;
    String prefix;
    /**
     * Count shown in the centre cell as prefix + total + suffix; setTotal may overwrite it.
     */
    int total;
    String suffix;
    private final ImageLoader imageLoader;

    private Context context;

    /**
     * Identity table read only as the fallback of ringIndexOf, for a position not on the ring.
     */
    private int[] wheelOrder = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Full laps before stopping; each lap is eight steps, one per outer cell.
     */
    private int cycleCount = 5;
    /**
     * Length in milliseconds of the whole spin animation, laps included.
     */
    private int spinDuration = 5000;
    /**
     * False while a spin is animating; it blocks new spins and disables the centre button.
     */
    private boolean idle = true;
    /**
     * Start value of the animated step counter; reset to 0 when a spin ends.
     */
    private int baseOffset = 0;
    /**
     * Outer cell drawn at half alpha; -1 means none.
     */
    private int highlightedPosition = -1;
    /**
     * Outer cells in clockwise order for a 3x3 grid numbered row by row, skipping the centre cell
     * 4.
     */
    private int[] ringPath = {0, 1, 2, 5, 8, 7, 6, 3};

    /**
     * Last animated value seen, so a value repeated on consecutive frames does not advance the
     * highlight twice.
     */
    private int lastPosition = -1;
    /**
     * Index into ringPath of the current highlight; it starts at -1 so that the first step lands
     * on ringPath[0], which is cell 0.
     */
    private int ringIndex = -1;

    private SpinListener spinListener;

    public LotteryAdapter(Context context, List<String> data) {

        new Random();
        String[] placeholderNames = {"谢谢惠顾1", "谢谢惠顾2", "谢谢惠顾3",
                "谢谢惠顾4", "谢谢惠顾5", "谢谢惠顾6",
                "谢谢惠顾7", "谢谢惠顾8", "谢谢惠顾9"};

        this.context = context;

        // 取得用于加载图片的对象
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    /**
     * Animates from baseOffset to cycleCount*8 plus the target's ring index. For example, target 8
     * sits at ring index 4, so with 5 laps the counter runs from 0 to 44 over 5000 ms. Each new
     * integer value moves the highlight one cell, and values skipped between frames move it
     * nothing, so the final cell is set explicitly when the animation ends.
     */
    private void animateTo(final int position) {
        // Calls made while a spin is running are ignored.
        if (!idle) return;
        lastPosition = -1;

        int fromPos = baseOffset;
        int toPos = cycleCount * 8 + ringIndexOf(position);

        // 获取焦点的时间以及移动的步数控制
        ValueAnimator animator = ValueAnimator.ofInt(fromPos, toPos).setDuration(spinDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int position = (Integer) animation.getAnimatedValue();

                Log.i("animation", "position：" + position);

                if (lastPosition != position) {
                    lastPosition = position;
                    highlightedPosition = nextRingPosition();
                    // idle turns false at the first update frame, not at start().
                    idle = false;
                    notifyDataSetChanged();
                }
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Snaps the highlight to the requested cell and re-enables the button; the
                // listener receives null as its result.
                idle = true;
                baseOffset = 0;
                highlightedPosition = position;
                notifyDataSetChanged();
                if (spinListener != null)
                    spinListener.onSpinFinished(null);
            }
        });

        animator.start();

    }

    @Override
    public int getItemCount() {
        // Zero until updateData has supplied a list.
        return rewardList != null ? rewardList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WheelViewHolder wheelViewHolder = (WheelViewHolder) holder;


        imageLoader.loadImage(context, CustomImageConfig.builder()
                .url(rewardList.get(position).getCenter_thumb())
                .imageView(wheelViewHolder.centerImage)
                .build());

        // Cell 4 is the centre of the 3x3 grid and is drawn as the button.
        if (position != 4)//除了中间的按钮
        {
            wheelViewHolder.buttonImage.setVisibility(View.GONE);
            wheelViewHolder.container.setBackgroundResource(R.mipmap.icon_empty_box);
            wheelViewHolder.centerImage.setVisibility(View.VISIBLE);
            wheelViewHolder.countText.setVisibility(View.GONE);

            wheelViewHolder.titleText.setText(rewardList.get(position).getWheel_name());
            wheelViewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

            // The highlighted cell is dimmed to half alpha and the others are restored to full,
            // since every cell is redrawn on each step.
            if (highlightedPosition == position) {
                wheelViewHolder.container.setAlpha(0.5f);
            } else
                wheelViewHolder.container.setAlpha(1.0f);

        } else//中间的按钮
        {
            wheelViewHolder.buttonImage.setVisibility(View.VISIBLE);
            wheelViewHolder.container.setBackground(null);
            wheelViewHolder.centerImage.setVisibility(View.GONE);
            wheelViewHolder.countText.setVisibility(View.VISIBLE);
            wheelViewHolder.titleText.setText(rewardList.get(position).getWheel_name());
            wheelViewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            wheelViewHolder.countText.setText(prefix + total + suffix);

            // The button mirrors idle: it is disabled and dimmed while spinning.
            if (idle) {
                wheelViewHolder.container.setEnabled(true);
                wheelViewHolder.container.setAlpha(1.0f);
            } else {
                wheelViewHolder.container.setEnabled(false);
                wheelViewHolder.container.setAlpha(0.5f);
            }

            imageLoader.loadImage(context, CustomImageConfig.builder()
                    .url(wheelBean.getButton_thumb())
                    .errorPic(R.mipmap.puzzle)
                    .imageView(wheelViewHolder.buttonImage)
                    .build());

            // Only notifies the listener; the adapter never starts a spin itself, so the listener
            // has to call spin().
            wheelViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (spinListener != null)
                        spinListener.onButtonClick();

                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_lottery_nine, parent, false);

        LotteryAdapter.WheelViewHolder wheelViewHolder = new LotteryAdapter.WheelViewHolder(view);
        return wheelViewHolder;

    }


    public void onPositionChanged(int position) {

    }

    /**
     * 转到哪个格子停下
     * @param n 0 - 8
     */
    public void spin(final int n) {
        // Clearing ringIndex and the highlight makes every spin start its walk from cell 0.
        this.ringIndex = -1;
        this.highlightedPosition = -1;
        animateTo(n);
    }

    static class WheelViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView countText;
        private ImageView centerImage;
        private ImageView buttonImage;
        private LinearLayout container;

        WheelViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_wheel_name);
            countText = view.findViewById(R.id.tv_count);
            centerImage = view.findViewById(R.id.iv_center_thumb);
            buttonImage = view.findViewById(R.id.iv_button_thumb);
            container = view.findViewById(R.id.lly_container);
        }
    }

    /**
     * Changes only the count in the centre cell, then redraws the grid.
     */
    public void setTotal(int total) {
        this.total = total;
        notifyDataSetChanged();
    }

    /**
     * 更新数据并刷新view
     */
    public void updateData(List<OrderLotteryWheelBean.RewardListBean> wheelShowList, OrderLotteryWheelBean movedList) {
        // A null argument keeps the previous value; a non-null movedList must have a non-null
        // title.
        if (wheelShowList != null)
            rewardList = wheelShowList;
        if (movedList != null) {
            wheelBean = movedList;
            OrderLotteryWheelBean.TitleBean title = movedList.getTitle();
            prefix = title.getPrefix();
            total = title.getTotal();
            suffix = title.getSuffix();
        }
        notifyDataSetChanged();
    }


    /**
     * Redraws all cells using the stored prefix, total and suffix.
     */
    public void refreshTitle(String s) {
        notifyDataSetChanged();
    }

    /**
     * Steps clockwise, wrapping from index 7 (cell 3) back to index 0 (cell 0).
     */
    private int nextRingPosition() {
        if (ringIndex < ringPath.length - 1)
            ringIndex = ++ringIndex;
        else
            ringIndex = 0;
        return ringPath[ringIndex];
    }

    /**
     * Linear search of ringPath, e.g. cell 3 gives 7. The centre cell 4 is not on the ring and
     * falls back to wheelOrder[4], which is 4.
     */
    private int ringIndexOf(int position) {
        for (int i = 0; i < ringPath.length; i++) {
            if (ringPath[i] == position)
                return i;
        }
        return wheelOrder[position];
    }


    public void setSpinListener(SpinListener spinListener) {
        this.spinListener = spinListener;
    }

    /**
     * onButtonClick fires on taps of the centre cell, and onSpinFinished fires when the spin
     * animation ends.
     */
    public interface SpinListener<T> {
        void onButtonClick(); //转的按钮

        void onSpinFinished(T result); //转的动画结束回调
    }
}
