// Stand-in for the FlowLayoutManager library (com.library.flowlayout.SpaceItemDecoration), which no
// registry here serves: puts the given space between the items of a flow layout.
package com.library.flowlayout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = space / 2;
        outRect.right = space - space / 2;
        outRect.top = space / 2;
        outRect.bottom = space - space / 2;
    }
}
