/*
 * Finds the RecyclerView row under a tap or a long press by feeding the list's touches into a
 * GestureDetector and mapping each gesture's point to a child view. Subclasses get the row's
 * ViewHolder through onItemClick and, if they override it, onItemLongClick. It must be added to
 * the same RecyclerView it was built with, because the row lookups use the stored list rather than
 * the one the touch events come from.
 */
package com.norvenex.yuela.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells which row of a RecyclerView was tapped or long-pressed (from the touches, so no row needs
 * its own click listener).
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Taps outside any row, such as in a gap or below the last row, find no
                        // child and are ignored.
                        View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            onItemClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                        }
                        // Returning true marks the tap as handled by the detector; nothing else
                        // reads this value.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            onItemLongClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                        }
                    }
                });
    }

    /**
     * Called with the tapped row's holder, which can give its adapter position.
     */
    public abstract void onItemClick(RecyclerView.ViewHolder holder);

    /** A long press on a row. */
    public void onItemLongClick(RecyclerView.ViewHolder holder) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Returning false lets the touch go on to the rows and to scrolling, so the detector only
        // listens in.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
