/*
 * Snaps a RecyclerView laid out by a ViewPagerLayoutManager to whole pages. Attaching registers a
 * ScrollStateListener, which calls scrollToSnap when scrolling goes idle. It also installs this
 * object as the fling listener, turning a fast fling into a smooth scroll to the next page.
 * settling is shared with that listener so the scroll a snap starts does not trigger another snap.
 */
package app.pager;

import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.renvizo.animateviewpager.ScrollHelper;
import com.renvizo.animateviewpager.ViewPagerLayoutManager;

public class AutoSnapHelper extends RecyclerView.OnFlingListener {
    public final RecyclerView.OnScrollListener scrollListener = new ScrollStateListener(this);
    public Scroller scroller;
    /**
     * Set while a snap scroll runs. scrollToSnap clears it at once when there is no distance to
     * cover, since no scroll follows to clear it.
     */
    public boolean settling = false;
    public RecyclerView recyclerView;

    /** Snaps the pager's pages: a settled scroll centres the current page, a fling the next one. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnFlingListener(this);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        int velocity = layoutManager.getOrientation() == ViewPagerLayoutManager.VERTICAL ? velocityY : velocityX;
        // A slow fling returns false so RecyclerView handles it normally; the idle snap then
        // centres the page.
        if (Math.abs(velocity) < recyclerView.getMinFlingVelocity()) {
            return false;
        }
        // one page on in the fling's direction
        int step = velocity > 0 ? 1 : -1;
        // Offset plus one step, then the sign is flipped for reversed layouts. For example, offset
        // 3 with positive velocity on a reversed layout gives -4.
        int position = layoutManager.getCurrentPositionOffset() + step;
        ScrollHelper.smoothScrollToPosition(recyclerView, layoutManager, position * (layoutManager.isReversed() ? -1 : 1));
        return true;
    }

    public void scrollToSnap(ViewPagerLayoutManager layoutManager, ViewPagerLayoutManager.OnPageChangeListener callback) {
        int distance = layoutManager.getOffsetToCenter();
        // A zero offset means the page is already centred, so no scroll runs and settling is reset
        // here instead of by the listener.
        if (distance != 0) {
            if (layoutManager.getOrientation() == ViewPagerLayoutManager.VERTICAL) {
                recyclerView.smoothScrollBy(0, distance);
            } else {
                recyclerView.smoothScrollBy(distance, 0);
            }
        } else {
            settling = false;
        }
        // The callback gets the current position while the scroll may still be running; the idle
        // listener passes null.
        if (callback != null){
            callback.onPageSelected(layoutManager.getCurrentPosition());
        }
    }
}
