/*
 * Asks the owning AutoSnapHelper for a snap when scrolling stops after real movement. onScrolled
 * sets scrolled on any non-zero delta. When scrolling goes idle after movement, it starts a snap
 * and sets owner.settling; if settling was already set, it clears it, so the snap's own scroll
 * ends without another snap.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.renvizo.animateviewpager.ViewPagerLayoutManager;

public class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final AutoSnapHelper owner;
    public boolean scrolled = false;
    public ScrollStateListener(AutoSnapHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        final ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
        // Going idle without movement since the last idle does nothing, for example after a tap
        // with no drag.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled){
            scrolled = false;
            if (!owner.settling){
                owner.settling = true;
                owner.scrollToSnap(layoutManager, null);
            } else {
                owner.settling = false;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0){
            scrolled = true;
        }
    }
}
