/*
 * Each test starts MainActivity, opens the card carousel for category 5 and drives its
 * RecyclerView. After letting the main looper run for a set time, it reads the layout manager's
 * current page and its offset to the centre.
 */
package app.pager;

import static com.renvizo.playclarity.AppHost.idleFor;
import static com.renvizo.playclarity.AppHost.openCards;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.renvizo.animateviewpager.CarouselLayoutManager;
import com.renvizo.animateviewpager.ViewPagerLayoutManager;
import com.renvizo.playclarity.AppHost;
import com.renvizo.playclarity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card pager's parts: snapping, auto-play and its saved state. */
@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    MainActivity activity;
    RecyclerView carousel;
    ViewPagerLayoutManager layoutManager;

    @Before
    public void start() {
        activity = AppHost.start();
        carousel = openCards(activity, 5).recyclerView;
        layoutManager = (ViewPagerLayoutManager) carousel.getLayoutManager();
    }

    @Test
    public void aFlingEndsWithTheNextCardCentred() {
        carousel.fling(5000, 0);
        // 2000 ms of looper time lets the fling and any settling that follows finish before the
        // page is read.
        idleFor(2000);
        assertEquals(1, layoutManager.getCurrentPosition());
        // A zero offset to the centre means the page is exactly centred, not just the nearest.
        assertEquals(0, layoutManager.getOffsetToCenter());
    }

    @Test
    public void aSettledScrollIsCentred() {
        // 0.4 of a page stays below the halfway mark, so the carousel settles back on page 0.
        carousel.smoothScrollBy(layoutManager.interval * 4 / 10, 0);
        idleFor(2000);
        assertEquals(0, layoutManager.getCurrentPosition());
        assertEquals(0, layoutManager.getOffsetToCenter());
        // Starting again from page 0, 0.6 of a page passes halfway, so the carousel settles on
        // page 1.
        carousel.smoothScrollBy(layoutManager.interval * 6 / 10, 0);
        idleFor(2000);
        assertEquals(1, layoutManager.getCurrentPosition());
        assertEquals(0, layoutManager.getOffsetToCenter());
    }

    @Test
    public void anAttachedAutoScrollerMovesAPagePerInterval() {
        // The assertions expect one page per 1000 ms: still page 0 at 900 ms, page 1 by 1900 ms
        // and page 2 by 2900 ms.
        new AutoScroller(1000, 2).attachToRecyclerView(carousel);
        idleFor(900);
        assertEquals(0, layoutManager.getCurrentPosition());
        idleFor(1000);
        assertEquals(1, layoutManager.getCurrentPosition());
        idleFor(1000);
        assertEquals(2, layoutManager.getCurrentPosition());
    }

    @Test
    public void aRestoredLayoutManagerKeepsItsPage() {
        carousel.scrollBy(3 * layoutManager.interval, 0);
        Parcel parcel = Parcel.obtain();
        // The state goes through a real Parcel, and setDataPosition(0) rewinds it so that
        // createFromParcel reads the int just written.
        layoutManager.onSaveInstanceState().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Parcelable saved = (Parcelable) ViewPagerLayoutManager.SavedState.CREATOR.createFromParcel(parcel);

        // A fresh manager has interval 0 until it is laid out, so the restored page has to wait in
        // pendingPosition.
        ViewPagerLayoutManager restored = new CarouselLayoutManager(activity, 10);
        restored.onRestoreInstanceState(saved);
        carousel.setLayoutManager(restored);
        AppHost.idle();
        // Measuring and laying out the carousel runs onLayoutChildren, where the pending page
        // becomes an offset.
        carousel.measure(0, 0);
        carousel.layout(0, 0, carousel.getWidth(), carousel.getHeight());
        assertEquals(3, restored.getCurrentPosition());
        assertEquals(0, restored.getOffsetToCenter());
    }
}
