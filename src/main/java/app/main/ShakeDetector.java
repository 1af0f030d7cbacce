/*
 * Detects a shake from three-axis sensor events, then replaces the current screen with a
 * DiceRollFragment. Each event becomes a Sample in a singly linked window, oldest first, which
 * also counts all samples and those above threshold. Samples are recycled through a free list
 * instead of being reallocated. A shake fires when the window spans at least 250 ms and about
 * three quarters of its samples are above threshold; the window is then emptied. The host must be
 * a ThreeFragment.
 */
package app.main;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvizo.playclarity.R;
import com.renvizo.playclarity.fragments.ThreeFragment;

import app.dice.fragments.DiceRollFragment;

public class ShakeDetector implements SensorEventListener{

    /**
     * One reading: its event timestamp in nanoseconds, whether it exceeded threshold, and a next
     * link that chains it either in the window or in the pool.
     */
    static class Sample {
        public long timestampNs;
        public boolean aboveThreshold;
        public Sample next;
    }

    /** Simple free list of recycled samples. */
    static class SamplePool {
        /**
         * Top of a stack threaded through Sample.next; recycle pushes, and onSensorChanged pops by
         * reading head and advancing it.
         */
        public Sample head;

        public void recycle(Sample s) {
            s.next = head;
            head = s;
        }
    }

    /** Tracks [first..last] as a SLL plus a count of "above threshold" items. */
    static class SampleWindow {
        /**
         * onSensorChanged keeps these invariants: first is null exactly when last is, count equals
         * the list length, and aboveCount equals the number of samples flagged aboveThreshold.
         */
        public Sample first;
        public Sample last;
        public int count;
        public int aboveCount;

        public final SamplePool pool = new SamplePool();
    }

    /**
     * A marker with no methods. The detector casts the host to ThreeFragment, so any other
     * implementation throws ClassCastException on a shake.
     */
    public interface ShakeHost {
    }

    public final ShakeHost host;
    public final SampleWindow window = new SampleWindow();

    public Sensor sensor;

    /**
     * The magnitude limit, compared in squared form: 13 becomes 169.
     */
    public int threshold = 13;

    public ShakeDetector(ShakeHost host) {
        this.host = host;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float ax = event.values[0];
        float ay = event.values[1];
        float az = event.values[2];

        // Compare squared magnitude with squared threshold
        boolean aboveThreshold = ax * ax + ay * ay + az * az > threshold * threshold;

        long nowNs = event.timestamp;

        // Expire old items
        long cutoffNs = nowNs - 500_000_000L;
        // Drops samples older than 500 ms, but the loop stops at three, so with the new sample at
        // least four remain even at slow event rates. The difference form stays correct if the
        // nanosecond timestamps wrap.
        while (window.count >= 4 && window.first != null && cutoffNs - window.first.timestampNs > 0) {
            Sample expired = window.first;
            if (expired.aboveThreshold) {
                window.aboveCount--;
            }
            window.count--;
            Sample n = expired.next;
            window.first = n;
            // When the list empties, last must be cleared too, or the append below would link onto
            // a recycled sample.
            if (n == null) {
                window.last = null;
            }
            window.pool.recycle(expired);
        }

        // Append new item
        Sample s = window.pool.head;
        // A pooled sample is reused when one exists; only an empty pool allocates.
        if (s == null) {
            s = new Sample();
        } else {
            window.pool.head = s.next;
        }
        s.timestampNs = nowNs;
        s.aboveThreshold = aboveThreshold;
        // A reused sample still carries its old pool link, so next is cleared.
        s.next = null;

        if (window.last != null) {
            window.last.next = s;
        }
        window.last = s;
        if (window.first == null) {
            window.first = s;
        }

        window.count++;
        if (aboveThreshold) {
            window.aboveCount++;
        }

        // Shake condition (>= 250ms window)
        boolean triggered = window.last != null && window.first != null &&
                window.last.timestampNs - window.first.timestampNs >= 250_000_000L &&
                window.aboveCount >= (window.count >> 1) + (window.count >> 2);

        if (triggered) {
            // Clear window
            Sample it = window.first;
            // Every sample goes back to the pool, so the next shake is judged from an empty
            // window.
            while (it != null) {
                window.first = it.next;
                window.pool.recycle(it);
                it = window.first;
            }
            window.last = null;
            window.count = 0;
            window.aboveCount = 0;

            // Replace fragment
            if (((ThreeFragment)host).getActivity() == null) {
                return;
            }

            FragmentUtils.clearBackStack(((ThreeFragment)host).getActivity());
            Fragment fragment = new DiceRollFragment();
            Bundle args = new Bundle();
            // The host's diceNumber at the moment of the shake reaches DiceRollFragment as
            // ARG_DICE.
            args.putInt("ARG_DICE", ((ThreeFragment)host).diceNumber);
            fragment.setArguments(args);
            FragmentUtils.replaceFragment(((ThreeFragment)host).getFragmentManager(), fragment, R.id.container);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
