/*
 * Adds timed scrolling on top of AutoSnapHelper's snapping. The constructor validates its
 * arguments and binds a Handler to the main looper. Attaching to a RecyclerView builds an
 * AutoScrollTask for that view's layout manager and posts it after intervalMs.
 */
package app.pager;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

public class AutoScroller extends AutoSnapHelper {
    public int intervalMs;
    public int direction;
    public Handler handler;
    public Runnable scrollTask;
    public boolean running;
    public AutoScroller(int intervalMs, int direction) {
        super();
        // Rejects a non-positive interval and any direction other than 1 or 2, the two values
        // AutoScrollTask tells apart.
        if (intervalMs <= 0) {
            throw new IllegalArgumentException("time interval should greater than 0");
        } else if (direction != 1 && direction != 2) {
            throw new IllegalArgumentException("direction should be one of left or right");
        }
        // The main looper makes the task run on the UI thread, where it may scroll the view.
        this.handler = new Handler(Looper.getMainLooper());
        this.intervalMs = intervalMs;
        this.direction = direction;
    }

    /** Once attached, scrolls one page in its direction every intervalMs. */
    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        // The layout manager is captured here, so it must already be set on the view; the task
        // casts it to ViewPagerLayoutManager.
        scrollTask = new AutoScrollTask(this, recyclerView.getLayoutManager());
        handler.postDelayed(scrollTask, intervalMs);
        running = true;
    }
}
