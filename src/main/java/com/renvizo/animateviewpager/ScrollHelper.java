package com.renvizo.animateviewpager;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {
    /** Smooth scrolls the pager until the page stands in the centre. */
    public static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager layoutManager, int position) {
        int delta = layoutManager.getOffsetToPosition(position);
        if (layoutManager.getOrientation() == ViewPagerLayoutManager.VERTICAL) {
            recyclerView.smoothScrollBy(0, delta);
        } else {
            recyclerView.smoothScrollBy(delta, 0);
        }
    }
}
