/*
 * Holds one AutoViewPager and, each time it runs, sets that pager's current item to page 0, the
 * first page.
 */
package app.pager2;

import android.view.MotionEvent;

import com.renvizo.playclarity.autoviewpager.AutoViewPager;

/** Returns the pager to page 0. */
public final class PagerResetRunnable implements Runnable {
    public final AutoViewPager pager;

    public PagerResetRunnable(AutoViewPager pager, MotionEvent event) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.setCurrentItem(0);
    }
}
