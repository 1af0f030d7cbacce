/*
 * Moves the pager one page each run, then reposts itself on the AutoScroller's handler after
 * intervalMs, so the first post keeps it repeating. It reads the current page offset from the
 * ViewPagerLayoutManager and flips its sign for a reversed layout. It then smooth-scrolls to the
 * neighbour chosen by direction.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.renvizo.animateviewpager.ScrollHelper;
import com.renvizo.animateviewpager.ViewPagerLayoutManager;

public class AutoScrollTask implements Runnable{
    public final RecyclerView.LayoutManager layoutManager;
    public final AutoScroller autoScroll;

    public AutoScrollTask(AutoScroller autoScroll, RecyclerView.LayoutManager layoutManager) {
        this.autoScroll = autoScroll;
        this.layoutManager = layoutManager;
    }


    @Override
    public void run() {
        // The sign flip puts the offset in adapter order. For example, offset 2 on a reversed
        // layout gives -2, so direction 2 targets -1.
        int currentPos = ((ViewPagerLayoutManager) layoutManager)
                .getCurrentPositionOffset() * (((ViewPagerLayoutManager) layoutManager).isReversed() ? -1 : 1);
        // Direction 2 advances to the next position, 1 goes back
        ScrollHelper.smoothScrollToPosition(autoScroll.recyclerView, (ViewPagerLayoutManager) layoutManager,
                autoScroll.direction == 2 ? currentPos + 1 : currentPos - 1);
        // Reposts scrollTask, which attachToRecyclerView set to this same task.
        autoScroll.handler.postDelayed(autoScroll.scrollTask, autoScroll.intervalMs);
    }
}
