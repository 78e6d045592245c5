// Stand-in for com.jay.widget:StickyHeaders (StickyHeaders), which no registry here serves: what an
// adapter tells StickyHeadersLinearLayoutManager (which rows stick at the top), and the optional
// hooks for the pinned copy of a header row.
package com.jay.widget;

import android.view.View;

public interface StickyHeaders {
    boolean isStickyHeader(int position);

    interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);

        void teardownStickyHeaderView(View stickyHeader);
    }
}
