/*
 * Robolectric tests for AutoViewPager. Each test builds a pager from an attribute set inside a
 * fresh activity and gives it a three-page adapter. It then advances the main looper with idleFor
 * and checks the current page. One test checks timed advancing and the wrap from the last page to
 * the first. The other drives a swipe by hand with autoScroll off.
 */
package com.renvizo.playclarity.autoviewpager;

import static com.renvizo.playclarity.AppHost.idleFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renvizo.playclarity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoViewPagerTest {

    /**
     * autoScroll and indeterminate arrive as the attribute strings "true" or "false", while
     * duration is fixed at 500 ms, which the first test reads back. Setting the pager as the
     * content view attaches it to the window so it gets laid out before any touch.
     */
    AutoViewPager inflate(String autoScroll, String indeterminate) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoViewPager pager = new AutoViewPager(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.autoScroll, autoScroll)
                .addAttribute(R.attr.duration, "500")
                .addAttribute(R.attr.indeterminate, indeterminate)
                .build());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        activity.setContentView(pager);
        return pager;
    }

    @Test
    public void itAdvancesAPagePerDurationAndWrapsAfterTheLast() {
        // With duration 500 the timeline is item 1 at 100 ms and item 2 at 600 ms. At 1100 ms the
        // index wraps from 2, the last of three pages, back to 0.
        AutoViewPager pager = inflate("true", "false");
        assertEquals(500, pager.getDuration());
        // the first move waits the default 100 ms
        idleFor(100);
        assertEquals(1, pager.getCurrentItem());
        idleFor(500);
        assertEquals(2, pager.getCurrentItem());
        idleFor(500);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aLeftSwipeOnTheLastPageReturnsToTheFirst() {
        AutoViewPager pager = inflate("false", "true");
        idleFor(100); // laid out
        pager.setCurrentItem(2, false);
        long now = SystemClock.uptimeMillis();
        // The down at x=200 and the up at x=50, 100 ms later, make a leftward drag of 150 px. The
        // page change is posted to the looper, so item 2 is still current right after the up and
        // only becomes 0 after idling.
        pager.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 10, 0));
        pager.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 10, 0));
        assertEquals(2, pager.getCurrentItem());
        idleFor(100);
        assertEquals(0, pager.getCurrentItem());
        // the touch starts no auto-scroll while autoScroll is off
        idleFor(1000);
        assertEquals(0, pager.getCurrentItem());
    }
}
