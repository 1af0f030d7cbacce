package app.pager;

import android.widget.Scroller;

import b.q.a.D;

import com.renvizo.animateviewpager.ViewPagerLayoutManager;

public class AutoSnapHelper extends D.l {
    public final D.n scrollListener = new ScrollStateListener(this);
    public Scroller scroller;
    public boolean settling = false;
    public D recyclerView;

    public void scrollToSnap(ViewPagerLayoutManager layoutManager, ViewPagerLayoutManager.OnPageChangeListener callback) {
        int distance = layoutManager.getOffsetToCenter();
        if (distance != 0) {
            // Orientation 1 is vertical
            if (layoutManager.getOrientation() == 1) {
                recyclerView.i(0, distance);
            } else {
                recyclerView.i(distance, 0);
            }
        } else {
            settling = false;
        }
        if (callback != null){
            callback.onPageSelected(layoutManager.getCurrentPosition());
        }
    }
}
